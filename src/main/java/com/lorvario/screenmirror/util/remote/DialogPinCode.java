/*
 * Modal PIN entry dialog built on BaseDialog. initView wires a masked numeric field and OK and
 * Cancel buttons, then raises the soft keyboard. OK closes the dialog and passes the typed text to
 * the CodeListener set through setCodeListener. Because the dialog is not cancelable, these two
 * buttons are the only way to close it.
 */
package com.lorvario.screenmirror.util.remote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import lorvario.miracast.screenmirroring.casttotv.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class DialogPinCode extends BaseDialog {

    private final Context activity;
    private CodeListener codeListener;
    private TextView tv_pinCodeCancel, tv_pinCodeOk;
    private EditText edt_kbFireTVInput;

    public DialogPinCode(Context context) {
        super(context);
        activity = context;

    }

    /**
     * Static accessors that the anonymous listeners use to reach this instance's fields.
     */
    public static CodeListener getCodeListener(DialogPinCode dialogPinCode) {
        return dialogPinCode.codeListener;
    }

    public static EditText getInputField(DialogPinCode dialogPinCode) {
        return dialogPinCode.edt_kbFireTVInput;
    }


    /**
     * Posting waits until the view is attached to its window, where showSoftInput can take effect;
     * flag 1 is SHOW_IMPLICIT.
     */
    public static void showKeyboard(final EditText editText) {
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 1);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_pin_code;
    }

    @Override
    public void initView() {
        // Back presses and outside touches are ignored, so the dialog stays until a button is
        // tapped.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        getWindow().setAttributes(layoutParams);

        tv_pinCodeOk = findViewById(R.id.tvPinCodeDlOk);
        edt_kbFireTVInput = findViewById(R.id.edtPinCodeDl);
        tv_pinCodeCancel = findViewById(R.id.tvPinCodeDlCancel);
        tv_pinCodeOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first does not clear the field, so the text read next is still the
                // user's input; an empty field delivers "".
                dismiss();
                // setCodeListener must have been called before OK is tapped, or this throws a
                // NullPointerException.
                getCodeListener(DialogPinCode.this).onCodeGenerated(getInputField(DialogPinCode.this).getText().toString());
            }
        });
        tv_pinCodeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no code is delivered.
                dismiss();
            }
        });
        // Accepts digits only and masks them as password dots.
        edt_kbFireTVInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edt_kbFireTVInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                getInputField(DialogPinCode.this).getText().toString();
            }
        });
        // Called last, after the field exists and is configured.
        showKeyboard(edt_kbFireTVInput);
    }

    public void setCodeListener(CodeListener listener) {
        codeListener = listener;
    }

    public interface CodeListener {
        void onCodeGenerated(String str);
    }
}

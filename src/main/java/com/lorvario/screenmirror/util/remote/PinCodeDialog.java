/*
 * Shows a modal dialog that asks for a PIN and hands the result to a DialogListener. initView
 * wires the OK and Cancel buttons so that each calls the listener and then dismisses the dialog.
 * Unless isAllKeyBoard is set, the field takes only masked digits, and the soft keyboard is
 * requested while the dialog is built.
 */
package com.lorvario.screenmirror.util.remote;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import lorvario.miracast.screenmirroring.casttotv.R;

public class PinCodeDialog extends BaseDialog{

    private final DialogListener dialogListener;
    private EditText edtPinCodeDl;
    private TextView tvPinCodeDlCancel;
    private TextView tvPinCodeDlOk;
    /**
     * When false, initView forces a masked numeric input type; when true, the layout's own input
     * type is kept.
     */
    private boolean isAllKeyBoard = false;

    public PinCodeDialog(Context context, boolean isAllKeyBoard, DialogListener dialogListener) {
        super(context);
        this.dialogListener = dialogListener;
        this.isAllKeyBoard = isAllKeyBoard;
    }

    public static void showKeyboard(final EditText editText) {
        // Posting defers the focus and keyboard request to a later turn of the UI thread, after
        // the current setup work has finished.
        editText.post(() -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    public void initView() {
        edtPinCodeDl = findViewById(R.id.edtPinCodeDl);
        tvPinCodeDlCancel = findViewById(R.id.tvPinCodeDlCancel);
        tvPinCodeDlOk = findViewById(R.id.tvPinCodeDlOk);
        tvPinCodeDlOk.setOnClickListener(view -> {
            // Text is trimmed, so " 1234 " arrives as "1234"; empty input still reaches onOk as an
            // empty string.
            dialogListener.onOk(edtPinCodeDl.getText().toString().trim());
            PinCodeDialog.this.dismiss();
        });
        tvPinCodeDlCancel.setOnClickListener(view -> {
            dialogListener.onCancel();
            PinCodeDialog.this.dismiss();
        });
        if (!isAllKeyBoard){
            edtPinCodeDl.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        edtPinCodeDl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //show floating keyboard
            showKeyboard(edtPinCodeDl);

        // Both calls are needed: the first stops outside taps and the second stops the back key,
        // so the user can close the dialog only through OK or Cancel.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pin_code;
    }

    public interface DialogListener {
        void onOk(String pinCodeStr);

        void onCancel();
    }

}

/*
 * Dialog shown with the connecting-to-TV layout that tells its DialogListener when the user
 * abandons it. Both the close icon and a platform cancel, such as a back press or an outside
 * touch, lead to onCancel.
 */
package com.lorvario.screenmirror.util.remote;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import lorvario.miracast.screenmirroring.casttotv.R;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class CheckKeySamsungDialog extends Dialog {
    private final DialogListener dialogListener;

    public CheckKeySamsungDialog(Context context, DialogListener dialogListener) {
        super(context);
        this.dialogListener = dialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connecting_tv);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        ImageView imvClose = findViewById(R.id.imvClose);

        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not run the OnCancelListener, so this tap reports onCancel once,
                // not twice.
                dialogListener.onCancel();
                dismiss();
            }
        });

        // Covers cancel paths that skip the close icon; dialogListener must be non-null, or this
        // and the close tap throw.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogListener.onCancel();
            }
        });
    }

    public interface DialogListener {
        void onCancel();
    }
}

/*
 * Builds and immediately shows a centred, untitled password-entry dialog whose three buttons
 * report back through the nested listener interface. The constructor stores the context and
 * listener and then inflates the data-bound layout. Confirming passes the typed password, together
 * with the dialog, to doSure and leaves dismissal to the listener. The forgot-password button
 * closes the dialog before calling doForgetPwd.
 */
package com.renvovik.llwalletbundle.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.DialogInputPwdBinding;

public class InputPwdDialog {

    private Dialog dialog;
    private Context context;
    private onClickListener listener;

    public InputPwdDialog(Context context, onClickListener listener) {
        this.context = context;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(context);
        final DialogInputPwdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input_pwd, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is shown here, before its window is styled, so creating an InputPwdDialog is
        // enough to display it.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(com.renvovik.publiclib.R.color.transparent);
        dialog.getWindow().setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dpToPx(context, 270);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the listener is not told.
                dialog.dismiss();
            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and keeps the dialog open. The dialog is not
                // dismissed on a non-empty password either, so doSure must close it when done.
                if (binding.etPwd.getText().toString().length() == 0) {
                    CommonUtils.showToast("请先输入密码");
                } else {
                    if (listener != null) {
                        listener.doSure(dialog, binding.etPwd.getText().toString());
                    }
                }
            }
        });

        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.doForgetPwd();
                }
            }
        });
    }

    public interface onClickListener {
        void doSure(Dialog dialog, String pwd);
        void doForgetPwd();
    }
}

package com.renvovik.dialoglib.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.renvovik.dialoglib.R;

/**
 * The app's loading dialog: a spinner with a message. Only one shows at a time; dismiss closes it.
 */
public class LoadingDialog {

    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, int msgId) {
        show(context, context.getString(msgId));
    }

    /**
     * Does nothing while a dialog shows.
     */
    public static void show(Context context, String msg) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        TextView message = (TextView) dialog.findViewById(R.id.tv_loading_msg);
        message.setText(msg);
        message.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

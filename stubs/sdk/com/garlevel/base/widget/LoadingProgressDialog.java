// Stand-in for com.garlevel.base.widget.LoadingProgressDialog of the payment SDK demo library (not served): a plain ProgressDialog.
package com.garlevel.base.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingProgressDialog extends ProgressDialog {

    public LoadingProgressDialog(Context context) {
        super(context);
    }

    public static LoadingProgressDialog show(Context context, int loadingType) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}

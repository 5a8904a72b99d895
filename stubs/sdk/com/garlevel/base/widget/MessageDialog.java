// Stand-in for com.garlevel.base.widget.MessageDialog of the payment SDK demo library (not served): a plain AlertDialog.
package com.garlevel.base.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class MessageDialog {

    public static AlertDialog show(Activity activity, String message, DialogInterface.OnClickListener cancelListener,
            DialogInterface.OnClickListener okListener, int titleId) {
        return new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .setPositiveButton(android.R.string.ok, okListener)
                .show();
    }
}

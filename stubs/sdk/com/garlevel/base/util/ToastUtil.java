// Stand-in for com.garlevel.base.util.ToastUtil of the payment SDK demo library (not served): shows a Toast.
package com.garlevel.base.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}

/*
 * Stand-in for the QQ SDK helper com.tencent.open.utils.Global (not served): it holds the
 * application context that Tencent.createInstance was given (null before that).
 */
package com.tencent.open.utils;

import android.content.Context;

public class Global {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}

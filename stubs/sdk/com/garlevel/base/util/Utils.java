// Stand-in for com.garlevel.base.util.Utils of the payment SDK demo library (not served): the request timestamp; a failed request needs nothing more.
package com.garlevel.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static void onRequestFailed() {
    }
}

/*
 * Converts between dp and pixels using the display density, rounding to the nearest int, and reads
 * the screen width in pixels.
 */
package com.renvovik.commonlib.util;

import android.content.Context;

/**
 * dp/px conversion and screen size.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxTodp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

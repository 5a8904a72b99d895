package com.renvovik.commonlib.util;

/**
 * Guards against double taps.
 */
public class ClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private static long lastClickTime;

    /**
     * True when a second has passed since the last accepted click, so this click may go ahead.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}

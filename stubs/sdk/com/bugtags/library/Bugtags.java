/*
 * Stand-in for the Bugtags crash and usage reporter com.bugtags.library.Bugtags (not served).
 * Nothing is recorded or sent: every call does nothing.
 */
package com.bugtags.library;

import android.app.Activity;
import android.view.MotionEvent;

public class Bugtags {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}

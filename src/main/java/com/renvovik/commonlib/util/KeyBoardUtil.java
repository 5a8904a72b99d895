/*
 * Shows or hides the soft keyboard through the system input method service.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @Description 键盘工具类
 */
public class KeyBoardUtil {

    private static final String TAG = KeyBoardUtil.class.getSimpleName();

    /**
     * 打开键盘
     * @param editText 获得焦点的输入框
     */
    public static void openKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden, and the view normally
        // needs focus for it to appear.
        if (imm != null) {
            //show soft input keyboard
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 关闭键盘
     */
    public static void closeKeyWords(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token comes from the focused view, so nothing is hidden when no view has
            // focus; HIDE_NOT_ALWAYS does not close a keyboard opened with SHOW_FORCED, as
            // openKeyboard does.
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                //hide soft input keyboard
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().
                        getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

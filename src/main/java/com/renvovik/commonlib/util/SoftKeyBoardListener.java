/*
 * Detects the soft keyboard by checking the window's visible height on every global layout of the
 * activity's decor view. The first layout records a baseline height. Each later layout compares
 * against that baseline, and a drop or rise of more than MIN_KEYBOARD_HEIGHT pixels is reported as
 * show or hide with the difference, after which the new height becomes the baseline. setListener
 * is the only way in: it builds an instance, which the layout observer holds, and attaches the
 * callback.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {

    /**
     * A change of the visible height smaller than this is no keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means no height yet, so the first layout only sets the baseline and reports
                // nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (listener == null || rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // With a baseline of 1800 and a visible height of 1000, the drop of 800 is over
                // 200, so keyBoardShow(800) runs and 1000 becomes the baseline. A later 1800 gives
                // keyBoardHide(800). Smaller changes keep the old baseline, so they are measured
                // from the last reported height: 1800, then 1700, then 1500 reports a show of 300.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The observer is registered in the constructor and the listener is set right after it.
        // The null check in onGlobalLayout skips any layout that comes before.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

/*
 * Keeps at most one LoadToast progress indicator in a static field, so a toast started by one call
 * can be finished by a later call. Either show method finishes any current toast, builds a new one
 * with fixed colours, shifts it vertically and shows it. cancelLoadingToast and error end it with
 * a success or error animation and clear the field.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.view.WindowManager;

import com.renvovik.trading.R;

import net.steamcrafted.loadtoast.LoadToast;

/**
 * Description: 加载吐丝
 */
public class LoadingToast {
    /**
     * The toast currently on screen, or null; shared by every method, so a second show replaces
     * the first.
     */
    private static LoadToast mLoadToast = null;

    public static void showLoadingToast(Context ctx, String msg) {

        WindowManager mWindowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int height = mWindowManager.getDefaultDisplay().getHeight();
        // The previous toast is finished as a success before it is replaced, so it does not stay
        // on screen.
        if (mLoadToast != null)
            cancelLoadingToast();
        mLoadToast = new LoadToast(ctx);
        mLoadToast.setText(msg);
        mLoadToast.setTextColor(0xff000000).setBackgroundColor(ctx.getResources().getColor(R.color.lightyellow))
                .setProgressColor(ctx.getResources().getColor(R.color.lightblue));
        // The shift is half the display height minus 20, using integer division: a 1920-pixel
        // display gives 1920 / 2 - 20 = 940.
        mLoadToast.setTranslationY(height / 2 - 20);
        mLoadToast.show();
    }

    /**
     * Same as the String variant, but the text comes from a string resource id.
     */
    public static void showLoadingToast(Context ctx, int id) {
        WindowManager mWindowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int height = mWindowManager.getDefaultDisplay().getHeight();
        if (mLoadToast != null)
            cancelLoadingToast();
        mLoadToast = new LoadToast(ctx);
        mLoadToast.setText(ctx.getResources().getString(id));
        mLoadToast.setTextColor(0xff000000).setBackgroundColor(ctx.getResources().getColor(R.color.lightyellow))
                .setProgressColor(ctx.getResources().getColor(R.color.lightblue));
        mLoadToast.setTranslationY(height / 2 - 20);
        mLoadToast.show();
    }

    public static void cancelLoadingToast() {
        if (mLoadToast != null) {
            mLoadToast.success();
            mLoadToast = null;
        }
    }

    /**
     * If nothing is showing, this does nothing; otherwise the toast ends with the error animation.
     */
    public static void error() {
        if (mLoadToast != null) {
            mLoadToast.error();
            mLoadToast = null;
        }
    }
}

/*
 * Shows a screen-wide popup, 385 dp tall, built from a data-bound layout, and dims the host
 * activity while it is up. The showAtLocation override sets the activity background alpha to 0.5
 * after showing. The dismiss listener sets it back to 1.0 whichever way the popup closes. Both
 * casts require the binding's root to have been inflated with an Activity context.
 */
package com.renvovik.publiclib.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.PopupwindowOptimalStoreExplainBinding;
import com.renvovik.publiclib.utils.CommonUtils;

/**
 * 优店说明PopupWindow
 */
public class OptimalStoreExplainPopupWindow extends PopupWindow {
    private Context context;

    public OptimalStoreExplainPopupWindow(PopupwindowOptimalStoreExplainBinding binding, boolean isFouse) {
        // Width is the full screen width and height is 385 dp converted to pixels. The isFouse
        // argument is overridden by setFocusable(true) just below.
        super(binding.getRoot(), DensityUtil.getScreenWidth(binding.getRoot().getContext()), DensityUtil.dpToPx(binding.getRoot().getContext(),385), isFouse);
        context = binding.getRoot().getContext();
        setFocusable(true);
        setAnimationStyle(R.style.popupwindow_anim_style);
        setBackgroundDrawable(new BitmapDrawable());
        // With outside touches off, the done button or the back key closes the popup.
        setOutsideTouchable(false);

        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptimalStoreExplainPopupWindow.this.dismiss();
            }
        });

        // The dismiss listener covers every path, done button or otherwise, so the activity never
        // stays dimmed after the popup is gone.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.setBackgroundAlpha(((Activity) context), 1.0f);
                    }
                });
            }
        });
    }

    @Override
    public void showAtLocation(View rootView, int gravity, int x, int y) {
        // The popup is shown first and the activity is dimmed after it.
        super.showAtLocation(rootView, gravity, x, y);
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {
                CommonUtils.setBackgroundAlpha((Activity) context, 0.5f);
            }
        });
    }
}

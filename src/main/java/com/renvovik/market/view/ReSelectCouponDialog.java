/*
 * Builds and immediately shows a centered, untitled dialog, 270 dp wide, with three buttons: pay
 * and select forward to an onClickListener, and the third only closes it. All of the work happens
 * in the constructor through initDialog, so creating an instance is what displays the dialog.
 */
package com.renvovik.market.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.market.R;
import com.renvovik.market.databinding.DialogReselectCouponBinding;

public class ReSelectCouponDialog {
    private Activity activity;
    private Dialog dialog;
    private onClickListener listener;
    private Context context;

    public ReSelectCouponDialog(Activity activity, onClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        initDialog();
    }

    /**
     * The context must be an Activity, because initDialog casts it and any other Context throws
     * ClassCastException.
     */
    public ReSelectCouponDialog(Context context, onClickListener listener) {
        this.context = context;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        // Only the second constructor sets context; the first leaves it null, so the activity it
        // was given is used.
        if (context != null) {
            activity = (Activity) context;
        }
        dialog = new Dialog(activity);
        DialogReselectCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_reselect_coupon, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is shown before its background, content and size are set, so these settings
        // apply to the already visible window.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(com.renvovik.publiclib.R.color.transparent);
        dialog.getWindow().setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is fixed; the height stays as the window's existing attributes give it.
        params.width = DensityUtil.dpToPx(activity, 270f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the pay and select buttons neither call anything nor
                // dismiss, so the dialog stays open.
                if (listener != null) {
                    listener.toPay();
                    dialog.dismiss();
                }
            }
        });
        binding.btnToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toSelectCoupon();
                    dialog.dismiss();
                }
            }
        });
        // This button closes the dialog whether or not a listener was given.
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 点击事件回调
     */
    public interface onClickListener {
        void toPay();

        void toSelectCoupon();

    }
}

/*
 * Shows a drop-down menu with three order-type choices (all, proofing and production), each
 * identified by a string resource id rather than a position. showDimmed dims the host window to
 * 0.7 alpha, resets all three labels to black, colors the current choice and anchors the popup
 * under a view. Dismissal restores full alpha. A tap dismisses first and then reports the chosen
 * id, so the listener runs with the window already undimmed. The context must be an Activity,
 * because the dim and restore steps cast it.
 */
package com.renvovik.trading.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvovik.trading.R;

public class ChangeOrderPopupWindow extends PopupWindow implements View.OnClickListener {
    private final String tag = ChangeOrderPopupWindow.class.getSimpleName();
    private TextView allOrdersView;
    private TextView simpleOrdersView;
    private TextView bulkOrdersView;
    private Context context;
    private OnChangeOrderListener orderListener;

    /**
     * contentView must contain tv_all, tv_simple and tv_bluk, because each found view gets a click
     * listener straight away.
     */
    public ChangeOrderPopupWindow(Context ctx, View contentView, int width, int height, boolean focusable,
            OnChangeOrderListener mListener) {
        super(contentView, width, height, focusable);
        this.context = ctx;
        this.orderListener = mListener;

        allOrdersView = (TextView) contentView.findViewById(R.id.tv_all);
        simpleOrdersView = (TextView) contentView.findViewById(R.id.tv_simple);
        bulkOrdersView = (TextView) contentView.findViewById(R.id.tv_bluk);

        this.setFocusable(true);// 设置PopupWindow可获得焦点
        // A background drawable is what lets a touch outside the popup or a back press close it.
        this.setBackgroundDrawable(new BitmapDrawable());// 设置PopupWindow的背景

        allOrdersView.setOnClickListener(this);
        simpleOrdersView.setOnClickListener(this);
        bulkOrdersView.setOnClickListener(this);

        // Runs on every dismissal, whether from an option tap, an outside touch or back, so the
        // dim from showDimmed is undone.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    public void showDimmed(View parent, int defaultOrder) {
        // 安卓7.0问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);

        // Clearing all three first means only the label chosen by highlightOrderType stays
        // colored.
        allOrdersView.setTextColor(context.getResources().getColor(R.color.text_black));
        simpleOrdersView.setTextColor(context.getResources().getColor(R.color.text_black));
        bulkOrdersView.setTextColor(context.getResources().getColor(R.color.text_black));

        highlightOrderType(defaultOrder);

        super.showAsDropDown(parent);
    }

    /**
     * Expects a string resource id; any other value leaves all three labels unchanged.
     */
    public void highlightOrderType(int defaultOrder) {
        switch (defaultOrder) {
            case R.string.all_orders:
                allOrdersView.setTextColor(context.getResources().getColor(R.color.app_color));
                break;
            case R.string.proofing_orders:
                simpleOrdersView.setTextColor(context.getResources().getColor(R.color.app_color));
                break;
            case R.string.production_order:
                bulkOrdersView.setTextColor(context.getResources().getColor(R.color.app_color));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Starts at all orders, so a click from an unexpected view id still reports a usable
        // choice.
        int position = R.string.all_orders;
        switch (v.getId()) {
            case R.id.tv_all:
                position = R.string.all_orders;
                break;
            case R.id.tv_simple:
                position = R.string.proofing_orders;
                break;
            case R.id.tv_bluk:
                position = R.string.production_order;
                break;
            default:
                break;
        }
        dismiss();
        if (orderListener != null) {
            orderListener.onOrderChanged(position);
        }
    }


    public static interface OnChangeOrderListener {
        public  void onOrderChanged(int position);
    }
}

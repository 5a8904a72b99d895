/*
 * Static helpers layered on the shared CommonUtils: turning a JSON array into URIs, filling
 * price-change and order-discount labels, dimming a window, showing a store explanation popup, and
 * reading the user's identity from stored preferences. The label helpers hide their view for zero
 * or sentinel values and catch parse errors, leaving the view as it was.
 */
package com.renvovik.publiclib.utils;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.PopupwindowOptimalStoreExplainBinding;
import com.renvovik.publiclib.view.OptimalStoreExplainPopupWindow;

import java.util.ArrayList;

/**
 * 常用操作封装
 */

public class CommonUtils extends com.renvovik.commonlib.util.CommonUtils {

    /**
     * 格式化json实体uri
     */
    public static ArrayList<Uri> parseJson2UriList(JsonArray jsonArray) {
        // Each element's JSON text keeps its quotes, so every double quote is stripped and the
        // rest trimmed before parsing; for example "a/b.png" with its quotes and a trailing space
        // becomes a/b.png. Elements the inherited isEmpty rejects are skipped, and any exception
        // stops the loop and returns what was collected, which is empty for a null array.
        ArrayList<Uri> uriList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.size(); i++) {
                if (!isEmpty(jsonArray.get(i))) {
                    uriList.add(Uri.parse((jsonArray.get(i) + "").replace("\"", "").trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriList;
    }

    /**
     * 金额变动文本
     *
     * @param changeAmount
     * @param tvPrice
     */
    public static void formatChangeAmount(String changeAmount, TextView tvPrice) {
        if (changeAmount == null || tvPrice == null)
            return;
        try {
            // Any minus sign marks a decrease: all minus signs are removed and "-￥" is written, so
            // "-5" gives 已改价: -￥ plus getPointValue("5", 2). Other values are parsed, so "0" or
            // "0.00" hides the view, while a non-number throws and is caught with the view
            // unchanged.
            if (changeAmount.equals("")) {
                tvPrice.setVisibility(View.GONE);
            } else if (changeAmount.contains("-")) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("已改价: ".concat("-￥").concat(getPointValue(changeAmount.replace("-", ""), 2)));
            } else {
                if (Double.valueOf(changeAmount) == 0) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("已改价: ".concat("+￥").concat(getPointValue(changeAmount, 2)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置订单优惠金额及折扣的显示
     */
    public static void formatOrderChangeAmount(Context context, String discount, String amount, TextView tvDecrease) {
        try {
            // amount is parsed first, so discount is parsed only when amount is non-zero; a
            // discount of -1 also hides the view, and a parse failure leaves it as it was.
            if (0 == Double.parseDouble(amount) || -1 == Double.parseDouble(discount)) {
                tvDecrease.setVisibility(View.GONE);
            } else {
                tvDecrease.setVisibility(View.VISIBLE);
                tvDecrease.setText(context.getString(R.string.order_privilege) + CommonUtils.getPointValue(amount, 2) + "(" + discount + context.getString(R.string.discount) + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param activity
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only an alpha of exactly 1 clears the dim flag; any other value turns dimming on.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 展示选在最佳门店的说明popuwindow
     */
    public static void showOptimalStoreExplain(Activity activity) {
        PopupwindowOptimalStoreExplainBinding optimalStoreExplainBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popupwindow_optimal_store_explain, null, false);
        OptimalStoreExplainPopupWindow optimalStoreExplainPopupWindow = new OptimalStoreExplainPopupWindow(optimalStoreExplainBinding, true);
        optimalStoreExplainPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取用户身份
     */
    public static String getCurrentIdentity() {
        // Returns "visitor" when no identity has been stored.
        return PreferenceUtil.getString("identity", "visitor");
    }

    /**
     * 获得用户角色权限
     *
     * @return (provider)  -1:未登录用户, 1:只有供应商身份, 2:只有产能商身份,3:两个身份都有, 0:其他身份
     */
    public static int getIdentityAuthority() {
        // The order of checks matters: an empty token gives -1 before any flag is read, and both
        // flags are tested together before either alone, or users with both would get 2. For
        // example, with a token, is_capacity_provider "1" and is_provider "0", the result is 2.
        return TextUtils.isEmpty(PreferenceUtil.getString("token", "")) ? -1
                : ("1".equals(PreferenceUtil.getString("is_capacity_provider", "")) && "1".equals(PreferenceUtil.getString("is_provider", ""))) ? 3
                : "1".equals(PreferenceUtil.getString("is_capacity_provider", "")) ? 2
                : "1".equals(PreferenceUtil.getString("is_provider", "")) ? 1 : 0;
    }

    /**
     * 查看是否有供应权限
     */
    public static boolean isProvider() {
        // Equivalent to getIdentityAuthority() > 0; each call rereads the preferences, up to three
        // times.
        return getIdentityAuthority() == 1 || getIdentityAuthority() == 2 || getIdentityAuthority() == 3;
    }
}

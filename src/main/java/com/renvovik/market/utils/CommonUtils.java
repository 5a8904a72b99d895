/*
 * Turns numeric or string codes (review scores, refund and order states) into display text, mostly
 * through string resources, so most methods need a Context whose resources hold those keys. Two
 * money helpers parse amounts with BigDecimal, and one method builds and shows a centred,
 * fixed-width explanation dialog. The methods share no state and can be called in any order, and
 * the isEmpty check they use is inherited from the shared utility superclass.
 */
package com.renvovik.market.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.market.R;

import java.math.BigDecimal;

public class CommonUtils extends com.renvovik.publiclib.utils.CommonUtils {

    /**
     * Fills the single %s-style placeholder in sourceStr with arg; for example "%s items" with "3"
     * gives "3 items".
     */
    public static String getStringFormat(String sourceStr, String arg) {
        return String.format(sourceStr, arg);
    }

    /*-----获取评分描述-----*/
    public static String getCommentScoreDesc(Context context, float score) {
        String desc = "";
        // Exact float comparison is used, so only the whole values 1 to 4 pick their own resource;
        // any other score, such as 0, 4.5 or 5, falls through to score_5.
        if (score == 1.0f) {
            desc = context.getString(R.string.score_1);
        } else if (score == 2.0f) {
            desc = context.getString(R.string.score_2);
        } else if (score == 3.0f) {
            desc = context.getString(R.string.score_3);
        } else if (score == 4.0f) {
            desc = context.getString(R.string.score_4);
        } else {
            desc = context.getString(R.string.score_5);
        }
        return desc;
    }

    /**
     * 判断金额是否是0
     *
     * @param amount
     * @return
     */
    public static boolean isPriceZero(String amount) {
        // An empty amount counts as not zero rather than as zero; a non-numeric string makes the
        // BigDecimal constructor throw NumberFormatException.
        if (CommonUtils.isEmpty(amount))
            return false;
        BigDecimal bigDecimal = new BigDecimal(amount);
        // Comparison goes through floatValue, so "0", "0.00" and "-0.0" all count as zero.
        if (bigDecimal.floatValue() == 0f)
            return true;
        return false;
    }

    /**
     * 获取退款单中止状态描述
     */
    public static String getRefundOrderForceStatus(String status, Context context) {
        String statusText = "";
        // A null status makes the string switch throw NullPointerException; any code other than
        // "0" or "1" returns the empty string.
        switch (status) {
            case "0":
                statusText = context.getString(R.string.refunding);
                break;
            case "1":
                statusText = context.getString(R.string.has_refunded);
                break;
        }
        return statusText;
    }

    /**
     * 退款单状态描述，根据type的不同切换不同的单子状态
     * type为0时按status取状态，为1时为申诉中，其他为申诉完成
     */
    public static String getRefundOrderStatus(String status, int type, Context context) {
        String statusText = "";
        // Only type 0 looks at status, and every other type ignores it. Codes 6 and 7 use literal
        // text instead of resources, and unknown codes give the empty string.
        if (type == 0) {
            switch (status) {
                case "0":
                    statusText = context.getString(R.string.wait_agree);
                    break;
                case "1":
                    statusText = context.getString(R.string.please_return_goods);
                    break;
                case "2":
                    statusText = context.getString(R.string.return_goods_ding);
                    break;
                case "3":
                    statusText = context.getString(R.string.has_refunded);
                    break;
                case "4":
                    statusText = context.getString(R.string.has_closed);
                    break;
                case "5":
                    statusText = context.getString(R.string.has_refused);
                    break;
                case "6":
                    statusText = "申诉中";
                    break;
                case "7":
                    statusText = "先退货";
                    break;
            }
        } else {//申诉
            if (type == 1) {//平台正在沟通
                statusText = context.getString(R.string.appealing);
            } else {

                // The completed-appeal text joins the has_complete and appeal resources directly,
                // with nothing between them.
                statusText = context.getString(R.string.has_complete) + context.getString(R.string.appeal);

            }
        }

        return statusText;
    }

    /*
     * 产能退款单状态描述，根据type的不同切换不同的单子状态
     * type为0时按status取状态，为1时为申诉中，其他为申诉完成
     * */
    public static String getCapacityRefundOrderStatus(String status, int type, Context context) {
        String statusText = "";
        if (type == 0) {
            switch (status) {
                case "0":
                // Unlike the parts refund mapping, code 7 here shares the waiting-for-agreement
                // text with code 0, and code 6 reads as already appealed.
                case "7":
                    statusText = context.getString(R.string.wait_agree);
                    break;
                case "1":
                    statusText = context.getString(R.string.please_return_goods);
                    break;

                case "2":
                    statusText = context.getString(R.string.return_goods_ding);
                    break;
                case "3":
                    statusText = context.getString(R.string.has_refunded);
                    break;
                case "4":
                    statusText = context.getString(R.string.has_closed);
                    break;
                case "5":
                    statusText = context.getString(R.string.has_refused);
                    break;
                case "6":
                    statusText = "已申诉";
                    break;
            }
        } else {//申诉
            if (type == 1) {//平台正在沟通
                statusText = context.getString(R.string.appealing);
            } else {
                statusText = context.getString(R.string.has_complete) + context.getString(R.string.appeal);
            }
        }
        return statusText;
    }

    /*
     * 订单状态描述
     */
    public static String getOrderStatus(String status) {
        String statusText = "";
        // Order codes map to hard-coded text rather than resources, so these labels do not follow
        // the app locale; unknown codes return the empty string.
        switch (status) {
            case "0":
                statusText = "请付款";
                break;
            case "1":
                statusText = "代发货";
                break;
            case "2":
                statusText = "待收货";
                break;
            case "3":
                statusText = "已收货";
                break;
            case "4":
                statusText = "已完成";
                break;
            case "5":
                statusText = "退款待审核";
                break;
            case "6":
                statusText = "已作废";
                break;
            case "7":
                statusText = "交易关闭";
                break;
        }
        return statusText;
    }


    /**
     * 整理金额字符串
     *
     * @param value
     * @return
     */
    public static String renvovikMoneyTrim(String value) {
        // Delegates to the common library's method of the same name, so callers in this module can
        // reach it through this class.
        return com.renvovik.commonlib.util.CommonUtils.renvovikMoneyTrim(value);
    }

    public static String getChangeAmountAbsString(String amount) {
        // Empty input returns the empty string before any trimming or parsing.
        if (isEmpty(amount))
            return "";

        amount = renvovikMoneyTrim(amount);
        BigDecimal bigDecimal = new BigDecimal(amount);
        // abs keeps the scale, so a trimmed value of -12.50 gives "12.50".
        return bigDecimal.abs().toString();
    }

    /**
     * 说明提示框
     *
     * @param activity
     * @param message
     */
    public static void toShowInvoiceDialog(Activity activity, String message) {
        // The inflated layout must contain ll_explain and tv_sure, because both are looked up and
        // used without null checks.
        final LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.invoice_dialog, null);

        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // With a transparent window background, only what the layout itself draws is visible
        // around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 270dp converted to pixels for the device density, so the dialog keeps the
        // same physical size on different screens.
        lp.width = DensityUtil.dpToPx(activity, 270);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.ll_explain);
        // The message goes into a new TextView at 12sp in the text_black colour, appended after
        // whatever ll_explain already holds.
        TextView textView = new TextView(activity);
        textView.setTextSize(12);
        textView.setTextColor(activity.getResources().getColor(R.color.text_black));
        textView.setText(message);

        linearLayout.addView(textView);

        // 设置dialog各个组件属性
        layout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {// 确定
            @Override
            public void onClick(View v) {
                // Confirm only dismisses the dialog; nothing is reported back to the caller.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

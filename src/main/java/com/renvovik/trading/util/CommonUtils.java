/*
 * Static helpers for the trading app's Android screens. They turn numeric or text status codes
 * from orders, deliveries, refunds, after-sale cases, applications, pay-outs and wallet records
 * into localized strings. They also build image URLs and Uri lists from product and image beans,
 * and write price text onto TextViews. The rest wrap preferences, toasts, private-chat launch and
 * request-error handling. The methods keep no state of their own; the only shared data is
 * preferences written through PreferenceUtil under fixed key names. Most status mappers return ""
 * for codes they do not list.
 */
package com.renvovik.trading.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ProductStandard;
import com.renvovik.trading.bean.part.common.ProductImage;
import com.renvovik.trading.bean.part.sku.ProductBean;

import io.rong.imkit.RongIM;
import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods. isEmpty and getPointValue are called unqualified, so they resolve to
 * the parent utility class that this one extends.
 */
public class CommonUtils extends com.renvovik.commonlib.util.CommonUtils {

    /**
     * Log tag passed to JLog by getFirstImageUrl and handleError.
     */
    private static final String TAG = CommonUtils.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private CommonUtils() {
    }

    /**
     * 显示toast文本
     */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 图片的完整地址：后台给的相对路径前加后台地址，完整地址不变
     */
    public static String getRealImageUrl(String path) {
        // Empty input gives "" rather than the bare server base, so callers never get a URL that
        // points at the server root.
        if (isEmpty(path)) {
            return "";
        }
        // Any path starting with "http" is treated as already absolute, which covers both http and
        // https.
        if (path.startsWith("http")) {
            return path;
        }
        String base = Config.getIP();
        return base.endsWith("/") && path.startsWith("/") ? base + path.substring(1) : base + path;
    }

    /**
     * 启动融云私聊
     *
     * @param context
     * @param targetId
     * @param title
     */
    public static void startChat(Context context, String targetId, String title) {
        // A null context returns silently, because both the toast and the chat launch need it.
        if (context == null) {
            return;
        }

        if (isEmpty(targetId)) {
            showToast(context, context.getString(R.string.need_memberid));
        } else {
            // The chat starts only when RongIM and its client both exist; otherwise the user sees
            // a connection-error toast instead.
            if (RongIM.getInstance() != null && RongIM.getInstance().getRongIMClient() != null) {
                RongIM.getInstance().startPrivateChat(context, targetId, title);
            } else {
                showToast(context, context.getString(R.string.rongyun_connection_error));
            }
        }

    }

    /**
     * 将后台的PropValue[]转换为新版的String[]
     *
     * @param propName
     * @param propList
     * @return
     */
    public static String[] getPropValueNames(String propName, List<ProductStandard.Data.Prop> propList) {
        // Defaults to a one-element array holding "". A null list, no prop with that name, or a
        // matching prop with no values all return this array.
        String[] names = {""};

        if (propList == null) {
            return names;
        } else {
            Loop:
            for (ProductStandard.Data.Prop prop : propList) {
                // propName must be non-null once the list has entries, because equals is called on
                // it.
                if (propName.equals(prop.getName())) {
                    if (prop.getProp_val() == null || prop.getProp_val().size() == 0) {
                        return names;
                    } else {
                        names = new String[prop.getProp_val().size()];
                        for (int i = 0; i < prop.getProp_val().size(); i++) {
                            names[i] = prop.getProp_val().get(i).getName();
                        }
                        // Stops at the first prop whose name matches, so later props with the same
                        // name are ignored.
                        break Loop;
                    }
                }
            }
        }

        return names;
    }

    /**
     * 获取订单状态
     *
     * @param status
     * @param ctx
     * @return
     */
    public static String getOrderStatusText(int status, Context ctx, int isComment) {
        String text = "";

        // Codes 0 through 7 map to strings; any other code returns "".
        switch (status) {
            case 0:
                text = ctx.getString(R.string.wait_pay);
                break;
            case 1:
                text = ctx.getString(R.string.wait_send);
                break;
            case 2:
                text = ctx.getString(R.string.wait_receive);
                break;
            case 3:
                text = ctx.getString(R.string.has_received);
                break;
            case 4:
                text = ctx.getString(R.string.has_complete);
                break;
            case 5:
                text = ctx.getString(R.string.refunding);
                break;
            case 6:
                text = ctx.getString(R.string.has_void);
                break;
            case 7:
                text = ctx.getString(R.string.has_closed);
                break;
        }

        return text;
    }

    /**
     * 根据得到的价格显示不同样式的值
     *
     * @param originalPrice     最原始的价格
     * @param finalPrice     最后返回的价格
     * @param tvLine   划线显示的TextView
     * @param tvPrice  显示返回值的TextView
     * @param activity 上下文
     */
    public static void showStrikePrice(String originalPrice, String finalPrice, TextView tvLine, TextView tvPrice, Activity activity) {
        // The whole of originalPrice is struck through, and it is built before the checks below,
        // whichever branch runs.
        SpannableString spannableString = new SpannableString("¥" + originalPrice);
        // The span must cover the "¥" prefix as well as the digits, hence length + 1; for originalPrice
        // "12.50" the text is "¥12.50" and the span runs 0 to 6.
        spannableString.setSpan(new StrikethroughSpan(), 0, originalPrice.length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Returns before any view is touched, so tvPrice keeps its old text when finalPrice is empty or
        // tvLine is null.
        if (isEmpty(finalPrice) || tvLine == null) {
            return;
        } else {
            // finalPrice must be numeric text once it is non-empty, or parseFloat throws. A non-zero
            // finalPrice shows the struck-through original plus finalPrice; zero means no separate final
            // price, so the line view is hidden and originalPrice is shown as the price.
            if (Float.parseFloat(finalPrice) != 0) {
                tvLine.setVisibility(View.VISIBLE);
                tvLine.setText(spannableString);
                tvLine.setTextColor(activity.getResources().getColor(R.color.text_gray));
                tvPrice.setText("¥" + CommonUtils.getPointValue(finalPrice, 4));
            } else {
                tvLine.setVisibility(View.GONE);
                tvPrice.setText("¥" + CommonUtils.getPointValue(originalPrice, 4));
            }
        }
    }

    /**
     * JsonArray to Uris
     *
     * @param filepaths
     * @return
     */
    public static ArrayList<Uri> parseUris(JsonArray filepaths) {
        // The list is built even when filepaths is null; the resulting exception is caught and the
        // empty list is returned.
        ArrayList<Uri> uris = new ArrayList<>();
        try {
            for (int i = 0; i < filepaths.size(); i++) {
                if (!isEmpty(filepaths.get(i))) {
                    uris.add(Uri.parse((filepaths.get(i) + "").replace("\"", "").trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uris;
    }

    /**
     * Image to Uris
     *
     * @param images
     * @return
     */
    public static ArrayList<Uri> toImageUris(List<Image> images) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Each image adds exactly one Uri, in input order, preferring the large ident and falling
        // back to the small one. The images list must be non-null.
        for (Image image : images) {
            if (!isEmpty(image.getL_ident())) {
                uris.add(Uri.parse(image.getL_ident()));
            } else {
                uris.add(Uri.parse(image.getS_ident()));
            }
        }
        return uris;
    }

    /**
     * 旧版图片列表转为Uri列表:有大图用大图,否则用小图
     */
    public static ArrayList<Uri> parseImageList2UriList(List<com.renvovik.trading.bean.Image> images) {
        ArrayList<Uri> uris = new ArrayList<>();
        // Same large-then-small rule as toImageUris, for the trading package's own Image bean.
        for (com.renvovik.trading.bean.Image image : images) {
            if (!isEmpty(image.getL_ident())) {
                uris.add(Uri.parse(image.getL_ident()));
            } else {
                uris.add(Uri.parse(image.getS_ident()));
            }
        }
        return uris;
    }

    /**
     * 获取第一张图片
     *
     * @param info
     * @return
     */
    public static String getFirstImageUrl(ProductBean.ProductInfo info) {
        ArrayList<String> imgList = new ArrayList<>();
        imgList = getImageUrls(info);

        // getImageUrls has already removed one "null" entry; this removes one more before the
        // first element is chosen.
        imgList.remove("null");

        String url;
        // No usable image gives "" instead of throwing on get(0).
        if (imgList.size() == 0) {
            url = "";
        } else {
            JLog.d(TAG, "collection index 0:" + imgList.get(0));
            url = imgList.get(0);
        }

        return url;
    }

    /**
     * 商品对象转换为String的数组
     *
     * @param info 商品对象
     * @return String的数组
     */
    public static ArrayList<String> getImageUrls(ProductBean.ProductInfo info) {
        ArrayList<String> imgList = new ArrayList<>();

        // A null info or a null image list gives an empty result rather than an exception.
        if (info != null && info.getImgs_s() != null) {
            for (ProductImage image : info.getImgs_s()) {
                imgList.add(image.getImageUrl());
            }
        }

        // List.remove(Object) removes only the first entry equal to the text "null".
        imgList.remove("null");

        return imgList;
    }

    /**
     * 商品对象转换为ImageId的数组
     *
     * @param info 商品对象
     * @return ImageId的数组
     */
    public static ArrayList<String> getImageIds(ProductBean.ProductInfo info) {
        ArrayList<String> imgList = new ArrayList<>();

        // Same guards as getImageUrls, but collects image ids in the same order as the images.
        if (info != null && info.getImgs_s() != null) {
            for (ProductImage image : info.getImgs_s()) {
                imgList.add(image.getImageId());
            }
        }

        imgList.remove("null");

        return imgList;
    }

    /**
     * 获取状态的描述文字
     *
     * @param status    订单的状态
     * @param ctx       上下文对象
     * @param isComment 是否有追评订单
     * @return 描述文字的数组
     */
    public static String[] getOrderStatusDesc(int status, Context ctx, int isComment) {
        // The array has two slots, a title and a description. Cases 4, 6 and 7 leave desc[1] null,
        // and an unlisted status leaves both slots null, so callers must handle null entries.
        String desc[] = new String[2];

        switch (status) {
            case 0: // 待付款
                desc[0] = ctx.getString(R.string.wait_to_pay);
                desc[1] = ctx.getString(R.string.shut_down_after_24h);
                break;
            case 1: // 待发货
                desc[0] = ctx.getString(R.string.wait_to_ship);
                desc[1] = ctx.getString(R.string.wait_to_ship_desc);
                break;
            case 2: // 待收货
                desc[0] = ctx.getString(R.string.wait_to_receive);
                desc[1] = "";
                break;
            case 3: // 待评论
                desc[0] = ctx.getString(R.string.wait_to_comment);
                desc[1] = ctx.getString(R.string.wait_to_comment_desc_supply);
                break;
            case 4: // 已完成
                desc[0] = ctx.getString(R.string.has_complete);
                // An isComment of 2 replaces the completed title with the appended-comment title;
                // any other value keeps the completed title.
                if (isComment == 2) {
                    desc[0] = ctx.getString(R.string.has_append_comment);
                }
                break;
            case 5: // 申请退货
                desc[0] = ctx.getString(R.string.is_back);
                desc[1] = "";
                break;
            case 6: // 已作废
                desc[0] = ctx.getString(R.string.has_void);
                break;
            case 7: // 已关闭
                desc[0] = ctx.getString(R.string.has_closed);
                break;
            // Codes 98 and 99 use fixed Chinese text instead of string resources, so they are not
            // localized.
            case 98: // pay at store, awaiting confirmation
                desc[0] = "到店付待确认";
                desc[1] = "";
                break;
            case 99: // offline payment, awaiting review
                desc[0] = "线下支付待审核";
                desc[1] = "";
                break;
        }
        return desc;
    }

    /**
     * 获取物流状态的文字代表
     *
     * @param status 状态
     * @return 文字代表
     */
    public static String getDeliveryStatusText(int status, Context ctx) {
        String text = "";

        // Codes 1 through 6 are mapped; 0 or any other code returns "".
        switch (status) {
            case 1:
                text = ctx.getString(R.string.wait_examie);
                break;
            case 2:
                text = ctx.getString(R.string.wait_distribute);
                break;
            case 3:
                text = ctx.getString(R.string.pickup_ing);
                break;
            case 4:
                text = ctx.getString(R.string.wait_receive_goods);
                break;
            case 5:
                text = ctx.getString(R.string.complete);
                break;
            case 6:
                text = ctx.getString(R.string.unaudited);
                break;
        }

        return text;
    }

    /**
     * 储存SharedPreference值
     *
     * @param value 存储值
     * @param key   对应Key
     */
    public static void savePreference(String value, String key) {
        // The parameter order is (value, key), the reverse of PreferenceUtil.setStringValue(key,
        // value); callers must pass the value first.
        PreferenceUtil.setStringValue(key, value);
    }

    /**
     * 获取SharedPreference值
     *
     * @param key 对应Key
     * @return 返回存储的值
     */
    public static String getPreference(String key) {
        // A missing key reads as "", so callers cannot tell an unset key from an empty stored
        // value.
        return PreferenceUtil.getString(key, "");
    }

    /**
     * 储存某种搜索的关键字
     *
     * @param type 搜索种类
     * @param key  关键字
     */
    public static void saveSearchKey(int type, String key) {
        // Each search type gets its own key. For example, type 3 is stored under "search_key_3",
        // which getSearchKey(3) reads back.
        savePreference(key, "search_key_" + type);
    }

    /**
     * 获取某种搜索上次的关键字
     *
     * @param type 搜索种类
     * @return 关键字, 没有时为""
     */
    public static String getSearchKey(int type) {
        return getPreference("search_key_" + type);
    }

    /**
     * 返回退款的文字展示
     *
     * @param refundStatus 当前状态代码
     * @return 当前状态文字代表
     */
    public static String getRefundStatusText(int refundStatus, Context ctx) {
        String text = "";

        // Only 0 and 1 are mapped; any other refund code returns "".
        switch (refundStatus) {
            case 0:
                text = ctx.getString(R.string.refunding);
                break;
            case 1:
                text = ctx.getString(R.string.has_refunded);
                break;
        }

        return text;
    }

    /**
     * 返回状态的文字展示
     *
     * @param afterSaleStatus 当前状态代码
     * @param afterSaleType   当前售后类型 null or null+申诉中:0 申诉中:1 申诉驳回已完成:2
     * @return 当前状态文字代表
     */
    public static String getAfterSaleStatusText(int afterSaleStatus, int afterSaleType, Context ctx) {
        String text = "";
        // The after-sale status is read only when afterSaleType is 0. Type 1 shows the appealing
        // text, and every other type value shows the completed text joined with the appeal text.
        if (afterSaleType == 0) { // 未申请过申诉 才会显示售后状态
            switch (afterSaleStatus) {
                case 0:
                    text = ctx.getString(R.string.wait_agree);
                    break;
                case 1:
                    text = ctx.getString(R.string.please_return_goods);
                    break;
                case 2:
                    text = ctx.getString(R.string.return_goods_ding);
                    break;
                case 3:
                    text = ctx.getString(R.string.has_refunded);
                    break;
                case 4:
                    text = ctx.getString(R.string.has_closed);
                    break;
                case 5:
                    text = ctx.getString(R.string.has_refused);
                    break;
            }
        } else {
            if (afterSaleType == 1) {
                text = ctx.getString(R.string.appealing);
            } else {
                text = ctx.getString(R.string.has_complete) + ctx.getString(R.string.appeal);
            }
        }

        return text;
    }

    /**
     * 获取申请状态文字
     *
     * @param status 状态
     * @return 文字
     */
    public static String getApplyStatusText(int status, Context context) {
        String text;

        // Codes 0 and 4 and every unknown code map to the apply prompt, so this method never
        // returns "".
        switch (status) {
            case 0:
                text = context.getString(R.string.to_apply);
                break;
            case 1:
                text = context.getString(R.string.wait_examie);
                break;
            case 2:
                text = context.getString(R.string.not_pass);
                break;
            case 3:
                text = context.getString(R.string.passed);
                break;
            case 4:
                text = context.getString(R.string.to_apply);
                break;
            default:
                text = context.getString(R.string.to_apply);
                break;
        }

        return text;
    }

    /**
     * 获取付款状态
     *
     * @param status 状态代码
     * @return 状态文字描述
     */
    public static String getPayOutStatusText(int status, Context ctx) {
        String text = "";

        // Codes 0 through 3 are mapped; any other code returns "".
        switch (status) {
            case 0:
                text = ctx.getResources().getString(R.string.not_pay_out);
                break;
            case 1:
                text = ctx.getResources().getString(R.string.has_pay_out);
                break;
            case 2:
                text = ctx.getResources().getString(R.string.has_repay);
                break;
            case 3:
                text = ctx.getResources().getString(R.string.repay_error);
                break;
        }

        return text;
    }

    /**
     * 储存当前配送方式 提交参数
     *
     * @param delType
     */
    public static void saveDelType(String delType) {
        // Stored under the fixed key "DEL_TYPE"; nothing in this class reads it back.
        PreferenceUtil.setStringValue("DEL_TYPE", delType);
    }

    /**
     * 得到相应的综合评分
     *
     * @param score
     * @return
     */
    public static String getScoreText(Context context, float score) {
        // Uses exact float equality, so only 1, 2, 3 and 4 get their own text. Any other score,
        // such as 3.5, 0 or 5, gets the score_5 text.
        if (score == 1) {
            return context.getString(R.string.score_1);
        } else if (score == 2) {
            return context.getString(R.string.score_2);
        } else if (score == 3) {
            return context.getString(R.string.score_3);
        } else if (score == 4) {
            return context.getString(R.string.score_4);
        } else {
            return context.getString(R.string.score_5);
        }
    }

    /**
     * 得到相应格式的已改价信息
     *
     * @param changeAmount
     * @param textView
     */
    public static void setModifiedPrice(String changeAmount, TextView textView) {
        // A null amount or a null view leaves the view untouched.
        if (changeAmount != null && textView != null) {
            if (changeAmount.equals("")) {
                textView.setVisibility(View.GONE);
            } else if (changeAmount.contains("-")) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("已改价: ".concat("-\uffe5").concat(getPointValue(changeAmount.replace("-", ""), 2)));
            } else if (Double.valueOf(changeAmount) == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("已改价: ".concat("+\uffe5").concat(getPointValue(changeAmount, 2)));
            }
        }

    }

    /**
     * 设置优惠
     *
     * @param context
     * @param discount
     * @param privilege
     * @param textView
     */
    public static void setPrivilegeText(Context context, String discount, String privilege, TextView textView) {
        // Both strings must parse as doubles. The view shows only when privilege is non-zero and
        // discount is not -1. For example, privilege "5" with discount "9.5" shows the privilege
        // label, getPointValue("5", 2), then "(9.5" followed by the discount label and ")".
        if (0.0 != Double.parseDouble(privilege) && -1.0 != Double.parseDouble(discount)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getString(R.string.order_privilege) + CommonUtils.getPointValue(privilege, 2) + "("
                    + discount + context.getString(R.string.discount) + ")");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理请求错误:登录失效时提示重新登录并返回0(调用方随后关闭页面),其他错误提示网络错误并返回1
     */
    public static int handleError(Throwable e, Context context) {
        JLog.i(TAG, "request error:" + e);
        // Only an HTTP 401 counts as an invalid login. Every other throwable, including ones that
        // are not HTTP errors, shows the generic request-failed toast and returns 1.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            showToast(context, context.getString(R.string.token_invalid));
            return 0;
        }
        showToast(context, context.getString(R.string.http_request_failed));
        return 1;
    }

    /**
     * 通知对应页面刷新
     *
     * @param handler 页面注册的Handler,可能为空
     * @param what    消息
     */
    public static void sendFreshMessage(Handler handler, int what) {
        if (handler != null) {
            // Sends an empty message with only the what code; the receiving Handler decides how to
            // refresh.
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * 按子项高度设置ListView的高度(嵌在ScrollView中时)
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter the layout height is left as it is.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built with no recycled view, so every row is inflated fresh just for
            // measuring.
            View item = adapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED with size 0, so each row measures to its own preferred
            // height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The total is the row heights plus one divider between each pair of rows, which is count
        // - 1 dividers.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * 对象转为json字符串
     */
    public static String object2Json(Object object) {
        // Creates a new Gson for each call, using its default settings.
        return new Gson().toJson(object);
    }

    /**
     * 资源图片的地址,如 res://包名/资源id,供SimpleDraweeView显示
     */
    public static Uri getUriFromResource(Context context, String scheme, int resId) {
        return Uri.parse(scheme + "://" + context.getPackageName() + "/" + resId);
    }

    /**
     * 服务器当前时间是否已过有效期(两者都是秒)
     */
    public static boolean isExpired(String currentTime, String validTime) {
        // Both values must be decimal integer strings, or parseLong throws. The comparison is
        // strict, so equal times count as not expired; for example, ("100", "100") returns false.
        return Long.parseLong(currentTime) > Long.parseLong(validTime);
    }

    /**
     * 钱包流水的类型文字
     *
     * @param opType 流水类型
     * @return 类型文字,未知类型为空
     */
    public static String getPurseType(String opType, Context context) {
        // The literal is the receiver of each equals, so a null opType matches nothing and returns
        // "".
        if ("recharge".equals(opType)) {
            return context.getString(R.string.purse_type_recharge);
        } else if ("fetch".equals(opType)) {
            return context.getString(R.string.purse_type_fetch);
        } else if ("fetch_error".equals(opType)) {
            return context.getString(R.string.purse_type_fetch_error);
        } else if ("invitation_reg".equals(opType)) {
            return context.getString(R.string.purse_type_invitation);
        } else if ("goods_income".equals(opType) || "capacity_goods_income".equals(opType)) {
            return context.getString(R.string.purse_type_goods_income);
        } else if ("goods_expenditure".equals(opType) || "capacity_goods_expenditure".equals(opType)) {
            return context.getString(R.string.purse_type_goods_expenditure);
        } else if ("credit_repayment_income".equals(opType) || "credit_repayment_expenditure".equals(opType)) {
            return context.getString(R.string.purse_type_credit_repayment);
        }
        return "";
    }
}

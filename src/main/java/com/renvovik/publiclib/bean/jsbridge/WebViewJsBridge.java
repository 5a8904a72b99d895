/*
 * Exposes native Android features to pages in a WebView through methods marked
 * @JavascriptInterface: page scripts pass JSON strings that are parsed with Gson and turned into
 * activity starts, dialogs, toasts, RxBus events or WebView navigation. The host activity is given
 * at construction. The WebView and a WebViewJsCallback for title and menu changes are attached
 * later through setWb and setCallback, and the methods that use them depend on those calls. The
 * WebView invokes these methods on its own background thread, so WebView calls and activity
 * finishing are posted to the UI thread with runOnUiThread or an Rx main-thread scheduler.
 * Preference values such as the token, identity and stored coupon JSON are read fresh on each
 * call.
 */
package com.renvovik.publiclib.bean.jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.share.bean.ShareBridge;
import com.renvovik.publiclib.share.fragment.ShareFragment;
import com.renvovik.publiclib.utils.CommonUtils;
import com.renvovik.publiclib.view.BecomeOptimalStoreDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * web jsbridge
 */

public class WebViewJsBridge {
    private static final String TAG = WebViewJsBridge.class.getSimpleName();
    /**
     * Host activity: the context for intents, dialogs, toasts and string resources, the owner of
     * the UI thread used by runOnUiThread, and the screen that toGoBack may finish.
     */
    private AppCompatActivity activity;
    private WebViewJsCallback callback;
    /**
     * Set through setWb. The navigation, reload and scroll-bar methods act on this WebView.
     */
    private WebView wb;
    /**
     * Value returned to the page by isInitialize(). It stays false unless the two-argument
     * constructor sets it, and nothing here changes it afterwards.
     */
    private boolean isInitialize = false;   //是否标准化h5
    /**
     * Leaves isInitialize false. setWb and setCallback must still be called before WebView or
     * title/menu requests can take effect.
     */
    public WebViewJsBridge(AppCompatActivity activity) {
        this.activity = activity;
    }
    /**
     * Same as the one-argument constructor, but also fixes the value the page reads back from
     * isInitialize().
     */
    public WebViewJsBridge(AppCompatActivity activity, boolean isInitialize) {
        this.activity = activity;
        this.isInitialize = isInitialize;
    }

    /**
     * 是否标准化h5
     */
    @JavascriptInterface
    public boolean isInitialize(){
        return this.isInitialize;
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public String getToken() {
        // Reads the stored token on every call, so a token saved after the page loaded is still
        // seen. An absent token comes back as an empty string.
        return PreferenceUtil.getString("token", "");
    }

    /**
     * 获取token
     */
    @JavascriptInterface
    public String getExpriedToken() {
        // Returns the same literal on every call without reading preferences, unlike getToken.
        return "oiMTQ1NzQxODIxOCIsImp0aSI6IjI4YzMzNzJmNGIzNDU1NDI2ZmE3NjI4NmFjOTQ0N2I3In0.JVYf3YO1tBEaiMugW6PgFZrKGAc--Qmgnm5nsuAML9k";
    }

    /**
     * 获取角色
     */
    @JavascriptInterface
    public String getCurrentRole() {
        // Builds a one-entry map and returns it as JSON. For example, identity "provider" gives
        // {"role":"2"}. Both "buyer" and "capacity_buyer" map to "1", and a missing identity (the
        // empty default) or an unknown one falls to "0".
        Map<String, String> imp = new HashMap<>();
        String role = PreferenceUtil.getString("identity", "");    //角色
        switch (role) {
            case "provider":
                imp.put("role", "2");    //原材料供应商
                break;
            case "buyer":    //原材料采购商
                imp.put("role", "1");
                break;
            case "capacity_provider":
                imp.put("role", "4");    //产能供应商
                break;
            case "capacity_buyer":
                imp.put("role", "1");    //产能制造商
                break;
            default:
                imp.put("role", "0");
                break;
        }
        // The map is serialised twice, once for the log and once for the return value; both give
        // the same string.
        JLog.d(TAG, "getCurrentRoleReturn = " + new Gson().toJson(imp));
        return new Gson().toJson(imp);
    }

    /**
     * 空气币界面数据获取
     */
    @JavascriptInterface
    public String getLousCoupun() {
        // Hands back the raw JSON string stored under wb_json without parsing it; it is empty when
        // nothing was stored.
        String result = PreferenceUtil.getString("wb_json", "");
        JLog.d(TAG, "getLousCoupun wb_json=" + result);
        return result;
    }

    /**
     * Parses the page's error JSON into Base. Status_code "0" shows the server message as a toast.
     * "401" shows the token_delay string and opens LoginActivity without finishing this activity.
     * Any other code is ignored.
     */
    @JavascriptInterface
    public void throwNetWorkError(String params) {
        JLog.i(TAG, "params:" + params);
        Base base = new Gson().fromJson(params, Base.class);
        if (base.getStatus_code().equals("0")) {
            CommonUtils.showToast(base.getMessage());
        } else if (base.getStatus_code().equals("401")) {
            CommonUtils.showToast(activity.getString(R.string.token_delay));
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * @param params 用于判断原生app，跳转到的界面
     */
    @JavascriptInterface
     public void startNativePage(String params) {
        // Routes on jump_page. The whole string is first read as BaseJumpHtml, and branches that
        // need more fields parse the same string again into a richer type such as SettleJumpHtml,
        // ImageJumpHtml or OrderJumpHtml. Each acting branch fills one Bundle and starts one
        // activity. Jump_page values 0, 2, 6 to 8, 12 to 15, 17 to 19, 27, 28, anything above 34
        // and negative values start nothing.
        JLog.i(TAG, "params:" + params);
        BaseJumpHtml baseJumpHtml = new Gson().fromJson(params, BaseJumpHtml.class);
        // The Intent and Bundle are shared by all branches. Targets in other modules are named by
        // class-name strings through setClassName, so no class reference to them is needed here.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (baseJumpHtml.getJump_page() == 0) { //其他

        } else if (1 == baseJumpHtml.getJump_page()) {//企业认证
            intent.setClass(activity, WebViewActivity.class);
            // Only a relative path is passed, with the reference id as its query; for example,
            // reference id 42 gives /credit/html/company.html?id=42.
            bundle.putString("URL", "/credit/html/company.html?id=" + baseJumpHtml.getReference_id());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (2 == baseJumpHtml.getJump_page()) {//企业实名认证
        } else if (3 == baseJumpHtml.getJump_page()) {//原材料订单界面
            SettleJumpHtml settleJumpHtml = new Gson().fromJson(params, SettleJumpHtml.class);
            intent.setClassName(activity, "com.renvovik.market.activity.parts.ConfirmOrderActivity");
            // Status 3 and type "part" set this branch apart from branches 10 and 11, which send
            // status 4 and type "capacity" to the same ConfirmOrderActivity. The full
            // SettleJumpHtml parse travels as DATA.
            bundle.putString("ORDER_ID", String.valueOf(baseJumpHtml.getReference_id()));
            bundle.putString("src", "html");
            bundle.putString("type", "part");
            bundle.putSerializable("DATA", settleJumpHtml);
            bundle.putInt("status", 3);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (4 == baseJumpHtml.getJump_page()) {//客服app
            // Passes the reference id and the data field to CommonUtils.rongyunChat. The data
            // field becomes a string by concatenation, so a null data field becomes "null".
            CommonUtils.rongyunChat(activity, baseJumpHtml.getReference_id(), baseJumpHtml.getData() + "");
        } else if (5 == baseJumpHtml.getJump_page()) {//跳转到预览界面
            ImageJumpHtml imageJumpHtml = new Gson().fromJson(params, ImageJumpHtml.class);
            intent.setClass(activity, BeautyImageGalleryActivity.class);
            // The starting index comes from the position field of the base parse. The image list
            // comes from the ImageJumpHtml parse, cleaned by parseJson2UriList.
            bundle.putInt("PAGE_INDEX", baseJumpHtml.getPosition());
            bundle.putSerializable("list_uri_key", parseJson2UriList(imageJumpHtml.getData()));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (6 == baseJumpHtml.getJump_page()) {//需要产能商圈
        } else if (7 == baseJumpHtml.getJump_page()) {//空气币
        } else if (8 == baseJumpHtml.getJump_page()) {//报价详情
        } else if (9 == baseJumpHtml.getJump_page()) {//询盘订单详情
            OrderJumpHtml orderJumpHtml = new Gson().fromJson(params, OrderJumpHtml.class);
            intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderDetailActivity");
            bundle.putString("ORDER_ID", baseJumpHtml.getReference_id());
            // Order_status "0" sends order_buyer "1"; any other value, including a missing one,
            // sends "0". Branches 20, 21 and 22 use the same rule.
            bundle.putString("order_buyer", "0".equals(orderJumpHtml.getOrder_status()) ? "1" : "0");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (10 == baseJumpHtml.getJump_page()) {
            // Branch 11 below fills exactly the same extras, so jump_page 10 and 11 open
            // ConfirmOrderActivity identically.
            InfoFromHtmlStandard infoFromHtmlStandard = new Gson().fromJson(params, InfoFromHtmlStandard.class);
            intent.setClassName(activity, "com.renvovik.market.activity.parts.ConfirmOrderActivity");
            bundle.putString("ORDER_ID", String.valueOf(baseJumpHtml.getReference_id()));
            bundle.putString("src", "html");
            bundle.putSerializable("DATA", infoFromHtmlStandard);
            bundle.putInt("status", 4);
            bundle.putString("type", "capacity");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (11 == baseJumpHtml.getJump_page()) {//产能订单
            InfoFromHtmlStandard infoFromHtmlStandard = new Gson().fromJson(params, InfoFromHtmlStandard.class);
            intent.setClassName(activity, "com.renvovik.market.activity.parts.ConfirmOrderActivity");
            bundle.putString("ORDER_ID", String.valueOf(baseJumpHtml.getReference_id()));
            bundle.putString("src", "html");
            bundle.putSerializable("DATA", infoFromHtmlStandard);
            bundle.putInt("status", 4);
            bundle.putString("type", "capacity");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (12 == baseJumpHtml.getJump_page()) {//加速结算
        } else if (13 == baseJumpHtml.getJump_page()) {//加速结算
        } else if (14 == baseJumpHtml.getJump_page()) {//加速结算
        } else if (15 == baseJumpHtml.getJump_page()) {//加速结算
        } else if (16 == baseJumpHtml.getJump_page()) {//需要登录
            // Opens login as a visitor, with MEMBER_ID "visitor" and vistor_index 6 as fixed
            // values.
            intent.setClass(activity, LoginActivity.class);
            bundle.putString("MEMBER_ID", "visitor");
            bundle.putInt("vistor_index", 6);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (17 == baseJumpHtml.getJump_page()) {//网银助贷
        } else if (18 == baseJumpHtml.getJump_page()) {//网银助贷
        } else if (19 == baseJumpHtml.getJump_page()) {//网银助贷
        } else if (20 == baseJumpHtml.getJump_page()) {//原材料需求单详情
            OrderJumpHtml orderJumpHtml = new Gson().fromJson(params, OrderJumpHtml.class);
            intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderDetailActivity");
            // Unlike branch 9, the order id is read from OrderJumpHtml rather than BaseJumpHtml.
            // Branch 21 sends it under DETAIL_ID instead of ORDER_ID.
            bundle.putString("ORDER_ID", orderJumpHtml.getReference_id());
            bundle.putString("order_buyer", "0".equals(orderJumpHtml.getOrder_status()) ? "1" : "0");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (21 == baseJumpHtml.getJump_page()) {//原材料供应单详情
            OrderJumpHtml orderJumpHtml = new Gson().fromJson(params, OrderJumpHtml.class);
            intent.setClassName(activity, "com.renvovik.market.activity.parts.SupplyOrderDetailActivity");
            bundle.putString("DETAIL_ID", orderJumpHtml.getReference_id());
            bundle.putString("order_buyer", "0".equals(orderJumpHtml.getOrder_status()) ? "1" : "0");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (22 == baseJumpHtml.getJump_page()) {//产能供应单详情
            OrderJumpHtml orderJumpHtml = new Gson().fromJson(params, OrderJumpHtml.class);
            intent.setClassName(activity, "com.renvovik.market.activity.capacity.CapacitySupplyOrderDetailActivity");
            bundle.putString("ORDER_ID", String.valueOf(baseJumpHtml.getReference_id()));
            bundle.putString("order_buyer", "0".equals(orderJumpHtml.getOrder_status()) ? "1" : "0");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (23 == baseJumpHtml.getJump_page()) {//原材料需求供应退款
            RefundJumpHtml refundJumpHtml = new Gson().fromJson(params, RefundJumpHtml.class);
            // IS_FORCE is read from the nested data object of RefundJumpHtml, so the JSON for
            // jump_page 23 and 24 must carry data with is_force.
            bundle.putBoolean("IS_FORCE", refundJumpHtml.getData().getIs_force()); // 是否强制退货
            intent.setClassName(activity, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity");
            bundle.putString("DETAIL_ID", String.valueOf(baseJumpHtml.getReference_id()));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (24 == baseJumpHtml.getJump_page()) {//原材料供应退款详情
            RefundJumpHtml refundJumpHtml = new Gson().fromJson(params, RefundJumpHtml.class);
            bundle.putBoolean("IS_FORCE", refundJumpHtml.getData().getIs_force()); // 是否强制退货
            intent.setClassName(activity, "com.renvovik.market.activity.parts.refund.SupplyRefundOrderDetailActivity");
            bundle.putString("DETAIL_ID", String.valueOf(baseJumpHtml.getReference_id()));
            // Passes the stored identity through, defaulting to "provider" when none is saved;
            // getCurrentRole defaults to an empty string instead.
            bundle.putString("identity", PreferenceUtil.getString("identity", "provider"));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (25 == baseJumpHtml.getJump_page()) {//产能加入购物车
            // Jump_page 25 and 26 both open the shopping cart with no extras.
            intent.setClassName(activity, "com.renvovik.market.activity.parts.ShoppingCarActivity");
            activity.startActivity(intent);
        } else if (26 == baseJumpHtml.getJump_page()) {//原材料加入购物车
            intent.setClassName(activity, "com.renvovik.market.activity.parts.ShoppingCarActivity");
            activity.startActivity(intent);
        } else if (29 == baseJumpHtml.getJump_page()) {// 开通商超
            intent.setClassName(activity, "com.renvovik.finance.activity.OpenServiceActivity");
            activity.startActivity(intent);
        } else if (30 == baseJumpHtml.getJump_page()) {// 原材料搜索
            intent.setClassName(activity, "com.renvovik.market.activity.index.ProductSearchActivity");
            // Only the nested data object of SearchJumpHtml is forwarded, as DATA.
            SearchJumpHtml.Data data = new Gson().fromJson(params, SearchJumpHtml.class).getData();
            bundle.putSerializable("DATA", data);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (31 == baseJumpHtml.getJump_page()) {// 空气币账单详情
            intent.setClassName(activity, "com.renvovik.publiclib.activity.credit.HistoryCreditBillDetailActivity");
            // The reference id is stored with putSerializable under key id, not with putString as
            // in the other branches.
            bundle.putSerializable("id", baseJumpHtml.getReference_id());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (32 == baseJumpHtml.getJump_page()) { // 产能搜索
            intent.setClassName(activity, "com.renvovik.market.activity.common.GoodsSearchResultListActivity");
            SearchJumpHtml.Data data = new Gson().fromJson(params, SearchJumpHtml.class).getData();
            // Type "capacity" gives searchType 2 with the category id as childCategoryID. Any
            // other type, including null, gives searchType 1 with the same id under both
            // parentCapacityID and searchCategoryId.
            if ("capacity".equals(data.getType())) {
                bundle.putInt("searchType", 2);// 搜索类型，1：原材料，2：产能
                bundle.putString("childCategoryID", data.getCategory_id());
            } else {
                bundle.putInt("searchType", 1);// 搜索类型，1：原材料，2：产能
                bundle.putString("parentCapacityID", data.getCategory_id());
                bundle.putString("searchCategoryId", data.getCategory_id());
            }
            // These extras are set for both search types, and the whole data object is also
            // attached as DATA.
            bundle.putString("BN", data.getIs_bn());
            bundle.putString("MEMBER_ID", data.getId()); //用与同店铺搜索
            bundle.putString("searchCategoryName", data.getCategory_name());
            bundle.putSerializable("DATA", data);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (33 == baseJumpHtml.getJump_page()) { // WhiteBar 白条
            intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarWaitingActivity");
            activity.startActivity(intent);
        } else if (34 == baseJumpHtml.getJump_page()) { // 锡木三方贷款
            // Only the nested status is read. "2" opens WhiteBarWaitingActivity with status "1".
            // "3" and "4" open OpenServiceActivity with that same value as ximu_status. "7" opens
            // WhiteBarWaitingActivity with status "7". For any other status no class is set on the
            // intent.
            String status = new Gson().fromJson(params, XiMuThirdHtml.class).getData().getStatus();
            JLog.d("params status=", status);
            if ("2".equals(status)) { //资料待确认
                intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarWaitingActivity");
                bundle.putString("status", "1");
            } else if ("3".equals(status)) { // 审核不通过
                intent.setClassName(activity, "com.renvovik.finance.activity.OpenServiceActivity");
                bundle.putString("ximu_status", "3");
            } else if ("4".equals(status)) { // 审核通过
                intent.setClassName(activity, "com.renvovik.finance.activity.OpenServiceActivity");
                bundle.putString("ximu_status", "4");
            } else if ("7".equals(status)) {
                intent.setClassName(activity, "com.renvovik.finance.activity.WhiteBarWaitingActivity");
                bundle.putString("status", "7");
            }
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void refreshNativePage(String params) {
        // Forwards a refresh request as an RxBus event with no payload: page "shopping" sends code
        // 1105, "recommend" sends 1106, and any other page value sends nothing.
        JLog.d(TAG, "params = " + params);
        HtmlRefreshNative htmlRefreshNative = new Gson().fromJson(params, HtmlRefreshNative.class);
        switch (htmlRefreshNative.getPage()) {
            case "shopping":    //原材料
                RxBus.getInstance().send(1105, null);
                break;

            case "recommend":    //产能
                RxBus.getInstance().send(1106, null);
                break;
        }
    }

    @JavascriptInterface
    public void setNativeNavigationBarTitle(String title) {
        // Title, menu and setTitleGone requests reach only the WebViewJsCallback given to
        // setCallback. Until it is set they are dropped without effect.
        JLog.d(TAG, "setNativeNavigationBarTitle = " + title);
        if (callback != null)
            callback.setTitle(title);
    }

    @JavascriptInterface
    public void setNativeMenu(String params) {
        // The raw params string goes to the callback unparsed; its format is up to the callback.
        JLog.i(TAG, "setNativeMenu:" + params);
        if (callback != null)
            callback.setMenu(params);
    }

    @JavascriptInterface
    public void modifyNativeMenu(String params) {
        // Same pass-through as setNativeMenu, but it goes to the callback's modifyMenu.
        JLog.i(TAG, "setNativeMenu:params=" + params);
        if (callback != null)
            callback.modifyMenu(params);
    }

    /**
     * 空气币充值退出
     */
    @JavascriptInterface
    public void exitCouponPay(String params) {
        // When has_payed is true, shows a confirm dialog: the left button only closes it, and the
        // right button closes it and loads the recharge login page into wb. When has_payed is
        // false, it fires a delete request and, without waiting for the reply, steps wb back once
        // if it has history.
        JLog.i(TAG, "exitCouponPay:" + params);
        BaseJumpHtml baseJumpHtml = new Gson().fromJson(params, BaseJumpHtml.class);
        if (baseJumpHtml.getHas_payed()) {//true 提醒
            final SimpleDialog dialog = new SimpleDialog(activity);
            dialog.setTitle(R.string.recharge_exit_notice);
            dialog.setLeftButton(R.string.pay_also, new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setRightButton(R.string.confirm_exit, new SimpleDialog.OnClickListener() {
                @Override
                public void onClick(SimpleDialog dialog, int which) {
                    dialog.dismiss();
                    // The page load is posted to the UI thread because WebView methods must run
                    // there. If setWb was never called, nothing loads.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (wb != null) {
                                wb.loadUrl(Config.getHtmlIp() + "/public/f2ehtml//coupon/html/rechargeLogin.html");
                            }
                        }
                    });
                }
            });
            dialog.show();
        } else if (!baseJumpHtml.getHas_payed()) {//false
            //删除空气币id
            RxRequest.create(IService.class, 4).recordDelete().observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Base>() {
                        // The response body is not used.
                        @Override
                        public void onNext(Base base) {
                        }
                    });

            // Runs right after the request is sent, not after it completes. The page stays put
            // when wb is unset or has no history.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (wb != null && wb.canGoBack()) {
                        wb.goBack();
                    }

                }
            });
        }
    }

    /**
     * html5的回退
     *
     * @param params back_Number 回退的step
     */
    @JavascriptInterface
    public void toGoBack(final String params) {
        // Picks a back action from the JSON. With a refresh key, "true" finishes the activity and
        // sends RxBus 1101; any other value uses back_Number, but a positive step goes back only
        // one page. Without a refresh key, a positive back_Number goes back that many pages, for
        // example {"back_Number":3} calls goBackOrForward(-3). In both cases -1 finishes, -2
        // returns to MainActivity, other values such as 0 or -3 do nothing, and a missing
        // back_Number goes back one page or finishes.
        JLog.i(TAG, "toGoBack params:" + params);
        // just() emits the string on subscribe, and observeOn moves the handler to the main
        // thread, where wb and finish() are used. The handler parses the captured params rather
        // than its argument s, which holds the same string.
        Observable.just(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                JsonObject paramsObject = new Gson().fromJson(params, JsonElement.class).getAsJsonObject();
                if (null != paramsObject.get("refresh")) {  //非步骤形式采用布尔值
                    // getAsString turns a JSON boolean true into "true", so both true and "true"
                    // match.
                    if ("true".equals(paramsObject.get("refresh").getAsString())) {
                        // Finishes first, then notifies subscribers of code 1101 with an empty
                        // EventInfo.
                        activity.finish();
                        RxBus.getInstance().send(1101, new EventInfo());
                    } else {
                        if (null == paramsObject.get("back_Number")) {
                            if (wb.canGoBack()) {
                                wb.goBack();
                            } else {
                                activity.finish();
                            }
                        } else {
                            int step = paramsObject.get("back_Number").getAsInt();
                            JLog.i(TAG, "toGoBack step :" + step);
                            // In this refresh branch any positive step goes back a single page;
                            // for example, back_Number 3 still calls goBack() once.
                            if (step > 0) {
                                if (wb.canGoBack()) {
                                    wb.goBack();
                                } else {
                                    activity.finish();
                                }
                            } else if (step == -1) {    //关闭当前activity
                                activity.finish();
                            } else if (step == -2) {    //回到主界面
                                Intent intent = new Intent();
                                // CLEAR_TOP with an explicit MainActivity target removes
                                // activities above an existing MainActivity instance in the task;
                                // this activity is then finished as well.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setClassName(activity, "com.renvovik.market.activity.MainActivity");
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    }
                } else if (null == paramsObject.get("back_Number")) {
                    if (wb.canGoBack()) {
                        wb.goBack();
                    } else {
                        activity.finish();
                    }
                } else {
                    int step = paramsObject.get("back_Number").getAsInt();
                    JLog.i(TAG, "toGoBack step :" + step);
                    if (step > 0) {
                        // canGoBackOrForward(-step) checks that the history holds at least step
                        // earlier entries. If it does not, the whole activity closes instead of
                        // going back part of the way.
                        if (wb.canGoBackOrForward(-step)) {
                            wb.goBackOrForward(-step);
                        } else {
                            activity.finish();
                        }
                    } else if (step == -1) {    //关闭当前activity
                        activity.finish();
                    } else if (step == -2) {    //回到主界面
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setClassName(activity, "com.renvovik.market.activity.MainActivity");
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openShare(String params) {
        JLog.i(TAG, "openShare:" + params);
        // Parses params into ShareBridge and passes it as DATA to a new ShareFragment, shown on
        // the host's support fragment manager under tag "share".
        ShareFragment shareFragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", new Gson().fromJson(params, ShareBridge.class));
        shareFragment.setArguments(bundle);
        shareFragment.show(activity.getSupportFragmentManager(), "share");
    }

    @JavascriptInterface
    public void showScrollBar() {
        JLog.i(TAG, "showScrollBar");
        // Posted to the UI thread. It relies on setWb having been called, since wb is used
        // directly.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wb.setVerticalScrollBarEnabled(true);
            }
        });
    }

    @JavascriptInterface
    public void changeFollow(String json) {
        JLog.i(TAG, "changeFollow param:" + json);
        // Parses the JSON into BusinessList.Endity and broadcasts it on RxBus code 1104 to any
        // subscribers of that code.
        RxBus.getInstance().send(1104, new EventInfo(new Gson().fromJson(json, BusinessList.Endity.class)));

    }

    /**
     * h5说明优品店逻辑
     */
    @JavascriptInterface
    public void showOptimalStoreExplain() {
        JLog.d(TAG, "showOptimalStoreExplain");
        CommonUtils.showOptimalStoreExplain(activity);
    }

    /**
     * 空气币充值页面 关闭titlebar
     */
    @JavascriptInterface
    public void setTitleGone() {
        if (null != callback)
            callback.setTitleGone();
    }

    /**
     * 成为优品店
     */
    @JavascriptInterface
    public void goodShop() {
        // Shows the dialog and, when it reports completion, reloads the page through the host's
        // own wb field. This happens only when the host is a WebViewActivity, and it does not use
        // the WebView given to setWb.
        BecomeOptimalStoreDialog dialog = new BecomeOptimalStoreDialog(activity);
        dialog.show();
        dialog.setBecomeOptimalListener(new BecomeOptimalStoreDialog.BecomeOptimalListener() {
            @Override
            public void onBecomeOptimalComplete() {
                if (activity instanceof WebViewActivity) {
                    ((WebViewActivity) activity).wb.reload();
                }
            }
        });
    }

    /**
     * Must be called before the page asks for navigation, scroll bars or coupon-page loads.
     * toGoBack and showScrollBar use wb directly.
     */
    public void setWb(WebView wb) {
        this.wb = wb;
    }

    /**
     * Optional. Until it is set, title and menu requests from the page are dropped.
     */
    public void setCallback(WebViewJsCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the page's title and menu requests. Menu strings arrive exactly as the page sent
     * them.
     */
    public interface WebViewJsCallback {

        void setTitle(String title);

        void setMenu(String menuHtml);

        void modifyMenu(String menuHtml);

        void setTitleGone();
    }

    /**
     * Turns string entries into Uri values. Entries CommonUtils.isEmpty reports as empty are
     * skipped; double quotes are stripped and whitespace trimmed, so an entry "a.png" with quotes
     * and a trailing space becomes a.png. Any exception, for example from a null list, is printed,
     * and the entries collected so far are returned.
     */
    public static ArrayList<Uri> parseJson2UriList(List<String> list) {
        ArrayList<Uri> imageList = new ArrayList<>();
        try {
            //遍历data
            for (int i = 0; i < list.size(); i++) {
                if (!CommonUtils.isEmpty(list.get(i))) {
                    String uri = "" + list.get(i);
                    uri = uri.replace("\"", "").trim();
                    imageList.add(Uri.parse(uri));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageList;
    }
}

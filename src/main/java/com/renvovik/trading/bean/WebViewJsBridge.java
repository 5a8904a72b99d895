/*
 * Exposes native Android functions to JavaScript running in a WebView, so a page can read the
 * login token, search parameters and current role, open native screens, change the toolbar,
 * navigate back and post events. The hosting activity builds one instance, hands it the WebView
 * through setWb, optionally a Bundle through setBundle and a ToolBarInitial callback, and
 * registers it as a JavaScript interface. Each annotated method takes a JSON string, parses it
 * with Gson into a bean, then starts an Intent, calls the toolbar callback, posts an RxBus event
 * with a numeric code, or moves WebView work to the UI thread.
 */
package com.renvovik.trading.bean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.finance.activity.OpenServiceActivity;
import com.renvovik.trading.R;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.activity.capacity.purchase.CapacityConfirmOrderActivity;
import com.renvovik.trading.activity.capacity.purchase.CapacityPurchaseShoppingCartActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderDetailActivity;
import com.renvovik.trading.activity.common.SkuHistoryWebSearchActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.trading.activity.part.purchase.ConfirmOrderActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;
import com.renvovik.trading.activity.part.purchase.NewInquiryActivity;
import com.renvovik.trading.activity.part.purchase.PartPurchaseShoppingCartActivity;
import com.renvovik.trading.activity.part.refund.SupplyRefundOrderDetailActivity;
import com.renvovik.trading.activity.part.sku.ConfirmCapaActivity;
import com.renvovik.trading.activity.part.supply.PartFastBidActivity;
import com.renvovik.trading.activity.part.supply.SupplyOrderDetailActivity;
import com.renvovik.trading.activity.service3rd.DistributionActivity;
import com.renvovik.trading.activity.service3rd.TruckActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.common.SearchParam;
import com.renvovik.trading.bean.common.ShareBridge;
import com.renvovik.trading.bean.common.WebJumpProduct;
import com.renvovik.trading.bean.friend.BusinessList;
import com.renvovik.trading.bean.jsbridge.BaseFromHtml;
import com.renvovik.trading.bean.jsbridge.CouponHtml;
import com.renvovik.trading.bean.jsbridge.HtmlRefreshNative;
import com.renvovik.publiclib.bean.jsbridge.InfoFromHtmlStandard;
import com.renvovik.trading.bean.jsbridge.JumpBillBean;
import com.renvovik.trading.bean.jsbridge.ProductBeanFromHtml;
import com.renvovik.trading.bean.jsbridge.RefundFromHtml;
import com.renvovik.trading.bean.part.common.ProductImage;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.part.supply.WebJumpfastQuote;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewJsBridge {

    /**
     * Hosting activity, used as the Context for every Intent, toast and dialog and finished by the
     * back-navigation calls.
     */
    private Activity  activity;

    private static final String  TAG               = WebViewJsBridge.class.getSimpleName();

    /**
     * Returned unchanged by isInitialize; true unless the two-argument boolean constructor passes
     * false.
     */
    private boolean              isInit            = true;

    /**
     * Optional callback for title and menu changes; every method that uses it checks for null
     * first, so pages work without a toolbar.
     */
    private ToolBarInitial       toolbar_initial;

    /**
     * WebView the page runs in, set through setWb; toGoBack uses it without a null check, so setWb
     * must be called before the page can call toGoBack.
     */
    private WebView              wb;

    /**
     * Search context read by getSearchKeyWord; stays null until setBundle is called.
     */
    private Bundle               bundle;

    public WebViewJsBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only logs whether the callback is null; a null callback is accepted and makes the toolbar
     * methods do nothing.
     */
    public WebViewJsBridge(Activity activity,ToolBarInitial toolbar_initial ) {
        this.activity=activity;
        this.toolbar_initial = toolbar_initial;
        if( this.toolbar_initial == null ) {
            JLog.d( TAG, "toolbar_initial1 == null" );
        }else{
            JLog.d( TAG, "toolbar_initial1 != null" );
        }
    }

    public WebViewJsBridge(Activity activity,boolean isInit) {
        this.activity = activity;
        this.isInit = isInit;
    }

    /**
     * 作用：js获取 判断是否初始化
     * 
     * @return
     */
    @JavascriptInterface
    public boolean isInitialize() {
        return isInit;
    }

    /**
     * 作用：js获取原生token
     * 
     * @return
     */
    @JavascriptInterface
    public String getToken() {
        // Returns the stored "token" preference, or an empty string when none is saved.
        return PreferenceUtil.getString( "token", "");
    }

    /**
     * 作用：js获取一个过期的token
     * 
     * @return
     */
    @JavascriptInterface
    public String getExpriedToken() {
        // Returns a fixed string constant, whatever the stored preferences hold.
        return "oiMTQ1NzQxODIxOCIsImp0aSI6IjI4YzMzNzJmNGIzNDU1NDI2ZmE3NjI4NmFjOTQ0N2I3In0.JVYf3YO1tBEaiMugW6PgFZrKGAc--Qmgnm5nsuAML9k";
    }


    /**js获取搜索参数*/
    @JavascriptInterface
    public String getSearchKeyWord() {
        // With no bundle, the page receives a default SearchParam serialized as JSON.
        SearchParam param =  new SearchParam();
        if(bundle!=null){
            // getInt returns 0 for a missing key, so a bundle without "type" takes the category
            // branch.
            int type = bundle.getInt("type");
            String category = "";
            String district = "";
            if(type == 0) {
                category = bundle.getString("category", "");
            }else {
                district = bundle.getString("district", "");
            }
            // The keyword ends up empty on both branches, so only category or district carries a
            // value.
            if(CommonUtils.isEmpty(category)&&CommonUtils.isEmpty(district)){
                param.setKeyword("");
            }else{
                param.setKeyword("");
            }
            param.setCategory(category);
            param.setDistrict(district);
        }
        JLog.d(TAG,"getSearchKeyWord gson:"+new Gson().toJson( param ));

        return new Gson().toJson( param );
    }

    /**错误请求接口弹出消息提示*/
    @JavascriptInterface
    public void throwNetWorkError(String params) {
        JLog.d(TAG,"params:"+params);
        // Only status codes "0" and "401" cause a reaction; any other code is parsed and then
        // ignored.
        Base base =  new Gson().fromJson(params,Base.class);
        if(base.getStatus_code().equals("0")) {
            CommonUtils.showToast( activity, base.getMessage() );
        }else if(base.getStatus_code().equals("401")){
            // For "401" the token-expiry message is shown and the login screen is opened, while
            // the current activity stays in place.
            CommonUtils.showToast( activity, activity.getString(R.string.token_delay) );
            activity.startActivity( new Intent( activity, LoginActivity.class ) );
        }

    }

    /**html要求作为跳转到原生页面*/
    @JavascriptInterface
    public void startNativePage(String params) {
        JLog.d(TAG,"params:"+params);
        // The same JSON is read twice: as a raw JsonObject for fields whose shape changes by page
        // (string or array "data") and as BaseFromHtml for jump_page, reference_id and position.
        final JsonObject json = new Gson().fromJson(params, JsonElement.class).getAsJsonObject();
        BaseFromHtml bff = new Gson().fromJson(params, BaseFromHtml.class);
        // One Intent and Bundle are shared by all branches; the intent is final so the
        // asynchronous branch 2 can still fill it later in its callback.
        final Intent intent= new Intent(  );
        Bundle bundle = new Bundle();
        // Values 0 and 13 and any value not matched below, such as 27 or 28, open nothing.
        if(bff.getJump_page()==0){

        }else if(1==bff.getJump_page()){
            intent.setClass( activity, WebViewActivity.class);
            bundle.putString( "URL", "/credit/html/company.html?id="+bff.getReference_id());
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if(2==bff.getJump_page()){
            // Branch 2 converts the product JSON on an IO thread and starts ConfirmCapaActivity on
            // the main thread; transformerToBean returns null on any parse failure, which leads to
            // the data-format toast.
            Observable.create( new ObservableOnSubscribe<ProductBean>() {
                @Override public void subscribe(@NonNull ObservableEmitter<ProductBean> emitter) throws Exception {
                    emitter.onNext(transformerToBean( json ));
                    emitter.onComplete();
                }
            } ).subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new Consumer<ProductBean>() {
                    @Override public void accept(@NonNull ProductBean productBean) throws Exception {
                        if(productBean==null||productBean.getData()==null){
                            CommonUtils.showToast( activity, activity.getString(R.string.data_format_error));

                        }else{
                            intent.setClass( activity, ConfirmCapaActivity.class);
                            intent.putExtra("CONFIRM",productBean);
                            activity.startActivity( intent );
                        }
                    }
                });
        }else if(3==bff.getJump_page()){
            // The full payload is also parsed as JumpBillBean and passed as "data", alongside the
            // reference id as ORDER_ID and fixed SRC, status and type values.
            JumpBillBean billBean = new Gson().fromJson(params, JumpBillBean.class);
            intent.setClass( activity, ConfirmOrderActivity.class);
            bundle.putString("ORDER_ID",bff.getReference_id()+"");
            bundle.putString("SRC","HTML5");
            bundle.putSerializable("data",billBean);
            bundle.putInt("status",3);
            bundle.putString( "type", "part" );
            intent.putExtras(bundle);
            JLog.i(TAG,"billBean = "+new Gson().toJson(billBean));
            activity.startActivity( intent );

        } else if(4==bff.getJump_page()){
            // Here "data" must be a JSON string; it is passed with the reference id to start a
            // chat.
            CommonUtils.startChat( activity,bff.getReference_id()+"",json.getAsJsonPrimitive("data").getAsString() );

        }else if(5==bff.getJump_page()){
            intent.setClass( activity, BeautyImageGalleryActivity.class);
            bundle.putInt("PAGE_INDEX",bff.getPosition());
            // Here "data" must be a JSON array, converted to URIs for the gallery, which opens at
            // the page's position.
            bundle.putSerializable( "list_uri_key", CommonUtils.parseUris(json.getAsJsonArray("data")) );
            intent.putExtras(bundle);
            activity.startActivity( intent );

        }else if( 6 == bff.getJump_page()){
            //产能求购-竞价
            intent.setClass( activity, CapacityConfirmOrderActivity.class);
            // Branches 6 and 7 differ only in order_type, "0" for 6 and "1" for 7.
            bundle.putString( "type", "ORDER_FROM_INQUIRY");
            bundle.putString("BID_ID", String.valueOf(bff.getReference_id()));
            bundle.putString("order_type", "0");
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 7 == bff.getJump_page()){
            //产能求购-一口价
            intent.setClass( activity, CapacityConfirmOrderActivity.class);
            bundle.putString( "type", "ORDER_FROM_INQUIRY");
            bundle.putString("BID_ID", String.valueOf(bff.getReference_id()));
            bundle.putString("order_type", "1");
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 8 == bff.getJump_page()){
            //进入首页
            bundle.putString( "identity", PreferenceUtil.getString("identity","capacity_buyer") );
            intent.setClass(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity( intent );
        }else if( 9 == bff.getJump_page()){
            //进入产能求购详情
            intent.setClass(activity, InquiryOrderDetailActivity.class);
            bundle.putString("ORDER_ID",bff.getReference_id()+"");
            intent.putExtras(bundle);
            activity.startActivity( intent );
        }else if( 10 == bff.getJump_page()){
            // Branches 10 and 11 differ only in order_rel_source, 2 for 10 and 1 for 11; both pass
            // the whole payload as PRODUCT.
            InfoFromHtmlStandard infoProduct = new Gson().fromJson(params, InfoFromHtmlStandard.class);
            intent.setClass( activity, CapacityConfirmOrderActivity.class );
            bundle.putString( "PROTOCAL_ID", String.valueOf(bff.getReference_id()));
            bundle.putInt( "order_rel_source", 2 );
            bundle.putString( "type", "ORDER_FROM_BUY" );
            bundle.putSerializable( "PRODUCT", infoProduct );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 11 == bff.getJump_page()){
            InfoFromHtmlStandard infoProduct = new Gson().fromJson(params, InfoFromHtmlStandard.class );
            intent.setClass( activity, CapacityConfirmOrderActivity.class );
            bundle.putString( "PROTOCAL_ID", String.valueOf(bff.getReference_id()));
            bundle.putInt( "order_rel_source", 1 );
            bundle.putString( "type", "ORDER_FROM_BUY" );
            bundle.putSerializable( "PRODUCT", infoProduct );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 12 == bff.getJump_page()){
            // 新建询价
            intent.setClass(activity, NewInquiryActivity.class);
            activity.startActivity( intent );
        }else if(13==bff.getJump_page()){

        }else if( 14== bff.getJump_page()){
            intent.setClass(activity,SkuHistoryWebSearchActivity.class);
            bundle.putInt( "type", 1 );
            intent.putExtras(bundle);
            activity.startActivity( intent );
        }else if( 15== bff.getJump_page()){
            // Category and keyword come from the nested data object, and a fixed list-page path is
            // passed as URL.
            WebJumpProduct secondJump = new Gson().fromJson(params, WebJumpProduct.class);
            intent.setClass(activity,SkuHistoryWebSearchActivity.class);
            bundle.putInt( "type", 0 );
            bundle.putString( "category", secondJump.getData().getCategory() );
            bundle.putString( "keyword", secondJump.getData().getKeyword() );
            bundle.putString( "URL", "/purchase/html/list.html?type=price" );
            intent.putExtras(bundle);
            activity.startActivity( intent );
        }else if( 16== bff.getJump_page()){
            //跳转登录
            intent.setClass( activity, LoginActivity.class );
            // Opens login in visitor mode with the fixed index 6.
            bundle.putString("MEMBER_ID","visitor");
            bundle.putInt("vistor_index",6);
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 17== bff.getJump_page()){
            // 跳转到物流
            intent.setClass( activity, TruckActivity.class );
            activity.startActivity( intent );
        }else if( 18== bff.getJump_page()){
            intent.setClass( activity, DistributionActivity.class );
            activity.startActivity( intent );
        }else if( 19== bff.getJump_page()){
            //立即竞价
            WebJumpfastQuote fastQuote = new Gson().fromJson(params, WebJumpfastQuote.class);
            intent.setClass( activity, PartFastBidActivity.class );
            bundle.putString( "ID", fastQuote.getReference_id() );
            bundle.putString( "POSITION", fastQuote.getPosition()+"" );
            bundle.putString( "unit", fastQuote.getData().getUnit() );
            bundle.putString( "unit_price", fastQuote.getData().getMax_accepted_price() );
            bundle.putString( "number", fastQuote.getData().getNumber() );
            bundle.putString( "must_upload_img", fastQuote.getData().getMust_upload_img() );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 20== bff.getJump_page()){
            WebJumpfastQuote fastQuote = new Gson().fromJson(params, WebJumpfastQuote.class);
            intent.setClass( activity, NeedOrderDetailActivity.class );
            bundle.putString( "ORDER_ID", fastQuote.getReference_id() );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 21== bff.getJump_page()){
            WebJumpfastQuote fastQuote = new Gson().fromJson(params, WebJumpfastQuote.class);
            intent.setClass( activity, SupplyOrderDetailActivity.class );
            bundle.putString( "DETAIL_ID", fastQuote.getReference_id() );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 22 == bff.getJump_page()){
            WebJumpfastQuote fastQuote = new Gson().fromJson(params, WebJumpfastQuote.class);
            // Uses the capacity package's SupplyOrderDetailActivity, unlike branch 21, which uses
            // the part supply one.
            intent.setClass( activity, com.renvovik.trading.activity.capacity.supply.SupplyOrderDetailActivity.class );
            bundle.putString( "DETAIL_ID", fastQuote.getReference_id() );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 23 == bff.getJump_page()){
            // 采购商退款详情
            RefundFromHtml fromHtml = new Gson().fromJson(params, RefundFromHtml.class);
            // The target is named by a string, so it resolves in the package of the activity
            // context without a compile-time reference.
            intent.setClassName( activity, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity" );
            bundle.putString( "DETAIL_ID", fromHtml.getReference_id() );
            bundle.putString( "identity", "buyer" );
            // Branches 23 and 24 use the same keys and differ in target screen and identity,
            // "buyer" or "provider".
            bundle.putBoolean( "IS_FORCE", fromHtml.getData().getIs_force() );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 24 == bff.getJump_page()){
            // 供应商退款详情
            RefundFromHtml fromHtml = new Gson().fromJson(params, RefundFromHtml.class);
            intent.setClass( activity, SupplyRefundOrderDetailActivity.class );
            bundle.putString( "DETAIL_ID", fromHtml.getReference_id() );
            bundle.putString( "identity", "provider" );
            bundle.putBoolean( "IS_FORCE", fromHtml.getData().getIs_force() );
            intent.putExtras( bundle );
            activity.startActivity( intent );
        }else if( 25 == bff.getJump_page()){
            // 需求购物车
            intent.setClass( activity, PartPurchaseShoppingCartActivity.class );
            activity.startActivity( intent );
        }else if( 26 == bff.getJump_page()){
            //产能购物车
            intent.setClass( activity, CapacityPurchaseShoppingCartActivity.class );
            activity.startActivity( intent );
        }else if( 29 == bff.getJump_page()){
            //开通服务
            intent.setClass(activity, OpenServiceActivity.class);
            activity.startActivity( intent );
            // Only branch 29 also finishes the current activity, so going back does not return to
            // this page.
            activity.finish();
        }


    }

    /**
     * js刷新原生页面
     * @param params
     */
    @JavascriptInterface
    public void refreshNativePage(String params) {
        JLog.i(TAG,"params = "+params);
        // Pages other than "shopping" and "recommend" match no case and post nothing.
        HtmlRefreshNative bean = new Gson().fromJson(params, HtmlRefreshNative.class);
        //根据不同页面
        switch ( bean.getPage()){
            case "shopping":
                // Subscribers listen for code 1105 or 1106; a null payload is posted, so the code
                // alone is the signal.
                RxBus.getInstance().post(1105,null);
                break;
            case "recommend":
                RxBus.getInstance().post(1106,null);
                break;
        }
    }


    /**
     * Rewrites each hit's "_source.imgs_l" and "_source.imgs_s" from key-to-value objects into
     * lists of ProductImage, then parses the edited tree into ProductBean. Because the finally
     * block returns, any exception is printed and swallowed, and the result is null whenever
     * conversion fails before the last parse finishes.
     */
    private ProductBean transformerToBean(@android.support.annotation.NonNull JsonObject json){
        ProductBean productBean=null;
        try{
            // The typed copy supplies the image maps, which are read by the same index i as the
            // raw array, so both must list the hits in the same order.
            ProductBeanFromHtml fromHtml = new Gson().fromJson(json, ProductBeanFromHtml.class);
            JsonArray jsonArray = json.getAsJsonArray("data");
            if(jsonArray!=null&&jsonArray.size()>0){
                int size = jsonArray.size();
                for(int i=0;i<size;i++){
                    JsonObject asJsonObject = jsonArray.get(i).getAsJsonObject();
                    JsonObject source = asJsonObject.getAsJsonObject("_source");
                    if(source!=null){
                        // The old entries are removed before the converted lists are added under
                        // the same names.
                        source.remove("imgs_l");
                        source.remove("imgs_s");
                        source.add("imgs_l",new Gson().toJsonTree(imageTransform(((ProductBeanFromHtml.ProductDada) fromHtml.getData().get(i)).get_source().getImgs_l())));
                        source.add("imgs_s",new Gson().toJsonTree(imageTransform(((ProductBeanFromHtml.ProductDada) fromHtml.getData().get(i)).get_source().getImgs_s())));
                    }
                }
            }
            // Parses the edited tree, not the original string, so ProductBean sees image lists
            // instead of maps.
            productBean = new Gson().fromJson(json, ProductBean.class);
            return productBean;
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return  productBean;
        }

    }

    /**
     * Turns each map entry into one ProductImage of key and value; the list order follows the
     * map's key iteration order, and an empty map gives an empty list.
     */
    private List<ProductImage> imageTransform(Map<String,String> map){
        List<ProductImage> list  = new ArrayList();
        for(String key:map.keySet()){
            list.add(new ProductImage(key,map.get(key)));
        }
        return list;

    }


    /**
     * js设置原生标题
     * @param params
     */
    @JavascriptInterface
    public void setNativeNavigationBarTitle(String params) {
        JLog.i(TAG,"setNativeNavigationBarTitle = "+params);
        // An empty title is ignored, so the current title stays.
        if(params.equals("")){

        }else{
            //设置title
            if(toolbar_initial!=null){
                toolbar_initial.initalTitle(params);
            }else{
                JLog.i(TAG,"toolbar_initial == null");
            }
        }
    }


    /**
     * js设置原生菜单
     * @param params
     */
    @JavascriptInterface
    public void setNativeMenu(String params) {
        JLog.d(TAG,"setNativeMenu:"+params);
        if(toolbar_initial!=null){
            // The TypeToken keeps the generic element type, so Gson builds ShareBridge objects
            // instead of plain maps.
            Type type = new TypeToken<List<ShareBridge>>() {
            }.getType();
            List<ShareBridge> listFromJson = new Gson().fromJson(params, type);
            toolbar_initial.initalMenu( listFromJson );
        }
    }

    /**
     * js修改原生菜单
     * @param params
     */
    @JavascriptInterface
    public void modifyNativeMenu(String params) {
        JLog.d(TAG,"setNativeMenu:params="+params);
            // url_res ,id
        Map map = new Gson().fromJson(params, Map.class);
        String id = String.valueOf(map.get("id"));
        // The cast needs url_res to be a JSON string or missing; a missing key gives null.
        String url_res = (String) map.get("url_res");
        JLog.d(TAG,"setNativeMenu:id="+id+",url_res="+url_res);
        if(toolbar_initial!=null){
            toolbar_initial.initWebIcon(id,url_res);
        }else{
            JLog.i(TAG,"toolbar_initial == null");
        }
    }



    /**
     * 优惠券，js请求原生，提示退出充值支付
     *
     * @param data
     */
    @JavascriptInterface
    public void exitCouponPay(String data) {
        JLog.d( TAG, "exitCouponPay:" + data );
        CouponHtml couponHtml = new Gson().fromJson(data, CouponHtml.class);
        // After payment the user is asked to confirm; otherwise a record is deleted and the
        // WebView steps back one page.
        if(couponHtml.getHas_payed()) {
            SimpleDialog simpleDialog = new SimpleDialog( activity );
            simpleDialog.setTitleRes( R.string.recharge_exit_notice );
            simpleDialog.setNegativeButtonRes( R.string.pay_also, new SimpleDialog.OnClickListener() {
                @Override public void onClick(SimpleDialog simpleDialog, int which) {
                    simpleDialog.dismiss();
                }
            } );
            simpleDialog.setPositiveButtonRes( R.string.confirm_exit, new SimpleDialog.OnClickListener() {
                @Override public void onClick(SimpleDialog simpleDialog, int which) {
                    simpleDialog.dismiss();

                    // Loads the recharge-login page on the UI thread, where WebView calls have to
                    // run.
                    activity.runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            if( wb != null ) {
                                wb.loadUrl( Config.getBaseUrl() + "/public/f2ehtml//coupon/html/rechargeLogin.html" );
                            }
                        }
                    } );
                }
            } );
            simpleDialog.show();
        }else{
            // The response is delivered on the main thread, and onNext ignores it, so nothing on
            // the page waits for this request.
            RxRequest.create(4).recordDelete()
                    .observeOn( Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Base>(){
                        @Override
                        public void onNext(Base base) {
                        }
                    });
            // Goes back one history entry only if the WebView can; otherwise nothing changes.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if( wb != null&&wb.canGoBack()  ) {
                        wb.goBack();
                    }
                }
            });
        }

    }

    /**
     * js,返回原生页面
     * @param params
     */
    @JavascriptInterface
    public void toGoBack(final String params) {
        JLog.d(TAG,"toGoBack params:"+params);
        // Wraps the call in an Observable only to move the work from the JavaScript bridge thread
        // to the main thread, where WebView and activity calls are made.
        Observable.just( params )
                .subscribeOn( Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {

                        final JsonObject json = new Gson().fromJson(params, JsonElement.class).getAsJsonObject();
                        // With "refresh" present, the value "true" finishes the activity and posts
                        // code 1101 so the previous screen can reload; any other value falls back
                        // to back_Number handling.
                        if(json.get("refresh")!=null){//拿到刷新参数
                            //直接判断是否返回，还是刷新。
                            if("true".equals(json.get("refresh").getAsString())){
                                activity.finish();
                                RxBus.getInstance().post(1101,new EventInfo());
                            }else if(json.get("back_Number")==null){
                                if(wb.canGoBack()){
                                    wb.goBack();
                                }else{
                                    activity.finish();
                                }
                            }else{
                                // In this refresh branch a positive step goes back only one entry,
                                // whatever its size.
                                int step = json.get("back_Number").getAsInt();
                                JLog.d(TAG,"toGoBack step :"+step);
                                // Steps of 0 or below -2 do nothing; -1 finishes, -2 posts 1206,
                                // opens MainActivity and finishes.
                                if(step>0){
                                    if(wb.canGoBack()){
                                        wb.goBack();
                                    }else{
                                        activity.finish();
                                    }
                                }else if(step==-1){
                                    activity.finish();
                                }else if(step == -2){
                                    //跳转首页
                                    RxBus.getInstance().post(1206,null);
                                    activity.startActivity(new Intent(activity,MainActivity.class));
                                    activity.finish();
                                }
                            }

                        }else if(json.get("back_Number")==null){
                            if(wb.canGoBack()){
                                wb.goBack();
                            }else{
                                activity.finish();
                            }
                        }else{
                            int step = json.get("back_Number").getAsInt();
                            JLog.d(TAG,"toGoBack step :"+step);
                            if(step>0){
                                // Without a refresh key the step is exact: back_Number 3 checks
                                // canGoBackOrForward(-3) and goes back three entries, or finishes
                                // the activity if history is too short.
                                if(wb.canGoBackOrForward( -step )){//先判断后退的正确性
                                    wb.goBackOrForward( -step );
                                }else{
                                    activity.finish();
                                }
                            }else if(step==-1){
                                activity.finish();
                            }else if(step==-2){
                                //跳转首页
                                RxBus.getInstance().post(1206,null);
                                activity.startActivity(new Intent(activity,MainActivity.class));
                                activity.finish();
                            }
                        }
                    }
                });


    }

    /**
     * 作用：js调起原生的分享弹窗
     *
     * @param data
     */
    @JavascriptInterface
    public void openShare(String data) {
        JLog.d( TAG, "openShare:" + data );
        // Wraps the parsed share data in an EventInfo and posts it with code 1102; the subscriber
        // opens the dialog.
        ShareBridge info = new Gson().fromJson( data, ShareBridge.class );
        EventInfo eventInfo = new EventInfo( info );
        RxBus.getInstance().post( 1102, eventInfo );
    }

    @JavascriptInterface
    public void showScrollBar() {
        JLog.d( TAG, "showScrollBar" );
        // Posted to the UI thread because the WebView may only be changed there; with no WebView
        // set it does nothing.
        activity.runOnUiThread( new Runnable() {
            @Override
            public void run() {
                if( wb != null ) {
                    wb.setVerticalScrollBarEnabled( true );
                }
            }
        } );
    }

    @JavascriptInterface
    public void changeFollow(String data) {
        JLog.d( TAG, "changeFollow param:" + data );
        // Posts the changed follow entry with code 1104 so other screens can update.
        BusinessList.Endity bean= new Gson().fromJson( data, BusinessList.Endity.class );
        EventInfo eventInfo = new EventInfo( bean );
        RxBus.getInstance().post( 1104, eventInfo );
    }

    @JavascriptInterface
    public String getCurrentRole(){
        Map<String,String >  map=new HashMap();
        String currentRole = PreferenceUtil.getString("identity", "");
        // Maps the stored identity to a role number: for example "capacity_buyer" returns
        // {"role":"3"}; an unset or unknown identity returns {"role":"0"}.
        switch (currentRole){
            case "buyer":
                map.put("role","1");
                break;
            case "provider":
                map.put("role","2");
                break;
            case "capacity_buyer":
                map.put("role","3");
                break;
            case "capacity_provider":
                map.put("role","4");
                break;
            default:
                map.put("role","0");
                break;
        }
        return new Gson().toJson(map);
    }



    /**
     * Implemented by the hosting screen so pages can set the title, replace the menu and change
     * one menu icon by id.
     */
    public interface ToolBarInitial{
        void initalTitle(String title);
        void initalMenu(List<ShareBridge> shareBridges);
        void initWebIcon(String id,String url_res);
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Supplies the search context for getSearchKeyWord; it can be replaced at any time and is read
     * on each call.
     */
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public ToolBarInitial getToolbar_initial() {
        return toolbar_initial;
    }

    public void setToolbar_initial(ToolBarInitial toolbar_initial) {
        this.toolbar_initial = toolbar_initial;
    }

    public WebView getWb() {
        return wb;
    }

    /**
     * Has to be called with the WebView this bridge serves before the page calls toGoBack; the
     * other WebView methods skip their work while it is null.
     */
    public void setWb(WebView wb) {
        this.wb = wb;
    }
}

/*
 * Drives the order confirmation screen: it turns the launching intent into a request for the
 * grouped order, then totals the payable amount and counts the platform coupons available for it.
 * setData must run first, because the click handlers, onActivityResult and toGetCommitOrdersInfo
 * all index info_list, which only the server reply fills. Shared state is info_list, the row index
 * in position, platform_couponinfo and pay_amount_remain. Child screens are opened for results
 * with request codes 1083, 1084 and 1224, and onActivityResult writes each result back into that
 * shared state. Submitting builds a CommitOrdersInfo, sends it, and on success posts two RxBus
 * events and starts payment.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.httpbundle.bean.market.OrderIdBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.InvoiceActivity;
import com.renvovik.market.activity.parts.SelectCouponActivity;
import com.renvovik.market.bean.parts.CommitOrdersInfo;
import com.renvovik.market.bean.parts.ProductSkuParams;
import com.renvovik.market.business.callback.parts.ConfirmOrderViewCallBack;
import com.renvovik.market.business.service.parts.ConfirmOrderService;
import com.renvovik.market.business.service.parts.SelectCouponService;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.bean.jsbridge.InfoFromHtmlStandard;
import com.renvovik.publiclib.bean.jsbridge.SettleJumpHtml;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model behind the confirm-order view callback; it holds the per-shop order groups and turns
 * view clicks and child-screen results into coupon, invoice, address and submit requests.
 */
public class ConfirmOrderActivityVM extends BaseVM {

    private ConfirmOrderViewCallBack callBack;

    private ConfirmOrderService service;

    private SelectCouponService couponservice;

    private PayService payService;

    /**
     * Row of info_list that the last coupon, invoice or delivery click was for; onActivityResult
     * later writes the returned data to this row, so it must still point at the same row when the
     * child screen returns.
     */
    private int position;

    //平台优惠券信息
    private CouponInfos platform_couponinfo = new CouponInfos();

    //可用平台优惠券数量
    private int platform_couponinfo_num;

    //使用平台优惠券前的应付金额
    private Double pay_amount_remain = 0.0;

    //角色
    private String role = "part";

    //发票类型
    private int texType = -1;

    //订单来源状态
    private int status;

    //传递下来的订单信息展示列表
    private List<ConfirmOrderBean.OrderListInfo> info_list = new ArrayList<>();

    //收货地址
    public ConfirmOrderBean.ReceiveAddress addressbean = new ConfirmOrderBean.ReceiveAddress();

    //设置平台优惠券是否显示
    public final ObservableField<Boolean> ll_platform_coupon_visiable = new ObservableField<>();

    //设置滚轮选择是否显示
    public final ObservableField<Boolean> ll_include_wheelpick_visiable = new ObservableField<>();

    //设置应付款文本
    public final ObservableField<String> tv_money_total_amount = new ObservableField<>();

    private final String TAG = ConfirmOrderActivityVM.class.getSimpleName();

    /**
     * All three services are built on the subscription inherited from BaseVM, so their requests
     * share one holder with the base class.
     */
    public ConfirmOrderActivityVM(ConfirmOrderViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new ConfirmOrderService(subscription);
        couponservice = new SelectCouponService(subscription);
        payService = new PayService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Adds RxEvent.ORDER on top of the base registrations, so onRxEvent receives order events
        // until unRegisterRxBus removes it.
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    //接收传递来的数据进行解析
    public void setData(String role) {
        // getInt returns 0 when "status" is absent, and 0 or 2 match no case, so the request then
        // goes out with an empty map.
        Bundle bundle = callBack.getIntentData();

        //1 从购物车跳转过来
        //3 部件 4 产能（来自Html）
        status = bundle.getInt("status");
        this.role = role;
        Map<String, String> map = new HashMap<>();
        switch (status) {
            case 1:
                // Coming from the cart, the id is sent only when non-empty, and the type is the
                // role passed in rather than a fixed value.
                String id = bundle.getString("id","");
                if(!CommonUtils.isEmpty(id))
                {
                    JLog.d(TAG,"id = " + id);
                    map.put("id", id);
                }
                map.put("type", this.role);
                break;
            //部件购买
            case 3:
                // These defaults are sent unchanged when "src" is not "html", giving goods_sum "0"
                // and empty product_sku_params and product_id.
                int num = 0;
                String data = "";
                String productId = "";
                if (("html").equals(bundle.getString("src"))) {
                    SettleJumpHtml jumpBean = (SettleJumpHtml) bundle.getSerializable("DATA");
                    JLog.i(TAG, "jumpBillBean:" + new Gson().toJson(jumpBean));
                    // With real specs, each item becomes one sku entry and goods_sum is the sum of
                    // buy_num, e.g. buy_num "2" and "3" give goods_sum "5" and a two-element JSON
                    // array; without specs only the bean's total numbers is sent and
                    // product_sku_params stays "".
                    if(hasSpec(jumpBean)){
                        num = 0;
                        List<ProductSkuParams> params = new ArrayList<>();
                        for (SettleJumpHtml.Data data1 : jumpBean.getData()){
                            ProductSkuParams productSkuParams = new ProductSkuParams();
                            productSkuParams.setSku_sum(data1.getBuy_num());
                            productSkuParams.setSku_product_id(data1.getId());
                            // buy_num must be numeric text, since Integer.parseInt throws
                            // NumberFormatException otherwise.
                            num += Integer.parseInt(data1.getBuy_num());
                            params.add(productSkuParams);
                        }
                        data = new Gson().toJson(params);
                    }else{
                        num = jumpBean.getNumbers();
                    }
                    productId = jumpBean.getReference_id();
                }
                map.put("product_sku_params", data);
                map.put("goods_sum", "" + num);
                map.put("product_id", productId);
                // The type is fixed to "part" here even though this.role still holds whatever was
                // passed to setData.
                map.put("type", "part");
                break;
            case 4:
                String data2 = "";
                int num2 = 0;
                String productId2 = "";
                if ((("html").equals(bundle.getString("src")))) {
                    InfoFromHtmlStandard infoFromHtml = (InfoFromHtmlStandard) bundle.getSerializable("DATA");
                    JLog.i(TAG, "InfoFromHtmlStandard:" + new Gson().toJson(infoFromHtml));
                    List<ProductSkuParams> list2 = new ArrayList<>();
                    // The capacity path always sends per-item sku entries, with no spec check;
                    // goods_sum is the sum of buy_num as in case 3.
                    for (int i = 0; i < infoFromHtml.getData().size(); i++) {
                        ProductSkuParams productSkuParams2 = new ProductSkuParams();
                        productSkuParams2.setSku_product_id(infoFromHtml.getData().get(i).getId());
                        productSkuParams2.setSku_sum(infoFromHtml.getData().get(i).getBuy_num());
                        num2 += Integer.valueOf(infoFromHtml.getData().get(i).getBuy_num());
                        list2.add(productSkuParams2);
                    }
                    data2 = new Gson().toJson(list2);
                    productId2 = infoFromHtml.getReference_id();
                }
                map.put("product_sku_params", data2);
                map.put("goods_sum", "" + num2);
                map.put("product_id", productId2);
                map.put("type", "capacity");
                break;
        }
        // Every status, matched or not, ends in this one request.
        getAccountData(map);
    }

    /*显示 提交订单数据的item*/
    private void getAccountData(Map<String, String> map) {
        // Both callbacks below dismiss the dialog opened here, so it closes on success, on a
        // server-side error and on a network error.
        callBack.showLoaddingDialog();
        // On a network error the loading dialog is closed and an error toast is shown. On success
        // the list is shown first, then the payable amount and platform coupon count are loaded.
        service.request(map, new ServiceCallback<ConfirmOrderBean>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(callBack.getStringFromId(R.string.server_error));
            }

            @Override
            public void onNext(ConfirmOrderBean o) {
                LoadingDialog.dismiss();
                // Any status_code other than "1" leaves info_list and the totals as they were and
                // only shows the server message.
                if ("1".equals(o.getStatus_code())) {
                    // 正确返回数据集合
                    info_list = o.getData().getInfo_list();
                    // The server's count is shown at once; getAccoumt, reached through
                    // initOriginal, then replaces it with a fresh count from the coupon service.
                    if (!CommonUtils.isEmpty(o.getData().getPlatform_coupon()) && Integer.parseInt(o.getData().getPlatform_coupon()) != 0) {
                        platform_couponinfo_num = Integer.parseInt(o.getData().getPlatform_coupon());
                        toSetPlatformCoupon();
                    } else {
                        ll_platform_coupon_visiable.set(false);
                    }
                    if (o.getData().getAddress_info() != null) {
                        addressbean = o.getData().getAddress_info();
                    }
                    // The address row lives on the first group, so the reply must contain at least
                    // one group; when the reply has no address, the existing addressbean is kept.
                    info_list.get(0).setAddressBean(addressbean);
                    //更新展示的列表
                    callBack.showOrderList(info_list);
                    // The payable total can only be computed after info_list is replaced, because
                    // getAccoumt sums its pay amounts.
                    initOriginal();
                } else {
                    //返回数据错误弹框提示
                    CommonUtils.showToast(o.getMessage());
                }
            }
        });
    }

    /*判断平台优惠券是否显示的方法  显示的内容是 "XX张可用"*/
    public void toSetPlatformCoupon() {
        JLog.d(TAG, "可用优惠券=" + platform_couponinfo_num);
        // Each call starts a new empty selection, so any platform coupon chosen earlier is dropped
        // whenever the count is refreshed.
        platform_couponinfo = new CouponInfos();
        if (platform_couponinfo_num > 0) {
            ll_platform_coupon_visiable.set(true);
            // For a count of 3 this shows "3张可用" in white on the red rounded background; a zero
            // count hides the whole row.
            callBack.showCouponText(platform_couponinfo_num + "张可用", callBack.getAppResource().getColor(R.color.white), callBack.getAppResource().getDrawable(R.drawable.shape_solid_red_nostroke_radius5));
        } else {
            ll_platform_coupon_visiable.set(false);
        }

    }

    /*获取平台优惠券的方法 amount表示应付总额*/
    private void getPlatformCouponNun(final double amount) {
        // Type "4" asks for platform coupons, while toSetShopCoupon uses "6" for a single shop.
        Map<String, String> map = new HashMap<>();
        map.put("category", role);
        map.put("type", "4");
        Map<String, String> providerMaps = new HashMap<>();
        for (ConfirmOrderBean.OrderListInfo o : info_list) {
            // Each provider maps to its pay amount as a BigDecimal string; groups sharing a
            // provider_id overwrite each other, so only the last one's amount is sent.
            providerMaps.put(o.getProvider_id(), new BigDecimal(o.getPay_amount()).toString());
        }

        map.put("shop_amount", new Gson().toJson(providerMaps));

        couponservice.requestCoupon(map, new ServiceCallback<Coupon>() {
            @Override
            public void onError(Throwable e) {
                // On a network failure the earlier count is redrawn and the full amount is shown
                // with no coupon deduction.
                toSetPlatformCoupon();
                tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + (amount), 2));
            }

            @Override
            public void onNext(Coupon o) {
                // The count is rebuilt from zero by summing each returned entry's number, e.g.
                // entries "2" and "1" give 3; a non-"1" status leaves it at 0.
                platform_couponinfo_num = 0;
                if ("1".equals(o.getStatus_code())) {
                    if (o.getData() != null && o.getData().size() > 0) {
                        for (int i = 0; i < o.getData().size(); i++) {
                            platform_couponinfo_num += Integer.parseInt(o.getData().get(i).getNumber());
                        }
                    }
                } else {
                    CommonUtils.showToast(o.getMessage());
                }
                JLog.d(TAG, "可用优惠券2=" + platform_couponinfo_num);
                toSetPlatformCoupon();
                // A selected platform total above zero is subtracted from the amount, e.g. 200
                // minus "30" shows 170; otherwise the amount is shown as it is.
                if (!CommonUtils.isEmpty(platform_couponinfo.getTotalMoney()) && Double.parseDouble(platform_couponinfo.getTotalMoney()) > 0) {
                    tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + (amount - Double.parseDouble(platform_couponinfo.getTotalMoney())), 2));
                } else {
                    tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + (amount), 2));
                }


            }
        });
    }

    /**
     * Used by setData's part path to decide between sending per-item sku entries and sending only
     * the bean's total quantity; a single default spec pair counts as having no spec.
     */
    private boolean hasSpec(SettleJumpHtml jumpBean){
        if(jumpBean.getData() != null && jumpBean.getData().size() >0)
        {
            for (SettleJumpHtml.Data data : jumpBean.getData())
            {
                for (SettleJumpHtml.Data.SpecInfo specInfo : data.getSpec_info())
                {
                    // True on the first entry whose key is not "规格" or whose value is not "默认".
                    // Each item's spec_info must be non-null. Missing or empty data gives false.
                    if(!"规格".equals(specInfo.getKey()) || !"默认".equals(specInfo.getValue()))
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /*平台优惠券事件*/
    public void llplatformcouponOnClick(View view) {

        // The coupon picker gets the same provider-to-amount JSON as the count request, the total
        // before any platform coupon as MONEY, and the current selection so it can show what is
        // chosen; the answer returns under 1084.
        Bundle bundle1 = new Bundle();
        Map<String, String> map = new HashMap<>();
        for (ConfirmOrderBean.OrderListInfo o : info_list) {
            map.put(o.getProvider_id(), new BigDecimal(o.getPay_amount()).toString());
        }

        bundle1.putString("coupon_amount_json", new Gson().toJson(map));
        bundle1.putString("type", "4");
        //角色
        bundle1.putString("role", role);
        bundle1.putString("MONEY", "" + pay_amount_remain);
        bundle1.putSerializable("COUPON_INFO", platform_couponinfo);
        JLog.d(TAG, "platform_price =  " + pay_amount_remain);
        callBack.doIntentForResult(SelectCouponActivity.class, bundle1, 1084);
    }

    /*提交订单点击事件*/
    public void btnpostorderOnClick(View view) {
        //判断是否选择地址
        if (CommonUtils.isEmpty(addressbean.getName())) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.please_choose_receive_address));
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("addr_id", addressbean.getAddr_id());
            map.put("type", role);
            // The whole order, including the chosen coupons and credit per shop, travels as a
            // single JSON string under "orders".
            map.put("orders", new Gson().toJson(toGetCommitOrdersInfo()));
            callBack.showLoaddingDialog();
            // This overload takes the Object-valued map and replies with the order id that toPay
            // needs.
            service.request(map, new ServiceCallback<OrderIdBean>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                    CommonUtils.showToast(callBack.getStringFromId(R.string.server_error));
                }

                @Override
                public void onNext(OrderIdBean o) {
                    LoadingDialog.dismiss();
                    if ("1".equals(o.getStatus_code())) {
                        JLog.d(TAG, "btnpostorderOnClick " + new Gson().toJson(o));
                        // Both events go out before payment starts, and only when status_code is "1":
                        // 1105 with a null payload (the cart reloads), 112 with an index the order lists take.
                        RxBus.getInstance().send(1105, null);
                        RxBus.getInstance().send(112, new EventInfo());
                        // Payment starts only after a successful submit, using the returned order
                        // data.
                        toPay(o);
                    } else {
                        CommonUtils.showToast(o.getMessage());
                    }
                }
            });
        }
    }

    public void toPay(OrderIdBean o) {
        // Only the role "part" selects the part list type; any other role, such as "capacity",
        // selects the capacity list type.
        int loanType = "part".equals(role) ? LLPayUtils.PART_LIST_TYPE : LLPayUtils.CAPACITY_LIST_TYPE;
        LLPayUtils.getLLPayInit(callBack, payService, loanType, 0, -1, o.getData());
    }

    /**
     * One CommitShopInfo is built per info_list group, in list order; platform coupons sit at the
     * top level, while shop coupons, credit and goods go under each shop.
     */
    private CommitOrdersInfo toGetCommitOrdersInfo() {
        CommitOrdersInfo commitOrdersInfo = new CommitOrdersInfo();
        if (platform_couponinfo.getCoupons() != null && platform_couponinfo.getCoupons().size() > 0) {
            for (CouponInfos.Coupons coupons : platform_couponinfo.getCoupons()) {
                CommitOrdersInfo.PlatformCoupon platformCoupon = new CommitOrdersInfo.PlatformCoupon();
                platformCoupon.setId(coupons.getId());
                platformCoupon.setNum("" + coupons.getNum());
                commitOrdersInfo.getPlatform_coupon().add(platformCoupon);
            }
        }
        for (int i = 0; i < info_list.size(); i++) {
            CommitOrdersInfo.CommitShopInfo commitShopInfo = new CommitOrdersInfo.CommitShopInfo();
            ConfirmOrderBean.OrderListInfo orderListInfo = info_list.get(i);
            commitShopInfo.setProvider_id(orderListInfo.getProvider_id());
            // Self-delivery sends dispatching "1" and freight "0", replacing the server's freight;
            // otherwise the group's own cost_freight is sent.
            commitShopInfo.setDispatching_type(orderListInfo.getIs_need_selfsend() ? "1" : "0");//是否自配送  是1 否0
            commitShopInfo.setCost_freight(orderListInfo.getIs_need_selfsend() ? "0" : orderListInfo.getCost_freight());//运费
            commitShopInfo.setNote(CommonUtils.isEmpty(orderListInfo.getRemark()) ? "" : orderListInfo.getRemark());
            if (!role.equals("part")) {
                //产能才需要请求发票的参数
                commitShopInfo.setInvoice_name(orderListInfo.getInvoice_name());
                commitShopInfo.setInvoice_code(CommonUtils.isEmpty(orderListInfo.getInvoice_code()) ? "" : orderListInfo.getInvoice_code());
            }
            for (int j = 0; j < orderListInfo.getList_info().size(); j++) {
                CommitOrdersInfo.GoodsInfos goodsInfos = new CommitOrdersInfo.GoodsInfos();
                ConfirmOrderBean.OrderListInfo.ListInfoBean listInfoBean = orderListInfo.getList_info().get(j);
                // Empty ids are sent as "0" and an empty search_id as "", so every goods entry has
                // each field filled.
                goodsInfos.setProduct_id(CommonUtils.isEmpty(listInfoBean.getGoods_id()) ? "0" : listInfoBean.getGoods_id());
                goodsInfos.setCart_id(CommonUtils.isEmpty(listInfoBean.getCart_id()) ? "0" : listInfoBean.getCart_id());
                goodsInfos.setProduct_sku_id(CommonUtils.isEmpty(listInfoBean.getSku_product_id()) ? "0" : listInfoBean.getSku_product_id());
                goodsInfos.setNumber(listInfoBean.getSku_sum());
                goodsInfos.setSearch_id(CommonUtils.isEmpty(listInfoBean.getSearch_id()) ? "" : listInfoBean.getSearch_id());
                commitShopInfo.getGoods_info().add(goodsInfos);
            }
            //设置商家优惠券
            if (orderListInfo.getConponinfos() != null && orderListInfo.getConponinfos().getCoupons() != null && orderListInfo.getConponinfos().getCoupons().size() > 0) {
                for (CouponInfos.Coupons coupons : orderListInfo.getConponinfos().getCoupons()) {
                    CommitOrdersInfo.PlatformCoupon platformCoupon = new CommitOrdersInfo.PlatformCoupon();
                    platformCoupon.setId(coupons.getId());
                    platformCoupon.setNum("" + coupons.getNum());
                    commitShopInfo.getShop_coupon().add(platformCoupon);
                }
            }
            //设置积分优惠券
            if (orderListInfo.getCredit() != null) {
                CommitOrdersInfo.CreditsInfo creditsInfo = new CommitOrdersInfo.CreditsInfo();
                creditsInfo.setRelation_id(orderListInfo.getCredit().getRelation_id());
                // The credit amount is the group's current usecredit value, which
                // onSendTypeClickListener resets to 0.0 when it drops the coupon.
                creditsInfo.setMoney("" + orderListInfo.getUsecredit());
                commitShopInfo.setCredit(creditsInfo);
            }
            commitOrdersInfo.getProduct_params().add(commitShopInfo);
        }

        JLog.jsonD(TAG, "上传的参数", commitOrdersInfo);
        return commitOrdersInfo;
    }

    /*获取商家优惠券的点击事件*/
    public void onCouponClickListener(final int position) {
        // Position is saved at once for onActivityResult, while the delayed runnable reads the
        // captured parameter, so both point at the same row.
        this.position = position;
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                double price;
                // For self-delivery the freight is taken off the product amount before coupon
                // matching, e.g. product "100" and freight "10" send MONEY "90.0"; otherwise the
                // full product amount is sent.
                if (info_list.get(position).getIs_need_selfsend()) {
                    price = Double.parseDouble(info_list.get(position).getProduct_amount()) - Double.parseDouble(info_list.get(position).getCost_freight());
                } else {
                    price = Double.parseDouble(info_list.get(position).getProduct_amount());
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", info_list.get(position).getProvider_id());
                bundle1.putString("type", "6");
                //角色
                bundle1.putString("role", role);
                bundle1.putString("MONEY", "" + price);
                bundle1.putSerializable("COUPON_INFO", info_list.get(position).getConponinfos());
                JLog.d(TAG, "price =  " + price);
                callBack.doIntentForResult(SelectCouponActivity.class, bundle1, 1083);
            }
        };
        // The picker opens 200 ms later on the Looper of the thread that built this Handler; the
        // answer returns under request code 1083.
        handler.postDelayed(runnable, 200);
    }

    /*修改发票的点击事件*/
    public void onInvoiceClickListener(final int position) {
        this.position = position;

        Bundle bundle3 = new Bundle();
        // The stored tax type is text and must parse as an integer, since Integer.valueOf throws
        // NumberFormatException otherwise; the result returns under 1224.
        bundle3.putInt("type", Integer.valueOf(info_list.get(position).getTexType()));
        bundle3.putString("TEX_NAME", info_list.get(position).getInvoice_name());
        bundle3.putString("TEX_CODE", info_list.get(position).getInvoice_code());
        JLog.i(TAG, "[textype]:" + info_list.get(position).getTexType());
        callBack.doIntentForResult(InvoiceActivity.class, bundle3, 1224);
    }

    /*修改积分是否可用*/
    public void onSwitchCompatChangeMonth(int position) {
        // Only the row is redrawn; no totals are recalculated here.
        callBack.refreshItem(position);
    }

    /*修改配送方式时触发*/
    public void onSendTypeClickListener(String type, final int position) {
        this.position = position;
        // The type text is compared with the self-ship string resource, and any other text is
        // treated as delivery with freight.
        if (callBack.getStringFromId(R.string.self_ship).equals(type)) {
            info_list.get(position).setIs_need_selfsend(true);
            // When the coupon in use exceeds the freight-free amount, e.g. coupon 90 against 80,
            // the coupon is dropped; credit is cleared only in that case.
            if (info_list.get(position).getProduct_amount_noyunfei() < info_list.get(position).getUsecoupon()) {
                info_list.get(position).setUsecoupon(0.00);
                info_list.get(position).setConponinfos(null);
                if (info_list.get(position).getUsecredit() > 0) {
                    info_list.get(position).setUsecredit(0.0);
                    info_list.get(position).setCreditcheck(false);
                }
            }
            // The shop coupon count is requested again for the new amount, since the set of
            // coupons that apply depends on it.
            toSetShopCoupon("" + info_list.get(position).getProduct_amount_noyunfei(), info_list.get(position).getProvider_id());
        } else {
            info_list.get(position).setIs_need_selfsend(false);
            toSetShopCoupon(info_list.get(position).getProduct_amount(), info_list.get(position).getProvider_id());
        }
    }

    /*设置修改商家优惠券*/
    private void toSetShopCoupon(String amount, String provider_id) {
        final int row = this.position;
        Map<String, String> map = new HashMap<>();
        map.put("category", role);
        map.put("type", "6");
        map.put("provider_id", provider_id);
        map.put("amount", amount);
        couponservice.requestCoupon(map, new ServiceCallback<Coupon>() {
            // A network failure leaves the row's shop coupon count unchanged.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Coupon o) {
                // The count is rebuilt by summing each entry's number; a non-"1" status still
                // writes "0" to the row.
                int number = 0;
                if ("1".equals(o.getStatus_code())) {
                    if (o.getData() != null && o.getData().size() > 0) {
                        for (int i = 0; i < o.getData().size(); i++) {
                            number += Integer.parseInt(o.getData().get(i).getNumber());
                        }
                    }
                } else {
                    //错误提示
                    CommonUtils.showToast(o.getMessage());
                }
                JLog.d(TAG, "商家优惠券2=" + number);
                // The count is written to the row that position held when the request was sent.
                info_list.get(row).setShop_coupon("" + number);
                callBack.refreshItem(row);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.d(TAG, "requestCode = " + requestCode + "\n resultCode = " + resultCode);
        Bundle bundle;
        // data is null when the child screen sets no result intent, and bundle is then null as
        // well.
        if (null == data) {
            bundle = null;
        } else {
            bundle = data.getExtras();
        }
        // 1224, 1083 and 1084 answer the invoice, shop coupon and platform coupon screens opened
        // above; 4622 returns an address under "ADDRESS".
        switch (requestCode) {
            case 1224:
                if (resultCode == Activity.RESULT_OK) {
                    // DATA -2 clears the invoice name, and -1 stores the returned name (plus the
                    // code for type 0); any other value only updates the tax type.
                    int invoiceInt = bundle.getInt("DATA");
                    texType = bundle.getInt("type");
                    info_list.get(position).setTexType("" + texType);
                    if (invoiceInt == -2) {
                        JLog.i(TAG, "数据返回  type:" + texType);
                        info_list.get(position).setInvoice_name("");
                    } else if (invoiceInt == -1) {
                        String texName = bundle.getString("TEX_NAME");
                        if (texType == 0) {
                            //单位发票
                            JLog.i(TAG, "单位发票");
                            String texCode = bundle.getString("TEX_CODE");
                            info_list.get(position).setInvoice_name(texName);
                            info_list.get(position).setInvoice_code(texCode);
                        } else {
                            //个人发票
                            JLog.i(TAG, "个人发票");
                            info_list.get(position).setInvoice_name(texName);
                        }
                    }
                    callBack.refreshItem(position);
                }

                break;
            case 1083:
                if (resultCode == Activity.RESULT_OK) {
                    CouponInfos couponInfos = (CouponInfos) bundle.getSerializable("COUPON_INFO");
                    if (couponInfos != null) {
                        info_list.get(position).setConponinfos(couponInfos);
                        // The shop coupon amount in use becomes the parsed total, which
                        // onSendTypeClickListener later checks against the freight-free amount.
                        info_list.get(position).setUsecoupon(Double.parseDouble(couponInfos.getTotalMoney()));
                        JLog.d(TAG, "优惠券不为null 商家" + info_list.get(position).getConponinfos().getTotalMoney());
                        callBack.refreshItem(position);
                    }
                }
                break;
            case 1084:
                if (resultCode == Activity.RESULT_OK) {
                    platform_couponinfo = (CouponInfos) bundle.getSerializable("COUPON_INFO");
                    if (platform_couponinfo != null) {
                        JLog.d(TAG, "优惠券不为null 平台" + platform_couponinfo.getTotalMoney());
                        // An empty or non-positive total restores the "N张可用" label and the total
                        // before coupons; otherwise, e.g. 200.0 minus "30", the row shows "-¥30"
                        // and the payable amount becomes 170.0.
                        if (CommonUtils.isEmpty(platform_couponinfo.getTotalMoney()) || !(Double.parseDouble(platform_couponinfo.getTotalMoney()) > 0)) {
                            callBack.showCouponText(platform_couponinfo_num + "张可用", callBack.getAppResource().getColor(R.color.white), callBack.getAppResource().getDrawable(R.drawable.shape_solid_red_nostroke_radius5));
                            //未使用平台优惠券时重置回原来的应付金额
                            tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + (pay_amount_remain), 2));
                        } else {
                            callBack.showCouponText("-¥" + platform_couponinfo.getTotalMoney(), callBack.getAppResource().getColor(R.color.text_black), callBack.getAppResource().getDrawable(R.color.white));
                            Double apply_pay_price = pay_amount_remain - Double.parseDouble(platform_couponinfo.getTotalMoney());
                            //设置应付金额
                            tv_money_total_amount.set(CommonUtils.getPointValueTrimZero("" + apply_pay_price, 2));
                        }
                    }
                }
                break;
            case 4622:
                if (resultCode == Activity.RESULT_OK) {
                    //当获取到了地址之后
                    AddressBean addressBean = (AddressBean) bundle.getSerializable("ADDRESS");
                    // def_addr "1" marks the default address; the location joins province,
                    // district, area and street with no separators.
                    addressbean.setIs_defult(addressBean.getDef_addr().equals("1"));
                    addressbean.setLocation(addressBean.getProvince() + addressBean.getDistrict() + addressBean.getArea() + addressBean.getAddr());
                    addressbean.setAddr_id(addressBean.addr_id);
                    addressbean.setMobile(addressBean.getMobile());
                    addressbean.setName(addressBean.getName());
                    info_list.get(0).setAddressBean(addressbean);
                    callBack.refreshItem(0);
                } else if (resultCode == 2) {
                    //清除地址数据
                    info_list.get(0).setAddressBean(new ConfirmOrderBean.ReceiveAddress());
                    // Clearing the name is what makes btnpostorderOnClick refuse to submit until a
                    // new address is chosen.
                    addressbean.setName("");
                    callBack.refreshItem(0);
                }
                break;
        }
    }

    /*初始化数据*/
    public void initOriginal() {
        //获取应付账款
        getAccoumt();
    }

    //应付账款
    public void getAccoumt() {
        // Sums each group's pay amount, e.g. "120.5" and "79.5" give 200.0; this becomes the total
        // before platform coupons that the 1084 result subtracts from.
        double pay_amount = 0;
        for (ConfirmOrderBean.OrderListInfo o : info_list) {
            pay_amount += Double.parseDouble(o.getPay_amount());
            JLog.d(TAG, "tv_money_total_amount=" + o.getPay_amount() + new Gson().toJson(o));
        }
        pay_amount_remain = pay_amount;
        getPlatformCouponNun(pay_amount_remain);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        // Matches the registration in registerRxBus, so order events stop reaching this view
        // model.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }

    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        JLog.d("ConfirmOrderActivityVM", "RxEvent=" + event + "info=" + eventInfo);
        // Only type 127 has an effect, closing the screen; events of other types only reach the
        // log line above.
        switch (event.getType()) {
            case 127:
                callBack.finishActivity();
                break;
        }
    }

}

/*
 * Backs a screen that applies for delivery of an existing order from a pickup point. It reads the
 * pickup point, order id and order type from the launching intent, and prefills shipper details
 * from a shop saved as JSON in preferences. Order details are loaded through one of two services;
 * either loader copies the consignee address, sums item quantities into the goods count and flags
 * coupon pricing. The apply button is enabled once a detail load succeeds and the protocol is
 * agreed. Submitting validates the shipper fields, then posts the request through the pickup
 * service and finishes with RESULT_OK on status code "1".
 */
package com.renvovik.market.business.viewmodel.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ShopSelectActivity;
import com.renvovik.market.bean.common.TruckGoodsData;
import com.renvovik.market.business.service.parts.NeedOrderDetailService;
import com.renvovik.market.business.service.parts.PickupService;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.publiclib.activity.common.AgreementActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *     被派单
 * </p>
 */
public class OrderToDistributionApplyVM extends BaseActivityVM {
    /**
     * All three services are built on the same subscription, so their requests share its lifetime.
     */
    private PickupService pickupService;
    private NeedOrderDetailService needOrderDetailService;//零配件订单
    private SupplyMyOrderFragmentService supplyMyOrderFragmentService;//车辆订单
    public  Shop.Data shopdata;
    /**
     * Rebuilt on each submit to hold exactly one entry, truckGoodsData, which is sent as a JSON
     * array.
     */
    private List<TruckGoodsData> infos=new ArrayList<>();
    public final TruckGoodsData truckGoodsData=new TruckGoodsData();
    public final PickupPoint pickupPoint=new PickupPoint();
    public final CommonOrderDetail.DataBean.AddressBean addressBean=new CommonOrderDetail.DataBean.AddressBean();
    public final ObservableBoolean isApplyBtnClickable = new ObservableBoolean(false);
    public String order_id;
    /**
     * The default "part" is overwritten in initData by the ORDER_TYPE extra, which becomes null if
     * that extra is absent.
     */
    public String orderType="part";
    /**
     * Set to true only after a detail response with status code "1"; gates the button in
     * onCheckedChanged.
     */
    private boolean isrequestSuccess=false;
    public final  ObservableBoolean isAgreeProtocl = new ObservableBoolean(true);
    public final  ObservableBoolean isNoticShow= new ObservableBoolean(true);
    /**
     * Recomputed on every successful detail load and sent as is_coupon 1 or 0.
     */
    private boolean  is_coupon_sale;//是否为优惠券价格的零件

    public OrderToDistributionApplyVM(Activity activity) {
        super(activity);
        this.TAG = OrderToDistributionApplyVM.class.getSimpleName();
        // Created before initData runs, so the services exist before any detail request can be
        // made.
        pickupService =new PickupService(subscription);
        needOrderDetailService=new NeedOrderDetailService(subscription);
        supplyMyOrderFragmentService=new SupplyMyOrderFragmentService(subscription);
        initData();
    }

    private void initData() {

        // The intent must carry extras with a PickupPoint under "POINT"; a missing bundle or point
        // throws here during construction.
        Bundle extras=activity.getIntent().getExtras();
        PickupPoint pickupPoint_tmp= (PickupPoint) extras.getSerializable("POINT");
        JLog.jsonD(TAG,"pickupPoint:",pickupPoint_tmp);
        // pickupPoint is final and may be bound, so the five needed fields are copied into it
        // rather than replacing the object.
        pickupPoint.setParent_id(pickupPoint_tmp.getParent_id());
        pickupPoint.setName(pickupPoint_tmp.getName());
        pickupPoint.setOwnerphone(pickupPoint_tmp.getOwnerphone());
        pickupPoint.setRange(pickupPoint_tmp.getRange());
        pickupPoint.setService_id(pickupPoint_tmp.getService_id());
        order_id=extras.getString("ORDER_ID");
        orderType=extras.getString("ORDER_TYPE");
        // Reads the shop that doPost stores under "SHOP", so a shop used in a previous submit
        // prefills the shipper fields.
        String shop=PreferenceUtil.getString("SHOP","");
        if(!TextUtils.isEmpty(shop)){
            try {
                // A malformed saved value is ignored, leaving the shipper fields empty; doPost
                // then stops at the shop-name check.
                Shop.Data data=new Gson().fromJson(shop,Shop.Data.class);
                truckGoodsData.setShopid(data.getMember_id());
                truckGoodsData.setShopname(data.getCompany());
                truckGoodsData.setAddress(data.getAddr());
                truckGoodsData.setPhone(data.getMobile());
            }catch (Exception e){

            }
        }

    }
    /**
     * 派单申请处理
     * @param view
     */
    public void onApplyClick(View view){
        // Validation and sending happen in doPost.
        doPost();
    }
    /**
     * 同意协议
     * @param buttonView
     * @param isChecked
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
         // The checkbox enables the button only once an order detail has loaded.
         isApplyBtnClickable.set(isChecked&&isrequestSuccess);
    }
    /**
     * 提示查看点击
     * @param view
     */
    public void onNoticClick(View view){
        // One-way: nothing in this class sets the notice back to visible.
        isNoticShow.set(false);
    }

    /**
     * 查看协议
     * @param view
     */
    public void onProtocolClick(View view){
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // Tells AgreementActivity which agreement to display.
        bundle.putString("PROTOCAL_ID","deliver_servive");
        intent.putExtras(bundle);
        intent.setClass(activity, AgreementActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 选择商家
     */
    public void onClickShopSelect(View view){
        Intent intent = new Intent();
        intent.setClass(activity,ShopSelectActivity.class);
        // The chosen shop comes back through the activity's onActivityResult with request code
        // 1345.
        activity.startActivityForResult(intent,1345);
    }
    /**
     * 派单申请处理
     */
    private void doPost(){
        // Pickup point ids come from the intent; consignee fields come from addressBean, which
        // holds values only after a detail load has succeeded.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("region_id",pickupPoint.getParent_id());//运营商区域id
        requestBody.put("service_id",pickupPoint.getService_id());//服务站id
        requestBody.put("takeaccout",addressBean.getConsignee_phone());//联系人
        requestBody.put("takephone",addressBean.getConsignee_phone());//联系方式
        requestBody.put("addr",addressBean.getConsignee_address());//提货地址
        // Note is omitted from the body when null; the detail loaders set it to an empty string or
        // the first order's note.
        if(null!=truckGoodsData.getNote()){
            requestBody.put("note",truckGoodsData.getNote());//备注
        }
        requestBody.put("rel_order_id",order_id);//关联订单id
        requestBody.put("is_coupon",is_coupon_sale?1:0);//是否参加优惠活动，1是0否
        // Cleared first so that repeated submits never send more than one delivery entry.
        infos.clear();
        // Checks run in a fixed order and only the first empty field is reported, e.g. a known
        // shop and address but empty phone shows the mobile hint and sends nothing.
        if(CommonUtils.isEmpty(truckGoodsData.getShopname())){
            CommonUtils.showToast(activity.getString(R.string.hint_delivery_shop_name));
        }else if(CommonUtils.isEmpty(truckGoodsData.getAddress())){
            CommonUtils.showToast(activity.getString(R.string.hint_delivery_address));
        }else if(CommonUtils.isEmpty(truckGoodsData.getPhone())){
            CommonUtils.showToast(activity.getString(R.string.hint_delivery_mobile));
        }else if(CommonUtils.isEmpty(truckGoodsData.getGoodsname())){
            CommonUtils.showToast(activity.getString(R.string.hint_delivery_googds_name));
        }else if(CommonUtils.isEmpty(truckGoodsData.getCount())){
            CommonUtils.showToast(activity.getString(R.string.hint_delivery_goods_num));
        }else{
            infos.add(truckGoodsData);
            requestBody.put("deliveries",new Gson().toJson(infos));
            if(shopdata!=null){
                // Persists the selected shop so the next launch prefills it in initData.
                PreferenceUtil.setStringValue("SHOP",new Gson().toJson(shopdata));
            }
            // Disabled while the request is in flight so repeated taps cannot submit twice; both
            // callbacks re-enable it.
            isApplyBtnClickable.set(false);
            pickupService.applyDelivery(requestBody, new ServiceCallback<Base>() {
                @Override
                public void onNext(Base info) {
                    isApplyBtnClickable.set(true);
                    if(info!=null){
                        if("1".equals(info.getStatus_code())){
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                        // The server message is shown whether or not the status code was "1".
                        CommonUtils.showToast(info.getMessage());
                    }
                }
                @Override
                public void onError(Throwable e) {
                    JLog.d(TAG, e.getMessage());
                    isApplyBtnClickable.set(true);
                }
            });
        }

    }
    /**
     * 查看零配件订单详情
     */

    public void getPartsOrderDetail(){
        Map<String,String> map = new HashMap<>();
        // order_buyer "0" is sent as a fixed value for the parts detail request.
        map.put("order_buyer","0");
        map.put("order_id",order_id);
        needOrderDetailService.getOrderDetail(map, new ServiceCallback<CommonOrderDetail>() {
            @Override
            public void onNext(CommonOrderDetail partOrderListBean) {
                if(partOrderListBean.getStatus_code().equals("1")){
                    isrequestSuccess=true;
                    // Mirrors onCheckedChanged: the button opens only if the protocol is already
                    // agreed.
                    if(isAgreeProtocl.get()){
                        isApplyBtnClickable.set(true);
                    }
                    addressBean.setConsignee(partOrderListBean.getData().getAddress().getConsignee());
                    addressBean.setConsignee_address(partOrderListBean.getData().getAddress().getConsignee_address());
                    addressBean.setConsignee_phone(partOrderListBean.getData().getAddress().getConsignee_phone());
                    addressBean.setDef_addr(partOrderListBean.getData().getAddress().getDef_addr());

                    // Reset before scanning so a previous load cannot leave the flag set.
                    is_coupon_sale=false;
                    int count=0;
                    for (CommonOrderDetail.DataBean.OrderInfoBean orderInfo:partOrderListBean.getData().getOrder_info()) {
                        /**
                         * 任一订单有优惠券价格即视为参加优惠活动
                         */
                        if(!is_coupon_sale&&Double.valueOf(orderInfo.getCoupon_sale())>0){
                            is_coupon_sale=true;
                        }

                        for (PartOrderListBean.DataBean.OrderItemsBean orderInfo1:orderInfo.getOrder_items()) {
                            try{
                                // Quantities that are not integers are skipped, e.g. numbers "2",
                                // "3" and "x" give a count of 5.
                                count+=Integer.valueOf(orderInfo1.getNumber());
                            }catch (Exception e){

                            }
                        }
                    }
                    /*
                    货品数量
                     */
                    truckGoodsData.setCount(String.valueOf(count));
                    /**
                     * 货主商品名
                     */
                    truckGoodsData.setGoodsname("");
                    // Only the first order's note is used; an empty order list gives an empty
                    // note.
                    truckGoodsData.setNote(partOrderListBean.getData().getOrder_info().size()>0?partOrderListBean.getData().getOrder_info().get(0).getNote():"");


                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 查看车辆订单详情
     */
    public void getCapacityOrderDetail(){
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // Unlike the parts request, this one also sends the provider role.
        map.put("role", "provider");
        map.put("order_buyer", "0");

        supplyMyOrderFragmentService.getOrderDetail(map, new ServiceCallback<OrderDetail>() {
            @Override
            public void onNext(OrderDetail orderDetail) {
                // Same flow as getPartsOrderDetail, built on the vehicle order detail types.
                if (orderDetail.getStatus_code().equals("1")) {
                    isrequestSuccess=true;
                    if(isAgreeProtocl.get()){
                        isApplyBtnClickable.set(true);
                    }
                    addressBean.setConsignee(orderDetail.getData().getAddress().getConsignee());
                    addressBean.setConsignee_phone(orderDetail.getData().getAddress().getConsignee_phone());
                    addressBean.setConsignee_address(orderDetail.getData().getAddress().getConsignee_address());
                    addressBean.setDef_addr(orderDetail.getData().getAddress().getDef_addr());

                    is_coupon_sale=false;
                    int count=0;
                    for (OrderDetail.DataEntity.OrdersInfos orderInfo:orderDetail.getData().getOrder_info()) {
                        /**
                         * 任一订单有优惠券价格即视为参加优惠活动
                         */
                        if(!is_coupon_sale&&Double.valueOf(orderInfo.getCoupon_sale())>0){
                            is_coupon_sale=true;
                        }
                        // Non-integer quantities are again skipped without affecting the total.
                        for (OrderDetail.DataEntity.OrderItems orderInfo1:orderInfo.getOrder_items()) {
                            try{
                                count+=Integer.valueOf(orderInfo1.getNumber());
                            }catch (Exception e){

                            }

                        }
                    }
                    /*
                    货品数量
                     */
                    truckGoodsData.setCount(String.valueOf(count));
                    /**
                     * 货主商品名
                     */
                    truckGoodsData.setGoodsname("");
                    // The first order's note is copied, or "" when there are no orders.
                    truckGoodsData.setNote(orderDetail.getData().getOrder_info().size()>0?orderDetail.getData().getOrder_info().get(0).getNote():"");
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed vehicle detail load leaves the apply button disabled.
                isApplyBtnClickable.set(false);
            }

        });
    }
}

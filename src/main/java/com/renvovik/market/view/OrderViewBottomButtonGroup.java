/*
 * Builds the row of action buttons shown under an order for eight order types (part or capacity
 * orders, buyer or seller side, list or detail) and forwards each tap to a listener interface for
 * that type. A caller stores order_type and the matching data bean through the setters or the
 * data-binding adapter, then calls initButtons. initButtons clears the row, runs the one builder
 * chosen by order_type, highlights some labels, and hides the row if it ends up empty. Each
 * builder reads status strings from its bean and calls newButton, which sizes the button, adds it
 * to the layout and gives it an id constant. onClick maps that id back to the listener method of
 * the same order type.
 */
package com.renvovik.market.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;

import java.math.BigDecimal;

/**
 * 描述：适用于订单列表,订单详情页底部按钮
 * 1,配件求购列表
 * 2,配件求购详情
 * 3,配件供应列表
 * 4,配件供应详情
 * 5,产能求购列表
 * 6,产能求购详情
 * 7,产能供应列表
 * 8,产能供应详情
 *
 * 1003 待支付,下单成功-配件求购
 * 1004 去线下支付-配件求购
 * 1001 取消订单-配件求购
 */

public class OrderViewBottomButtonGroup extends LinearLayout implements View.OnClickListener{

    /**
     * Log tag, used by setColorStyle and capacityInquiryDetailButton when they write through JLog.
     */
    private final String TAG = OrderViewBottomButtonGroup.class.getSimpleName();

    //0,配件求购列表 1,配件求购详情  2,配件供应列表  3,配件供应详情  4,产能求购列表   5,产能求购详情 6,产能供应列表  7,产能供应详情
    public static final int PART_INQUIRY_LIST = 0,PART_INQUIRY_DETAIL = 1,PART_SUPPLY_LIST = 2,PART_SUPPLY_DETAIL= 3,
            CAPACITY_INQUIRY_LIST = 4,CAPACITY_INQUIRY_DETAIL = 5,CAPACITY_SUPPLY_LIST = 6,CAPACITY_SUPPLY_DETAIL = 7;
    /**
     * Selects which builder initButtons runs and must be one of the eight constants above. Any
     * other value leaves the row empty and therefore hidden. It defaults to 0, which is
     * PART_INQUIRY_LIST.
     */
    private int order_type = 0;

    //数据
    private PartOrderListBean.DataBean part_list_data;
    /**
     * Detail bean for both part detail types, read by partInquiryDetailButton and
     * partSupplyDetailButton. part_list_data above plays the same role for the two part list
     * types. Nothing is read until initButtons runs, so these must be set before it.
     */
    private CommonOrderDetail.DataBean part_detail_data;
    /**
     * List bean for CAPACITY_INQUIRY_LIST and CAPACITY_SUPPLY_LIST. Neither builder checks it for
     * null, so it must be set before initButtons runs with either type.
     */
    private SupplyOrderItem.DataEntity capacity_list_data_entity;
    /**
     * Detail bean shared by capacityInquiryDetailButton and capacitySupplyDetailButton. It is
     * stored only through setCapacity_detail_data_entity, so callers using those two types must
     * call that setter before initButtons.
     */
    private OrderDetail.DataEntity capacity_detail_data_entity;

    //设置点击监听
    private PartInquiryListListener partInquiryListListener;
    /**
     * There is one listener per order type. onClick calls the listener that owns the tapped
     * button's id range, and when that listener is null the tap is dropped without effect.
     */
    private PartInquiryDetailListener partInquiryDetailListener;
    private PartSupplyListListener partSupplyListListener;
    private PartSupplyDetailListener partSupplyDetailListener;
    private CapacityInquiryListListener capacityInquiryListListener;
    private CapacityInquiryDetailListener capacityInquiryDetailListener;
    private CapacitySupplyListListener capacitySupplyListListener;
    private CapacitySupplyDetailListener capacitySupplyDetailListener;

    /**
     * None of the constructors adds buttons; the group stays empty until initButtons has run with
     * data set.
     */
    public OrderViewBottomButtonGroup(Context context) {
        super(context);
    }

    public OrderViewBottomButtonGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderViewBottomButtonGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //按钮id

    public final int PART_INQUIRY_LIST_CANCEL_ORDER = 1;
    /**
     * These values become the View ids of the generated buttons, and onClick uses them as its
     * case labels, so ids must stay unique across all eight order types.
     */
    public final int PART_INQUIRY_LIST_SEE_LOGISTICS = 2;
    /**
     * These are instance fields, but each is final and initialised with a literal, so Java treats
     * them as constant variables. That is what lets onClick use them as case labels; removing
     * final or computing the value would stop onClick compiling.
     */
    public final int PART_INQUIRY_LIST_PAY = 3;
    public final int PART_INQUIRY_LIST_PAY_IN_SHOP = 4;
    public final int PART_INQUIRY_LIST_RECEIVE_GOODS = 5;
    public final int PART_INQUIRY_LIST_PICKUP_INFO = 6;
    public final int PART_INQUIRY_LIST_BUY_AGAIN = 7;
    public final int PART_INQUIRY_LIST_COMMENT = 8;
    public final int PART_INQUIRY_LIST_APPEND_COMMENT = 9;
    public final int PART_INQUIRY_LIST_PAY_AGAIN = 10;

    /**
     * The buyer part list uses ids 1 to 10, and each other type uses its own thousand block. The
     * leading digit of a four-digit id therefore equals the order type constant; for example, 3004
     * is adjust-price for PART_SUPPLY_DETAIL, which is type 3.
     */
    public final int PART_INQUIRY_DETAIL_CANCEL_ORDER = 1001;
    public final int PART_INQUIRY_DETAIL_SEE_LOGISTICS = 1002;
    public final int PART_INQUIRY_DETAIL_PAY = 1003;
    public final int PART_INQUIRY_DETAIL_PAY_IN_SHOP = 1004;
    public final int PART_INQUIRY_DETAIL_RECEIVE_GOODS = 1005;
    public final int PART_INQUIRY_DETAIL_PICKUP_INFO = 1006;
    public final int PART_INQUIRY_DETAIL_BUY_AGAIN = 1007;
    public final int PART_INQUIRY_DETAIL_COMMENT = 1008;
    public final int PART_INQUIRY_DETAIL_APPEND_COMMENT = 1009;
    public final int PART_INQUIRY_DETAIL_APPLY_REFUND = 1010;
    public final int PART_INQUIRY_DETAIL_PAY_AGAIN = 1011;

    public final int PART_SUPPLY_LIST_SEE_LOGISTICS = 2001;
    public final int PART_SUPPLY_LIST_CONFIRM_HAS_PAYED = 2002;
    public final int PART_SUPPLY_LIST_SHIP = 2003;
    public final int PART_SUPPLY_LIST_ADJUST_PRICE = 2004;
    public final int PART_SUPPLY_LIST_COMMENT = 2005;
    public final int PART_SUPPLY_LIST_APPEND_COMMENT = 2006;

    public final int PART_SUPPLY_DETAIL_SEE_LOGISTICS = 3001;
    public final int PART_SUPPLY_DETAIL_CONFIRM_HAS_PAYED = 3002;
    public final int PART_SUPPLY_DETAIL_SHIP = 3003;
    public final int PART_SUPPLY_DETAIL_ADJUST_PRICE = 3004;
    public final int PART_SUPPLY_DETAIL_COMMENT = 3005;
    public final int PART_SUPPLY_DETAIL_APPEND_COMMENT = 3006;

    public final int CAPACITY_INQUIRY_LIST_SEE_LOGISTICS = 4002;
    public final int CAPACITY_INQUIRY_LIST_PAY = 4003;
    public final int CAPACITY_INQUIRY_LIST_PAY_IN_SHOP = 4004;
    public final int CAPACITY_INQUIRY_LIST_RECEIVE_GOODS = 4005;
    public final int CAPACITY_INQUIRY_LIST_PICKUP_INFO = 4006;
    public final int CAPACITY_INQUIRY_LIST_BIG_ORDER =4007;
    public final int CAPACITY_INQUIRY_LIST_REPEATEDLY_PAY =4008;
    public final int CAPACITY_INQUIRY_LIST_INVOICE_MESSAGE = 4009;

    public final int CAPACITY_INQUIRY_DETAIL_CANCEL_ORDER = 5001;
    public final int CAPACITY_INQUIRY_DETAIL_SEE_LOGISTICS = 5002;
    public final int CAPACITY_INQUIRY_DETAIL_PAY = 5003;
    public final int CAPACITY_INQUIRY_DETAIL_PAY_IN_SHOP = 5004;
    public final int CAPACITY_INQUIRY_DETAIL_RECEIVE_GOODS = 5005;
    public final int CAPACITY_INQUIRY_DETAIL_PICKUP_INFO = 5006;
    public final int CAPACITY_INQUIRY_DETAIL_BIG_ORDER =5007;
    public final int CAPACITY_INQUIRY_DETAIL_REPEATEDLY_PAY =5008;
    public final int CAPACITY_INQUIRY_DETAIL_APPLY_REFUND = 5009;

    public final int CAPACITY_SUPPLY_LIST_CANCEL_ORDER = 6001;
    public final int CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE = 6002;
    public final int CAPACITY_SUPPLY_LIST_SEE_LOGISTICS = 6003;
    public final int CAPACITY_SUPPLY_LIST_CONFIRM_HAS_PAYED = 6004;
    public final int CAPACITY_SUPPLY_LIST_SHIP = 6005;
    public final int CAPACITY_SUPPLY_LIST_ADJUST_PRICE = 6006;

    public final int CAPACITY_SUPPLY_DETAIL_CANCEL_ORDER = 7001;
    public final int CAPACITY_SUPPLY_DETAIL_SEE_LOGISTICS = 7002;
    public final int CAPACITY_SUPPLY_DETAIL_CONFIRM_HAS_PAYED = 7003;
    public final int CAPACITY_SUPPLY_DETAIL_SHIP = 7004;
    public final int CAPACITY_SUPPLY_DETAIL_ADJUST_PRICE = 7005;
    public final int CAPACITY_SUPPLY_DETAIL_ACCEPT_ORDER = 7006;



    /**
     * Rebuilds the row from scratch for the current order_type and stored bean. Call it again
     * after any setter change, because setters only store values and never touch the views. The
     * builders only add children; styling and visibility are decided afterwards from whatever
     * children exist.
     */
    public void initButtons() {
        // Removes the previous buttons first. Without this, a second call, such as when a list row
        // is re-bound to another order, would append a second set with repeated ids.
        removeAllViews();
        // Each case hands off to one builder that reads only the bean for its type. For example,
        // PART_SUPPLY_LIST reads part_list_data, the same bean that PART_INQUIRY_LIST reads.
        switch (order_type) {
            case PART_INQUIRY_LIST:
                //配件求购列表
                //1: 取消订单 2: 查看物流 3: 支付 4:去线下支付 5:确认收货
                // 6:提货信息7:再次购买 8:发表评论 9:追加评论 10:继续支付
                partInquiryListButton();
                break;
            case PART_INQUIRY_DETAIL:
                //配件求购详情
                //1003:支付 1004:去线下支付 1001:取消订单 1002:查看物流 1007:再次购买
                // 1010:申请退款 1005:确认收货 1008:发表评论 1009:追加评论 1006提货信息
                partInquiryDetailButton();
                break;
            case PART_SUPPLY_LIST:
                //配件供应列表
                //2002: 确认到账 2003: 发货 2004: 调整价格  2005:发表评论  2006:追加评论 2001:查看物流
                partSupplyListButton();
                break;
            case PART_SUPPLY_DETAIL:
                //配件供应详情
                // 3002:确认收款 3003:发货 3004:调整价格 3005:发表评论  3006追加评论 3001:查看物流
                partSupplyDetailButton();
                break;
            case CAPACITY_INQUIRY_LIST:
                //产能求购列表
                // 4002: 查看物流看,4003:支付,4004:去线下支付,4005:确认收货,4006:提货信息,4007:大单域名,4008:重新下单支付页面 4009 发票信息
                capacityInquiryListButton();
                break;
            case CAPACITY_INQUIRY_DETAIL:
                // 5001 取消订单 5002:查看物流,5003:支付,5006:提货信息,5007:大单域名,5008:重新下单支付页面
                //5009 申请退款 5005 确认收货 5004 去线下支付
                capacityInquiryDetailButton();
                break;
            case CAPACITY_SUPPLY_LIST:
                //产能供应列表
                // 6002 发票信息 6003 查看物流 6004 确认到账 6005 发货 6006调整价格
                capacitySupplyListButton();
                break;
            case CAPACITY_SUPPLY_DETAIL:
                // 7001 取消订单 7002查看物流 7003 确认收款 7004 发货 7005 调整价格 7006 接单
                capacitySupplyDetailButton();
                break;
            default:
                //设计错误或者未定义
                break;
        }
        // Runs after the builder, so every new button exists when the labels are compared for
        // highlighting.
        setColorStyle();

        // An order state with no actions leaves zero children, for example a part inquiry detail
        // in status "3". GONE then removes the row from the layout instead of leaving an empty
        // strip.
        if (getChildCount() == 0){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
        }
    }

    /*
    绘制背景颜色
     */
    private void setColorStyle() {
        // Zero children means the builder offered no action. The row is hidden here as well as in
        // initButtons, and the highlighting loop is skipped.
        if (getChildCount() <= 0){
            JLog.d(TAG,"getChildCount() <= 0");
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            for (int i =0;i<getChildCount();i++){
                // The cast relies on every child being a TextView. newButton creates Buttons,
                // which are TextViews, and initButtons has cleared any earlier children. A
                // non-text child added to this group from elsewhere would throw ClassCastException
                // here.
                TextView v = (TextView) getChildAt(i);
                // Highlighting follows the visible label, not the id. A button built with
                // R.string.pay is highlighted wherever it appears. Labels outside the list below,
                // such as see_logistics, cancel_order, ship or confirm_receivables, keep the white
                // style unless their text equals one of the listed strings.
                String text = v.getText().toString();
                //支付、收货、评论等主操作按钮高亮
                if (getContext().getString(R.string.pay).equals(text)||getContext().getString(R.string.pay_in_shop).equals(text)
                        ||getContext().getString(R.string.pay_again).equals(text)||getContext().getString(R.string.receive_goods).equals(text)||
                        getContext().getString(R.string.buy_again).equals(text)||getContext().getString(R.string.comment).equals(text)
                        ||getContext().getString(R.string.confirm_has_payed).equals(text)||getContext().getString(R.string.adjust_price).equals(text)
                        ||getContext().getString(R.string.logistic_ship).equals(text)
                         ){
                    // A matching button is restyled in place; the others keep the defaults that
                    // newButton set.
                    setBtnGreen(v);
                }
            }
        }
    }

    /*
    设置按钮的高亮样式
     */
    private void setBtnGreen(TextView v) {
        // Replaces the white rounded selector set by newButton with the app-colour rounded
        // selector and switches the text to the text_orange colour resource.
        v.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.selector_order_list_detail_appcolor_radius));
        v.setTextColor(getContext().getResources().getColor(R.color.text_orange));
    }

    /*
    生成按钮
     */

    private Button newButton(String text,int id,boolean isOrderList){
        // Creates one action button, appends it as the last child and wires it to onClick, so
        // buttons appear in the order the builders call this method. isOrderList picks the compact
        // list sizing or the larger detail sizing. The button is already attached when returned,
        // so callers may ignore the return value, as all the builders do.
        Button button = new Button(getContext());
        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_order_list_detail_white_radius));
        button.setTextColor(getResources().getColor(R.color.text_black));
        button.setGravity(Gravity.CENTER);
        // The button is added before its layout params are read. A newly created view has no
        // layout params, and addView gives it this LinearLayout's default params, so reading them
        // earlier would return null.
        addView(button);
        // LayoutParams here resolves to LinearLayout.LayoutParams. The fields below change the
        // same object the parent holds, and addView has already requested a layout, so the new
        // size is used in the next layout pass without calling setLayoutParams.
        LayoutParams params = (LayoutParams) button.getLayoutParams();

        // Clears the padding that the background and the default Button style supply, so the label
        // can use the whole fixed size set below.
        button.setPadding(0,0,0,0);
        button.setText(text);
        int w,h;
        // Width depends on label length and mode. A two-character label gets 80dp in both modes;
        // any other length gets 70dp in a list and 90dp on a detail page. For example, a
        // four-character label is 70dp wide in a list row but 90dp on a detail page. Height is
        // 23dp in lists and 30dp on detail pages, all converted to pixels by DensityUtil.dpToPx.
        if (isOrderList){
           if (text.length() == 2){
               w = DensityUtil.dpToPx(getContext(),80);
           }else {
               w = DensityUtil.dpToPx(getContext(),70);
           }
            h = DensityUtil.dpToPx(getContext(),23);
            // The text size is read as a pixel dimension and applied with COMPLEX_UNIT_PX, so it
            // is not scaled a second time. Both modes use the same font_size_mid.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.font_size_mid));
        }else {
            if (text.length() == 2){
                w = DensityUtil.dpToPx(getContext(),80);
            }else {
                w = DensityUtil.dpToPx(getContext(),90);
            }
            h = DensityUtil.dpToPx(getContext(),30);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.font_size_mid));
        }
        params.width = w;
        params.height = h;
        // getDimension returns a float in pixels and the cast drops the fraction; for example,
        // 10.5px becomes a 10px gap before the next button.
        params.rightMargin = (int)getResources().getDimension(R.dimen.text_pad);
        // Every button shares this view as its click listener; onClick tells them apart by the id
        // set next.
        button.setOnClickListener(this);
        // onClick switches on this id and getView looks it up, so each builder must pass the id
        // constants of its own order type.
        button.setId(id);
        return button;
    }

    //配件求购列表
    //1: 取消订单 2: 查看物流 3: 支付 4:去线下支付 5:确认收货
    // 6:提货信息7:再次购买 8:发表评论 9:追加评论 10:继续支付
    private void partInquiryListButton() {
        // Builds the buyer-side part list buttons from part_list_data's order_status.
        // part_list_data must be set. A null order_status gives no buttons, and so does any status
        // other than "0", "2" and "4".
        if (part_list_data.getOrder_status() != null){
            switch (part_list_data.getOrder_status()){
                case "0":
                    // Pay status "2" shows only the pay-again button and skips the payment-method
                    // checks below.
                    if ("2".equals(part_list_data.getPay_status())){
                        newButton(getContext().getString(R.string.pay_again),PART_INQUIRY_LIST_PAY_AGAIN,true);
                    }else {
                        // pay_method must be non-null here, because equals is called on it. The
                        // p2ppay, line and ious methods give the buyer no pay buttons at all. Any
                        // other method gets pay, possibly preceded by pay-in-shop.
                        if (!part_list_data.getPay_method().equals("p2ppay")&&!"line".equals(part_list_data.getPay_method())&&!"ious".equals(part_list_data.getPay_method())){
                            // Pay-in-shop requires three things: credit_sale parses to zero, the
                            // order has exactly one avatar entry, and coupon_sale parses to zero.
                            // Both amounts must be numeric strings, or parsing throws
                            // NumberFormatException. Example: credit_sale "0.00", one avatar and
                            // coupon_sale "0" give pay-in-shop then pay; coupon_sale "5" gives
                            // only pay.
                            if (Float.valueOf(part_list_data.getCredit_sale()) == 0
                                    && part_list_data.getAvatar().size() == 1
                                    && new BigDecimal(part_list_data.getCoupon_sale()).floatValue() == 0){
                                newButton(getContext().getString(R.string.pay_in_shop),PART_INQUIRY_LIST_PAY_IN_SHOP,true);
                            }
                            // Pay is added after any pay-in-shop button, so it comes later in the
                            // row when both appear.
                            newButton(getContext().getString(R.string.pay),PART_INQUIRY_LIST_PAY,true);
                        }

                    }
                    break;
                case "2":
                    // dispatching_type must be non-null in this branch, because equals is called
                    // on it. "pickup" gives the pickup-info button; anything else gives the
                    // logistics button.
                    if (part_list_data.getDispatching_type().equals("pickup")){
                            newButton(getContext().getString(R.string.pickup_info),PART_INQUIRY_LIST_PICKUP_INFO,true);
                    }else {
                            newButton(getContext().getString(R.string.see_logistics),PART_INQUIRY_LIST_SEE_LOGISTICS,true);
                    }

                    // refund_order_status must be an integer string. The two comparisons together
                    // mean "below 1". "0" adds the receive-goods button, while "1" or higher
                    // leaves only the pickup or logistics button.
                    if (Integer.parseInt(part_list_data.getRefund_order_status()) < 2 &&
                            Integer.parseInt(part_list_data.getRefund_order_status()) < 1){
                            newButton(getContext().getString(R.string.receive_goods),PART_INQUIRY_LIST_RECEIVE_GOODS,true);
                    }

                    break;
                // Unlike status "2", this pickup test tolerates null, so a null dispatching_type
                // shows the logistics button.
                case "4":
                    if ("pickup".equals(part_list_data.getDispatching_type())){
                        newButton(getContext().getString(R.string.pickup_info),PART_INQUIRY_LIST_PICKUP_INFO,true);
                    }else {
                        newButton(getContext().getString(R.string.see_logistics),PART_INQUIRY_LIST_SEE_LOGISTICS,true);
                    }

                    // Buy-again is always offered in status "4", between the pickup or logistics
                    // button and the comment button.
                    newButton(getContext().getString(R.string.buy_again),PART_INQUIRY_LIST_BUY_AGAIN,true);
                    // buyer_judge must be non-null. "0" offers comment, "1" offers append comment,
                    // and any other value offers neither.
                    if (part_list_data.getBuyer_judge().equals("0")) {
                        newButton(getContext().getString(R.string.comment),PART_INQUIRY_LIST_COMMENT,true);
                    }else if (part_list_data.getBuyer_judge().equals("1")){
                        newButton(getContext().getString(R.string.append_comment),PART_INQUIRY_LIST_APPEND_COMMENT,true);
                    }
                    break;
                // Statuses "99", "1" and "3" behave exactly like default and get no buttons.
                case "99":
                case "1":
                case "3":
                default:

                    break;

            }
        }
    }

    /*
        配件求购详情
        1003 待支付 1004 去线下支付 1001 取消订单 1002 查看物流 1007 再次购买  1010 申请退款 1005 待收货 1008 发表评论
        1009 追加评论 1006 提货信息
         */
    private void partInquiryDetailButton() {
        // Buyer-side part detail buttons. The logic follows the list builder but reads
        // part_detail_data, uses the 1001 id block and detail sizing, and adds cancel-order and
        // apply-refund. Dispatching type and amounts come from the first order_info entry, which
        // must exist whenever a status reaches those checks.
        if (part_detail_data.getOrder_status() != null){
            switch (part_detail_data.getOrder_status()){
                case "0"://待支付
                      // Pay status "2" takes precedence over everything else and yields only
                      // pay-again.
                      if ("2".equals(part_detail_data.getPay_status())){
                        newButton(getContext().getString(R.string.pay_again),PART_INQUIRY_DETAIL_PAY_AGAIN,false);
                      }else {
                        // pay_method must be non-null here. p2ppay shows only cancel-order, and
                        // line and ious show nothing. Any other method shows cancel-order, an
                        // optional pay-in-shop, then pay, so cancel-order always comes first.
                        if (part_detail_data.getPay_method().equals("p2ppay")){
                            newButton(getContext().getString(R.string.cancel_order),PART_INQUIRY_DETAIL_CANCEL_ORDER,false);
                        }else if (!"line".equals(part_detail_data.getPay_method())&&!"ious".equals(part_detail_data.getPay_method())){
                            newButton(getContext().getString(R.string.cancel_order),PART_INQUIRY_DETAIL_CANCEL_ORDER,false);
                            // Pay-in-shop needs exactly one order_info entry, with zero
                            // credit_sale and coupon_sale on that entry. The size test comes
                            // first, so get(0) is never reached on an empty list. Example: one
                            // entry with credit_sale "0" and coupon_sale "0.00" gives three
                            // buttons; two entries give cancel and pay only.
                            if (part_detail_data.getOrder_info().size() == 1 && Float.valueOf(part_detail_data.getOrder_info().get(0).getCredit_sale()) == 0
                                    && new BigDecimal(part_detail_data.getOrder_info().get(0).getCoupon_sale()).floatValue() == 0 ){
                                newButton(getContext().getString(R.string.pay_in_shop),PART_INQUIRY_DETAIL_PAY_IN_SHOP,false);
                            }
                            newButton(getContext().getString(R.string.pay),PART_INQUIRY_DETAIL_PAY,false);
                        }


                      }
                    break;
                // Status "1" can offer only apply-refund, and all six conditions must hold:
                // refund_order_status below 2, first item not pickup, pay method neither p2ppay
                // nor ious, has_refund "0" and refund_state "1". Once the refund status passes,
                // the first order_info entry must exist and have a non-null dispatching type.
                case "1"://待接单
                    //申请退款判断 0可申请,提货的话(替都的配货取货)是不可以申请退款
                       if (Integer.parseInt(part_detail_data.getRefund_order_status()) < 2 &&
                               !part_detail_data.getOrder_info().get(0).getDispatching_type().equals("pickup") &&
                               !"p2ppay".equals(part_detail_data.getPay_method()) &&
                               !"ious".equals(part_detail_data.getPay_method()) &&
                               "0".equals(part_detail_data.getHas_refund()) && "1".equals(part_detail_data.getRefund_state())){
                            newButton(getContext().getString(R.string.apply_refund),PART_INQUIRY_DETAIL_APPLY_REFUND,false);
                        }
                    break;
                case "2"://待发货
                    // Same pickup-or-logistics choice as the list builder, but taken from the
                    // first order_info entry.
                    if (part_detail_data.getOrder_info().get(0).getDispatching_type().equals("pickup")){
                            newButton(getContext().getString(R.string.pickup_info),PART_INQUIRY_DETAIL_PICKUP_INFO,false);
                    }else {
                            newButton(getContext().getString(R.string.see_logistics),PART_INQUIRY_DETAIL_SEE_LOGISTICS,false);
                    }

                    // refund_order_status below 2 gates both later buttons. For example, "1" can
                    // still show apply-refund but not receive-goods, and "2" shows neither.
                    // Apply-refund is added first, so it comes before receive-goods.
                    if (Integer.parseInt(part_detail_data.getRefund_order_status()) < 2){
                        //申请退款判断 0可申请,提货的话(替都的配货取货)是不可以申请退款
                        if (!part_detail_data.getOrder_info().get(0).getDispatching_type().equals("pickup")&&
                                !"ious".equals(part_detail_data.getPay_method()) && "0".equals(part_detail_data.getHas_refund()) && "1".equals(part_detail_data.getRefund_state())){
                            // Unlike status "1", p2ppay orders can get apply-refund here. Only
                            // pickup and ious orders are excluded, together with the has_refund
                            // and refund_state checks.
                            newButton(getContext().getString(R.string.apply_refund),PART_INQUIRY_DETAIL_APPLY_REFUND,false);
                        }

                        if (Integer.parseInt(part_detail_data.getRefund_order_status()) < 1){
                            newButton(getContext().getString(R.string.receive_goods),PART_INQUIRY_DETAIL_RECEIVE_GOODS,false);
                        }
                    }

                    break;
                case "4"://已完成
                    // Completed-state buttons mirror the list builder: pickup or logistics, then
                    // buy-again, then comment or append comment according to buyer_judge.
                    if ("pickup".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        newButton(getContext().getString(R.string.pickup_info),PART_INQUIRY_DETAIL_PICKUP_INFO,false);
                    }else {
                        newButton(getContext().getString(R.string.see_logistics),PART_INQUIRY_DETAIL_SEE_LOGISTICS,false);
                    }

                    newButton(getContext().getString(R.string.buy_again),PART_INQUIRY_DETAIL_BUY_AGAIN,false);
                    if (part_detail_data.getBuyer_judge().equals("0")) {
                        newButton(getContext().getString(R.string.comment),PART_INQUIRY_DETAIL_COMMENT,false);
                    }else if (part_detail_data.getBuyer_judge().equals("1")){
                        newButton(getContext().getString(R.string.append_comment),PART_INQUIRY_DETAIL_APPEND_COMMENT,false);
                    }
                    break;
                // Statuses "3", "5" and "6" get no buttons, like any status not listed.
                case "3"://已取消
                case "5"://已过期
                case "6"://已删除
                default:

                    break;

            }
        }
    }

    /*
        配件供应列表
        2002: 确认到账 2003: 发货 2004: 调整价格  2005:发表评论  2006:追加评论 查看物流
         */
    private void partSupplyListButton() {
        // Seller-side part list buttons, read from part_list_data with the 2001 id block. This
        // builder checks the bean for null but not order_status. A switch on a null String throws
        // NullPointerException, so order_status must be present.
        if (part_list_data != null){
            // A missing renvovik_delivery_status counts as 0, which permits shipping in status "1".
            int renvovik_delivery_status = Integer.parseInt(part_list_data.getRenvovik_delivery_status() == null?"0":part_list_data.getRenvovik_delivery_status());
            // renvovik_delivery_status is parsed before the switch, so even statuses that never
            // use it, such as "98", need it to be null or an integer string.
            switch (part_list_data.getOrder_status()){
                // Status "98" offers only confirm-payment, whatever the pay method.
                case "98": //求购确认到账状态下
                    newButton(getContext().getString(R.string.confirm_has_payed),PART_SUPPLY_LIST_CONFIRM_HAS_PAYED,true);
                    break;
                // p2ppay gets confirm-payment; otherwise adjust-price appears unless the method is
                // ious or pay_status is "2". Both tests tolerate null. So pay_method "ious" gives
                // no button, while a null pay_method with pay_status "0" gives adjust-price.
                case "0":
                    //2002: 确认到账 2004: 调整价格
                    if ("p2ppay".equals(part_list_data.getPay_method())){
                        //p2ppay  p2p支付,支付宝,微信支付
                        newButton(getContext().getString(R.string.confirm_has_payed),PART_SUPPLY_LIST_CONFIRM_HAS_PAYED,true);
                    }else if (!"ious".equals(part_list_data.getPay_method()) && !"2".equals(part_list_data.getPay_status())){
                        newButton(getContext().getString(R.string.adjust_price),PART_SUPPLY_LIST_ADJUST_PRICE,true);
                    }
                    break;
                case "1":
                    // refund_order_status is parsed only in this branch, so it must be an integer
                    // string whenever the status is "1".
                    int refund_order_status = Integer.parseInt(part_list_data.getRefund_order_status());
                    /*调整物流状态,只有当物流状态为0或7时可以发货,已发货订单不能发货*/
                    if ((renvovik_delivery_status == 0 ||renvovik_delivery_status == 7) && refund_order_status < 1 ){
                        newButton(getContext().getString(R.string.logistic_ship), PART_SUPPLY_LIST_SHIP,true);
                    }
                    break;
                case "2":
                    // "delivery" always offers logistics. "renvovik_delivery" offers it only for
                    // delivery status 2 to 6. Any other dispatch type offers none.
                    if ("delivery".equals(part_list_data.getDispatching_type())){
                        newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_LIST_SEE_LOGISTICS,true);
                    }else if ("renvovik_delivery".equals(part_list_data.getDispatching_type())){
                        //renvovik_delivery_status 推鸟2.0的物流状态
                        if (renvovik_delivery_status > 1 && renvovik_delivery_status<7){
                            newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_LIST_SEE_LOGISTICS,true);
                        }
                    }
                    break;
                // Status "3" applies the same logistics rule as status "2".
                case "3":
                    if ("delivery".equals(part_list_data.getDispatching_type())){
                        newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_LIST_SEE_LOGISTICS,true);
                    }else if ("renvovik_delivery".equals(part_list_data.getDispatching_type())){
                        //renvovik_delivery_status 推鸟2.0的物流状态
                        if (renvovik_delivery_status > 1 && renvovik_delivery_status<7){
                            newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_LIST_SEE_LOGISTICS,true);
                        }
                    }
                    break;
                // These statuses, and any status not listed, get no buttons.
                case "99":
                case "5":
                case "6":
                case "7":
                    break;
                // Completed orders get the status "2" logistics rule, followed by a comment button
                // chosen by provider_judge.
                case "4":
                    //已完成 查看物流,评价
                    if ("delivery".equals(part_list_data.getDispatching_type())){
                        newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_LIST_SEE_LOGISTICS,true);
                    }else if ("renvovik_delivery".equals(part_list_data.getDispatching_type())){
                        //renvovik_delivery_status 推鸟2.0的物流状态
                        if (renvovik_delivery_status > 1 && renvovik_delivery_status<7){
                            newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_LIST_SEE_LOGISTICS,true);
                        }
                    }
                    // provider_judge is parsed as an integer, so it must be numeric: 0 gives
                    // comment, 1 gives append comment, and any other number gives nothing. Because
                    // it is parsed, "00" counts as 0 here, whereas the detail builder compares
                    // strings and shows nothing for "00".
                    switch (Integer.parseInt(part_list_data.getProvider_judge())) {
                        case 0:
                            newButton(getContext().getString(R.string.comment), PART_SUPPLY_LIST_COMMENT,true);
                            break;
                        case 1:
                            newButton(getContext().getString(R.string.append_comment), PART_SUPPLY_LIST_APPEND_COMMENT,true);
                            break;
                    }
                    break;

            }
        }
    }

    /*
        配件供应详情
        3002:确认收款 3003:发货 3004:调整价格 查看物流 3005:发表评论  3006追加评论
         */
    private void partSupplyDetailButton() {
        // Seller-side part detail buttons from part_detail_data, using the 3001 id block and
        // detail sizing. The branches match partSupplyListButton with two differences: the confirm
        // button uses the confirm_receivables label, and the dispatching type comes from the first
        // order_info entry. That entry must exist for statuses "2", "3" and "4".
        if (part_detail_data != null){
          // Parsed up front, as in the list builder: null counts as 0, and any other value must be
          // an integer string.
          int renvovik_delivery_status = Integer.parseInt(part_detail_data.getRenvovik_delivery_status() == null?"0":part_detail_data.getRenvovik_delivery_status());
            // order_status must be non-null, because a String switch on null throws
            // NullPointerException.
            switch (part_detail_data.getOrder_status()){
                case "98": //求购确认到账状态下
                    // confirm_receivables is not among the labels setColorStyle compares. Unless
                    // its text equals one of them, this button stays in the white style, unlike
                    // the list builder's confirm button.
                    newButton(getContext().getString(R.string.confirm_receivables),PART_SUPPLY_DETAIL_CONFIRM_HAS_PAYED,false);
                    break;

                case "0":
                    // Same choice as the list builder: p2ppay gets the confirm button; otherwise
                    // adjust-price appears unless the method is ious or pay_status is "2".
                    if ("p2ppay".equals(part_detail_data.getPay_method())){
                        //p2ppay  p2p支付,支付宝,微信支付
                        newButton(getContext().getString(R.string.confirm_receivables),PART_SUPPLY_DETAIL_CONFIRM_HAS_PAYED,false);
                    }else if (!"ious".equals(part_detail_data.getPay_method())&&!"2".equals(part_detail_data.getPay_status())){
                        newButton(getContext().getString(R.string.adjust_price),PART_SUPPLY_DETAIL_ADJUST_PRICE,false);
                    }
                    break;
                case "1":
                    /*调整物流状态,只有当物流状态为0或7时可以发货,已发货订单不能发货*/
                    int refund_order_status = Integer.parseInt(part_detail_data.getRefund_order_status());
                    // Same ship rule as the list builder: delivery status 0 or 7 and
                    // refund_order_status below 1. For example, delivery status 7 with refund "0"
                    // shows ship.
                    if ((renvovik_delivery_status == 0 ||renvovik_delivery_status == 7) && refund_order_status < 1 ){
                        newButton(getContext().getString(R.string.logistic_ship),PART_SUPPLY_DETAIL_SHIP,false);
                    }
                    break;
                // Statuses "2", "3" and "4" share one logistics rule. "delivery" always shows it,
                // and "renvovik_delivery" shows it only for delivery status 2 to 6; for example, 6
                // shows it and 7 does not.
                case "2":
                    //物流状态
                    if ("delivery".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                    }else if ("renvovik_delivery".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        //renvovik_delivery_status 推鸟2.0的物流状态
                        if (renvovik_delivery_status > 1 && renvovik_delivery_status<7){
                            newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                        }
                    }
                    break;
                case "3":
                    //物流状态
                    if ("delivery".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                    }else if ("renvovik_delivery".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        //renvovik_delivery_status 推鸟2.0的物流状态
                        if (renvovik_delivery_status > 1 && renvovik_delivery_status<7){
                            newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                        }
                    }
                    break;
                case "4":
                    //物流状态,评价
                    if ("delivery".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                    }else if ("renvovik_delivery".equals(part_detail_data.getOrder_info().get(0).getDispatching_type())){
                        //renvovik_delivery_status 推鸟2.0的物流状态
                        if (renvovik_delivery_status > 1 && renvovik_delivery_status<7){
                            newButton(getContext().getString(R.string.logistic_info),PART_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                        }
                    }
                    // provider_judge is compared as a string and must be non-null. "0" gives
                    // comment, "1" gives append comment, and anything else gives nothing.
                    switch (part_detail_data.getProvider_judge()) {
                        case "0":
                            newButton(getContext().getString(R.string.comment),PART_SUPPLY_DETAIL_COMMENT,false);
                            break;
                        case "1":
                            newButton(getContext().getString(R.string.append_comment),PART_SUPPLY_DETAIL_APPEND_COMMENT,false);
                            break;
                    }
                    break;
                // Statuses "99", "5", "6" and "7", and any status not listed, get no buttons.
                case "99":
                case "5":
                case "6":
                case "7":
                    break;

            }
        }
    }

    /*
        产能求购详情
        5001 取消订单 5002 查看物流 5003 支付 5004 去线下支付  5005 确认收货 5006 提货信息 5007 大单 5008 重新下单
         5009申请退款
         */
    private void capacityInquiryDetailButton() {

        // Buyer-side capacity detail buttons from capacity_detail_data_entity, using the 5001 id
        // block. The bean must be set before this runs, because the log line already reads it. The
        // order status is parsed as an integer here, unlike the string switches in the part
        // builders.
        JLog.i(TAG,"status:"+capacity_detail_data_entity.getOrder_status()+",pay_status:"+capacity_detail_data_entity.getPay_status()+",order_type:"+capacity_detail_data_entity.getPay_method()+",");

        // A null order_status gives no buttons. A non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        if (capacity_detail_data_entity.getOrder_status() != null){
            switch (Integer.valueOf(capacity_detail_data_entity.getOrder_status())){
                case 1://待支付
                      // Pay status "2" yields only the pay-again button, which carries the
                      // REPEATEDLY_PAY id.
                      if ("2".equals(capacity_detail_data_entity.getPay_status())){
                          newButton(getContext().getString(R.string.pay_again),CAPACITY_INQUIRY_DETAIL_REPEATEDLY_PAY,false);
                      }else {
                          // Every pay method, including p2ppay, starts with cancel-order, and only
                          // non-p2ppay orders go on to the pay buttons. The part builders single
                          // out line and ious here; this one does not.
                          if ("p2ppay".equals(capacity_detail_data_entity.getPay_method())){
                              newButton(getContext().getString(R.string.cancel_order),CAPACITY_INQUIRY_DETAIL_CANCEL_ORDER,false);
                          }else {
                              newButton(getContext().getString(R.string.cancel_order),CAPACITY_INQUIRY_DETAIL_CANCEL_ORDER,false);
                              // Pay-in-shop needs exactly one order_info entry and a zero
                              // coupon_sale on the entity itself; there is no credit_sale test.
                              // Example: one entry with coupon_sale "0" gives cancel, pay-in-shop
                              // and pay; two entries give cancel and pay.
                              if (capacity_detail_data_entity.getOrder_info().size() == 1 && new BigDecimal(capacity_detail_data_entity.getCoupon_sale()).floatValue() == 0){
                                  newButton(getContext().getString(R.string.pay_in_shop),CAPACITY_INQUIRY_DETAIL_PAY_IN_SHOP,false);
                              }
                              newButton(getContext().getString(R.string.pay),CAPACITY_INQUIRY_DETAIL_PAY,false);
                          }
                      }

                    break;
                case 2:
                        // Status 2 can offer only apply-refund. It needs refund_order_status below
                        // 2, a first-item dispatching type other than "1", refund_status "0", and
                        // a pay method that is neither p2ppay nor ious. Once the refund status
                        // passes, the first order_info entry must exist and have a non-null
                        // dispatching type.
                        if (Integer.parseInt(capacity_detail_data_entity.getRefund_order_status()) < 2 &&
                                !capacity_detail_data_entity.getOrder_info().get(0).getDispatching_type().equals("1") &&
                                "0".equals(capacity_detail_data_entity.getRefund_status()) && !"p2ppay".equals(capacity_detail_data_entity.getPay_method()) && !"ious".equals(capacity_detail_data_entity.getPay_method()) &&
                                "0".equals(capacity_detail_data_entity.getRefund_status())){
                           newButton(getContext().getString(R.string.apply_refund),CAPACITY_INQUIRY_DETAIL_APPLY_REFUND,false);
                        }



                    break;
                case 3:
                    // In capacity data, dispatching type "1" selects the pickup-info button, where
                    // part data tests for "pickup". Any other value selects logistics.
                    if (capacity_detail_data_entity.getOrder_info().get(0).getDispatching_type().equals("1")){
                            newButton(getContext().getString(R.string.pickup_info),CAPACITY_INQUIRY_DETAIL_PICKUP_INFO,false);
                    }else {
                            newButton(getContext().getString(R.string.see_logistics),CAPACITY_INQUIRY_DETAIL_SEE_LOGISTICS,false);
                    }


                    // refund_order_status below 2 gates both buttons. Apply-refund also excludes
                    // type "1" and ious but, unlike status 2, allows p2ppay. Example: refund "1"
                    // can show apply-refund but not receive-goods.
                    if ((Integer.parseInt(capacity_detail_data_entity.getRefund_order_status()) < 2)){
                        if (!capacity_detail_data_entity.getOrder_info().get(0).getDispatching_type().equals("1") &&
                                !"ious".equals(capacity_detail_data_entity.getPay_method()) && "0".equals(capacity_detail_data_entity.getRefund_status())){
                            newButton(getContext().getString(R.string.apply_refund),CAPACITY_INQUIRY_DETAIL_APPLY_REFUND,false);
                        }

                      // Receive-goods appears only when refund_order_status is below 1, and comes
                      // after any apply-refund button.
                      if (Integer.parseInt(capacity_detail_data_entity.getRefund_order_status()) < 1) {
                          newButton(getContext().getString(R.string.receive_goods),CAPACITY_INQUIRY_DETAIL_RECEIVE_GOODS,false);
                      }

                    }


                    break;
                // Status 4 shows only pickup-info or logistics. Statuses not listed get no
                // buttons.
                case 4:
                    if (capacity_detail_data_entity.getOrder_info().get(0).getDispatching_type().equals("1")){
                            newButton(getContext().getString(R.string.pickup_info),CAPACITY_INQUIRY_DETAIL_PICKUP_INFO,false);
                    }else {
                            newButton(getContext().getString(R.string.see_logistics),CAPACITY_INQUIRY_DETAIL_SEE_LOGISTICS,false);
                    }


                    break;
            }
        }
    }
    /*
        产能求购列表
        4002 查看物流 4003 支付 4004 去线下支付 4005 确认收货 4006 提货信息 4008 重新下单 4009 发票信息
         */
    private void capacityInquiryListButton() {
        // Buyer-side capacity list buttons from capacity_list_data_entity, with the 4002 id block.
        // There is no null check on the bean or its status. Integer.valueOf throws
        // NumberFormatException on a null or non-numeric status, so both must be valid.
        switch (Integer.valueOf(capacity_list_data_entity.getOrder_status())){
            case 1:
                // Pay status "2" gives only pay-again. Otherwise p2ppay orders get no button, and
                // all others get pay, preceded by pay-in-shop when there is one avatar and a zero
                // coupon_sale.
                if ("2".equals(capacity_list_data_entity.getPay_status())){
                    newButton(getContext().getString(R.string.pay_again),CAPACITY_INQUIRY_LIST_REPEATEDLY_PAY,true);
                }else {
                    if (!"p2ppay".equals(capacity_list_data_entity.getPay_method())){
                        // Example: one avatar entry with coupon_sale "0.00" gives pay-in-shop then
                        // pay, while coupon_sale "3" gives only pay. coupon_sale must be a numeric
                        // string for BigDecimal.
                        if (capacity_list_data_entity.getAvatar().size() == 1 && new BigDecimal(capacity_list_data_entity.getCoupon_sale()).floatValue() == 0){
                            newButton(getContext().getString(R.string.pay_in_shop),CAPACITY_INQUIRY_LIST_PAY_IN_SHOP,true);
                        }
                        newButton(getContext().getString(R.string.pay),CAPACITY_INQUIRY_LIST_PAY,true);
                    }
                }
                break;
            case 2:
                // The invoice button depends only on invoice_name being non-empty, as judged by
                // CommonUtils.isEmpty. It is the only possible button in status 2.
                if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())){
                      newButton(getContext().getString(R.string.invoice_message),CAPACITY_INQUIRY_LIST_INVOICE_MESSAGE,true);
                }

                break;
            case 3:

                // Status 3 order: invoice if present, then pickup-info for dispatching type "1" or
                // logistics otherwise, then receive-goods. Receive-goods has no refund check here,
                // unlike in the detail builder. dispatching_type must be non-null.
                if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())){
                    newButton(getContext().getString(R.string.invoice_message),CAPACITY_INQUIRY_LIST_INVOICE_MESSAGE,true);
                }
                if (capacity_list_data_entity.getDispatching_type().equals("1")){
                        newButton(getContext().getString(R.string.pickup_info),CAPACITY_INQUIRY_LIST_PICKUP_INFO,true);
                }else {
                       newButton(getContext().getString(R.string.see_logistics),CAPACITY_INQUIRY_LIST_SEE_LOGISTICS,true);
                }


                newButton(getContext().getString(R.string.receive_goods),CAPACITY_INQUIRY_LIST_RECEIVE_GOODS,true);

                break;
            case 4:

                // Status 4 puts pickup-info or logistics before the invoice button, the reverse of
                // status 3.
                if (capacity_list_data_entity.getDispatching_type().equals("1")){
                        newButton(getContext().getString(R.string.pickup_info),CAPACITY_INQUIRY_LIST_PICKUP_INFO,true);
                }else {
                       newButton(getContext().getString(R.string.see_logistics),CAPACITY_INQUIRY_LIST_SEE_LOGISTICS,true);
                }
                if (capacity_list_data_entity.getOrder_status().equals("1")) {
                }
                if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())){
                    newButton(getContext().getString(R.string.invoice_message),CAPACITY_INQUIRY_LIST_INVOICE_MESSAGE,true);
                }
                break;
        }
    }

    /*
        产能供应详情
        7001 取消订单 7002查看物流 7003 确认收款 7004 发货 7005 调整价格 7006 接单
         */
    private void capacitySupplyDetailButton() {
        // Seller-side capacity detail buttons from capacity_detail_data_entity, with the 7001 id
        // block. order_status is switched as a string with no null check, so it must be non-null.
        switch (capacity_detail_data_entity.getOrder_status()){

            case "1":
                // Status "1" gives no button when pay_status is "2". Otherwise p2ppay gets
                // confirm-payment, and every other method, including null, gets adjust-price.
                if (!"2".equals(capacity_detail_data_entity.getPay_status())){
                    if ("p2ppay".equals(capacity_detail_data_entity.getPay_method())){
                        newButton(getContext().getString(R.string.confirm_has_payed),CAPACITY_SUPPLY_DETAIL_CONFIRM_HAS_PAYED,false);
                    }else {

                        newButton(getContext().getString(R.string.adjust_price),CAPACITY_SUPPLY_DETAIL_ADJUST_PRICE,false);
                    }
                }

                break;
            case "2":
                // Status "2" always offers ship, labelled with R.string.ship. setColorStyle
                // highlights logistic_ship, not ship, so this button is highlighted only if the
                // two strings have the same text.
                newButton(getContext().getString(R.string.ship),CAPACITY_SUPPLY_DETAIL_SHIP,false);
                break;
            case "3":
                    // Statuses "3" and "4" show logistics only when the first item's dispatching
                    // type is exactly "0". Any other value, including "1", shows nothing. The
                    // first order_info entry must exist.
                    if (capacity_detail_data_entity.getOrder_info().get(0).getDispatching_type().equals("0")){
                        newButton(getContext().getString(R.string.see_logistics),CAPACITY_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                    }

                break;
            case "4":
              if (capacity_detail_data_entity.getOrder_info().get(0).getDispatching_type().equals("0")){
                    newButton(getContext().getString(R.string.see_logistics),CAPACITY_SUPPLY_DETAIL_SEE_LOGISTICS,false);
                }
                break;
            case "5":
            case "6":
            case "7":
                break;
        }
    }

    /*
        产能供应列表
        6002 发票信息 6003 查看物流 6004 确认到账 6005 发货 6006 调整价格
         */
    private void capacitySupplyListButton() {
        // Seller-side capacity list buttons from capacity_list_data_entity, with the 6001 id
        // block. The bean and its order_status must be non-null. When invoice_name is non-empty,
        // the invoice button comes first in every status that offers it.
        switch (capacity_list_data_entity.getOrder_status()){
            case "1":

                //待处理:发票信息,,调整价格,确认到账
                if ("2".equals(capacity_list_data_entity.getPay_status())){

                    // Pay status "2" offers at most the invoice button and no payment actions.
                    if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())){
                        newButton(getContext().getString(R.string.invoice_message),CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE,true);
                    }

                }else {
                    // p2ppay gets confirm-payment and any other method gets adjust-price, each
                    // preceded by invoice when invoice_name is set. Example: p2ppay with an
                    // invoice name gives invoice, then confirm-payment.
                    if ("p2ppay".equals(capacity_list_data_entity.getPay_method())){
                        if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())){
                                newButton(getContext().getString(R.string.invoice_message),CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE,true);

                        }
                        newButton(getContext().getString(R.string.confirm_has_payed),CAPACITY_SUPPLY_LIST_CONFIRM_HAS_PAYED,true);
                    }else {

                        if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())) {
                              newButton(getContext().getString(R.string.invoice_message),CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE,true);
                        }

                        newButton(getContext().getString(R.string.adjust_price),CAPACITY_SUPPLY_LIST_ADJUST_PRICE,true);
                    }
                }

                break;
            case "2":

                 //待发货 发票信息,发货
                if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())) {
                    newButton(getContext().getString(R.string.invoice_message),CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE,true);
                }

                // Ship is always offered in status "2", after the optional invoice button.
                newButton(getContext().getString(R.string.ship),CAPACITY_SUPPLY_LIST_SHIP,true);
                break;
            // Statuses "0", "5" and "6" get no buttons, like any status not listed.
            case "0":
                break;
            case "3":
                if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())) {
                    newButton(getContext().getString(R.string.invoice_message),CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE,true);
                }
                // dispatching_type must be non-null, and only "0" adds logistics. The buyer list
                // shows logistics for every type except "1", so type "2" shows logistics to the
                // buyer but not here.
                if (capacity_list_data_entity.getDispatching_type().equals("0")){
                    newButton(getContext().getString(R.string.see_logistics),CAPACITY_SUPPLY_LIST_SEE_LOGISTICS,true);
                }
                break;
            case "5":
                break;
            case "6":

                break;
            case "4"://已完成 发票信息,查看物流

                if (!CommonUtils.isEmpty(capacity_list_data_entity.getInvoice_name())) {
                    newButton(getContext().getString(R.string.invoice_message),CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE,true);
                }
                if (capacity_list_data_entity.getDispatching_type().equals("0")){
                    newButton(getContext().getString(R.string.see_logistics),CAPACITY_SUPPLY_LIST_SEE_LOGISTICS,true);
                }
                break;
        }
    }


    /**
     * Routes a tap to the listener of the order type that owns the button's id. initButtons builds
     * one type's buttons at a time, so each tap reaches at most one listener, and a null listener
     * drops it. Ids with no case below do nothing.
     */
    @Override
    public void onClick(View v) {
        // The id constants are compile-time constants, so two equal ids would fail to compile as
        // duplicate case labels.
        switch (v.getId()){

            //配件求购列表,配件求购详情
            case PART_INQUIRY_LIST_CANCEL_ORDER:
                // Every case repeats the same null guard, so a screen only needs to register the
                // listener for the type it shows.
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_cancel_order_click();
                break;
            case PART_INQUIRY_LIST_SEE_LOGISTICS:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_see_logistics_click();
                break;
            case PART_INQUIRY_LIST_PAY:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_pay_click();
                break;
            case PART_INQUIRY_LIST_PAY_IN_SHOP:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_pay_in_shop_click();
                break;
            case PART_INQUIRY_LIST_RECEIVE_GOODS:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_receive_goods_click();
                break;
            case PART_INQUIRY_LIST_PICKUP_INFO:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_pickup_info_click();
                break;
            case PART_INQUIRY_LIST_BUY_AGAIN:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_buy_again_click();
                break;
            case PART_INQUIRY_LIST_COMMENT:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_comment_click();
                break;
            case PART_INQUIRY_LIST_APPEND_COMMENT:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_append_comment_click();
                break;
            case PART_INQUIRY_LIST_PAY_AGAIN:
                if (partInquiryListListener != null)
                    partInquiryListListener.part_inquiry_list_pay_again_click();
                break;
            case PART_INQUIRY_DETAIL_PAY:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_pay_click();
                break;
            case PART_INQUIRY_DETAIL_CANCEL_ORDER:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_cancel_order_click();
                break;
            case PART_INQUIRY_DETAIL_SEE_LOGISTICS:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_see_logistics_click();
                break;
            case PART_INQUIRY_DETAIL_PAY_IN_SHOP:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_pay_in_shop_click();
                break;
            case PART_INQUIRY_DETAIL_RECEIVE_GOODS:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_receive_goods_click();
                break;
            case PART_INQUIRY_DETAIL_PICKUP_INFO:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_pickup_info_click();
                break;
            case PART_INQUIRY_DETAIL_BUY_AGAIN:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_buy_again_click();
                break;
            case PART_INQUIRY_DETAIL_COMMENT:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_comment_click();
                break;
            case PART_INQUIRY_DETAIL_APPEND_COMMENT:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_append_comment_click();
                break;
            case PART_INQUIRY_DETAIL_APPLY_REFUND:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_apply_refund_click();
                break;
            case PART_INQUIRY_DETAIL_PAY_AGAIN:
                if (partInquiryDetailListener != null)
                    partInquiryDetailListener.part_inquiry_detail_pay_again_click();
                break;

            //配件供应列表,配件供应详情
            case PART_SUPPLY_LIST_SEE_LOGISTICS:
                // Ids 2001 to 2006 route to partSupplyListListener, and 3001 to 3006 route to
                // partSupplyDetailListener.
                if (partSupplyListListener != null)
                    partSupplyListListener.part_supply_list_see_logistics_click();
                break;
            case PART_SUPPLY_LIST_CONFIRM_HAS_PAYED:
                if (partSupplyListListener != null)
                    partSupplyListListener.part_supply_list_confirm_has_payed_click();
                break;
            case PART_SUPPLY_LIST_SHIP:
                if (partSupplyListListener != null)
                    partSupplyListListener.part_supply_list_ship_click();
                break;
            case PART_SUPPLY_LIST_ADJUST_PRICE:
                if (partSupplyListListener != null)
                    partSupplyListListener.part_supply_list_adjust_price_click();
                break;
            case PART_SUPPLY_LIST_COMMENT:
                if (partSupplyListListener != null)
                    partSupplyListListener.part_supply_list_comment_click();
                break;
            case PART_SUPPLY_LIST_APPEND_COMMENT:
                if (partSupplyListListener != null)
                    partSupplyListListener.part_supply_list_append_comment_click();
                break;
            case PART_SUPPLY_DETAIL_SEE_LOGISTICS:
                if (partSupplyDetailListener != null)
                    partSupplyDetailListener.part_supply_detail_see_logistics_click();
                break;
            case PART_SUPPLY_DETAIL_CONFIRM_HAS_PAYED:
                if (partSupplyDetailListener != null)
                    partSupplyDetailListener.part_supply_detail_confirm_has_payed_click();
                break;
            case PART_SUPPLY_DETAIL_SHIP:
                if (partSupplyDetailListener != null)
                    partSupplyDetailListener.part_supply_detail_ship_click();
                break;
            case PART_SUPPLY_DETAIL_ADJUST_PRICE:
                if (partSupplyDetailListener != null)
                    partSupplyDetailListener.part_supply_detail_adjust_price_click();
                break;
            case PART_SUPPLY_DETAIL_COMMENT:
                if (partSupplyDetailListener != null)
                    partSupplyDetailListener.part_supply_detail_comment_click();
                break;
            case PART_SUPPLY_DETAIL_APPEND_COMMENT:
                if (partSupplyDetailListener != null)
                    partSupplyDetailListener.part_supply_detail_append_comment_click();
                break;
            //产能求购列表
            case CAPACITY_INQUIRY_LIST_SEE_LOGISTICS:
                // The 4002 block routes to capacityInquiryListListener.
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_see_logistics_click();
                break;
            case CAPACITY_INQUIRY_LIST_PAY:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_pay_click();
                break;
            case CAPACITY_INQUIRY_LIST_PAY_IN_SHOP:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_pay_in_shop_click();
                break;
            case CAPACITY_INQUIRY_LIST_RECEIVE_GOODS:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_receive_goods_click();
                break;
            case CAPACITY_INQUIRY_LIST_PICKUP_INFO:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_pickup_info_click();
                break;
            case CAPACITY_INQUIRY_LIST_BIG_ORDER:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_big_order_click();
                break;
            case CAPACITY_INQUIRY_LIST_REPEATEDLY_PAY:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_repeatedly_pay_click();
                break;
            case CAPACITY_INQUIRY_LIST_INVOICE_MESSAGE:
                if (capacityInquiryListListener != null)
                    capacityInquiryListListener.capacity_inquiry_list_invoice_message_click();
                break;
            //产能求购详情
            case CAPACITY_INQUIRY_DETAIL_CANCEL_ORDER:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_cancel_order_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_SEE_LOGISTICS:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_see_logistics_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_PAY:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_pay_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_PAY_IN_SHOP:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_pay_in_shop_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_RECEIVE_GOODS:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_receive_goods_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_PICKUP_INFO:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_pickup_info_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_BIG_ORDER:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_big_order_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_REPEATEDLY_PAY:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_repeatedly_pay_click();
                break;
            case CAPACITY_INQUIRY_DETAIL_APPLY_REFUND:
                if (capacityInquiryDetailListener != null)
                    capacityInquiryDetailListener.capacity_inquiry_detail_apply_refund();
                break;
            //产能供应列表
            case CAPACITY_SUPPLY_LIST_INVOICE_MESSAGE:
                // Ids 6002 to 6006 route to capacitySupplyListListener.
                if (capacitySupplyListListener != null)
                    capacitySupplyListListener.capacity_supply_list_invoice_message_click();
                break;
            case CAPACITY_SUPPLY_LIST_SEE_LOGISTICS:
                if (capacitySupplyListListener != null)
                    capacitySupplyListListener.capacity_supply_list_see_logistics_click();
                break;
            case CAPACITY_SUPPLY_LIST_CONFIRM_HAS_PAYED:
                if (capacitySupplyListListener != null)
                    capacitySupplyListListener.capacity_supply_list_confirm_has_payed_click();
                break;
            case CAPACITY_SUPPLY_LIST_SHIP:
                if (capacitySupplyListListener != null)
                    capacitySupplyListListener.capacity_supply_list_ship_click();
                break;
            case CAPACITY_SUPPLY_LIST_ADJUST_PRICE:
                if (capacitySupplyListListener != null)
                    capacitySupplyListListener.capacity_supply_list_adjust_price_click();
                break;
            //产能供应详情
            case CAPACITY_SUPPLY_DETAIL_SEE_LOGISTICS:
                // The four cases below match the four methods of CapacitySupplyDetailListener.
                if (capacitySupplyDetailListener != null)
                    capacitySupplyDetailListener.capacity_supply_detail_see_logistics_click();
                break;
            case CAPACITY_SUPPLY_DETAIL_CONFIRM_HAS_PAYED:
                if (capacitySupplyDetailListener != null)
                    capacitySupplyDetailListener.capacity_supply_detail_confirm_has_payed_click();
                break;
            case CAPACITY_SUPPLY_DETAIL_SHIP:
                if (capacitySupplyDetailListener != null)
                    capacitySupplyDetailListener.capacity_supply_detail_ship_click();
                break;
            case CAPACITY_SUPPLY_DETAIL_ADJUST_PRICE:
                if (capacitySupplyDetailListener != null)
                    capacitySupplyDetailListener.capacity_supply_detail_adjust_price_click();
                break;

        }
    }

    /**
     * Implemented by whatever shows buyer-side part lists; onClick calls one method for each
     * tapped id from 1 to 10. The methods take no arguments, so the implementer must know which
     * order the row belongs to.
     */
    public interface PartInquiryListListener{
        //1: 取消订单
        void part_inquiry_list_cancel_order_click();
        //2: 查看物流
        void part_inquiry_list_see_logistics_click();
        //3: 支付
        void part_inquiry_list_pay_click();
        //4: 去线下支付
        void part_inquiry_list_pay_in_shop_click();
        //5: 确认收货
        void part_inquiry_list_receive_goods_click();
        //6: 提货信息
        void part_inquiry_list_pickup_info_click();
        //7: 再次购买
        void part_inquiry_list_buy_again_click();
        //8: 发表评论 buyer_judge == 0
        void part_inquiry_list_comment_click();
        //9: 追加评论 buyer_judge == 1
        void part_inquiry_list_append_comment_click();
        //10:继续支付 pay_status = 2
        void part_inquiry_list_pay_again_click();
    }

    /**
     * Callbacks for the 1001 block on the buyer-side part detail page. Like every listener here,
     * the methods carry no order data.
     */
    public interface PartInquiryDetailListener{
        //1001 取消订单
        void part_inquiry_detail_cancel_order_click();
        //1002 查看物流
        void part_inquiry_detail_see_logistics_click();
        //1003 支付
        void part_inquiry_detail_pay_click();
        //1004 去线下支付
        void part_inquiry_detail_pay_in_shop_click();
        //1005 确认收货
        void part_inquiry_detail_receive_goods_click();
        //1006 提货信息
        void part_inquiry_detail_pickup_info_click();
        //1007 再次购买
        void part_inquiry_detail_buy_again_click();
        //1008 发表评论 buyer_judge == 0
        void part_inquiry_detail_comment_click();
        //1009 追加评论 buyer_judge == 1
        void part_inquiry_detail_append_comment_click();
        //1010 申请退款
        void part_inquiry_detail_apply_refund_click();
        //1011 重新下单支付 pay_status = 2
        void part_inquiry_detail_pay_again_click();
    }

    /**
     * Callbacks for the seller-side part list buttons, ids 2001 to 2006.
     */
    public interface PartSupplyListListener{
        //2001 查看物流
        void part_supply_list_see_logistics_click();
        //2002 确认到账
        void part_supply_list_confirm_has_payed_click();
        //2003 发货
        void part_supply_list_ship_click();
        //2004 调整价格
        void part_supply_list_adjust_price_click();
        //2005 发表评论
        void part_supply_list_comment_click();
        //2006 追加评论
        void part_supply_list_append_comment_click();
    }

    /**
     * Callbacks for the seller-side part detail buttons, ids 3001 to 3006. The confirm method is
     * triggered by the button labelled confirm_receivables.
     */
    public interface PartSupplyDetailListener{
        //3001 查看物流
        void part_supply_detail_see_logistics_click();
        //3002 确认收款
        void part_supply_detail_confirm_has_payed_click();
        //3003 发货
        void part_supply_detail_ship_click();
        //3004 调整价格
        void part_supply_detail_adjust_price_click();
        //3005 评论
        void part_supply_detail_comment_click();
        //3006 追加评论
        void part_supply_detail_append_comment_click();
    }

    /**
     * Callbacks for the buyer-side capacity list buttons in the 4002 block.
     */
    public interface CapacityInquiryListListener{
        //4002 查看物流
        void capacity_inquiry_list_see_logistics_click();
        //4003 支付
        void capacity_inquiry_list_pay_click();
        //4004 去线下支付
        void capacity_inquiry_list_pay_in_shop_click();
        //4005 确认收货
        void capacity_inquiry_list_receive_goods_click();
        //4006 提货信息
        void capacity_inquiry_list_pickup_info_click();

        /**
         * Called for id 4007, CAPACITY_INQUIRY_LIST_BIG_ORDER.
         */
        void capacity_inquiry_list_big_order_click();
        /*重新下单*/
        void capacity_inquiry_list_repeatedly_pay_click();

        /**
         * Called for id 4009, the invoice button that capacityInquiryListButton adds in statuses
         * 2, 3 and 4 when invoice_name is non-empty.
         */
        void capacity_inquiry_list_invoice_message_click();
    }

    /**
     * Callbacks for the buyer-side capacity detail buttons in the 5001 block.
     */
    public interface CapacityInquiryDetailListener{
        //5001 取消订单
        void capacity_inquiry_detail_cancel_order_click();
        //5002 查看物流
        void capacity_inquiry_detail_see_logistics_click();
        //5003 支付
        void capacity_inquiry_detail_pay_click();
        //5004 去线下支付
        void capacity_inquiry_detail_pay_in_shop_click();
        //5005 确认收货
        void capacity_inquiry_detail_receive_goods_click();
        //5006 提货信息
        void capacity_inquiry_detail_pickup_info_click();

        /**
         * Called for id 5007, CAPACITY_INQUIRY_DETAIL_BIG_ORDER.
         */
        void capacity_inquiry_detail_big_order_click();
        /*重新下单*/
        void capacity_inquiry_detail_repeatedly_pay_click();


        /**
         * Called for id 5009, the apply-refund button offered in statuses 2 and 3.
         */
        void capacity_inquiry_detail_apply_refund();

    }

    /**
     * Callbacks for the seller-side capacity list buttons, ids 6002 to 6006.
     */
    public interface CapacitySupplyListListener{
        //6003 查看物流
        void capacity_supply_list_see_logistics_click();
        //6004 确认到账
        void capacity_supply_list_confirm_has_payed_click();
        //6005 发货
        void capacity_supply_list_ship_click();
        //6006 调整价格
        void capacity_supply_list_adjust_price_click();

        /**
         * Called for id 6002, the invoice button added whenever invoice_name is non-empty.
         */
        void capacity_supply_list_invoice_message_click();

    }

    /**
     * Callbacks for the seller-side capacity detail buttons, ids 7002 to 7005.
     */
    public interface CapacitySupplyDetailListener{

        //7002 查看物流
        void capacity_supply_detail_see_logistics_click();
        //7003 确认到账
        void capacity_supply_detail_confirm_has_payed_click();
        //7004 发货
        void capacity_supply_detail_ship_click();
        //7005 调整价格
        void capacity_supply_detail_adjust_price_click();
    }

    public PartInquiryListListener getPartInquiryListListener() {
        return partInquiryListListener;
    }

    /**
     * Listener setters only store the reference. Each type holds a single listener, so setting one
     * replaces any earlier one.
     */
    public void setPartInquiryListListener(PartInquiryListListener partInquiryListListener) {
        this.partInquiryListListener = partInquiryListListener;
    }

    public PartInquiryDetailListener getPartInquiryDetailListener() {
        return partInquiryDetailListener;
    }

    public void setPartInquiryDetailListener(PartInquiryDetailListener partInquiryDetailListener) {
        this.partInquiryDetailListener = partInquiryDetailListener;
    }

    public PartSupplyListListener getPartSupplyListListener() {
        return partSupplyListListener;
    }

    public void setPartSupplyListListener(PartSupplyListListener partSupplyListListener) {
        this.partSupplyListListener = partSupplyListListener;
    }

    public PartSupplyDetailListener getPartSupplyDetailListener() {
        return partSupplyDetailListener;
    }

    public void setPartSupplyDetailListener(PartSupplyDetailListener partSupplyDetailListener) {
        this.partSupplyDetailListener = partSupplyDetailListener;
    }

    public CapacityInquiryListListener getCapacityInquiryListListener() {
        return capacityInquiryListListener;
    }

    public void setCapacityInquiryListListener(CapacityInquiryListListener capacityInquiryListListener) {
        this.capacityInquiryListListener = capacityInquiryListListener;
    }

    public CapacityInquiryDetailListener getCapacityInquiryDetailListener() {
        return capacityInquiryDetailListener;
    }

    public void setCapacityInquiryDetailListener(CapacityInquiryDetailListener capacityInquiryDetailListener) {
        this.capacityInquiryDetailListener = capacityInquiryDetailListener;
    }

    public CapacitySupplyListListener getCapacitySupplyListListener() {
        return capacitySupplyListListener;
    }

    public void setCapacitySupplyListListener(CapacitySupplyListListener capacitySupplyListListener) {
        this.capacitySupplyListListener = capacitySupplyListListener;
    }

    public CapacitySupplyDetailListener getCapacitySupplyDetailListener() {
        return capacitySupplyDetailListener;
    }

    public void setCapacitySupplyDetailListener(CapacitySupplyDetailListener capacitySupplyDetailListener) {
        this.capacitySupplyDetailListener = capacitySupplyDetailListener;
    }

    public int getOrder_type() {
        return order_type;
    }

    /**
     * Only stores the type; the visible buttons change on the next initButtons call.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public PartOrderListBean.DataBean getPart_list_data() {
        return part_list_data;
    }

    /**
     * Shared by PART_INQUIRY_LIST and PART_SUPPLY_LIST. Like every data setter, it does not
     * rebuild the buttons.
     */
    public void setPart_list_data(PartOrderListBean.DataBean part_list_data) {
        this.part_list_data = part_list_data;
    }

    public CommonOrderDetail.DataBean getPart_detail_data() {
        return part_detail_data;
    }

    /**
     * Shared by the two part detail types.
     */
    public void setPart_detail_data(CommonOrderDetail.DataBean part_detail_data) {
        this.part_detail_data = part_detail_data;
    }

    public SupplyOrderItem.DataEntity getCapacity_list_data_entity() {
        return capacity_list_data_entity;
    }

    /**
     * Shared by the two capacity list types.
     */
    public void setCapacity_list_data_entity(SupplyOrderItem.DataEntity capacity_list_data_entity) {
        this.capacity_list_data_entity = capacity_list_data_entity;
    }

    public OrderDetail.DataEntity getCapacity_detail_data_entity() {
        return capacity_detail_data_entity;
    }

    /**
     * Shared by the two capacity detail types, and the only way their builders receive data.
     */
    public void setCapacity_detail_data_entity(OrderDetail.DataEntity capacity_detail_data_entity) {
        this.capacity_detail_data_entity = capacity_detail_data_entity;
    }

    /**
     * Looks up a generated button by its id constant. It returns null when the current order state
     * did not produce that button, and the cast assumes the view found is a Button.
     */
    public Button getView(int id) {
        return (Button) findViewById(id);
    }


    /**
     * Data-binding entry point. With requireAll false, any subset of the attributes may be bound,
     * and an unbound int arrives as 0, which selects PART_INQUIRY_LIST. Each call sets the type
     * and rebuilds the row.
     */
    @BindingAdapter(requireAll = false,value = {"type","partListData","partDetailData","capacityListData","capacityDetailData"})
    public static void init(OrderViewBottomButtonGroup view,int type,PartOrderListBean.DataBean partListData,
                            CommonOrderDetail.DataBean  partDetailData,SupplyOrderItem.DataEntity  capacityListData,
                            String  capacityDetailData) {

        view.setOrder_type(type);
        // A null bean does not clear the stored one, so a recycled view keeps its previous bean
        // for any attribute that arrives as null.
        if (partListData !=null){
            view.setPart_list_data(partListData);
        }

        if (partDetailData !=null){
            view.setPart_detail_data(partDetailData);
        }

        if (capacityListData !=null){
            view.setCapacity_list_data_entity(capacityListData);
        }

        // Rebuilds only after the type and beans are stored, because the builders read the fields,
        // not these parameters.
        view.initButtons();

    }


}

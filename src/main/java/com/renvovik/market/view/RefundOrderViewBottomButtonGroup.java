/*
 * Builds the row of action buttons shown under a refund order, on a list item or a detail page,
 * for the inquiry side or the supply side. A caller, such as the data-binding adapter init, sets
 * order_type and the matching bean, then calls initButtons. initButtons clears the row, picks one
 * per-type builder from order_type, and that builder adds buttons according to the order's status
 * string. setColorStyle then hides the row when nothing was added, or highlights the primary
 * actions. Each button carries a fixed id, and onClick maps that id back to a method of the
 * listener set for that page.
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
import com.renvovik.httpbundle.bean.market.RefundOrderBean;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;

public class RefundOrderViewBottomButtonGroup extends LinearLayout implements View.OnClickListener {

    /**
     * Log tag, used only when the rebuilt row turns out empty.
     */
    private final String TAG = RefundOrderViewBottomButtonGroup.class.getSimpleName ();

    /**
     * Order types, switched on by initButtons through order_type. They are compared only with each
     * other and never with the button ids below, so an order type and a button id may share a
     * value.
     */
    public static final int PART_INQUIRY_REFUND_LIST = 0;  //部件询价退款列表
    public static final int PART_INQUIRY_FORCE_REFUND_LIST = 1;    // 部件询价强制退款列表
    public static final int PART_INQUIRY_REFUND_DETAIL = 2;  //部件询价退款明细
    public static final int PART_INQUIRY_FORCE_REFUND_DETAIL = 3;   // 部件询价强制退款详情页面


    /**
     * Button ids for the inquiry list page. newButton turns them into view ids and onClick
     * switches on them, so every button id in this class must differ from every other.
     */
    public static final int PART_INQUIRY_REFUND_LIST_CANCEL_ORDER = 1;  //部件询价退款列表-撤销订单

    public static final int PART_INQUIRY_REFUND_LIST_SEE_LOGISTICS = 2;  //部件询价退款列表-查看物流

    public static final int PART_INQUIRY_REFUND_LIST_RETURN_GOODS = 3;  //部件询价退款列表-退货

    public static final int PART_INQUIRY_REFUND_LIST_WANT_APPEAL = 4;  //部件询价退款列表-我要申诉

    /**
     * Inquiry detail ids use the 2000 range, which keeps them apart from the list ids 1 to 4.
     */
    public static final int PART_INQUIRY_REFUND_DETAIL_CANCEL_ORDER = 2001;  //部件询价退款明细-撤销订单

    public static final int PART_INQUIRY_REFUND_DETAIL_RETURN_GOODS = 2002;  //部件询价退款明细-退货

    public static final int PART_INQUIRY_REFUND_DETAIL_WANT_APPEAL = 2003;  //部件询价退款明细-我要申诉

    public static final int PART_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS = 2004;  //部件询价退款明细-查看物流

    public static final int PART_SUPPLY_REFUND_LIST = 4;    // 部件供应退款列表
    public static final int PART_SUPPLY_FORCE_REFUND_LIST = 5;   //部件供应强制退款列表
    public static final int PART_SUPPLY_REFUND_DETAIL = 6;   //部件供应退款明细
    public static final int PART_SUPPLY_FORCE_REFUND_DETAIL = 7;   //部件供应强制退款明细

    /**
     * Supply list ids use the 4000 range and supply detail ids the 6000 range.
     */
    public static final int PART_SUPPLY_REFUND_LIST_EXAMINE_REFUND = 4001;  //部件供应退款列表-审核退款

    public static final int PART_SUPPLY_REFUND_LIST_SEE_LOGISTICS = 4002;  //部件供应退款列表-查看物流

    public static final int PART_SUPPLY_REFUND_LIST_SURE_RECEIPT = 4003; //部件供应退款列表-确认收货


    public static final int PART_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND = 6001;  //部件供应退款明细-审核退款

    public static final int PART_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS = 6002;  //部件供应退款明细-查看物流

    public static final int PART_SUPPLY_REFUND_DETAIL_SURE_RECEIPT = 6003; //部件供应退款明细-确认收货


    /**
     * One listener slot per order type. onClick reaches only the four non-force slots, and a slot
     * left null makes its buttons do nothing when tapped.
     */
    private PartInquiryRefundListListener partInquiryRefundListListener;

    private PartInquiryForceRefundListListener partInquiryForceRefundListListener;

    private PartInquiryRefundDetailListener partInquiryRefundDetailListener;

    private PartInquiryForceRefundDetailListener partInquiryForceRefundDetailListener;

    private PartSupplyRefundListListener partSupplyListRefundListener;

    private PartSupplyForceRefundListListener partSupplyListForceRefundListener;

    private PartSupplyRefundDetailListener partSupplyRefundDetailListener;

    private PartSupplyForceRefundDetailListener partSupplyForceRefundDetailListener;


    /**
     * Chooses the builder in initButtons. The default 0 equals PART_INQUIRY_REFUND_LIST.
     */
    private int order_type = 0;

    /**
     * Read only when order_type is PART_INQUIRY_REFUND_LIST. init stores the same list bean here
     * and in part_supply_refund_list_data.
     */
    private RefundOrderBean part_inquiry_refund_list_data;

    private RefundOrderDetail part_inquiry_refund_detail_data;

    private RefundOrderBean part_supply_refund_list_data;

    private RefundOrderDetail part_supply_refund_detail_data;

    public RefundOrderViewBottomButtonGroup(Context context) {
        super(context);
    }

    public RefundOrderViewBottomButtonGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RefundOrderViewBottomButtonGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the row from scratch. The bean for the current order_type must be set first,
     * because each builder reads its status directly.
     */
    public void initButtons() {
        // Clearing old buttons first keeps repeated calls from stacking duplicate buttons with the
        // same ids.
        removeAllViews ();
        // An order_type that matches no case adds nothing. The four force builders are empty, so
        // they give the same result.
        switch (order_type) {
            case PART_INQUIRY_REFUND_LIST:
                partInquiryRefundListInitButton ();
                break;
            case PART_INQUIRY_FORCE_REFUND_LIST:
                partInquiryForceRefundListInitButton ();
                break;
            case PART_INQUIRY_REFUND_DETAIL:
                partInquiryRefundDetailInitButton ();
                break;
            case PART_INQUIRY_FORCE_REFUND_DETAIL:
                partInquiryForceRefundDetailInitButton ();
                break;
            case PART_SUPPLY_REFUND_LIST:
                partSupplyRefundListInitButton ();
                break;
            case PART_SUPPLY_FORCE_REFUND_LIST:
                partSupplyForceRefundListInitButton ();
                break;
            case PART_SUPPLY_REFUND_DETAIL:
                partSupplyRefundDetailInitButton ();
                break;
            case PART_SUPPLY_FORCE_REFUND_DETAIL:
                partSupplyForceRefundDetailInitButton ();
                break;
        }

        // Runs after the builder so it sees the final children. It hides an empty row and restyles
        // the primary actions.
        setColorStyle ();
    }

    /**
     * 部件询价退款列表按钮初始化
     */
    private void partInquiryRefundListInitButton() {
        // Status strings map to buttons: "0" gives cancel; "1" gives cancel and return goods; "2"
        // gives logistics; "3" gives logistics only when ship_status is "1"; "5" gives appeal. Any
        // other status, for example "4", adds nothing and the row is hidden.
        switch (part_inquiry_refund_list_data.getStatus()) {
            case "0": // 待审核
                /**
                 * 待审核
                 * 订单操作：撤销退款申请
                 * 退款状态：待审核
                 */
                newButton(getContext().getString(R.string.cancel_refund),
                        PART_INQUIRY_REFUND_LIST_CANCEL_ORDER, true);
                break;
            case "1": // 审核未通过
                /**
                 * 审核未通过
                 * 订单操作：撤销退款，退货
                 * 退款状态：审核未通过
                 */
                newButton(getContext().getString(R.string.cancel_refund),
                        PART_INQUIRY_REFUND_LIST_CANCEL_ORDER, true);
                // Buttons are added in call order, so cancel comes before return goods in the row.
                newButton(getContext().getString(R.string.return_goods),
                        PART_INQUIRY_REFUND_LIST_RETURN_GOODS, true);
                break;
            case "2": // 待退货
                /**
                 * 订单操作：查看物流
                 * 退款状态：待退货
                 */
                newButton(getContext().getString(R.string.see_logistics),
                        PART_INQUIRY_REFUND_LIST_SEE_LOGISTICS, true);
                break;
            case "3": // 已退货
                /**
                 * 订单操作：查看物流
                 * 退款状态：已退货
                 */
                if ("1".equals(part_inquiry_refund_list_data.getShip_status())) {
                    newButton(getContext().getString(R.string.see_logistics),
                            PART_INQUIRY_REFUND_LIST_SEE_LOGISTICS, true);
                }
                break;
            case "5": // 平台拒绝
               /* 平台拒绝的时候
                订单操作：我要申诉
                退款状态：平台拒绝*/
                newButton(getContext().getString(R.string.want_appeal),
                        PART_INQUIRY_REFUND_LIST_WANT_APPEAL, true);
                break;
        }
    }

    /**
     * 部件询价强制退款列表按钮初始化
     */
    private void partInquiryForceRefundListInitButton() {

    }

    /**
     * 部件询价退款明细按钮初始化
     */
    private void partInquiryRefundDetailInitButton() {
        // 待审核
        if ("0".equals(part_inquiry_refund_detail_data.getStatus())) {
            /**
             * 待审核
             * 订单操作：撤销退款申请
             * 退款状态：待审核
             */
            newButton(getContext().getString(R.string.cancel_refund),
                    PART_INQUIRY_REFUND_DETAIL_CANCEL_ORDER, false);
            //  审核未通过
        } else if ("1".equals(part_inquiry_refund_detail_data.getStatus())) {
            /**
             * 审核未通过
             * 订单操作：撤销退款，退货
             * 退款状态：审核未通过
             */
            newButton(getContext().getString(R.string.cancel_refund),
                    PART_INQUIRY_REFUND_DETAIL_CANCEL_ORDER, false);
            // false selects detail sizing, which makes the button 30dp tall and 80dp or 90dp wide.
            newButton(getContext().getString(R.string.return_goods),
                    PART_INQUIRY_REFUND_DETAIL_RETURN_GOODS, false);
            //    待退货
        } else if ("2".equals(part_inquiry_refund_detail_data.getStatus())) {
            /**
             * 订单操作：查看物流
             * 退款状态：待退货
             */
            newButton(getContext().getString(R.string.see_logistics),
                    PART_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS, false);
            //  已退货
        } else if ("3".equals(part_inquiry_refund_detail_data.getStatus())) {
            /**
             * 订单操作：查看物流
             * 退款状态：已退货
             */
            if ("1".equals(part_inquiry_refund_detail_data.getShip_status())) {
                newButton(getContext().getString(R.string.see_logistics),
                        PART_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS, false);
            }
            // 平台拒绝
        } else if ("5".equals(part_inquiry_refund_detail_data.getStatus())) {
            // Unlike the list builder, a refused refund offers appeal only while appeal_status is
            // "0". Any other appeal_status, or null, leaves the row empty.
            if ("0".equals(part_inquiry_refund_detail_data.getAppeal_status())) {
                //可以申诉
               /* 平台拒绝的时候
                订单操作：我要申诉
                退款状态：平台拒绝*/
                newButton(getContext().getString(R.string.want_appeal),
                        PART_INQUIRY_REFUND_DETAIL_WANT_APPEAL, false);
            }
        }


    }

    /**
     * 部件询价强制退款明细按钮初始化
     */
    private void partInquiryForceRefundDetailInitButton() {


    }

    /**
     * 部件供应退款列表按钮初始化
     */
    private void partSupplyRefundListInitButton() {
        // Supply side: "0" and "7" both offer examine refund; "2" offers logistics and confirm
        // receipt; "3" offers logistics only when ship_status is "1". Any other status, such as
        // "1" or "5", adds nothing.
        switch (part_supply_refund_list_data.getStatus()) {
            case "0":
                /**
                 * 待审核
                 * 订单操作：审核退款
                 */
                newButton(getContext().getString(R.string.examine_refund),
                        PART_SUPPLY_REFUND_LIST_EXAMINE_REFUND, true);
                break;
            case "2":
                /**
                 * 订单操作：查看物流，确认收货
                 * 退款状态：待退货
                 */
                newButton(getContext().getString(R.string.see_logistics),
                        PART_SUPPLY_REFUND_LIST_SEE_LOGISTICS, true);
                // Confirm receipt is one of the four labels setColorStyle highlights. Logistics
                // keeps the white default style.
                newButton(getContext().getString(R.string.sure_receipt),
                        PART_SUPPLY_REFUND_LIST_SURE_RECEIPT, true);
                break;
            case "3":
                if ("1".equals(part_supply_refund_list_data.getShip_status())) {
                    newButton(getContext().getString(R.string.see_logistics),
                            PART_SUPPLY_REFUND_LIST_SEE_LOGISTICS, true);
                }
                break;
            case "7":
                /*
                订单操作：审核退款
                */
                newButton(getContext().getString(R.string.examine_refund),
                        PART_SUPPLY_REFUND_LIST_EXAMINE_REFUND, true);
                break;
        }
    }

    /**
     * 部件供应强制退款列表按钮初始化
     */
    private void partSupplyForceRefundListInitButton() {


    }

    /**
     * 部件供应退款明细按钮初始化
     */
    private void partSupplyRefundDetailInitButton() {
        // Same status table as the supply list builder, but with the detail ids and detail sizing.
        switch (part_supply_refund_detail_data.getStatus()) {
            case "0":
                /**
                 * 待审核
                 * 订单操作：审核退款
                 */
                newButton(getContext().getString(R.string.examine_refund),
                        PART_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND, false);
                break;
            case "2":
                /**
                 * 订单操作：查看物流，确认收货
                 * 退款状态：待退货
                 */
                newButton(getContext().getString(R.string.see_logistics),
                        PART_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS, false);
                newButton(getContext().getString(R.string.sure_receipt),
                        PART_SUPPLY_REFUND_DETAIL_SURE_RECEIPT, false);
                break;
            case "3":
                if ("1".equals(part_supply_refund_detail_data.getShip_status())) {
                    newButton(getContext().getString(R.string.see_logistics),
                            PART_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS, false);
                }
                break;
            case "7":
               /*
                订单操作：审核退款
                退款状态：平台待审核*/

                newButton(getContext().getString(R.string.examine_refund),
                        PART_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND, false);
                break;
        }
    }

    /**
     * 部件供应强制退款明细按钮初始化
     */
    private void partSupplyForceRefundDetailInitButton() {

    }

    /**
     * 更改按钮配色
     */

    private void setColorStyle() {
        // An empty row is set to GONE so it takes no space. A later initButtons that adds buttons
        // sets it back to VISIBLE.
        if (getChildCount () <= 0) {
            JLog.d (TAG, "getChildCount() <= 0");
            setVisibility (GONE);
        } else {
            setVisibility (VISIBLE);

            for (int i = 0; i < getChildCount (); i++) {
                // Children come from newButton as Buttons, and Button extends TextView, so the
                // cast holds for them.
                TextView item = (TextView) getChildAt (i);
                String itemText = item.getText ().toString ();
                // Highlighting is chosen by comparing each label with the four string resources
                // for appeal, return goods, examine refund and confirm receipt. Cancel and
                // logistics keep the default style, and changing one of these string resources
                // changes whether its button is highlighted.
                if (getContext ().getString (R.string.want_appeal).equals (itemText)
                        || getContext ().getString (R.string.return_goods).equals (itemText)
                        || getContext ().getString (R.string.examine_refund).equals (itemText)
                        || getContext ().getString (R.string.sure_receipt).equals (itemText)) {
                    setBtnGreen (item);
                }
            }
        }
    }

    /**
     * Replaces the white background and black text set in newButton with the app-color selector
     * and text_orange.
     */
    private void setBtnGreen(TextView btn_collect) {
        btn_collect.setBackgroundDrawable (getContext ().getResources ().getDrawable (R.drawable.selector_order_list_detail_appcolor_radius));
        btn_collect.setTextColor (getContext ().getResources ().getColor (R.color.text_orange));
    }

    /**
     * 生成一个按钮。
     *
     * @param text    按钮文本
     * @param id      按钮ID
     * @param forList 是否是给订单列表使用 true：列表使用 false：订单明细使用
     */
    private Button newButton(String text, int id, boolean forList) {
        // Every button starts with the same white rounded background and black centered text. Only
        // setColorStyle changes that later.
        Button btn = new Button (getContext ());
        // 设置按钮样式
        btn.setBackgroundDrawable (getResources ().getDrawable (R.drawable.selector_order_list_detail_white_radius));
        btn.setTextColor (getResources ().getColor (R.color.text_black));
        btn.setGravity (Gravity.CENTER);

        // 添加进布局
        addView (btn);

        // The button is added before this line because LinearLayout.addView gives it default
        // LinearLayout.LayoutParams. That makes getLayoutParams non-null here, and the width,
        // height and margin set on that same object are read when the row is laid out.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) btn.getLayoutParams ();
        // Zero padding leaves the whole fixed size for the centered label.
        btn.setPadding (0, 0, 0, 0);
        btn.setText (text);

        int btnWidth;
        int btnHeight;
        if (forList) {
            // Width depends only on label length. A two-character label gets 80dp and any other
            // length 70dp. For example, a four-character label on a list row ends up 70dp wide and
            // 23dp tall.
            btnWidth = text.length () == 2 ? DensityUtil.dpToPx (getContext (), 80) : DensityUtil.dpToPx (getContext (), 70);
            btnHeight = DensityUtil.dpToPx (getContext (), 23);
            // The dimension resource is read in pixels, so the text size is applied in PX units to
            // avoid scaling it a second time.
            btn.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources ().getDimension (R.dimen.font_size_small));
        } else {
            // On detail pages a two-character label gets 80dp and any other length 90dp, with a
            // 30dp height and the mid font size.
            btnWidth = text.length () == 2 ? DensityUtil.dpToPx (getContext (), 80) : DensityUtil.dpToPx (getContext (), 90);
            btnHeight = DensityUtil.dpToPx (getContext (), 30);
            btn.setTextSize (TypedValue.COMPLEX_UNIT_PX, getResources ().getDimension (R.dimen.font_size_mid));
        }

        layoutParams.width = btnWidth;
        layoutParams.height = btnHeight;

        // Every button gets the same left margin from text_pad, including the first one in the
        // row.
        int marginLeft = (int) getResources ().getDimension (R.dimen.text_pad);
        layoutParams.leftMargin = marginLeft;

        btn.setOnClickListener (this);
        // This id is what onClick switches on and what getView looks up.
        btn.setId (id);

        return btn;
    }

    @Override
    public void onClick(View view) {

        // Routes by the id newButton assigned. Each id belongs to exactly one listener, and a null
        // listener turns the tap into a no-op. No case reaches the force listeners, whose
        // interfaces declare no methods.
        switch (view.getId ()) {
            case PART_INQUIRY_REFUND_LIST_CANCEL_ORDER:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.part_inquiry_refund_list_cancel_order ();
                }
                break;
            case PART_INQUIRY_REFUND_LIST_RETURN_GOODS:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.part_inquiry_refund_list_return_goods ();
                }
                break;
            case PART_INQUIRY_REFUND_LIST_SEE_LOGISTICS:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.part_inquiry_refund_list_see_logistics ();
                }
                break;
            case PART_INQUIRY_REFUND_LIST_WANT_APPEAL:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.part_inquiry_refund_list_want_appeal ();
                }
                break;

            case PART_INQUIRY_REFUND_DETAIL_CANCEL_ORDER:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.part_inquiry_refund_detail_cancel_order ();
                }
                break;
            case PART_INQUIRY_REFUND_DETAIL_RETURN_GOODS:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.part_inquiry_refund_detail_return_goods ();
                }
                break;
            case PART_INQUIRY_REFUND_DETAIL_WANT_APPEAL:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.part_inquiry_refund_detail_want_appeal ();
                }
                break;
            case PART_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.part_inquiry_refund_detail_see_logistics ();
                }
                break;

            // 部件供应列表页

            case PART_SUPPLY_REFUND_LIST_EXAMINE_REFUND:
                // Supply list taps go to partSupplyListRefundListener, the field behind
                // setPartSupplyListRefundListener.
                if (partSupplyListRefundListener != null) {
                    partSupplyListRefundListener.part_supply_refund_list_examine_refund ();
                }
                break;
            case PART_SUPPLY_REFUND_LIST_SEE_LOGISTICS:
                if (partSupplyListRefundListener != null) {
                    partSupplyListRefundListener.part_supply_refund_list_see_logistics ();
                }
                break;
            case PART_SUPPLY_REFUND_LIST_SURE_RECEIPT:
                if (partSupplyListRefundListener != null) {
                    partSupplyListRefundListener.part_supply_refund_list_sure_receipt ();
                }
                break;

            // 部件供应明细页
            case PART_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND:
                if (partSupplyRefundDetailListener != null) {
                    partSupplyRefundDetailListener.part_supply_refund_detail_examine_refund ();
                }
                break;
            case PART_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS:
                if (partSupplyRefundDetailListener != null) {
                    partSupplyRefundDetailListener.part_supply_refund_detail_see_logistics ();
                }
                break;
            case PART_SUPPLY_REFUND_DETAIL_SURE_RECEIPT:
                if (partSupplyRefundDetailListener != null) {
                    partSupplyRefundDetailListener.part_supply_refund_detail_sure_receipt ();
                }
                break;
        }
    }

    public PartInquiryRefundListListener getPartInquiryRefundListListener() {
        return partInquiryRefundListListener;
    }

    public void setPartInquiryRefundListListener(PartInquiryRefundListListener partInquiryRefundListListener) {
        this.partInquiryRefundListListener = partInquiryRefundListListener;
    }

    public PartInquiryForceRefundListListener getPartInquiryForceRefundListListener() {
        return partInquiryForceRefundListListener;
    }

    public void setPartInquiryForceRefundListListener(PartInquiryForceRefundListListener partInquiryForceRefundListListener) {
        this.partInquiryForceRefundListListener = partInquiryForceRefundListListener;
    }

    public PartInquiryRefundDetailListener getPartInquiryRefundDetailListener() {
        return partInquiryRefundDetailListener;
    }

    public void setPartInquiryRefundDetailListener(PartInquiryRefundDetailListener partInquiryRefundDetailListener) {
        this.partInquiryRefundDetailListener = partInquiryRefundDetailListener;
    }

    public PartInquiryForceRefundDetailListener getPartInquiryForceRefundDetailListener() {
        return partInquiryForceRefundDetailListener;
    }

    public void setPartInquiryForceRefundDetailListener(PartInquiryForceRefundDetailListener partInquiryForceRefundDetailListener) {
        this.partInquiryForceRefundDetailListener = partInquiryForceRefundDetailListener;
    }

    public PartSupplyRefundListListener getPartSupplyListRefundListener() {
        return partSupplyListRefundListener;
    }

    public void setPartSupplyListRefundListener(PartSupplyRefundListListener partSupplyListRefundListener) {
        this.partSupplyListRefundListener = partSupplyListRefundListener;
    }

    public PartSupplyForceRefundListListener getPartSupplyListForceRefundListener() {
        return partSupplyListForceRefundListener;
    }

    public void setPartSupplyListForceRefundListener(PartSupplyForceRefundListListener partSupplyListForceRefundListener) {
        this.partSupplyListForceRefundListener = partSupplyListForceRefundListener;
    }

    public PartSupplyRefundDetailListener getPartSupplyRefundDetailListener() {
        return partSupplyRefundDetailListener;
    }

    public void setPartSupplyRefundDetailListener(PartSupplyRefundDetailListener partSupplyRefundDetailListener) {
        this.partSupplyRefundDetailListener = partSupplyRefundDetailListener;
    }

    public PartSupplyForceRefundDetailListener getPartSupplyForceRefundDetailListener() {
        return partSupplyForceRefundDetailListener;
    }

    public void setPartSupplyForceRefundDetailListener(PartSupplyForceRefundDetailListener partSupplyForceRefundDetailListener) {
        this.partSupplyForceRefundDetailListener = partSupplyForceRefundDetailListener;
    }

    public int getOrder_type() {
        return order_type;
    }

    /**
     * Only stores the value and does not rebuild the row. initButtons must be called afterwards
     * for the change to show.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public RefundOrderBean getPart_inquiry_refund_list_data() {
        return part_inquiry_refund_list_data;
    }

    /**
     * Like the other data setters, this only stores the bean; the buttons change on the next
     * initButtons.
     */
    public void setPart_inquiry_refund_list_data(RefundOrderBean part_inquiry_refund_list_data) {
        this.part_inquiry_refund_list_data = part_inquiry_refund_list_data;
    }

    public RefundOrderDetail getPart_inquiry_refund_detail_data() {
        return part_inquiry_refund_detail_data;
    }

    public void setPart_inquiry_refund_detail_data(RefundOrderDetail part_inquiry_refund_detail_data) {
        this.part_inquiry_refund_detail_data = part_inquiry_refund_detail_data;
    }

    public RefundOrderBean getPart_supply_refund_list_data() {
        return part_supply_refund_list_data;
    }

    public void setPart_supply_refund_list_data(RefundOrderBean part_supply_refund_list_data) {
        this.part_supply_refund_list_data = part_supply_refund_list_data;
    }

    public RefundOrderDetail getPart_supply_refund_detail_data() {
        return part_supply_refund_detail_data;
    }

    public void setPart_supply_refund_detail_data(RefundOrderDetail part_supply_refund_detail_data) {
        this.part_supply_refund_detail_data = part_supply_refund_detail_data;
    }

    /**
     * Looks up a button by its id constant. findViewById returns null when the current status did
     * not create that button.
     */
    public Button getView(int id) {
        return (Button) findViewById (id);
    }

    /**
     * With requireAll set to false, data binding calls this when any of the three attributes is
     * bound and passes defaults for the unbound ones. That means 0 for type, which selects
     * PART_INQUIRY_REFUND_LIST, and null for the beans.
     */
    @BindingAdapter(requireAll = false, value = {"type", "partListData", "partDetailData",})
    public static void init(RefundOrderViewBottomButtonGroup refundOrderViewBottomButtonGroup, int type, RefundOrderBean refundOrderListData, RefundOrderDetail partDetailData) {
        refundOrderViewBottomButtonGroup.setOrder_type (type);
        // One list bean fills both the inquiry and supply list fields, so either list type finds
        // its data. A null bean leaves the previously stored one in place.
        if (refundOrderListData != null) {
            refundOrderViewBottomButtonGroup.setPart_inquiry_refund_list_data (refundOrderListData);
            refundOrderViewBottomButtonGroup.setPart_supply_refund_list_data (refundOrderListData);
        }
        if (partDetailData != null) {
            refundOrderViewBottomButtonGroup.setPart_inquiry_refund_detail_data (partDetailData);
            refundOrderViewBottomButtonGroup.setPart_supply_refund_detail_data (partDetailData);
        }
        // Rebuilds right away, so each binding update shows the latest type and data.
        refundOrderViewBottomButtonGroup.initButtons ();

    }

    //部件询价退款列表监听
    public interface PartInquiryRefundListListener {
        /**
         * Called from onClick with no arguments, so the implementation has to know on its own
         * which order this row belongs to.
         */
        void part_inquiry_refund_list_cancel_order();

        void part_inquiry_refund_list_return_goods();

        void part_inquiry_refund_list_see_logistics();

        void part_inquiry_refund_list_want_appeal();
    }

    //部件询价强制退款列表
    public interface PartInquiryForceRefundListListener {

    }

    //部件询价退款明细
    public interface PartInquiryRefundDetailListener {
        void part_inquiry_refund_detail_cancel_order();

        void part_inquiry_refund_detail_return_goods();

        void part_inquiry_refund_detail_want_appeal();

        void part_inquiry_refund_detail_see_logistics();
    }

    // 部件询价强制退款明细接口
    public interface PartInquiryForceRefundDetailListener {
    }

    // 部件供应退款列表接口
    public interface PartSupplyRefundListListener {
        /**
         * Examine refund is reached from both status "0" and status "7" on the supply list.
         */
        void part_supply_refund_list_examine_refund();

        void part_supply_refund_list_see_logistics();

        void part_supply_refund_list_sure_receipt();
    }

    // 部件供应强制退款列表
    public interface PartSupplyForceRefundListListener {

    }

    // 部件供应退款明细
    public interface PartSupplyRefundDetailListener {
        void part_supply_refund_detail_examine_refund();

        void part_supply_refund_detail_see_logistics();

        void part_supply_refund_detail_sure_receipt();
    }

    // 部件供应强制退款明细
    public interface PartSupplyForceRefundDetailListener {
    }
}

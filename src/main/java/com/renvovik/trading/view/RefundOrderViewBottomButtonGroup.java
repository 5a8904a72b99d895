/*
 * Builds the row of action buttons shown at the bottom of refund order screens. A caller sets the
 * order type and the matching data object through the setters, then calls refresh. refresh removes
 * the old children, runs the button builder for that type, and adds Buttons whose view ids encode
 * both the screen and the action. It then hides an empty row or restyles the last button. Every
 * tap lands in onClick, which routes by view id to the listener registered for that screen; if
 * that listener is unset, the tap does nothing.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.refund.RefunDetailAll;
import com.renvovik.trading.bean.part.refund.RefundOrder;

/**
 * 退款相关订单详情底部按钮组
 */
public class RefundOrderViewBottomButtonGroup extends LinearLayout implements View.OnClickListener {
    /**
     * Log tag used by updateButtonsVisibility when the row ends up with no children.
     */
    private final String TAG = RefundOrderViewBottomButtonGroup.class.getSimpleName();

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
     * Values accepted by setOrder_type and switched on in refresh; any other value matches no
     * case, adds no buttons and so leaves the row hidden.
     */
    public static final int ORDER_TYPE_PART_INQUIRY_REFUND_LIST = 0;//配件询价单退款列表
    public static final int ORDER_TYPE_PART_INQUIRY_FORCE_REFUND_LIST = 1;//配件询价单强制退款列表
    public static final int ORDER_TYPE_PART_INQUIRY_REFUND_DETAIL = 2;//配件询价单退款详情
    public static final int ORDER_TYPE_PART_INQUIRY_FORCE_REFUND_DETAIL = 3;//配件询价单强制退款详情
    public static final int ORDER_TYPE_PART_SUPPLY_REFUND_LIST = 4;//配件供应单退款列表
    public static final int ORDER_TYPE_PART_SUPPLY_FORCE_REFUND_LIST = 5;//配件供应单强制退款列表
    public static final int ORDER_TYPE_PART_SUPPLY_REFUND_DETAIL = 6;//配件供应单退款详情
    public static final int ORDER_TYPE_PART_SUPPLY_FORCE_REFUND_DETAIL = 7;//配件供应单强制退款详情

    /**
     * Starts as ORDER_TYPE_PART_INQUIRY_REFUND_LIST, so calling refresh without setOrder_type
     * reads partInquiryRefundListData, and that data must already be set.
     */
    private int orderType = 0;

    /**
     * Callbacks for the inquiry refund list; onClick calls them for the ids BUTTON_CANCEL_REFUND,
     * BUTTON_RETURN_GOODS, BUTTON_SEE_LOGISTICS and BUTTON_WANT_APPEAL.
     */
    public interface PartInquiryRefundListListener {
        void onCancelRefund();

        void onReturnGoods();

        void onSeeLogistics();

        void onWantAppeal();
    }

    public interface PartInquiryForceRefundListListener {

    }

    /**
     * Same four actions as the list listener, but fired for the INQUIRY_DETAIL_* ids, so a list
     * screen and a detail screen can react differently.
     */
    public interface PartInquiryRefundDetailListener {
        void onCancelRefund();

        void onReturnGoods();

        void onSeeLogistics();

        void onWantAppeal();
    }

    public interface PartInquiryForceRefundDetailListener {

    }

    /**
     * Callbacks for the supply refund list, fired for the SUPPLY_LIST_* ids.
     */
    public interface PartSupplyRefundListListener {
        void onExamineRefund();

        void onSeeLogistics();

        void onSureReceipt();
    }

    public interface PartSupplyForceRefundListListener {

    }

    /**
     * Callbacks for the supply refund detail, fired for the SUPPLY_DETAIL_* ids.
     */
    public interface PartSupplyRefundDetailListener {
        void onExamineRefund();

        void onSeeLogistics();

        void onSureReceipt();
    }

    public interface PartSupplyForceRefundDetailListener {

    }

    /**
     * One listener slot per screen type, each filled through its own setter and read by onClick at
     * tap time, so a listener can be set before or after refresh.
     */
    private PartInquiryRefundListListener partInquiryRefundListListener;
    private PartInquiryForceRefundListListener partInquiryForceRefundListListener;
    private PartInquiryRefundDetailListener partInquiryRefundDetailListener;
    private PartInquiryForceRefundDetailListener partInquiryForceRefundDetailListener;
    private PartSupplyRefundListListener partSupplyRefundListListener;
    private PartSupplyForceRefundListListener partSupplyForceRefundListListener;
    private PartSupplyRefundDetailListener partSupplyRefundDetailListener;
    private PartSupplyForceRefundDetailListener partSupplyForceRefundDetailListener;

    /**
     * Data for the screens that build buttons. refresh reads only the object matching orderType,
     * so only that one has to be non-null. RefundOrder.Data exposes status as an int and
     * RefunDetailAll.Data as a String, which is why list builders use int cases and detail
     * builders compare strings.
     */
    private RefundOrder.Data partInquiryRefundListData;
    private RefunDetailAll.Data partInquiryRefundDetailData;
    private RefundOrder.Data partSupplyRefundListData;
    private RefunDetailAll.Data partSupplyRefundDetailData;

    /**
     * Call after the order type and its data are set. removeAllViews comes first so that repeated
     * calls replace buttons instead of appending more. updateButtonsVisibility comes last because
     * it inspects the children just added.
     */
    public void refresh() {
        this.removeAllViews();
        switch (orderType) {
            case ORDER_TYPE_PART_INQUIRY_REFUND_LIST:
                addPartInquiryRefundListButtons();
                break;
            case ORDER_TYPE_PART_INQUIRY_FORCE_REFUND_LIST:
                addPartInquiryForceRefundListButtons();
                break;
            case ORDER_TYPE_PART_INQUIRY_REFUND_DETAIL:
                addPartInquiryRefundDetailButtons();
                break;
            case ORDER_TYPE_PART_INQUIRY_FORCE_REFUND_DETAIL:
                addPartInquiryForceRefundDetailButtons();
                break;
            case ORDER_TYPE_PART_SUPPLY_REFUND_LIST:
                addPartSupplyRefundListButtons();
                break;
            case ORDER_TYPE_PART_SUPPLY_FORCE_REFUND_LIST:
                addPartSupplyForceRefundListButtons();
                break;
            case ORDER_TYPE_PART_SUPPLY_REFUND_DETAIL:
                addPartSupplyRefundDetailButtons();
                break;
            case ORDER_TYPE_PART_SUPPLY_FORCE_REFUND_DETAIL:
                addPartSupplyForceRefundDetailButtons();
                break;
        }
        updateButtonsVisibility();
    }

    /**
     * Maps the integer status to buttons. Status 0 gives cancel; 1 gives cancel then return goods;
     * 2 gives see logistics; 5 gives appeal only when the complaint status is "0". Any other
     * status adds nothing, and the row is then hidden.
     */
    private void addPartInquiryRefundListButtons() {
        switch (partInquiryRefundListData.getStatus()) {
            case 0:
                // List screens use the small button size (isBig true) and the BUTTON_* ids in the
                // range 1 to 4.
                addButton(getContext().getString(R.string.cancel_refund), BUTTON_CANCEL_REFUND, true);
                break;
            case 1:
                addButton(getContext().getString(R.string.cancel_refund),
                        BUTTON_CANCEL_REFUND, true);
                addButton(getContext().getString(R.string.return_goods), BUTTON_RETURN_GOODS,
                        true);
                break;
            case 2:
                addButton(getContext().getString(R.string.see_logistics), BUTTON_SEE_LOGISTICS,
                        true);
                break;
            case 5:
                // equals is called on the literal, so a null complaint status just adds no appeal
                // button.
                if ("0".equals(partInquiryRefundListData.getComplaint_status())) {
                    addButton(getContext().getString(R.string.want_appeal), BUTTON_WANT_APPEAL, true);
                }
                break;
        }
    }

    private void addPartInquiryForceRefundListButtons() {
    }

    /**
     * Detail ids are kept apart from the list ids 1 to 4, so onClick can send the same action to
     * the detail listener instead of the list listener.
     */
    public static final int INQUIRY_DETAIL_CANCEL_REFUND = 2001;
    public static final int INQUIRY_DETAIL_RETURN_GOODS = 2002;
    public static final int INQUIRY_DETAIL_WANT_APPEAL = 2003;
    public static final int INQUIRY_DETAIL_SEE_LOGISTICS = 2004;

    /**
     * Follows the same status rules as the list builder, but compares string statuses and uses the
     * large size (isBig false). Because equals is called on the literals, a null status adds
     * nothing.
     */
    private void addPartInquiryRefundDetailButtons() {
        if ("0".equals(partInquiryRefundDetailData.getStatus())) {
            addButton(getContext().getString(R.string.cancel_refund), INQUIRY_DETAIL_CANCEL_REFUND,
                    false);
        } else if ("1".equals(partInquiryRefundDetailData.getStatus())) {
            addButton(getContext().getString(R.string.cancel_refund),
                    INQUIRY_DETAIL_CANCEL_REFUND, false);
            addButton(getContext().getString(R.string.return_goods),
                    INQUIRY_DETAIL_RETURN_GOODS, false);
        } else if ("2".equals(partInquiryRefundDetailData.getStatus())) {
            addButton(getContext().getString(R.string.see_logistics),
                    INQUIRY_DETAIL_SEE_LOGISTICS, false);
        } else if ("5".equals(partInquiryRefundDetailData.getStatus())) {
            if ("0".equals(partInquiryRefundDetailData.getComplaint_status())) {
                addButton(getContext().getString(R.string.want_appeal),
                        INQUIRY_DETAIL_WANT_APPEAL, false);
            }
        }
    }

    private void addPartInquiryForceRefundDetailButtons() {
    }

    /**
     * Status 0 adds examine refund; status 2 adds see logistics, then confirm receipt. Other
     * values add nothing.
     */
    private void addPartSupplyRefundListButtons() {
        // Switching on the int status dereferences partSupplyRefundListData, so this data must be
        // set before refresh runs with this order type.
        switch (partSupplyRefundListData.getStatus()) {
            case 0:
                addButton(getContext().getString(R.string.examine_refund),
                        SUPPLY_LIST_EXAMINE_REFUND, true);
                break;
            case 2:
                addButton(getContext().getString(R.string.see_logistics),
                        SUPPLY_LIST_SEE_LOGISTICS, true);
                addButton(getContext().getString(R.string.sure_receipt), SUPPLY_LIST_SURE_RECEIPT,
                        true);
                break;
        }
    }

    private void addPartSupplyForceRefundListButtons() {

    }

    /**
     * Supply detail ids sit in the 6000 range so they cannot collide with the list or inquiry ids
     * in onClick.
     */
    public static final int SUPPLY_DETAIL_EXAMINE_REFUND = 6001;
    public static final int SUPPLY_DETAIL_SEE_LOGISTICS = 6002;
    public static final int SUPPLY_DETAIL_SURE_RECEIPT = 6003;

    private void addPartSupplyRefundDetailButtons() {
        // A switch on a String throws NullPointerException when getStatus returns null, unlike the
        // literal-first equals checks in the inquiry detail builder.
        switch (partSupplyRefundDetailData.getStatus()) {
            case "0":
                addButton(getContext().getString(R.string.examine_refund),
                        SUPPLY_DETAIL_EXAMINE_REFUND, false);
                break;
            case "2":
                addButton(getContext().getString(R.string.see_logistics),
                        SUPPLY_DETAIL_SEE_LOGISTICS, false);
                addButton(getContext().getString(R.string.sure_receipt), SUPPLY_DETAIL_SURE_RECEIPT,
                        false);
                break;
        }
    }

    private void addPartSupplyForceRefundDetailButtons() {

    }

    /**
     * 设置底部按钮可见性
     */
    private void updateButtonsVisibility() {
        // An empty row is set GONE so it takes no space in the parent layout.
        if (this.getChildCount() <= 0) {
            JLog.i(TAG, "getChildCount() <= 0");
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
            // The last child added gets the highlighted style unless its text equals the cancel
            // refund label. For example, status 1 on the inquiry list adds cancel then return
            // goods, so return goods is restyled. Status 0 adds cancel alone, and it keeps the
            // white background.
            TextView textView = (TextView) this.getChildAt(this.getChildCount() - 1);
            if (textView != null) {
                if (!textView.getText().toString().equals(getContext().getString(R.string.cancel_refund))) {
                    setBtnGreen(textView);
                }
            }
        }
    }

    /**
     * Replaces the white rounded background from addButton with the selector_appcolor drawable and
     * sets white text.
     */
    private void setBtnGreen(TextView textView) {
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.selector_appcolor);
        textView.setBackgroundDrawable(drawable);
        textView.setTextColor(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Creates a Button, attaches it to this layout, and then sizes it. addView must come before
     * getLayoutParams, because a new view has no layout params until a parent gives it some.
     * LinearLayout's default params are LinearLayout.LayoutParams, which makes the cast hold.
     */
    private Button addButton(String text, int id, boolean isBig) {
        Button button = new Button(getContext());
        Drawable drawable = getResources().getDrawable(R.drawable.selector_white_radius);
        button.setBackgroundDrawable(drawable);
        button.setTextColor(getResources().getColor(R.color.text_black));
        button.setGravity(Gravity.CENTER);
        this.addView(button);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button
                .getLayoutParams();
        // Clears the padding taken from the background drawable, so the fixed width and height
        // below hold only the centred text.
        button.setPadding(0, 0, 0, 0);

        int buttonWidth;
        int buttonHeight;
        button.setText(text);
        if (isBig) {
            // Width depends on the label length: a two-character label gets 60dp, and any other
            // length gets 70dp, so a four-character label is 70dp wide. Height is 23dp, with the
            // smaller font dimension.
            buttonWidth = text.length() == 2 ? DensityUtil.dpToPx(getContext(), 60) : DensityUtil.dpToPx(getContext(), 70);
            buttonHeight = DensityUtil.dpToPx(getContext(), 23);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_emsmall));
        } else {
            // The large size is 80dp wide for two-character labels and 90dp otherwise, 30dp high,
            // with the mid font size.
            buttonWidth = text.length() == 2 ? DensityUtil.dpToPx(getContext(), 80) : DensityUtil.dpToPx(getContext(), 90);
            buttonHeight = DensityUtil.dpToPx(getContext(), 30);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_mid));
        }

        // These fields belong to the params object the button already holds, so the new size
        // applies at the next layout pass without a setLayoutParams call.
        params.width = buttonWidth;
        params.height = buttonHeight;
        // Every button, including the last one, gets the same right margin, which spaces the row.
        params.rightMargin = (int) getResources().getDimension(R.dimen
                .text_pad);
        button.setOnClickListener(this);
        // The id doubles as the action code that onClick and getButton look up, so the id
        // constants in this class must stay distinct from each other.
        button.setId(id);
        return button;
    }

    /**
     * Action ids for the inquiry list buttons; the values 1 to 4 are shared by no other screen.
     */
    public static final int BUTTON_CANCEL_REFUND = 1;//取消退款
    public static final int BUTTON_SEE_LOGISTICS = 2;//查看物流
    public static final int BUTTON_RETURN_GOODS = 3;//退货
    public static final int BUTTON_WANT_APPEAL = 4;//我要申诉


    /**
     * Routes by the tapped view's id. Each case calls the listener of the screen that id belongs
     * to, and does nothing when that listener is null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case BUTTON_CANCEL_REFUND:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.onCancelRefund();
                }
                break;
            case BUTTON_SEE_LOGISTICS:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.onSeeLogistics();
                }
                break;
            case BUTTON_RETURN_GOODS:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.onReturnGoods();
                }
                break;
            case BUTTON_WANT_APPEAL:
                if (partInquiryRefundListListener != null) {
                    partInquiryRefundListListener.onWantAppeal();
                }
                break;

            case INQUIRY_DETAIL_CANCEL_REFUND:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.onCancelRefund();
                }
                break;
            case INQUIRY_DETAIL_RETURN_GOODS:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.onReturnGoods();
                }
                break;
            case INQUIRY_DETAIL_WANT_APPEAL:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.onWantAppeal();
                }
                break;
            case INQUIRY_DETAIL_SEE_LOGISTICS:
                if (partInquiryRefundDetailListener != null) {
                    partInquiryRefundDetailListener.onSeeLogistics();
                }
                break;

            case SUPPLY_LIST_EXAMINE_REFUND:
                if (partSupplyRefundListListener != null) {
                    partSupplyRefundListListener.onExamineRefund();
                }
                break;
            case SUPPLY_LIST_SEE_LOGISTICS:
                if (partSupplyRefundListListener != null) {
                    partSupplyRefundListListener.onSeeLogistics();
                }
                break;
            case SUPPLY_LIST_SURE_RECEIPT:
                if (partSupplyRefundListListener != null) {
                    partSupplyRefundListListener.onSureReceipt();
                }
                break;

            case SUPPLY_DETAIL_EXAMINE_REFUND:
                if(partSupplyRefundDetailListener != null) {
                    partSupplyRefundDetailListener.onExamineRefund();
                }
                break;
            case SUPPLY_DETAIL_SEE_LOGISTICS:
                if(partSupplyRefundDetailListener != null) {
                    partSupplyRefundDetailListener.onSeeLogistics();
                }
                break;
            case SUPPLY_DETAIL_SURE_RECEIPT:
                if(partSupplyRefundDetailListener != null) {
                    partSupplyRefundDetailListener.onSureReceipt();
                }
                break;
        }

    }

    /**
     * Supply list ids in the 4000 range. They are compile-time constants, so onClick can use them
     * as case labels even though they are declared after it.
     */
    public static final int SUPPLY_LIST_EXAMINE_REFUND = 4001;
    public static final int SUPPLY_LIST_SEE_LOGISTICS = 4002;
    public static final int SUPPLY_LIST_SURE_RECEIPT = 4003;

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
        return partSupplyRefundListListener;
    }

    public void setPartSupplyListRefundListener(PartSupplyRefundListListener partSupplyListRefundListener) {
        this.partSupplyRefundListListener = partSupplyListRefundListener;
    }

    public PartSupplyForceRefundListListener getPartSupplyListForceRefundListener() {
        return partSupplyForceRefundListListener;
    }

    public void setPartSupplyListForceRefundListener(PartSupplyForceRefundListListener partSupplyListForceRefundListener) {
        this.partSupplyForceRefundListListener = partSupplyListForceRefundListener;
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

    /**
     * Only stores the type; the buttons change on the next refresh call.
     */
    public int getOrder_type() {
        return orderType;
    }

    public void setOrder_type(int order_type) {
        this.orderType = order_type;
    }

    public RefundOrder.Data getPart_inquiry_refund_list_data() {
        return partInquiryRefundListData;
    }

    /**
     * Storing new data does not rebuild the buttons; refresh must be called afterwards.
     */
    public void setPart_inquiry_refund_list_data(RefundOrder.Data part_inquiry_refund_list_data) {
        this.partInquiryRefundListData = part_inquiry_refund_list_data;
    }

    public RefunDetailAll.Data getPart_inquiry_refund_detail_data() {
        return partInquiryRefundDetailData;
    }

    public void setPart_inquiry_refund_detail_data(RefunDetailAll.Data part_inquiry_refund_detail_data) {
        this.partInquiryRefundDetailData = part_inquiry_refund_detail_data;
    }

    public RefundOrder.Data getPart_supply_refund_list_data() {
        return partSupplyRefundListData;
    }

    public void setPart_supply_refund_list_data(RefundOrder.Data part_supply_refund_list_data) {
        this.partSupplyRefundListData = part_supply_refund_list_data;
    }

    public RefunDetailAll.Data getPart_supply_refund_detail_data() {
        return partSupplyRefundDetailData;
    }

    public void setPart_supply_refund_detail_data(RefunDetailAll.Data part_supply_refund_detail_data) {
        this.partSupplyRefundDetailData = part_supply_refund_detail_data;
    }

    /**
     * Looks up a button by the id given in addButton, such as SUPPLY_DETAIL_SURE_RECEIPT. It
     * returns null when the current status did not add that button.
     */
    public Button getButton(int id) {
        Button button = (Button) findViewById(id);
        return button;
    }

}

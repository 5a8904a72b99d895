/*
 * Builds the row of action buttons shown under a refund order, for inquiry-side and supply-side
 * refunds on both list and detail screens. A data-binding adapter stores an order type plus a list
 * or detail bean, then calls initButtons, which clears the row, picks one builder by order type,
 * and lets that builder add buttons from the bean's status and ship status. Every button gets an
 * action constant as its view id, and onClick routes that id to the matching listener registered
 * through the setters. After building, the row recolours some buttons by matching their text
 * against string resources, and hides itself when no button was added.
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
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;

/**
 * Orientation is never set, so the LinearLayout default of horizontal applies and buttons line up
 * left to right in the order they are added. The group is the click listener of all buttons it
 * creates.
 */
public class CapacityRefundOrderViewBottomButtonGroup extends LinearLayout implements View.OnClickListener {
    /**
     * Used only for the debug log written when the row ends up empty.
     */
    private final String TAG = CapacityRefundOrderViewBottomButtonGroup.class.getSimpleName();

    /**
     * Two separate sets of values live here: order types 0 to 7, which are compared only with
     * order_type in initButtons, and action ids (1 to 4 and the 2001, 4001 and 6001 ranges), which
     * become button view ids and are compared only in onClick. Equal numbers across the sets, such
     * as 1, never meet in the same switch.
     */
    public static final int CAPACITY_INQUIRY_REFUND_LIST = 0;
    public static final int CAPACITY_INQUIRY_REFUND_LIST_CANCEL_ORDER = 1;
    public static final int CAPACITY_INQUIRY_REFUND_LIST_SEE_LOGISTICS = 2;
    public static final int CAPACITY_INQUIRY_REFUND_LIST_RETURN_GOODS = 3;
    public static final int CAPACITY_INQUIRY_REFUND_LIST_WANT_APPEAL = 4;
    public static final int CAPACITY_INQUIRY_FORCE_REFUND_LIST = 1;

    public static final int CAPACITY_INQUIRY_REFUND_DETAIL = 2;
    public static final int CAPACITY_INQUIRY_REFUND_DETAIL_CANCEL_ORDER = 2001;
    public static final int CAPACITY_INQUIRY_REFUND_DETAIL_RETURN_GOODS = 2002;
    public static final int CAPACITY_INQUIRY_REFUND_DETAIL_WANT_APPEAL = 2003;
    public static final int CAPACITY_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS = 2004;
    public static final int CAPACITY_INQUIRY_FORCE_REFUND_DETAIL = 3;

    public static final int CAPACITY_SUPPLY_REFUND_LIST = 4;
    public static final int CAPACITY_SUPPLY_REFUND_LIST_SEE_LOGISTICS = 4002;
    public static final int CAPACITY_SUPPLY_REFUND_LIST_SURE_RECEIPT = 4003;
    public static final int CAPACITY_SUPPLY_REFUND_LIST_EXAMINE_REFUND = 4001;
    public static final int CAPACITY_SUPPLY_FORCE_REFUND_LIST = 5;

    public static final int CAPACITY_SUPPLY_REFUND_DETAIL = 6;
    public static final int CAPACITY_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND = 6001;
    public static final int CAPACITY_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS = 6002;
    public static final int CAPACITY_SUPPLY_REFUND_DETAIL_SURE_RECEIPT = 6003;
    public static final int CAPACITY_SUPPLY_FORCE_REFUND_DETAIL = 7;



    /**
     * All listener fields start null, and onClick checks the relevant one before calling it, so a
     * click with no registered listener does nothing.
     */
    private CapacityInquiryRefundListListener capacityInquiryRefundListListener;
    private CapacityInquiryForceRefundListListener capacityInquiryForceRefundListListener;
    private CapacityInquiryRefundDetailListener capacityInquiryRefundDetailListener;
    private CapacityInquiryForceRefundDetailListener capacityInquiryForceRefundDetailListener;
    private CapacitySupplyRefundListListener capacitySupplyListRefundListener;
    private CapacitySupplyForceRefundListListener capacitySupplyListForceRefundListener;
    private CapacitySupplyRefundDetailListener capacitySupplyRefundDetailListener;
    private CapacitySupplyForceRefundDetailListener capacitySupplyForceRefundDetailListener;

    /**
     * Defaults to 0, the inquiry refund list type, until setOrder_type or the binding adapter
     * changes it.
     */
    private int order_type = CAPACITY_INQUIRY_REFUND_LIST;

    /**
     * None of the constructors build buttons; the row stays empty until initButtons runs with data
     * set.
     */
    public CapacityRefundOrderViewBottomButtonGroup(Context context) {
        super(context);
    }

    public CapacityRefundOrderViewBottomButtonGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public CapacityRefundOrderViewBottomButtonGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化对应的按钮
     */
    public void initButtons() {
        // Clearing first makes repeated calls rebuild the row instead of appending a second set of
        // buttons.
        removeAllViews();
        // An order_type matching no case adds no buttons, and setColorStyle then hides the row.
        switch (order_type) {
            case CAPACITY_INQUIRY_REFUND_LIST:
                capacityInquiryRefundListInitButton();
                break;
            case CAPACITY_INQUIRY_FORCE_REFUND_LIST:
                capacityInquiryForceRefundListInitButton();
                break;
            case CAPACITY_INQUIRY_REFUND_DETAIL:
                capacityInquiryRefundDetailInitButton();
                break;
            case CAPACITY_INQUIRY_FORCE_REFUND_DETAIL:
                capacityInquiryForceRefundDetailInitButton();
                break;
            case CAPACITY_SUPPLY_REFUND_LIST:
                capacitySupplyRefundListInitButton();
                break;
            case CAPACITY_SUPPLY_FORCE_REFUND_LIST:
                capacitySupplyForceRefundListInitButton();
                break;
            case CAPACITY_SUPPLY_REFUND_DETAIL:
                capacitySupplyRefundDetailInitButton();
                break;
            case CAPACITY_SUPPLY_FORCE_REFUND_DETAIL:
                capacitySupplyForceRefundDetailInitButton();
                break;
        }
        // Must run after the builder, because it reads the children just added to choose
        // visibility and colours.
        setColorStyle();//设置背景颜色
    }

    /**
     * 初始化资源询价-退款列表的按钮组
     */
    private void capacityInquiryRefundListInitButton() {
        // Missing list data or a null status adds no buttons. Statuses not listed here add no
        // buttons, and the bar is hidden.
        if (capacity_inquiry_refund_list_data == null || capacity_inquiry_refund_list_data.getStatus() == null) {
            return;
        }
        // A switch on a String throws NullPointerException for null, which is why the null status
        // is filtered out just above.
        switch (capacity_inquiry_refund_list_data.getStatus()) {
            // Status "0" falls through to "7", so both show the single cancel button.
            case "0":
            case "7":
                // The true argument asks for the small list-size button, sized 70 or 80 dp wide
                // and 23 dp high in newButton.
                newButton(getContext().getString(R.string.cancel_refund), CAPACITY_INQUIRY_REFUND_LIST_CANCEL_ORDER, true);//撤销
                break;
            // Two buttons are added, cancel first, so cancel sits to the left of return goods.
            case "1":
                newButton(getContext().getString(R.string.cancel_refund), CAPACITY_INQUIRY_REFUND_LIST_CANCEL_ORDER, true);//撤销
                newButton(getContext().getString(R.string.return_goods), CAPACITY_INQUIRY_REFUND_LIST_RETURN_GOODS, true);//退货
                break;
            case "2":
                newButton(getContext().getString(R.string.see_logistics), CAPACITY_INQUIRY_REFUND_LIST_SEE_LOGISTICS, true);//查看物流
                break;
            case "3":
                // The constant is on the left of equals, so a null ship status simply skips the
                // logistics button.
                if ("1".equals(capacity_inquiry_refund_list_data.getShip_status())) {
                    newButton(getContext().getString(R.string.see_logistics), CAPACITY_INQUIRY_REFUND_LIST_SEE_LOGISTICS, true);//查看物流
                }
                break;
            case "5":
                newButton(getContext().getString(R.string.want_appeal), CAPACITY_INQUIRY_REFUND_LIST_WANT_APPEAL, true);//我要申诉
                break;
        }
    }

    /**
     * 初始化资源询价-强制退款列表的按钮组
     */
    private void capacityInquiryForceRefundListInitButton() {

    }

    /**
     * 资源询价-退款详情
     */
    private void capacityInquiryRefundDetailInitButton() {
        // Uses constant.equals, so a null status adds no buttons instead of throwing. Missing
        // detail data also adds no buttons.
        if (capacity_inquiry_refund_detail_data == null) {
            return;
        }
        // Same status rules as the inquiry list builder, but with the 2000-range action ids and
        // false for large detail-size buttons.
        if ("0".equals(capacity_inquiry_refund_detail_data.getStatus())) {
            newButton(getContext().getString(R.string.cancel_refund), CAPACITY_INQUIRY_REFUND_DETAIL_CANCEL_ORDER, false);//撤销
        } else if ("1".equals(capacity_inquiry_refund_detail_data.getStatus())) {
            newButton(getContext().getString(R.string.cancel_refund), CAPACITY_INQUIRY_REFUND_DETAIL_CANCEL_ORDER, false);//撤销
            newButton(getContext().getString(R.string.return_goods), CAPACITY_INQUIRY_REFUND_DETAIL_RETURN_GOODS, false);//退货
        } else if ("2".equals(capacity_inquiry_refund_detail_data.getStatus())) {
            newButton(getContext().getString(R.string.see_logistics), CAPACITY_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS, false);//查看物流
        } else if ("3".equals(capacity_inquiry_refund_detail_data.getStatus())) {
            // As in the list builder, status "3" shows logistics only when ship status equals "1".
            if ("1".equals(capacity_inquiry_refund_detail_data.getShip_status())) {
                newButton(getContext().getString(R.string.see_logistics), CAPACITY_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS, false);//查看物流
            }
        } else if ("5".equals(capacity_inquiry_refund_detail_data.getStatus())) {
            newButton(getContext().getString(R.string.want_appeal), CAPACITY_INQUIRY_REFUND_DETAIL_WANT_APPEAL, false);//我要申诉
        }
    }

    /**
     * 资源询价-强制退款详情
     */
    private void capacityInquiryForceRefundDetailInitButton() {

    }

    /**
     * 初始化资源采购-退款列表的按钮组
     */
    private void capacitySupplyRefundListInitButton() {
        // Missing list data or a null status adds no buttons. Status "1" has no case here,
        // unlike the inquiry side, so it shows nothing.
        if (capacity_supply_refund_list_data == null || capacity_supply_refund_list_data.getStatus() == null) {
            return;
        }
        // Supply-side rules: "0" and "7" offer examine refund, "2" offers logistics and confirm
        // receipt, and "3" offers logistics only when ship status is "1".
        switch (capacity_supply_refund_list_data.getStatus()) {
            case "0":
            case "7":
                newButton(getContext().getString(R.string.examine_refund), CAPACITY_SUPPLY_REFUND_LIST_EXAMINE_REFUND, true);//审核退款
                break;
            // Logistics is added before confirm receipt, so it appears on the left.
            case "2":
                newButton(getContext().getString(R.string.see_logistics), CAPACITY_SUPPLY_REFUND_LIST_SEE_LOGISTICS, true);//查看物流
                newButton(getContext().getString(R.string.sure_receipt), CAPACITY_SUPPLY_REFUND_LIST_SURE_RECEIPT, true);//确认收货
                break;
            case "3":
                if ("1".equals(capacity_supply_refund_list_data.getShip_status())) {
                    newButton(getContext().getString(R.string.see_logistics), CAPACITY_SUPPLY_REFUND_LIST_SEE_LOGISTICS, true);//查看物流
                }
                break;
        }
    }

    /**
     * 初始化资源采购-强制退款列表的按钮组
     */
    private void capacitySupplyForceRefundListInitButton() {

    }

    /**
     * 资源采购-退款详情
     */
    private void capacitySupplyRefundDetailInitButton() {
        // Same status-to-button rules as the supply list, but uses the detail ids and large
        // buttons. Missing detail data or a null status adds no buttons.
        if (capacity_supply_refund_detail_data == null || capacity_supply_refund_detail_data.getStatus() == null) {
            return;
        }
        switch (capacity_supply_refund_detail_data.getStatus()) {
            case "0":
            case "7":
                // False selects the larger detail button, 30 dp high with the mid font size.
                newButton(getContext().getString(R.string.examine_refund), CAPACITY_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND, false);//审核退款
                break;
            case "2":
                newButton(getContext().getString(R.string.see_logistics), CAPACITY_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS, false);//查看物流
                newButton(getContext().getString(R.string.sure_receipt), CAPACITY_SUPPLY_REFUND_DETAIL_SURE_RECEIPT, false);//确认收货
                break;
            case "3":
                if ("1".equals(capacity_supply_refund_detail_data.getShip_status())) {
                    newButton(getContext().getString(R.string.see_logistics), CAPACITY_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS, false);//查看物流
                }
                break;
        }
    }

    /**
     * 资源采购-强制退款详情
     */
    private void capacitySupplyForceRefundDetailInitButton() {

    }

    /**
     * 设置颜色风格
     */
    private void setColorStyle() {
        // GONE, not INVISIBLE, so an empty row takes no space in the parent layout.
        if (getChildCount() <= 0) {
            JLog.d(TAG, "getChildCount() <= 0");
            setVisibility(GONE);
        } else {
            // Visibility is reset here because an earlier rebuild of the same view may have left
            // it GONE.
            setVisibility(VISIBLE);
            for (int i = 0; i < getChildCount(); i++) {
                // The cast holds because newButton is the only code that adds children here, and
                // Button extends TextView.
                TextView textView = (TextView) getChildAt(i);
                final String name = textView.getText().toString();
                // Buttons are matched by their shown text against string resources, so appeal,
                // return goods, examine refund and confirm receipt get the highlighted style while
                // cancel and logistics keep the default. For status "1" on the inquiry list,
                // cancel stays default and return goods is highlighted.
                if (getContext().getString(R.string.want_appeal).equals(name) ||
                        getContext().getString(R.string.return_goods).equals(name)
                        || getContext().getString(R.string.examine_refund).equals(name)//审核退款
                        || getContext().getString(R.string.sure_receipt).equals(name)) {//确认收货
                    setBtnGreen(textView);
                }
            }
        }
    }

    /**
     * 设置绿色按钮
     */
    private void setBtnGreen(TextView textView) {
        // Replaces the white rounded background and black text that newButton set with the
        // app-colour rounded selector and the text_orange colour resource.
        textView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.selector_order_list_detail_appcolor_radius));
        textView.setTextColor(getContext().getResources().getColor(R.color.text_orange));
    }

    /**
     * 初始化按钮
     *
     * @param text       文字
     * @param resID      按钮的id
     * @param isSmallBtn 是否是小按钮
     */
    private Button newButton(String text, int resID, boolean isSmallBtn) {
        // The new button starts with the white rounded selector background, black text and centred
        // text; setColorStyle may override the background and text colour later.
        Button btn = new Button(getContext());
        btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_order_list_detail_white_radius));
        btn.setTextColor(getResources().getColor(R.color.text_black));
        btn.setGravity(Gravity.CENTER);
        // The view is added before reading its layout params, because a child gets its
        // LinearLayout.LayoutParams from addView; read earlier, getLayoutParams would return null
        // and the field writes below would fail.
        addView(btn);

        // LayoutParams here resolves to LinearLayout.LayoutParams since this class extends
        // LinearLayout, which is what addView generated, so the cast matches.
        LayoutParams param = (LayoutParams) btn.getLayoutParams();
        int height;
        int width;
        // Padding is cleared so the label fits inside the fixed pixel sizes set below instead of
        // being clipped by the default button padding.
        btn.setPadding(0, 0, 0, 0);
        btn.setText(text);
        if (isSmallBtn) {
            // Width depends only on label length: a two-character label gets 80 dp in both sizes,
            // while a four-character label gets 70 dp small or 90 dp large. DensityUtil converts
            // these dp values to pixels for the current screen.
            width = text.length() == 2 ? DensityUtil.dpToPx(getContext(), 80) : DensityUtil.dpToPx(getContext(), 70);
            height = DensityUtil.dpToPx(getContext(), 23);
            // getDimension returns pixels, so the text size is set with COMPLEX_UNIT_PX to avoid
            // scaling the value a second time.
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_small));
        } else {
            width = text.length() == 2 ? DensityUtil.dpToPx(getContext(), 80) : DensityUtil.dpToPx(getContext(), 90);
            height = DensityUtil.dpToPx(getContext(), 30);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_mid));
        }
        // The fields are written on the same params object the parent holds after addView, so no
        // setLayoutParams call is needed before the first layout.
        param.width = width;
        param.height = height;
        // Every button, including the first, gets this left margin, so the row also begins with a
        // gap.
        param.leftMargin = (int) (getResources().getDimension(R.dimen.text_pad));
        btn.setOnClickListener(this);
        // The view id carries the action constant, and onClick and getView both depend on it.
        btn.setId(resID);
        return btn;
    }

    /**
     * Dispatches on the clicked button's id; ids with no case do nothing, and each case calls its
     * listener only if one is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case CAPACITY_INQUIRY_REFUND_LIST_CANCEL_ORDER:
                if (capacityInquiryRefundListListener != null) {
                    capacityInquiryRefundListListener.capacity_inquiry_refund_list_cancel_order();//撤销
                }
                break;
            case CAPACITY_INQUIRY_REFUND_LIST_SEE_LOGISTICS:
                if (capacityInquiryRefundListListener != null) {
                    capacityInquiryRefundListListener.capacity_inquiry_refund_list_see_logistics();//查看物流
                }
                break;
            case CAPACITY_INQUIRY_REFUND_LIST_RETURN_GOODS:
                if (capacityInquiryRefundListListener != null) {
                    capacityInquiryRefundListListener.capacity_inquiry_refund_list_return_goods();//退货
                }
                break;
            case CAPACITY_INQUIRY_REFUND_LIST_WANT_APPEAL:
                if (capacityInquiryRefundListListener != null) {
                    capacityInquiryRefundListListener.capacity_inquiry_refund_list_want_appeal();//我要申诉
                }
                break;
            // Detail-screen inquiry actions go to the detail listener, not the list listener, even
            // though the actions share names.
            case CAPACITY_INQUIRY_REFUND_DETAIL_CANCEL_ORDER:
                if (capacityInquiryRefundDetailListener != null) {
                    capacityInquiryRefundDetailListener.capacity_inquiry_refund_detail_cancel_order();
                }
                break;
            case CAPACITY_INQUIRY_REFUND_DETAIL_RETURN_GOODS:
                if (capacityInquiryRefundDetailListener != null) {
                    capacityInquiryRefundDetailListener.capacity_inquiry_refund_detail_return_goods();
                }
                break;

            case CAPACITY_INQUIRY_REFUND_DETAIL_WANT_APPEAL:
                if (capacityInquiryRefundDetailListener != null) {
                    capacityInquiryRefundDetailListener.capacity_inquiry_refund_detail_want_appeal();
                }
                break;
            case CAPACITY_INQUIRY_REFUND_DETAIL_SEE_LOGISTICS:
                if (capacityInquiryRefundDetailListener != null) {
                    capacityInquiryRefundDetailListener.capacity_inquiry_refund_detail_see_logistics();
                }
                break;

            // Supply list actions go to the supply list listener, whose field is named
            // capacitySupplyListRefundListener.
            case CAPACITY_SUPPLY_REFUND_LIST_EXAMINE_REFUND:
                if (capacitySupplyListRefundListener != null) {
                    capacitySupplyListRefundListener.capacity_supply_refund_list_examine_refund();
                }
                break;
            case CAPACITY_SUPPLY_REFUND_LIST_SEE_LOGISTICS:
                if (capacitySupplyListRefundListener != null) {
                    capacitySupplyListRefundListener.capacity_supply_refund_list_see_logistics();
                }
                break;
            case CAPACITY_SUPPLY_REFUND_LIST_SURE_RECEIPT:
                if (capacitySupplyListRefundListener != null) {
                    capacitySupplyListRefundListener.capacity_supply_refund_list_sure_receipt();
                }
                break;

            // Supply detail actions use the 6000-range ids and the supply detail listener.
            case CAPACITY_SUPPLY_REFUND_DETAIL_EXAMINE_REFUND:
                if (capacitySupplyRefundDetailListener != null) {
                    capacitySupplyRefundDetailListener.capacity_supply_refund_detail_examine_refund();
                }
                break;
            case CAPACITY_SUPPLY_REFUND_DETAIL_SEE_LOGISTICS:
                if (capacitySupplyRefundDetailListener != null) {
                    capacitySupplyRefundDetailListener.capacity_supply_refund_detail_see_logistics();
                }
                break;
            case CAPACITY_SUPPLY_REFUND_DETAIL_SURE_RECEIPT:
                if (capacitySupplyRefundDetailListener != null) {
                    capacitySupplyRefundDetailListener.capacity_supply_refund_detail_sure_receipt();
                }
                break;
        }
    }


    //==========================公开接口==================================>

    public interface CapacityInquiryRefundListListener {
        void capacity_inquiry_refund_list_cancel_order();//撤销

        void capacity_inquiry_refund_list_return_goods();//退货

        void capacity_inquiry_refund_list_see_logistics();//查看物流

        void capacity_inquiry_refund_list_want_appeal();//我要申诉
    }

    public CapacityInquiryRefundListListener getCapacityInquiryRefundListListener() {
        return capacityInquiryRefundListListener;
    }

    /**
     * Replaces any earlier listener; passing null silences these buttons without removing them.
     */
    public void setCapacityInquiryRefundListListener(CapacityInquiryRefundListListener capacityInquiryRefundListListener) {
        this.capacityInquiryRefundListListener = capacityInquiryRefundListListener;
    }

    public interface CapacityInquiryForceRefundListListener {

    }

    public CapacityInquiryForceRefundListListener getCapacityInquiryForceRefundListListener() {
        return capacityInquiryForceRefundListListener;
    }

    public void setCapacityInquiryForceRefundListListener(CapacityInquiryForceRefundListListener capacityInquiryForceRefundListListener) {
        this.capacityInquiryForceRefundListListener = capacityInquiryForceRefundListListener;
    }


    public interface CapacityInquiryRefundDetailListener {
        void capacity_inquiry_refund_detail_cancel_order();//撤销

        void capacity_inquiry_refund_detail_return_goods();//退货

        void capacity_inquiry_refund_detail_see_logistics();//查看物流

        void capacity_inquiry_refund_detail_want_appeal();//我要申诉
    }

    public CapacityInquiryRefundDetailListener getCapacityInquiryRefundDetailListener() {
        return capacityInquiryRefundDetailListener;
    }

    public void setCapacityInquiryRefundDetailListener(CapacityInquiryRefundDetailListener capacityInquiryRefundDetailListener) {
        this.capacityInquiryRefundDetailListener = capacityInquiryRefundDetailListener;
    }

    public interface CapacityInquiryForceRefundDetailListener {

    }

    public CapacityInquiryForceRefundDetailListener getCapacityInquiryForceRefundDetailListener() {
        return capacityInquiryForceRefundDetailListener;
    }

    public void setCapacityInquiryForceRefundDetailListener(CapacityInquiryForceRefundDetailListener capacityInquiryForceRefundDetailListener) {
        this.capacityInquiryForceRefundDetailListener = capacityInquiryForceRefundDetailListener;
    }


    public interface CapacitySupplyRefundListListener {
        void capacity_supply_refund_list_see_logistics();//查看物流

        void capacity_supply_refund_list_sure_receipt();//确认收货

        void capacity_supply_refund_list_examine_refund();//审核退款
    }


    public CapacitySupplyRefundListListener getCapacitySupplyListRefundListener() {
        return capacitySupplyListRefundListener;
    }

    public void setCapacitySupplyListRefundListener(CapacitySupplyRefundListListener capacitySupplyListRefundListener) {
        this.capacitySupplyListRefundListener = capacitySupplyListRefundListener;
    }

    public interface CapacitySupplyForceRefundListListener {

    }

    public CapacitySupplyForceRefundListListener getCapacitySupplyListForceRefundListener() {
        return capacitySupplyListForceRefundListener;
    }

    public void setCapacitySupplyListForceRefundListener(CapacitySupplyForceRefundListListener capacitySupplyListForceRefundListener) {
        this.capacitySupplyListForceRefundListener = capacitySupplyListForceRefundListener;
    }


    public interface CapacitySupplyRefundDetailListener {
        void capacity_supply_refund_detail_examine_refund();//审核退款

        void capacity_supply_refund_detail_see_logistics();//查看物流

        void capacity_supply_refund_detail_sure_receipt();//确认收货
    }


    public CapacitySupplyRefundDetailListener getCapacitySupplyRefundDetailListener() {
        return capacitySupplyRefundDetailListener;
    }

    public void setCapacitySupplyRefundDetailListener(CapacitySupplyRefundDetailListener capacitySupplyRefundDetailListener) {
        this.capacitySupplyRefundDetailListener = capacitySupplyRefundDetailListener;
    }

    public interface CapacitySupplyForceRefundDetailListener {

    }

    public CapacitySupplyForceRefundDetailListener getCapacitySupplyForceRefundDetailListener() {
        return capacitySupplyForceRefundDetailListener;
    }

    public void setCapacitySupplyForceRefundDetailListener(CapacitySupplyForceRefundDetailListener capacitySupplyForceRefundDetailListener) {
        this.capacitySupplyForceRefundDetailListener = capacitySupplyForceRefundDetailListener;
    }

    public int getOrder_type() {
        return order_type;
    }

    /**
     * Only stores the type; the row changes only when initButtons runs afterwards, as the binding
     * adapter does.
     */
    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public CapacityRefundOrder.DataBean getCapacity_inquiry_refund_list_data() {
        return capacity_inquiry_refund_list_data;
    }

    /**
     * Storing data does not rebuild the row; call initButtons after changing it.
     */
    public void setCapacity_inquiry_refund_list_data(CapacityRefundOrder.DataBean capacity_inquiry_refund_list_data) {
        this.capacity_inquiry_refund_list_data = capacity_inquiry_refund_list_data;
    }

    public CapacityRefundDetailAll.DataBean getCapacity_inquiry_refund_detail_data() {
        return capacity_inquiry_refund_detail_data;
    }

    public void setCapacity_inquiry_refund_detail_data(CapacityRefundDetailAll.DataBean capacity_inquiry_refund_detail_data) {
        this.capacity_inquiry_refund_detail_data = capacity_inquiry_refund_detail_data;
    }

    public CapacityRefundOrder.DataBean getCapacity_supply_refund_list_data() {
        return capacity_supply_refund_list_data;
    }

    public void setCapacity_supply_refund_list_data(CapacityRefundOrder.DataBean capacity_supply_refund_list_data) {
        this.capacity_supply_refund_list_data = capacity_supply_refund_list_data;
    }

    public CapacityRefundDetailAll.DataBean getCapacity_supply_refund_detail_data() {
        return capacity_supply_refund_detail_data;
    }

    public void setCapacity_supply_refund_detail_data(CapacityRefundDetailAll.DataBean capacity_supply_refund_detail_data) {
        this.capacity_supply_refund_detail_data = capacity_supply_refund_detail_data;
    }

    /**
     * Looks up a button by its action id; it returns null when the current type and status did not
     * create that button.
     */
    public Button getView(int id) {
        return (Button) findViewById(id);
    }


    //===============数据初始化=================================>
    private CapacityRefundOrder.DataBean capacity_inquiry_refund_list_data;
    /**
     * These beans are what the builders read; the binding adapter puts the same list bean into
     * both list slots and the same detail bean into both detail slots, and order_type decides
     * which slot is used.
     */
    private CapacityRefundDetailAll.DataBean capacity_inquiry_refund_detail_data;
    private CapacityRefundOrder.DataBean capacity_supply_refund_list_data;
    private CapacityRefundDetailAll.DataBean capacity_supply_refund_detail_data;


    /**
     * 初始化数据
     */
    @BindingAdapter(value = {"type", "partListData", "partDetailData"}, requireAll = false)
    public static void init(CapacityRefundOrderViewBottomButtonGroup viewBottomButtonGroup, int type, CapacityRefundOrder.DataBean partListData, CapacityRefundDetailAll.DataBean partDetailData) {
        // With requireAll set to false, a missing type attribute is passed as 0, which selects the
        // inquiry refund list builder.
        viewBottomButtonGroup.setOrder_type(type);
        // A null bean argument leaves the previously stored bean in place, so a rebound view keeps
        // its old list data unless new data is passed.
        if (partListData != null) {
            viewBottomButtonGroup.setCapacity_inquiry_refund_list_data(partListData);
            viewBottomButtonGroup.setCapacity_supply_refund_list_data(partListData);
        }
        // The detail bean is copied into both the inquiry and the supply detail slots, the same
        // way as the list bean above.
        if (partDetailData != null) {
            viewBottomButtonGroup.setCapacity_inquiry_refund_detail_data(partDetailData);
            viewBottomButtonGroup.setCapacity_supply_refund_detail_data(partDetailData);
        }
        // Rebuilds the buttons only after the type and data are stored, since the builders read
        // both.
        viewBottomButtonGroup.initButtons();
    }

}

/*
 * Binds one order-entry layout to an order-info object and caches its views. It keeps the
 * money-detail section and the buyer-amount toggle icon in step with the object's isShow value.
 * Callers get an instance through inflate or bind, then hand it an order through setData or
 * setVariable; both set a dirty bit and request a rebind. The binding base class later runs
 * executeBindings, which reads isShow once and applies it to two views. Property changes that the
 * bound object reports come in through onFieldChange and set their own dirty bits, so the views
 * refresh without a new setData call. Every read and write of the dirty flags happens under the
 * instance lock.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.HorizontalViewBinding;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.market.R;

public class ItemOrderDetailCapacityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slots 0 to 2 are not
     * listed here, because those views are bound views located through the tags the layout gives
     * them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_company, 3);
        sViewsWithIds.put(R.id.jiv_company_icon, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.ll_merchandise, 6);
        sViewsWithIds.put(R.id.hv_goods_amount, 7);
        sViewsWithIds.put(R.id.hv_change_amount_one, 8);
        sViewsWithIds.put(R.id.hv_business_coupon_sale, 9);
        sViewsWithIds.put(R.id.hv_coupon_sale, 10);
        sViewsWithIds.put(R.id.rl_invoice_info, 11);
        sViewsWithIds.put(R.id.tv_invoice_info, 12);
        sViewsWithIds.put(R.id.rl_mark, 13);
        sViewsWithIds.put(R.id.tv_leave_message, 14);
        sViewsWithIds.put(R.id.tv_mark, 15);
    }

    public final HorizontalView hvBusinessCouponSale;
    /**
     * Shows icon_up or icon_down as its right drawable, depending on isShow.
     */
    public final HorizontalView hvBuyerAmounts;
    public final HorizontalView hvChangeAmountOne;
    public final HorizontalView hvCouponSale;
    public final HorizontalView hvGoodsAmount;
    public final RenvovikImageView jivCompanyIcon;
    public final LinearLayout llMerchandise;
    /**
     * Visible only while isShow is true.
     */
    public final LinearLayout llMoneyDetail;
    /**
     * The order currently bound; it may be null, and a null order is treated the same as isShow
     * false.
     */
    private OrderDetail.DataEntity.OrdersInfos mData;
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means a new order object or field 0 changed, 0x2 means field 560 changed, 0x4
     * means full invalidation. The field starts as all ones, and the constructor's invalidateAll
     * replaces that with 0x4.
     */
    private long mDirtyFlags = -1l;
    public final RelativeLayout rlCompany;
    public final RelativeLayout rlInvoiceInfo;
    public final RelativeLayout rlMark;
    public final TextView tvInvoiceInfo;
    public final TextView tvLeaveMessage;
    public final TextView tvMark;
    public final TextView tvShopName;

    public ItemOrderDetailCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, which setData uses as local field
        // id 0.
        super(bindingComponent, root, 1);
        // 16 view slots: index 0 is the root, 1 and 2 are the bound views, and 3 to 15 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.hvBusinessCouponSale = (HorizontalView) bindings[9];
        this.hvBuyerAmounts = (HorizontalView) bindings[2];
        // Bound views have their layout tag cleared once they are located, and so does the root
        // below.
        this.hvBuyerAmounts.setTag(null);
        this.hvChangeAmountOne = (HorizontalView) bindings[8];
        this.hvCouponSale = (HorizontalView) bindings[10];
        this.hvGoodsAmount = (HorizontalView) bindings[7];
        this.jivCompanyIcon = (RenvovikImageView) bindings[4];
        this.llMerchandise = (LinearLayout) bindings[6];
        this.llMoneyDetail = (LinearLayout) bindings[1];
        this.llMoneyDetail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCompany = (RelativeLayout) bindings[3];
        this.rlInvoiceInfo = (RelativeLayout) bindings[11];
        this.rlMark = (RelativeLayout) bindings[13];
        this.tvInvoiceInfo = (TextView) bindings[12];
        this.tvLeaveMessage = (TextView) bindings[14];
        this.tvMark = (TextView) bindings[15];
        this.tvShopName = (TextView) bindings[5];
        setRootTag(root);
        // The first pass runs with a null order, so llMoneyDetail starts hidden and the icon
        // starts as icon_down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but 0x4 falls inside the 0x7 mask, so the next pass
            // rewrites both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 171 is the only one accepted; any other id returns false and leaves the
            // binding unchanged.
            case 171:
                setData((OrderDetail.DataEntity.OrdersInfos) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(OrderDetail.DataEntity.OrdersInfos Data) {
        // Registers the new object as observed slot 0 before storing it, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public OrderDetail.DataEntity.OrdersInfos getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((OrderDetail.DataEntity.OrdersInfos) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(OrderDetail.DataEntity.OrdersInfos Data, int fieldId) {
        // Field id 0 sets the same bit as setData, so it is handled as a full change of the
        // object.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsShow = false;
        OrderDetail.DataEntity.OrdersInfos Data = mData;
        android.graphics.drawable.Drawable hvBuyerAmountsDataIsShowHvBuyerAmountsAndroidDrawableIconUpHvBuyerAmountsAndroidDrawableIconDown = null;
        int dataIsShowViewVISIBLEViewGONE = 0;

        // All three bits lead to the same work, because both views depend only on isShow.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Data != null) {
                    // read data.isShow
                    dataIsShow = Data.isShow();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.isShow ? @drawable/icon_up : @drawable/icon_down
                hvBuyerAmountsDataIsShowHvBuyerAmountsAndroidDrawableIconUpHvBuyerAmountsAndroidDrawableIconDown = dataIsShow ? getDrawableFromResource(hvBuyerAmounts, R.drawable.icon_up) : getDrawableFromResource(hvBuyerAmounts, R.drawable.icon_down);


                // read data.isShow ? View.VISIBLE : View.GONE
                dataIsShowViewVISIBLEViewGONE = dataIsShow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: isShow true gives icon_up and a visible llMoneyDetail; false, or a null
                // order, gives icon_down and GONE, which also removes the section's space from the
                // layout.
                HorizontalViewBinding.setRightDrawable(this.hvBuyerAmounts, hvBuyerAmountsDataIsShowHvBuyerAmountsAndroidDrawableIconUpHvBuyerAmountsAndroidDrawableIconDown);
            this.llMoneyDetail.setVisibility(dataIsShowViewVISIBLEViewGONE);
        }
    }
    public static ItemOrderDetailCapacityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailCapacityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class, while the view ids
        // above come from the market R class.
        return (ItemOrderDetailCapacityBinding)DataBindingUtil.<ItemOrderDetailCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.item_order_detail_capacity, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderDetailCapacityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailCapacityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached; bind then checks its root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_detail_capacity, null, false), bindingComponent);
    }
    public static ItemOrderDetailCapacityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailCapacityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout, or an
        // untagged view, throws RuntimeException.
        if (!"layout/item_order_detail_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailCapacityBinding(bindingComponent, view);
    }
}

/*
 * Binds one supply-order list row to a SupplyOrderItem.DataEntity. setData registers the bean and
 * marks it dirty, and onChangeData records changes to order_status_name and remaining_time as
 * separate bits. executeBindings then copies and clears the bits and refreshes only the affected
 * views. Of the fourteen captured views, only the status text, the time text and the bottom button
 * group receive values; the rest are exposed for callers to fill. Bit 0x8 forces a full pass, and
 * the constructor sets it through invalidateAll.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.TeamImageView.SynthesizedImageView;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

public class ItemOrderListMoreCapacityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 4 to 13; slots 0 to 3 are the root, the status text, the time
     * text and the button group, which executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_shop, 4);
        sViewsWithIds.put(R.id.siv_part_head_campany, 5);
        sViewsWithIds.put(R.id.rl_order_status, 6);
        sViewsWithIds.put(R.id.tv_order_company, 7);
        sViewsWithIds.put(R.id.rl_focus, 8);
        sViewsWithIds.put(R.id.ll_products, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.tv_old_all_product_price, 11);
        sViewsWithIds.put(R.id.tv_all_product_price, 12);
        sViewsWithIds.put(R.id.tv_discount, 13);
    }

    public final LinearLayout llProducts;
    public final OrderViewBottomButtonGroup ovbbg;
    public final HorizontalScrollView rlFocus;
    public final RelativeLayout rlOrderStatus;
    public final RelativeLayout rlShop;
    public final SynthesizedImageView sivPartHeadCampany;
    public final TextView tvAllProductPrice;
    public final TextView tvCount;
    public final TextView tvDiscount;
    public final TextView tvOldAllProductPrice;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    // views
    private final LinearLayout mboundView0;
    // variables
    private SupplyOrderItem.DataEntity mData;

    public ItemOrderListMoreCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object: the DataEntity that setData registers in slot 0.
        super(bindingComponent, root, 1);
        // 14 slots cover indexes 0 to 13, the highest being tv_discount.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llProducts = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views written by executeBindings have their tag cleared here.
        this.mboundView0.setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup) bindings[3];
        this.ovbbg.setTag(null);
        this.rlFocus = (HorizontalScrollView) bindings[8];
        this.rlOrderStatus = (RelativeLayout) bindings[6];
        this.rlShop = (RelativeLayout) bindings[4];
        this.sivPartHeadCampany = (SynthesizedImageView) bindings[5];
        this.tvAllProductPrice = (TextView) bindings[12];
        this.tvCount = (TextView) bindings[10];
        this.tvDiscount = (TextView) bindings[13];
        this.tvOldAllProductPrice = (TextView) bindings[11];
        this.tvOrderCompany = (TextView) bindings[7];
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (TextView) bindings[2];
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Here the invalidate-all bit is 0x8, because only three other flags exist; every mask
            // in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Uses id 171 like the part-order row but casts to SupplyOrderItem.DataEntity, so a
            // non-null object of another type throws ClassCastException.
            case 171:
                setData((SupplyOrderItem.DataEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(SupplyOrderItem.DataEntity Data) {
        // Registering slot 0 forwards the bean's property notifications to onFieldChange; null
        // unregisters the previous bean.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 belongs to every mask, so a new bean refreshes all three bound targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public SupplyOrderItem.DataEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SupplyOrderItem.DataEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(SupplyOrderItem.DataEntity Data, int fieldId) {
        // 0 means all properties changed at once and is handled like replacing the bean.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 421) {
            // order_status_name
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 528) {
            // remaining_time
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // No other field is watched, so changes to anything else on the bean do not refresh this
        // row until data is set again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits set during the update for the following
            // pass.
            mDirtyFlags = 0;
        }
        String orderStatusName = null;
        String remainingTime = null;
        int tvOrderTimeVisibility = 0;
        SupplyOrderItem.DataEntity mData = this.mData;

        // Masks combine 0x8, 0x1 and one field bit; a remaining_time notification sets 0x4, which
        // matches only 0xd, so only the time text and its visibility are rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no bean, the status text stays null and is written as null, which clears the
            // previous status; the status view's visibility is never changed here.
            if ((dirtyFlags & 0xbL) != 0 && mData != null) {
                // read data.order_status_name
                orderStatusName = mData.getOrder_status_name();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read data.remaining_time
                if (mData != null) {
                    remainingTime = mData.getRemaining_time();
                }
                // Computed after the null check, so a missing bean counts as an empty time and
                // hides the view.
                tvOrderTimeVisibility = CommonUtils.isEmpty(remainingTime) ? View.GONE : View.VISIBLE;
            }
        }
        // Passes mode 4 and the supply entity to the button group, with the part-order and detail
        // beans null; this runs only when the bean itself changes or on a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            OrderViewBottomButtonGroup.init(this.ovbbg, 4, (PartOrderListBean.DataBean) null,
                    (CommonOrderDetail.DataBean) null, mData, (String) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderTime, remainingTime);
            this.tvOrderTime.setVisibility(tvOrderTimeVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemOrderListMoreCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListMoreCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            // Passing root lets layout params come from the parent even when attachToRoot is
            // false.
            return DataBindingUtil.<ItemOrderListMoreCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.item_order_list_more_capacity, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderListMoreCapacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListMoreCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the row gets no layout params from a container; bind then checks
        // the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_list_more_capacity, null, false), bindingComponent);
    }
    public static ItemOrderListMoreCapacityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderListMoreCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, so a view from any other layout cannot
        // be bound as this row.
        if (!"layout/item_order_list_more_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListMoreCapacityBinding(bindingComponent, view);
    }
	/* flag mapping
		flag 0 (0x1L): data
		flag 1 (0x2L): data.order_status_name
		flag 2 (0x4L): data.remaining_time
		flag 3 (0x8L): invalidate all
    flag mapping end*/
}

/*
 * Binds one supply-order list row. Views are looked up once into public fields, and two nullable
 * beans drive four of them: an order data entity and one of its product entries. Setting either
 * bean, or a change one of them reports, sets bits in a shared dirty mask under this object's
 * lock. Bits 0x1 and 0x4 come from the product, bits 0x2, 0x8 and 0x10 from the order data, and
 * 0x20 from invalidateAll. executeBindings takes and clears the mask, then refreshes only the
 * views whose mask bits are set.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class ItemSupplyOrderListOneCapacityBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts exist, so null is passed to mapBindings for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 17 of the bindings array. Slots 0 to 4 are the root and the
     * four bound views, which are not listed here. The ids come from three R classes, and each
     * must be the id used in the inflated layout, or its slot and field stay null.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_shop, 5);
        sViewsWithIds.put(R.id.sdv_part_head_campany, 6);
        sViewsWithIds.put(R.id.rl_order_status, 7);
        sViewsWithIds.put(R.id.tv_order_company, 8);
        sViewsWithIds.put(R.id.rl_focus, 9);
        sViewsWithIds.put(R.id.jiv, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_spec, 13);
        sViewsWithIds.put(com.renvovik.finance.R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.tv_old_all_product_price, 16);
        sViewsWithIds.put(R.id.tv_all_product_price, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView jiv;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llTitle;
    /**
     * Root LinearLayout from slot 0, held privately; the constructor clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.renvovik.market.view.OrderViewBottomButtonGroup ovbbg;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlFocus;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlOrderStatus;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlShop;
    @android.support.annotation.NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView sdvPartHeadCampany;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAllProductPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOldAllProductPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrderCompany;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrderStatus;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrderTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSpec;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    // variables
    private com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity mItem;
    /**
     * Both beans are nullable. executeBindings copies them into locals once per pass, so a setter
     * that runs during a pass takes effect on the next one.
     */
    private com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity mData;

    public ItemSupplyOrderListOneCapacityBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable slots: 0 for the product and 1 for the order data, as used by the setters
        // and onFieldChange.
        super(bindingComponent, root, 2);
        // 18 slots, indices 0 to 17: the root, the bound views 1 to 4 and the thirteen id-mapped
        // views 5 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.jiv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[10];
        this.llTitle = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only bound views (the root and slots 1 to 4) get their tags set to null after mapping;
        // views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.ovbbg = (com.renvovik.market.view.OrderViewBottomButtonGroup) bindings[4];
        this.ovbbg.setTag(null);
        this.rlFocus = (android.widget.RelativeLayout) bindings[9];
        this.rlOrderStatus = (android.widget.RelativeLayout) bindings[7];
        this.rlShop = (android.widget.RelativeLayout) bindings[5];
        this.sdvPartHeadCampany = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[6];
        this.tvAllProductPrice = (android.widget.TextView) bindings[17];
        this.tvCount = (android.widget.TextView) bindings[15];
        this.tvNum = (android.widget.TextView) bindings[14];
        this.tvOldAllProductPrice = (android.widget.TextView) bindings[16];
        this.tvOrderCompany = (android.widget.TextView) bindings[8];
        this.tvOrderStatus = (android.widget.TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[2];
        this.tvOrderTime.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[11];
        this.tvSpec = (android.widget.TextView) bindings[13];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // The dirty mask starts as all ones and this call replaces it with 0x20, then requests a
        // first pass. Every view is therefore filled once even before a bean is set; with null
        // beans the three texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 lies in every mask tested in
                // executeBindings (0x25, 0x3a, 0x2a, 0x32, 0x22) and so already covers the other
                // bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a setter since the last pass, means some view may be
        // stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids this layout declares: 171 goes to setData and 328 to
     * setItem. Any other id changes nothing and returns false. A value of the wrong bean type
     * fails the cast with ClassCastException; null is passed through.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            setData((com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity) variable);
        }
        else if (328 == variableId) {
            setItem((com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity Item) {
        // Registers the product in observer slot 0, the slot that onFieldChange routes to
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is tested only by mask 0x25, so replacing the product refreshes just the title.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 328 that setVariable accepts for this bean.
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity getItem() {
        return mItem;
    }
    public void setData(@android.support.annotation.Nullable com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity Data) {
        // Slot 1 routes this bean's changes through onFieldChange to onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in masks 0x22, 0x2a and 0x32. A new order data object therefore
            // reinitialises the button group and refreshes the status text, the time text and the
            // time text's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity) object, fieldId);
            case 1 :
                return onChangeData((com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity Item, int fieldId) {
        // Field id 0 marks the whole product like setItem does. Field 128 gets its own bit 0x4,
        // which also lies in 0x25 and so refreshes only the title. Any other field id sets nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity Data, int fieldId) {
        // Field 0 marks all the data like setData does. Field 421 sets 0x8, which lies in 0x2a but
        // not 0x32 or 0x22, so only the status text is refreshed. Field 528 sets 0x10, which lies
        // in 0x32 only, so only the time text and its visibility change. Neither reinitialises the
        // button group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 528) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock, then working on the copy, means bits set
            // by a setter during this pass start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCommodityName = null;
        int dataRemainingTimeUtilsIsEmptyDataRemainingTimeViewGONEViewVISIBLE = 0;
        java.lang.String dataOrderStatusName = null;
        java.lang.String dataRemainingTime = null;
        // Snapshot of both beans, used for the whole pass.
        com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity item = mItem;
        com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity data = mData;

        boolean dataRemainingTimeUtilsIsEmptyData = false;

        // Example: after only setItem the copy is 0x1. 0x1 & 0x25 is nonzero, so the name is read,
        // while 0x1 & 0x3a is zero, so no order data is touched. A null product leaves the name
        // null, and the title is cleared.
        if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.commodity_name
                    itemCommodityName = item.getCommodity_name();
                }
        }
        // Outer gate for all order-data reads. 0x3a is the union of the two inner masks 0x2a and
        // 0x32.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    // read data.order_status_name
                    dataOrderStatusName = data.getOrder_status_name();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // With no data, dataRemainingTime stays null, and that null is still passed to
                // CommonUtils.isEmpty below.
                if (data != null) {
                    // read data.remaining_time
                    dataRemainingTime = data.getRemaining_time();
                }

                // read CommonUtils.isEmpty(data.remaining_time)
                dataRemainingTimeUtilsIsEmptyData = com.renvovik.market.utils.CommonUtils.isEmpty(dataRemainingTime);
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataRemainingTimeUtilsIsEmptyData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read CommonUtils.isEmpty(data.remaining_time) ? View.GONE : View.VISIBLE
                dataRemainingTimeUtilsIsEmptyDataRemainingTimeViewGONEViewVISIBLE = ((dataRemainingTimeUtilsIsEmptyData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only when the mask copy has 0x2 or 0x20 set. The group gets the constant 6 and the
        // supply-order data, with null for the other two bean types and the string.
        if ((dirtyFlags & 0x22L) != 0) {

                com.renvovik.market.view.OrderViewBottomButtonGroup.init(this.ovbbg, 6, (com.renvovik.httpbundle.bean.market.PartOrderListBean.DataBean) null, (com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean) null, (com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity) data, (java.lang.String) null);
        }
        // Shares mask 0x2a with the read above, so the text written is always the one read in this
        // pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, dataOrderStatusName);
        }
        // Text and visibility change together. The view is GONE when CommonUtils.isEmpty reports
        // the remaining time empty and VISIBLE otherwise, both taken from the same value.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataRemainingTime);
            this.tvOrderTime.setVisibility(dataRemainingTimeUtilsIsEmptyDataRemainingTimeViewGONEViewVISIBLE);
        }
        // A product field 128 change reaches here through 0x4 without touching any order view.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemCommodityName);
        }
    }

    public static ItemSupplyOrderListOneCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplyOrderListOneCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout comes from com.renvovik.trading.R, like several of the ids in the table
        // above.
        return (ItemSupplyOrderListOneCapacityBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_supply_order_list_one_capacity, root, attachToRoot, bindingComponent);
    }
    public static ItemSupplyOrderListOneCapacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplyOrderListOneCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then passes the root to bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_supply_order_list_one_capacity, null, false), bindingComponent);
    }
    public static ItemSupplyOrderListOneCapacityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplyOrderListOneCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_supply_order_list_one_capacity_0". Any other
        // root, including one with no tag, throws RuntimeException before a binding is made.
        if (!"layout/item_supply_order_list_one_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplyOrderListOneCapacityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

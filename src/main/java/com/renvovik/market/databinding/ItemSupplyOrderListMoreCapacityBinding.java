/*
 * Binds one supply-order list item layout to a SupplyOrderItem.DataEntity. The constructor looks
 * up fourteen views. Calls to setData and change notifications from the entity set bits in
 * mDirtyFlags and request a rebind. executeBindings then consumes those bits and refreshes only
 * the affected targets: the order status text, the remaining-time text and the bottom button
 * group. Bit 0x1 means the entity was replaced or changed as a whole, 0x2 and 0x4 each mean one
 * observed field changed, and 0x8 means everything is stale. The methods here read and write
 * mDirtyFlags only inside blocks synchronized on the binding.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ItemSupplyOrderListMoreCapacityBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array, so mapBindings can find views that
     * carry no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_shop, 4);
        sViewsWithIds.put(R.id.siv_part_head_campany, 5);
        sViewsWithIds.put(R.id.ll_order_status, 6);
        sViewsWithIds.put(R.id.tv_order_company, 7);
        sViewsWithIds.put(R.id.hv_foucus, 8);
        sViewsWithIds.put(R.id.ll_products, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.tv_old_all_product_price, 11);
        sViewsWithIds.put(R.id.tv_all_product_price, 12);
        sViewsWithIds.put(R.id.tv_discount, 13);
    }

    /**
     * The views in slots 4 to 13 are exposed as fields only; executeBindings never writes to them.
     */
    @NonNull
    public final HorizontalScrollView hvFoucus;
    @NonNull
    public final LinearLayout llOrderStatus;
    @NonNull
    public final LinearLayout llProducts;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 3; re-initialized from the entity whenever the entity is replaced or all bindings are
     * invalidated.
     */
    @NonNull
    public final OrderViewBottomButtonGroup ovbbg;
    @NonNull
    public final RelativeLayout rlShop;
    @NonNull
    public final SynthesizedImageView sivPartHeadCampany;
    @NonNull
    public final TextView tvAllProductPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvOldAllProductPrice;
    @NonNull
    public final TextView tvOrderCompany;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderTime;
    /**
     * The current entity, possibly null; executeBindings reads it once into a local for each pass.
     */
    @Nullable
    private SupplyOrderItem.DataEntity mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSupplyOrderListMoreCapacityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local id 0, which setData fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Returns 14 views indexed by slot. Slots 0 to 3 are found by their layout tags and slots
        // 4 to 13 by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.hvFoucus = (HorizontalScrollView) bindings[8];
        this.llOrderStatus = (LinearLayout) bindings[6];
        this.llProducts = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used to locate this view; the same is done for the other tag-found
        // views in slots 1 to 3.
        this.rootLayout.setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup) bindings[3];
        this.ovbbg.setTag(null);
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
        // Sets bit 0x8, which matches every mask in executeBindings, so the first pass fills all
        // bound views even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x8 alone already selects every
            // binding block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, that is, until executeBindings has taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 171 is accepted; any other id returns false so the caller knows
            // this layout has no such variable.
            case 171:
                setData((SupplyOrderItem.DataEntity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable SupplyOrderItem.DataEntity Data) {
        // Moves the observer in slot 0 from the old entity to the new one, so later property
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // OR keeps any bits still pending from field changes that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public SupplyOrderItem.DataEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SupplyOrderItem.DataEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class the change matters and a rebind follows; any field id
     * other than the three listed is ignored with false.
     */
    private boolean onChangeData(SupplyOrderItem.DataEntity Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole object changed
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 421: {
                // rebinds the order status views
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 528: {
                // rebinds the remaining time views
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderStatusNameIsEmptyViewVISIBLEViewGONE = 0;
        String dataRemainingTime = null;
        String orderStatusName = null;
        boolean dataRemainingTimeIsEmpty = false;
        com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity data = mData;
        int dataRemainingTimeIsEmptyViewVISIBLEViewGONE = 0;
        boolean orderStatusNameIsEmpty = false;

        // 0xf covers all four dirty bits; with none set, both text reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8. For example, if only field 421 fires, the flags are 0x2:
            // 0x2 & 0xb is non-zero, so the status is rebound, while 0x2 & 0xd and 0x2 & 0x9 are
            // zero, so the time view and the button group are left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if(data != null) {
                    // read data.order_status_name
                    orderStatusName = data.getOrder_status_name();
                }

                    // With a null entity, orderStatusName stays null and is still checked here.
                    orderStatusNameIsEmpty = CommonUtils.isEmpty(orderStatusName);
                if((dirtyFlags & 0xbL) != 0) {
                    if(orderStatusNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // The status view is hidden with GONE when its text is empty, so it takes no
                    // space.
                    orderStatusNameIsEmptyViewVISIBLEViewGONE = ((orderStatusNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xd is 0x1, 0x4 and 0x8, so field 528 alone refreshes only the remaining-time view.
            if ((dirtyFlags & 0xdL) != 0) {
                if(data != null) {
                    // read data.remaining_time
                    dataRemainingTime = data.getRemaining_time();
                }

                dataRemainingTimeIsEmpty = CommonUtils.isEmpty(dataRemainingTime);
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataRemainingTimeIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Same rule as for the status: empty remaining time hides the view.
                    dataRemainingTimeIsEmptyViewVISIBLEViewGONE = ((dataRemainingTimeIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x9 is 0x1 and 0x8. Changes to fields 421 or 528 alone never re-run the button group
        // init.
        if ((dirtyFlags & 0x9L) != 0) {

            // Only the supply-order entity is passed, together with the value 6; the other bean
            // types and the string are null.
            OrderViewBottomButtonGroup.init(this.ovbbg, 6, (PartOrderListBean.DataBean) null, (CommonOrderDetail.DataBean) null, data, (String) null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Text and visibility are applied together, from values computed in the same pass.
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatusName);
            this.tvOrderStatus.setVisibility(orderStatusNameIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderTime, dataRemainingTime);
            this.tvOrderTime.setVisibility(dataRemainingTimeIsEmptyViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemSupplyOrderListMoreCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyOrderListMoreCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for the inflated root.
        return (ItemSupplyOrderListMoreCapacityBinding)DataBindingUtil.<ItemSupplyOrderListMoreCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.item_supply_order_list_more_capacity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupplyOrderListMoreCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyOrderListMoreCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root view's layout tag is checked by
        // bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_supply_order_list_more_capacity, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupplyOrderListMoreCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyOrderListMoreCapacityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws, which
        // stops the constructor from casting the wrong views.
        if (!"layout/item_supply_order_list_more_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplyOrderListMoreCapacityBinding(bindingComponent, view);
    }
}

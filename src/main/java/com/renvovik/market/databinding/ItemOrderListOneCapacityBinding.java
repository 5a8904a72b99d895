/*
 * Binds one order-list row to two observable models: an order-level DataEntity and a
 * ProductsEntity for its product line. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and writes values only into the views whose mask overlaps the snapshot. Bound values reach
 * the status, remaining-time and title TextViews and the bottom button group; the other public
 * view fields are found by id and left for calling code to fill. Instances come from the static
 * inflate and bind factories, which accept only the layout's generated root tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity.ProductsEntity;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

public class ItemOrderListOneCapacityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RenvovikImageView jiv;
    public final LinearLayout llTitle;
    private SupplyOrderItem.DataEntity mData;
    /**
     * Bits of pending work: 1 item replaced, 2 data replaced, 4 an item field change, 8 and 16 two
     * different data field changes, 32 full invalidation; read and written only under this
     * object's monitor.
     */
    private long mDirtyFlags;
    private SupplyOrderItem.DataEntity.ProductsEntity mItem;
    private final LinearLayout mboundView0;
    public final OrderViewBottomButtonGroup ovbbg;
    public final RelativeLayout rlFocus;
    public final RelativeLayout rlOrderStatus;
    public final RelativeLayout rlShop;
    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvAllProductPrice;
    public final TextView tvCount;
    public final TextView tvNum;
    public final TextView tvOldAllProductPrice;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;
    public final TextView tvPrice;
    public final TextView tvSpec;
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // Maps resource ids of views without binding expressions to slots 5–17 of the array
        // mapBindings fills; slots 0–4 are the root and the four bound views, which are found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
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

    public ItemOrderListOneCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable-listener slots, matching local field ids 0 (item) and 1
        // (data) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // 18 is the total slot count, indices 0 through 17, covering both the tagged views and
        // every entry of sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.jiv = (RenvovikImageView) bindings[10];
        this.llTitle = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views carry a binding marker in their tag so mapBindings can locate them; the
        // marker is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup) bindings[4];
        this.ovbbg.setTag(null);
        this.rlFocus = (RelativeLayout) bindings[9];
        this.rlOrderStatus = (RelativeLayout) bindings[7];
        this.rlShop = (RelativeLayout) bindings[5];
        this.sdvPartHeadCampany = (RenvovikImageView) bindings[6];
        this.tvAllProductPrice = (TextView) bindings[17];
        this.tvCount = (TextView) bindings[15];
        this.tvNum = (TextView) bindings[14];
        this.tvOldAllProductPrice = (TextView) bindings[16];
        this.tvOrderCompany = (TextView) bindings[8];
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime = (TextView) bindings[2];
        this.tvOrderTime.setTag(null);
        this.tvPrice = (TextView) bindings[11];
        this.tvSpec = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that later DataBindingUtil lookups from that
        // view return this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the views show the initial null variables
        // until setData and setItem are called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every view mask (37, 42, 50, 58 and 34), so a full invalidation
            // refreshes all bound views.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic entry point for layout variables: an unknown id returns false, and a value of the
     * wrong type for a known id fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171:
                setData((DataEntity) variable);
                break;
            case 328:
                setItem((ProductsEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ProductsEntity Item) {
        // Moves the change listener from the previous item to this one in slot 0, so later
        // property changes on it arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(328);
        // Bit 1 overlaps only mask 37, so the next pass refreshes tvTitle alone.
        super.requestRebind();
    }

    public ProductsEntity getItem() {
        return this.mItem;
    }

    public void setData(DataEntity data) {
        // Slot 1 listener, same pattern as setItem.
        updateRegistration(1, data);
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(171);
        // Bit 2 overlaps masks 42, 50, 58 and 34, so the status, the remaining time and the button
        // group refresh, but tvTitle does not.
        super.requestRebind();
    }

    public DataEntity getData() {
        return this.mData;
    }

    /**
     * Routes listener callbacks by slot, 0 for mItem and 1 for mData; returning true tells the
     * base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ProductsEntity) object, fieldId);
            case 1:
                return onChangeData((DataEntity) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole object changed and maps to the same bit as replacing it; the one
     * specific field handled sets bit 4, which only mask 37 contains, so only the title is
     * rebound; any other field is ignored.
     */
    private boolean onChangeItem(ProductsEntity item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 128:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field 421 sets bit 8, found only in masks 42 and 58, so only the status text refreshes;
     * field 528 sets bit 16, found in 50 and 58, so only the remaining-time text and its
     * visibility refresh; neither field reaches the button group, whose mask 34 needs bit 2 or 32.
     */
    private boolean onChangeData(DataEntity data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 421:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 528:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Take a snapshot of the flags and clear them under the lock, then work outside it; a
        // change that arrives mid-pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemCommodity_name = null;
        ProductsEntity item = this.mItem;
        String dataOrder_status_name = null;
        String dataRemaining_time = null;
        DataEntity data = this.mData;
        int tvOrderTimeVISIBLE = 0;
        // Mask 37 = 32|4|1: full invalidation, an item field change, or item replacement. A null
        // item leaves the name null, which clears the title text.
        if ((37 & dirtyFlags) != 0 && item != null) {
            itemCommodity_name = item.getCommodity_name();
        }
        // 58 = 32|16|8|2, the union of the two data masks below, so the whole data branch is
        // skipped when only item bits are set.
        if ((58 & dirtyFlags) != 0) {
            if ((42 & dirtyFlags) != 0 && data != null) {
                dataOrder_status_name = data.getOrder_status_name();
            }
            // 50 = 32|16|2; when data is null the remaining time stays null, and
            // CommonUtils.isEmpty decides how that is treated.
            if ((50 & dirtyFlags) != 0) {
                if (data != null) {
                    dataRemaining_time = data.getRemaining_time();
                }
                boolean dataRemaining_timeIsEmpty = CommonUtils.isEmpty(dataRemaining_time);
                if ((50 & dirtyFlags) != 0) {
                    if (dataRemaining_timeIsEmpty) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // The time label is hidden (GONE) when there is no remaining time
                if (dataRemaining_timeIsEmpty) {
                    tvOrderTimeVISIBLE = 8;
                } else {
                    // 0 is View.VISIBLE, so a non-empty remaining time restores a label that an
                    // earlier pass hid.
                    tvOrderTimeVISIBLE = 0;
                }
            }
        }
        // 34 = 32|2: the button group is rebuilt only on full invalidation or data replacement,
        // not on data field changes; it receives the current data, which may be null, and nulls
        // for the other order types.
        if ((34 & dirtyFlags) != 0) {
            OrderViewBottomButtonGroup.init(this.ovbbg, 4, (PartOrderListBean.DataBean) null, (CommonOrderDetail.DataBean) null, data, (String) null);
        }
        if ((42 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderStatus, dataOrder_status_name);
        }
        // Text and visibility share one mask, so both always reflect the same remaining-time
        // value.
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderTime, dataRemaining_time);
            this.tvOrderTime.setVisibility(tvOrderTimeVISIBLE);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemCommodity_name);
        }
    }

    @NonNull
    public static ItemOrderListOneCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListOneCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is created for the inflated layout; root and
        // attachToRoot work as they do for LayoutInflater.inflate.
        return (ItemOrderListOneCapacityBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_order_list_one_capacity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderListOneCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListOneCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the returned root has no layout params from
        // a parent.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_list_one_capacity, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderListOneCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListOneCapacityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The generated layout root carries this tag; any other view is rejected with a
        // RuntimeException rather than having its slots mapped wrongly.
        if ("layout/item_order_list_one_capacity_0".equals(view.getTag())) {
            return new ItemOrderListOneCapacityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

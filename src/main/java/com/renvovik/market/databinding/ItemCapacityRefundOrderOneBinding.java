/*
 * Binds one refund-order list item to two observable beans: an order-level DataBean and one of its
 * OrderItemSkuBean entries. The order supplies the company logo and name, and the SKU supplies the
 * thumbnail, title, specification, price and quantity. Setting either variable, or a reported
 * property change on it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Bit 0x200 forces
 * every view to refresh, and invalidateAll sets it from the constructor, so the first pass is
 * complete. The static inflate and bind methods build an instance from the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;

public class ItemCapacityRefundOrderOneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the array from
     * mapBindings, after the bound slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.tv_refund, 10);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_refund_price, 11);
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 12);
    }

    public final RenvovikImageView jiv;
    public final LinearLayout llTitle;
    public final CapacityRefundOrderViewBottomButtonGroup rovbbg;
    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvNum;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvPrice;
    public final TextView tvRefund;
    public final TextView tvRefundPrice;
    public final TextView tvSpec;
    public final TextView tvTitle;
    /**
     * Current variables; either may be null, in which case every value read from it in
     * executeBindings stays null.
     */
    private CapacityRefundOrder.DataBean mData;
    private CapacityRefundOrder.DataBean.OrderItemSkuBean mSku;
    private final LinearLayout mboundView0;
    /**
     * One bit per source of change: 0x1 is the sku object and 0x2 the data object. 0x4, 0x8, 0x10,
     * 0x20 and 0x40 are the sku's thumbnail_pic, price, name, specification_info and buy_num. 0x80
     * and 0x100 are the data's ident and company, and 0x200 is a full refresh. The all-ones start
     * value is replaced by 0x200 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemCapacityRefundOrderOneBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, id 0 for sku and id 1 for data, used by
        // updateRegistration below.
        super(bindingComponent, root, 2);
        // Collects the 13 views of the layout into an array in the slot order the casts below rely
        // on.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.jiv = (RenvovikImageView) bindings[3];
        // Each view that carries an expression has its tag cleared once mapBindings has used it.
        this.jiv.setTag(null);
        this.llTitle = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rovbbg = (CapacityRefundOrderViewBottomButtonGroup) bindings[12];
        this.sdvPartHeadCampany = (RenvovikImageView) bindings[1];
        this.sdvPartHeadCampany.setTag(null);
        this.tvNum = (TextView) bindings[7];
        this.tvNum.setTag(null);
        this.tvOrderCompany = (TextView) bindings[2];
        this.tvOrderCompany.setTag(null);
        this.tvOrderStatus = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvRefund = (TextView) bindings[10];
        this.tvRefundPrice = (TextView) bindings[11];
        this.tvSpec = (TextView) bindings[6];
        this.tvSpec.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so all views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: the 0x200 bit alone matches every mask in executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not used.
        boolean variableSet = true;
        switch (variableId) {
            case 567: // sku
                setSku((CapacityRefundOrder.DataBean.OrderItemSkuBean) variable);
                break;
            case 171: // data
                setData((CapacityRefundOrder.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public CapacityRefundOrder.DataBean.OrderItemSkuBean getSku() {
        return mSku;
    }

    public void setSku(CapacityRefundOrder.DataBean.OrderItemSkuBean Sku) {
        // Moves the property-change listener from the previous sku to this one, so later changes
        // on the bean reach onFieldChange as local id 0.
        updateRegistration(0, Sku);
        this.mSku = Sku;
        synchronized (this) {
            // Bit 0x1 is part of every sku mask, so the next pass rereads all five sku values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }

    public CapacityRefundOrder.DataBean getData() {
        return mData;
    }

    public void setData(CapacityRefundOrder.DataBean Data) {
        // Listener slot 1: changes on the order bean come back through onFieldChange as local id
        // 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the listener slot from setSku or setData; returning true schedules a rebind,
        // and false leaves the change unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeSku((CapacityRefundOrder.DataBean.OrderItemSkuBean) object, fieldId);
            case 1:
                return onChangeData((CapacityRefundOrder.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSku(CapacityRefundOrder.DataBean.OrderItemSkuBean Sku, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that any property may have changed, so the whole sku is marked
            // dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 613: { // thumbnail_pic
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 464: { // price
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 383: { // name
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 588: { // specification_info
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 72: { // buy_num
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(CapacityRefundOrder.DataBean Data, int fieldId) {
        switch (fieldId) {
            // As with the sku, field id 0 marks the whole order bean dirty, which matches both the
            // ident and the company masks.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 247: { // ident
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 130: { // company
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change landing during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SkuSpecification_info = null;
        java.lang.String DataIdent = null;
        java.lang.String priceText = null;
        java.lang.String numText = null;
        java.lang.String SkuBuy_num = null;
        CapacityRefundOrder.DataBean.OrderItemSkuBean Sku = mSku;
        java.lang.String DataCompany = null;
        CapacityRefundOrder.DataBean Data = mData;
        java.lang.String SkuThumbnail_pic = null;
        java.lang.String SkuName = null;

        // 0x27d is 0x200 plus every sku bit, so this block runs whenever any sku value may need
        // rereading.
        if ((dirtyFlags & 0x27dL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                if (Sku != null) {
                    SkuBuy_num = Sku.getBuy_num();
                }
                // Mask 0x241 is full refresh, sku object and buy_num; a buy_num of "3" gives "x3".
                numText = "x" + (SkuBuy_num);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                java.lang.String SkuPrice = null;
                if (Sku != null) {
                    SkuPrice = Sku.getPrice();
                }
                // Mask 0x209 is full refresh, sku object and price; the text is the rmb string
                // resource followed by the result of CommonUtils.renvovikMoneyTrim on the raw
                // price.
                priceText = tvPrice.getResources().getString(R.string.rmb) + CommonUtils.renvovikMoneyTrim(SkuPrice);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (Sku != null) {
                    SkuName = Sku.getName();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (Sku != null) {
                    SkuSpecification_info = Sku.getSpecification_info();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (Sku != null) {
                    SkuThumbnail_pic = Sku.getThumbnail_pic();
                }
            }
        }

        // 0x382 is 0x200 plus the data object, ident and company bits.
        if ((dirtyFlags & 0x382L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                if (Data != null) {
                    DataIdent = Data.getIdent();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (Data != null) {
                    DataCompany = Data.getCompany();
                }
            }
        }

        // Every value is computed before any view is touched, and each view is guarded by the mask
        // that computed its value. For example, a price change alone (0x8) matches only 0x27d and
        // 0x209, so only tvPrice is reset.
        if ((dirtyFlags & 0x205L) != 0) {
            ImageViewBinding.loadImage(this.jiv, SkuThumbnail_pic, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The order's ident string is the image source passed for the company logo view.
            ImageViewBinding.loadImage(this.sdvPartHeadCampany, DataIdent, null, null, true, 0, null);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, numText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderCompany, DataCompany);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpec, SkuSpecification_info);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, SkuName);
        }
    }

    /**
     * The shorter overloads fill in the default component; the four-argument form inflates through
     * DataBindingUtil, which returns the binding for the layout root.
     */
    public static ItemCapacityRefundOrderOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCapacityRefundOrderOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCapacityRefundOrderOneBinding)DataBindingUtil.<ItemCapacityRefundOrderOneBinding>inflate(inflater, com.renvovik.trading.R.layout.item_capacity_refund_order_one, root, attachToRoot, bindingComponent);
    }
    public static ItemCapacityRefundOrderOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCapacityRefundOrderOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_refund_order_one, null, false), bindingComponent);
    }
    public static ItemCapacityRefundOrderOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCapacityRefundOrderOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/item_capacity_refund_order_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityRefundOrderOneBinding(bindingComponent, view);
    }
}

/*
 * Binds one refund item's goods record to a list row. The sku object feeds an image view and four
 * text views: price, name, specification, and a quantity shown as "x" followed by buy_num. setSku
 * or setVariable stores the object and registers a listener on it, and onChangeSku turns each
 * later property notification into a bit in mDirtyFlags. executeBindings runs after requestRebind;
 * it takes and clears those bits under a lock and refreshes only the views whose bits are set. The
 * static inflate and bind methods are the entry points, and bind refuses any root view whose tag
 * is not this layout's tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;

public class ItemRefundCapacityOrderDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that have no bound expressions to their slots in the bindings array,
     * so rl_view (slot 6) and ll_title (slot 7) can still be exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RenvovikImageView jiv;

    public final LinearLayout llTitle;

    private final RelativeLayout mboundView0;

    public final RelativeLayout rlView;

    public final TextView tvNum;

    public final TextView tvPrice;

    public final TextView tvSpec;

    public final TextView tvTitle;

    /**
     * Current row data; null until setSku runs, and every read of it in executeBindings goes
     * through a null check.
     */
    private CapacityRefundDetailAll.DataBean.GoodsBean mSku;

    /* flag mapping
        0x1L: sku
        0x2L: sku.thumbnail_pic
        0x4L: sku.price
        0x8L: sku.name
        0x10L: sku.specification_info
        0x20L: sku.buy_num
        0x40L: invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_view, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
    }

    /**
     * Pulls the eight views out of the inflated tree by slot, clears the binding tag on each bound
     * view, then marks everything dirty so the first executeBindings fills all views. The 1 passed
     * to super is the count of observed objects, matching the single listener slot that setSku
     * uses.
     */
    public ItemRefundCapacityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.jiv = (RenvovikImageView) bindings[1];
        this.jiv.setTag(null);
        this.llTitle = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlView = (RelativeLayout) bindings[6];
        this.tvNum = (TextView) bindings[5];
        this.tvNum.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvSpec = (TextView) bindings[4];
        this.tvSpec.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with the invalidate-all bit 0x40. Every mask in
        // executeBindings includes 0x40, so one pass rewrites all five views.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, meaning a change was recorded but executeBindings has not
        // consumed it yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 567 is the variable ID that setSku notifies. Any other ID returns false, so the caller
        // can tell the variable does not belong to this layout.
        switch (variableId) {
            case 567 :
                setSku((CapacityRefundDetailAll.DataBean.GoodsBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSku(CapacityRefundDetailAll.DataBean.GoodsBean Sku) {
        // Moves the slot 0 property listener onto the new object, which is why onFieldChange only
        // handles localFieldId 0.
        updateRegistration(0, Sku);
        this.mSku = Sku;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new object refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }
    public CapacityRefundDetailAll.DataBean.GoodsBean getSku() {
        return mSku;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSku((CapacityRefundDetailAll.DataBean.GoodsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property ID reported by the sku object into its dirty bit. ID 0 means the whole
     * object changed and maps to 0x1, like a new sku. Returning true tells the base class a rebind
     * is needed; unknown IDs return false and leave the views alone.
     */
    private boolean onChangeSku(CapacityRefundDetailAll.DataBean.GoodsBean SitSetSku, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // buy_num
            case 72:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            // name
            case 383:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            // price
            case 464:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            // specification_info
            case 588:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            // thumbnail_pic
            case 613:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sBuyNum = null;
        java.lang.String sPrice = null;
        int sBuyNum1 = 0;
        java.lang.String sSpecification_info = null;
        java.lang.String sName = null;
        com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll.DataBean.GoodsBean sku = mSku;
        java.lang.String sThumbnail_pic = null;

        // Mask 0x61 is invalidate all (0x40) plus buy_num (0x20) plus sku (0x1). With buy_num 3
        // the text becomes "x3"; with a null sku the int stays 0 and the text is "x0".
        if ((dirtyFlags & 0x61L) != 0) {



                if (sku != null) {
                    // read sku.buy_num
                    sBuyNum1 = sku.getBuy_num();
                }


                // read ("x") + (sku.buy_num)
                sBuyNum = ("x") + (sBuyNum1);
        }
        // Mask 0x45 covers invalidate all, price and sku. The price is passed through
        // renvovikMoneyTrim and then prefixed with the rmb string resource read from tvPrice's
        // resources.
        if ((dirtyFlags & 0x45L) != 0) {



                if (sku != null) {
                    // read sku.price
                    sPrice = sku.getPrice();
                }


                // read com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(sku.price)
                sPrice = com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(sPrice);


                // read tvPrice.getResources().getString(R.string.rmb)
                sPrice = tvPrice.getResources().getString(R.string.rmb) + sPrice;
        }
        // Mask 0x49 is the name bit 0x8 plus sku and invalidate all; a null sku leaves sName null
        // for tvTitle.
        if ((dirtyFlags & 0x49L) != 0) {



                if (sku != null) {
                    // read sku.name
                    sName = sku.getName();
                }
        }
        // Mask 0x51 is the specification_info bit 0x10 plus sku and invalidate all.
        if ((dirtyFlags & 0x51L) != 0) {



                if (sku != null) {
                    // read sku.specification_info
                    sSpecification_info = sku.getSpecification_info();
                }
        }
        // Mask 0x43 is the thumbnail_pic bit 0x2 plus sku and invalidate all.
        if ((dirtyFlags & 0x43L) != 0) {



                if (sku != null) {
                    // read sku.thumbnail_pic
                    sThumbnail_pic = sku.getThumbnail_pic();
                }
        }
        // Views are written only after every value has been read. Each write is guarded by the
        // same mask as its value, so a view whose data did not change keeps its current text or
        // image.
        if ((dirtyFlags & 0x43L) != 0) {

            // Loads the thumbnail into jiv with null for both drawable arguments and the remaining
            // options set to false, 0 and null.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jiv, sThumbnail_pic, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, sBuyNum);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, sPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, sSpecification_info);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sName);
        }
    }

    /**
     * This overload and the other short ones fall back to the default DataBindingComponent.
     */
    public static ItemRefundCapacityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundCapacityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the returned binding is tied to the new view tree;
        // attachToRoot has its usual LayoutInflater meaning.
        return (ItemRefundCapacityOrderDetailBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_refund_capacity_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemRefundCapacityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundCapacityOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root's layout parameters are not resolved
        // against any parent.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_refund_capacity_order_detail, null, false), bindingComponent);
    }

    public static ItemRefundCapacityOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundCapacityOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view that does not carry this layout's tag,
        // including a view with no tag.
        if (!"layout/item_refund_capacity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRefundCapacityOrderDetailBinding(bindingComponent, view);
    }
}

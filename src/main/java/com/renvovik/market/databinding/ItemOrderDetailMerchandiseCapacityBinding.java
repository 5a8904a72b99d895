/*
 * Holds references to the views of an ordered-item row layout without binding any data to them. It
 * declares no variables and observes no objects, so setVariable and onFieldChange both return
 * false and executeBindings only clears the dirty flags. It is obtained through inflate or bind,
 * and each public field is the view found for one layout id.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemOrderDetailMerchandiseCapacityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * All nine non-root views are located by id; only the root is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jiv_merchandise, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_goods_spec, 5);
        sViewsWithIds.put(R.id.rl_change_price, 6);
        sViewsWithIds.put(R.id.tv_change_amount_info, 7);
        sViewsWithIds.put(R.id.tv_change_amount, 8);
        sViewsWithIds.put(R.id.tv_un_change_amount, 9);
    }

    public final RenvovikImageView jivMerchandise;
    /**
     * Only bit 0x1, set by invalidateAll, is ever used; it starts as all ones until the
     * constructor replaces it.
     */
    private long mDirtyFlags = -1l;
    public final RelativeLayout rlChangePrice;
    public final RelativeLayout rlMerchandise;
    public final TextView tvChangeAmount;
    public final TextView tvChangeAmountInfo;
    public final TextView tvCount;
    public final TextView tvGoodsSpec;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvUnChangeAmount;

    public ItemOrderDetailMerchandiseCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, so no property changes are ever delivered.
        super(bindingComponent, root, 0);
        // 10 slots: 0 is the root, and 1 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.jivMerchandise = (RenvovikImageView) bindings[1];
        this.rlChangePrice = (RelativeLayout) bindings[6];
        this.rlMerchandise = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view located by tag.
        this.rlMerchandise.setTag(null);
        this.tvChangeAmount = (TextView) bindings[8];
        this.tvChangeAmountInfo = (TextView) bindings[7];
        this.tvCount = (TextView) bindings[4];
        this.tvGoodsSpec = (TextView) bindings[5];
        this.tvName = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[2];
        this.tvUnChangeAmount = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        boolean variableSet = false;
            // Returns false for every id, so no variable can be set on this binding.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after one pass; no view is
        // touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemOrderDetailMerchandiseCapacityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailMerchandiseCapacityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class, while view ids use the
        // market R class.
        return (ItemOrderDetailMerchandiseCapacityBinding)DataBindingUtil.<ItemOrderDetailMerchandiseCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.item_order_detail_merchandise_capacity, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderDetailMerchandiseCapacityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailMerchandiseCapacityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then passes the root through the same tag check
        // as bind.
        return ItemOrderDetailMerchandiseCapacityBinding.bind(inflater.inflate(com.renvovik.trading.R.layout.item_order_detail_merchandise_capacity, null, false), bindingComponent);
    }
    public static ItemOrderDetailMerchandiseCapacityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderDetailMerchandiseCapacityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's binding tag throws RuntimeException instead
        // of being bound.
        if (!"layout/item_order_detail_merchandise_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailMerchandiseCapacityBinding(bindingComponent, view);
    }

}

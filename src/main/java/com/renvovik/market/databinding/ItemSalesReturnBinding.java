/*
 * Binds one refund order item to a row of four text views showing refund number, commodity name,
 * specification and creation time. setData registers the item for change notification and marks it
 * dirty. Later property changes reported by the item arrive through onFieldChange and
 * onChangeData, which set one dirty bit per field. executeBindings snapshots and clears those bits
 * under the lock, calls only the getters whose bits are set, and writes each value to its view.
 * Views are found by their position in the layout, since no id table is supplied.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.trading.R;

public class ItemSalesReturnBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    public final TextView tvCount;
    public final TextView tvName;
    public final TextView tvSpec;
    public final TextView tvTime;
    private CommonOrderDetail.DataBean.RefundOrderItem mData;
    /**
     * Bit layout: 0x1 whole item replaced, 0x2 create_time, 0x4 refund_number, 0x8
     * specification_info, 0x10 commodity_name, 0x20 full invalidation. It starts as all bits set,
     * but the constructor resets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemSalesReturnBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed field slots; slot 0 is the item registered in setData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvSpec = (TextView) bindings[3];
        this.tvSpec.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        switch (variableId) {
            // data
            case 171 :
                setData((com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.RefundOrderItem) variable);
                return true;
        }
        return false;
    }

    public void setData(CommonOrderDetail.DataBean.RefundOrderItem data) {
        // Registering before storing moves the change listener from the old item to the new one,
        // so edits to a replaced item stop marking this row dirty.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public CommonOrderDetail.DataBean.RefundOrderItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.RefundOrderItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change matters, so it schedules a rebind; ids not
     * listed return false and are ignored. Only the bit for the changed field is set, so for
     * example a create_time change (0x2) later refreshes tvTime alone.
     */
    private boolean onChangeData(CommonOrderDetail.DataBean.RefundOrderItem Data, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // commodity_name
            case 128: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // create_time
            case 155: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // refund_number
            case 512: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // specification_info
            case 588: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while the views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommodityName = null;
        java.lang.String dataSpecificationInfo = null;
        com.renvovik.httpbundle.bean.market.CommonOrderDetail.DataBean.RefundOrderItem data = mData;
        java.lang.String dataRefundNumber = null;
        java.lang.String dataCreateTime = null;

        // Each getter runs when its own bit, 0x1 or 0x20 is set: after setData the flags are 0x1,
        // so all four masks match and every field is read, while after a lone refund_number change
        // only mask 0x25 matches.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0 && data != null) {
                    dataCommodityName = data.getCommodity_name();
                }
                if ((dirtyFlags & 0x29L) != 0 && data != null) {
                    dataSpecificationInfo = data.getSpecification_info();
                }
                if ((dirtyFlags & 0x25L) != 0 && data != null) {
                    dataRefundNumber = data.getRefund_number();
                }
                if ((dirtyFlags & 0x23L) != 0 && data != null) {
                    dataCreateTime = data.getCreate_time();
                }
        }
        // With a null item every local stays null, so each view whose bit is dirty is passed null
        // instead of keeping its old text.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dataRefundNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCommodityName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, dataSpecificationInfo);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
        }
    }
    public static ItemSalesReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSalesReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSalesReturnBinding)DataBindingUtil.<ItemSalesReturnBinding>inflate(inflater, R.layout.item_sales_return, root, attachToRoot, bindingComponent);
    }
    public static ItemSalesReturnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSalesReturnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sales_return, null, false), bindingComponent);
    }
    public static ItemSalesReturnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSalesReturnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, since the constructor reads
        // views by position and would cast the wrong ones.
        if (!"layout/item_sales_return_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSalesReturnBinding(bindingComponent, view);
    }
}

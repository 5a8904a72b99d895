/*
 * Binds one OutBoundOrderDetail.DataBean.OrderOfferBean to an item layout with two CopyTextView
 * fields. One shows the company and the other shows the creation time formatted with the pattern
 * yyyy-MM-dd. setData or setVariable(171, …) stores and observes the bean. Its field notifications
 * set dirty bits through onFieldChange and onChangeData, and executeBindings later rewrites only
 * the stale views. Instances come from the static inflate and bind methods, and bind checks the
 * view's layout tag first.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.view.CopyTextView;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.trading.R;

public class ItemFractoryViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private OutBoundOrderDetail.DataBean.OrderOfferBean mData;
    private final RelativeLayout rootLayout;
    private final CopyTextView tvCompany;
    public final CopyTextView tvDate;
    /**
     * Bits: 0x1 is the bean set or wholly changed, 0x2 field 155, 0x4 field 130, and 0x8 a full
     * refresh. The -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;


    public ItemFractoryViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root, 1 the date text, and 2 the company text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompany = (CopyTextView) bindings[2];
        this.tvCompany.setTag(null);
        this.tvDate = (CopyTextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks used in executeBindings, so a full refresh rewrites the
            // date and the company.
            mDirtyFlags = 0x8L;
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
            // Only id 171 is handled. Other ids return false, so the caller knows the variable was
            // not taken.
            case 171:
                setData((OutBoundOrderDetail.DataBean.OrderOfferBean) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(OutBoundOrderDetail.DataBean.OrderOfferBean Data) {
        // Registers the bean in the single observable slot, so its field changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public OutBoundOrderDetail.DataBean.OrderOfferBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((OutBoundOrderDetail.DataBean.OrderOfferBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 reuses the bean bit. 155 marks only the date and 130 only the company. Other ids
     * return false and trigger nothing.
     */
    private boolean onChangeData(OutBoundOrderDetail.DataBean.OrderOfferBean Data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 155:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 130:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the bits under the lock, so a change that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedCreateTime = null;
        java.lang.String dataCompany = null;
        com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail.DataBean.OrderOfferBean data = mData;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers refresh, field 155 or the bean. For example, a change of field 130 alone
            // gives 0x4, which skips this block and passes 0xd, so only the company is reread.
            if ((dirtyFlags & 0xbL) != 0) {
                java.lang.String dataCreateTime = null;
                // The formatter runs even when the bean is null, and it then receives null with
                // the same pattern.
                if (data != null) {
                    // read data.create_time
                    dataCreateTime = data.getCreate_time();
                }

                // read DateUtil.formatDateByLongTimeForPhp(data.create_time, "yyyy-MM-dd")
                formattedCreateTime = DateUtil.formatDateByLongTimeForPhp(dataCreateTime, "yyyy-MM-dd");
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.company
                    dataCompany = data.getCompany();
                }
            }
        }
        // The writes mirror the read masks, so an unchanged view is not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvCompany, dataCompany);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, formattedCreateTime);
        }
    }

    public static ItemFractoryViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFractoryViewBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_fractory_view, null, false), bindingComponent);
    }

    public static ItemFractoryViewBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFractoryViewBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFractoryViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_fractory_view, root, attachToRoot, bindingComponent);
    }

    public static ItemFractoryViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFractoryViewBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other view throws a
        // RuntimeException that shows the tag it had.
        if (!"layout/item_fractory_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFractoryViewBinding(bindingComponent, view);
    }

}

/*
 * Binds a refund order list item to a CapacityRefundOrder.DataBean. It loads the company image
 * from getIdent into sdvPartHeadCampany and writes getCompany into tvOrderCompany. The status,
 * refund, price and button group views are only located by id and exposed as fields; nothing here
 * writes to them. Dirty bits work as follows: 1 is a replaced bean, 2 and 4 are the two observed
 * properties, and 8 is a full rebind. executeBindings reads and clears these bits and updates only
 * the views whose masks are hit.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.renvovik.market.view.CapacityRefundOrderViewBottomButtonGroup;

public class ItemCapacityRefundOrderMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 are the id-only views. Slots 0 to 2 are the root, the image and the company
     * text, found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llImg;
    public final CapacityRefundOrderViewBottomButtonGroup rovbbg;
    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvRefund;
    public final TextView tvRefundPrice;
    private CapacityRefundOrder.DataBean mData;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.ll_img, 4);
        sViewsWithIds.put(R.id.tv_refund, 5);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_refund_price, 6);
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 7);
    }

    public ItemCapacityRefundOrderMoreBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: field 0, the bean passed to setData.
        super(bindingComponent, root, 1);
        // 8 is the total slot count, 0 to 7, covering both tagged and id-only views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llImg = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the views that receive bound values, plus the root, have their locating tag
        // cleared.
        this.rootLayout.setTag(null);
        this.rovbbg = (CapacityRefundOrderViewBottomButtonGroup) bindings[7];
        this.sdvPartHeadCampany = (RenvovikImageView) bindings[1];
        this.sdvPartHeadCampany.setTag(null);
        this.tvOrderCompany = (TextView) bindings[2];
        this.tvOrderCompany.setTag(null);
        this.tvOrderStatus = (TextView) bindings[3];
        this.tvRefund = (TextView) bindings[5];
        this.tvRefundPrice = (TextView) bindings[6];
        setRootTag(root);
        // Schedules a first pass that writes the image and company text even before setData; with
        // a null bean both get null.
        invalidateAll();
    }

    public static ItemCapacityRefundOrderMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCapacityRefundOrderMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemCapacityRefundOrderMoreBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_capacity_refund_order_more, root, attachToRoot, component);
    }

    public static ItemCapacityRefundOrderMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCapacityRefundOrderMoreBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_refund_order_more, null, false), component);
    }

    public static ItemCapacityRefundOrderMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCapacityRefundOrderMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, ends in a RuntimeException; the inflate overload that
        // passes a parent gets its binding from DataBindingUtil instead.
        if ("layout/item_capacity_refund_order_more_0".equals(view.getTag())) {
            return new ItemCapacityRefundOrderMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of masks 11, 13 and 15 in executeBindings, so this alone redraws both
            // bound views.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; there are no nested bindings to check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 171:
                setData((CapacityRefundOrder.DataBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(CapacityRefundOrder.DataBean Data) {
        // Moves the change listener from the previous bean to the new one before it becomes mData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(171);
        // Bit 1 is in both masks, so the image and company text are both recomputed from the new
        // bean.
        super.requestRebind();
    }

    public CapacityRefundOrder.DataBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CapacityRefundOrder.DataBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Example: property id 130 sets bit 4. Mask 13 (8, 4, 1) is hit and mask 11 (8, 2, 1) is not,
     * so only tvOrderCompany is rewritten. Id 247 likewise sets bit 2 and reloads only the image.
     * Unknown ids return false and cause no rebind.
     */
    private boolean onChangeData(CapacityRefundOrder.DataBean DataBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 247:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dataCompany;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass set fresh bits
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        CapacityRefundOrder.DataBean mData = this.mData;
        String dataIdent = null;
        String dataCompany2 = null;
        // 15 covers all four bits; when it is not hit, nothing is read or written.
        if ((15 & dirtyFlags) != 0) {
            if ((11 & dirtyFlags) != 0 && mData != null) {
                // A null bean leaves the image source null.
                dataIdent = mData.getIdent();
            }
            if ((13 & dirtyFlags) != 0) {
                if (mData != null) {
                    dataCompany2 = mData.getCompany();
                }
                // A null bean leaves the company text null.
                dataCompany = dataCompany2;
            } else {
                dataCompany = null;
            }
        } else {
            dataCompany = null;
        }
        if ((11 & dirtyFlags) != 0) {
            // Runs only when bit 2, 1 or 8 is set, so a company change alone does not reload the
            // image.
            ImageViewBinding.loadImage(this.sdvPartHeadCampany, dataIdent, (Drawable) null, (Drawable) null, true, 0.0F, (String) null);
        }
        if ((13 & dirtyFlags) != 0) {
            // Runs only when bit 4, 1 or 8 is set.
            TextViewBindingAdapter.setText(this.tvOrderCompany, dataCompany);
        }
    }
}

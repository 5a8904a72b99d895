/*
 * Binds a refund-order list row to a RefundOrderBean. One image view loads from the bean's ident
 * and one text view shows its company; the other views are only exposed as fields for callers to
 * fill. Instances come from the static inflate and bind factories, which check the root tag before
 * the constructor maps the view tree. setData, or a property notification from the registered
 * bean, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and updates only the views whose bits are set.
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
import com.renvovik.httpbundle.bean.market.RefundOrderBean;
import com.renvovik.market.R;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;

public class ItemRefundOrderMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their slot in the
     * array that mapBindings returns. Slots 0 to 2 hold the root and the two bound views, which
     * are located by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llImg;
    public final RefundOrderViewBottomButtonGroup rovbbg;
    public final RenvovikImageView sdvPartHeadCampany;
    public final TextView tvOrderCompany;
    public final TextView tvOrderStatus;
    public final TextView tvRefund;
    public final TextView tvRefundPrice;
    private RefundOrderBean mData;
    /**
     * Bit 1 means the bean was replaced or reported a change to all its properties. Bits 2 and 4
     * come from property ids 247 and 130, and bit 8 is set by invalidateAll. The field starts with
     * every bit set, but the constructor's invalidateAll overwrites it with 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_order_status, 3);
        sViewsWithIds.put(R.id.ll_img, 4);
        sViewsWithIds.put(R.id.tv_refund, 5);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_refund_price, 6);
        sViewsWithIds.put(com.renvovik.trading.R.id.rovbbg, 7);
    }

    public ItemRefundOrderMoreBinding(DataBindingComponent component, View view) {
        // The 1 is the number of observable slots; the bean uses slot 0 in both setData and
        // onFieldChange.
        super(component, view, 1);
        // 8 is the total number of mapped views, one more than the highest index read below.
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.llImg = ((LinearLayout) bindings[4]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root and the two bound views carried binding-marker tags so they could be located;
        // once mapped, those tags are reset to null.
        this.mboundView0.setTag(null);
        this.rovbbg = ((RefundOrderViewBottomButtonGroup) bindings[7]);
        this.sdvPartHeadCampany = ((RenvovikImageView) bindings[1]);
        this.sdvPartHeadCampany.setTag(null);
        this.tvOrderCompany = ((TextView) bindings[2]);
        this.tvOrderCompany.setTag(null);
        this.tvOrderStatus = ((TextView) bindings[3]);
        this.tvRefund = ((TextView) bindings[5]);
        this.tvRefundPrice = ((TextView) bindings[6]);
        setRootTag(view);
        // Forces the first executeBindings to fill every bound view even before setData is called;
        // with no bean, both views receive null.
        invalidateAll();
    }

    public static ItemRefundOrderMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderMoreBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // A view inflated from this layout carries this tag on its root. Any other view fails
        // here, and the message includes the actual tag.
        if (!"layout/item_refund_order_more_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:")
                    .append(view.getTag()).toString());
        }
        return new ItemRefundOrderMoreBinding(dataBindingComponent, view);
    }

    public static ItemRefundOrderMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderMoreBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflated with a null parent and then checked by bind. The overloads taking a ViewGroup
        // pass a parent through DataBindingUtil instead.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_refund_order_more, null, false), component);
    }

    public static ItemRefundOrderMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (ItemRefundOrderMoreBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_refund_order_more, parent, attachToParent, component);
    }

    public RefundOrderBean getData() {
        return this.mData;
    }

    public void setData(RefundOrderBean data) {
        // Moves the change listener from the previous bean to this one under slot 0, so later
        // property notifications from it reach onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags = (1L | this.mDirtyFlags);
        }
        // 171 is the same id that setVariable routes to this setter, so observers of this binding
        // see the variable change.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated therefore sets new bits and triggers another pass rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RefundOrderBean data = this.mData;
        String ident;
        String company;
        // 0xf covers every bit, 0xb is 1|2|8 and 0xd is 1|4|8. Example: a notification for id 130
        // sets only 4, so company is read and written while ident stays null and the image is not
        // touched.
        if ((0xfL & dirtyFlags) != 0L) {
            ident = (dirtyFlags & 0xbL) != 0L && data != null ? data.getIdent() : null;
            company = (dirtyFlags & 0xdL) != 0L && data != null ? data.getCompany() : null;
        } else {
            company = null;
            ident = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            ImageViewBinding.loadImage(sdvPartHeadCampany, ident, (Drawable) null, (Drawable) null, true, 0.0F,
                    (String) null);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(tvOrderCompany, company);
        }
    }

    /**
     * Called when an observed object reports a change; returning true makes the binding request a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((RefundOrderBean) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the whole bean (0) or one of its observed fields as dirty.
    private boolean onChangeData(RefundOrderBean data, int fieldId) {
        // Ids other than 0, 130 and 247 return false, so changes to properties this row does not
        // show cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 247:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Entry point for setting the variable by id. Any id other than 171 is ignored and reported as
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 171:
                setData((RefundOrderBean) variable);
                return true;
            default:
                return false;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example right after construction, or after setData
            // and before executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 8 lies in both masks used by executeBindings, so all bound
            // views are refreshed whatever bits were set before.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
}

/*
 * Binds one InquiryOrder.DataBean to a list row, and the only value it writes is co_area into
 * tvCity. The other six views are found by resource id and are exposed as public fields with no
 * bound values. setData and a co_area property change each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, then writes the text.
 * invalidateAll in the constructor makes the first pass write tvCity even before any data is set.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;

public class ItemMainFragmentCrvBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jiv_commodity, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_commodity_title, 4);
        sViewsWithIds.put(R.id.tv_delivery_date, 5);
        sViewsWithIds.put(R.id.pl_tag, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    // views
    public final android.widget.ImageView ivClose;
    public final com.renvovik.commonlib.widget.RenvovikImageView jivCommodity;
    private final android.widget.RelativeLayout layoutRoot;
    public final com.renvovik.commonlib.view.PredicateLayout plTag;
    public final android.widget.TextView tvCity;
    public final android.widget.TextView tvCommodityTitle;
    public final android.widget.TextView tvDeliveryDate;
    public final android.widget.TextView tvTime;
    // variables
    private InquiryOrder.DataBean mData;
    /**
     * Bits: 0x1 data object, 0x2 co_area, 0x4 full refresh; the -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMainFragmentCrvBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots in total; the count must cover the highest index put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[7];
        this.jivCommodity = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.plTag = (com.renvovik.commonlib.view.PredicateLayout) bindings[6];
        this.tvCity = (android.widget.TextView) bindings[1];
        this.tvCity.setTag(null);
        this.tvCommodityTitle = (android.widget.TextView) bindings[4];
        this.tvDeliveryDate = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets 0x4 so tvCity is written in the first pass, with null text if no data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only id 171 is accepted; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171: // data
                setData((InquiryOrder.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(InquiryOrder.DataBean data) {
        // Moves the slot 0 listener to the new object so its co_area changes reach onChangeData.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public InquiryOrder.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((InquiryOrder.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(InquiryOrder.DataBean Data, int fieldId) {
        // fieldId 0 sets 0x1 and co_area (120) sets 0x2; any other property change of the object
        // returns false and does not trigger a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 120: { // co_area
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock, so a change made during the
            // pass leaves new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataCoArea = null;
        com.renvovik.httpbundle.bean.outboundorder.InquiryOrder.DataBean data = mData;

        // 0x7 covers all three bits, so any pending change re-reads co_area. Example: a co_area
        // change sets 0x2, 0x2 & 0x7 is nonzero, and the new value is read and written.
        if ((dirtyFlags & 0x7L) != 0) {


                // With null data, dataCoArea stays null and tvCity receives null.
                if (data != null) {
                    // read data.co_area
                    dataCoArea = data.getCo_area();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, dataCoArea);
        }
    }
    public static ItemMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource is taken from com.renvovik.trading.R, while the view ids come from
        // this module's R.
        return android.databinding.DataBindingUtil.<ItemMainFragmentCrvBinding>inflate(inflater, com.renvovik.trading.R.layout.item_main_fragment_crv, root, attachToRoot, bindingComponent);
    }
    public static ItemMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainFragmentCrvBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, and checks the root's tag through bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_main_fragment_crv, null, false), bindingComponent);
    }
    public static ItemMainFragmentCrvBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainFragmentCrvBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_main_fragment_crv_0" is accepted; any other view throws
        // a RuntimeException.
        if (!"layout/item_main_fragment_crv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainFragmentCrvBinding(bindingComponent, view);
    }
}

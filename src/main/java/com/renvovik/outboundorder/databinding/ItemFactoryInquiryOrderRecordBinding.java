/*
 * Binds one InquiryOrder.DataBean to a list-item layout of two text views and a line view, using a
 * bitmask to record which shown values are stale. setData or setVariable(171, …) stores the bean,
 * registers it for change callbacks and schedules a rebind. Field changes the bean reports arrive
 * through onFieldChange and onChangeData, and each sets a bit. executeBindings later reads and
 * clears the mask and rewrites only the views whose bits are set. The static inflate and bind
 * methods build an instance from the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.trading.R;

public class ItemFactoryInquiryOrderRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private InquiryOrder.DataBean mData;
    public final View includeAppLineFull;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView createTimeText;
    /**
     * Bit 0x1 is a new or wholly changed bean, 0x2 field 614, 0x4 field 155, and 0x8 a full
     * refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;


    public ItemFactoryInquiryOrderRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setData fills at index 0 with the bean.
        super(bindingComponent, root, 1);
        // Four slots: index 0 is the root, 1 the title text, 2 the create-time text and 3 the line.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeAppLineFull = (View) bindings[3];
        this.includeAppLineFull.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass fills both texts even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone is part of every mask executeBindings
            // tests and so already forces both views.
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
            // Only id 171 is accepted. Any other id returns false, which tells the caller the
            // variable does not belong to this layout.
            case 171:
                setData((InquiryOrder.DataBean) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(InquiryOrder.DataBean Data) {
        // Moves the change listener to this bean in slot 0, so its later field notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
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

    /**
     * Field id 0 means the whole bean changed and reuses the setData bit. Ids 614 and 155 each
     * mark one view. Any other id returns false and schedules nothing.
     */
    private boolean onChangeData(InquiryOrder.DataBean Data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 614:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 155:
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleNumsUnit = null;
        com.renvovik.httpbundle.bean.outboundorder.InquiryOrder.DataBean data = mData;
        java.lang.String dataCreateTime = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers refresh, field 614 or the bean. For example, a change of field 614 alone
            // gives 0x2, which passes here but fails the 0xd test, so only the title is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                java.lang.String dataUnit = null;
                java.lang.String dataTitle = null;
                java.lang.String dataNums = null;
                // With a null bean all three parts stay null, and string concatenation renders
                // each one as the text null. With title Bolt, nums 20 and unit kg the result is
                // Bolt 20kg.
                if (data != null) {
                    dataUnit = data.getUnit();
                    dataTitle = data.getTitle();
                    dataNums = data.getNums();
                }
                // title, a space, then amount and unit
                dataTitleNumsUnit = dataTitle + " " + dataNums + dataUnit;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.create_time
                    dataCreateTime = data.getCreate_time();
                }
            }
        }
        // The view writes reuse the masks from the reads above, so a view is only touched when its
        // value was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitleNumsUnit);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, dataCreateTime);
        }
    }

    public static ItemFactoryInquiryOrderRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFactoryInquiryOrderRecordBinding inflate(LayoutInflater inflater,
                                                               DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_factory_inquiry_order_record, null, false), bindingComponent);
    }

    public static ItemFactoryInquiryOrderRecordBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFactoryInquiryOrderRecordBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFactoryInquiryOrderRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_factory_inquiry_order_record, root, attachToRoot, bindingComponent);
    }

    public static ItemFactoryInquiryOrderRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFactoryInquiryOrderRecordBinding bind(View view,
                                                            DataBindingComponent bindingComponent) {
        // The inflated root carries this tag. A view from any other layout fails the check and
        // throws a RuntimeException naming the tag that was found.
        if (!"layout/item_factory_inquiry_order_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFactoryInquiryOrderRecordBinding(bindingComponent, view);
    }

}

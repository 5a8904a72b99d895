/*
 * Fills the three text views of the alert_dialog_pickup_info layout from a LogisticsStatusDetail
 * and exposes the tv_sure view for the caller to wire up. setData, or setVariable with id 171,
 * stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those flags. When either bit is set, it reads contact, phone
 * and address from the object and writes them to views 1, 2 and 3. Every static inflate and bind
 * entry point ends in the constructor, which maps five view slots.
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

import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.market.R;

/**
 * Binds alert_dialog_pickup_info, the pickup information popup: contact, phone and address of
 * the pickup point from one LogisticsStatusDetail, and the confirm button.
 */
public class AlertDialogPickupInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that no expression binds to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    public final TextView tvSure;
    private LogisticsStatusDetail mData;

    static {
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    public AlertDialogPickupInfoBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Five slots: 0 is the root, 1 to 3 are the bound text views found by binding tag, and 4
        // is tv_sure found by id.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.tvSure = ((TextView) bindings[4]);
        setRootTag(view);
        invalidateAll();
    }

    public void setData(LogisticsStatusDetail Data) {
        this.mData = Data;
        synchronized (this) {
            // ORing keeps any pending invalidate-all bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property-change listeners on this binding
        // see the update.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public LogisticsStatusDetail getData() {
        return mData;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 171:
                setData((LogisticsStatusDetail) variable);
                // A value that is not a LogisticsStatusDetail throws ClassCastException. Null is
                // accepted and clears the three texts on the next pass.
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogisticsStatusDetail data = mData;
        String dataSinceContact = null;
        String dataSinceTel = null;
        String dataSinceAddress = null;
        // The mask 0x3 covers both the data bit and the invalidate-all bit. So the first pass
        // after construction (flags 0x2) and the pass after any setData (0x1) both refresh the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the locals stay null, and each of the three text views is given null
            // text.
            if (data != null) {
                // read data.since_contact, data.since_tel, data.since_address
                dataSinceContact = data.getSince_contact();
                dataSinceTel = data.getSince_tel();
                dataSinceAddress = data.getSince_address();
            }
            // TextViewBindingAdapter.setText compares with the current text first, so an unchanged
            // value leaves the view as it is.
            TextViewBindingAdapter.setText(this.mboundView1, dataSinceContact);
            TextViewBindingAdapter.setText(this.mboundView2, dataSinceTel);
            TextViewBindingAdapter.setText(this.mboundView3, dataSinceAddress);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. A pending data bit is dropped, but the full refresh in
            // executeBindings covers it anyway.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction, since the flags begin at -1.
            return this.mDirtyFlags != 0;
        }
    }

    public static AlertDialogPickupInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlertDialogPickupInfoBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the tag "layout/alert_dialog_pickup_info_0", otherwise this throws
        // with the tag it found.
        if (!"layout/alert_dialog_pickup_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDialogPickupInfoBinding(dataBindingComponent, view);
    }

    public static AlertDialogPickupInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlertDialogPickupInfoBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent and attach false give a detached root, which bind checks and wraps.
        return bind(inflater.inflate(R.layout.alert_dialog_pickup_info, null, false), component);
    }

    public static AlertDialogPickupInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AlertDialogPickupInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (AlertDialogPickupInfoBinding) DataBindingUtil.inflate(inflater, R.layout.alert_dialog_pickup_info, parent, attachToParent, component);
    }
}

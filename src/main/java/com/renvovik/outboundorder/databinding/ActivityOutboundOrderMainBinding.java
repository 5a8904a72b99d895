/*
 * Binds the outbound-order main layout, whose root is a MyFragmentTabHost holding a
 * RelativeLayout, a TabWidget, a divider line and a FrameLayout for tab content. It accepts an
 * OutBoundOrderMainVM through setVariable or setVm but only stores it. No field is observed and
 * executeBindings writes nothing to the views, so the public fields serve as view lookups. The
 * static inflate and bind methods create the binding after checking the root view's tag.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import com.renvovik.commonlib.view.MyFragmentTabHost;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.OutBoundOrderMainVM;

public class ActivityOutboundOrderMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        // The tab strip and content frame use the platform ids android.R.id.tabs and
        // android.R.id.tabcontent rather than this package's ids, and are stored in slots 2 and 4.
        sViewsWithIds.put(android.R.id.tabs, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(android.R.id.tabcontent, 4);
    }

    public final View line;
    public final MyFragmentTabHost mfth;
    public final RelativeLayout rlMain;
    public final FrameLayout tabcontent;
    public final TabWidget tabs;
    private long mDirtyFlags;
    private OutBoundOrderMainVM mVm;

    public ActivityOutboundOrderMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so changes inside the model never reach onFieldChange.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.line = (View) bindings[3];
        // Slot 0, the root, is the tab host; its mapping tag is cleared once found.
        this.mfth = (MyFragmentTabHost) bindings[0];
        this.mfth.setTag(null);
        this.rlMain = (RelativeLayout) bindings[1];
        this.tabcontent = (FrameLayout) bindings[4];
        this.tabs = (TabWidget) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 as the invalidation bit; only hasPendingBindings reads the flags before
            // executeBindings clears them.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 656 stores the model through setVm; any other id returns false, and a non-model
            // object throws ClassCastException at the cast.
            case 656:
                setVm((OutBoundOrderMainVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable OutBoundOrderMainVM Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Nullable
    public OutBoundOrderMainVM getVm() {
        // Returns whatever setVm last stored, or null if it was never called.
        return mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because no view values are bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityOutboundOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutboundOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true and
        // returns its binding, which is cast to this class.
        return ((ActivityOutboundOrderMainBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_outbound_order_main, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityOutboundOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutboundOrderMainBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no parent layout params are applied.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_outbound_order_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOutboundOrderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutboundOrderMainBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A different or null tag on the root throws a RuntimeException naming the tag found.
        if (!"layout/activity_outbound_order_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOutboundOrderMainBinding(bindingComponent, view);
    }
}

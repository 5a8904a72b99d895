/*
 * Keeps the search result screen's empty text in step with a SearchResultVM's isShowNoData flag.
 * setVm stores the model and sets bit 0x2. A change to the observed ObservableBoolean comes in
 * through onFieldChange and sets bit 0x1, and invalidateAll sets bit 0x4. Each path asks for a
 * rebind. executeBindings then takes the flags under the lock, re-registers on the current
 * isShowNoData, and shows or hides the empty text. The title bar and list are only exposed as
 * fields for the screen to drive.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.outboundorder.viewmodel.SearchResultVM;

/**
 * Binds the search result layout: the search title bar, the result list, and the empty text, which
 * shows while vm.isShowNoData is true. Dirty bits: 0x1 isShowNoData changed, 0x2 vm replaced, 0x4
 * full rebind.
 */
public class ActivitySearchResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and the list get IDs here. The empty text at index 1 is found through
        // its binding tag, which is why it stays private.
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.stb, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.crv, 3);
    }

    @NonNull
    public final CustomerRecyclerView crv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final SearchTitleBar stb;
    // variables
    @Nullable
    private SearchResultVM mVm;

    /**
     * With -1, all three bits (0x1, 0x2 and 0x4) count as pending before the first bind.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: vm.isShowNoData in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Removes the binding marker that mapBindings used to find the empty text.
        this.mboundView1.setTag(null);
        this.stb = (SearchTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies outside the single-change bits 0x1 and 0x2, but inside the 0x7 mask that
            // executeBindings tests, so it forces the visibility update even when nothing else
            // changed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type under
        // BR.vm fails the cast with ClassCastException.
        if (com.renvovik.commonlib.BR.vm == variableId) {
            setVm((SearchResultVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable SearchResultVM Vm) {
        // The model is stored before the flag is raised, so any bind that sees the 0x2 bit also
        // reads the new model.
        this.mVm = Vm;
        synchronized (this) {
            // ORed in so that a pending 0x1 or 0x4 is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings; setVm
        // itself writes nothing to the views.
        notifyPropertyChanged(com.renvovik.commonlib.BR.vm);
        super.requestRebind();
    }

    @Nullable
    public SearchResultVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings. Only
                // isShowNoData is ever registered there, so the cast holds.
                return onChangeVmIsShowNoData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsShowNoData(ObservableBoolean VmIsShowNoData, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is how ObservableBoolean reports
        // set(). Returning true makes the base class schedule a rebind.
        if (fieldId == com.renvovik.commonlib.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultVM vm = mVm;
        ObservableBoolean vmIsShowNoData = null;
        boolean vmIsShowNoDataGet = false;
        int vmIsShowNoDataViewVISIBLEViewGONE = 0;

        // All three bits lead to the same work, because the one bound value depends on both the
        // model and its flag. Example: after setVm(null) the flags hold 0x2 and isShowNoData stays
        // null. Slot 0 is then unregistered, the read falls back to false, and the empty text
        // becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isShowNoData
                vmIsShowNoData = vm.isShowNoData;
            }
            // Registering again on every pass moves the listener from the old ObservableBoolean to
            // the new one when vm is replaced. It drops the listener when vm or its field is null.
            updateRegistration(0, vmIsShowNoData);

            if (vmIsShowNoData != null) {
                // read vm.isShowNoData.get()
                vmIsShowNoDataGet = vmIsShowNoData.get();
            }
            // read vm.isShowNoData.get() ? View.VISIBLE : View.GONE
            vmIsShowNoDataViewVISIBLEViewGONE = vmIsShowNoDataGet ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask, so the view is touched only when one of the three bits was set;
        // otherwise its visibility is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(vmIsShowNoDataViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchResultBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to reject a view whose root tag does not
        // match this layout.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. Any other tag, null included, throws before
        // the constructor can cast the wrong views.
        if (!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchResultBinding(bindingComponent, view);
    }
}

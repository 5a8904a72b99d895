/*
 * Binds the bind-card success screen layout to an LLBindCardResultOkVM. The static inflate and
 * bind methods build an instance, and the constructor takes the root, the button and the included
 * title binding from the mapped view array. setVm and invalidateAll set dirty bits under
 * synchronized(this) and request a rebind. executeBindings then reads and clears those bits, wires
 * btnNext to the view model's onBackClick through a reused OnClickListenerImpl, and runs the
 * included title binding.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLBindCardResultOkVM;

public class ActivityLlBindcardResultokBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, holds include_title, whose binding lands at index 2 of the mapped array;
     * the size 3 matches the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private LLBindCardResultOkVM mVm;
    /**
     * Kept across rebinds, so each pass only swaps the view model inside it instead of allocating
     * a new listener.
     */
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 is set by setVm and bit 2 by invalidateAll; executeBindings reads and clears both
     * together.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds = null;
    }

    public ActivityLlBindcardResultokBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices follow the layout: 0 is the root LinearLayout, 1 the button and 2 the included
        // title binding; the mapped views have their tags cleared afterwards.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        btnNext = (Button) bindings[1];
        btnNext.setTag(null);
        mboundView0 = (IncludeTitleBinding) bindings[2];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences mboundView0, which must already be
        // assigned.
        invalidateAll();
    }

    public static ActivityLlBindcardResultokBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlBindcardResultokBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_bindcard_resultok, null, false), bindingComponent);
    }

    public static ActivityLlBindcardResultokBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlBindcardResultokBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_ll_bindcard_resultok, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlBindcardResultokBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlBindcardResultokBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view, or one with no tag, fails here instead
        // of producing wrong casts later.
        if (!"layout/activity_ll_bindcard_resultok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLlBindcardResultokBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; that is harmless
            // because executeBindings tests both bits with the same mask.
            mDirtyFlags = 2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings is what drives
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This is the id that setVm reports through notifyPropertyChanged; any other id
            // returns false, so the caller learns that the variable is not part of this layout.
            case 656:
                setVm((LLBindCardResultOkVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LLBindCardResultOkVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLBindCardResultOkVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LLBindCardResultOkVM vm = mVm;
        View.OnClickListener vmOnBackClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits. After setVm the flags are 1 and after invalidateAll they are 2;
        // both 1 & 3 and 2 & 3 are nonzero, so either one rewires the button.
        if ((dirtyFlags & 3) != 0) {
            // With a null vm the listener stays null, so the button is left with no click handler.
            if (vm != null) {
                // read vm::onBackClick
                vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setVm(vm));
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.btnNext.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
        }
        // Runs the included title's pending bindings after this layout's own.
        executeBindingsOn(mboundView0);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private LLBindCardResultOkVM vm;

        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setVm(LLBindCardResultOkVM vm) {
            this.vm = vm;
            return (vm == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.vm.onBackClick(view);
        }
    }
}

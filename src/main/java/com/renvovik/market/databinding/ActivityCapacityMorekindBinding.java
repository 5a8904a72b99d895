/*
 * Binds the activity_capacity_morekind layout to a CapacityMoreKindVM. It hides the rlSpecOther
 * section when the view model's otherListSize is 0 and sends clicks on tvCustomer to the view
 * model's addCustomer. The constructor maps ten views, including an embedded include_title
 * binding, and calls invalidateAll, which marks everything dirty and also invalidates the title
 * binding. setVm and observed changes set dirty bits (0x1 title, 0x2 otherListSize, 0x4 vm, 0x8
 * full invalidation). executeBindings takes and clears them under the lock, re-registers the
 * ObservableInt, updates the visibility and the click listener, then runs the title binding.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.CapacityMoreKindVM;

public class ActivityCapacityMorekindBinding extends ViewDataBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Ten bound views in all; the root, slot 0, embeds include_title at index 3 of the
            // bindings array.
            sIncludes = new ViewDataBinding.IncludedLayouts(10);
            sIncludes.setIncludes(0, 
                new String[] {"include_title"},
                new int[] {3},
                new int[] { R.layout.include_title});
            // These views have ids but no expressions and map to indexes 4 to 9; indexes 1 and 2
            // are not listed here and are found by their binding tags, which the constructor then
            // clears.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.renvovik.market.R.id.btn_confirm, 4);
            sViewsWithIds.put(com.renvovik.market.R.id.rl_spec_normal, 5);
            sViewsWithIds.put(com.renvovik.market.R.id.tv_normal, 6);
            sViewsWithIds.put(com.renvovik.market.R.id.pl_normal, 7);
            sViewsWithIds.put(com.renvovik.market.R.id.tv_other, 8);
            sViewsWithIds.put(com.renvovik.market.R.id.pl_other, 9);
        }
        
    public final Button btnConfirm;
    private final RelativeLayout mboundView0;
    public final IncludeTitleBinding includeTitle;
    public final PredicateLayout plNormal;
    public final PredicateLayout plOther;
    public final RelativeLayout rlSpecNormal;
    public final RelativeLayout rlSpecOther;
    public final TextView tvCustomer;
    public final TextView tvNormal;
    public final TextView tvOther;
    private CapacityMoreKindVM vm;
    /**
     * Kept between rebinds so tvCustomer gets the same listener instance back, with only its view
     * model swapped.
     */
    private OnClickListenerImpl vmAddCustomerOnClickListener;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    public ActivityCapacityMorekindBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the title binding and 1 for vm.otherListSize.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirm = ((Button) bindings[4]);
        this.includeTitle = (IncludeTitleBinding) bindings[3];
        // Marks includeTitle as held by this binding; hasPendingBindings and executeBindings also
        // consult it directly.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.plNormal = ((PredicateLayout) bindings[7]);
        this.plOther = ((PredicateLayout) bindings[9]);
        this.rlSpecNormal = ((RelativeLayout) bindings[5]);
        this.rlSpecOther = ((RelativeLayout) bindings[2]);
        this.rlSpecOther.setTag(null);
        this.tvCustomer = ((TextView) bindings[1]);
        this.tvCustomer.setTag(null);
        this.tvNormal = ((TextView) bindings[6]);
        this.tvOther = ((TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used in executeBindings, 0xe and 0xc, so every
                // expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the title binding needs a rebind.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            // Variable id 656 is the same id setVm passes to notifyPropertyChanged.
            case 656 :
                setVm((CapacityMoreKindVM) variable);
                break;     
        
            default:
                variableSet = false;
        }
        return variableSet;
    }

    
    public void setVm(CapacityMoreKindVM CapacityMoreKindVM) {
        this.vm = CapacityMoreKindVM;
            synchronized(this) {
                // Bit 0x4 is in both 0xe and 0xc, so a new view model recomputes both the
                // visibility and the listener.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(656);
            // Schedules executeBindings instead of running it at once, so several setVm calls in a
            // row lead to one pass.
            super.requestRebind();
    }
    public CapacityMoreKindVM getVm() {
        return vm;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            // Slot 1 is registered by updateRegistration in executeBindings, not in the
            // constructor.
            case 1 :
                return onChangeVmOtherListSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOtherListSize(ObservableInt vmOtherListSize, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is in 0xe but not in 0xc, so a size change recomputes only the visibility
            // and leaves the click listener alone.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int otherListSizeValue = 0;
        OnClickListenerImpl customerClickListener = null;
        com.renvovik.market.business.viewmodel.capacity.CapacityMoreKindVM vm = this.vm;
        int rlSpecOtherVisibility = 0;
        boolean otherListEmpty = false;
        android.databinding.ObservableInt vmOtherListSize = null;

        // 0xe is 0x2, 0x4 and 0x8 together: the size changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.otherListSize
                        vmOtherListSize = vm.otherListSize;
                    }
                    // Registering again on every pass moves observation to the current view
                    // model's ObservableInt; passing null drops the earlier registration.
                    updateRegistration(1, vmOtherListSize);
                // If vm or its otherListSize is null, the value stays 0, so the section is treated
                // as empty and hidden.
                if (vmOtherListSize != null) {
                    // read vm.otherListSize.get()
                    otherListSizeValue = vmOtherListSize.get();
                }


                // read vm.otherListSize.get() == 0
                otherListEmpty = (otherListSizeValue) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(otherListEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, a size of 0 gives View.GONE, while a size of 3 leaves the value at
                // 0, which is View.VISIBLE.
                if(otherListEmpty) {
                        rlSpecOtherVisibility = android.view.View.GONE;
                }
        }
        // 0xc is 0x4 and 0x8 together, because the listener depends only on the view model
        // reference and not on the list size.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null vm the local listener stays null, so tvCustomer's click listener is
                // cleared.
                if ((vm) != (null)) {
                    if (vmAddCustomerOnClickListener == null) {
                        vmAddCustomerOnClickListener = new OnClickListenerImpl();
                    }
                    customerClickListener = vmAddCustomerOnClickListener.setValue(vm);

                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rlSpecOther.setVisibility(rlSpecOtherVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvCustomer.setOnClickListener(customerClickListener);
        }
        // Runs on every pass, whatever the flags are, after this layout's own views; the title
        // binding checks its own dirty state.
        executeBindingsOn(includeTitle);
    }
    public static ActivityCapacityMorekindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityMorekindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCapacityMorekindBinding)DataBindingUtil.<ActivityCapacityMorekindBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_morekind, root, attachToRoot, bindingComponent);
    }
    public static ActivityCapacityMorekindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityMorekindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then it goes through bind's
        // tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_morekind, null, false), bindingComponent);
    }
    public static ActivityCapacityMorekindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityMorekindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one with no tag, leads to a
        // RuntimeException here.
        if (!"layout/activity_capacity_morekind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacityMorekindBinding(bindingComponent, view);
    }
    /**
     * Static, so it holds only the view model and no reference to the binding or its views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CapacityMoreKindVM vm;
        // Returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(CapacityMoreKindVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // It is attached only after setValue returned it for a non-null vm, so vm is set
            // whenever a click arrives.
            this.vm.addCustomer(view);
        }
    }
}

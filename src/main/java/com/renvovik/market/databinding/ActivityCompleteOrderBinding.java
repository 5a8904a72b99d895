/*
 * Binds the complete-order screen's layout to a CompleteOrderVM. The constructor maps the root
 * layout, two buttons and an included title layout, then marks everything dirty so the first
 * rebind runs. setVm and property changes on the view model set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, points each button at a
 * reusable listener that forwards clicks to the view model, and rebinds the included title. The
 * static inflate and bind factories all end in the constructor.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.CompleteOrderVM;

public class ActivityCompleteOrderBinding extends ViewDataBinding {
    /**
     * The mapped tree has four indices; the root at index 0 holds one include_title layout, whose
     * binding is placed at index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private CompleteOrderVM mVm;
    private OnClickListenerImpl mVmBtnLeftOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBtnRightOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a view model change and 0x2 marks a full invalidation; the initial -1 is
     * replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button btnLeft;
    public final android.widget.Button btnRight;
    private final IncludeTitleBinding includeTitle;
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = null;
    }

    public ActivityCompleteOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is how many observable slots this binding tracks; the only slot, 0,
        // holds the view model passed to setVm.
        super(bindingComponent, root, 1);
        // The array holds four entries, matching the casts below: 0 is the root LinearLayout, 1
        // and 2 are the buttons, and 3 is the included title binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLeft = (android.widget.Button) bindings[1];
        // mapBindings used the tag to locate this view, so the tag is reset once the view is
        // captured.
        this.btnLeft.setTag(null);
        this.btnRight = (android.widget.Button) bindings[2];
        this.btnRight.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[3];
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets 0x2, so the first executeBindings runs even if no view model is ever set, and
        // the buttons then get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so that the included title also rebinds in full.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock; only when they are clear
            // does the included title's state decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // id of the "vm" variable
            case 656:
                setVm((CompleteOrderVM) variable);
                return true;
        }
        return false;
    }

    public void setVm(CompleteOrderVM Vm) {
        // Observation in slot 0 moves to the new view model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CompleteOrderVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CompleteOrderVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CompleteOrderVM Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty; any other field id returns false and
            // schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a change that arrives during the rest of
        // this method sets fresh bits for another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CompleteOrderVM vm = mVm;
        OnClickListenerImpl vmBtnLeftOnClick = null;
        OnClickListenerImpl1 vmBtnRightOnClick = null;

        // 0x3 covers both the view model bit 0x1 and the invalidation bit 0x2. With vm null, both
        // listeners stay null, so the buttons below lose any earlier listener.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // Each listener object is created once and then reused; setValue swaps in the current
            // view model and returns the listener itself, because vm is non-null here.
            vmBtnLeftOnClick = ((mVmBtnLeftOnClickAndroidViewViewOnClickListener == null) ? (mVmBtnLeftOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBtnLeftOnClickAndroidViewViewOnClickListener).setValue(vm);
            vmBtnRightOnClick = ((mVmBtnRightOnClickAndroidViewViewOnClickListener == null) ? (mVmBtnRightOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBtnRightOnClickAndroidViewViewOnClickListener).setValue(vm);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLeft.setOnClickListener(vmBtnLeftOnClick);
            this.btnRight.setOnClickListener(vmBtnRightOnClick);
        }
        // The included title is rebound on every pass, whatever bits were set here.
        executeBindingsOn(includeTitle);
    }
    public static ActivityCompleteOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompleteOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompleteOrderBinding)DataBindingUtil.<ActivityCompleteOrderBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_complete_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompleteOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompleteOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_complete_order, null, false), bindingComponent);
    }
    public static ActivityCompleteOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompleteOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; any other tag, null
        // included, throws before a binding is built.
        if (!"layout/activity_complete_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompleteOrderBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CompleteOrderVM vm;
        public OnClickListenerImpl setValue(CompleteOrderVM vm) {
            this.vm = vm;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which clears the button's listener.
            return this.vm == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                // Forwards the click to whichever view model the latest setValue stored.
                this.vm.btnLeftOnClick( arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CompleteOrderVM vm;
        public OnClickListenerImpl1 setValue(CompleteOrderVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                this.vm.btnRightOnClick( arg0);
        }
    }
}

/*
 * Binds the activity_set_attribute_part layout to a SetAttributesPartVM. The constructor maps the
 * inflated views into fields. setVm and the change callbacks set bits in mDirtyFlags, and
 * executeBindings consumes those bits to attach a click listener to btnConfirm. The included title
 * layout is held as a nested binding, and this class chains that binding's invalidation and
 * execution. Every static inflate and bind path ends in the constructor, and bind rejects a view
 * whose tag does not match this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitySetAttributePartBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in total; slot 2 is filled by the include_title layout placed under
        // the root view at index 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.renvovik.market.R.layout.include_title});
        // Views that have ids but no expressions get fixed slots 3 and 4 so mapBindings can put
        // them into the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_wrapper, 3);
        sViewsWithIds.put(com.renvovik.trading.R.id.wpv, 4);
    }
    // views
    public final android.widget.Button btnConfirm;
    /**
     * Nested binding for the included title, taken from slot 2.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    public final android.widget.LinearLayout llWrapper;
    /**
     * Root view from slot 0; it is kept private because it has no id.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.renvovik.commonlib.view.WheelPickerView wpv;
    // variables
    private com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM mVm;
    // listeners
    private OnClickListenerImpl vmOnConfirmClickListener;

    public ActivitySetAttributePartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable registrations this binding holds, matching local field
        // ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[1];
        // Bound views carry tags that mapBindings uses to find them; clearing the tags afterwards
        // leaves them free for other use.
        this.btnConfirm.setTag(null);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[2];
        // Registering the include as a contained binding ties its rebinding to this binding.
        setContainedBinding(this.iTitle);
        this.llWrapper = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wpv = (com.renvovik.commonlib.view.WheelPickerView) bindings[4];
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings pass apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 passes the 0x5 mask in
                // executeBindings; the nested title is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller flushing bindings does not
        // skip it.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // Only variable id 656 is accepted; any other id returns false, so the caller learns
            // this binding has no such variable.
            case 656 :
                setVm((com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM Vm) {
        // Registration slot 0 routes later property changes on the object back through
        // onFieldChange with localFieldId 0, replacing any object registered there before.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM) object, fieldId);
            case 1 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; other ids return false, so no rebind is
            // scheduled for them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 lies outside the 0x5 mask, so a title change leaves btnConfirm
                        // untouched; the include is refreshed through executeBindingsOn instead.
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
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM vm = mVm;
        // Stays null when mVm is null, so the setter below clears any earlier listener.
        OnClickListenerImpl vmOnConfirmClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // One OnClickListenerImpl is created lazily and reused on later passes, with
                // setValue swapping in the current object. For example, flags 0x4 with a non-null
                // object reuse the cached listener, while flags 0x2 alone skip this block.
                if (vm != null) {
                    // read vm::onConfirmClick
                    vmOnConfirmClickListener = ((this.vmOnConfirmClickListener == null) ? (this.vmOnConfirmClickListener = new OnClickListenerImpl()) : this.vmOnConfirmClickListener).setValue(vm);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnConfirm.setOnClickListener(vmOnConfirmClickListener);
        }
        // Runs the included title's pending bindings on every pass, whichever flags were set.
        executeBindingsOn(iTitle);
    }

    public static ActivitySetAttributePartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetAttributePartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySetAttributePartBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_set_attribute_part, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetAttributePartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetAttributePartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means no layout params come from a parent; bind then checks the
        // tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_set_attribute_part, null, false), bindingComponent);
    }

    public static ActivitySetAttributePartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetAttributePartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout or with no tag before the constructor casts its
        // slots.
        if (!"layout/activity_set_attribute_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetAttributePartBinding(bindingComponent, view);
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM vm;
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.parts.sku.SetAttributesPartVM vm) {
            this.vm = vm;
            // Returning null for a null object lets the caller set no listener rather than one
            // whose onClick would have no object.
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onConfirmClick on the object stored by the last
            // setValue. executeBindings calls setValue only with a non-null object.
            vm.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): iTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

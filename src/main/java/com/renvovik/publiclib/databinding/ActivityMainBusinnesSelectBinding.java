/*
 * Binds the activity_main_businnes_select layout to a MainBusinnesSelectVM. The static factories
 * inflate a view or take an existing one, check its layout tag, and construct the binding, which
 * locates the button, the list, the empty-state text and the included title binding. Setting the
 * view model marks a dirty bit and requests a rebind. executeBindings then takes the dirty bits
 * and clears them under the lock; when the view-model or invalidate-all bit is set, it wires the
 * button's click to the view model through one reused OnClickListenerImpl. The included title
 * binding is invalidated, checked for pending work and rebound together with this one.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;

public class ActivityMainBusinnesSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has five slots: 0 is the root layout, 1 the button, 2 the included
        // title, 3 the list and 4 the empty-state text. The include entry says slot 2 sits inside
        // slot 0 and is bound as include_title, so mapBindings returns an IncludeTitleBinding
        // there rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_title"},
            new int[] {2}, new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Views with no bound expressions are found by resource id and given fixed slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_nodata, 4);
    }

    /**
     * Bit 0x1 is the title, 0x2 the view model and 0x4 invalidate-all. Starting with every bit set
     * keeps the binding dirty until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button btnOk;

    public final com.chad.library.adapter.base.CustomerRecyclerView crv;

    public final IncludeTitleBinding iTitle;

    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvNodata;

    private com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM mVm;
    /**
     * The listener is created once and reused across rebinds; only its target view model is
     * swapped.
     */
    private com.renvovik.publiclib.databinding.ActivityMainBusinnesSelectBinding.OnClickListenerImpl mVmOnClickbtnAndroidViewViewOnClickListener;

    public ActivityMainBusinnesSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, local field id 0, which onFieldChange maps to the
        // title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnOk = (android.widget.Button) bindings[1];
        this.btnOk.setTag(null);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.iTitle = (IncludeTitleBinding) bindings[2];
        // Registers the title as a child binding, so it is rebound whenever this binding executes.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNodata = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed: invalidate-all alone makes
                // executeBindings re-read every expression.
                mDirtyFlags = 0x4L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own dirty bits under the same lock the writers use; the title is asked only
        // when this binding is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 656 is the only id this binding accepts, and it sets the vm variable. Any other id
            // returns false. A value of the wrong type for 656 fails with ClassCastException.
            if (656 == variableId) {
                setVm((com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM Vm) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. A null model is accepted and later removes the click listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the title sets bit 0x1 and reports a change; other field ids report none.
     */
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setVm that arrives during
            // binding sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.databinding.ActivityMainBusinnesSelectBinding.OnClickListenerImpl vmOnClickbtnAndroidViewViewOnClickListener = null;
        com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM vm = mVm;

        // 0x6 covers the vm bit 0x2 and invalidate-all 0x4, so a title-only change (0x1) leaves
        // the button alone. After construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // listener is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the local stays null, so the button's click listener is
                // cleared.
                if (vm != null) {
                    // read vm::onClickbtn
                    vmOnClickbtnAndroidViewViewOnClickListener = (((mVmOnClickbtnAndroidViewViewOnClickListener == null) ? (mVmOnClickbtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickbtnAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnOk.setOnClickListener(vmOnClickbtnAndroidViewViewOnClickListener);
        }
        // The included title is rebound after this binding's own work on every pass.
        executeBindingsOn(iTitle);
    }

    public static ActivityMainBusinnesSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBusinnesSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the view is attached to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMainBusinnesSelectBinding>inflate(inflater, com.renvovik.market.R.layout.activity_main_businnes_select, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBusinnesSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBusinnesSelectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_main_businnes_select, null, false), bindingComponent);
    }
    public static ActivityMainBusinnesSelectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBusinnesSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or with no tag, fails
        // here instead of in the casts in the constructor.
        if (!"layout/activity_main_businnes_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBusinnesSelectBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM value;
        /**
         * Returns null for a null model, so the caller installs no listener; otherwise it returns
         * itself for direct use.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.personinfo.MainBusinnesSelectVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickbtn; it is only installed after
            // setValue has stored a non-null model.
            this.value.onClickbtn(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): iTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

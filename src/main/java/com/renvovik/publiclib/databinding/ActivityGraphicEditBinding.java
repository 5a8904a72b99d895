/*
 * Connects the graphic-edit screen's layout to a GrapgicEditVM, binding only two click handlers:
 * one on the bSure button and one on the tvAddImg text. tvRemind and the RichEditor are located by
 * id and exposed as fields, but nothing here sets their content. Setting the view model marks bit
 * 0x1 and a full refresh marks bit 0x2. executeBindings then points both listeners at the current
 * view model and runs the included title binding.
 */
package com.renvovik.publiclib.databinding;

public class ActivityGraphicEditBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the RelativeLayout) contains include_title, whose binding goes in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Views with no binding tag are found by id: tv_remind goes in slot 5 and re_edit in slot
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_remind, 5);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.re_edit, 6);
    }
    public final android.widget.Button bSure;
    public com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM getVm() {
        return mVm;
    }
    public void setVm(com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    private com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM mVm;
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView11;
    public final com.renvovik.commonlib.richeditor.RichEditor reEdit;
    public final android.widget.TextView tvAddImg;
    public final android.widget.TextView tvRemind;
    private OnClickListenerImpl mVmBSureClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmTvAddImgClickAndroidViewViewOnClickListener;

    public ActivityGraphicEditBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed slots: nothing is watched for property changes, so onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bSure = (android.widget.Button) bindings[3];
        this.bSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        // reEdit and tvRemind were found by id rather than by tag, so their tags are not cleared.
        this.reEdit = (com.renvovik.commonlib.richeditor.RichEditor) bindings[6];
        this.tvAddImg = (android.widget.TextView) bindings[2];
        this.tvAddImg.setTag(null);
        this.tvRemind = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2, which the 0x3 mask in executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        // The title include keeps its own dirty state and is invalidated here along with this
        // binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 656 is accepted; any other id returns false.
            if (656 == variableId) {
                setVm((com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setVm call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, both views get a null click listener, which removes any
            // handler set earlier.
            this.bSure.setOnClickListener(((vm != null) ? (((mVmBSureClickAndroidViewViewOnClickListener == null) ? (mVmBSureClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBSureClickAndroidViewViewOnClickListener).setValue(vm)) : (null)));
            this.tvAddImg.setOnClickListener(((vm != null) ? (((mVmTvAddImgClickAndroidViewViewOnClickListener == null) ? (mVmTvAddImgClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmTvAddImgClickAndroidViewViewOnClickListener).setValue(vm)) : (null)));
        }
        // The included title binding is updated on every pass, even when neither bit 0x1 nor 0x2
        // was set.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM value;
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM value) {
            this.value = value;
            // A null view model makes this return null, so the view receives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to b_sure_click.
            this.value.b_sure_click(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.common.GrapgicEditVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to tv_add_img_click.
            this.value.tv_add_img_click(arg0); 
        }
    }
    public static ActivityGraphicEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGraphicEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGraphicEditBinding>inflate(inflater, com.renvovik.market.R.layout.activity_graphic_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityGraphicEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGraphicEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind so its tag is checked.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_graphic_edit, null, false), bindingComponent);
    }
    public static ActivityGraphicEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGraphicEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_graphic_edit is accepted; any other tag throws a
        // RuntimeException.
        if (!"layout/activity_graphic_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGraphicEditBinding(bindingComponent, view);
    }
}

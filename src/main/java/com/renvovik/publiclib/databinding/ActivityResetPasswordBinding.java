/*
 * Connects the reset-password screen to two bound objects: a SetPassWord model whose three
 * password strings fill the three DrawableRightEditText fields and are filled back from them, and
 * a ResetPasswordVM that receives the button click and one after-text callback per field. Setters
 * and observed model changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. Text typed by the user
 * flows back into the model through the inverse listeners. The static inflate and bind methods
 * create instances, and the included title binding is invalidated, checked and executed together
 * with this one.
 */
package com.renvovik.publiclib.databinding;

import android.view.View;

import com.renvovik.publiclib.R;

public class ActivityResetPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 0, the root LinearLayout, holds the include_title layout,
        // whose binding is placed in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {6},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // No views are looked up by id; every bound view is found through its binding tag in
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button btn;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretOldPassword;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretPassword;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretRepeatPassword;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    /**
     * The two layouts are kept only so their binding tags can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.renvovik.publiclib.bean.account.SetPassWord mSetPassWordModel;
    private com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM mResetPasswordVM;
    /**
     * Listener stubs are created lazily in executeBindings and reused on later passes; each is
     * re-pointed at the current ResetPasswordVM through setValue.
     */
    private OnClickListenerImpl mResetPasswordVMOnClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl1 mResetPasswordVMSecondTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl2 mResetPasswordVMFirstTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl mResetPasswordVMThreeTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    private android.databinding.InverseBindingListener dretOldPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the old password field writes back to mSetPassWordModel.setOld_password
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretOldPassword);
            // localize variables for thread safety
            com.renvovik.publiclib.bean.account.SetPassWord setPassWordModel = mSetPassWordModel;
            // If no model has been set yet, the typed text is dropped rather than stored.
            boolean mSetPassWordModelJavaLangObjectNull = (setPassWordModel) != (null);
            if (mSetPassWordModelJavaLangObjectNull) {
                setPassWordModel.setOld_password(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the old-password listener, for dretPassword. It is attached in
     * executeBindings under mask 0x44, so it is active from the first full pass onward.
     */
    private android.databinding.InverseBindingListener dretPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the new password field writes back to mSetPassWordModel.setCurrent_password_first
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretPassword);
            // localize variables for thread safety
            com.renvovik.publiclib.bean.account.SetPassWord setPassWordModel = mSetPassWordModel;
            boolean mSetPassWordModelJavaLangObjectNull = (setPassWordModel) != (null);
            if (mSetPassWordModelJavaLangObjectNull) {
                setPassWordModel.setCurrent_password_first(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for dretRepeatPassword into the model's second current-password value.
     */
    private android.databinding.InverseBindingListener dretRepeatPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the repeat password field writes back to mSetPassWordModel.setCurrent_password_second
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretRepeatPassword);
            // localize variables for thread safety
            com.renvovik.publiclib.bean.account.SetPassWord setPassWordModel = mSetPassWordModel;
            boolean mSetPassWordModelJavaLangObjectNull = (setPassWordModel) != (null);
            if (mSetPassWordModelJavaLangObjectNull) {
                setPassWordModel.setCurrent_password_second(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The all-ones start value of mDirtyFlags is replaced by invalidateAll at the end of this
     * constructor.
     */
    public ActivityResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of locally observed objects. Their ids 0 (includeTitle) and 1 (the
        // model) are the cases handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Slot layout: 0 is the root, 1 the inner layout, 2 to 4 the old, new and repeat password
        // fields, 5 the button, 6 the included title.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[5];
        // Tags are cleared once mapping is done, so they are not read as binding tags again.
        this.btn.setTag(null);
        this.dretOldPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[2];
        this.dretOldPassword.setTag(null);
        this.dretPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[3];
        this.dretPassword.setTag(null);
        this.dretRepeatPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[4];
        this.dretRepeatPassword.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. The 0x40 bit is part of every mask tested in
                // executeBindings (0x44, 0x4a, 0x52, 0x62, 0x7a), so it alone forces every view to
                // update, and dropping the other bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still queued for this binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false so the caller can see it was not handled.
        if (4 == variableId) {
            setSetPassWordModel((com.renvovik.publiclib.bean.account.SetPassWord) variable);
        }
        else if (3 == variableId) {
            setResetPasswordVM((com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetPassWordModel(com.renvovik.publiclib.bean.account.SetPassWord SetPassWordModel) {
        // Moves observation to the new model. Its property changes then arrive in onFieldChange
        // with localFieldId 1.
        updateRegistration(1, SetPassWordModel);
        this.mSetPassWordModel = SetPassWordModel;
        synchronized(this) {
            // Bit 0x2 is part of 0x4a, 0x52 and 0x62, so all three fields are re-read from the new
            // model. With a null model, all three reads are skipped and setText receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.renvovik.publiclib.bean.account.SetPassWord getSetPassWordModel() {
        return mSetPassWordModel;
    }
    public void setResetPasswordVM(com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM ResetPasswordVM) {
        // The VM is not registered for observation. Only replacing it sets 0x4; changes inside it
        // do not cause a rebind.
        this.mResetPasswordVM = ResetPasswordVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM getResetPasswordVM() {
        return mResetPasswordVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeSetPassWordModel((com.renvovik.publiclib.bean.account.SetPassWord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Records the change. Returning true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSetPassWordModel(com.renvovik.publiclib.bean.account.SetPassWord SetPassWordModel, int fieldId) {
        // Field id 0 is a whole-object change and refreshes all three fields through 0x2. Id 167
        // sets 0x10 (mask 0x52, dretPassword only), 168 sets 0x20 (mask 0x62, dretRepeatPassword
        // only), and 403 sets 0x8 (mask 0x4a, dretOldPassword only). Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 167: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 168: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 403: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Bits set by setters while this pass runs
        // then start another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setPassWordModelOldPassword = null;
        java.lang.String setPassWordModelCurrentPasswordFirst = null;
        java.lang.String setPassWordModelCurrentPasswordSecond = null;
        // Copying the fields into locals keeps one consistent pair of objects for the whole pass,
        // even if a setter runs meanwhile.
        com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM resetPasswordVM = mResetPasswordVM;
        com.renvovik.publiclib.bean.account.SetPassWord setPassWordModel = mSetPassWordModel;
        OnClickListenerImpl resetPasswordVMOnClick = null;
        AfterTextChangedImpl2 resetPasswordVMFirstTextChanged = null;
        AfterTextChangedImpl1 resetPasswordVMSecondTextChanged = null;
        AfterTextChangedImpl resetPasswordVMThreeTextChanged = null;

        // 0x44 means the VM was replaced (0x4) or a full pass is due (0x40). With a null VM, all
        // four locals stay null, and the click and after-text callbacks are removed below.
        if ((dirtyFlags & 0x44L) != 0) {
            if (resetPasswordVM != null) {
                // read resetPasswordVM::threeTextChanged
                resetPasswordVMThreeTextChanged = (((mResetPasswordVMThreeTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mResetPasswordVMThreeTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mResetPasswordVMThreeTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(resetPasswordVM));
                // read resetPasswordVM::onClick
                resetPasswordVMOnClick = (((mResetPasswordVMOnClickAndroidViewViewOnClickListener == null) ? (mResetPasswordVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mResetPasswordVMOnClickAndroidViewViewOnClickListener).setValue(resetPasswordVM));
                // read resetPasswordVM::secondTextChanged
                resetPasswordVMSecondTextChanged = (((mResetPasswordVMSecondTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mResetPasswordVMSecondTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mResetPasswordVMSecondTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(resetPasswordVM));
                // read resetPasswordVM::firstTextChanged
                resetPasswordVMFirstTextChanged = (((mResetPasswordVMFirstTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mResetPasswordVMFirstTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : mResetPasswordVMFirstTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(resetPasswordVM));
            }
        }
        // 0x7a is the union of the three inner masks, so all model reads are skipped when none of
        // them is dirty. Example: a field 167 change leaves flags at 0x10. Then 0x10 & 0x7a is
        // nonzero, 0x10 & 0x4a is zero and 0x10 & 0x52 is nonzero, so only
        // getCurrent_password_first is read and only dretPassword gets new text.
        if ((dirtyFlags & 0x7aL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {
                if (setPassWordModel != null) {
                    // read setPassWordModel.old_password
                    setPassWordModelOldPassword = setPassWordModel.getOld_password();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (setPassWordModel != null) {
                    // read setPassWordModel.current_password_first
                    setPassWordModelCurrentPasswordFirst = setPassWordModel.getCurrent_password_first();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (setPassWordModel != null) {
                    // read setPassWordModel.current_password_second
                    setPassWordModelCurrentPasswordSecond = setPassWordModel.getCurrent_password_second();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
                // api target 1
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btn, getDrawableFromResource(btn, R.drawable.select_base_round));
        }
        // The adapter attaches one watcher per field that calls the VM callback and then the
        // inverse listener. The old password field is wired to firstTextChanged, the new one to
        // secondTextChanged and the repeat field to threeTextChanged. The inverse listeners are
        // attached even when the VM is null, so typed text still reaches the model.
        if ((dirtyFlags & 0x44L) != 0) {
                // api target 1
                this.btn.setOnClickListener(resetPasswordVMOnClick);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretOldPassword, (null), (null), resetPasswordVMFirstTextChanged, dretOldPasswordandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretPassword, (null), (null), resetPasswordVMSecondTextChanged, dretPasswordandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretRepeatPassword, (null), (null), resetPasswordVMThreeTextChanged, dretRepeatPasswordandroidTextAttrChanged);
        }
        // Each field is written only when its own bit, the model bit 0x2 or the full-pass bit 0x40
        // is set.
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretOldPassword, setPassWordModelOldPassword);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretPassword, setPassWordModelCurrentPasswordFirst);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretRepeatPassword, setPassWordModelCurrentPasswordSecond);
        }
        // Runs any pending bindings of the included title in the same pass, after this layout's
        // views.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value;
        /**
         * Returns null for a null VM, so the caller gets no listener while the stub stays cached
         * for reuse.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the button click straight to the VM.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards to secondTextChanged and is attached to dretPassword.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value;
        public AfterTextChangedImpl1 setValue(com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.secondTextChanged(arg0); 
        }
    }
    /**
     * Forwards to firstTextChanged and is attached to dretOldPassword.
     */
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value;
        public AfterTextChangedImpl2 setValue(com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.firstTextChanged(arg0); 
        }
    }
    /**
     * Forwards to threeTextChanged and is attached to dretRepeatPassword.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value;
        public AfterTextChangedImpl setValue(com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.threeTextChanged(arg0); 
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the matching binding, attaching it to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, com.renvovik.market.R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_reset_password, null, false), bindingComponent);
    }
    public static ActivityResetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. A view from any other layout fails
        // here with a RuntimeException instead of a cast error later in mapBindings.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
}

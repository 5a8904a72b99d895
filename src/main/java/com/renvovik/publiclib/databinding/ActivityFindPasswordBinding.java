/*
 * Binds the find-password screen's views to a FindPasswordVM and its findPassword bean in both
 * directions. The two DrawableRightEditText fields push typed text into the bean through inverse
 * listeners and forward after-text events to the view model. executeBindings copies passwordOne,
 * passwordRepeat and btnNextState back into the views and wires the next button's click. Setters
 * and change callbacks only record bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes just the views whose bits
 * are set, while the nested title binding is invalidated, checked and executed alongside this one.
 */
package com.renvovik.publiclib.databinding;

import android.view.View;

public class ActivityFindPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, matching the count passed to mapBindings; setIncludes
        // records that the root (slot 0) contains the include_title layout, whose binding lands in
        // slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {5},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // No extra views are looked up by id, so every bound view comes from its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button btnNext;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretPasswordOne;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretPasswordRepeat;
    /**
     * This is a nested binding for the title bar; its pending state and execution are folded into
     * this binding's own.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM mFindpasswordVM;
    // listeners
    private OnClickListenerImpl mFindpasswordVMBtnNextClickAndroidViewViewOnClickListener;
    /**
     * These adapters are created once on first use and re-pointed at the current view model on
     * later passes, so the objects are reused instead of rebuilt on each rebind.
     */
    private AfterTextChangedImpl mFindpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mFindpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener dretPasswordOneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the first password field's text changes; it exits without writing when either
        // the view model or its findPassword is null, so text typed before a view model is set
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.findPassword.passwordOne
            //         is viewModel.findPassword.setPasswordOne(((String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretPasswordOne);
            // localize variables for thread safety
            // viewModel.findPassword != null
            boolean viewModelFindPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findPassword
            com.renvovik.publiclib.bean.lru.FindPassword viewModelFindPassword = null;
            // viewModel
            com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM viewModel = mFindpasswordVM;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPassword = viewModel.findPassword;

                viewModelFindPasswordJavaLangObjectNull = (viewModelFindPassword) != (null);
                if (viewModelFindPasswordJavaLangObjectNull) {




                    // If the bean then notifies field 439, bit 0x8 is set and a later pass sets
                    // the same text back into the field, which the text adapter compares against
                    // the current contents first.
                    viewModelFindPassword.setPasswordOne(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener dretPasswordRepeatandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors the first listener for the repeat field, writing through setPasswordRepeat under
        // the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.findPassword.passwordRepeat
            //         is viewModel.findPassword.setPasswordRepeat(((String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretPasswordRepeat);
            // localize variables for thread safety
            // viewModel.findPassword != null
            boolean viewModelFindPasswordJavaLangObjectNull = false;
            // viewModel
            com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM viewModel = mFindpasswordVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.findPassword
            com.renvovik.publiclib.bean.lru.FindPassword viewModelFindPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFindPassword = viewModel.findPassword;

                viewModelFindPasswordJavaLangObjectNull = (viewModelFindPassword) != (null);
                if (viewModelFindPasswordJavaLangObjectNull) {




                    viewModelFindPassword.setPasswordRepeat(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFindPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved: onFieldChange treats slot 0 as the title binding and
        // slot 1 as the findPassword bean.
        super(bindingComponent, root, 2);
        // mapBindings returns the root LinearLayout at 0, the inner LinearLayout at 1, the two
        // password fields at 2 and 3, the button at 4 and the title binding at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[4];
        this.btnNext.setTag(null);
        this.dretPasswordOne = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[2];
        this.dretPasswordOne.setTag(null);
        this.dretPasswordRepeat = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[3];
        this.dretPasswordRepeat.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[5];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with just bit 0x40, which every refresh mask in
        // executeBindings contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, but 0x40 alone matches
                // every mask checked later (0x44, 0x4e, 0x56, 0x66, 0x7e), so nothing is skipped.
                mDirtyFlags = 0x40L;
        }
        // The title binding is invalidated too, so it redraws in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; any set bit, or pending work in
            // the title binding, counts as pending.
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
        // Any variable id other than 213 returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
            // 213: findpasswordVM
            if (213 == variableId) {
                setFindpasswordVM((com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFindpasswordVM(com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM FindpasswordVM) {
        // Only the findPassword bean gets an observer (registered in executeBindings); replacing
        // the view model is signalled through this setter alone.
        this.mFindpasswordVM = FindpasswordVM;
        synchronized(this) {
            // Bit 0x4 is in every refresh mask, so a new view model refreshes both texts, both
            // watchers, the button and the bean registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM getFindpasswordVM() {
        return mFindpasswordVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a bit was set and a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeFindpasswordVMFindPassword((com.renvovik.publiclib.bean.lru.FindPassword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 appears in no mask in executeBindings, so a title change only
                        // causes the nested title binding to run again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFindpasswordVMFindPassword(com.renvovik.publiclib.bean.lru.FindPassword FindpasswordVMFindPassword, int fieldId) {
        // Field 0 means the whole bean changed (0x2, present in every bean-dependent mask); 66,
        // 439 and 440 mark btnNextState, passwordOne and passwordRepeat, matching where
        // executeBindings reads them; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 439: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 440: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means notifications that arrive during this pass set
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean findpasswordVMFindPasswordBtnNextState = false;
        com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM findpasswordVM = mFindpasswordVM;
        java.lang.String findpasswordVMFindPasswordPasswordOne = null;
        java.lang.String findpasswordVMFindPasswordPasswordRepeat = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged findpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.renvovik.publiclib.bean.lru.FindPassword findpasswordVMFindPassword = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged findpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener findpasswordVMBtnNextClickAndroidViewViewOnClickListener = null;

        // 0x7e covers every bit except the title's 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {

            // The text watchers depend only on which view model is set (0x4) or on a full
            // invalidation (0x40); bean property changes don't rebuild them.
            if ((dirtyFlags & 0x44L) != 0) {

                if (findpasswordVM != null) {
                    // read viewModel.afterPasswordChange(((Editable) e))
                    findpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFindpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFindpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFindpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged        ).setValue(findpasswordVM));
                    // read viewModel.afterPasswordRepeatChange(((Editable) e))
                    findpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFindpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFindpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mFindpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged        ).setValue(findpasswordVM));
                }
            }
            // The click listener is computed under the same 0x66 mask the button update uses, so
            // setOnClick receives it whenever it runs with a view model present.
            if ((dirtyFlags & 0x66L) != 0) {

                if (findpasswordVM != null) {
                    // read viewModel.btnNextClick(((View) view))
                    findpasswordVMBtnNextClickAndroidViewViewOnClickListener = (((mFindpasswordVMBtnNextClickAndroidViewViewOnClickListener == null) ? (mFindpasswordVMBtnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFindpasswordVMBtnNextClickAndroidViewViewOnClickListener        ).setValue(findpasswordVM));
                }
            }

                if (findpasswordVM != null) {
                    // read viewModel.findPassword
                    findpasswordVMFindPassword = findpasswordVM.findPassword;
                }
                // Reached on every pass that enters the 0x7e block: moves the slot-1 observer to
                // the current bean, or removes it when the view model or bean is null.
                updateRegistration(1, findpasswordVMFindPassword);


            // For example, when only passwordRepeat changed, dirtyFlags is 0x10: 0x7e and 0x56
            // match but 0x4e, 0x44 and 0x66 don't, so only the repeat field's text is read and
            // set.
            if ((dirtyFlags & 0x56L) != 0) {

                if (findpasswordVMFindPassword != null) {
                    // read viewModel.findPassword.passwordRepeat
                    findpasswordVMFindPasswordPasswordRepeat = findpasswordVMFindPassword.getPasswordRepeat();
                }
            }
            if ((dirtyFlags & 0x4eL) != 0) {

                if (findpasswordVMFindPassword != null) {
                    // read viewModel.findPassword.passwordOne
                    findpasswordVMFindPasswordPasswordOne = findpasswordVMFindPassword.getPasswordOne();
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {

                // With no bean, btnNextState stays false, so the button ends up disabled.
                if (findpasswordVMFindPassword != null) {
                    // read viewModel.findPassword.btnNextState
                    findpasswordVMFindPasswordBtnNextState = findpasswordVMFindPassword.isBtnNextState();
                }
            }
        }

        if ((dirtyFlags & 0x66L) != 0) {

            this.btnNext.setEnabled(findpasswordVMFindPasswordBtnNextState);
            // This adapter also sets the button's clickability from btnNextState, not only its
            // listener.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnNext, findpasswordVMBtnNextClickAndroidViewViewOnClickListener, findpasswordVMFindPasswordBtnNextState);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretPasswordOne, findpasswordVMFindPasswordPasswordOne);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Each field gets one watcher that forwards after-text events to the view model
            // callback and reports text changes to the inverse listener, which is how typed text
            // reaches the bean.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretPasswordOne, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, findpasswordVMAfterPasswordChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, dretPasswordOneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretPasswordRepeat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, findpasswordVMAfterPasswordRepeatChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, dretPasswordRepeatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretPasswordRepeat, findpasswordVMFindPasswordPasswordRepeat);
        }
        // Runs on every pass, including passes where only the title bit 0x1 was set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM value;
        /**
         * Re-points the shared stub at the given view model and returns null for a null one, so no
         * listener is installed in that case.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Delegates the click to the view model.
            this.value.btnNextClick(arg0); 
        }
    }
    /**
     * Forwards the first password field's after-text event to afterPasswordChange on the stored
     * view model.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM value;
        public AfterTextChangedImpl setValue(com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterPasswordChange(arg0); 
        }
    }
    /**
     * Forwards the repeat field's after-text event to afterPasswordRepeatChange on the stored view
     * model.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM value;
        public AfterTextChangedImpl1 setValue(com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            this.value.afterPasswordRepeatChange(arg0); 
        }
    }
    public static ActivityFindPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from the market module's R class, while the include above uses
        // publiclib's R.
        return android.databinding.DataBindingUtil.<ActivityFindPasswordBinding>inflate(inflater, com.renvovik.market.R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityFindPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds directly, so the tag check
        // in bind applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_find_password, null, false), bindingComponent);
    }
    public static ActivityFindPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view's tag isn't this layout's
        // marker, for example a view inflated from another layout.
        if (!"layout/activity_find_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): findpasswordVM.findPassword
        flag 2 (0x4L): findpasswordVM
        flag 3 (0x8L): findpasswordVM.findPassword.passwordOne
        flag 4 (0x10L): findpasswordVM.findPassword.passwordRepeat
        flag 5 (0x20L): findpasswordVM.findPassword.btnNextState
        flag 6 (0x40L): null
    flag mapping end*/
}

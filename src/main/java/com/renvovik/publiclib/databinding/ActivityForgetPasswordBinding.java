/*
 * Connects the forget-password screen's views to a FrogetPasswordVM and its ForgetPassword bean,
 * in both directions. Bean values set the text of etCode, dretIdentify and tvIdentify, and decide
 * whether tvIdentify and btnNext are enabled and clickable. Text typed into the two EditTexts is
 * copied back into the bean, and clicks and after-text events are passed on to the view model.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates just the views whose mask overlaps them. Instances
 * come from the static inflate and bind methods, which check the root view's tag.
 */
package com.renvovik.publiclib.databinding;

public class ActivityForgetPasswordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Seven binding slots; slot 0 (the root LinearLayout) contains the include_title layout, whose
     * binding is placed in slot 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {6},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Null because every bound view is found through its binding tag, so no view is looked up
        // by id.
        sViewsWithIds = null;
    }
    public final android.widget.Button btnNext;
    public final android.widget.EditText dretIdentify;
    public com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM getFrogetpasswordVM() {
        return mFrogetpasswordVM;
    }
    /**
     * Replacing the view model sets bit 0x4, which is part of every view mask except 0x1, so the
     * next executeBindings rereads all bean values and rebuilds all listeners.
     */
    public void setFrogetpasswordVM(com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM FrogetpasswordVM) {
        this.mFrogetpasswordVM = FrogetpasswordVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 221 is the same variable id that setVariable accepts.
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    private com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM mFrogetpasswordVM;
    /**
     * Called when dretIdentify's text changes; it writes the new text into forgetPassword.identify
     * so the bean follows what the user types.
     */
    private android.databinding.InverseBindingListener dretIdentifyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of frogetpasswordVM.forgetPassword.identify
            //         is forgetPasswordidentify
            java.lang.String forgetPasswordidentify = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretIdentify);
            // frogetpasswordVM.forgetPassword != null
            boolean frogetpasswordVMForgetPasswordJavaLangObjectNull = false;
            // frogetpasswordVM
            com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM frogetpasswordVM = mFrogetpasswordVM;
            // frogetpasswordVM.forgetPassword
            com.renvovik.publiclib.bean.lru.ForgetPassword frogetpasswordVMForgetPassword = null;
            // frogetpasswordVM.forgetPassword == null
            boolean frogetpasswordVMForgetPasswordJavaLangObjectNull1 = false;



            // The flag is reused: after this block it is true only when both the view model and
            // its forgetPassword are non-null. If either is null, the typed text is not stored
            // anywhere.
            frogetpasswordVMForgetPasswordJavaLangObjectNull = (frogetpasswordVM) != (null);
            if (frogetpasswordVMForgetPasswordJavaLangObjectNull) {


                frogetpasswordVMForgetPassword = frogetpasswordVM.forgetPassword;

                frogetpasswordVMForgetPasswordJavaLangObjectNull1 = (frogetpasswordVMForgetPassword) == (null);
                frogetpasswordVMForgetPasswordJavaLangObjectNull = !frogetpasswordVMForgetPasswordJavaLangObjectNull1;
            }
            if (frogetpasswordVMForgetPasswordJavaLangObjectNull) {




                frogetpasswordVMForgetPassword.setIdentify(((java.lang.String) forgetPasswordidentify));
            }
        }
    };
    /**
     * Same write-back as for dretIdentify, but it copies etCode's text into
     * forgetPassword.phonenumber. The etCode field is read when onChange runs, not when this
     * listener object is created.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of frogetpasswordVM.forgetPassword.phonenumber
            //         is forgetPasswordphonenumber
            java.lang.String forgetPasswordphonenumber = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // frogetpasswordVM.forgetPassword != null
            boolean frogetpasswordVMForgetPasswordJavaLangObjectNull = false;
            // frogetpasswordVM
            com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM frogetpasswordVM = mFrogetpasswordVM;
            // frogetpasswordVM.forgetPassword
            com.renvovik.publiclib.bean.lru.ForgetPassword frogetpasswordVMForgetPassword = null;
            // frogetpasswordVM.forgetPassword == null
            boolean frogetpasswordVMForgetPasswordJavaLangObjectNull1 = false;



            frogetpasswordVMForgetPasswordJavaLangObjectNull = (frogetpasswordVM) != (null);
            if (frogetpasswordVMForgetPasswordJavaLangObjectNull) {


                frogetpasswordVMForgetPassword = frogetpasswordVM.forgetPassword;

                frogetpasswordVMForgetPasswordJavaLangObjectNull1 = (frogetpasswordVMForgetPassword) == (null);
                frogetpasswordVMForgetPasswordJavaLangObjectNull = !frogetpasswordVMForgetPasswordJavaLangObjectNull1;
            }
            if (frogetpasswordVMForgetPasswordJavaLangObjectNull) {




                frogetpasswordVMForgetPassword.setPhonenumber(((java.lang.String) forgetPasswordphonenumber));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100.
     * Bits: 0x1 title include, 0x2 bean object, 0x4 view model, 0x8 tv_identify_text, 0x10
     * tv_identify_clickable, 0x20 phonenumber, 0x40 identify, 0x80 btn_next_state, 0x100 full
     * refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final android.widget.EditText etCode;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView tvIdentify;
    /**
     * These four listener objects are created once and then reused on every rebind; setValue
     * points each one at the current view model.
     */
    private OnClickListenerImpl mFrogetpasswordVMBtnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFrogetpasswordVMSendIdentifyAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mFrogetpasswordVMAfterPhoneNumberChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mFrogetpasswordVMAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityForgetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 reserves two observed slots: 0 for includeTitle and 1 for the ForgetPassword bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[5];
        // Clearing each view's binding tag once it has been mapped leaves the tags free for other
        // uses.
        this.btnNext.setTag(null);
        this.dretIdentify = (android.widget.EditText) bindings[4];
        this.dretIdentify.setTag(null);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[6];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvIdentify = (android.widget.TextView) bindings[2];
        this.tvIdentify.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the bean values as soon as a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set. It falls inside every view mask, so all views are refreshed,
                // but it is not 0x1.
                mDirtyFlags = 0x100L;
        }
        // The included title binding keeps its own dirty state, so it must be invalidated
        // separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if either this object or the included title binding still has dirty
        // bits.
        synchronized(this) {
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
            // Any other id returns false and leaves this binding unchanged. A value of the wrong
            // type for id 221 fails at the cast.
            if (221 == variableId) {
                setFrogetpasswordVM((com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set, which makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeFrogetpasswordVMForgetPassword((com.renvovik.publiclib.bean.lru.ForgetPassword) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This bit does not overlap any mask tested in executeBindings, so a title
                        // change is applied only through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFrogetpasswordVMForgetPassword(com.renvovik.publiclib.bean.lru.ForgetPassword FrogetpasswordVMForgetPassword, int fieldId) {
        // Field id 0 means the whole bean changed and marks 0x2; each other case marks only the
        // bits of its one property. For example, a tv_identify_text change sets 0x8, which is then
        // seen only by the 0x10e check that updates tvIdentify's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // btn_next_state
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // identify
            case 248: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // phonenumber
            case 450: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // tv_identify_clickable
            case 624: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // tv_identify_text
            case 625: {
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
        // The bits are read and cleared inside one lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetPasswordTvIdentifyText = null;
        com.renvovik.publiclib.bean.lru.ForgetPassword frogetpasswordVMForgetPassword = null;
        boolean frogetpasswordVMForgetPasswordBtnNextState = false;
        OnClickListenerImpl frogetpasswordVMBtnNextClick = null;
        com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM frogetpasswordVM = mFrogetpasswordVM;
        java.lang.String forgetPasswordphonenumber = null;
        boolean frogetpasswordVMForgetPasswordTvIdentifyClickable = false;
        OnClickListenerImpl1 frogetpasswordVMSendIdentify = null;
        java.lang.String forgetPasswordidentify = null;
        AfterTextChangedImpl1 frogetpasswordVMAfterCodeChange = null;
        AfterTextChangedImpl frogetpasswordVMAfterPhoneNumberChange = null;

        // 0x1fe covers every bit except the title bit 0x1, so the bean is read only when something
        // other than the title changed.
        if ((dirtyFlags & 0x1feL) != 0) {

                // 0x104 is the view model bit or a full refresh; the text listeners change only
                // when the view model object changes.
                if ((dirtyFlags & 0x104L) != 0) {
                        if (frogetpasswordVM != null) {
                            // read frogetpasswordVM::afterPhoneNumberChange
                            frogetpasswordVMAfterPhoneNumberChange = (((mFrogetpasswordVMAfterPhoneNumberChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFrogetpasswordVMAfterPhoneNumberChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFrogetpasswordVMAfterPhoneNumberChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(frogetpasswordVM));
                            // read frogetpasswordVM::afterCodeChange
                            frogetpasswordVMAfterCodeChange = (((mFrogetpasswordVMAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFrogetpasswordVMAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mFrogetpasswordVMAfterCodeChangeAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(frogetpasswordVM));
                        }
                }
                if ((dirtyFlags & 0x186L) != 0) {
                        if (frogetpasswordVM != null) {
                            // read frogetpasswordVM::btnNextClick
                            frogetpasswordVMBtnNextClick = (((mFrogetpasswordVMBtnNextClickAndroidViewViewOnClickListener == null) ? (mFrogetpasswordVMBtnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFrogetpasswordVMBtnNextClickAndroidViewViewOnClickListener).setValue(frogetpasswordVM));
                        }
                }
                if ((dirtyFlags & 0x116L) != 0) {
                        if (frogetpasswordVM != null) {
                            // read frogetpasswordVM::sendIdentify
                            frogetpasswordVMSendIdentify = (((mFrogetpasswordVMSendIdentifyAndroidViewViewOnClickListener == null) ? (mFrogetpasswordVMSendIdentifyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFrogetpasswordVMSendIdentifyAndroidViewViewOnClickListener).setValue(frogetpasswordVM));
                        }
                }
            if (frogetpasswordVM != null) {
                // read frogetpasswordVM.forgetPassword
                frogetpasswordVMForgetPassword = frogetpasswordVM.forgetPassword;
            }
            // Moves observed slot 1 to the current bean, so that bean's property changes reach
            // onFieldChange after the view model has been swapped. A null bean leaves the slot
            // unregistered.
            updateRegistration(1, frogetpasswordVMForgetPassword);


            // While the bean is null, these reads are skipped and the locals keep null or false.
            // The views then get null text and are disabled.
            if ((dirtyFlags & 0x10eL) != 0) {

                    if (frogetpasswordVMForgetPassword != null) {

                            // read frogetpasswordVM.forgetPassword.tv_identify_text
                            forgetPasswordTvIdentifyText = frogetpasswordVMForgetPassword.getTv_identify_text();
                    }
            }
            if ((dirtyFlags & 0x186L) != 0) {

                    if (frogetpasswordVMForgetPassword != null) {

                            // read frogetpasswordVM.forgetPassword.btn_next_state
                            frogetpasswordVMForgetPasswordBtnNextState = frogetpasswordVMForgetPassword.isBtn_next_state();
                    }
            }
            if ((dirtyFlags & 0x116L) != 0) {

                    if (frogetpasswordVMForgetPassword != null) {

                            // read frogetpasswordVM.forgetPassword.tv_identify_clickable
                            frogetpasswordVMForgetPasswordTvIdentifyClickable = frogetpasswordVMForgetPassword.isTv_identify_clickable();
                    }
            }
            if ((dirtyFlags & 0x126L) != 0) {

                    if (frogetpasswordVMForgetPassword != null) {

                            // read frogetpasswordVM.forgetPassword.phonenumber
                            forgetPasswordphonenumber = frogetpasswordVMForgetPassword.getPhonenumber();
                    }
            }
            if ((dirtyFlags & 0x146L) != 0) {
                    if (frogetpasswordVMForgetPassword != null) {

                            // read frogetpasswordVM.forgetPassword.identify
                            forgetPasswordidentify = frogetpasswordVMForgetPassword.getIdentify();
                    }
            }
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // With btn_next_state false, the button is disabled, and setOnClick also marks it not
            // clickable even though the listener is attached.
            this.btnNext.setEnabled(frogetpasswordVMForgetPasswordBtnNextState);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnNext, frogetpasswordVMBtnNextClick, frogetpasswordVMForgetPasswordBtnNextState);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretIdentify, forgetPasswordidentify);
        }
        // The watcher on dretIdentify calls afterCodeChange and then writes back identify. The
        // watcher on etCode calls afterPhoneNumberChange and then writes back phonenumber.
        if ((dirtyFlags & 0x104L) != 0) {


                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretIdentify, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, frogetpasswordVMAfterCodeChange,
                    dretIdentifyandroidTextAttrChanged);


                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, frogetpasswordVMAfterPhoneNumberChange,
                    etCodeandroidTextAttrChanged);
        }
        // 0x126 is the phonenumber bit plus the view model, bean and full-refresh bits; for
        // example, a phonenumber change alone (0x20) updates etCode's text and nothing else.
        if ((dirtyFlags & 0x126L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, forgetPasswordphonenumber);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentify, forgetPasswordTvIdentifyText);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            this.tvIdentify.setEnabled(frogetpasswordVMForgetPasswordTvIdentifyClickable);
            // Runs whenever tv_identify_clickable changes (0x10), so tvIdentify's enabled state,
            // listener and clickable flag are always set together from the same value.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvIdentify, frogetpasswordVMSendIdentify, frogetpasswordVMForgetPasswordTvIdentifyClickable);
        }
        // Runs after this binding's own views have been updated, and is reached on every pass,
        // including passes that only had the title bit set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value;
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value) {
            this.value = value;
            // For a null view model this returns null, so the caller's expression hands "no
            // listener" straight to the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's btnNextClick.
            this.value.btnNextClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's sendIdentify.
            this.value.sendIdentify(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value;
        public AfterTextChangedImpl setValue(com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to afterPhoneNumberChange; this instance is attached to
            // etCode.
            this.value.afterPhoneNumberChange(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value;
        public AfterTextChangedImpl1 setValue(com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to afterCodeChange; this instance is attached to
            // dretIdentify.
            this.value.afterCodeChange(arg0); 
        }
    }
    public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, com.renvovik.market.R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and then binds the root through bind, which checks
        // its tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_forget_password, null, false), bindingComponent);
    }
    public static ActivityForgetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for activity_forget_password; any other tag, or none,
        // throws a RuntimeException instead of building a binding.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}

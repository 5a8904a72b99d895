/*
 * Keeps the change-account verification screen (a phone field, a code field, a "complete" button,
 * a second button whose label-free handler is timeOnClick, a reminder text and an included title
 * bar) in step with an ActivityChangeAccountVerifyVM. Observable fields of the view model are
 * registered under slot numbers, and each change sets one bit in a shared dirty mask.
 * executeBindings later reads that mask and refreshes only the views tied to the set bits. Typing
 * flows back the other way: two inverse listeners copy EditText text into the view model's code
 * and codephone fields. A view model must be supplied through setActivityChangeAccountVerifyVM or
 * setVariable before any of this has an effect.
 */
package com.renvovik.publiclib.databinding;

import com.renvovik.publiclib.R;

public class ActivityChangeAccountVerifyBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the included title layout: one include hosted by the root view (binding slot 0),
     * whose own binding lands in slot 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the seven view slots that mapBindings fills in the constructor
        // (indices 0 to 6).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {6}, new int[] {R.layout.include_title});
        // No view is mapped by id alone, so every view here is found through its layout tag
        // instead.
        sViewsWithIds = null;
    }
    /**
     * The complete button: its label follows buttonText, it is enabled by nextClickable, and
     * clicks go to buttonOnClick.
     */
    public final android.widget.Button btnComplete;
    /**
     * Two-way bound to the view model's code field; its editor-action listener and after-text hook
     * also come from the view model.
     */
    public final android.widget.EditText etCode;
    /**
     * Two-way bound to the view model's codephone field, with codePhoneChanged as its after-text
     * hook.
     */
    public final android.widget.EditText etTel;
    /**
     * Binding of the included title bar; it is invalidated, checked for pending work and executed
     * together with this binding.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    /**
     * Carries user typing in etCode back into viewModel.code; it is handed to setTextWatcher, so
     * it fires after each text change.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM viewModel = mActivityChangeAccountVerifyVM;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            // With no view model, or with a null code field, the typed text is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the code listener for etTel, writing into viewModel.codephone under the same two
     * null checks.
     */
    private android.databinding.InverseBindingListener etTelandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codephone.get()
            //         is viewModel.codephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTel);
            // viewModel.codephone
            android.databinding.ObservableField<java.lang.String> viewModelCodephone = null;
            // viewModel.codephone != null
            boolean viewModelCodephoneJavaLangObjectNull = false;
            // viewModel
            com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM viewModel = mActivityChangeAccountVerifyVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodephone = viewModel.codephone;

                viewModelCodephoneJavaLangObjectNull = (viewModelCodephone) != (null);
                if (viewModelCodephoneJavaLangObjectNull) {




                    viewModelCodephone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits, one per entry of the flag mapping at the end of the class; guarded by
     * synchronized(this). The -1 start value is replaced at once by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Enabled state follows timeClickable, and clicks go to the view model's timeOnClick.
     */
    public final android.widget.Button tvIdentify;
    /**
     * Shows the view model's bindingTips text.
     */
    public final android.widget.TextView tvPhoneNumberRemind;

    public ActivityChangeAccountVerifyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 7);
        // Walks the view tree and collects the tagged views into an array indexed 0 to 6, which
        // the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.Button) bindings[5];
        // Clearing each layout tag after lookup leaves the tags free for other use, since the
        // views are already held in fields.
        this.btnComplete.setTag(null);
        this.etCode = (android.widget.EditText) bindings[3];
        this.etCode.setTag(null);
        this.etTel = (android.widget.EditText) bindings[4];
        this.etTel.setTag(null);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[6];
        // Registers the title bar as a child binding so its changes and lifecycle follow this one.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdentify = (android.widget.Button) bindings[2];
        this.tvIdentify.setTag(null);
        this.tvPhoneNumberRemind = (android.widget.TextView) bindings[1];
        this.tvPhoneNumberRemind.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 forces a full pass: every mask tested in executeBindings includes it, so
            // with this bit alone all views are rewritten. Assigning rather than OR-ing clears all
            // other pending bits, which this bit makes redundant.
            mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any of this binding's bits are set or if the title bar reports
            // pending work of its own.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 is recognised; any other id leaves the binding untouched and returns
        // false so the caller knows the variable was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setActivityChangeAccountVerifyVM((com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivityChangeAccountVerifyVM(com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM ActivityChangeAccountVerifyVM) {
        // The field is written outside the lock; only the dirty mask is synchronized.
        this.mActivityChangeAccountVerifyVM = ActivityChangeAccountVerifyVM;
        synchronized (this) {
            // Bit 0x80 stands for the view model itself; every mask in executeBindings includes
            // it, so swapping the view model re-reads all its fields and re-creates all listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM getActivityChangeAccountVerifyVM() {
        return mActivityChangeAccountVerifyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // handler maps it to one dirty bit, for example slot 4 (buttonText) to 0x10; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityChangeAccountVerifyVMCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityChangeAccountVerifyVMCodephone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityChangeAccountVerifyVMNextClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 4 :
                return onChangeActivityChangeAccountVerifyVMButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityChangeAccountVerifyVMTimeClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeActivityChangeAccountVerifyVMBindingTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports when its whole value is set, marks the bit;
     * any other fieldId returns false. The five handlers below follow the same pattern with their
     * own bits.
     */
    private boolean onChangeActivityChangeAccountVerifyVMCode(android.databinding.ObservableField<java.lang.String> ActivityChangeAccountVerifyVMCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityChangeAccountVerifyVMCodephone(android.databinding.ObservableField<java.lang.String> ActivityChangeAccountVerifyVMCodephone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityChangeAccountVerifyVMNextClickable(android.databinding.ObservableField<java.lang.Boolean> ActivityChangeAccountVerifyVMNextClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityChangeAccountVerifyVMButtonText(android.databinding.ObservableField<java.lang.String> ActivityChangeAccountVerifyVMButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityChangeAccountVerifyVMTimeClickable(android.databinding.ObservableField<java.lang.Boolean> ActivityChangeAccountVerifyVMTimeClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityChangeAccountVerifyVMBindingTips(android.databinding.ObservableField<java.lang.String> ActivityChangeAccountVerifyVMBindingTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityChangeAccountVerifyVMCodeGet = null;
        android.databinding.ObservableField<java.lang.String> activityChangeAccountVerifyVMCode = null;
        java.lang.String activityChangeAccountVerifyVMButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> activityChangeAccountVerifyVMCodephone = null;
        boolean activityChangeAccountVerifyVMNextClickableGet = false;
        java.lang.String activityChangeAccountVerifyVMBindingTipsGet = null;
        android.databinding.ObservableField<java.lang.Boolean> activityChangeAccountVerifyVMTimeClickable = null;
        java.lang.String activityChangeAccountVerifyVMCodephoneGet = null;
        android.databinding.ObservableField<java.lang.String> activityChangeAccountVerifyVMButtonText = null;
        com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM activityChangeAccountVerifyVM = mActivityChangeAccountVerifyVM;
        android.databinding.ObservableField<java.lang.Boolean> activityChangeAccountVerifyVMNextClickable = null;
        boolean activityChangeAccountVerifyVMTimeClickableGet = false;
        android.widget.TextView.OnEditorActionListener activityChangeAccountVerifyVMEditorListener = null;
        android.widget.TextView.OnEditorActionListener androidWidgetTextViewOnEditorActionActivityChangeAccountVerifyVMEditorListener = null;
        android.databinding.ObservableField<java.lang.String> activityChangeAccountVerifyVMBindingTips = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged activityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        android.view.View.OnClickListener activityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener = null;

        // 0x1f7 is every bit except 0x8 (the title bar), so a title-bar-only change skips all
        // view-model reads and only runs executeBindingsOn at the end.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Each mask is one field's bit plus 0x80 (view model replaced) and 0x100 (full
            // refresh). Example: code.set("123") sets 0x1; 0x1 & 0x181 is non-zero, so code is
            // re-read and etCode updated, while 0x1 & 0x184 is zero and nextClickable is left
            // alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM.code
                        activityChangeAccountVerifyVMCode = activityChangeAccountVerifyVM.code;
                    }
                    // Re-registering on every read moves observation to the current
                    // ObservableField; with no view model the field is null and the slot stops
                    // observing the old one.
                    updateRegistration(0, activityChangeAccountVerifyVMCode);


                    if (activityChangeAccountVerifyVMCode != null) {
                        // read activityChangeAccountVerifyVM.code.get()
                        activityChangeAccountVerifyVMCodeGet = activityChangeAccountVerifyVMCode.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM.nextClickable
                        activityChangeAccountVerifyVMNextClickable = activityChangeAccountVerifyVM.nextClickable;
                    }
                    updateRegistration(2, activityChangeAccountVerifyVMNextClickable);


                    if (activityChangeAccountVerifyVMNextClickable != null) {
                        // read activityChangeAccountVerifyVM.nextClickable.get()
                        activityChangeAccountVerifyVMNextClickableGet = android.databinding.DynamicUtil.safeUnbox(activityChangeAccountVerifyVMNextClickable.get());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM.bindingTips
                        activityChangeAccountVerifyVMBindingTips = activityChangeAccountVerifyVM.bindingTips;
                    }
                    updateRegistration(6, activityChangeAccountVerifyVMBindingTips);


                    if (activityChangeAccountVerifyVMBindingTips != null) {
                        // read activityChangeAccountVerifyVM.bindingTips.get()
                        activityChangeAccountVerifyVMBindingTipsGet = activityChangeAccountVerifyVMBindingTips.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM.timeClickable
                        activityChangeAccountVerifyVMTimeClickable = activityChangeAccountVerifyVM.timeClickable;
                    }
                    updateRegistration(5, activityChangeAccountVerifyVMTimeClickable);


                    if (activityChangeAccountVerifyVMTimeClickable != null) {
                        // read activityChangeAccountVerifyVM.timeClickable.get()
                        activityChangeAccountVerifyVMTimeClickableGet = android.databinding.DynamicUtil.safeUnbox(activityChangeAccountVerifyVMTimeClickable.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM.codephone
                        activityChangeAccountVerifyVMCodephone = activityChangeAccountVerifyVM.codephone;
                    }
                    updateRegistration(1, activityChangeAccountVerifyVMCodephone);


                    if (activityChangeAccountVerifyVMCodephone != null) {
                        // read activityChangeAccountVerifyVM.codephone.get()
                        activityChangeAccountVerifyVMCodephoneGet = activityChangeAccountVerifyVMCodephone.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM.buttonText
                        activityChangeAccountVerifyVMButtonText = activityChangeAccountVerifyVM.buttonText;
                    }
                    updateRegistration(4, activityChangeAccountVerifyVMButtonText);


                    if (activityChangeAccountVerifyVMButtonText != null) {
                        // read activityChangeAccountVerifyVM.buttonText.get()
                        activityChangeAccountVerifyVMButtonTextGet = activityChangeAccountVerifyVMButtonText.get();
                    }
            }

            // Listener wiring depends only on the view model instance (0x80) or a full refresh
            // (0x100), not on field changes, so typing never re-creates listeners.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM::editorListener
                        activityChangeAccountVerifyVMEditorListener = activityChangeAccountVerifyVM.editorListener;
                        androidWidgetTextViewOnEditorActionActivityChangeAccountVerifyVMEditorListener = activityChangeAccountVerifyVMEditorListener;
                    }
                    // Each stub is created once, cached in a field and reused; setValue points it
                    // at the current view model and returns the stub itself, or null when the view
                    // model is null.
                    if (activityChangeAccountVerifyVM != null) {
                        // read activityChangeAccountVerifyVM::codeChanged
                        activityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mActivityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activityChangeAccountVerifyVM));
                        // read activityChangeAccountVerifyVM::codePhoneChanged
                        activityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mActivityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activityChangeAccountVerifyVM));
                    }

                    // Both click listeners come out null when there is no view model: one through
                    // this if, the other through the ternary below.
                    if (activityChangeAccountVerifyVM != null) {
                        // read (activityChangeAccountVerifyVM) != (null) ? activityChangeAccountVerifyVM::buttonOnClick : null
                        activityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener = ((mActivityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener == null) ? (mActivityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener).setValue(activityChangeAccountVerifyVM);
                    }
                    // read (activityChangeAccountVerifyVM) != (null) ? activityChangeAccountVerifyVM::timeOnClick : null
                    activityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener = ((activityChangeAccountVerifyVM) == (null)) ? (null) : ((mActivityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener == null) ? (mActivityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener).setValue(activityChangeAccountVerifyVM);
            }
        }
        // Each view is updated only under the same mask that read its value above, so a skipped
        // read never pushes a stale default into a view.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnComplete, activityChangeAccountVerifyVMButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnComplete.setEnabled(activityChangeAccountVerifyVMNextClickableGet);
        }
        // Listeners are attached before the text updates below, so when the text does change, the
        // new view model's after-text hooks and the inverse listeners already see it.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnComplete.setOnClickListener(activityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener);
            com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM.setEditorActionListener(this.etCode, androidWidgetTextViewOnEditorActionActivityChangeAccountVerifyVMEditorListener);
            // Only the after-text callback is used; the inverse listener passed last is what
            // copies etCode's text into the view model's code.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etTelandroidTextAttrChanged);
            this.tvIdentify.setOnClickListener(activityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener);
        }
        // Writing the view model's value into etCode can fire the text watcher set above, which
        // copies the same value back into code.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, activityChangeAccountVerifyVMCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, activityChangeAccountVerifyVMCodephoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvIdentify.setEnabled(activityChangeAccountVerifyVMTimeClickableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumberRemind, activityChangeAccountVerifyVMBindingTipsGet);
        }
        // Runs last so the title bar refreshes even when none of this binding's own bits were set.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that receives afterTextChanged calls; it is replaced on each rebind by
         * setValue.
         */
        private com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value;
        public AfterTextChangedImpl setValue(com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no callback at all
            // rather than a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { this.value.codeChanged(arg0); }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value;
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.buttonOnClick(arg0); }
    }
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value;
        public AfterTextChangedImpl1 setValue(com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { this.value.codePhoneChanged(arg0); }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.timeOnClick(arg0); }
    }
        /**
         * Cached listener stubs, filled on first use in executeBindings and reused for later view
         * models.
         */
        private OnClickListenerImpl mActivityChangeAccountVerifyVMButtonOnClickAndroidViewViewOnClickListener;
        private AfterTextChangedImpl mActivityChangeAccountVerifyVMCodeChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
        private AfterTextChangedImpl1 mActivityChangeAccountVerifyVMCodePhoneChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
        private OnClickListenerImpl1 mActivityChangeAccountVerifyVMTimeOnClickAndroidViewViewOnClickListener;
        /**
         * Current view model; read without the lock by executeBindings and the inverse listeners,
         * so they act on whichever instance was set last.
         */
        private com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM mActivityChangeAccountVerifyVM;
        public static ActivityChangeAccountVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
            // Uses the process-wide default DataBindingComponent.
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        public static ActivityChangeAccountVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
            // Inflation goes through DataBindingUtil, which finds and builds this binding class
            // for the layout.
            return android.databinding.DataBindingUtil.<ActivityChangeAccountVerifyBinding>inflate(inflater, com.renvovik.market.R.layout.activity_change_account_verify, root, attachToRoot, bindingComponent);
        }
        public static ActivityChangeAccountVerifyBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        public static ActivityChangeAccountVerifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
            // Inflates with no parent and no attach, then binds the detached view directly.
            return bind(inflater.inflate(com.renvovik.market.R.layout.activity_change_account_verify, null, false), bindingComponent);
        }
        public static ActivityChangeAccountVerifyBinding bind(android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        public static ActivityChangeAccountVerifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            // Binding a view from any other layout fails fast here, before the constructor could
            // cast the wrong views from the slot array.
            if (!"layout/activity_change_account_verify_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityChangeAccountVerifyBinding(bindingComponent, view);
        }
    /* flag mapping
        flag 0 (0x1L): activityChangeAccountVerifyVM.code
        flag 1 (0x2L): activityChangeAccountVerifyVM.codephone
        flag 2 (0x4L): activityChangeAccountVerifyVM.nextClickable
        flag 3 (0x8L): iTitle
        flag 4 (0x10L): activityChangeAccountVerifyVM.buttonText
        flag 5 (0x20L): activityChangeAccountVerifyVM.timeClickable
        flag 6 (0x40L): activityChangeAccountVerifyVM.bindingTips
        flag 7 (0x80L): activityChangeAccountVerifyVM
        flag 8 (0x100L): null
    flag mapping end*/
}

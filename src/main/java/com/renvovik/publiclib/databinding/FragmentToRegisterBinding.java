/*
 * Binds a registration screen's views to a RegisterVM view model: text fields, an agreement
 * checkbox, clickable labels and a next button are filled from the model's observable fields and
 * wired to its handler methods. Changes to those observables, or a new model set through
 * setRegister, set bits in mDirtyFlags and request a rebind. executeBindings then reads the bits
 * and refreshes only the views whose masks match. Text typed into the two edit fields flows back
 * through inverse listeners into the model's observables and also reaches the model's
 * aftertextChange method. An included title binding is kept in step by folding its pending state
 * and execution into this binding's own.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.RegisterVM;

public class FragmentToRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.AfterTextChanged.Listener {

    /**
     * Describes a layout with 19 binding slots, in which slot 0 (the root) includes the
     * include_title layout as slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding slots 10 to 18; these views have ids but no bound expressions, so
     * they are only looked up and exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{9}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_server, 10);
        sViewsWithIds.put(R.id.tv_hint_ip, 11);
        sViewsWithIds.put(R.id.et_url, 12);
        sViewsWithIds.put(R.id.tv_hint_web_url, 13);
        sViewsWithIds.put(R.id.et_web_url, 14);
        sViewsWithIds.put(R.id.tv_hint_web_version, 15);
        sViewsWithIds.put(R.id.et_web_version, 16);
        sViewsWithIds.put(R.id.tv_ll_version, 17);
        sViewsWithIds.put(R.id.et_ll_version, 18);
    }

    // views
    public final Button btnNext;
    public final CheckBox cbAgreement;
    public final EditText dretIdentify;
    public final EditText etCode;
    public final AppCompatAutoCompleteTextView etLlVersion;
    public final AppCompatAutoCompleteTextView etUrl;
    public final AppCompatAutoCompleteTextView etWebUrl;
    public final AppCompatAutoCompleteTextView etWebVersion;
    /**
     * Nested binding for the included title; hasPendingBindings, invalidateAll and executeBindings
     * all pass through to it.
     */
    public final IncludeTitleBinding includeTitle;
    public final LinearLayout llServer;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    // variables
    private RegisterVM mRegister;
    // listeners
    private OnCheckedChangeListenerImpl agreementChangedListenerImpl;
    private OnClickListenerImpl3 toAgreementClickListenerImpl;
    private OnClickListenerImpl1 onNextClickListenerImpl;
    private OnClickListenerImpl2 showServerInfoClickListenerImpl;
    private OnClickListenerImpl sendIdentifyClickListenerImpl;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final TextView tvServerInfo;
    public final TextView tvAgreement;
    public final TextView tvHintIp;
    public final TextView tvHintWebUrl;
    public final TextView tvHintWebVersion;
    public final TextView tvIdentify;
    public final TextView tvLlVersion;

    // view listeners
    private final TextViewBindingAdapter.AfterTextChanged etCodeCallback;
    /**
     * Built in the constructor with source ids 1 (etCode) and 2 (dretIdentify); both report back
     * to _internalCallbackAfterTextChanged on this binding.
     */
    private final TextViewBindingAdapter.AfterTextChanged dretIdentifyCallback;
    /**
     * Writes the current text of dretIdentify back into register.identify each time the text
     * changes, making the field two-way.
     */
    private InverseBindingListener dretIdentifyAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of register.identify.get()
            //         is register.identify.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dretIdentify);
            // register != null
            boolean registerJavaLangObjectNull = false;
            // register
            RegisterVM register = mRegister;
            // register != null
            registerJavaLangObjectNull = (register) != (null);
            // With no model bound, or a model whose identify field is null, the typed text is not
            // stored anywhere and nothing else happens.
            if (registerJavaLangObjectNull) {
                // register.identify != null
                boolean registerIdentifyJavaLangObjectNull = false;
                // register.identify
                android.databinding.ObservableField<String> registerIdentify = null;
                registerIdentify = register.identify;
                registerIdentifyJavaLangObjectNull = (registerIdentify) != (null);
                if (registerIdentifyJavaLangObjectNull) {
                    registerIdentify.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as for dretIdentify, but it copies etCode's text into register.phonenumber.
     */
    private InverseBindingListener etCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of register.phonenumber.get()
            //         is register.phonenumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // register != null
            boolean registerJavaLangObjectNull = false;
            // register
            RegisterVM register = mRegister;
            // register != null
            registerJavaLangObjectNull = (register) != (null);
            if (registerJavaLangObjectNull) {
                // register.phonenumber != null
                boolean registerPhonenumberJavaLangObjectNull = false;
                // register.phonenumber
                android.databinding.ObservableField<String> registerPhonenumber = null;
                registerPhonenumber = register.phonenumber;
                registerPhonenumberJavaLangObjectNull = (registerPhonenumber) != (null);
                if (registerPhonenumberJavaLangObjectNull) {
                    registerPhonenumber.set((callbackArg_0));
                }
            }
        }
    };

    /**
     * Resolves every view from the inflated root, clears the binding tags, creates the text
     * callbacks and then marks everything dirty so the first pass binds all views.
     */
    public FragmentToRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and returns an array indexed by binding slot, so each cast
        // below depends on the slot numbers in the layout and in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[8];
        // Clears the tag the layout put on a bound view once mapBindings has used it to find the
        // slot; views looked up only by id keep theirs.
        this.btnNext.setTag(null);
        this.cbAgreement = (CheckBox) bindings[5];
        this.cbAgreement.setTag(null);
        this.dretIdentify = (EditText) bindings[4];
        this.dretIdentify.setTag(null);
        this.etCode = (EditText) bindings[3];
        this.etCode.setTag(null);
        this.etLlVersion = (AppCompatAutoCompleteTextView) bindings[18];
        this.etUrl = (AppCompatAutoCompleteTextView) bindings[12];
        this.etWebUrl = (AppCompatAutoCompleteTextView) bindings[14];
        this.etWebVersion = (AppCompatAutoCompleteTextView) bindings[16];
        this.includeTitle = (IncludeTitleBinding) bindings[9];
        setContainedBinding(this.includeTitle);
        this.llServer = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvServerInfo = (TextView) bindings[6];
        this.tvServerInfo.setTag(null);
        this.tvAgreement = (TextView) bindings[7];
        this.tvAgreement.setTag(null);
        this.tvHintIp = (TextView) bindings[11];
        this.tvHintWebUrl = (TextView) bindings[13];
        this.tvHintWebVersion = (TextView) bindings[15];
        this.tvIdentify = (TextView) bindings[2];
        this.tvIdentify.setTag(null);
        this.tvLlVersion = (TextView) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        etCodeCallback = new android.databinding.generated.callback.AfterTextChanged(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackAfterTextChanged switches on to tell
        // the two fields apart.
        dretIdentifyCallback = new android.databinding.generated.callback.AfterTextChanged(this, 2);
        // Sets flag 0x80, which every mask in executeBindings includes, so the first pass also
        // installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing, which also overwrites the -1L start value,
     * then cascades to the title binding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included title binding still
     * has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 523 is accepted and sent to setRegister; any other id returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 523 :
                setRegister((RegisterVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is part of every field mask, so a new model makes the next pass re-read all its
     * observables, move every registration and rebuild every listener.
     */
    public void setRegister(RegisterVM Register) {
        this.mRegister = Register;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that the register variable changed before the
        // rebind is scheduled.
        notifyPropertyChanged(523);
        super.requestRebind();
    }
    public RegisterVM getRegister() {
        return mRegister;
    }

    /**
     * The localFieldId is the slot given to updateRegistration in executeBindings (0, 2, 3, 4, 5)
     * or slot 1 for the title binding; an unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterPhonenumber((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeRegisterIdentify((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRegisterBtnnextclickable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRegisterAgreementState((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeRegisterTvidentifyclickable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own dirty bit only for fieldId 0 and returns true so a rebind
     * follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangeRegisterPhonenumber(android.databinding.ObservableField<String> RegisterPhonenumber, int fieldId) {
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
    /**
     * Bit 0x2 is left out of every view mask in executeBindings, so a title change only leads to
     * executeBindingsOn(includeTitle) and updates none of this layout's views.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegisterIdentify(android.databinding.ObservableField<String> RegisterIdentify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegisterBtnnextclickable(android.databinding.ObservableBoolean RegisterBtnnextclickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegisterAgreementState(android.databinding.ObservableBoolean RegisterAgreementState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRegisterTvidentifyclickable(android.databinding.ObservableBoolean RegisterTvidentifyclickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads model values for the dirty groups first, then pushes them into views in a second pass,
     * with each group gated by a mask of its observable bit plus 0x40 (model replaced) and 0x80
     * (invalidate all).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable values
        String registerIdentifyGet = null;
        boolean registerAgreementStateGet = false;
        android.databinding.ObservableField<String> registerIdentify = null;
        String registerPhonenumberGet = null;
        boolean registerBtnnextclickableGet = false;
        OnClickListenerImpl1 registerOnNextAndroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl2 registerShowserverinfoAndroidViewViewOnClickListenerNull = null;
        android.databinding.ObservableBoolean registerAgreementState = null;
        // The model is read once into a local, so every group in this pass sees the same instance
        // even if setRegister runs at the same time.
        RegisterVM register = mRegister;
        // field/variable references
        android.databinding.ObservableField<String> registerPhonenumber = null;
        OnCheckedChangeListenerImpl registerOnAgreementChangedAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = null;
        OnClickListenerImpl registerSendIdentifyAndroidViewViewOnClickListenerNull = null;
        boolean registerTvidentifyclickableGet = false;
        android.databinding.ObservableBoolean registerBtnnextclickable = null;
        OnClickListenerImpl3 registerToAgreementAndroidViewViewOnClickListenerNull = null;
        android.databinding.ObservableBoolean registerTvidentifyclickable = null;

        // 0xfd is every bit except the title's 0x2; for example, a phonenumber change gives flags
        // 0x1, which passes here and 0xc1 but no other group.
        if ((dirtyFlags & 0xfdL) != 0) {
                // 0xc1 is phonenumber plus model and invalidate; with a null model the
                // registration is dropped and etCode is later set to null text.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (register != null) {
                        // read register.phonenumber
                        registerPhonenumber = register.phonenumber;
                    }
                    // Moves observation of slot 0 to the current phonenumber object, or stops
                    // observing when it is null, so changes to an old model's field no longer mark
                    // this binding dirty.
                    updateRegistration(0, registerPhonenumber);
                    if (registerPhonenumber != null) {
                        // read register.phonenumber.get()
                        registerPhonenumberGet = registerPhonenumber.get();
                    }
                }
                // 0xe0 pairs the send-identify click listener with tvidentifyclickable, because
                // both are applied together on tvIdentify.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (register != null) {
                        // read (register::sendIdentify)::to Method
                        if (sendIdentifyClickListenerImpl == null) {
                            sendIdentifyClickListenerImpl = new OnClickListenerImpl();
                        }
                        // Reuses one listener instance and points it at the current model;
                        // setValue returns null when the model is null.
                        registerSendIdentifyAndroidViewViewOnClickListenerNull = sendIdentifyClickListenerImpl.setValue(register);
                        // read register.tvidentifyclickable
                        registerTvidentifyclickable = register.tvidentifyclickable;
                    }
                    updateRegistration(5, registerTvidentifyclickable);
                    if (registerTvidentifyclickable != null) {
                        // read register.tvidentifyclickable.get()
                        registerTvidentifyclickableGet = registerTvidentifyclickable.get();
                    }
                }
                // 0xc4 covers the identify text shown in dretIdentify.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (register != null) {
                        // read register.identify
                        registerIdentify = register.identify;
                    }
                    updateRegistration(2, registerIdentify);
                    if (registerIdentify != null) {
                        // read register.identify.get()
                        registerIdentifyGet = registerIdentify.get();
                    }
                }
                // 0xc0 holds no observable bit, so these three listeners are rebuilt only when the
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0 && register != null) {
                    // read (register::onAgreementChanged)::to Method
                    if (agreementChangedListenerImpl == null) {
                        agreementChangedListenerImpl = new OnCheckedChangeListenerImpl();
                    }
                    registerOnAgreementChangedAndroidWidgetCompoundButtonOnCheckedChangeListenerNull = agreementChangedListenerImpl.setValue(register);
                    // read (register::showserverinfo)::to Method
                    if (showServerInfoClickListenerImpl == null) {
                        showServerInfoClickListenerImpl = new OnClickListenerImpl2();
                    }
                    registerShowserverinfoAndroidViewViewOnClickListenerNull = showServerInfoClickListenerImpl.setValue(register);
                    // read (register::toAgreement)::to Method
                    if (toAgreementClickListenerImpl == null) {
                        toAgreementClickListenerImpl = new OnClickListenerImpl3();
                    }
                    registerToAgreementAndroidViewViewOnClickListenerNull = toAgreementClickListenerImpl.setValue(register);
                }
                // The onNext listener is grouped with btnnextclickable under 0xc8 because both are
                // handed to btnNext together.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (register != null) {
                        // read (register::onNext)::to Method
                        if (onNextClickListenerImpl == null) {
                            onNextClickListenerImpl = new OnClickListenerImpl1();
                        }
                        registerOnNextAndroidViewViewOnClickListenerNull = onNextClickListenerImpl.setValue(register);
                        // read register.btnnextclickable
                        registerBtnnextclickable = register.btnnextclickable;
                    }
                    updateRegistration(3, registerBtnnextclickable);
                    if (registerBtnnextclickable != null) {
                        // read register.btnnextclickable.get()
                        registerBtnnextclickableGet = registerBtnnextclickable.get();
                    }
                }
                // 0xd0 covers agreementState, which only drives the checkbox's checked state.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (register != null) {
                        // read register.agreementState
                        registerAgreementState = register.agreementState;
                    }
                    updateRegistration(4, registerAgreementState);
                    if (registerAgreementState != null) {
                        // read register.agreementState.get()
                        registerAgreementStateGet = registerAgreementState.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // Enabled and clickable both follow btnnextclickable; with no model the flag stays
            // false and the listener null, so the button is disabled.
            this.btnNext.setEnabled(registerBtnnextclickableGet);
            ViewBindingAdapter.setOnClick(this.btnNext, registerOnNextAndroidViewViewOnClickListenerNull, registerBtnnextclickableGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The checked state flows one way, from agreementState into the checkbox.
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, registerAgreementStateGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null inverse listener means toggling the box never writes agreementState; only
            // onAgreementChanged on the model is told of the change.
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, registerOnAgreementChangedAndroidWidgetCompoundButtonOnCheckedChangeListenerNull, (android.databinding.InverseBindingListener)null);
            this.tvServerInfo.setOnClickListener(registerShowserverinfoAndroidViewViewOnClickListenerNull);
            this.tvAgreement.setOnClickListener(registerToAgreementAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // For example, if identify holds "1234", dretIdentify is given that text; with no
            // model or a null field it is given null.
            TextViewBindingAdapter.setText(this.dretIdentify, registerIdentifyGet);
        }
        // The watchers are installed only on an invalidate-all pass, since the callbacks and
        // inverse listeners are fixed fields that never depend on the model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dretIdentify, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)this.dretIdentifyCallback, dretIdentifyAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)this.etCodeCallback, etCodeAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, registerPhonenumberGet);
        }
        // 0xe0 applies tvidentifyclickable to both enabled state and clickability, together with
        // the sendIdentify listener.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvIdentify.setEnabled(registerTvidentifyclickableGet);
            ViewBindingAdapter.setOnClick(this.tvIdentify, registerSendIdentifyAndroidViewViewOnClickListenerNull, registerTvidentifyclickableGet);
        }
        // The included title binding runs its own pending work after this layout's views are
        // updated.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private RegisterVM value;
        /**
         * Returning null for a null model means the view gets no listener rather than one whose
         * value is null.
         */
        public OnCheckedChangeListenerImpl setValue(RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the checkbox view and its new checked state to the model's
            // onAgreementChanged.
            this.value.onAgreementChanged(arg0, arg1);
        }
    }
    /**
     * Sends clicks on tvIdentify to the model's sendIdentify, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterVM value;
        public OnClickListenerImpl setValue(RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendIdentify(arg0);
        }
    }
    /**
     * Sends clicks on btnNext to the model's onNext.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterVM value;
        public OnClickListenerImpl1 setValue(RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNext(arg0);
        }
    }
    /**
     * Sends clicks on tvServerInfo to the model's showserverinfo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterVM value;
        public OnClickListenerImpl2 setValue(RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showserverinfo(arg0);
        }
    }
    /**
     * Sends clicks on tvAgreement to the model's toAgreement.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterVM value;
        public OnClickListenerImpl3 setValue(RegisterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgreement(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Source id 1 comes from etCode's callback and 2 from dretIdentify's; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // register != null
                boolean registerJavaLangObjectNull = false;
                // register
                RegisterVM register = mRegister;


                // Without a bound model the text change is dropped; the inverse listener has
                // already tried to store the text separately.
                registerJavaLangObjectNull = (register) != (null);
                if (registerJavaLangObjectNull) {



                    register.aftertextChange(callbackArg_0);
                }
                break;
            }
            // Calls the same model method as case 1, so the model can tell the fields apart only
            // by the Editable it receives.
            case 2: {
                // register != null
                boolean registerJavaLangObjectNull = false;
                // register
                RegisterVM register = mRegister;


                registerJavaLangObjectNull = (register) != (null);
                if (registerJavaLangObjectNull) {



                    register.aftertextChange(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and inflates fragment_to_register into the given parent.
     */
    public static FragmentToRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its root tag; the cast
        // relies on that layout mapping to this class.
        return (FragmentToRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.market.R.layout.fragment_to_register, root, attachToRoot, bindingComponent);
    }
    public static FragmentToRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the root through
        // bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.fragment_to_register, null, false), bindingComponent);
    }
    public static FragmentToRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries the tag of this layout's first variant is accepted; any other
        // view, or one with no tag, throws before any slot is cast.
        if (!"layout/fragment_to_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction does the slot mapping and the first invalidate, so the returned binding is
        // ready for setRegister.
        return new FragmentToRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): register.phonenumber
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): register.identify
        flag 3 (0x8L): register.btnnextclickable
        flag 4 (0x10L): register.agreementState
        flag 5 (0x20L): register.tvidentifyclickable
        flag 6 (0x40L): register
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds the login-verification layout to a LoginVerifyVM. The view model's four observable fields
 * control etCode's focus and text and whether btnNext and tvIdentify are enabled, and its click
 * and text handlers are attached to the views. A changed observable or a new view model sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. Text typed into etCode flows back into the view
 * model's code field through an inverse listener.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.EditTextBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;
import com.renvovik.publiclib.business.viewmodel.lru.LoginVerifyVM;

public class ActivityLoginVerifyBinding extends ViewDataBinding  {

    /**
     * No other layouts are included here, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions; they take array slots 6 to 8 after the six
     * tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_login_verify_notice, 7);
        sViewsWithIds.put(R.id.tv_message_verify_notice, 8);
    }
    // views
    public final Button btnNext;
    public final DrawableRightEditText etCode;
    public final RenvovikImageView ivBg;
    public final ImageView ivClose;
    /**
     * The root and the inner LinearLayout stay private; the constructor only looks them up and
     * clears their tags.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    public final TextView tvIdentify;
    public final TextView tvLoginVerifyNotice;
    public final TextView tvMessageVerifyNotice;
    // variables
    private LoginVerifyVM mLoginverifyvm;
    // listeners
    private OnClickListenerImpl mLoginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginverifyvmOnBtnNextClickAndroidViewViewOnClickListener;
    private OnTextChangedImpl mLoginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * setTextWatcher attaches this listener to etCode, so each text change copies the field's
     * content into vm.code; when the view model or its code field is null the text is dropped.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginverifyvm.code: writes the edit text's content back
            String loginverifyvmCodeJavaLangStringAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringEtCode = null;
            // loginverifyvm
            LoginVerifyVM loginverifyvm = mLoginverifyvm;
            // loginverifyvm != null
            boolean loginverifyvmJavaLangObjectNull = false;
            // loginverifyvm.code
            ObservableField<String> loginverifyvmCode = null;
            // loginverifyvm.code != null
            boolean loginverifyvmCodeJavaLangObjectNull = false;

            loginverifyvmCodeJavaLangStringAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringEtCode = TextViewBindingAdapter.getTextString(etCode);

            loginverifyvmJavaLangObjectNull = (loginverifyvm) != (null);
            if (loginverifyvmJavaLangObjectNull) {
                loginverifyvmCode = loginverifyvm.code;

                loginverifyvmCodeJavaLangObjectNull = (loginverifyvmCode) != (null);
                if (loginverifyvmCodeJavaLangObjectNull) {
                    // Setting code notifies its observers, which reaches
                    // onChangeLoginverifyvmCode, sets bit 0x8 and schedules a rebind of etCode's
                    // text.
                    loginverifyvmCode.set(loginverifyvmCodeJavaLangStringAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringEtCode);
                }
            }
        }
    };

    public ActivityLoginVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Nine slots in all: 0 to 5 for views found by their binding tags, 6 to 8 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        // Clears the tag that mapBindings used to find this bound view; views from sViewsWithIds
        // were found by id and keep their tags.
        this.btnNext.setTag(null);
        this.etCode = (DrawableRightEditText) bindings[4];
        this.etCode.setTag(null);
        this.ivBg = (RenvovikImageView) bindings[6];
        this.ivClose = (ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvIdentify = (TextView) bindings[3];
        this.tvIdentify.setTag(null);
        this.tvLoginVerifyNotice = (TextView) bindings[7];
        this.tvMessageVerifyNotice = (TextView) bindings[8];
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a full rebind pending, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask that executeBindings tests, so one pass reads every
                // field and updates every view; assigning it replaces any narrower bits already
                // set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 357 :
                setLoginverifyvm((com.renvovik.publiclib.business.viewmodel.lru.LoginVerifyVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLoginverifyvm(LoginVerifyVM Vm) {
        this.mLoginverifyvm = Vm;
        synchronized(this) {
            // Bit 0x10 marks a new view model; every mask in executeBindings includes it, so all
            // four observables are read and registered again and all listeners are rebound.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public LoginVerifyVM getLoginverifyvm() {
        return mLoginverifyvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 etRequestFocus, 1
        // isbtnNextEnable, 2 istvIdentifyEnable, 3 code; true means a bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginverifyvmEtRequestFocus((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginverifyvmIsbtnNextEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginverifyvmIstvIdentifyEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginverifyvmCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its own bit (0x1, 0x2, 0x4, 0x8 in slot order), but only when
     * fieldId is 0, meaning the whole observable changed; any other id returns false.
     */
    private boolean onChangeLoginverifyvmEtRequestFocus(ObservableBoolean LoginverifyvmEtRequestFocus, int fieldId) {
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
    private boolean onChangeLoginverifyvmIsbtnNextEnable(ObservableBoolean LoginverifyvmIsbtnNextEnable, int fieldId) {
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
    private boolean onChangeLoginverifyvmIstvIdentifyEnable(ObservableBoolean LoginverifyvmIstvIdentifyEnable, int fieldId) {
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
    private boolean onChangeLoginverifyvmCode(ObservableField<String> LoginverifyvmCode, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // The flags are copied and cleared under the lock, so a change that arrives during
                // this pass sets a new bit and starts another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if
        // setLoginverifyvm runs at the same time.
        com.renvovik.publiclib.business.viewmodel.lru.LoginVerifyVM Vm = mLoginverifyvm;
        java.lang.String loginverifyvmCodeJavaLangString = null;
        android.widget.TextView.OnEditorActionListener loginverifyvmOnEditorActionListener = null;
        boolean loginverifyvmEtRequestFocusAndroidDatabindingObservableBooleanGet = false;
        boolean loginverifyvmIstvIdentifyEnableAndroidDatabindingObservableBooleanGet = false;
        android.databinding.ObservableField<java.lang.String> loginverifyvmCode = null;
        boolean loginverifyvmIsbtnNextEnableAndroidDatabindingObservableBooleanGet = false;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged loginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.databinding.ObservableBoolean loginverifyvmIstvIdentifyEnable = null;
        android.databinding.ObservableBoolean loginverifyvmIsbtnNextEnable = null;
        android.databinding.ObservableBoolean loginverifyvmEtRequestFocus = null;
        android.view.View.OnClickListener loginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginverifyvmOnBtnNextClickAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set, nothing is read and every view update below
        // is skipped by its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the focus bit plus the view-model and all bits. For example, if only
            // etRequestFocus changed, dirtyFlags is 0x1, so only this read and the requestFocus
            // update run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read loginverifyvm.etRequestFocus
                    loginverifyvmEtRequestFocus = (Vm != null) ? Vm.etRequestFocus : null;
                    // Re-registering points slot 0 at the current observable, or at null, so later
                    // changes to a new view model's field reach onFieldChange.
                    updateRegistration(0, loginverifyvmEtRequestFocus);

                    if (loginverifyvmEtRequestFocus != null) {
                        // read loginverifyvm.etRequestFocus.get()
                        loginverifyvmEtRequestFocusAndroidDatabindingObservableBooleanGet = loginverifyvmEtRequestFocus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read loginverifyvm.isbtnNextEnable
                    loginverifyvmIsbtnNextEnable = (Vm != null) ? Vm.isbtnNextEnable : null;
                    updateRegistration(1, loginverifyvmIsbtnNextEnable);

                    if (loginverifyvmIsbtnNextEnable != null) {
                        // read loginverifyvm.isbtnNextEnable.get()
                        loginverifyvmIsbtnNextEnableAndroidDatabindingObservableBooleanGet = loginverifyvmIsbtnNextEnable.get();
                    }
            }
            // Listeners are rebuilt only when the view model changed or everything was
            // invalidated, and only for a non-null view model; otherwise they stay null and the
            // old handlers are removed from the views below.
            if ((dirtyFlags & 0x30L) != 0 && Vm != null) {
                        // read loginverifyvm::onGetIdentifyClick
                        loginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener = ((mLoginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener == null) ? (mLoginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener).setValue(Vm);
                        // read loginverifyvm::onBtnCloseClick
                        loginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener = ((mLoginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener == null) ? (mLoginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener).setValue(Vm);
                        // read loginverifyvm::onBtnNextClick
                        loginverifyvmOnBtnNextClickAndroidViewViewOnClickListener = ((mLoginverifyvmOnBtnNextClickAndroidViewViewOnClickListener == null) ? (mLoginverifyvmOnBtnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginverifyvmOnBtnNextClickAndroidViewViewOnClickListener).setValue(Vm);
                        // read loginverifyvm.onEditorActionListener
                        loginverifyvmOnEditorActionListener = Vm.onEditorActionListener;
                        // read loginverifyvm::onTextChanged
                        loginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mLoginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mLoginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mLoginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(Vm);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read loginverifyvm.istvIdentifyEnable
                    loginverifyvmIstvIdentifyEnable = (Vm != null) ? Vm.istvIdentifyEnable : null;
                    updateRegistration(2, loginverifyvmIstvIdentifyEnable);

                    if (loginverifyvmIstvIdentifyEnable != null) {
                        // read loginverifyvm.istvIdentifyEnable.get()
                        loginverifyvmIstvIdentifyEnableAndroidDatabindingObservableBooleanGet = loginverifyvmIstvIdentifyEnable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read loginverifyvm.code
                    loginverifyvmCode = (Vm != null) ? Vm.code : null;
                    updateRegistration(3, loginverifyvmCode);

                    if (loginverifyvmCode != null) {
                        // read loginverifyvm.code.get()
                        loginverifyvmCodeJavaLangString = loginverifyvmCode.get();
                    }
            }
        }
        // Each update uses the same mask as its read, so a view is only changed when its value was
        // read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnNext.setEnabled(loginverifyvmIsbtnNextEnableAndroidDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnNext.setOnClickListener(loginverifyvmOnBtnNextClickAndroidViewViewOnClickListener);
            LoginFragmentVM.setEditorActionListener(this.etCode, loginverifyvmOnEditorActionListener);
            // One call installs the view model's onTextChanged callback together with the inverse
            // listener; no before-change or after-change callbacks are set.
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, loginverifyvmOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.ivClose.setOnClickListener(loginverifyvmOnBtnCloseClickAndroidViewViewOnClickListener);
            this.tvIdentify.setOnClickListener(loginverifyvmOnGetIdentifyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // For example, if vm.code is set to "1234", bit 0x8 matches mask 0x38, so code is read
            // again and written into etCode.
            TextViewBindingAdapter.setText(this.etCode, loginverifyvmCodeJavaLangString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The value passed is false whenever the view model or its etRequestFocus field is
            // null.
            EditTextBinding.requestFocus(this.etCode, loginverifyvmEtRequestFocusAndroidDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvIdentify.setEnabled(loginverifyvmIstvIdentifyEnableAndroidDatabindingObservableBooleanGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub holds one view model and forwards the event to one handler. setValue(null)
         * returns null, so the binding never installs a stub whose value is null.
         */
        private LoginVerifyVM value;
        public OnClickListenerImpl setValue(LoginVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetIdentifyClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginVerifyVM value;
        public OnClickListenerImpl1 setValue(LoginVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnCloseClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginVerifyVM value;
        public OnClickListenerImpl2 setValue(LoginVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnNextClick(arg0);
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginVerifyVM value;
        public OnTextChangedImpl setValue(LoginVerifyVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * These overloads use the default binding component and differ only in whether a parent and
     * attach flag are given.
     */
    public static ActivityLoginVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding; root and attachToRoot work
        // as they do for LayoutInflater.
        return (ActivityLoginVerifyBinding)DataBindingUtil.<ActivityLoginVerifyBinding>inflate(inflater, com.renvovik.market.R.layout.activity_login_verify, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginVerifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then checks its tag through bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_login_verify, null, false), bindingComponent);
    }
    public static ActivityLoginVerifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginVerifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other tag, including null, throws a
        // RuntimeException instead of binding the wrong view.
        if (!"layout/activity_login_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginVerifyBinding(bindingComponent, view);
    }
}

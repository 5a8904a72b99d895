/*
 * Connects the phone verification layout to a PhoneVerificationVm. The vm's observable fields
 * drive the code text, the identify text and the enabled and clickable state of two buttons. Edits
 * in the identify EditText flow back into vm.identify and into vm.aftertextChange. Observable
 * changes and setVm only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * those bits and refreshes only the views whose mask matches. The two click listener objects are
 * kept per binding and pointed at the current vm on each pass, and the included title binding is
 * bound along with this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.PhoneVerificationVm;

public class ActivityPhoneVerificationBinding extends ViewDataBinding implements AfterTextChanged.Listener {

    /**
     * The single include places include_title inside root view 0 and stores its binding at index 6
     * of the seven-entry bindings array; no views are looked up by id, so sViewsWithIds stays
     * null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{6}, new int[]{R.layout.include_title});
        sViewsWithIds = null;
    }

    public final Button btnNext;
    public final EditText dretIdentify;
    public final TextView etCode;
    public final IncludeTitleBinding includeTitle;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView tvIdentify;
    /**
     * This is the reverse half of the identify field: on each text change it copies the EditText's
     * current string into vm.identify, and does nothing when vm or vm.identify is null.
     */
    private InverseBindingListener dretIdentifyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.identify.get()
            //         is vm.identify.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dretIdentify);
            // localize variables for thread safety
            // vm.identify
            ObservableField<String> vmIdentify = null;
            // vm
            PhoneVerificationVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.identify != null
            boolean vmIdentifyJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmIdentify = vm.identify;

                vmIdentifyJavaLangObjectNull = (vmIdentify) != (null);
                if (vmIdentifyJavaLangObjectNull) {
                    vmIdentify.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Listener objects are created once and reused across rebinds; each pass only swaps in the
     * current vm.
     */
    private OnClickListenerImpl mVmSendIdentifyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnNextAndroidViewViewOnClickListener;
    private PhoneVerificationVm mVm;
    /**
     * Bit layout: 0x1 title include, 0x2 vm.tvidentifyclickable, 0x4 vm.identify, 0x8
     * vm.btnnextclickable, 0x10 vm.phonenumber, 0x20 a new vm, 0x40 full invalidation. The -1
     * start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Routes afterTextChanged events of dretIdentify to _internalCallbackAfterTextChanged with
     * source id 1.
     */
    private final AfterTextChanged mCallback;

    public ActivityPhoneVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots are reserved, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
       Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each captured view has its layout tag cleared; setRootTag afterwards re-tags the root so
        // this binding can be found from it.
        this.btnNext = (Button) bindings[5];
        this.btnNext.setTag(null);
        this.dretIdentify = (EditText) bindings[4];
        this.dretIdentify.setTag(null);
        this.etCode = (TextView) bindings[3];
        this.etCode.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[6];
        // Registers the title binding as a child so its pending state and rebinds are handled
        // together with this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvIdentify = (TextView) bindings[2];
        this.tvIdentify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new AfterTextChanged(this, 1);
        // Marks everything dirty so the first pass binds all values and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes each view, and it is the only bit that reinstalls the text watcher.
            mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included title still has unbound
        // changes.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 656 is recognised and routed to setVm; any other id changes nothing and
        // returns false, so the caller knows it was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((PhoneVerificationVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(PhoneVerificationVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 is in all four refresh masks, so a new vm re-reads every field and rewires
            // both listeners; a null vm binds null text and disabled buttons.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public PhoneVerificationVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 title include, 1
        // tvidentifyclickable, 2 identify, 3 btnnextclickable, 4 phonenumber. Each handler only
        // sets its bit, and returning true lets the base class schedule the rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmTvidentifyclickable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmIdentify((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmBtnnextclickable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmPhonenumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is acted on; any other property id returns false and causes no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTvidentifyclickable(ObservableBoolean VmTvidentifyclickable, int fieldId) {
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

    private boolean onChangeVmIdentify(ObservableField<String> VmIdentify, int fieldId) {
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

    private boolean onChangeVmBtnnextclickable(ObservableBoolean VmBtnnextclickable, int fieldId) {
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

    private boolean onChangeVmPhonenumber(ObservableField<String> VmPhonenumber, int fieldId) {
        switch (fieldId) {
            // Bit 0x10 matches only the 0x70 mask among the view updates. For example 0x10 & 0x68
            // is 0, so a phone number change rewrites etCode alone.
            case 0: {
                synchronized (this) {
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
        // Flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
       ObservableBoolean vmTvidentifyclickable = null;
       PhoneVerificationVm vm = mVm;
       android.databinding.ObservableField<java.lang.String> vmIdentify = null;
       android.view.View.OnClickListener vmSendIdentifyAndroidViewViewOnClickListener = null;
       boolean vmTvidentifyclickableGet = false;
       android.view.View.OnClickListener vmOnNextAndroidViewViewOnClickListener = null;
       boolean vmBtnnextclickableGet = false;
       android.databinding.ObservableField<java.lang.String> vmPhonenumber = null;
       java.lang.String vmIdentifyGet = null;
       java.lang.String vmPhonenumberGet = null;
       android.databinding.ObservableBoolean vmBtnnextclickable = null;

        // 0x7e covers every bit except 0x1, so a change only in the title include skips all vm
        // reads; the include is still bound by executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {

            // Mask 0x62 is full invalidation, new vm or tvidentifyclickable. After setVm the flags
            // hold 0x20, and 0x20 & 0x62 is nonzero, so the listener is rewired and the state
            // re-read.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.tvidentifyclickable
                    vmTvidentifyclickable = vm.tvidentifyclickable;
                    // read vm::sendIdentify
                    OnClickListenerImpl vmSendIdentifyAndroidViewViewOnClickListenerTemp = (mVmSendIdentifyAndroidViewViewOnClickListener == null) ? null : mVmSendIdentifyAndroidViewViewOnClickListener;
                    // setVm7 stores the vm and hands back the kept listener; this branch runs only
                    // with a non-null vm, so the result is never null here.
                    vmSendIdentifyAndroidViewViewOnClickListener = ((vmSendIdentifyAndroidViewViewOnClickListenerTemp == null) ? (mVmSendIdentifyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : vmSendIdentifyAndroidViewViewOnClickListenerTemp).setVm7(vm);
                }
                // Re-registering slot 1 moves observation to the current vm's field; with a null
                // vm the slot gets null and the old field is no longer observed.
                updateRegistration(1, vmTvidentifyclickable);

                if (vmTvidentifyclickable != null) {
                    // read vm.tvidentifyclickable.get()
                    vmTvidentifyclickableGet = vmTvidentifyclickable.get();
                }
            }

            // Mask 0x68 is invalidation, new vm or btnnextclickable; it is handled like the block
            // above with slot 3 and the onNext listener.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.btnnextclickable
                    vmBtnnextclickable = vm.btnnextclickable;
                    // read vm::onNext
                    OnClickListenerImpl1 vmOnNextAndroidViewViewOnClickListenerTemp = (mVmOnNextAndroidViewViewOnClickListener == null) ? null : mVmOnNextAndroidViewViewOnClickListener;
                    vmOnNextAndroidViewViewOnClickListener = ((vmOnNextAndroidViewViewOnClickListenerTemp == null) ? (mVmOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : vmOnNextAndroidViewViewOnClickListenerTemp).setVm8(vm);
                }
                updateRegistration(3, vmBtnnextclickable);

                if (vmBtnnextclickable != null) {
                    // read vm.btnnextclickable.get()
                    vmBtnnextclickableGet = vmBtnnextclickable.get();
                }
            }

            // Mask 0x70 is invalidation, new vm or phonenumber, observed through slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.phonenumber
                    vmPhonenumber = vm.phonenumber;
                }
                updateRegistration(4, vmPhonenumber);

                if (vmPhonenumber != null) {
                    // read vm.phonenumber.get()
                    vmPhonenumberGet = vmPhonenumber.get();
                }
            }

            // Mask 0x64 is invalidation, new vm or identify, observed through slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.identify
                    vmIdentify = vm.identify;
                }
                updateRegistration(2, vmIdentify);

                if (vmIdentify != null) {
                    // read vm.identify.get()
                    vmIdentifyGet = vmIdentify.get();
                }
            }
        }

        // One boolean sets both enabled and clickable state, so false disables btnNext; with a
        // null vm the listener is null and the button ends up disabled.
        if ((dirtyFlags & 0x68L) != 0) {
            this.btnNext.setEnabled(vmBtnnextclickableGet);
            ViewBindingAdapter.setOnClick(this.btnNext, vmOnNextAndroidViewViewOnClickListener, vmBtnnextclickableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.dretIdentify, vmIdentifyGet);
        }
        // The watcher is attached only on full invalidation because mCallback and the reverse
        // listener never change. Each edit then both calls the vm and updates vm.identify.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.dretIdentify, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null), (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (null), (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (mCallback), dretIdentifyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, vmPhonenumberGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvIdentify.setEnabled(vmTvidentifyclickableGet);
            ViewBindingAdapter.setOnClick(this.tvIdentify, vmSendIdentifyAndroidViewViewOnClickListener, vmTvidentifyclickableGet);
        }
        // Runs on every pass, whatever the flags, so the title include applies its own pending
        // changes.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // localize variables for thread safety
        // vm
        PhoneVerificationVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is ignored because mCallback is the only callback; the Editable is passed on
        // only while a vm is set, so edits before setVm are dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.aftertextChange(callbackArg_0);
        }
    }

    /**
     * Every inflate and bind overload ends in the constructor; the ones without a component use
     * the default DataBindingComponent.
     */
    public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhoneVerificationBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_phone_verification, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneVerificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_phone_verification, null, false), bindingComponent);
    }

    public static ActivityPhoneVerificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneVerificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with RuntimeException instead
        // of being mapped wrongly.
        if (!"layout/activity_phone_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneVerificationBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PhoneVerificationVm vm;

        /**
         * Returns null for a null vm, so the caller clears the click listener instead of attaching
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setVm7(PhoneVerificationVm vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // vm is non-null here because executeBindings attaches this listener only after setVm7
            // received a non-null vm.
            vm.sendIdentify(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private PhoneVerificationVm vm;

        public OnClickListenerImpl1 setVm8(PhoneVerificationVm vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Like the listener above, this is attached only once setVm8 stored a non-null vm.
            vm.onNext(arg0);
        }
    }
}

/*
 * Binds the password-or-code confirmation screen to an InputPwdCodeVM. The constructor pulls the
 * layout's views into fields. Each vm swap, observable update or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the vm observables whose bits are set, and re-registers them in slots 0 to 5 so later
 * changes come back through onFieldChange; it then pushes text, visibility, icon and title to the
 * views. The two edit fields write typed text back into walletPwd and verifyCode, and five click
 * listeners reach vm methods through _internalCallbackOnClick, keyed by source id.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.llwalletbundle.R;

/**
 * Implements OnClickListener.Listener so each OnClickListener built with this calls back into
 * _internalCallbackOnClick with the source id given at construction.
 */
public class FragmentInputPwdCodeBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions, found by id and placed in slots 9 to 11 of the array from
     * mapBindings; the constructor does not clear their tags as it does for the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_confirm, 9);
        sViewsWithIds.put(R.id.rl_confirm_title, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }

    public final android.widget.EditText etPayPwd;
    public final android.widget.ImageView ivShowPwd;
    /**
     * The field suffix is not the source id: mCallback1 is id 1, mCallback5 is id 2, mCallback6 is
     * id 3, mCallback7 is id 4 and mCallback8 is id 5.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.EditText mboundView4;
    private final android.widget.TextView mboundView7;
    private final android.widget.Button mboundView8;
    /**
     * Read again at the moment of every click and text change, so callbacks follow whatever vm was
     * set last.
     */
    private com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM mVm;
    /**
     * Runs on each text change of etPayPwd once the 0x80 pass in executeBindings has attached it,
     * copying the text into vm.walletPwd; with a null vm or null walletPwd the text is dropped.
     * The set fires onChangeVmWalletPwd, which sets bit 0x10, and the next rebind writes the value
     * back into the field.
     */
    private android.databinding.InverseBindingListener etPayPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.walletPwd.get()
            //         is vm.walletPwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPayPwd);
            // localize variables for thread safety
            // vm.walletPwd != null
            boolean vmWalletPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.walletPwd
            android.databinding.ObservableField<java.lang.String> vmWalletPwd = null;
            // vm
            com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWalletPwd = vm.walletPwd;

                vmWalletPwdJavaLangObjectNull = (vmWalletPwd) != (null);
                if (vmWalletPwdJavaLangObjectNull) {




                    vmWalletPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the code field mboundView4 and vm.verifyCode, coming back through bit
     * 0x1.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.verifyCode
            android.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
            // vm
            com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verifyCode != null
            boolean vmVerifyCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifyCode = vm.verifyCode;

                vmVerifyCodeJavaLangObjectNull = (vmVerifyCode) != (null);
                if (vmVerifyCodeJavaLangObjectNull) {




                    vmVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final android.widget.RelativeLayout rlConfirm;
    public final android.widget.RelativeLayout rlConfirmTitle;
    public final android.widget.TextView tvSendMessage;
    public final android.view.View vLine;
    /**
     * Bits: 0x1 verifyCode, 0x2 isSendMessageEnable, 0x4 leaveMessage, 0x8 isPwdSee, 0x10
     * walletPwd, 0x20 isMessageViewShow, 0x40 vm replaced, 0x80 full rebind including listeners.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentInputPwdCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 6);
        // 12 slots: index 0 is the root, 1 to 8 are tagged views carrying bindings, 9 to 11 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etPayPwd = ((android.widget.EditText) bindings[5]);
        // Clearing the tag that located the view leaves it free for other uses.
        this.etPayPwd.setTag(null);
        this.ivShowPwd = ((android.widget.ImageView) bindings[6]);
        this.ivShowPwd.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4 = ((android.widget.EditText) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.widget.Button) bindings[8]);
        this.mboundView8.setTag(null);
        this.rlConfirm = ((android.widget.RelativeLayout) bindings[9]);
        this.rlConfirmTitle = ((android.widget.RelativeLayout) bindings[10]);
        this.tvSendMessage = ((android.widget.TextView) bindings[3]);
        this.tvSendMessage.setTag(null);
        this.vLine = ((android.view.View) bindings[11]);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback8 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first executeBindings set every view and attach all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x80 passes every mask tested in executeBindings, so it
            // covers all the other bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a view still lags behind the vm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the only variable id accepted, the same one setVm announces; other ids return
            // false so the caller knows nothing was set. A value of another type fails the cast
            // with a ClassCastException.
            case 656 :
                setVm((com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM Vm) {
        // Bit 0x40 is in every value mask (0xc1 to 0xe0), so all six observables are re-read and
        // their registrations moved to the new vm; the 0x80 listener block is not rerun.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its vm variable changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsSendMessageEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmLeaveMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsPwdSee((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmWalletPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsMessageViewShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(android.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; returning true
        // asks for a rebind, while other field ids are ignored.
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
    private boolean onChangeVmIsSendMessageEnable(android.databinding.ObservableBoolean VmIsSendMessageEnable, int fieldId) {
        // Sets bit 0x2, which drives whether tvSendMessage is clickable.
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
    private boolean onChangeVmLeaveMessage(android.databinding.ObservableField<java.lang.String> VmLeaveMessage, int fieldId) {
        // Sets bit 0x4, which refreshes the text of tvSendMessage.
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
    private boolean onChangeVmIsPwdSee(android.databinding.ObservableField<java.lang.Boolean> VmIsPwdSee, int fieldId) {
        // Sets bit 0x8, which swaps the ivShowPwd icon.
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
    private boolean onChangeVmWalletPwd(android.databinding.ObservableField<java.lang.String> VmWalletPwd, int fieldId) {
        // Sets bit 0x10, which rewrites the etPayPwd text.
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
    private boolean onChangeVmIsMessageViewShow(android.databinding.ObservableField<java.lang.Boolean> VmIsMessageViewShow, int fieldId) {
        // Sets bit 0x20, which switches visibility and title between the two modes.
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

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the same lock, so a change arriving during the work
            // below sets fresh bits and another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.walletPwd.get()
        java.lang.String vmWalletPwdGet = null;
        // vm.walletPwd
        android.databinding.ObservableField<java.lang.String> vmWalletPwd = null;
        // vm.isPwdSee
        android.databinding.ObservableField<java.lang.Boolean> vmIsPwdSee = null;
        // vm.isPwdSee.get()
        boolean vmIsPwdSeeGet = false;
        // Icon for ivShowPwd, filled in only when a bit in 0xc8 is set.
        android.graphics.drawable.Drawable vmIsPwdSeeMboundView1AndroidDrawableJavaLangObjectNullIconPwdSeeMboundView1AndroidDrawableIconPwdSeeNot = null;
        // vm.verifyCode
        android.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
        // vm.isMessageViewShow
        android.databinding.ObservableField<java.lang.Boolean> vmIsMessageViewShow = null;
        // vm.isSendMessageEnable
        android.databinding.ObservableBoolean vmIsSendMessageEnable = null;
        // vm.isPwdSee != null
        boolean vmIsPwdSeeJavaLangObjectNull = false;
        // vm.verifyCode.get()
        java.lang.String vmVerifyCodeGet = null;
        // vm.leaveMessage
        android.databinding.ObservableField<java.lang.String> vmLeaveMessage = null;
        com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;
        // vm.isMessageViewShow.get()
        boolean vmIsMessageViewShowGet = false;
        // vm.isMessageViewShow.get() ? R.string.message_confirm : R.string.ll_pwd_confirm
        java.lang.String vmIsMessageViewShowTvTitleAndroidStringMessageConfirmTvTitleAndroidStringLlPwdConfirm = null;
        java.lang.String vmLeaveMessageGet = null;
        // vm.isSendMessageEnable.get()
        boolean vmIsSendMessageEnableGet = false;
        // vm.isMessageViewShow != null
        boolean vmIsMessageViewShowJavaLangObjectNull = false;
        // vm.walletPwd != null
        boolean vmWalletPwdJavaLangObjectNull = false;
        // vm.verifyCode != null
        boolean vmVerifyCodeJavaLangObjectNull = false;
        // vm.isMessageViewShow.get() ? View.VISIBLE : View.GONE
        int vmIsMessageViewShowBindingUtilsVisible = 0;
        // vm.isMessageViewShow.get() ? View.GONE : View.VISIBLE
        int vmIsMessageViewShowBindingUtilsGoneViewVISIBLE = 0;


        // 0xff covers all eight bits; with none set, no value is computed and none of the view
        // blocks below fire.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is vm replaced, full rebind or verifyCode changed; for example setVm sets
                // 0x40, and 0x40 & 0xc1 is nonzero, so the code is re-read.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.verifyCode
                            vmVerifyCode = vm.verifyCode;
                        }
                        // Moves slot 0 to the current observable, or to none when it is null, so
                        // changes to an earlier vm's field stop arriving.
                        updateRegistration(0, vmVerifyCode);

                        // With a null vm or null field the text stays null and the code field is
                        // given null text.
                        vmVerifyCodeJavaLangObjectNull = (vmVerifyCode) != (null);
                        if (vmVerifyCodeJavaLangObjectNull) {
                            // read vm.verifyCode.get()
                            vmVerifyCodeGet = vmVerifyCode.get();
                        }
                }
                // 0xc2: vm replaced, full rebind or isSendMessageEnable changed; a null source
                // leaves false.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.isSendMessageEnable
                            vmIsSendMessageEnable = vm.isSendMessageEnable;
                        }
                        updateRegistration(1, vmIsSendMessageEnable);

                        if (vmIsSendMessageEnable != null) {
                            // read vm.isSendMessageEnable.get()
                            vmIsSendMessageEnableGet = vmIsSendMessageEnable.get();
                        }
                }
                // 0xc4: vm replaced, full rebind or leaveMessage changed.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.leaveMessage
                            vmLeaveMessage = vm.leaveMessage;
                        }
                        updateRegistration(2, vmLeaveMessage);

                        if (vmLeaveMessage != null) {
                            // read vm.leaveMessage.get()
                            vmLeaveMessageGet = vmLeaveMessage.get();
                        }
                }
                // 0xc8: vm replaced, full rebind or isPwdSee changed.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (vm != null) {
                            // read vm.isPwdSee
                            vmIsPwdSee = vm.isPwdSee;
                        }
                        updateRegistration(3, vmIsPwdSee);

                        vmIsPwdSeeJavaLangObjectNull = (vmIsPwdSee) != (null);
                        if (vmIsPwdSeeJavaLangObjectNull) {
                            // read vm.isPwdSee.get()
                            vmIsPwdSeeGet = DynamicUtil.safeUnbox(vmIsPwdSee.get());
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(vmIsPwdSeeGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vm.isPwdSee.get() ? @drawable/icon_pwd_see : @drawable/icon_pwd_see_not
                        vmIsPwdSeeMboundView1AndroidDrawableJavaLangObjectNullIconPwdSeeMboundView1AndroidDrawableIconPwdSeeNot = ((vmIsPwdSeeGet) ? (getDrawableFromResource(ivShowPwd, R.drawable.icon_pwd_see)) : (getDrawableFromResource(ivShowPwd, R.drawable.icon_pwd_see_not)));
                }
                // 0xd0: vm replaced, full rebind or walletPwd changed.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.walletPwd
                            vmWalletPwd = vm.walletPwd;
                        }
                        updateRegistration(4, vmWalletPwd);

                        vmWalletPwdJavaLangObjectNull = (vmWalletPwd) != (null);
                        if (vmWalletPwdJavaLangObjectNull) {
                            // read vm.walletPwd.get()
                            vmWalletPwdGet = vmWalletPwd.get();
                        }
                }
                // 0xe0: vm replaced, full rebind or isMessageViewShow changed; a null field counts
                // as false.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (vm != null) {
                            // read vm.isMessageViewShow
                            vmIsMessageViewShow = vm.isMessageViewShow;
                        }
                        updateRegistration(5, vmIsMessageViewShow);

                        vmIsMessageViewShowJavaLangObjectNull = (vmIsMessageViewShow) != (null);
                        if (vmIsMessageViewShowJavaLangObjectNull) {
                            // read vm.isMessageViewShow.get()
                            vmIsMessageViewShowGet = DynamicUtil.safeUnbox(vmIsMessageViewShow.get());
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(vmIsMessageViewShowGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read vm.isMessageViewShow.get() ? View.VISIBLE : View.GONE
                        vmIsMessageViewShowBindingUtilsVisible = ((vmIsMessageViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.isMessageViewShow.get() ? View.GONE : View.VISIBLE
                        vmIsMessageViewShowBindingUtilsGoneViewVISIBLE = ((vmIsMessageViewShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read vm.isMessageViewShow.get() ? @string/message_confirm : @string/ll_pwd_confirm
                    vmIsMessageViewShowTvTitleAndroidStringMessageConfirmTvTitleAndroidStringLlPwdConfirm = ((vmIsMessageViewShowGet) ? (mboundView2.getResources().getString(R.string.message_confirm)) : (mboundView2.getResources().getString(R.string.ll_pwd_confirm)));
                }

        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writes the vm password into etPayPwd.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPayPwd, vmWalletPwdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // When isMessageViewShow is true, etPayPwd, ivShowPwd and mboundView7 go GONE,
            // mboundView4 and tvSendMessage show, and the title is message_confirm. False or null
            // reverses every visibility and uses ll_pwd_confirm.
            this.etPayPwd.setVisibility(vmIsMessageViewShowBindingUtilsGoneViewVISIBLE);
            this.ivShowPwd.setVisibility(vmIsMessageViewShowBindingUtilsGoneViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmIsMessageViewShowTvTitleAndroidStringMessageConfirmTvTitleAndroidStringLlPwdConfirm);
            this.mboundView4.setVisibility(vmIsMessageViewShowBindingUtilsVisible);
            this.mboundView7.setVisibility(vmIsMessageViewShowBindingUtilsGoneViewVISIBLE);
            this.tvSendMessage.setVisibility(vmIsMessageViewShowBindingUtilsVisible);
        }
        // Only the full rebind attaches watchers and click listeners; setVm does not reattach
        // them, which works because each one reads mVm when it runs.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three one-way text callbacks are null; only the inverse listener is attached, so
            // edits flow into the vm.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPayPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPayPwdandroidTextAttrChanged);
            this.ivShowPwd.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Applies the icon picked from isPwdSee above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShowPwd, vmIsPwdSeeMboundView1AndroidDrawableJavaLangObjectNullIconPwdSeeMboundView1AndroidDrawableIconPwdSeeNot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes the vm code into mboundView4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVerifyCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows leaveMessage as the text of tvSendMessage.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendMessage, vmLeaveMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Attaches mCallback5 and sets clickable from isSendMessageEnable, so with a null vm
            // or null flag the view is not clickable.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSendMessage, mCallback5, vmIsSendMessageEnableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 returnBack on mboundView1, 2 payAgain on tvSendMessage, 3 onPwdSeeClick on ivShowPwd,
        // 4 doForgetPwd on mboundView7, 5 onConfirm on mboundView8; unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;


                // With no vm set, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.payAgain(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;


                // With no vm set, the icon tap is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPwdSeeClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;


                // With no vm set, the tap on mboundView1 is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.returnBack(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;


                // With no vm set, the tap on mboundView7 is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.doForgetPwd(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM vm = mVm;


                // With no vm set, the button tap is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onConfirm(callbackArg_0);
                }
                break;
            }
        }
    }
    public static FragmentInputPwdCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_input_pwd_code from the com.renvovik.trading resources through
        // DataBindingUtil, optionally attaching it to root.
        return android.databinding.DataBindingUtil.<FragmentInputPwdCodeBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_input_pwd_code, root, attachToRoot, bindingComponent);
    }
    public static FragmentInputPwdCodeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, whose tag check must pass.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_input_pwd_code, null, false), bindingComponent);
    }
    public static FragmentInputPwdCodeBinding inflate(LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInputPwdCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInputPwdCodeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws a
        // RuntimeException instead of building a binding.
        if (!"layout/fragment_input_pwd_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInputPwdCodeBinding(bindingComponent, view);
    }
    public static FragmentInputPwdCodeBinding bind(View view) {
        // Binds an already inflated view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}

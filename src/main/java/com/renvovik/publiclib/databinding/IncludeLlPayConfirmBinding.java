/*
 * Binds an LLPayFragmentVM model to a payment confirmation layout. The layout holds a password
 * field, a verification-code field, a send-message text, a title, a password-visibility icon and
 * buttons. When the model or one of its observable fields changes, onFieldChange sets a bit in the
 * shared mDirtyFlags mask and the binding asks for a rebind. executeBindings later takes a
 * snapshot of that mask, clears it, re-reads only the fields whose bits are set and pushes the
 * results to the views. Text typed into the two edit fields flows back into walletPwd and
 * verifyCode through inverse listeners. Clicks go through small reusable holder classes that
 * forward to methods on the model.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.publiclib.R;

/**
 * Each observable the binding watches gets a local slot id from 0 to 6: 0 for vm, 1 for
 * verifyCode, 2 for isSendMessageEnable, 3 for leaveMessage, 4 for isPwdSee, 5 for walletPwd and 6
 * for isMessageViewShow. Slot n sets dirty bit 1<<n, and bit 0x80 means a full rebind.
 */
public class IncludeLlPayConfirmBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions. Mapping them to array slots 8 and 9 lets the
     * constructor pick them out of the same bindings array as the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_confirm_title, 8);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.v_line, 9);
    }
    // views
    public final android.widget.EditText etPayPwd;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.EditText mboundView4;
    private final android.widget.ImageView mboundView6;
    private final android.widget.Button mboundView7;
    public final android.widget.RelativeLayout rlConfirm;
    public final android.widget.RelativeLayout rlConfirmTitle;
    public final android.widget.TextView tvSendMessage;
    public final android.view.View vLine;
    // variables
    private com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM mVm;
    // listeners
    private com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl mVmPayAgainAndroidViewViewOnClickListener;
    private com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl1 mVmOnConfirmAndroidViewViewOnClickListener;
    private com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl2 mVmReturnBackAndroidViewViewOnClickListener;
    private com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl3 mVmOnPwdSeeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPayPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.walletPwd.get()
            //         is vm.walletPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPayPwd);
            // localize variables for thread safety
            // vm.walletPwd
            android.databinding.ObservableField<java.lang.String> vmWalletPwd = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm = mVm;
            // vm.walletPwd != null
            boolean vmWalletPwdJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWalletPwd = vm.walletPwd;

                vmWalletPwdJavaLangObjectNull = (vmWalletPwd) != (null);
                if (vmWalletPwdJavaLangObjectNull) {




                    // Setting the field fires onChangeVmWalletPwd, which sets bit 0x20, so the
                    // next pass writes the same text back into etPayPwd.
                    vmWalletPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the password listener for the verification-code EditText (mboundView4). It writes
     * into vm.verifyCode only when both vm and verifyCode are non-null.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.verifyCode != null
            boolean vmVerifyCodeJavaLangObjectNull = false;
            // vm.verifyCode
            android.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
            // vm
            com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifyCode = vm.verifyCode;

                vmVerifyCodeJavaLangObjectNull = (vmVerifyCode) != (null);
                if (vmVerifyCodeJavaLangObjectNull) {




                    // This set triggers onChangeVmVerifyCode, which sets bit 0x2 and echoes the
                    // value back into mboundView4 on the next rebind.
                    vmVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills ten slots. Slots 0 to 7 are views tagged for
     * binding and slots 8 and 9 come from sViewsWithIds. Each tagged view has its tag cleared
     * after it is taken.
     */
    public IncludeLlPayConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 tells the base class how many observable registration slots to keep; it matches
        // the 0 to 6 cases in onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPayPwd = (android.widget.EditText) bindings[5];
        this.etPayPwd.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rlConfirm = (android.widget.RelativeLayout) bindings[0];
        this.rlConfirm.setTag(null);
        this.rlConfirmTitle = (android.widget.RelativeLayout) bindings[8];
        this.tvSendMessage = (android.widget.TextView) bindings[3];
        this.tvSendMessage.setTag(null);
        // rlConfirmTitle and vLine are found by id rather than by tag, so their tags are not
        // cleared.
        this.vLine = (android.view.View) bindings[9];
        setRootTag(root);
        // Ends by scheduling the first full bind, so views are filled even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x80 stays set. Every mask tested in
                // executeBindings includes 0x80, so this one bit makes every branch run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is due. This layout has no included child bindings to ask as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the vm id, so callers can tell the variable does not
        // belong to this layout. A wrong object type under id 656 fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            // id of the vm variable
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Accepts null. Every read in executeBindings guards against a null vm, so the views fall back
     * to null text, false flags and the matching visibilities, and their click listeners are
     * removed.
     */
    public void setVm(com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm) {
        // Moves the slot-0 observer onto the new model, so changes on the old model no longer
        // reach this binding.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM getVm() {
        return mVm;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration, which decides which handler
     * and dirty bit apply. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM) object, fieldId);
            case 1 :
                return onChangeVmVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsSendMessageEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLeaveMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsPwdSee((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmWalletPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsMessageViewShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to property id 0, a change of the whole object, and ignores notifications for
     * single properties. Bit 0x1 is part of every mask in executeBindings, so this re-reads every
     * field and rebuilds the listeners.
     */
    private boolean onChangeVm(com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm, int fieldId) {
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
     * The same pattern holds for each field handler below: property id 0 sets that slot's bit
     * (0x2, 0x4, 0x8, 0x10, 0x20 or 0x40 in order) and returns true.
     */
    private boolean onChangeVmVerifyCode(android.databinding.ObservableField<java.lang.String> vmVerifyCode, int fieldId) {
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
    private boolean onChangeVmIsSendMessageEnable(android.databinding.ObservableBoolean vmIsSendMessageEnable, int fieldId) {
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
    private boolean onChangeVmLeaveMessage(android.databinding.ObservableField<java.lang.String> vmLeaveMessage, int fieldId) {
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
    private boolean onChangeVmIsPwdSee(android.databinding.ObservableField<java.lang.Boolean> vmIsPwdSee, int fieldId) {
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
    private boolean onChangeVmWalletPwd(android.databinding.ObservableField<java.lang.String> vmWalletPwd, int fieldId) {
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
    private boolean onChangeVmIsMessageViewShow(android.databinding.ObservableField<java.lang.Boolean> vmIsMessageViewShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works from a local copy of the mask, so bits set by changes during this pass stay in
     * mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under the same lock, so no change that arrives between
        // them can be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSendMessageEnableGet = false;
        int vmIsMessageViewShowViewVISIBLEViewGONE = 0;
        int vmIsMessageViewShowViewGONEViewVISIBLE = 0;
        java.lang.String vmVerifyCodeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsPwdSee = null;
        com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm = mVm;
        android.databinding.ObservableBoolean vmIsSendMessageEnable = null;
        java.lang.Boolean vmIsPwdSeeGet = null;
        android.databinding.ObservableField<java.lang.String> vmLeaveMessage = null;
        java.lang.String vmLeaveMessageGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsMessageViewShow = null;
        android.graphics.drawable.Drawable vmIsPwdSeeViewMboundView6AndroidDrawableIconPwdSeeViewMboundView6AndroidDrawableIconPwdSeeNot = null;
        int colorTvSendMessageTextColorJavaLangStringVmIsSendMessageEnableGetComRenvovikTradingRColorWhiteTvSendMessageGetColorComRenvovikTradingRColorTextGray = 0;
        com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl vmPayAgainViewTvSendMessageAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmWalletPwd = null;
        android.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
        java.lang.String vmWalletPwdGet = null;
        java.lang.Boolean vmIsMessageViewShowGet = null;
        java.lang.String javaLangStringVmIsMessageViewShowGetAttrStringJavaLangObjectNullViewTvSendMessageGetResourcesGetStringRStringMessageConfirmViewTvSendMessageGetResourcesGetStringRStringPwdConfirm = null;
        com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl1 vmOnConfirmViewTvSendMessageAndroidViewViewOnClickListener = null;
        com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl2 vmReturnBackViewTvSendMessageAndroidViewViewOnClickListener = null;
        com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl3 vmOnPwdSeeClickViewTvSendMessageAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits a model or full rebind can set. With none of them set, every
        // read is skipped and only the view updates below are tested.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 means the vm, its isSendMessageEnable field or a full rebind. Example: toggling
            // isSendMessageEnable sets 0x4 and lands here without re-reading any other field.
            if ((dirtyFlags & 0x85L) != 0) {

                if (vm != null) {
                    // read vm::payAgain
                    vmPayAgainViewTvSendMessageAndroidViewViewOnClickListener = (mVmPayAgainAndroidViewViewOnClickListener == null ? (mVmPayAgainAndroidViewViewOnClickListener = new com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl()) : mVmPayAgainAndroidViewViewOnClickListener).setVm(vm);
                    // read vm.isSendMessageEnable
                    vmIsSendMessageEnable = vm.isSendMessageEnable;
                }
                // Called even when vm is null. With a null field, the observer on any previously
                // registered isSendMessageEnable is dropped.
                updateRegistration(2, vmIsSendMessageEnable);


                if (vmIsSendMessageEnable != null) {
                    vmIsSendMessageEnableGet = vmIsSendMessageEnable.get();
                }
                // These higher bits record which branch was taken and are set only on the local
                // copy.
                if((dirtyFlags & 0x85L) != 0) {
                    if(vmIsSendMessageEnableGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A true flag gives white text and a false flag text_gray, both read through
                // tvSendMessage's context from the com.renvovik.trading resources.
                colorTvSendMessageTextColorJavaLangStringVmIsSendMessageEnableGetComRenvovikTradingRColorWhiteTvSendMessageGetColorComRenvovikTradingRColorTextGray = ((vmIsSendMessageEnableGet) ? (getColorFromResource(tvSendMessage, com.renvovik.trading.R.color.white)) : (getColorFromResource(tvSendMessage, com.renvovik.trading.R.color.text_gray)));
            }
            // With a null vm, the three listeners stay null and are set as null listeners further
            // down, so clicks on those views do nothing.
            if ((dirtyFlags & 0x81L) != 0 && vm != null) {


                vmOnConfirmViewTvSendMessageAndroidViewViewOnClickListener = (mVmOnConfirmAndroidViewViewOnClickListener == null ? (mVmOnConfirmAndroidViewViewOnClickListener = new com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl1()) : mVmOnConfirmAndroidViewViewOnClickListener).setVm(vm);
                vmReturnBackViewTvSendMessageAndroidViewViewOnClickListener = (mVmReturnBackAndroidViewViewOnClickListener == null ? (mVmReturnBackAndroidViewViewOnClickListener = new com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl2()) : mVmReturnBackAndroidViewViewOnClickListener).setVm(vm);
                vmOnPwdSeeClickViewTvSendMessageAndroidViewViewOnClickListener = (mVmOnPwdSeeClickAndroidViewViewOnClickListener == null ? (mVmOnPwdSeeClickAndroidViewViewOnClickListener = new com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding.OnClickListenerImpl3()) : mVmOnPwdSeeClickAndroidViewViewOnClickListener).setVm(vm);
            }
            if ((dirtyFlags & 0x83L) != 0) {


                    // read vm.verifyCode
                    vmVerifyCode = ((vm != null) ? (vm.verifyCode) : (null));
                    // Moves slot 1 onto the current verifyCode field, so edits to that field mark
                    // bit 0x2.
                    updateRegistration(1, vmVerifyCode);


                    vmVerifyCodeGet = (vmVerifyCode) != null ? vmVerifyCode.get() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    // read vm.leaveMessage
                    vmLeaveMessage = ((vm != null) ? (vm.leaveMessage) : (null));
                    updateRegistration(3, vmLeaveMessage);


                    vmLeaveMessageGet = (vmLeaveMessage) != null ? vmLeaveMessage.get() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    // read vm.isPwdSee
                    vmIsPwdSee = ((vm != null) ? (vm.isPwdSee) : (null));
                    updateRegistration(4, vmIsPwdSee);
                    // read vm.isPwdSee.get()
                    vmIsPwdSeeGet = (vmIsPwdSee) != null ? vmIsPwdSee.get() : null;
                    // safeUnbox turns a null Boolean into false. A model whose isPwdSee holds null
                    // therefore shows icon_pwd_see_not.
                    boolean vmIsPwdSeeGetUnboxVmIsPwdSeeJavaLangObjectNull = android.databinding.DynamicUtil.safeUnbox(vmIsPwdSeeGet);
                    if((dirtyFlags & 0x91L) != 0) {
                        if(vmIsPwdSeeGetUnboxVmIsPwdSeeJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // The drawable is loaded through mboundView6's context, so the lookup follows
                    // that view's theme and resources.
                    vmIsPwdSeeViewMboundView6AndroidDrawableIconPwdSeeViewMboundView6AndroidDrawableIconPwdSeeNot = ((vmIsPwdSeeGetUnboxVmIsPwdSeeJavaLangObjectNull) ? (getDrawableFromResource(mboundView6, R.drawable.icon_pwd_see)) : (getDrawableFromResource(mboundView6, R.drawable.icon_pwd_see_not)));
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    // read vm.walletPwd
                    vmWalletPwd = ((vm != null) ? (vm.walletPwd) : (null));
                    // Slot 5 now watches walletPwd, which the password field's inverse listener
                    // also writes into.
                    updateRegistration(5, vmWalletPwd);


                    vmWalletPwdGet = (vmWalletPwd) != null ? vmWalletPwd.get() : null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    // read vm.isMessageViewShow
                    vmIsMessageViewShow = ((vm != null) ? (vm.isMessageViewShow) : (null));
                    updateRegistration(6, vmIsMessageViewShow);
                    // read vm.isMessageViewShow.get()
                    vmIsMessageViewShowGet = (vmIsMessageViewShow) != null ? vmIsMessageViewShow.get() : null;
                    // A null isMessageViewShow field or a null value counts as false, which is
                    // password mode.
                    boolean vmIsMessageViewShowGetUnboxVmIsMessageViewShowJavaLangObjectNull = android.databinding.DynamicUtil.safeUnbox(vmIsMessageViewShowGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vmIsMessageViewShowGetUnboxVmIsMessageViewShowJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // In message mode the code field and send text are shown. Example: true gives
                    // VISIBLE here and GONE for the password field and eye icon. False gives the
                    // reverse.
                    vmIsMessageViewShowViewVISIBLEViewGONE = ((vmIsMessageViewShowGetUnboxVmIsMessageViewShowJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The title text is message_confirm in message mode and pwd_confirm otherwise,
                    // read through mboundView2's resources.
                    javaLangStringVmIsMessageViewShowGetAttrStringJavaLangObjectNullViewTvSendMessageGetResourcesGetStringRStringMessageConfirmViewTvSendMessageGetResourcesGetStringRStringPwdConfirm = (vmIsMessageViewShowGetUnboxVmIsMessageViewShowJavaLangObjectNull) ? (mboundView2.getResources().getString(R.string.message_confirm)) : (mboundView2.getResources().getString(R.string.pwd_confirm));
                    vmIsMessageViewShowViewGONEViewVISIBLE = ((vmIsMessageViewShowGetUnboxVmIsMessageViewShowJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0) {

            // The library's setText skips text equal to what the view already shows. Because of
            // this, the echo from the inverse listener does not reset the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPayPwd, vmWalletPwdGet);
        }
        // One flag switches between the two modes. The password field and eye icon take the
        // opposite visibility from the code field and send text.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.etPayPwd.setVisibility(vmIsMessageViewShowViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmIsMessageViewShowGetAttrStringJavaLangObjectNullViewTvSendMessageGetResourcesGetStringRStringMessageConfirmViewTvSendMessageGetResourcesGetStringRStringPwdConfirm);
            this.mboundView4.setVisibility(vmIsMessageViewShowViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmIsMessageViewShowViewGONEViewVISIBLE);
            this.tvSendMessage.setVisibility(vmIsMessageViewShowViewVISIBLEViewGONE);
        }
        // Only a full rebind sets 0x80, so the watchers are attached on the first bind or after
        // invalidateAll and are not re-added when the model changes. The inverse listeners read
        // mVm at call time, so they keep working after setVm.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPayPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPayPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The back icon, eye icon and confirm button get their listeners here. These listeners are
        // null when there is no model.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView1.setOnClickListener(vmReturnBackViewTvSendMessageAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnPwdSeeClickViewTvSendMessageAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnConfirmViewTvSendMessageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVerifyCodeGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmIsPwdSeeViewMboundView6AndroidDrawableIconPwdSeeViewMboundView6AndroidDrawableIconPwdSeeNot);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendMessage, vmLeaveMessageGet);
        }
        // The enable flag drives the colour, the enabled state and clickability together.
        if ((dirtyFlags & 0x85L) != 0) {

            this.tvSendMessage.setTextColor(colorTvSendMessageTextColorJavaLangStringVmIsSendMessageEnableGetComRenvovikTradingRColorWhiteTvSendMessageGetColorComRenvovikTradingRColorTextGray);
            this.tvSendMessage.setEnabled(vmIsSendMessageEnableGet);
            // The three-argument setOnClick sets both the listener and the clickable state. A
            // disabled send text therefore ignores taps even when a listener is present.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSendMessage, vmPayAgainViewTvSendMessageAndroidViewViewOnClickListener, vmIsSendMessageEnableGet);
        }
    }

    /**
     * Uses the default DataBindingComponent. A layout with custom adapters needs the overload that
     * takes a component.
     */
    public static com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
        // binding it built for the new view.
        return (com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding)android.databinding.DataBindingUtil.<IncludeLlPayConfirmBinding>inflate(inflater, com.renvovik.publiclib.R.layout.include_ll_pay_confirm, root, attachToRoot, bindingComponent);
    }
    public static com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout parameters from a parent are not applied, and then checks
     * and binds the new view.
     */
    public static com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.publiclib.R.layout.include_ll_pay_confirm, null, false), bindingComponent);
    }
    public static com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root tag other than this layout's marker means the view came from a different layout. In
     * that case a RuntimeException is thrown instead of a binding that would map the wrong views.
     */
    public static com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_ll_pay_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to vm.payAgain. setVm returns null for a null model, so the caller gets no
     * listener rather than one pointing at nothing.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm;
        public OnClickListenerImpl setVm(com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { vm.payAgain(arg0); }
    }
    /**
     * Confirm-button handler. It forwards the clicked view to vm.onConfirm and follows the same
     * null rule in setVm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm;
        public OnClickListenerImpl1 setVm(com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { vm.onConfirm(arg0); }
    }
    /**
     * Back-icon handler. It forwards to vm.returnBack and is attached to mboundView1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm;
        public OnClickListenerImpl2 setVm(com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { vm.returnBack(arg0); }
    }
    /**
     * Eye-icon handler. It forwards to vm.onPwdSeeClick, which the model can use to flip isPwdSee
     * and so swap the icon through bit 0x10.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm;
        public OnClickListenerImpl3 setVm(com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { vm.onPwdSeeClick(arg0); }
    }
}

/*
 * Binds the login screen layout to a LoginFragmentVM. It looks up the views once, then on each
 * rebind copies view-model values into them and wires their click and text listeners back to the
 * view model. Changes are tracked as bits in mDirtyFlags: setLoginFragmentVM, invalidateAll and
 * the onChange handlers set bits, and executeBindings takes and clears them, recomputing and
 * applying only the values whose masks match. The account and password fields work both ways:
 * view-model text is pushed into the two EditTexts, and user edits flow back into user.dbinddata
 * through the inverse listeners. Click and after-text events pass through numbered source ids into
 * the two _internalCallback methods, which forward them to whichever view model is set at that
 * moment.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.market.R;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;

/**
 * Implements both callback listener interfaces so the four mCallback objects built in the
 * constructor can route their events back here by source id.
 */
public class FragmentLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.AfterTextChanged.Listener,
    android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found by resource id instead of a binding tag, mapped to their slot in
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // hsv lands at slot 15, the last of the 16 slots, which the constructor reads back into
        // the public hsv field.
        sViewsWithIds.put(R.id.hsv, 15);
    }
    public final android.widget.Button btnLogin;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretPassword;
    public final com.renvovik.commonlib.view.DrawableRightEditText etCode;
    public final android.widget.HorizontalScrollView hsv;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivChoose;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivClose;
    /**
     * The mboundView fields hold views that carry bindings but no id; each number is the view's
     * slot in the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView13;
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView14;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView6;
    public final com.renvovik.commonlib.widget.RenvovikImageView sdvHead;
    public final android.widget.TextView tvForgetPassword;
    public final android.widget.TextView tvRegiseter;
    // listeners
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback9;
    /**
     * Source ids 3 and 4, attached to mboundView13 and mboundView14 respectively.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback10;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener dretPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginFragmentVM.user.dbinddata.password
            //         is loginFragmentVM.user.dbinddata.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretPassword);
            // localize variables for thread safety
            // loginFragmentVM.user.dbinddata
            com.renvovik.commonlib.bean.UserData loginFragmentVMUserDbinddata = null;
            // loginFragmentVM.user.dbinddata != null
            boolean loginFragmentVMUserDbinddataJavaLangObjectNull = false;
            // loginFragmentVM.user
            com.renvovik.commonlib.bean.User loginFragmentVMUser = null;
            // loginFragmentVM
            com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
            // loginFragmentVM != null
            boolean loginFragmentVMJavaLangObjectNull = false;
            // loginFragmentVM.user != null
            boolean loginFragmentVMUserJavaLangObjectNull = false;



            // The chain is walked one link at a time, and the first null link ends the write-back
            // silently.
            loginFragmentVMJavaLangObjectNull = (loginFragmentVM) != (null);
            if (loginFragmentVMJavaLangObjectNull) {


                loginFragmentVMUser = loginFragmentVM.user;

                loginFragmentVMUserJavaLangObjectNull = (loginFragmentVMUser) != (null);
                if (loginFragmentVMUserJavaLangObjectNull) {


                    loginFragmentVMUserDbinddata = loginFragmentVMUser.dbinddata;

                    loginFragmentVMUserDbinddataJavaLangObjectNull = (loginFragmentVMUserDbinddata) != (null);
                    if (loginFragmentVMUserDbinddataJavaLangObjectNull) {




                        // If setPassword reports a property change, the password bit is set and
                        // the text is pushed back into the field. The library setText leaves a
                        // field alone when its content already matches, so the edit does not loop.
                        loginFragmentVMUserDbinddata.setPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the password listener for etCode: each edit is copied into user.dbinddata through
     * setLogin_account, under the same null checks on the view model, user and dbinddata.
     */
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginFragmentVM.user.dbinddata.login_account
            //         is loginFragmentVM.user.dbinddata.setLogin_account((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // loginFragmentVM.user.dbinddata
            com.renvovik.commonlib.bean.UserData loginFragmentVMUserDbinddata = null;
            // loginFragmentVM.user.dbinddata != null
            boolean loginFragmentVMUserDbinddataJavaLangObjectNull = false;
            // loginFragmentVM.user
            com.renvovik.commonlib.bean.User loginFragmentVMUser = null;
            // loginFragmentVM
            com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
            // loginFragmentVM != null
            boolean loginFragmentVMJavaLangObjectNull = false;
            // loginFragmentVM.user != null
            boolean loginFragmentVMUserJavaLangObjectNull = false;



            loginFragmentVMJavaLangObjectNull = (loginFragmentVM) != (null);
            if (loginFragmentVMJavaLangObjectNull) {


                loginFragmentVMUser = loginFragmentVM.user;

                loginFragmentVMUserJavaLangObjectNull = (loginFragmentVMUser) != (null);
                if (loginFragmentVMUserJavaLangObjectNull) {


                    loginFragmentVMUserDbinddata = loginFragmentVMUser.dbinddata;

                    loginFragmentVMUserDbinddataJavaLangObjectNull = (loginFragmentVMUserDbinddata) != (null);
                    if (loginFragmentVMUserDbinddataJavaLangObjectNull) {




                        loginFragmentVMUserDbinddata.setLogin_account(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The current view model. Every callback copies it into a local first, so a single event works
     * against one instance even if the view model is replaced meanwhile.
     */
    private LoginFragmentVM mLoginFragmentVM;
    /**
     * Cached click adapters. Each is created the first time a non-null view model is bound and
     * reused afterwards; only its target view model is swapped.
     */
    private OnClickListenerImpl3 mLoginFragmentVMChooseUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl mLoginFragmentVMToBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginFragmentVMToForgetPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mLoginFragmentVMToLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginFragmentVMToRegiseterAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * initial-bind bit 0x400 before the first pass runs.
     */
    private long mDirtyFlags = -1l;

    /**
     * The 6 passed to super is the number of observable slots, matching local ids 0 to 5 used by
     * updateRegistration and onFieldChange. mapBindings fills a 16-slot array, indexed 0 to 15,
     * from the inflated tree.
     */
    public FragmentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnLogin = ((android.widget.Button) bindings[8]);
        // Each bound view's tag is cleared once the view has been located, so the tag served only
        // for the lookup.
        this.btnLogin.setTag(null);
        this.dretPassword = ((com.renvovik.commonlib.view.DrawableRightEditText) bindings[7]);
        this.dretPassword.setTag(null);
        this.etCode = ((com.renvovik.commonlib.view.DrawableRightEditText) bindings[5]);
        this.etCode.setTag(null);
        this.hsv = ((android.widget.HorizontalScrollView) bindings[15]);
        this.ivChoose = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[4]);
        this.ivChoose.setTag(null);
        this.ivClose = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[1]);
        this.ivClose.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView11 = ((android.widget.TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((android.widget.RelativeLayout) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView6 = ((android.widget.LinearLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.sdvHead = ((com.renvovik.commonlib.widget.RenvovikImageView) bindings[3]);
        this.sdvHead.setTag(null);
        this.tvForgetPassword = ((android.widget.TextView) bindings[10]);
        this.tvForgetPassword.setTag(null);
        this.tvRegiseter = ((android.widget.TextView) bindings[9]);
        this.tvRegiseter.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.AfterTextChanged(this, 1);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.AfterTextChanged(this, 2);
        // Schedules the first full bind; no view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 1024 is 0x400, a bit that every mask in executeBindings includes. The next pass
                // therefore recomputes every value and also runs the block that attaches the text
                // watchers and the two image click listeners, which no other bit triggers.
                mDirtyFlags = 1024l;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has values to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 355 is recognised. Any other id returns false, telling the caller this binding
        // has no such variable.
        switch (variableId) {
            case 355 :
                setLoginFragmentVM((com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x40, which every mask that reads from the view model
     * includes. A new view model therefore re-reads every field and re-registers every observable,
     * and only the initial-bind block is skipped. With null, the reads yield null, false or 0:
     * text is cleared, the login button is disabled, the optional views are hidden and the click
     * listeners are removed.
     */
    public void setLoginFragmentVM(com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM LoginFragmentVM) {
        this.mLoginFragmentVM = LoginFragmentVM;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        // Notifies observers of this binding that variable 355 changed, then requests the rebind.
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM getLoginFragmentVM() {
        return mLoginFragmentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // history_users, 1 dbinddata, 2 isLoginClickable, 3 is_show_history, 4
        // isThirdPartyLoginVisible, 5 user. Returning true tells the framework that a bit was set
        // and a rebind is needed; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginFragmentVMHistoryUsers((android.databinding.ObservableField<java.util.ArrayList<com.renvovik.commonlib.bean.UserData>>) object, fieldId);
            case 1 :
                return onChangeLoginFragmentVMUserDbinddata((com.renvovik.commonlib.bean.UserData) object, fieldId);
            case 2 :
                return onChangeLoginFragmentVMIsLoginClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoginFragmentVMIsShowHistory((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoginFragmentVMIsThirdPartyLoginVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLoginFragmentVMUser((com.renvovik.commonlib.bean.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginFragmentVMHistoryUsers(android.databinding.ObservableField<java.util.ArrayList<com.renvovik.commonlib.bean.UserData>> LoginFragmentVMHistoryUsers, int fieldId) {
        // Observable fields report fieldId 0 when their whole value changes. This sets 0x1, which
        // only mask 0x441 includes, so only ivChoose's visibility is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginFragmentVMUserDbinddata(com.renvovik.commonlib.bean.UserData LoginFragmentVMUserDbinddata, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x2, which the avatar, account and password
        // masks all include. Ids 38, 356 and 438 set 0x80, 0x100 and 0x200, so a change to one
        // property refreshes only the view that shows it. Example: 356 sets 0x100, and among the
        // view updates only mask 0x562 includes it, so only etCode's text is rebound.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x80l;
                }
                return true;
            }
            case 356: {
                synchronized(this) {
                        mDirtyFlags |= 0x100l;
                }
                return true;
            }
            case 438: {
                synchronized(this) {
                        mDirtyFlags |= 0x200l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginFragmentVMIsLoginClickable(android.databinding.ObservableField<java.lang.Boolean> LoginFragmentVMIsLoginClickable, int fieldId) {
        // Sets 0x4, which only mask 0x444 includes, so only the login button's enabled state is
        // refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginFragmentVMIsShowHistory(android.databinding.ObservableBoolean LoginFragmentVMIsShowHistory, int fieldId) {
        // Sets 0x8, which only mask 0x448 includes, so only ivChoose's arrow drawable is swapped.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginFragmentVMIsThirdPartyLoginVisible(android.databinding.ObservableBoolean LoginFragmentVMIsThirdPartyLoginVisible, int fieldId) {
        // Sets 0x10, which is covered by mask 0x450, the visibility shared by mboundView11 and
        // mboundView12.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoginFragmentVMUser(com.renvovik.commonlib.bean.User LoginFragmentVMUser, int fieldId) {
        // A replaced user sets 0x20, which mask 0x7e2 includes. dbinddata is then re-read and
        // re-registered, and the avatar, account and password are all refreshed from the new
        // object.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits inside the lock means a change that arrives while this pass
        // runs sets a fresh bit and gets its own pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false. Each value is computed under the same mask that
        // later applies it to a view, so a default left by a skipped block is never written out.
        java.lang.String loginFragmentVMUserDbinddataAvatar = null;
        int loginFragmentVMIsThirdPartyLoginVisibleViewVISIBLEViewGONE = 0;
        java.lang.String loginFragmentVMUserDbinddataLoginAccount = null;
        java.lang.String loginFragmentVMUserDbinddataPassword = null;
        android.graphics.drawable.Drawable loginFragmentVMIsShowHistoryBooleanTrueLoginFragmentVMIsShowHistoryBooleanTrueIvChooseAndroidDrawableGrayChooseUpLoginFragmentVMIsShowHistoryIvChooseAndroidDrawableChooseDown = null;
        android.widget.TextView.OnEditorActionListener loginFragmentVMPasswordEditorAction = null;
        com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
        int loginFragmentVMHistoryUsersGetValueViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.util.ArrayList<com.renvovik.commonlib.bean.UserData>> loginFragmentVMHistoryUsers = null;
        com.renvovik.commonlib.bean.UserData loginFragmentVMUserDbinddata = null;
        boolean loginFragmentVMIsLoginClickableGetValue = false;
        OnClickListenerImpl loginFragmentVMToBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 loginFragmentVMChooseUserAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean loginFragmentVMIsShowHistory = null;
        OnClickListenerImpl1 loginFragmentVMToLoginAndroidViewViewOnClickListener = null;
        com.renvovik.commonlib.bean.User loginFragmentVMUser = null;
        android.databinding.ObservableBoolean loginFragmentVMIsThirdPartyLoginVisible = null;
        boolean loginFragmentVMIsShowHistoryBooleanTrue = false;
        OnClickListenerImpl4 loginFragmentVMToRegiseterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 loginFragmentVMToForgetPasswordAndroidViewViewOnClickListener = null;
        boolean loginFragmentVMIsThirdPartyLoginVisibleGetValue = false;
        android.databinding.ObservableField<java.lang.Boolean> loginFragmentVMIsLoginClickable = null;

        // 0x7ff covers bits 0 to 10, so any source change or a full invalidate enters this block.
        if ((dirtyFlags & 0x7ffl) != 0) {


            // 0x440 means a new view model or a full invalidate. With a null view model the
            // listener locals stay null, and the later setOnClickListener calls clear the views'
            // handlers.
            if ((dirtyFlags & 0x440l) != 0) {

                    if (loginFragmentVM != null) {
                        // read loginFragmentVM::toBack
                        loginFragmentVMToBackAndroidViewViewOnClickListener = (((mLoginFragmentVMToBackAndroidViewViewOnClickListener == null) ? (mLoginFragmentVMToBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginFragmentVMToBackAndroidViewViewOnClickListener).setValue(loginFragmentVM));
                        // read loginFragmentVM.passwordEditorAction
                        loginFragmentVMPasswordEditorAction = loginFragmentVM.passwordEditorAction;
                        // read loginFragmentVM::toLogin
                        loginFragmentVMToLoginAndroidViewViewOnClickListener = (((mLoginFragmentVMToLoginAndroidViewViewOnClickListener == null) ? (mLoginFragmentVMToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginFragmentVMToLoginAndroidViewViewOnClickListener).setValue(loginFragmentVM));
                        // read loginFragmentVM::toForgetPassword
                        loginFragmentVMToForgetPasswordAndroidViewViewOnClickListener = (((mLoginFragmentVMToForgetPasswordAndroidViewViewOnClickListener == null) ? (mLoginFragmentVMToForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginFragmentVMToForgetPasswordAndroidViewViewOnClickListener).setValue(loginFragmentVM));
                        // read loginFragmentVM::chooseUser
                        loginFragmentVMChooseUserAndroidViewViewOnClickListener = (((mLoginFragmentVMChooseUserAndroidViewViewOnClickListener == null) ? (mLoginFragmentVMChooseUserAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginFragmentVMChooseUserAndroidViewViewOnClickListener).setValue(loginFragmentVM));
                        // read loginFragmentVM::toRegiseter
                        loginFragmentVMToRegiseterAndroidViewViewOnClickListener = (((mLoginFragmentVMToRegiseterAndroidViewViewOnClickListener == null) ? (mLoginFragmentVMToRegiseterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mLoginFragmentVMToRegiseterAndroidViewViewOnClickListener).setValue(loginFragmentVM));
                    }
            }
            // Runs for a new history list value (0x1), a new view model or a full invalidate.
            if ((dirtyFlags & 0x441l) != 0) {

                // read loginFragmentVM.history_users
                loginFragmentVMHistoryUsers = loginFragmentVM != null ? loginFragmentVM.history_users : null;

                // Registering slot 0, even with null, moves the change listener off any previous
                // list field onto the current one.
                updateRegistration(0, loginFragmentVMHistoryUsers);
                // read loginFragmentVM.history_users.get()

                java.util.ArrayList<com.renvovik.commonlib.bean.UserData> loginFragmentVMHistoryUsersGetValue = null;
                loginFragmentVMHistoryUsersGetValue = loginFragmentVMHistoryUsers != null ? loginFragmentVMHistoryUsers.get() : null;
                // read loginFragmentVM.history_users.get().size()

                int loginFragmentVMHistoryUsersGetValueSize1 = 0;
                // read loginFragmentVM.history_users.get().size() > 0

                boolean loginFragmentVMHistoryUsersGetValueSize0 = false;
                // A missing list counts as size 0. Example: two saved users give size 2 > 0 and
                // ivChoose becomes VISIBLE; an empty or missing list gives GONE.
                loginFragmentVMHistoryUsersGetValueSize1 = loginFragmentVMHistoryUsersGetValue != null ? loginFragmentVMHistoryUsersGetValue.size() : 0;

                loginFragmentVMHistoryUsersGetValueSize0 = (loginFragmentVMHistoryUsersGetValueSize1) > (0);
                if((dirtyFlags & 0x441l) != 0) {
                    if(loginFragmentVMHistoryUsersGetValueSize0) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }
            // read loginFragmentVM.history_users.get().size() > 0 ? View.VISIBLE : View.GONE
            loginFragmentVMHistoryUsersGetValueViewVISIBLEViewGONE = ((loginFragmentVMHistoryUsersGetValueSize0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // isLoginClickable is handled here. safeUnbox turns a null Boolean, from an unset field or
        // a missing view model, into false, so the button stays disabled until true is set.
        if ((dirtyFlags & 0x444l) != 0) {

            // read loginFragmentVM.isLoginClickable
            loginFragmentVMIsLoginClickable = loginFragmentVM != null ? loginFragmentVM.isLoginClickable : null;
            updateRegistration(2, loginFragmentVMIsLoginClickable);

            // read loginFragmentVM.isLoginClickable.get()
            loginFragmentVMIsLoginClickableGetValue = DynamicUtil.safeUnbox(loginFragmentVMIsLoginClickable != null ? loginFragmentVMIsLoginClickable.get() : null);
        }
        if ((dirtyFlags & 0x448l) != 0) {

            // read loginFragmentVM.is_show_history
            loginFragmentVMIsShowHistory = loginFragmentVM != null ? loginFragmentVM.is_show_history : null;
            updateRegistration(3, loginFragmentVMIsShowHistory);

            // read loginFragmentVM.is_show_history.get()
            loginFragmentVMIsShowHistoryBooleanTrue = loginFragmentVMIsShowHistory != null ? loginFragmentVMIsShowHistory.get() : false;
            if((dirtyFlags & 0x448l) != 0) {
                if(loginFragmentVMIsShowHistoryBooleanTrue) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }

        // read loginFragmentVM.is_show_history.get() ? @drawable/gray_choose_up : @drawable/choose_down
        loginFragmentVMIsShowHistoryBooleanTrueLoginFragmentVMIsShowHistoryBooleanTrueIvChooseAndroidDrawableGrayChooseUpLoginFragmentVMIsShowHistoryIvChooseAndroidDrawableChooseDown = ((loginFragmentVMIsShowHistoryBooleanTrue) ? (getDrawableFromResource(ivChoose, com.renvovik.publiclib.R.drawable.gray_choose_up)) : (getDrawableFromResource(ivChoose, com.renvovik.finance.R.drawable.choose_down)));
        }
        if ((dirtyFlags & 0x450l) != 0) {

            // read loginFragmentVM.isThirdPartyLoginVisible
            loginFragmentVMIsThirdPartyLoginVisible = loginFragmentVM != null ? loginFragmentVM.isThirdPartyLoginVisible : null;
            updateRegistration(4, loginFragmentVMIsThirdPartyLoginVisible);

            // read loginFragmentVM.isThirdPartyLoginVisible.get()
            loginFragmentVMIsThirdPartyLoginVisibleGetValue = loginFragmentVMIsThirdPartyLoginVisible != null ? loginFragmentVMIsThirdPartyLoginVisible.get() : false;
            if((dirtyFlags & 0x450l) != 0) {
                if(loginFragmentVMIsThirdPartyLoginVisibleGetValue) {
                        dirtyFlags |= 0x10000l;
                }
                else {
                        dirtyFlags |= 0x8000l;
                }
            }
        // read loginFragmentVM.isThirdPartyLoginVisible.get() ? View.VISIBLE : View.GONE
        loginFragmentVMIsThirdPartyLoginVisibleViewVISIBLEViewGONE = ((loginFragmentVMIsThirdPartyLoginVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x7e2 is any bit along the user chain (0x2, 0x20, 0x40), any of the three property
        // bits, or the initial bit, so the chain is re-read whenever any of them is set.
        if ((dirtyFlags & 0x7e2l) != 0) {

            // read loginFragmentVM.user
            loginFragmentVMUser = loginFragmentVM != null ? loginFragmentVM.user : null;

            // Slots 5 and 1 always follow the current user and UserData, so a replacement of
            // either one, or a property change on the current UserData, reaches onFieldChange.
            updateRegistration(5, loginFragmentVMUser);


            if ((dirtyFlags & 0x7e2l) != 0) {

                    // read loginFragmentVM.user.dbinddata
                    loginFragmentVMUserDbinddata = loginFragmentVMUser != null ? loginFragmentVMUser.dbinddata : null;
            }

            // With a null user or null dbinddata this drops the listener on the previous UserData,
            // and the three text values stay null.
            updateRegistration(1, loginFragmentVMUserDbinddata);


            // Each property is read only when its own bit, a chain bit or the initial bit is set.
            // The avatar uses 0x80; the blocks below use 0x100 for the account and 0x200 for the
            // password.
            if ((dirtyFlags & 0x4e2l) != 0) {

                    if (loginFragmentVMUserDbinddata != null) {
                        // read loginFragmentVM.user.dbinddata.avatar
                        loginFragmentVMUserDbinddataAvatar = loginFragmentVMUserDbinddata.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x562l) != 0) {

                    if (loginFragmentVMUserDbinddata != null) {
                        // read loginFragmentVM.user.dbinddata.login_account
                        loginFragmentVMUserDbinddataLoginAccount = loginFragmentVMUserDbinddata.getLogin_account();
                    }
            }
            if ((dirtyFlags & 0x662l) != 0) {

                    if (loginFragmentVMUserDbinddata != null) {
                        // read loginFragmentVM.user.dbinddata.password
                        loginFragmentVMUserDbinddataPassword = loginFragmentVMUserDbinddata.getPassword();
                    }
            }
        }

        // From here on, the computed values are written to the views under the same masks that
        // produced them.
        if ((dirtyFlags & 0x444l) != 0) {

            this.btnLogin.setEnabled(loginFragmentVMIsLoginClickableGetValue);
        }
        if ((dirtyFlags & 0x440l) != 0) {

            this.btnLogin.setOnClickListener(loginFragmentVMToLoginAndroidViewViewOnClickListener);
            // The editor action is applied through a static method on LoginFragmentVM, called with
            // dretPassword and the listener; the listener is null when no view model is set.
            com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM.setEditorActionListener(this.dretPassword, loginFragmentVMPasswordEditorAction);
            this.ivChoose.setOnClickListener(loginFragmentVMChooseUserAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(loginFragmentVMToBackAndroidViewViewOnClickListener);
            this.tvForgetPassword.setOnClickListener(loginFragmentVMToForgetPasswordAndroidViewViewOnClickListener);
            this.tvRegiseter.setOnClickListener(loginFragmentVMToRegiseterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x662l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretPassword, loginFragmentVMUserDbinddataPassword);
        }
        // This block runs only on a full invalidate. The text callbacks look up mLoginFragmentVM
        // at event time, so they need no rewiring when the view model is replaced.
        if ((dirtyFlags & 0x400l) != 0) {

            // mCallback10 forwards to afterPasswordChange, and the inverse listener writes the
            // text into dbinddata.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback10, dretPasswordandroidTextAttrChanged);
            // Because this sits under the initial-bind bit, the call with true is made on full
            // invalidations only, not on every rebind.
            com.renvovik.commonlib.binding.adapter.EditTextBinding.requestFocus(this.etCode, true);
            // mCallback9 forwards to afterAccountChange, and the inverse listener writes the text
            // into dbinddata through setLogin_account.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback9, etCodeandroidTextAttrChanged);
            // These clicks route through source ids 3 and 4 to _internalCallbackOnClick, not
            // through the cached adapters.
            this.mboundView13.setOnClickListener(mCallback11);
            this.mboundView14.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x562l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, loginFragmentVMUserDbinddataLoginAccount);
        }
        if ((dirtyFlags & 0x448l) != 0) {

            // The drawable was chosen in the 0x448 block from is_show_history.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChoose, loginFragmentVMIsShowHistoryBooleanTrueLoginFragmentVMIsShowHistoryBooleanTrueIvChooseAndroidDrawableGrayChooseUpLoginFragmentVMIsShowHistoryIvChooseAndroidDrawableChooseDown);
        }
        if ((dirtyFlags & 0x441l) != 0) {

            this.ivChoose.setVisibility(loginFragmentVMHistoryUsersGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x450l) != 0) {

            // Both views take the same value, so they always show or hide together.
            this.mboundView11.setVisibility(loginFragmentVMIsThirdPartyLoginVisibleViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(loginFragmentVMIsThirdPartyLoginVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4e2l) != 0) {

            // The avatar value is null when the user or its dbinddata is missing. user_none is
            // passed as both drawable arguments, with the remaining arguments fixed.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.sdvHead, loginFragmentVMUserDbinddataAvatar, getDrawableFromResource(sdvHead, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(sdvHead, com.renvovik.finance.R.drawable.user_none), true, 0.0f, (java.lang.String)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Source id 1 is etCode, whose edits go to afterAccountChange; id 2 is dretPassword, whose
        // edits go to afterPasswordChange. With no view model the event is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginFragmentVM
                com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
                // loginFragmentVM != null
                boolean loginFragmentVMJavaLangObjectNull = false;



                loginFragmentVMJavaLangObjectNull = (loginFragmentVM) != (null);
                if (loginFragmentVMJavaLangObjectNull) {




                    loginFragmentVM.afterAccountChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginFragmentVM
                com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
                // loginFragmentVM != null
                boolean loginFragmentVMJavaLangObjectNull = false;



                loginFragmentVMJavaLangObjectNull = (loginFragmentVM) != (null);
                if (loginFragmentVMJavaLangObjectNull) {




                    loginFragmentVM.afterPasswordChange(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 3 is mboundView13, whose click goes to onWeChatLoginClick; id 4 is
        // mboundView14, whose click goes to onQQLoginClick. With no view model the click does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // loginFragmentVM
                com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
                // loginFragmentVM != null
                boolean loginFragmentVMJavaLangObjectNull = false;



                loginFragmentVMJavaLangObjectNull = (loginFragmentVM) != (null);
                if (loginFragmentVMJavaLangObjectNull) {




                    loginFragmentVM.onWeChatLoginClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // loginFragmentVM
                com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM loginFragmentVM = mLoginFragmentVM;
                // loginFragmentVM != null
                boolean loginFragmentVMJavaLangObjectNull = false;



                loginFragmentVMJavaLangObjectNull = (loginFragmentVM) != (null);
                if (loginFragmentVMJavaLangObjectNull) {




                    loginFragmentVM.onQQLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_login under the given parent; attachToRoot decides whether
        // the new tree is added to it.
        return (FragmentLoginBinding)android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root, which is
        // checked by its tag.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal "layout/fragment_login_0"; any other tag, including none,
        // throws a RuntimeException before a binding is built.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): loginFragmentVM.history_users
        flag 1 (0x2l): loginFragmentVM.user.dbinddata
        flag 2 (0x4l): loginFragmentVM.isLoginClickable
        flag 3 (0x8l): loginFragmentVM.is_show_history
        flag 4 (0x10l): loginFragmentVM.isThirdPartyLoginVisible
        flag 5 (0x20l): loginFragmentVM.user
        flag 6 (0x40l): loginFragmentVM
        flag 7 (0x80l): loginFragmentVM.user.dbinddata.avatar
        flag 8 (0x100l): loginFragmentVM.user.dbinddata.login_account
        flag 9 (0x200l): loginFragmentVM.user.dbinddata.password
        flag 10 (0x400l): null
        flag 11 (0x800l): loginFragmentVM.is_show_history.get()? @drawable/gray_choose_up:@drawable/choose_down
        flag 12 (0x1000l): loginFragmentVM.is_show_history.get()? @drawable/gray_choose_up:@drawable/choose_down
        flag 13 (0x2000l): loginFragmentVM.history_users.get().size() > 0? View.VISIBLE:View.GONE
        flag 14 (0x4000l): loginFragmentVM.history_users.get().size() > 0? View.VISIBLE:View.GONE
        flag 15 (0x8000l): loginFragmentVM.isThirdPartyLoginVisible.get()? View.VISIBLE:View.GONE
        flag 16 (0x10000l): loginFragmentVM.isThirdPartyLoginVisible.get()? View.VISIBLE:View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that toBack is called on. setValue replaces it on each rebind that
         * carries bit 0x440.
         */
        private LoginFragmentVM loginFragmentVM;
        public OnClickListenerImpl setValue(LoginFragmentVM loginFragmentVM) {
            this.loginFragmentVM = loginFragmentVM;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, clearing the handler.
            return loginFragmentVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toBack. This adapter is attached to ivClose only when
            // setValue returned this, that is, with a non-null view model.
            this.loginFragmentVM.toBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginFragmentVM loginFragmentVM;
        /**
         * Same pattern as the close adapter, attached to btnLogin: null in, null out; otherwise
         * the cached instance is returned.
         */
        public OnClickListenerImpl1 setValue(LoginFragmentVM loginFragmentVM) {
            this.loginFragmentVM = loginFragmentVM;
            return loginFragmentVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toLogin on the current target.
            this.loginFragmentVM.toLogin(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginFragmentVM loginFragmentVM;
        /**
         * Same pattern, attached to tvForgetPassword. Its target is swapped on each view-model
         * rebind.
         */
        public OnClickListenerImpl2 setValue(LoginFragmentVM loginFragmentVM) {
            this.loginFragmentVM = loginFragmentVM;
            return loginFragmentVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toForgetPassword.
            this.loginFragmentVM.toForgetPassword(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginFragmentVM loginFragmentVM;
        /**
         * Same pattern, attached to ivChoose. ivChoose is hidden when the history list is empty.
         */
        public OnClickListenerImpl3 setValue(LoginFragmentVM loginFragmentVM) {
            this.loginFragmentVM = loginFragmentVM;
            return loginFragmentVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to chooseUser on the current target.
            this.loginFragmentVM.chooseUser(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginFragmentVM loginFragmentVM;
        /**
         * Same pattern, attached to tvRegiseter. It returns null for a null view model, which
         * clears the handler.
         */
        public OnClickListenerImpl4 setValue(LoginFragmentVM loginFragmentVM) {
            this.loginFragmentVM = loginFragmentVM;
            return loginFragmentVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toRegiseter on the current target.
            this.loginFragmentVM.toRegiseter(arg0);
        }
    }
}

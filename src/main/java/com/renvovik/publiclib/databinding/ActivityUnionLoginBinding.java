/*
 * Connects the views of a login-and-bind screen to a UnionLoginVM: text fields, an agreement check
 * box, a code-request label, a company-name row, an avatar image and a bind button. After setVm,
 * changes to the view model's observable fields set bits in mDirtyFlags, and executeBindings reads
 * only the fields whose bits are set and pushes them into the views. In the other direction, edits
 * in the four text fields are written back through InverseBindingListener objects. Clicks, text
 * changes and check changes reach the view model through numbered callback objects that are
 * dispatched by source id. An included title binding is mapped, invalidated and rebound together
 * with this one.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.UnionLoginVM;

/**
 * Implements the three listener interfaces so that each callback object created in the
 * constructor, which holds this binding and a source id, calls back into the matching
 * _internalCallback method; the source id then picks the view-model method to run.
 */
public class ActivityUnionLoginBinding extends ViewDataBinding implements OnClickListener.Listener, AfterTextChanged.Listener, OnCheckedChangeListener.Listener {
    /**
     * Holds 14 slots, the same count of bound views that mapBindings is asked to fill below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Null because every view here is reached through the tag-based binding array rather than a
     * separate id table.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnBind;
    public final CheckBox cbAgreement;
    public final DrawableRightEditText dretCompanyName;
    public final EditText dretIdentify;
    public final DrawableRightEditText dretInviteCode;
    public final EditText etCode;
    public final IncludeTitleBinding includeTitle;
    private InverseBindingListener dretCompanyNameandroidTextAttrChanged;
    private InverseBindingListener dretIdentifyandroidTextAttrChanged;
    private InverseBindingListener dretInviteCodeandroidTextAttrChanged;
    private InverseBindingListener etCodeandroidTextAttrChanged;
    /**
     * Holds one bit per source of change: 1 for the included title, 2 through 1024 for the eleven
     * observable view-model fields in local-id order, 2048 for a new view model and 4096 for a
     * full invalidate. It is read and cleared only under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RenvovikImageView mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView2;
    private final View mboundView7;
    private final AfterTextChanged mCallback27;
    private final OnClickListener mCallback31;
    private final OnClickListener mCallback32;
    private final OnCheckedChangeListener mCallback30;
    private final AfterTextChanged mCallback28;
    private final OnClickListener mCallback26;
    private final AfterTextChanged mCallback29;
    private final OnClickListener mCallback33;
    /**
     * Stays null until setVm is called. Every callback and inverse listener checks it for null, so
     * any input made before a view model is set is dropped.
     */
    private UnionLoginVM mVm;
    public final TextView tvAgreement;
    public final TextView tvIdentify;

    static {
        // Places the include_title layout inside the root view at index 0 and stores its binding
        // in slot 13 of the mapped array, which the constructor reads as includeTitle.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{13}, new int[]{R.layout.include_title});
        sViewsWithIds = null;
    }

    public ActivityUnionLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 matches local field ids 0 through 10, which onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 11);
        // Two-way link for the company name: the current text is read from the view and stored in
        // viewModel.companyname. If the view model or the field is null, the edit is simply not
        // recorded.
        this.dretCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityUnionLoginBinding.this.dretCompanyName);
                UnionLoginVM viewModel = ActivityUnionLoginBinding.this.mVm;
                boolean z = viewModel != null;
                if (z) {
                    ObservableField<String> companyname = viewModel.companyname;
                    z = companyname != null;
                    if (z) {
                        companyname.set(str);
                    }
                }
            }
        };
        // Writes the identify field's text into viewModel.identify, with the same null checks as
        // the company-name listener.
        this.dretIdentifyandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityUnionLoginBinding.this.dretIdentify);
                UnionLoginVM viewModel = ActivityUnionLoginBinding.this.mVm;
                boolean z = viewModel != null;
                if (z) {
                    ObservableField<String> identify = viewModel.identify;
                    z = identify != null;
                    if (z) {
                        identify.set(str);
                    }
                }
            }
        };
        // Writes the invite-code text into viewModel.invitecode. This listener is the only path
        // from that field to the view model, because no after-text callback is attached to it.
        this.dretInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityUnionLoginBinding.this.dretInviteCode);
                UnionLoginVM viewModel = ActivityUnionLoginBinding.this.mVm;
                boolean z = viewModel != null;
                if (z) {
                    ObservableField<String> invitecode = viewModel.invitecode;
                    z = invitecode != null;
                    if (z) {
                        invitecode.set(str);
                    }
                }
            }
        };
        // The etCode field feeds viewModel.phonenumber, not a field named code.
        this.etCodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String str = TextViewBindingAdapter.getTextString(ActivityUnionLoginBinding.this.etCode);
                UnionLoginVM viewModel = ActivityUnionLoginBinding.this.mVm;
                boolean z = viewModel != null;
                if (z) {
                    ObservableField<String> phonenumber = viewModel.phonenumber;
                    z = phonenumber != null;
                    if (z) {
                        phonenumber.set(str);
                    }
                }
            }
        };
        // Sets every bit for a short time; invalidateAll at the end of the constructor replaces
        // this with the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Returns the views in the order of their layout binding indexes. The casts below depend
        // on those fixed positions, so changing the layout means changing these indexes too.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnBind = (Button) bindings[12];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other uses.
        this.btnBind.setTag(null);
        this.cbAgreement = (CheckBox) bindings[9];
        this.cbAgreement.setTag(null);
        this.dretCompanyName = (DrawableRightEditText) bindings[6];
        this.dretCompanyName.setTag(null);
        this.dretIdentify = (EditText) bindings[5];
        this.dretIdentify.setTag(null);
        this.dretInviteCode = (DrawableRightEditText) bindings[8];
        this.dretInviteCode.setTag(null);
        this.etCode = (EditText) bindings[4];
        this.etCode.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[13];
        // Registers the included title binding as a child of this one, so its changes reach
        // onFieldChange under local id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RenvovikImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAgreement = (TextView) bindings[11];
        this.tvAgreement.setTag(null);
        this.tvIdentify = (TextView) bindings[3];
        this.tvIdentify.setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Source ids used by the dispatch methods: 1 is the identify-label click, 2 to 4 are
        // after-text changes, 5 is the agreement check, 6 to 8 are clicks on the agreement row,
        // the agreement text and the bind button.
        this.mCallback27 = new AfterTextChanged(this, 2);
        this.mCallback30 = new OnCheckedChangeListener(this, 5);
        this.mCallback28 = new AfterTextChanged(this, 3);
        this.mCallback32 = new OnClickListener(this, 7);
        this.mCallback31 = new OnClickListener(this, 6);
        this.mCallback26 = new OnClickListener(this, 1);
        this.mCallback33 = new OnClickListener(this, 8);
        this.mCallback29 = new AfterTextChanged(this, 4);
        // Sets the full-rebind bit and schedules the first executeBindings, which attaches all
        // listeners and reads every view-model field.
        invalidateAll();
    }

    public static ActivityUnionLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnionLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries the tag of this layout. Any other view, including
        // one with a null tag, leads to a RuntimeException that names the tag it found.
        if ("layout/activity_union_login_0".equals(view.getTag())) {
            return new ActivityUnionLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    public static ActivityUnionLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnionLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean boolean_value) {
        return inflate(layoutInflater, viewGroup, boolean_value, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnionLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind, so the returned root is
        // not attached to any view group.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_union_login, null, false), bindingComponent);
    }

    public static ActivityUnionLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean boolean_value, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching the
        // result to viewGroup.
        return (ActivityUnionLoginBinding) DataBindingUtil.inflate(layoutInflater, com.renvovik.market.R.layout.activity_union_login, viewGroup, boolean_value, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmTvidentifyclickable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmIdentify((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmCompanyname((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmUserAvater((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmInvitecode((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmTvidentifyText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmAgreementState((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmIsPhoneNumRegisted((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeVmIsBindClickable((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeVmPhonenumber((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 stands for a change to the whole observed object; only that case sets bit 1 and
     * returns true so that a rebind is scheduled. Any other field id changes nothing and returns
     * false.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding subBinding, int fieldId) {
        boolean onChangeIncludeTitle = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return onChangeIncludeTitle;
            default:
                onChangeIncludeTitle = false;
                return onChangeIncludeTitle;
        }
    }

    /**
     * Bit 128 belongs to mask 6272 (4096 + 2048 + 128), which re-reads agreementState and sets the
     * check box.
     */
    private boolean onChangeVmAgreementState(ObservableBoolean vmAgreementState, int fieldId) {
        boolean onChangeVmAgreementState = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return onChangeVmAgreementState;
            default:
                onChangeVmAgreementState = false;
                return onChangeVmAgreementState;
        }
    }

    /**
     * Bit 8 belongs to mask 6152, which rewrites the company-name text.
     */
    private boolean onChangeVmCompanyname(ObservableField<String> vmCompanyname, int fieldId) {
        boolean onChangeVmCompanyname = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return onChangeVmCompanyname;
            default:
                onChangeVmCompanyname = false;
                return onChangeVmCompanyname;
        }
    }

    /**
     * Bit 4 belongs to mask 6148, which rewrites the identify field's text.
     */
    private boolean onChangeVmIdentify(ObservableField<String> vmIdentify, int fieldId) {
        boolean onChangeVmIdentify = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return onChangeVmIdentify;
            default:
                onChangeVmIdentify = false;
                return onChangeVmIdentify;
        }
    }

    /**
     * Bit 32 belongs to mask 6176, which rewrites the invite-code text.
     */
    private boolean onChangeVmInvitecode(ObservableField<String> vmInvitecode, int fieldId) {
        boolean onChangeVmInvitecode = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return onChangeVmInvitecode;
            default:
                onChangeVmInvitecode = false;
                return onChangeVmInvitecode;
        }
    }

    /**
     * Bit 512 belongs to mask 6656, which updates whether the bind button is enabled.
     */
    private boolean onChangeVmIsBindClickable(ObservableBoolean vmIsBindClickable, int fieldId) {
        boolean onChangeVmIsBindClickable = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return onChangeVmIsBindClickable;
            default:
                onChangeVmIsBindClickable = false;
                return onChangeVmIsBindClickable;
        }
    }

    /**
     * Bit 256 belongs to mask 6400, which recomputes the visibility of the company-name row.
     */
    private boolean onChangeVmIsPhoneNumRegisted(ObservableBoolean vmIsPhoneNumRegisted, int fieldId) {
        boolean onChangeVmIsPhoneNumRegisted = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return onChangeVmIsPhoneNumRegisted;
            default:
                onChangeVmIsPhoneNumRegisted = false;
                return onChangeVmIsPhoneNumRegisted;
        }
    }

    /**
     * Bit 1024 belongs to mask 7168, which rewrites the phone-number text in etCode.
     */
    private boolean onChangeVmPhonenumber(ObservableField<String> vmPhonenumber, int fieldId) {
        boolean onChangeVmPhonenumber = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return onChangeVmPhonenumber;
            default:
                onChangeVmPhonenumber = false;
                return onChangeVmPhonenumber;
        }
    }

    /**
     * Bit 64 belongs to mask 6208, which rewrites the identify label's text.
     */
    private boolean onChangeVmTvidentifyText(ObservableField<String> vmTvidentifyText, int fieldId) {
        boolean onChangeVmTvidentifyText = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return onChangeVmTvidentifyText;
            default:
                onChangeVmTvidentifyText = false;
                return onChangeVmTvidentifyText;
        }
    }

    /**
     * Bit 2 belongs to mask 6146, which updates the identify label's enabled state and its click
     * handling.
     */
    private boolean onChangeVmTvidentifyclickable(ObservableBoolean vmTvidentifyclickable, int fieldId) {
        boolean onChangeVmTvidentifyclickable = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return onChangeVmTvidentifyclickable;
            default:
                onChangeVmTvidentifyclickable = false;
                return onChangeVmTvidentifyclickable;
        }
    }

    /**
     * Bit 16 belongs to mask 6160, which reloads the avatar image.
     */
    private boolean onChangeVmUserAvater(ObservableField<String> vmUserAvater, int fieldId) {
        boolean onChangeVmUserAvater = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return onChangeVmUserAvater;
            default:
                onChangeVmUserAvater = false;
                return onChangeVmUserAvater;
        }
    }

    /**
     * Sources 2, 3 and 4 (phone, identify and company-name fields) all go to the same
     * aftertextChange call with the Editable. The view model is not told which field changed, so
     * aftertextChange receives only the Editable.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        UnionLoginVM viewModel;
        boolean viewModelJavaLangObjectNull;
        switch (sourceId) {
            case 2:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.aftertextChange(callbackArg_0);
                }
                return;
            case 3:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.aftertextChange(callbackArg_0);
                }
                return;
            case 4:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.aftertextChange(callbackArg_0);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only one checked-change callback exists (source 5), so sourceId is not checked. The box and
     * its new state are passed on to onAgreementChanged.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        UnionLoginVM viewModel = this.mVm;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onAgreementChanged(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * Maps source 1 to sendIdentify, 6 to onAgreementClick, 7 to toAgreement and 8 to onBindClick.
     * Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UnionLoginVM viewModel;
        boolean viewModelJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendIdentify(callbackArg_0);
                }
                return;
            case 6:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAgreementClick(callbackArg_0);
                }
                return;
            case 7:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.toAgreement(callbackArg_0);
                }
                return;
            case 8:
                viewModel = this.mVm;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindClick(callbackArg_0);
                }
                return;
            default:
                return;
        }
    }

    public UnionLoginVM getVm() {
        return this.mVm;
    }

    /**
     * Replaces the bits with 4096 instead of OR-ing it in. That bit is part of every mask in
     * executeBindings, so the next pass re-reads everything, and the included title is invalidated
     * as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included title still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the view-model fields named by the dirty bits, registers listeners on them and applies
     * the values to the views. Any value from a missing view model or a null field keeps its
     * default of null or false.
     */
    protected void executeBindings() {
        int visibleVmIsPhoneNumRegistedViewVISIBLEViewGONE = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them in one locked step, so a change that
            // arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean vmIsBindClickableGet = false;
        boolean vmIsPhoneNumRegistedGet = false;
        String vmCompanynameGet = null;
        String vmTvidentifyTextGet = null;
        String vmUserAvaterGet = null;
        String vmPhonenumberGet = null;
        boolean vmTvidentifyclickableGet = false;
        boolean vmAgreementStateGet = false;
        String vmInvitecodeGet = null;
        String vmIdentifyGet = null;
        UnionLoginVM viewModel = this.mVm;
        // 8190 covers bits 2 through 4096, every bit except the title's bit 1. A change only in
        // the included title skips all view-model reads and only reaches executeBindingsOn at the
        // end.
        if ((8190 & dirtyFlags) != 0) {
            // Each mask combines 4096 (full rebind), 2048 (new view model) and the field's own
            // bit. For example, 6146 is 4096 + 2048 + 2, so the clickable flag is re-read after
            // invalidateAll, after setVm or when that flag changes.
            if ((6146 & dirtyFlags) != 0) {
                ObservableBoolean vmTvidentifyclickable = viewModel != null ? viewModel.tvidentifyclickable : null;
                // Moves the listener for local id 1 to the current observable. With no view model
                // this passes null, which removes any earlier registration.
                updateRegistration(1, vmTvidentifyclickable);
                if (vmTvidentifyclickable != null) {
                    vmTvidentifyclickableGet = vmTvidentifyclickable.get();
                }
            }
            if ((6148 & dirtyFlags) != 0) {
                ObservableField<String> vmIdentify = viewModel != null ? viewModel.identify : null;
                updateRegistration(2, vmIdentify);
                if (vmIdentify != null) {
                    vmIdentifyGet = vmIdentify.get();
                }
            }
            if ((6152 & dirtyFlags) != 0) {
                ObservableField<String> vmCompanyname = viewModel != null ? viewModel.companyname : null;
                updateRegistration(3, vmCompanyname);
                if (vmCompanyname != null) {
                    vmCompanynameGet = vmCompanyname.get();
                }
            }
            if ((6160 & dirtyFlags) != 0) {
                ObservableField<String> vmUserAvater = viewModel != null ? viewModel.userAvater : null;
                updateRegistration(4, vmUserAvater);
                if (vmUserAvater != null) {
                    vmUserAvaterGet = vmUserAvater.get();
                }
            }
            if ((6176 & dirtyFlags) != 0) {
                ObservableField<String> vmInvitecode = viewModel != null ? viewModel.invitecode : null;
                updateRegistration(5, vmInvitecode);
                if (vmInvitecode != null) {
                    vmInvitecodeGet = vmInvitecode.get();
                }
            }
            if ((6208 & dirtyFlags) != 0) {
                ObservableField<String> vmTvidentifyText = viewModel != null ? viewModel.tvidentifyText : null;
                updateRegistration(6, vmTvidentifyText);
                if (vmTvidentifyText != null) {
                    vmTvidentifyTextGet = vmTvidentifyText.get();
                }
            }
            if ((6272 & dirtyFlags) != 0) {
                ObservableBoolean vmAgreementState = viewModel != null ? viewModel.agreementState : null;
                updateRegistration(7, vmAgreementState);
                if (vmAgreementState != null) {
                    vmAgreementStateGet = vmAgreementState.get();
                }
            }
            if ((6400 & dirtyFlags) != 0) {
                ObservableBoolean vmIsPhoneNumRegisted = viewModel != null ? viewModel.isPhoneNumRegisted : null;
                updateRegistration(8, vmIsPhoneNumRegisted);
                if (vmIsPhoneNumRegisted != null) {
                    vmIsPhoneNumRegistedGet = vmIsPhoneNumRegisted.get();
                }
                // The bits 16384 and 8192 are added only to the local copy, and none of the checks
                // below tests them.
                if ((6400 & dirtyFlags) != 0) {
                    if (vmIsPhoneNumRegistedGet) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // Registered numbers hide the company name field (View.INVISIBLE)
                if (vmIsPhoneNumRegistedGet) {
                    visibleVmIsPhoneNumRegistedViewVISIBLEViewGONE = 4;
                } else {
                    // 0 is View.VISIBLE, so an unregistered number, or no view model, shows the
                    // company-name row.
                    visibleVmIsPhoneNumRegistedViewVISIBLEViewGONE = 0;
                }
            }
            if ((6656 & dirtyFlags) != 0) {
                ObservableBoolean vmIsBindClickable = viewModel != null ? viewModel.isBindClickable : null;
                updateRegistration(9, vmIsBindClickable);
                if (vmIsBindClickable != null) {
                    vmIsBindClickableGet = vmIsBindClickable.get();
                }
            }
            if ((7168 & dirtyFlags) != 0) {
                ObservableField<String> vmPhonenumber = viewModel != null ? viewModel.phonenumber : null;
                updateRegistration(10, vmPhonenumber);
                if (vmPhonenumber != null) {
                    vmPhonenumberGet = vmPhonenumber.get();
                }
            }
        }
        // Enables the bind button only when isBindClickable is true. The value is false when the
        // view model or the field is missing.
        if ((6656 & dirtyFlags) != 0) {
            this.btnBind.setEnabled(vmIsBindClickableGet);
        }
        // Listeners and callbacks are attached only on a full rebind, because the callback objects
        // are final and never need replacing.
        if ((4096 & dirtyFlags) != 0) {
            this.btnBind.setOnClickListener(this.mCallback33);
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, this.mCallback30, null);
            TextViewBindingAdapter.setTextWatcher(this.dretCompanyName, null, null, this.mCallback29, this.dretCompanyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dretIdentify, null, null, this.mCallback28, this.dretIdentifyandroidTextAttrChanged);
            // The invite-code field gets the inverse listener but no after-text callback.
            TextViewBindingAdapter.setTextWatcher(this.dretInviteCode, null, null, null, this.dretInviteCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, this.mCallback27, this.etCodeandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(this.mCallback31);
            this.tvAgreement.setOnClickListener(this.mCallback32);
        }
        if ((6272 & dirtyFlags) != 0) {
            // Mask 6272 is 4096 + 2048 + 128, so the box follows agreementState after
            // invalidateAll, after setVm or when that state changes.
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, vmAgreementStateGet);
        }
        if ((6152 & dirtyFlags) != 0) {
            // The adapter leaves the text alone when it already matches, so a value that the
            // inverse listener has just written back does not reset the field while the user
            // types.
            TextViewBindingAdapter.setText(this.dretCompanyName, vmCompanynameGet);
        }
        if ((6400 & dirtyFlags) != 0) {
            // The company-name field and the view in slot 7 always get the same visibility, 4 or
            // 0, from the registered flag.
            this.dretCompanyName.setVisibility(visibleVmIsPhoneNumRegistedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(visibleVmIsPhoneNumRegistedViewVISIBLEViewGONE);
        }
        if ((6148 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dretIdentify, vmIdentifyGet);
        }
        if ((6176 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dretInviteCode, vmInvitecodeGet);
        }
        if ((7168 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etCode, vmPhonenumberGet);
        }
        if ((6160 & dirtyFlags) != 0) {
            // Uses the user_none drawable for both drawable arguments, so the same image appears
            // whether the URL is missing or the load fails. The remaining arguments are fixed.
            ImageViewBinding.loadImage(this.mboundView1, vmUserAvaterGet, getDrawableFromResource(this.mboundView1, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(this.mboundView1, com.renvovik.finance.R.drawable.user_none), false, 0.0f, (String) null);
        }
        if ((6146 & dirtyFlags) != 0) {
            this.tvIdentify.setEnabled(vmTvidentifyclickableGet);
            // Sets the enabled state and the click handling of the identify label from the same
            // flag, so a false value both disables the label and turns off clicks.
            ViewBindingAdapter.setOnClick(this.tvIdentify, this.mCallback26, vmTvidentifyclickableGet);
        }
        if ((6208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvIdentify, vmTvidentifyTextGet);
        }
        // Runs any pending bindings of the included title after this layout's own updates.
        executeBindingsOn(this.includeTitle);
    }

    /**
     * Only variable id 656 is accepted. It must hold a UnionLoginVM, or the cast throws, and any
     * other id returns false without a change.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (656 != variableId) {
            return false;
        }
        setVm((UnionLoginVM) variable);
        return z;
    }

    /**
     * Bit 2048 appears in every view-model mask, so a new view model causes all eleven fields to
     * be re-read and re-registered. Passing null clears the views to their defaults and removes
     * the field listeners.
     */
    public void setVm(UnionLoginVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // Fires a change for id 656 before the rebind is requested.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
}

/*
 * Binds the customer service phone call screen to a CustomerServicePhoneCallVM in both directions.
 * The EditText shows vm.phonenumber, and user edits flow back into that field through an inverse
 * listener. The button's enabled state follows vm.isBtnEnable, and its clicks reach
 * vm.onConfirmClick. setVm and the two observables set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them, updates only the views whose bits are set, then runs the
 * included title binding. The static inflate and bind methods create the binding, and bind
 * requires the root view to carry this layout's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.CustomerServicePhoneCallVM;

public class ActivityCustomerServicePhoneCallBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnLoginOut;
    public final RenvovikImageView jivGuideMap;
    private CustomerServicePhoneCallVM mVm;
    /**
     * Cached text-watcher adapter reused on every pass; bindVm repoints it at the current view
     * model.
     */
    private AfterTextChangedImpl mVmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Inverse listener that copies the EditText's text into vm.phonenumber each time the text
     * changes.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    /**
     * Pending-update bits: 1 isBtnEnable changed, 2 phonenumber changed, 4 view model set, 8 full
     * invalidation.
     */
    private long mDirtyFlags;
    /**
     * Despite its name, this holds the included title binding (slot 3); mboundView01 is the root
     * layout.
     */
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final EditText mboundView1;
    /**
     * Single click callback with id 1; it dispatches to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback190;

    public ActivityCustomerServicePhoneCallBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for vm.isBtnEnable and 1 for vm.phonenumber.
        super(bindingComponent, root, 2);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(ActivityCustomerServicePhoneCallBinding.this.mboundView1);
                CustomerServicePhoneCallVM customerServicePhoneCallVM = ActivityCustomerServicePhoneCallBinding.this.mVm;
                // Edits typed while no view model is set are dropped.
                if (!(customerServicePhoneCallVM == null ? false : true)) {
                    return;
                }
                ObservableField<String> phonenumber = customerServicePhoneCallVM.phonenumber;
                // Edits are also dropped when the view model has no phonenumber field.
                if (phonenumber != null) {
                    phonenumber.set(callbackArg0);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Five slots: 0 root, 1 EditText, 2 button, 3 title include, 4 guide image.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLoginOut = (Button) bindings[2];
        this.btnLoginOut.setTag(null);
        this.jivGuideMap = (RenvovikImageView) bindings[4];
        this.mboundView0 = (IncludeTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass can attach it to the button.
        this.mCallback190 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jiv_guide_map, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in masks 15, 13, 14 and 12 and in the plain 8 test, so a full pass sets
            // every view and listener.
            this.mDirtyFlags = 8L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            // Only id 656 is accepted; any other id returns false.
            case 656:
                setVm((CustomerServicePhoneCallVM) variable);
                return result;
            default:
                return false;
        }
    }

    public void setVm(CustomerServicePhoneCallVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // The dirty bit is set before the rebind request, so the scheduled pass sees bit 4.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CustomerServicePhoneCallVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeVmIsBtnEnable((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = onChangeVmPhonenumber((ObservableField) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeVmIsBtnEnable(ObservableBoolean vmIsBtnEnable, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                result = true;
                break;
        }

        return result;
    }

    private boolean onChangeVmPhonenumber(ObservableField<String> vmPhonenumber, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Edits pushed in by the inverse listener also land here, so the next pass
                    // writes the same text back to the EditText.
                    this.mDirtyFlags |= 2;
                }
                result = true;
                break;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean vmIsBtnEnableGet = false;
        String vmPhonenumberGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AfterTextChangedImpl vmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        CustomerServicePhoneCallVM vm = this.mVm;
        // 15 = 1|2|4|8: nothing in this block runs unless at least one of those bits is set.
        if ((15 & dirtyFlags) != 0) {
            // 12 = 4|8: the watcher adapter is rebuilt only when the view model changes or on a
            // full pass.
            if ((12 & dirtyFlags) != 0 && vm != null) {
                AfterTextChangedImpl afterTextChangedImpl;
                if (this.mVmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    afterTextChangedImpl = new AfterTextChangedImpl();
                    this.mVmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = afterTextChangedImpl;
                } else {
                    afterTextChangedImpl = this.mVmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                vmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = afterTextChangedImpl.bindVm(vm);
            }

            // 13 = 1|4|8. For example, a phonenumber change leaves only bit 2: it fails 13 and
            // passes 14, so only the text is refreshed.
            if ((13 & dirtyFlags) != 0) {
                ObservableBoolean vmIsBtnEnable = vm != null ? vm.isBtnEnable : null;
                // Re-registers slot 0 against the current observable, so later toggles reach
                // onChangeVmIsBtnEnable.
                updateRegistration(0, vmIsBtnEnable);
                if (vmIsBtnEnable != null) {
                    vmIsBtnEnableGet = vmIsBtnEnable.get();
                }
            }

            if ((14 & dirtyFlags) != 0) {
                ObservableField<String> vmPhonenumber = vm != null ? vm.phonenumber : null;
                // Re-registers slot 1 against the current field, so later text changes reach
                // onChangeVmPhonenumber.
                updateRegistration(1, vmPhonenumber);
                if (vmPhonenumber != null) {
                    vmPhonenumberGet = vmPhonenumber.get();
                }
            }
        }
        if ((13 & dirtyFlags) != 0) {
            // With no view model or no isBtnEnable, the value stays false and the button is
            // disabled.
            this.btnLoginOut.setEnabled(vmIsBtnEnableGet);
        }
        if ((8 & dirtyFlags) != 0) {
            // The listener calls back into this binding, not into a particular view model, so it
            // is attached only on a full pass.
            this.btnLoginOut.setOnClickListener(this.mCallback190);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmPhonenumberGet);
        }
        if ((12 & dirtyFlags) != 0) {
            // Installs the view model's afterTextChanged handler together with the inverse
            // listener; the before and on handlers are left null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, vmAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, this.mboundView1androidTextAttrChanged);
        }
        executeBindingsOn(this.mboundView0);
    }

    /**
     * The callback id is ignored because only one callback exists; clicks made before a view model
     * is set do nothing.
     */
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = true;
        CustomerServicePhoneCallVM customerServicePhoneCallVM = this.mVm;
        if (customerServicePhoneCallVM == null) {
            z = false;
        }
        if (z) {
            customerServicePhoneCallVM.onConfirmClick(view);
        }
    }

    public static ActivityCustomerServicePhoneCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServicePhoneCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCustomerServicePhoneCallBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_customer_service_phone_call,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomerServicePhoneCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServicePhoneCallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_customer_service_phone_call, null, false),
                bindingComponent);
    }

    public static ActivityCustomerServicePhoneCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServicePhoneCallBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_customer_service_phone_call_0".equals(view.getTag())) {
            return new ActivityCustomerServicePhoneCallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private CustomerServicePhoneCallVM vm;

        public AfterTextChangedImpl bindVm(CustomerServicePhoneCallVM Vm) {
            this.vm = Vm;
            return Vm == null ? null : this;
        }

        public void afterTextChanged(Editable arg0) {
            // Passes the edited text on to the view model's own afterTextChanged.
            this.vm.afterTextChanged(arg0);
        }
    }
}

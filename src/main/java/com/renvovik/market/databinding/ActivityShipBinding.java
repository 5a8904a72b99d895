/*
 * Connects one inflated layout to a ShipVM. The model and eight of its observable fields drive
 * four editable text fields, two labels, a button's enabled state and click handler, and the
 * visibility of a wheel picker and three containers. Text typed into the four fields flows back
 * into the model. Observable changes arrive in onFieldChange, which sets one bit per source in
 * mDirtyFlags and requests a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. An included title layout has its own binding, which
 * is invalidated, checked and executed together with this one.
 */
package com.renvovik.market.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.market.business.viewmodel.parts.ShipVM;

public class ActivityShipBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes which of the 18 binding slots hold an included layout rather than a plain view;
     * mapBindings reads it once per construction.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array that mapBindings fills, so slot indices used in the
        // constructor must stay within 0 to 17.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 2 contains the include_title layout, and that layout's binding is
        // placed in slot 13, which the constructor casts to IncludeTitleBinding.
        sIncludes.setIncludes(2, 
            new String[] {"include_title"},
            new int[] {13},
            new int[] {com.renvovik.market.R.layout.include_title});
        // Views that carry an id but no binding expression are located by id and placed in slots
        // 14 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.ll_select, 14);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_ship_type_info, 15);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_ship_distributtion, 16);
        sViewsWithIds.put(com.renvovik.market.R.id.rv_distributtionapply, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btn;
    /**
     * The four DrawableRightEditText fields are two-way: executeBindings writes model text into
     * them and the inverse listeners below copy user edits back.
     */
    @NonNull
    public final com.renvovik.commonlib.view.DrawableRightEditText etContact;
    @NonNull
    public final com.renvovik.commonlib.view.DrawableRightEditText etLogisticSn;
    @NonNull
    public final com.renvovik.commonlib.view.DrawableRightEditText etPhone;
    @NonNull
    public final com.renvovik.commonlib.view.DrawableRightEditText etReceiveAddress;
    @NonNull
    public final com.renvovik.commonlib.view.WheelPickerView iWheelCurved;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.RelativeLayout llSelect;
    @NonNull
    public final android.widget.LinearLayout llSelf;
    // variables
    @Nullable
    private ShipVM mVm;
    // listeners
    @Nullable
    private OnClickListenerImpl btnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etContactTextListener = new android.databinding.InverseBindingListener() {
        // Reads the current text of etContact and stores it in vm.contact. If mVm or its contact
        // field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.contact.get()
            //         is vm.contact.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // vm
            ShipVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.contact != null
            boolean vmContactJavaLangObjectNull = false;
            // vm.contact
            android.databinding.ObservableField<java.lang.String> vmContact = null;

            // mVm is read once into a local so a concurrent setVm cannot swap the model between
            // the null check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContact = vm.contact;

                vmContactJavaLangObjectNull = (vmContact) != (null);
                if (vmContactJavaLangObjectNull) {

                    vmContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the contact listener, but from etLogisticSn into vm.logistics_number.
     */
    private android.databinding.InverseBindingListener etLogisticSnTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.logistics_number.get()
            //         is vm.logistics_number.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLogisticSn);
            // localize variables for thread safety
            // vm
            ShipVM vm = mVm;
            // vm.logistics_number != null
            boolean vmLogisticsNumberJavaLangObjectNull = false;
            // vm.logistics_number
            android.databinding.ObservableField<java.lang.String> vmLogisticsNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLogisticsNumber = vm.logistics_number;

                vmLogisticsNumberJavaLangObjectNull = (vmLogisticsNumber) != (null);
                if (vmLogisticsNumberJavaLangObjectNull) {

                    vmLogisticsNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPhone's text into vm.contact_phone. The stored value is whatever getTextString
     * returns, with no format check here.
     */
    private android.databinding.InverseBindingListener etPhoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.contact_phone.get()
            //         is vm.contact_phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm
            ShipVM vm = mVm;
            // vm.contact_phone != null
            boolean vmContactPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.contact_phone
            android.databinding.ObservableField<java.lang.String> vmContactPhone = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmContactPhone = vm.contact_phone;

                vmContactPhoneJavaLangObjectNull = (vmContactPhone) != (null);
                if (vmContactPhoneJavaLangObjectNull) {

                    vmContactPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etReceiveAddress's text into vm.receive_address. Its locals are declared in a
     * different order from the other listeners, but the checks run in the same order: model first,
     * then field.
     */
    private android.databinding.InverseBindingListener etReceiveAddressTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.receive_address.get()
            //         is vm.receive_address.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etReceiveAddress);
            // localize variables for thread safety
            // vm.receive_address != null
            boolean vmReceiveAddressJavaLangObjectNull = false;
            // vm.receive_address
            android.databinding.ObservableField<java.lang.String> vmReceiveAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ShipVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmReceiveAddress = vm.receive_address;

                vmReceiveAddressJavaLangObjectNull = (vmReceiveAddress) != (null);
                if (vmReceiveAddressJavaLangObjectNull) {

                    vmReceiveAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unnamed views that receive bindings: slot 0 is the root, slot 11 is the container shown for
     * one dispatching type, and slot 2 hosts the included title.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView2;
    // holder for include layout/include_title
    @NonNull
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView2Binding;
    /**
     * These four views come from sViewsWithIds and have no expressions, so the constructor neither
     * clears their tags nor updates them later.
     */
    public final com.chad.library.adapter.base.CustomerRecyclerView rvDistributtionapply;
    public final android.widget.TextView tvLogisticsCompany;
    public final android.widget.TextView tvShipDistributtion;
    public final android.widget.TextView tvShipType;
    public final android.widget.TextView tvShipTypeInfo;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Must receive the root of a layout processed with activity_ship's binding tags; the static
     * bind method checks this before calling.
     */
    public ActivityShipBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of observable registration slots, numbered 0 to 8, that onFieldChange
        // switches on.
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the tag free for other use.
        this.btn.setTag(null);
        this.etContact = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[9];
        this.etContact.setTag(null);
        this.etLogisticSn = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[6];
        this.etLogisticSn.setTag(null);
        this.etPhone = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[10];
        this.etPhone.setTag(null);
        this.etReceiveAddress = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[8];
        this.etReceiveAddress.setTag(null);
        this.iWheelCurved = (com.renvovik.commonlib.view.WheelPickerView) bindings[12];
        this.iWheelCurved.setTag(null);
        this.ll = (android.widget.LinearLayout) bindings[4];
        this.ll.setTag(null);
        // llSelect is found by id only, so it carries no binding marker to clear.
        this.llSelect = (android.widget.RelativeLayout) bindings[14];
        this.llSelf = (android.widget.LinearLayout) bindings[7];
        this.llSelf.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView2Binding = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[13];
        // Registers the included binding as a child so its lifecycle follows this binding.
        setContainedBinding(this.mboundView2Binding);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.rvDistributtionapply = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[17];
        this.tvLogisticsCompany = (android.widget.TextView) bindings[5];
        this.tvLogisticsCompany.setTag(null);
        this.tvShipDistributtion = (android.widget.TextView) bindings[16];
        this.tvShipType = (android.widget.TextView) bindings[3];
        this.tvShipType.setTag(null);
        this.tvShipTypeInfo = (android.widget.TextView) bindings[15];
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits are replaced by 0x200, and every mask
                // tested in executeBindings contains 0x200, so each view is refreshed and the text
                // watchers are installed.
                mDirtyFlags = 0x200L;
        }
        // The included title binding is invalidated as well, so both refresh on the next pass.
        mboundView2Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings runs it too.
        if (mboundView2Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is known. For any other id nothing changes and false is returned,
        // letting the caller see the variable was not accepted.
        boolean variableSet = true;
        // 656 is the variable id of vm
        if (656 == variableId) {
            setVm((ShipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ShipVM Vm) {
        // Moves the registration in slot 0 from the previous model to this one. Passing null only
        // removes the old listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every group mask in executeBindings except the watcher-only 0x200
            // test, so all model-derived views refresh while the text watchers are left as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        // The rebind is scheduled rather than run here, so several setVm calls in a row lead to
        // one executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public ShipVM getVm() {
        return mVm;
    }

    /**
     * localFieldId is the slot passed to updateRegistration. A true return tells the base class a
     * rebind is needed; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot order follows executeBindings: 0 is the model, then 1 to 8 in the order the
            // fields are read there.
            case 0 :
                return onChangeVm((ShipVM) object, fieldId);
            case 1 :
                return onChangeVmLogisticsNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContactPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsWheelShow((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmReceiveAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDispatchingType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmLogisticsCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ShipVM Vm, int fieldId) {
        // A fieldId of 0 signals a change to the whole object. Notifications for individual
        // properties of the model fall through and return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an observable field, a set notifies with fieldId 0. For example, a new logistics number
     * sets bit 0x2, and in executeBindings 0x2 matches only the 0x203 group, so only etLogisticSn
     * is rewritten.
     */
    private boolean onChangeVmLogisticsNumber(android.databinding.ObservableField<java.lang.String> VmLogisticsNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContactPhone(android.databinding.ObservableField<java.lang.String> VmContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by the 0x209 group, so a wheel visibility change touches no text
     * field.
     */
    private boolean onChangeVmIsWheelShow(android.databinding.ObservableBoolean VmIsWheelShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only btn.setEnabled through the 0x211 group.
     */
    private boolean onChangeVmIsBtnEnable(android.databinding.ObservableBoolean VmIsBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceiveAddress(android.databinding.ObservableField<java.lang.String> VmReceiveAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContact(android.databinding.ObservableField<java.lang.String> VmContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the widest single-field bit: through the 0x281 group it recomputes the type
     * label and three container visibilities at once.
     */
    private boolean onChangeVmDispatchingType(android.databinding.ObservableField<java.lang.String> VmDispatchingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogisticsCompany(android.databinding.ObservableField<java.lang.String> VmLogisticsCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any view work. A change that arrives
        // during this pass sets fresh bits and is picked up by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ShipVM vm = mVm;
        // vm.logistics_number
        android.databinding.ObservableField<java.lang.String> vmLogisticsNumber = null;
        // vm.logistics_number.get()
        java.lang.String vmLogisticsNumberGet = null;
        // vm.contact_phone
        android.databinding.ObservableField<java.lang.String> vmContactPhone = null;
        // vm.contact_phone.get()
        java.lang.String vmContactPhoneGet = null;
        // vm.isWheelShow
        android.databinding.ObservableBoolean vmIsWheelShow = null;
        // vm.isWheelShow.get()
        boolean vmIsWheelShowGet = false;
        // vm.isWheelShow.get() ? View.VISIBLE : View.GONE
        int vmIsWheelShowGetViewVISIBLEViewGONE = 0;
        // vm::btnClick
        OnClickListenerImpl vmBtnClickOnClickListener = null;
        // vm.isBtnEnable
        android.databinding.ObservableBoolean vmIsBtnEnable = null;
        // vm.isBtnEnable.get()
        boolean vmIsBtnEnableGet = false;
        // vm.receive_address
        android.databinding.ObservableField<java.lang.String> vmReceiveAddress = null;
        // vm.receive_address.get()
        java.lang.String vmReceiveAddressGet = null;
        // vm.contact
        android.databinding.ObservableField<java.lang.String> vmContact = null;
        // vm.contact.get()
        java.lang.String vmContactGet = null;
        // vm.dispatching_type
        android.databinding.ObservableField<java.lang.String> vmDispatchingType = null;
        // vm.dispatching_type.get()
        java.lang.String vmDispatchingTypeGet = null;
        // vm.type(vm.dispatching_type.get())
        java.lang.String vmTypeVmDispatchingTypeGet = null;
        // vm.isPickUp(vm.dispatching_type.get())
        boolean vmIsPickUpVmDispatchingTypeGet = false;
        // vm.isPickUp(vm.dispatching_type.get()) ? View.VISIBLE : View.GONE
        int vmIsPickUpVmDispatchingTypeGetViewVISIBLEViewGONE = 0;
        // CommonUtils.stringEqual(vm.dispatching_type.get(), "renvovik")
        boolean utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovik = false;
        // CommonUtils.stringEqual(vm.dispatching_type.get(), "renvovik") ? View.VISIBLE : View.GONE
        int utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovikViewVISIBLEViewGONE = 0;
        // CommonUtils.stringEqual(vm.dispatching_type.get(), "delivery")
        boolean utilCommonUtilsStringEqualsVmDispatchingTypeGetDelivery = false;
        // CommonUtils.stringEqual(vm.dispatching_type.get(), "delivery") ? View.VISIBLE : View.GONE
        int utilCommonUtilsStringEqualsVmDispatchingTypeGetDeliveryViewVISIBLEViewGONE = 0;
        // vm.logistics_company
        android.databinding.ObservableField<java.lang.String> vmLogisticsCompany = null;
        // vm.logistics_company.get()
        java.lang.String vmLogisticsCompanyGet = null;

        // bits 0-8 mark the changed observables, 0x200 marks a full rebind
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group re-reads its field only if that field's bit, the model bit 0x1 or the
            // full bit 0x200 is set. For example, flags of 0x4 satisfy 0x205 but not 0x203, so
            // only the phone group runs.
            if ((dirtyFlags & 0x203L) != 0) {
                if (vm != null) {
                    vmLogisticsNumber = vm.logistics_number;
                }
                // Registration happens even when the field is null, which drops the listener left
                // on a field from an earlier model.
                updateRegistration(1, vmLogisticsNumber);
                if (vmLogisticsNumber != null) {
                    vmLogisticsNumberGet = vmLogisticsNumber.get();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (vm != null) {
                    vmContactPhone = vm.contact_phone;
                }
                updateRegistration(2, vmContactPhone);
                if (vmContactPhone != null) {
                    vmContactPhoneGet = vmContactPhone.get();
                }
            }
            // The isWheelShow boolean maps to VISIBLE or GONE for iWheelCurved; a missing model or
            // field leaves it false, giving GONE.
            if ((dirtyFlags & 0x209L) != 0) {
                if (vm != null) {
                    vmIsWheelShow = vm.isWheelShow;
                }
                updateRegistration(3, vmIsWheelShow);
                if (vmIsWheelShow != null) {
                    vmIsWheelShowGet = vmIsWheelShow.get();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    dirtyFlags |= vmIsWheelShowGet ? 0x8000L : 0x4000L;
                }
                vmIsWheelShowGetViewVISIBLEViewGONE = vmIsWheelShowGet ? View.VISIBLE : View.GONE;
            }
            // A click listener is built only when a model exists. Otherwise the null local is
            // later passed to setOnClickListener, leaving btn without a handler.
            if ((dirtyFlags & 0x201L) != 0 && vm != null) {
                // One listener instance is created lazily and reused across passes; only its model
                // reference is replaced.
                if (btnClickListener == null) {
                    btnClickListener = new OnClickListenerImpl();
                }
                vmBtnClickOnClickListener = btnClickListener.setValue(vm);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (vm != null) {
                    vmIsBtnEnable = vm.isBtnEnable;
                }
                updateRegistration(4, vmIsBtnEnable);
                if (vmIsBtnEnable != null) {
                    vmIsBtnEnableGet = vmIsBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (vm != null) {
                    vmReceiveAddress = vm.receive_address;
                }
                updateRegistration(5, vmReceiveAddress);
                if (vmReceiveAddress != null) {
                    vmReceiveAddressGet = vmReceiveAddress.get();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    vmContact = vm.contact;
                }
                updateRegistration(6, vmContact);
                if (vmContact != null) {
                    vmContactGet = vmContact.get();
                }
            }
            // dispatching_type is read once, and the same value feeds the type label, isPickUp and
            // both string comparisons, so all four stay consistent within one pass.
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    vmDispatchingType = vm.dispatching_type;
                }
                updateRegistration(7, vmDispatchingType);
                if (vmDispatchingType != null) {
                    vmDispatchingTypeGet = vmDispatchingType.get();
                }
                // type and isPickUp are model methods, called only with a model present; without
                // one, the label gets null and llSelf gets GONE.
                if (vm != null) {
                    vmTypeVmDispatchingTypeGet = vm.type(vmDispatchingTypeGet);
                    vmIsPickUpVmDispatchingTypeGet = vm.isPickUp(vmDispatchingTypeGet);
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    dirtyFlags |= vmIsPickUpVmDispatchingTypeGet ? 0x2000L : 0x1000L;
                }
                // "renvovik" shows mboundView11 and "delivery" shows ll; the comparison goes through
                // CommonUtils.stringEqual, and the value may be null when vm or the field is
                // missing.
                utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovik = CommonUtils.stringEqual(vmDispatchingTypeGet, "renvovik");
                utilCommonUtilsStringEqualsVmDispatchingTypeGetDelivery = CommonUtils.stringEqual(vmDispatchingTypeGet, "delivery");
                if ((dirtyFlags & 0x281L) != 0) {
                    dirtyFlags |= utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovik ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    dirtyFlags |= utilCommonUtilsStringEqualsVmDispatchingTypeGetDelivery ? 0x800L : 0x400L;
                }
                // Each boolean becomes VISIBLE when true and GONE when false, so hidden containers
                // take no layout space.
                vmIsPickUpVmDispatchingTypeGetViewVISIBLEViewGONE = vmIsPickUpVmDispatchingTypeGet ? View.VISIBLE : View.GONE;
                utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovikViewVISIBLEViewGONE = utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovik ? View.VISIBLE : View.GONE;
                utilCommonUtilsStringEqualsVmDispatchingTypeGetDeliveryViewVISIBLEViewGONE = utilCommonUtilsStringEqualsVmDispatchingTypeGetDelivery ? View.VISIBLE : View.GONE;
            }
            // Bit 0x100 drives only the tvLogisticsCompany label, through the 0x301 group.
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    vmLogisticsCompany = vm.logistics_company;
                }
                updateRegistration(8, vmLogisticsCompany);
                if (vmLogisticsCompany != null) {
                    vmLogisticsCompanyGet = vmLogisticsCompany.get();
                }
            }
        }
        // View writes come after all reads, each guarded by the same mask as its read, so a view
        // is only written with a value computed in this pass.
        if ((dirtyFlags & 0x211L) != 0) {
            this.btn.setEnabled(vmIsBtnEnableGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.btn.setOnClickListener(vmBtnClickOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, vmContactGet);
        }
        // Watchers are installed only on a full rebind. They read mVm at each edit, so swapping
        // models with setVm needs no reinstall.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogisticSn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLogisticSnTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReceiveAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReceiveAddressTextListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLogisticSn, vmLogisticsNumberGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmContactPhoneGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etReceiveAddress, vmReceiveAddressGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.iWheelCurved.setVisibility(vmIsWheelShowGetViewVISIBLEViewGONE);
        }
        // The three containers and the type label share one mask because all of them derive from
        // dispatching_type.
        if ((dirtyFlags & 0x281L) != 0) {
            this.ll.setVisibility(utilCommonUtilsStringEqualsVmDispatchingTypeGetDeliveryViewVISIBLEViewGONE);
            this.llSelf.setVisibility(vmIsPickUpVmDispatchingTypeGetViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(utilCommonUtilsStringEqualsVmDispatchingTypeGetRenvovikViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipType, vmTypeVmDispatchingTypeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCompany, vmLogisticsCompanyGet);
        }
        // The included title binding runs after this binding's own views are updated.
        executeBindingsOn(mboundView2Binding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShipVM vm;
        /**
         * Returns null for a null model, so the caller installs no click handler rather than one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(ShipVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model unchanged.
            vm.btnClick(arg0); 
        }
    }
    @Nullable
    public static ActivityShipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityShipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is this class when
        // the layout is activity_ship.
        return android.databinding.DataBindingUtil.<ActivityShipBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ship, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityShipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityShipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the detached root through
        // the tag-checking bind method.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ship, null, false), bindingComponent);
    }
    @Nullable
    public static ActivityShipBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ActivityShipBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag written into the processed layout identifies activity_ship. Any other view,
        // including one already bound and re-tagged, is rejected with an exception naming the tag
        // found.
        if (!"layout/activity_ship_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShipBinding(bindingComponent, view);
    }
}

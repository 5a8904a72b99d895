/*
 * Keeps a form's views in step with an LLRegisterPrefectInfoVM. Eight observable vm fields flow
 * into text, enabled state and styling. Text in five views flows back into vm fields. setVm,
 * invalidateAll and onFieldChange only record changes as bits in mDirtyFlags; executeBindings
 * later applies them together, taking and clearing the bits under the object lock. Clicks and
 * after-text events come back through numbered callbacks and are forwarded to vm methods only
 * while a vm is set. Instances come from the static inflate and bind helpers, and the constructor
 * ends with invalidateAll so the first pass binds everything.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLRegisterPrefectInfoVM;

/**
 * Implements both callback listener interfaces so that each wrapper made in the constructor can
 * call back into this object, tagged with its own source id.
 */
public class ActivityLlregisterPrefectinfoBinding extends ViewDataBinding implements AfterTextChanged.Listener, OnClickListener.Listener {
    /**
     * Describes the single included layout for a binding array of 16 slots, the same size
     * mapBindings fills in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout index 1 (mboundView1) holds an include_title layout whose binding lands at slot
        // 12 of the binding array, read back as mboundView11.
        sIncludes.setIncludes(1,
            new String[] {"include_title"},
            new int[] {12},
            new int[] {R.layout.include_title});
        // Views that have ids but no bound values; mapBindings puts them at slots 13, 14 and 15,
        // which the constructor casts to wpa, wpv and wpaArea.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.wpa, 13);
        sViewsWithIds.put(com.renvovik.trading.R.id.wpv, 14);
        sViewsWithIds.put(com.renvovik.trading.R.id.wpa_area, 15);
    }
    public final Button btnNext;
    public final EditText dretAddress;
    /**
     * Copies the current text of dretAddress into vm.address. A null text becomes a null string,
     * and nothing is written when vm or vm.address is null. mVm is read once at the start, so one
     * call always writes to a single vm even if setVm runs meanwhile.
     */
    private InverseBindingListener dretAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // localize variables for thread safety
                // vm.address
                ObservableField<String> vmAddress = null;
                // vm.address != null
                boolean vmAddressJavaLangObjectNull = false;
                // vm
                LLRegisterPrefectInfoVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // dretAddress.getText()
                java.lang.CharSequence dretAddressGetText = null;
                // dretAddress
                android.widget.EditText dretAddress = ActivityLlregisterPrefectinfoBinding.this.dretAddress;
                // dretAddress.getText() != null
                boolean dretAddressGetTextJavaLangObjectNull = false;
                // dretAddress.getText().toString()
                java.lang.String dretAddressGetTextToString = null;

                // The text is read before the vm check, so with no vm set the value is simply
                // discarded.
                dretAddressGetText = dretAddress.getText();
                dretAddressGetTextJavaLangObjectNull = (dretAddressGetText) != (null);
                if (dretAddressGetTextJavaLangObjectNull) {
                    dretAddressGetTextToString = dretAddressGetText.toString();
                }
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmAddress = vm.address;
                    vmAddressJavaLangObjectNull = (vmAddress) != (null);
                    if (vmAddressJavaLangObjectNull) {
                        vmAddress.set(((java.lang.String) (dretAddressGetTextToString)));
                    }
                }
        }
    };
    public final EditText dretCompanyAddr;
    /**
     * Copies dretCompanyAddr's text into vm.realname, the same field executeBindings shows in this
     * EditText, so the view and field form one two-way pair.
     */
    private InverseBindingListener dretCompanyAddrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // localize variables for thread safety
                // vm.realname != null
                boolean vmRealnameJavaLangObjectNull = false;
                // vm
                LLRegisterPrefectInfoVM vm = mVm;
                // dretCompanyAddr.getText()
                java.lang.CharSequence dretCompanyAddrGetText = null;
                // vm.realname
                ObservableField<String> vmRealname = null;
                // dretCompanyAddr.getText() != null
                boolean dretCompanyAddrGetTextJavaLangObjectNull = false;
                // dretCompanyAddr.getText().toString()
                java.lang.String dretCompanyAddrGetTextToString = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // dretCompanyAddr
                android.widget.EditText dretCompanyAddr = ActivityLlregisterPrefectinfoBinding.this.dretCompanyAddr;

                // Same null handling as the other inverse listeners: null text is written as null,
                // not as an empty string.
                dretCompanyAddrGetText = dretCompanyAddr.getText();
                dretCompanyAddrGetTextJavaLangObjectNull = (dretCompanyAddrGetText) != (null);
                if (dretCompanyAddrGetTextJavaLangObjectNull) {
                    dretCompanyAddrGetTextToString = dretCompanyAddrGetText.toString();
                }

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmRealname = vm.realname;

                    vmRealnameJavaLangObjectNull = (vmRealname) != (null);
                    if (vmRealnameJavaLangObjectNull) {
                        vmRealname.set(((java.lang.String) (dretCompanyAddrGetTextToString)));
                    }
                }
        }
    };
    public final EditText dretIdCard;
    /**
     * Copies dretIdCard's text into vm.idcard when both vm and the field exist; the reverse
     * direction is the 0x304 block in executeBindings.
     */
    private InverseBindingListener dretIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // localize variables for thread safety
                // vm.idcard
                ObservableField<String> vmIdcard = null;
                // vm
                LLRegisterPrefectInfoVM vm = mVm;
                // vm.idcard != null
                boolean vmIdcardJavaLangObjectNull = false;
                // dretIdCard.getText()
                java.lang.CharSequence dretIdCardGetText = null;
                // dretIdCard.getText() != null
                boolean dretIdCardGetTextJavaLangObjectNull = false;
                // dretIdCard.getText().toString()
                java.lang.String dretIdCardGetTextToString = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // dretIdCard
                android.widget.EditText dretIdCard = ActivityLlregisterPrefectinfoBinding.this.dretIdCard;

                dretIdCardGetText = dretIdCard.getText();
                dretIdCardGetTextJavaLangObjectNull = (dretIdCardGetText) != (null);
                if (dretIdCardGetTextJavaLangObjectNull) {
                    dretIdCardGetTextToString = dretIdCardGetText.toString();
                }

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmIdcard = vm.idcard;

                    vmIdcardJavaLangObjectNull = (vmIdcard) != (null);
                    if (vmIdcardJavaLangObjectNull) {
                        vmIdcard.set(((java.lang.String) (dretIdCardGetTextToString)));
                    }
                }
        }
    };
    public final TextView dretPermanentArea;
    /**
     * Copies dretPermanentArea's text into vm.area. Because a TextWatcher also fires on text set
     * from code, any change to this TextView's text ends up in vm.area.
     */
    private InverseBindingListener dretPermanentAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // dretPermanentArea.getText()
                java.lang.CharSequence dretPermanentAreaGetText = null;
                // dretPermanentArea.getText() != null
                boolean dretPermanentAreaGetTextJavaLangObjectNull = false;
                // vm
                LLRegisterPrefectInfoVM vm = mVm;
                // dretPermanentArea
                android.widget.TextView dretPermanentArea = ActivityLlregisterPrefectinfoBinding.this.dretPermanentArea;
                // dretPermanentArea.getText().toString()
                java.lang.String dretPermanentAreaGetTextToString = null;
                // vm.area
                ObservableField<String> vmArea = null;
                // vm.area != null
                boolean vmAreaJavaLangObjectNull = false;

                dretPermanentAreaGetText = dretPermanentArea.getText();
                dretPermanentAreaGetTextJavaLangObjectNull = (dretPermanentAreaGetText) != (null);
                if (dretPermanentAreaGetTextJavaLangObjectNull) {
                    dretPermanentAreaGetTextToString = dretPermanentAreaGetText.toString();
                }
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmArea = vm.area;

                    vmAreaJavaLangObjectNull = (vmArea) != (null);
                    if (vmAreaJavaLangObjectNull) {
                        vmArea.set(((java.lang.String) (dretPermanentAreaGetTextToString)));
                    }
                }
        }
    };
    public final TextView dretProfession;
    /**
     * Copies dretProfession's text into vm.profession, with the same null rules as the other
     * listeners; executeBindings fills the view from vm.profession under mask 0x380.
     */
    private InverseBindingListener dretProfessionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
                // localize variables for thread safety
                // dretProfession.getText() != null
                boolean dretProfessionGetTextJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // dretProfession.getText()
                java.lang.CharSequence dretProfessionGetText = null;
                // dretProfession
                android.widget.TextView dretProfession = ActivityLlregisterPrefectinfoBinding.this.dretProfession;
                // vm.profession
                ObservableField<String> vmProfession = null;
                // vm.profession != null
                boolean vmProfessionJavaLangObjectNull = false;
                // dretProfession.getText().toString()
                java.lang.String dretProfessionGetTextToString = null;
                // vm
                LLRegisterPrefectInfoVM vm = mVm;

                dretProfessionGetText = dretProfession.getText();
                dretProfessionGetTextJavaLangObjectNull = (dretProfessionGetText) != (null);
                if (dretProfessionGetTextJavaLangObjectNull) {
                    dretProfessionGetTextToString = dretProfessionGetText.toString();
                }
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmProfession = vm.profession;

                    vmProfessionJavaLangObjectNull = (vmProfession) != (null);
                    if (vmProfessionJavaLangObjectNull) {
                        vmProfession.set(((java.lang.String) (dretProfessionGetTextToString)));
                    }
                }
        }
    };
    /**
     * Gets no inverse listener, so its text only flows from vm.validatedate into the view, never
     * back.
     */
    public final TextView dretValidateTill;
    /**
     * Pending-change bits, one per observed source, read and written only under
     * synchronized(this). It starts fully set, and the constructor's invalidateAll narrows it to
     * 0x200.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Binding of the included title layout. Its pending work counts in hasPendingBindings and runs
     * at the end of executeBindings.
     */
    private final IncludeTitleBinding mboundView11;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    public final WheelPickArea wpa;
    public final WheelPickArea wpaArea;
    public final WheelPickerView wpv;
    // variables
    private LLRegisterPrefectInfoVM mVm;
    /**
     * Cached click listener for btnNext. It is created on first use and re-pointed at the current
     * vm on each pass instead of being rebuilt.
     */
    private OnClickListenerImpl mVmOnNextAndroidViewViewOnClickListener;

    /**
     * Looks up all views, wires the callback wrappers, then requests the first full binding pass.
     */
    public ActivityLlregisterPrefectinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // Fills slots 0 to 15: tagged views, the included binding at 12 and the id-only views at
        // 13 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[11];
        // Each looked-up view has its tag cleared so the layout markers used for the lookup do not
        // stay on the view.
        this.btnNext.setTag(null);
        this.dretAddress = (android.widget.EditText) bindings[10];
        this.dretAddress.setTag(null);
        this.dretCompanyAddr = (android.widget.EditText) bindings[2];
        this.dretCompanyAddr.setTag(null);
        this.dretIdCard = (android.widget.EditText) bindings[3];
        this.dretIdCard.setTag(null);
        this.dretPermanentArea = (android.widget.TextView) bindings[9];
        this.dretPermanentArea.setTag(null);
        this.dretProfession = (android.widget.TextView) bindings[7];
        this.dretProfession.setTag(null);
        this.dretValidateTill = (android.widget.TextView) bindings[4];
        this.dretValidateTill.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleBinding) bindings[12];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.wpa = (com.renvovik.commonlib.view.WheelPickArea) bindings[13];
        this.wpaArea = (com.renvovik.commonlib.view.WheelPickArea) bindings[15];
        this.wpv = (com.renvovik.commonlib.view.WheelPickerView) bindings[14];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        mCallback43 = new OnClickListener(this, 9);
        mCallback42 = new OnClickListener(this, 8);
        mCallback44 = new AfterTextChanged(this, 10);
        mCallback37 = new AfterTextChanged(this, 3);
        mCallback40 = new OnClickListener(this, 6);
        mCallback38 = new OnClickListener(this, 4);
        mCallback41 = new AfterTextChanged(this, 7);
        mCallback35 = new AfterTextChanged(this, 1);
        mCallback36 = new AfterTextChanged(this, 2);
        mCallback45 = new OnClickListener(this, 11);
        mCallback46 = new AfterTextChanged(this, 12);
        // Only the pass that follows this call carries 0x200, and that is when the watchers and
        // click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting just 0x200 is enough for a full pass: every mask tested in executeBindings
        // contains 0x200, and the outer 0x3ff check covers it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well so the title refreshes in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from setVm, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included title binding also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 656, the id setVm also announces. Any other id returns false so
        // the caller knows the variable does not belong here.
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((LLRegisterPrefectInfoVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which every value mask (0x3xx) contains, so the next pass re-reads and
     * re-subscribes all eight vm fields. 0x100 is outside 0x200, so watchers and listeners are not
     * reattached; they read mVm when fired anyway. With a null vm the next pass shows null text, a
     * disabled btnNext and the gray styling.
     */
    public void setVm(LLRegisterPrefectInfoVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // The field write above happens outside the lock; only the dirty bits are guarded.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LLRegisterPrefectInfoVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that fired to its dirty bit: slot n sets bit 1 << n, e.g. slot 5
        // (vm.address) sets 0x20. True asks the base class for a rebind; unknown slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnnextclickable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRealname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmIdcard((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmValidatedate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmIsLongDate((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmArea((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmProfession((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change of the observable, sets the bit; other property ids
     * return false and cause no rebind.
     */
    private boolean onChangeVmBtnnextclickable(ObservableBoolean VmBtnnextclickable, int fieldId) {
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
     * Tracks vm.realname, the value shown in dretCompanyAddr.
     */
    private boolean onChangeVmRealname(ObservableField<String> VmRealname, int fieldId) {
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
    private boolean onChangeVmIdcard(ObservableField<String> VmIdcard, int fieldId) {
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
    /**
     * Tracks vm.validatedate, which only feeds dretValidateTill's text.
     */
    private boolean onChangeVmValidatedate(ObservableField<String> VmValidatedate, int fieldId) {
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
    /**
     * Tracks vm.isLongDate, which controls mboundView5's background and text color rather than any
     * text.
     */
    private boolean onChangeVmIsLongDate(ObservableBoolean VmIsLongDate, int fieldId) {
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
    private boolean onChangeVmAddress(ObservableField<String> VmAddress, int fieldId) {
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
    private boolean onChangeVmArea(ObservableField<String> VmArea, int fieldId) {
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
     * Tracks vm.profession; bit 0x80 is the highest value bit, and 0x100 and 0x200 are reserved
     * for vm and full refresh.
     */
    private boolean onChangeVmProfession(ObservableField<String> VmProfession, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits so the lock is held only for the copy-and-clear.
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change landing while views
        // update sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.isLongDate ? shape_line_round : shape_solid_hintgray_nostroke
        android.graphics.drawable.Drawable vmIsLongDateMboundView5AndroidDrawableShapeLineRoundMboundView5AndroidDrawableShapeSolidHintgrayNostroke = null;
        java.lang.String vmAddressGet = null;
        // vm.isLongDate ? text_orange : text_gray
        int vmIsLongDateBooleanTrueIntTextColorOrangeInt458219625TextColorGrayInt141193919 = 0;
        java.lang.String vmRealnameGet = null;
        java.lang.String vmProfessionGet = null;
        java.lang.String vmAreaGet = null;
        java.lang.String vmIdcardGet = null;
        boolean vmBtnnextclickableBoolean = false;
        java.lang.String vmValidatedateGet = null;
        boolean vmIsLongDateBoolean = false;
        android.view.View.OnClickListener vmOnNextAndroidViewViewOnClickListener = null;
        com.renvovik.llwalletbundle.viewmodel.LLRegisterPrefectInfoVM vm = mVm;
        ObservableField<String> vmProfession = null;
        android.databinding.ObservableBoolean vmIsLongDate = null;
        android.databinding.ObservableBoolean vmBtnnextclickable = null;
        ObservableField<String> vmArea = null;
        ObservableField<String> vmAddress = null;
        ObservableField<String> vmIdcard = null;
        ObservableField<String> vmValidatedate = null;
        ObservableField<String> vmRealname = null;

        // 0x3ff is the union of bits 0 to 9. Each block below tests its own bit plus 0x100 (new
        // vm) and 0x200 (full refresh). Example: after only vm.area changes, dirtyFlags is 0x40,
        // so only the 0x340 block re-reads vm.area and only dretPermanentArea gets new text.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.btnnextclickable
                    vmBtnnextclickable = vm.btnnextclickable;
                }
                // Moves slot 0's subscription to whichever ObservableBoolean is current, or drops
                // it when null, so later changes arrive in onFieldChange as localFieldId 0.
                updateRegistration(0, vmBtnnextclickable);
                // Without a vm or field the flag stays false, so btnNext ends up disabled.
                if (vmBtnnextclickable != null) {
                    // read vm.btnnextclickable.get()
                    vmBtnnextclickableBoolean = vmBtnnextclickable.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read vm.realname
                    vmRealname = vm.realname;
                }
                // Slot 1 follows vm.realname; a missing field leaves vmRealnameGet null and clears
                // dretCompanyAddr.
                updateRegistration(1, vmRealname);
                if (vmRealname != null) {
                    // read vm.realname.get()
                    vmRealnameGet = vmRealname.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    // read vm.idcard
                    vmIdcard = vm.idcard;
                }
                updateRegistration(2, vmIdcard);
                if (vmIdcard != null) {
                    // read vm.idcard.get()
                    vmIdcardGet = vmIdcard.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    // read vm.validatedate
                    vmValidatedate = vm.validatedate;
                }
                // Slot 3 follows vm.validatedate, which has no inverse listener, so only this path
                // changes dretValidateTill.
                updateRegistration(3, vmValidatedate);
                if (vmValidatedate != null) {
                    // read vm.validatedate.get()
                    vmValidatedateGet = vmValidatedate.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    // read vm.isLongDate
                    vmIsLongDate = vm.isLongDate;
                }
                // With no vm or no isLongDate field the boolean stays false, so mboundView5 gets
                // the gray text color and the hint-gray background.
                updateRegistration(4, vmIsLongDate);
                if (vmIsLongDate != null) {
                    // read vm.isLongDate.get()
                    vmIsLongDateBoolean = vmIsLongDate.get();
                }
                // These extra bits are set only in the local copy and only record which branch was
                // taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x310L) != 0) {
                    if(vmIsLongDateBoolean) {
                            dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                }

                    // read vm.isLongDate ? @color/text_orange : @color/text_gray
                    vmIsLongDateBooleanTrueIntTextColorOrangeInt458219625TextColorGrayInt141193919 = ((vmIsLongDateBoolean) ? (getColorFromResource(mboundView5, R.color.text_orange)) : (getColorFromResource(mboundView5, R.color.text_gray)));
                    // read vm.isLongDate ? @drawable/shape_line_round : @drawable/shape_solid_hintgray_nostroke
                    vmIsLongDateMboundView5AndroidDrawableShapeLineRoundMboundView5AndroidDrawableShapeSolidHintgrayNostroke = ((vmIsLongDateBoolean) ? (getDrawableFromResource(mboundView5, R.drawable.shape_line_round)) : (getDrawableFromResource(mboundView5, R.drawable.shape_solid_hintgray_nostroke)));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.address;
                }
                // Slot 5 follows vm.address; the same field is the target of
                // dretAddressandroidTextAttrChanged, closing the two-way loop.
                updateRegistration(5, vmAddress);
                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGet = vmAddress.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.area
                    vmArea = vm.area;
                }
                // Slot 6 follows vm.area, the value shown in dretPermanentArea.
                updateRegistration(6, vmArea);
                if (vmArea != null) {
                    // read vm.area.get()
                    vmAreaGet = vmArea.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    // read vm.profession
                    vmProfession = vm.profession;
                }
                // Slot 7 follows vm.profession, the value shown in dretProfession.
                updateRegistration(7, vmProfession);
                if (vmProfession != null) {
                    // read vm.profession.get()
                    vmProfessionGet = vmProfession.get();
                }
            }
            // The btnNext listener is rebuilt under the same mask as btnnextclickable. With no vm
            // it stays null, so btnNext is left without an onNext listener.
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm::onNext, reusing the cached listener
                    vmOnNextAndroidViewViewOnClickListener = (((mVmOnNextAndroidViewViewOnClickListener == null) ? (mVmOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNextAndroidViewViewOnClickListener).setVm(vm));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // A false flag disables btnNext, and the next call also makes it non-clickable.
            this.btnNext.setEnabled(vmBtnnextclickableBoolean);
            // The third argument is the clickable state, so enabled and clickable always follow
            // the same flag.
            ViewBindingAdapter.setOnClick(this.btnNext, vmOnNextAndroidViewViewOnClickListener, vmBtnnextclickableBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretAddress, vmAddressGet);
        }
        // Runs only on full refreshes, first the one the constructor requests. The attached
        // callbacks look up mVm when they fire, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            // Each watcher pairs an after-text callback, which calls vm.afterTextChange, with an
            // inverse listener that copies the text into a vm field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback46, dretAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretCompanyAddr, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback35, dretCompanyAddrandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback36, dretIdCardandroidTextAttrChanged);
            // dretPermanentArea takes both a click listener (source 11, onAreaClick) and a text
            // watcher (source 10).
            this.dretPermanentArea.setOnClickListener(this.mCallback45);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretPermanentArea, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback44, dretPermanentAreaandroidTextAttrChanged);
            this.dretProfession.setOnClickListener(this.mCallback42);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretProfession, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback41, dretProfessionandroidTextAttrChanged);
            this.dretValidateTill.setOnClickListener(this.mCallback38);
            // The null inverse listener is why typed or set text in dretValidateTill never reaches
            // vm.validatedate.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretValidateTill, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback37, (android.databinding.InverseBindingListener)null);
            // mboundView5 (source 5), mboundView6 (source 6) and mboundView8 (source 9) only react
            // to clicks.
            this.mboundView5.setOnClickListener(this.mCallback39);
            this.mboundView6.setOnClickListener(this.mCallback40);
            this.mboundView8.setOnClickListener(this.mCallback43);
        }
        // vm.realname, not an address field, is the value shown in dretCompanyAddr.
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretCompanyAddr, vmRealnameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretIdCard, vmIdcardGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretPermanentArea, vmAreaGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretProfession, vmProfessionGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretValidateTill, vmValidatedateGet);
        }
        // The drawable and color chosen together from vm.isLongDate are applied as one pair.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, vmIsLongDateMboundView5AndroidDrawableShapeLineRoundMboundView5AndroidDrawableShapeSolidHintgrayNostroke);
            this.mboundView5.setTextColor(vmIsLongDateBooleanTrueIntTextColorOrangeInt458219625TextColorGrayInt141193919);
        }
        // The included title binding runs its own pending work after this binding's views are
        // updated.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        LLRegisterPrefectInfoVM vm = mVm;

        // Ids 4 and 6 (dretValidateTill, mboundView6) both call onDateSelect, 8 and 9
        // (dretProfession, mboundView8) both call onProfessionClick, 5 is mboundView5 and 11 is
        // dretPermanentArea. An id with no case, or a null vm, does nothing.
        switch(sourceId) {
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLongDateClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onProfessionClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onProfessionClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDateSelect(callbackArg_0);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDateSelect(callbackArg_0);
                }
                break;
            }
            case 11: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAreaClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Every text source id (1, 2, 3, 7, 10, 12) forwards its Editable to the same
     * vm.afterTextChange, so the vm gets the changed text but not the source id. The call is
     * skipped while no vm is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        LLRegisterPrefectInfoVM vm = mVm;

        switch(sourceId) {
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Click listener for btnNext that forwards to vm.onNext. setVm returns null for a null vm, so
     * executeBindings only hands out a listener that has a vm to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LLRegisterPrefectInfoVM vm;
        public OnClickListenerImpl setVm(LLRegisterPrefectInfoVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Relies on setVm having given a non-null vm, which executeBindings ensures before
            // attaching it.
            this.vm.onNext(view);
        }
    }
    /**
     * Callback wrappers built once in the constructor and attached during the first full pass;
     * their source ids select the cases in the two dispatch methods.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback44;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback41;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback35;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback36;
    private final android.view.View.OnClickListener mCallback45;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback46;

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static ActivityLlregisterPrefectinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which creates this binding for the layout and attaches to
     * root only when attachToRoot is true.
     */
    public static ActivityLlregisterPrefectinfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLlregisterPrefectinfoBinding)android.databinding.DataBindingUtil.<ActivityLlregisterPrefectinfoBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_llregister_prefectinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityLlregisterPrefectinfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind, so the root tag check applies.
     */
    public static ActivityLlregisterPrefectinfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_llregister_prefectinfo, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default binding component.
     */
    public static ActivityLlregisterPrefectinfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlregisterPrefectinfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, e.g. a view from another
        // layout, with a RuntimeException naming the tag found.
        if (!"layout/activity_llregister_prefectinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlregisterPrefectinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.btnnextclickable
        flag 1 (0x2L): vm.realname
        flag 2 (0x4L): vm.idcard
        flag 3 (0x8L): vm.validatedate
        flag 4 (0x10L): vm.isLongDate
        flag 5 (0x20L): vm.address
        flag 6 (0x40L): vm.area
        flag 7 (0x80L): vm.profession
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.isLongDate false
        flag 11 (0x800L): vm.isLongDate true
        flag 12 (0x1000L): vm.isLongDate false
        flag 13 (0x2000L): vm.isLongDate true
    flag mapping end*/
}

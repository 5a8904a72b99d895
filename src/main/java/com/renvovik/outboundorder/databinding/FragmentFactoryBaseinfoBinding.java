/*
 * Ties a fragment layout that shows a factory's base information to a view model. It looks up the
 * layout's views, watches the view model's observable factory record and status-icon number, and
 * copies their values into text views and an image. Changes arrive through setVm and
 * onFieldChange, which set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the instance lock and refreshes only the views whose bits are set. A
 * click on one row goes through a shared listener back to the view model's onQrCodeClick, and the
 * static inflate and bind methods create instances.
 */
package com.renvovik.outboundorder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvovik.outboundorder.R;

/**
 * Also acts as the click-listener target, so one instance both fills the views and routes clicks
 * into the view model.
 */
public class FragmentFactoryBaseinfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pl_factory_tag, 8);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView ivBusinessInformation;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView6;
    public final com.renvovik.commonlib.view.PredicateLayout plFactoryTag;
    public final com.renvovik.commonlib.view.CopyTextView tvCapital;
    public final com.renvovik.commonlib.view.CopyTextView tvCompanyName;
    public final com.renvovik.commonlib.view.CopyTextView tvFactoryAddress;
    public final com.renvovik.commonlib.view.CopyTextView tvFoundTime;
    public final com.renvovik.commonlib.view.CopyTextView tvRepresentative;
    // variables
    private com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending refreshes, with bit meanings in the flag mapping at the end of the class;
     * only bits 0 to 6 are ever stored here, and the constructor's invalidateAll replaces the
     * starting value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentFactoryBaseinfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed slots, matching localFieldId values 0 to 2 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Nine slots, indexes 0 to 8, each cast below to the view type expected at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBusinessInformation = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[5];
        // Clearing the tag on each view that receives bound values leaves only the root carrying
        // the layout tag checked in bind.
        this.ivBusinessInformation.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.plFactoryTag = (com.renvovik.commonlib.view.PredicateLayout) bindings[8];
        this.tvCapital = (com.renvovik.commonlib.view.CopyTextView) bindings[3];
        this.tvCapital.setTag(null);
        this.tvCompanyName = (com.renvovik.commonlib.view.CopyTextView) bindings[1];
        this.tvCompanyName.setTag(null);
        this.tvFactoryAddress = (com.renvovik.commonlib.view.CopyTextView) bindings[7];
        this.tvFactoryAddress.setTag(null);
        this.tvFoundTime = (com.renvovik.commonlib.view.CopyTextView) bindings[4];
        this.tvFoundTime.setTag(null);
        this.tvRepresentative = (com.renvovik.commonlib.view.CopyTextView) bindings[2];
        this.tvRepresentative.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x40 is inside every mask used in executeBindings
                // (0x7f, 0x7b, 0x4b, 0x4c and 0x40), so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 656, which stores the view model; any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 lies in both 0x7b and 0x4c, so a new view model, or null, makes the next pass reread
     * the factory record and the icon and re-register observers on the new objects.
     */
    public void setVm(@Nullable com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the view-model property 656 changed before the
        // rebind is scheduled.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // factory field, 1 is the factory record and 2 is the icon number; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFactoryInfo((android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.FactoryInfo>) object, fieldId);
            case 1 :
                return onChangeVmFactoryInfoGet((com.renvovik.httpbundle.bean.outboundorder.FactoryInfo) object, fieldId);
            case 2 :
                return onChangeVmBusinessInfoStatusIcon((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field changed and sets 0x1. Ids 119 and 120 set 0x20 and 0x10,
     * which are inside 0x7b but outside 0x4b, so those changes recompute only the address text.
     */
    private boolean onChangeVmFactoryInfo(android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.FactoryInfo> VmFactoryInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rules as onChangeVmFactoryInfo, but a whole-record change sets 0x2 instead of 0x1.
     */
    private boolean onChangeVmFactoryInfoGet(com.renvovik.httpbundle.bean.outboundorder.FactoryInfo VmFactoryInfoGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) is recorded, as 0x4, which reaches only the image
     * update through mask 0x4c.
     */
    private boolean onChangeVmBusinessInfoStatusIcon(android.databinding.ObservableInt VmBusinessInfoStatusIcon, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmBusinessInfoStatusIconGet = 0;
        com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM vm = mVm;
        android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.FactoryInfo> vmFactoryInfo = null;
        com.renvovik.httpbundle.bean.outboundorder.FactoryInfo vmFactoryInfoGet = null;
        java.lang.String vmFactoryInfoGetCo_area = null;
        java.lang.String vmFactoryInfoGetDeputy = null;
        java.lang.String vmFactoryInfoGetEstablished = null;
        java.lang.String vmFactoryInfoGetCompany = null;
        java.lang.String vmFactoryInfoGetCo_addr = null;
        java.lang.String vmFactoryInfoGetCapital = null;
        boolean vmFactoryInfoGetCo_areaIsNull = false;
        boolean vmFactoryInfoGetCo_addrIsNull = false;
        android.databinding.ObservableInt vmBusinessInfoStatusIcon = null;
        java.lang.String factoryAddress = null;

        // 0x7f covers bits 0 to 6, every bit that can be stored, so this is true whenever any
        // refresh is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7b is 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40: every bit except 0x4, so a change to the
            // icon alone skips reading the factory record.
            if ((dirtyFlags & 0x7bL) != 0) {

                if (vm != null) {
                    // read vm.factoryInfo
                    vmFactoryInfo = vm.factoryInfo;
                }
                // Points slot 0 at the current field, or clears it when null, so later changes to
                // that object reach onFieldChange.
                updateRegistration(0, vmFactoryInfo);


                if (vmFactoryInfo != null) {
                    // read vm.factoryInfo.get()
                    vmFactoryInfoGet = vmFactoryInfo.get();
                }
                // Observes the record itself in slot 1; when the field holds null, the slot is
                // cleared.
                updateRegistration(1, vmFactoryInfoGet);

                // 0x4b leaves out 0x10 and 0x20, so changes to properties 119 or 120 alone do not
                // reread these four texts.
                if ((dirtyFlags & 0x4bL) != 0 && vmFactoryInfoGet != null) {
                    vmFactoryInfoGetDeputy = vmFactoryInfoGet.getDeputy();
                    vmFactoryInfoGetEstablished = vmFactoryInfoGet.getEstablished();
                    vmFactoryInfoGetCompany = vmFactoryInfoGet.getCompany();
                    vmFactoryInfoGetCapital = vmFactoryInfoGet.getCapital();
                }
                if (vmFactoryInfoGet != null) {
                    // read vm.factoryInfo.get().co_area
                    vmFactoryInfoGetCo_area = vmFactoryInfoGet.getCo_area();
                    // read vm.factoryInfo.get().co_addr
                    vmFactoryInfoGetCo_addr = vmFactoryInfoGet.getCo_addr();
                }


                // read vm.factoryInfo.get().co_area == null
                vmFactoryInfoGetCo_areaIsNull = vmFactoryInfoGetCo_area == null;
                // read vm.factoryInfo.get().co_addr == null
                vmFactoryInfoGetCo_addrIsNull = vmFactoryInfoGetCo_addr == null;
                // Bits 0x400/0x200 and 0x100/0x80 note which null branch was taken; they live only
                // in this local copy, and no later check in the method reads them.
                if ((dirtyFlags & 0x7bL) != 0) {
                    if (vmFactoryInfoGetCo_areaIsNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x7bL) != 0) {
                    if (vmFactoryInfoGetCo_addrIsNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x4c is 0x4, 0x8 and 0x40: an icon change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (vm != null) {
                    // read vm.businessInfoStatusIcon
                    vmBusinessInfoStatusIcon = vm.businessInfoStatusIcon;
                }
                updateRegistration(2, vmBusinessInfoStatusIcon);


                if (vmBusinessInfoStatusIcon != null) {
                    // read vm.businessInfoStatusIcon.get()
                    vmBusinessInfoStatusIconGet = vmBusinessInfoStatusIcon.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x7bL) != 0) {

                // read (co_area == null ? "" : co_area) + (co_addr == null ? "" : co_addr)
                factoryAddress = (vmFactoryInfoGetCo_areaIsNull ? "" : vmFactoryInfoGetCo_area) + (vmFactoryInfoGetCo_addrIsNull ? "" : vmFactoryInfoGetCo_addr);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Passes the icon number from the view model, or 0 when the view model or field is
            // null, with no string argument.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivBusinessInformation, vmBusinessInfoStatusIconGet, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation, because the listener object never changes after
            // construction.
            this.mboundView6.setOnClickListener(mCallback1);
        }
        // Null values from a missing record go through the text adapter as well, so the four texts
        // are reset instead of keeping old values.
        if ((dirtyFlags & 0x4bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapital, vmFactoryInfoGetCapital);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, vmFactoryInfoGetCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoundTime, vmFactoryInfoGetEstablished);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepresentative, vmFactoryInfoGetDeputy);
        }
        // The address joins area and street and treats null as empty: area "A" with a null street
        // gives "A", and both null give "".
        if ((dirtyFlags & 0x7bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFactoryAddress, factoryAddress);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Without a view model the click is dropped; sourceId is not checked because only one
        // callback exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onQrCodeClick(callbackArg_0);
        }
    }
    @NonNull
    public static FragmentFactoryBaseinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFactoryBaseinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and find or create the binding for it.
        return android.databinding.DataBindingUtil.<FragmentFactoryBaseinfoBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_factory_baseinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFactoryBaseinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFactoryBaseinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_factory_baseinfo, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFactoryBaseinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFactoryBaseinfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view throws, naming the
        // tag it found.
        if (!"layout/fragment_factory_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFactoryBaseinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.factoryInfo
        flag 1 (0x2L): vm.factoryInfo.get()
        flag 2 (0x4L): vm.businessInfoStatusIcon
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.factoryInfo, property 120
        flag 5 (0x20L): vm.factoryInfo, property 119
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.factoryInfo.get().co_addr != null
        flag 8 (0x100L): vm.factoryInfo.get().co_addr == null
        flag 9 (0x200L): vm.factoryInfo.get().co_area != null
        flag 10 (0x400L): vm.factoryInfo.get().co_area == null
    flag mapping end*/
}

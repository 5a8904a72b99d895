/*
 * Connects the production-info screen to a ProductionInfoActivityVM in both directions. Five
 * EditTexts show string fields of the DataBean held in vm.productinfo, and their inverse listeners
 * write typed text back into that bean. The button's enabled state and visibility follow
 * vm.isBtnCLickable and vm.isEditAble. Clicks on the button and on the three unit TextViews are
 * routed into the view model. Observer callbacks, setVm and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears those bits and refreshes only the
 * views tied to the bits that were set.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Implements the click-callback Listener so that all four click callbacks, each built with its own
 * source id, end up in _internalCallbackOnClick.
 */
public class ActivityProductionInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots in all. Slot 1 (mboundView1) includes the include_title
        // layout, whose binding is placed in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {11},
            new int[] {com.renvovik.outboundorder.R.layout.include_title});
        // These views have ids but no binding expressions, so they take slots 12–16 only to be
        // exposed as fields; the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_product_sample, 12);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_product_sample_memo, 13);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.pl_img, 14);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_production_experience, 15);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.pl_experience, 16);
    }
    // views
    public final android.widget.Button btn;
    /**
     * The five edit fields are two-way: executeBindings writes bean values into them, and the
     * matching inverse listener below writes user input back.
     */
    public final android.widget.EditText etCycleMax;
    public final android.widget.EditText etCycleMin;
    public final android.widget.EditText etOrderNum;
    public final android.widget.EditText etRation;
    public final android.widget.EditText etSampleCycle;
    /**
     * mboundView0 is the root layout and mboundView1 is the container holding the included title.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The binding of the included title; it is invalidated, checked for pending work and executed
     * together with this binding.
     */
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView11;
    public final com.renvovik.commonlib.view.PredicateLayout plExperience;
    public final com.renvovik.commonlib.view.PredicateLayout plImg;
    public final android.widget.TextView tvProductSample;
    public final android.widget.TextView tvProductSampleMemo;
    public final android.widget.TextView tvProductionExperience;
    public final android.widget.TextView tvUnitDozen;
    public final android.widget.TextView tvUnitPair;
    public final android.widget.TextView tvUnitPiece;
    // variables
    private com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM mVm;
    // click callbacks
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Callback-to-source-id pairs: mCallback6 is id 4 (btn, goes to onBtnClick), mCallback5 is id
     * 3 (tvUnitDozen), mCallback4 is id 2 (tvUnitPair) and mCallback3 is id 1 (tvUnitPiece); ids
     * 1–3 go to onUnitClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private android.databinding.InverseBindingListener etCycleMaxandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productinfo.cycle_max
            //         is vm.productinfo.setCycle_max((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCycleMax);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productinfo != null
            boolean vmProductinfoJavaLangObjectNull = false;
            // vm.productinfo.get()
            com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean vmProductinfoGet = null;
            // vm.productinfo.get() != null
            boolean vmProductinfoGetJavaLangObjectNull = false;
            // vm.productinfo
            android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> vmProductinfo = null;
            // vm
            com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductinfo = vm.productinfo;

                // vm.productinfo != null
                vmProductinfoJavaLangObjectNull = (vmProductinfo) != (null);
                if (vmProductinfoJavaLangObjectNull) {


                    vmProductinfoGet = vmProductinfo.get();

                    vmProductinfoGetJavaLangObjectNull = (vmProductinfoGet) != (null);
                    if (vmProductinfoGetJavaLangObjectNull) {


                        vmProductinfoGet.setCycle_max(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the etCycleMax listener, but for etCycleMin into setCycle_min; input is
     * dropped if vm, the observable or the bean is null.
     */
    private android.databinding.InverseBindingListener etCycleMinandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productinfo.cycle_min
            //         is vm.productinfo.setCycle_min((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCycleMin);
            // vm.productinfo
            android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> vmProductinfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productinfo != null
            boolean vmProductinfoJavaLangObjectNull = false;
            // vm.productinfo.get()
            com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean vmProductinfoGet = null;
            // vm
            com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;
            // vm.productinfo.get() != null
            boolean vmProductinfoGetJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductinfo = vm.productinfo;

                vmProductinfoJavaLangObjectNull = (vmProductinfo) != (null);
                if (vmProductinfoJavaLangObjectNull) {




                    vmProductinfoGet = vmProductinfo.get();

                    vmProductinfoGetJavaLangObjectNull = (vmProductinfoGet) != (null);
                    if (vmProductinfoGetJavaLangObjectNull) {


                        vmProductinfoGet.setCycle_min(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for etOrderNum into setOrder_num, with the same three null checks before
     * writing.
     */
    private android.databinding.InverseBindingListener etOrderNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productinfo.order_num
            //         is vm.productinfo.setOrder_num((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderNum);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productinfo != null
            boolean vmProductinfoJavaLangObjectNull = false;
            // vm.productinfo.get()
            com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean vmProductinfoGet = null;
            // vm.productinfo.get() != null
            boolean vmProductinfoGetJavaLangObjectNull = false;
            // vm.productinfo
            android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> vmProductinfo = null;
            // vm
            com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductinfo = vm.productinfo;

                vmProductinfoJavaLangObjectNull = (vmProductinfo) != (null);
                if (vmProductinfoJavaLangObjectNull) {




                    vmProductinfoGet = vmProductinfo.get();

                    vmProductinfoGetJavaLangObjectNull = (vmProductinfoGet) != (null);
                    if (vmProductinfoGetJavaLangObjectNull) {


                        vmProductinfoGet.setOrder_num(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for etRation into setRation, with the same three null checks before writing.
     */
    private android.databinding.InverseBindingListener etRationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productinfo.ration
            //         is vm.productinfo.setRation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRation);
            // vm.productinfo != null
            boolean vmProductinfoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productinfo.get() != null
            boolean vmProductinfoGetJavaLangObjectNull = false;
            // vm
            com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;
            // vm.productinfo.get()
            com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean vmProductinfoGet = null;
            // vm.productinfo
            android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> vmProductinfo = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductinfo = vm.productinfo;

                vmProductinfoJavaLangObjectNull = (vmProductinfo) != (null);
                if (vmProductinfoJavaLangObjectNull) {




                    vmProductinfoGet = vmProductinfo.get();

                    vmProductinfoGetJavaLangObjectNull = (vmProductinfoGet) != (null);
                    if (vmProductinfoGetJavaLangObjectNull) {


                        vmProductinfoGet.setRation(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back for etSampleCycle into setSample_cycle, with the same three null checks
     * before writing.
     */
    private android.databinding.InverseBindingListener etSampleCycleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.productinfo.sample_cycle
            //         is vm.productinfo.setSample_cycle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSampleCycle);
            // vm.productinfo != null
            boolean vmProductinfoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.productinfo.get()
            com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean vmProductinfoGet = null;
            // vm.productinfo.get() != null
            boolean vmProductinfoGetJavaLangObjectNull = false;
            // vm
            com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;
            // vm.productinfo
            android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> vmProductinfo = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProductinfo = vm.productinfo;

                vmProductinfoJavaLangObjectNull = (vmProductinfo) != (null);
                if (vmProductinfoJavaLangObjectNull) {




                    vmProductinfoGet = vmProductinfo.get();

                    vmProductinfoGetJavaLangObjectNull = (vmProductinfoGet) != (null);
                    if (vmProductinfoGetJavaLangObjectNull) {


                        vmProductinfoGet.setSample_cycle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ActivityProductionInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 tells the base class to track three observable slots (0 isEditAble, 1
        // isBtnCLickable, 2 productinfo), matching the updateRegistration indexes and the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated view tree and fills the 17-slot array using the include
        // table and the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[10];
        // Clearing the layout tags on bound views leaves only the root carrying the tag that bind
        // checks.
        this.btn.setTag(null);
        this.etCycleMax = (android.widget.EditText) bindings[9];
        this.etCycleMax.setTag(null);
        this.etCycleMin = (android.widget.EditText) bindings[8];
        this.etCycleMin.setTag(null);
        this.etOrderNum = (android.widget.EditText) bindings[6];
        this.etOrderNum.setTag(null);
        this.etRation = (android.widget.EditText) bindings[2];
        this.etRation.setTag(null);
        this.etSampleCycle = (android.widget.EditText) bindings[7];
        this.etSampleCycle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.plExperience = (com.renvovik.commonlib.view.PredicateLayout) bindings[16];
        this.plImg = (com.renvovik.commonlib.view.PredicateLayout) bindings[14];
        this.tvProductSample = (android.widget.TextView) bindings[12];
        this.tvProductSampleMemo = (android.widget.TextView) bindings[13];
        this.tvProductionExperience = (android.widget.TextView) bindings[15];
        this.tvUnitDozen = (android.widget.TextView) bindings[5];
        this.tvUnitDozen.setTag(null);
        this.tvUnitPair = (android.widget.TextView) bindings[4];
        this.tvUnitPair.setTag(null);
        this.tvUnitPiece = (android.widget.TextView) bindings[3];
        this.tvUnitPiece.setTag(null);
        // Marks the root as belonging to this binding so later lookups on the view find it.
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it no text, visibility or listener would be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, so it replaces any earlier bits.
                // 0x10 lies inside every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c),
                // so every branch runs. It is also the only bit that attaches the text watchers
                // and click listeners.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so a full rebind also refreshes it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either unprocessed dirty bits here or pending bindings in the
            // included title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the variable id for vm. Any other id returns false, which tells the caller
            // the variable was not accepted.
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x8. That bit is in the 0x19, 0x1a and 0x1c masks,
     * so all three observables are read again and re-registered on the next pass. A null vm leaves
     * every value at its default: the button is disabled and GONE, and the five fields are set to
     * null text.
     */
    public void setVm(com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; any other
        // index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEditAble((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsBtnCLickable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProductinfo((android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEditAble(android.databinding.ObservableBoolean VmIsEditAble, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1; for any other fieldId the method returns false and no
            // rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsBtnCLickable(android.databinding.ObservableBoolean VmIsBtnCLickable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x2 (button clickability); any other fieldId returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmProductinfo(android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> VmProductinfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x4 (the productinfo bean); any other fieldId returns
            // false.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.isBtnCLickable
        android.databinding.ObservableBoolean vmIsBtnCLickable = null;
        // vm.productinfo
        android.databinding.ObservableField<com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean> vmProductinfo = null;
        // vm.isBtnCLickable.get()
        boolean vmIsBtnCLickableGet = false;
        java.lang.String vmProductinfoCycleMax = null;
        android.databinding.ObservableBoolean vmIsEditAble = null;
        java.lang.String vmProductinfoSampleCycle = null;
        // vm.isEditAble.get()
        boolean vmIsEditAbleGet = false;
        java.lang.String vmProductinfoRation = null;
        java.lang.String vmProductinfoCycleMin = null;
        java.lang.String vmProductinfoOrderNum = null;
        int vmIsEditAbleViewVISIBLEViewGONE = 0;
        // vm.productinfo.get()
        com.renvovik.httpbundle.bean.outboundorder.ProductInfo.DataBean vmProductinfoGet = null;
        // vm.productinfo.get() != null
        boolean vmProductinfoGetJavaLangObjectNull = false;
        // mVm is read once so the whole pass works against one view model, even if setVm runs
        // meanwhile.
        com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;

        // 0x1f covers bits 0–4, so any pending change reads the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bit 0 (isEditAble), bit 3 (vm) or bit 4 (full invalidate).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.isEditAble
                            vmIsEditAble = vm.isEditAble;
                        }
                        // Re-subscribes slot 0 to whatever observable vm holds now. Passing null
                        // drops the previous listener, so a replaced or removed observable stops
                        // triggering rebinds.
                        updateRegistration(0, vmIsEditAble);


                        if (vmIsEditAble != null) {
                            // read vm.isEditAble.get()
                            vmIsEditAbleGet = vmIsEditAble.get();
                        }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(vmIsEditAbleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.isEditAble.get() ? View.VISIBLE : View.GONE
                        vmIsEditAbleViewVISIBLEViewGONE = ((vmIsEditAbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a is bit 1 (isBtnCLickable), bit 3 or bit 4; it re-registers slot 1 and reads
                // the flag, which defaults to false.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.isBtnCLickable
                            vmIsBtnCLickable = vm.isBtnCLickable;
                        }
                        updateRegistration(1, vmIsBtnCLickable);


                        if (vmIsBtnCLickable != null) {
                            // read vm.isBtnCLickable.get()
                            vmIsBtnCLickableGet = vmIsBtnCLickable.get();
                        }
                }
                // 0x1c is bit 2 (productinfo), bit 3 or bit 4; it re-registers slot 2 so that
                // replacing the bean in the observable triggers a rebind.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (vm != null) {
                            // read vm.productinfo
                            vmProductinfo = vm.productinfo;
                        }
                        updateRegistration(2, vmProductinfo);


                        if (vmProductinfo != null) {
                            // read vm.productinfo.get()
                            vmProductinfoGet = vmProductinfo.get();
                        }


                        // read vm.productinfo.get() != null
                        vmProductinfoGetJavaLangObjectNull = (vmProductinfoGet) != (null);
                        // If the bean is null, all five strings stay null. For example, when
                        // productinfo holds no bean, every edit field is set to null text.
                        if (vmProductinfoGetJavaLangObjectNull) {


                            // read vm.productinfo.get().cycle_max
                            vmProductinfoCycleMax = vmProductinfoGet.getCycle_max();
                            // read vm.productinfo.get().sample_cycle
                            vmProductinfoSampleCycle = vmProductinfoGet.getSample_cycle();
                            // read vm.productinfo.get().ration
                            vmProductinfoRation = vmProductinfoGet.getRation();
                            // read vm.productinfo.get().order_num
                            vmProductinfoOrderNum = vmProductinfoGet.getOrder_num();
                            // read vm.productinfo.get().cycle_min
                            vmProductinfoCycleMin = vmProductinfoGet.getCycle_min();
                        }
                }
        }

        // Enabled state and clickability use the same flag: setOnClick sets mCallback6 on the
        // button and passes the flag as its clickable state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btn.setEnabled(vmIsBtnCLickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btn, mCallback6, vmIsBtnCLickableGet);
        }
        // isEditAble true gives VISIBLE and false gives GONE; the button takes no layout space
        // while GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btn.setVisibility(vmIsEditAbleViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips text that has not changed. This keeps the
        // write-back from the watchers from looping and keeps the cursor in place while the user
        // types.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCycleMax, vmProductinfoCycleMax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCycleMin, vmProductinfoCycleMin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderNum, vmProductinfoOrderNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRation, vmProductinfoRation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSampleCycle, vmProductinfoSampleCycle);
        }
        // Only bit 0x10 attaches the watchers and click listeners, so setVm does not attach them
        // again. The listeners read mVm when they fire, so they keep working after the view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCycleMax, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCycleMaxandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCycleMin, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCycleMinandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRationandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSampleCycle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSampleCycleandroidTextAttrChanged);
            this.tvUnitDozen.setOnClickListener(mCallback5);
            this.tvUnitPair.setOnClickListener(mCallback4);
            this.tvUnitPiece.setOnClickListener(mCallback3);
        }
        // The included title's bindings run as part of this pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM vm = mVm;



        // ids 1–3 all call onUnitClick with the clicked view, so the view model can tell dozen,
        // pair and piece apart by that view. id 4 calls onBtnClick. With a null vm, every click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUnitClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUnitClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUnitClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBtnClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component.
     */
    public static ActivityProductionInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductionInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_production_info, optionally attaching it to root, and
        // returns this binding type.
        return android.databinding.DataBindingUtil.<ActivityProductionInfoBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_production_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductionInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductionInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_production_info, null, false), bindingComponent);
    }
    public static ActivityProductionInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductionInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_production_info_0". Any other view, such as
        // one not inflated from this layout, throws a RuntimeException.
        if (!"layout/activity_production_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductionInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.isEditAble
        flag 1 (0x2L): vm.isBtnCLickable
        flag 2 (0x4L): vm.productinfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isEditAble.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isEditAble.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the capacity set-price-and-stock screen to a CapacitySupplySetPriceStoreVM: it maps the
 * inflated layout's views into fields, copies view-model values into them, and copies edited text
 * back. Twelve observable slots (eleven view-model observables plus the included title binding)
 * are watched, and each change sets one bit in mDirtyFlags through onFieldChange; setVm and
 * invalidateAll set bits of their own. executeBindings later takes and clears those bits under the
 * lock, recomputes only the groups whose masks match, and then writes to the views. Edits flow
 * back through InverseBindingListener fields attached as text watchers, and clicks reach the view
 * model through small listener classes that each hold it.
 */
package com.renvovik.market.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renvovik.market.R;

/**
 * Holds one public field for each view with an id, plus private fields for bound views without
 * one, and keeps a single view model in mVm. Any work on the views waits for executeBindings,
 * which only runs after a rebind has been requested.
 */
public class ActivityCapacitySetpriceStoreBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the 39-slot layout for mapBindings: slot 0 is the root, which contains one
     * include.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by resource id, placed at binding indices 24 to 38; no expression in
     * executeBindings touches them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 39 must equal the slot count passed to mapBindings in the constructor,
        // or the include and id indices below would fall outside the array.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(39);
        // The root (index 0) hosts include_title, and its binding lands at index 23, which is
        // where the constructor reads includeTitle.
        sIncludes.setIncludes(0,
                new String[] {"include_title"},
                new int[] {23},
                new int[] {com.renvovik.market.R.layout.include_title});
        // Each entry maps a view id to its slot in the bindings array, so changing an index here
        // requires the matching cast in the constructor to change with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_quote_way, 24);
        sViewsWithIds.put(R.id.s_unified_price, 25);
        sViewsWithIds.put(R.id.ll_spec_price, 26);
        sViewsWithIds.put(R.id.ll_ladder_price, 27);
        sViewsWithIds.put(R.id.tv_ladder_one, 28);
        sViewsWithIds.put(R.id.tv_symbol_1, 29);
        sViewsWithIds.put(R.id.tv_rmb, 30);
        sViewsWithIds.put(R.id.tv_ladder_two, 31);
        sViewsWithIds.put(R.id.tv_symbol_2, 32);
        sViewsWithIds.put(R.id.tv_rmb_2, 33);
        sViewsWithIds.put(R.id.tv_three_number_half, 34);
        sViewsWithIds.put(R.id.tv_symbol_3, 35);
        sViewsWithIds.put(R.id.tv_rmb_3, 36);
        sViewsWithIds.put(R.id.s_unified_store, 37);
        sViewsWithIds.put(R.id.ll_spec_store, 38);
    }
    // views
    public final android.widget.Button btnSure;
    /**
     * Shows and edits vm.priceNoSpec; it is visible only while flag_layout is 0.
     */
    public final com.renvovik.commonlib.view.PriceEditText etAPrice;
    /**
     * Shows and edits vm.storeNoSpec; it is visible while flag_layout is below 2.
     */
    public final android.widget.EditText etAStore;
    /**
     * Shows and edits the price of vm.bean1.
     */
    public final com.renvovik.commonlib.view.PriceEditText etInputLadderOneUnitPrice;
    /**
     * Shows and edits the price of vm.bean3.
     */
    public final com.renvovik.commonlib.view.PriceEditText etInputLadderThreeUnitPrice;
    /**
     * Shows and edits the price of vm.bean2.
     */
    public final com.renvovik.commonlib.view.PriceEditText etInputLadderTwoUnitPrice;
    /**
     * Shows and edits bean1's end number; tvOneNumberHalf shows the same bean's start number.
     */
    public final android.widget.EditText etLadderOneCount;
    /**
     * Shows and edits bean2's end number; tvTwoNumberHalf shows the same bean's start number.
     */
    public final android.widget.EditText etLadderTwoCount;
    /**
     * Shows and edits vm.startNum.
     */
    public final android.widget.EditText etStartNum;
    /**
     * Visible only while vm.isWheelShow is true, otherwise GONE.
     */
    public final com.renvovik.commonlib.view.WheelPickerView iWheelCurved;
    /**
     * Child binding for the title bar; executeBindings refreshes it at the end of every pass.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final LinearLayout llLadderPrice;
    public final LinearLayout llSpecPrice;
    public final LinearLayout llSpecStore;
    /**
     * Root view of the layout, slot 0 of the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container shown only while vm.isladderThree is true.
     */
    private final android.widget.RelativeLayout mboundView13;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Icon that switches between ladder_minus and ladder_add with isladderThree; taps go to
     * vm.ladderMinusClick whichever icon is shown.
     */
    private final android.widget.ImageView mboundView20;
    /**
     * Tapping this row calls vm.tvChooseUnitClick.
     */
    private final android.widget.RelativeLayout mboundView5;
    public final Switch sUnifiedPrice;
    public final Switch sUnifiedStore;
    /**
     * Shows vm.unit.
     */
    public final TextView tvChooseUnit;
    public final TextView tvLadderOne;
    public final TextView tvLadderThree;
    /**
     * Shows bean3's start number when isladderThree is true, bean2's otherwise.
     */
    public final TextView tvLadderThreeCount;
    public final TextView tvLadderTwo;
    /**
     * Shows bean1's start number; it is read-only here, with no inverse listener.
     */
    public final TextView tvOneNumberHalf;
    public final TextView tvQuoteWay;
    /**
     * Styled as selected when quote_way is 0; taps go to vm.tvQuoteWayFixdPriceClick.
     */
    public final TextView tvQuoteWayFixdPrice;
    /**
     * Styled as selected when quote_way is non-zero; taps go to vm.tvQuoteWayTieredPriceClick.
     */
    public final TextView tvQuoteWayTieredPrice;
    public final TextView tvRmb;
    public final TextView tvRmb2;
    public final TextView tvRmb3;
    /**
     * Shares etAPrice's visibility value, so the two appear and disappear together.
     */
    public final TextView tvRmb4;
    public final TextView tvSymbol1;
    public final TextView tvSymbol2;
    public final TextView tvSymbol3;
    public final TextView tvThreeNumberHalf;
    /**
     * Shows bean2's start number.
     */
    public final TextView tvTwoNumberHalf;
    // variables
    private com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM mVm;
    /**
     * Invoked on each text change of etAPrice once the watcher is attached (only in a pass with
     * bit 0x200000). The set() on priceNoSpec fires onChangeVmPriceNoSpec, which marks 0x200 and
     * schedules a pass that writes the same text back into etAPrice.
     */
    private android.databinding.InverseBindingListener etAPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etAPrice back to vm.priceNoSpec
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAPrice);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceNoSpec != null
            boolean vmPriceNoSpecJavaLangObjectNull = false;
            // vm.priceNoSpec
            android.databinding.ObservableField<java.lang.String> vmPriceNoSpec = null;

            // The view model is read at each keystroke, not captured at attach time, so after
            // setVm these watchers write into the new view model with no reattachment.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmPriceNoSpec = vm.priceNoSpec;

                vmPriceNoSpecJavaLangObjectNull = (vmPriceNoSpec) != (null);
                if (vmPriceNoSpecJavaLangObjectNull) {
                    // When vm or priceNoSpec is null, the typed text is dropped with no error and
                    // the view model keeps its old value.
                    vmPriceNoSpec.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as the price listener, but it targets storeNoSpec; a set() there marks 0x8
     * through onChangeVmStoreNoSpec.
     */
    private android.databinding.InverseBindingListener etAStoreandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etAStore back to vm.storeNoSpec
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAStore);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.storeNoSpec != null
            boolean vmStoreNoSpecJavaLangObjectNull = false;
            // vm.storeNoSpec
            android.databinding.ObservableField<java.lang.String> vmStoreNoSpec = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmStoreNoSpec = vm.storeNoSpec;

                vmStoreNoSpecJavaLangObjectNull = (vmStoreNoSpec) != (null);
                if (vmStoreNoSpecJavaLangObjectNull) {
                    // With a null vm or a null storeNoSpec, nothing is stored.
                    vmStoreNoSpec.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes ladder one's unit price into bean1 through its setter instead of an ObservableField.
     * The view is refreshed from it again only if setPrice notifies property 464, which
     * onChangeVmBean1 turns into bit 0x8000.
     */
    private android.databinding.InverseBindingListener etInputLadderOneUnitPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etInputLadderOneUnitPrice back to vm.bean1's price
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputLadderOneUnitPrice);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean1 != null
            boolean vmBean1JavaLangObjectNull = false;
            // vm.bean1
            com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean1 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean1 = vm.bean1;

                vmBean1JavaLangObjectNull = (vmBean1) != (null);
                if (vmBean1JavaLangObjectNull) {
                    // The raw text is stored as typed, including an empty string; this listener
                    // does no numeric parsing.
                    vmBean1.setPrice(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes ladder three's unit price into bean3; a notification of property 464 from bean3 comes
     * back as bit 0x100000.
     */
    private android.databinding.InverseBindingListener etInputLadderThreeUnitPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etInputLadderThreeUnitPrice back to vm.bean3's price
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputLadderThreeUnitPrice);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean3 != null
            boolean vmBean3JavaLangObjectNull = false;
            // vm.bean3
            com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean3 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean3 = vm.bean3;

                vmBean3JavaLangObjectNull = (vmBean3) != (null);
                if (vmBean3JavaLangObjectNull) {
                    // Skipped when vm or bean3 is null, so the edit only lives in the view.
                    vmBean3.setPrice(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes ladder two's unit price into bean2; a notification of property 464 from bean2 comes
     * back as bit 0x40000.
     */
    private android.databinding.InverseBindingListener etInputLadderTwoUnitPriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etInputLadderTwoUnitPrice back to vm.bean2's price
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputLadderTwoUnitPrice);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean2 != null
            boolean vmBean2JavaLangObjectNull = false;
            // vm.bean2
            com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean2 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean2 = vm.bean2;

                vmBean2JavaLangObjectNull = (vmBean2) != (null);
                if (vmBean2JavaLangObjectNull) {
                    vmBean2.setPrice(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes ladder one's quantity into bean1's end number; a notification of property 202 comes
     * back as bit 0x4000 and rewrites only etLadderOneCount.
     */
    private android.databinding.InverseBindingListener etLadderOneCountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etLadderOneCount back to vm.bean1's end number
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLadderOneCount);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean1 != null
            boolean vmBean1JavaLangObjectNull = false;
            // vm.bean1
            com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean1 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean1 = vm.bean1;

                vmBean1JavaLangObjectNull = (vmBean1) != (null);
                if (vmBean1JavaLangObjectNull) {
                    // The value stays a String, so any conversion to a count is left to the bean's
                    // callers.
                    vmBean1.setEnd_number(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes ladder two's quantity into bean2's end number; a notification of property 202 comes
     * back as bit 0x20000.
     */
    private android.databinding.InverseBindingListener etLadderTwoCountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etLadderTwoCount back to vm.bean2's end number
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLadderTwoCount);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean2 != null
            boolean vmBean2JavaLangObjectNull = false;
            // vm.bean2
            com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean2 = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean2 = vm.bean2;

                vmBean2JavaLangObjectNull = (vmBean2) != (null);
                if (vmBean2JavaLangObjectNull) {
                    vmBean2.setEnd_number(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the starting quantity into vm.startNum; its set() marks 0x40 through
     * onChangeVmStartNum.
     */
    private android.databinding.InverseBindingListener etStartNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of etStartNum back to vm.startNum
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStartNum);
            // vm
            com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.startNum != null
            boolean vmStartNumJavaLangObjectNull = false;
            // vm.startNum
            android.databinding.ObservableField<java.lang.String> vmStartNum = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmStartNum = vm.startNum;

                vmStartNumJavaLangObjectNull = (vmStartNum) != (null);
                if (vmStartNumJavaLangObjectNull) {
                    vmStartNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Cached click listeners: executeBindings creates each one once, then points it at the current
     * vm on every pass that has the vm bit or full-refresh bit set.
     */
    private OnClickListenerImpl1 mVmBtnSureClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmLadderMinusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmTvChooseUnitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x800 mark observable slots 0 to 11, 0x1000 marks a new vm, 0x2000 to 0x100000
     * mark single bean properties, and 0x200000 forces every group. The field is read and written
     * under synchronized(this). Its starting value of -1 is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root; the static inflate and bind methods are
     * the usual ways to reach it.
     */
    public ActivityCapacitySetpriceStoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves 12 observable slots, matching the local field ids 0 to 11 that onFieldChange
        // handles.
        super(bindingComponent, root, 12);
        // Fills a 39-slot array: indices 0 to 22 are views that take bound values, 23 is the
        // include, and 24 to 38 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.btnSure = (android.widget.Button) bindings[1];
        // Bound views have their tag cleared after mapping; the id-only views further down, such
        // as llLadderPrice, keep theirs.
        this.btnSure.setTag(null);
        this.etAPrice = (com.renvovik.commonlib.view.PriceEditText) bindings[9];
        this.etAPrice.setTag(null);
        this.etAStore = (android.widget.EditText) bindings[21];
        this.etAStore.setTag(null);
        this.etInputLadderOneUnitPrice = (com.renvovik.commonlib.view.PriceEditText) bindings[12];
        this.etInputLadderOneUnitPrice.setTag(null);
        this.etInputLadderThreeUnitPrice = (com.renvovik.commonlib.view.PriceEditText) bindings[19];
        this.etInputLadderThreeUnitPrice.setTag(null);
        this.etInputLadderTwoUnitPrice = (com.renvovik.commonlib.view.PriceEditText) bindings[16];
        this.etInputLadderTwoUnitPrice.setTag(null);
        this.etLadderOneCount = (android.widget.EditText) bindings[11];
        this.etLadderOneCount.setTag(null);
        this.etLadderTwoCount = (android.widget.EditText) bindings[15];
        this.etLadderTwoCount.setTag(null);
        this.etStartNum = (android.widget.EditText) bindings[7];
        this.etStartNum.setTag(null);
        this.iWheelCurved = (com.renvovik.commonlib.view.WheelPickerView) bindings[22];
        this.iWheelCurved.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[23];
        // Registers includeTitle as a child of this binding.
        setContainedBinding(this.includeTitle);
        this.llLadderPrice = (android.widget.LinearLayout) bindings[27];
        this.llSpecPrice = (android.widget.LinearLayout) bindings[26];
        this.llSpecStore = (android.widget.LinearLayout) bindings[38];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sUnifiedPrice = (Switch) bindings[25];
        this.sUnifiedStore = (Switch) bindings[37];
        this.tvChooseUnit = (TextView) bindings[6];
        this.tvChooseUnit.setTag(null);
        this.tvLadderOne = (TextView) bindings[28];
        this.tvLadderThree = (TextView) bindings[17];
        this.tvLadderThree.setTag(null);
        this.tvLadderThreeCount = (TextView) bindings[18];
        this.tvLadderThreeCount.setTag(null);
        this.tvLadderTwo = (TextView) bindings[31];
        this.tvOneNumberHalf = (TextView) bindings[10];
        this.tvOneNumberHalf.setTag(null);
        this.tvQuoteWay = (TextView) bindings[24];
        this.tvQuoteWayFixdPrice = (TextView) bindings[3];
        this.tvQuoteWayFixdPrice.setTag(null);
        this.tvQuoteWayTieredPrice = (TextView) bindings[4];
        this.tvQuoteWayTieredPrice.setTag(null);
        this.tvRmb = (TextView) bindings[30];
        this.tvRmb2 = (TextView) bindings[33];
        this.tvRmb3 = (TextView) bindings[36];
        this.tvRmb4 = (TextView) bindings[8];
        this.tvRmb4.setTag(null);
        this.tvSymbol1 = (TextView) bindings[29];
        this.tvSymbol2 = (TextView) bindings[32];
        this.tvSymbol3 = (TextView) bindings[35];
        this.tvThreeNumberHalf = (TextView) bindings[34];
        this.tvTwoNumberHalf = (TextView) bindings[14];
        this.tvTwoNumberHalf.setTag(null);
        // Stores this binding on the root so it can be recovered from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x200000 on its own is part of every mask in
     * executeBindings, so any pending narrower bits would be redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200000L;
        }
        // The title binding is invalidated as well, so it is fully redrawn on the same pass.
        includeTitle.invalidateAll();
        // Only schedules the pass; views stay unchanged until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true when this binding has any dirty bit or the included title has pending work. Bit
     * 0x100 is only ever seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 656 (vm). Any other id returns false, so the caller can tell the
     * variable was not taken and nothing is marked dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 656 :
                setVm((com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null view model is allowed: on the next pass quote_way reads as 0 (fixed price selected),
     * flag_layout as 0 (price and store both visible), the wheel and ladder-three row are hidden,
     * every bound text becomes null and the click listeners are removed.
     */
    public void setVm(com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1000 is part of every group mask, so a new view model re-reads every
            // observable and re-registers all slots on the next pass.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that its vm property (id 656) changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM getVm() {
        return mVm;
    }

    /**
     * Dispatches by local slot id, the first argument given to updateRegistration. A true result
     * means a dirty bit was set; false covers unknown slots and property ids that no view depends
     * on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuoteWay((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmBean1((com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean) object, fieldId);
            case 2 :
                return onChangeVmUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStoreNoSpec((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBean2((com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean) object, fieldId);
            case 5 :
                return onChangeVmBean3((com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean) object, fieldId);
            case 6 :
                return onChangeVmStartNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFlagLayout((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 9 :
                return onChangeVmPriceNoSpec((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmIsWheelShow((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmIsladderThree((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value notification an ObservableInt sends on set; any other id is
     * ignored.
     */
    private boolean onChangeVmQuoteWay(android.databinding.ObservableInt VmQuoteWay, int fieldId) {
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
     * A whole-bean notification (0) marks 0x2, which every bean1 read depends on; single-property
     * ids mark narrower bits. For example, price (464) sets 0x8000, which passes only the 0x209002
     * check, so only etInputLadderOneUnitPrice is rewritten.
     */
    private boolean onChangeVmBean1(com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean VmBean1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // end_number
            case 202: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // price
            case 464: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // start_number
            case 592: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x4, which only the tvChooseUnit text depends on.
     */
    private boolean onChangeVmUnit(android.databinding.ObservableField<java.lang.String> VmUnit, int fieldId) {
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
     * Marks 0x8, so only etAStore's text is refreshed.
     */
    private boolean onChangeVmStoreNoSpec(android.databinding.ObservableField<java.lang.String> VmStoreNoSpec, int fieldId) {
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
     * Mirrors bean1 with bits 0x10, 0x10000, 0x20000 and 0x40000. The start number bit also feeds
     * tvLadderThreeCount, since that view falls back to bean2 when isladderThree is false.
     */
    private boolean onChangeVmBean2(com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean VmBean2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // end_number
            case 202: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // price
            case 464: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // start_number
            case 592: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Has no end_number case because no view shows bean3's end number, so a 202 notification
     * returns false and causes no pass. A start number change (592) only affects
     * tvLadderThreeCount.
     */
    private boolean onChangeVmBean3(com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean VmBean3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // price
            case 464: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            // start_number
            case 592: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x40, so only etStartNum is refreshed.
     */
    private boolean onChangeVmStartNum(android.databinding.ObservableField<java.lang.String> VmStartNum, int fieldId) {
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
     * Marks 0x80, which drives the visibility of etAPrice, tvRmb4 and etAStore.
     */
    private boolean onChangeVmFlagLayout(android.databinding.ObservableInt VmFlagLayout, int fieldId) {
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
    /**
     * Sets 0x100, which no mask in executeBindings includes; the title itself is refreshed by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x200, so only etAPrice's text is refreshed.
     */
    private boolean onChangeVmPriceNoSpec(android.databinding.ObservableField<java.lang.String> VmPriceNoSpec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x400, so only the wheel's visibility is recomputed.
     */
    private boolean onChangeVmIsWheelShow(android.databinding.ObservableBoolean VmIsWheelShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x800, which drives the ladder-three row, its label, its icon and its count.
     */
    private boolean onChangeVmIsladderThree(android.databinding.ObservableBoolean VmIsladderThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it first reads view-model values into locals for every group whose mask
     * meets the dirty bits, then writes the matching views. Splitting it this way lets one value
     * feed several views, as etAPriceVisibility feeds both etAPrice and tvRmb4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive while this runs
        // set fresh bits and get their own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM vm = mVm;
        android.databinding.ObservableInt vmQuoteWay = null;
        int vmQuoteWayInt0 = 0;
        boolean vmQuoteWayTiered = false;
        boolean vmQuoteWayFixd = false;
        android.graphics.drawable.Drawable tvQuoteWayTieredPriceBackground = null;
        int tvQuoteWayTieredPriceTextColor = 0;
        android.graphics.drawable.Drawable tvQuoteWayFixdPriceBackground = null;
        int tvQuoteWayFixdPriceTextColor = 0;
        com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean1 = null;
        java.lang.String vmBean1StartNumber = null;
        java.lang.String vmBean1Price = null;
        java.lang.String vmBean1EndNumber = null;
        android.databinding.ObservableField<java.lang.String> vmUnit = null;
        java.lang.String vmUnitGet = null;
        android.databinding.ObservableField<java.lang.String> vmStoreNoSpec = null;
        java.lang.String vmStoreNoSpecGet = null;
        com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean2 = null;
        java.lang.String vmBean2StartNumber = null;
        java.lang.String vmBean2Price = null;
        java.lang.String vmBean2EndNumber = null;
        com.renvovik.market.bean.capacity.CapacityProductDetile.DataBean.LadderpricesBean vmBean3 = null;
        java.lang.String vmBean3Price = null;
        java.lang.String vmBean3StartNumber = null;
        android.databinding.ObservableField<java.lang.String> vmStartNum = null;
        java.lang.String vmStartNumGet = null;
        android.databinding.ObservableInt vmFlagLayout = null;
        int vmFlagLayoutGet = 0;
        boolean vmFlagLayoutLessThan2 = false;
        boolean vmFlagLayoutIs0 = false;
        int etAStoreVisibility = 0;
        int etAPriceVisibility = 0;
        android.databinding.ObservableField<java.lang.String> vmPriceNoSpec = null;
        java.lang.String vmPriceNoSpecGet = null;
        android.databinding.ObservableBoolean vmIsWheelShow = null;
        boolean vmIsWheelShowGet = false;
        int iWheelCurvedVisibility = 0;
        android.databinding.ObservableBoolean vmIsladderThree = null;
        boolean isladderThreeGet = false;
        int mboundView13Visibility = 0;
        java.lang.String tvLadderThreeText = null;
        android.graphics.drawable.Drawable mboundView20Drawable = null;
        java.lang.String tvLadderThreeCountText = null;
        OnClickListenerImpl vmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBtnSureClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmLadderMinusClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmTvChooseUnitClickAndroidViewViewOnClickListener = null;

        // Covers every tracked bit except 0x100, so a change only in the title skips straight to
        // the branch-bit checks and executeBindingsOn.
        if ((dirtyFlags & 0x3ffeffL) != 0) {

            // Runs for a quote_way change, a new vm, or a full refresh.
            if ((dirtyFlags & 0x201001L) != 0) {

                    if (vm != null) {
                        // read vm.quote_way
                        vmQuoteWay = vm.quote_way;
                    }
                    // Keeps slot 0 listening to the quote_way instance that is current now, so a
                    // replaced observable is still tracked.
                    updateRegistration(0, vmQuoteWay);

                    if (vmQuoteWay != null) {
                        // read vm.quote_way.get()
                        vmQuoteWayInt0 = vmQuoteWay.get();
                    }

                    // quote way 0 selects the fixed price, any other value the tiered price
                    vmQuoteWayTiered = (vmQuoteWayInt0) != (0);
                    vmQuoteWayFixd = (vmQuoteWayInt0) == (0);
                // These branch bits are set only in the local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x201001L) != 0) {
                    if (vmQuoteWayTiered) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x201001L) != 0) {
                    if (vmQuoteWayFixd) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // The two labels always take opposite styles. For example, quote_way 2 gives the
                // tiered label shape_spec_select with text_orange, and the fixed label
                // shape_spec_no_select with text_black.
                if (vmQuoteWayTiered) {
                    tvQuoteWayTieredPriceBackground = getDrawableFromResource(tvQuoteWayTieredPrice, com.renvovik.finance.R.drawable.shape_spec_select);
                }
                else {
                    tvQuoteWayTieredPriceBackground = getDrawableFromResource(tvQuoteWayTieredPrice, com.renvovik.finance.R.drawable.shape_spec_no_select);
                }
                if (vmQuoteWayTiered) {
                    tvQuoteWayTieredPriceTextColor = getColorFromResource(tvQuoteWayTieredPrice, com.renvovik.finance.R.color.text_orange);
                }
                else {
                    tvQuoteWayTieredPriceTextColor = getColorFromResource(tvQuoteWayTieredPrice, com.renvovik.gallery.R.color.text_black);
                }
                if (vmQuoteWayFixd) {
                    tvQuoteWayFixdPriceTextColor = getColorFromResource(tvQuoteWayFixdPrice, com.renvovik.finance.R.color.text_orange);
                }
                else {
                    tvQuoteWayFixdPriceTextColor = getColorFromResource(tvQuoteWayFixdPrice, com.renvovik.gallery.R.color.text_black);
                }
                if (vmQuoteWayFixd) {
                    tvQuoteWayFixdPriceBackground = getDrawableFromResource(tvQuoteWayFixdPrice, com.renvovik.finance.R.drawable.shape_spec_select);
                }
                else {
                    tvQuoteWayFixdPriceBackground = getDrawableFromResource(tvQuoteWayFixdPrice, com.renvovik.finance.R.drawable.shape_spec_no_select);
                }
            }
            // The outer mask is the union of the three inner ones, so bean1 is fetched and
            // re-registered whenever any of its views must change.
            if ((dirtyFlags & 0x20f002L) != 0) {

                    if (vm != null) {
                        // read vm.bean1
                        vmBean1 = vm.bean1;
                    }
                    // Re-subscribes slot 1 to the current bean1, so property notifications from a
                    // replaced bean still arrive as local field 1.
                    updateRegistration(1, vmBean1);
                // The start number is read only on a whole-bean, vm, full-refresh or start_number
                // (0x2000) change.
                if ((dirtyFlags & 0x203002L) != 0) {

                        if (vmBean1 != null) {
                            // read vm.bean1.start_number
                            vmBean1StartNumber = vmBean1.getStart_number();
                        }
                }
                // The price is re-read only on a whole-bean, vm, full-refresh or price (0x8000)
                // change.
                if ((dirtyFlags & 0x209002L) != 0) {

                        if (vmBean1 != null) {
                            // read vm.bean1.price
                            vmBean1Price = vmBean1.getPrice();
                        }
                }
                // The end number is re-read only on a whole-bean, vm, full-refresh or end_number
                // (0x4000) change.
                if ((dirtyFlags & 0x205002L) != 0) {

                        if (vmBean1 != null) {
                            // read vm.bean1.end_number
                            vmBean1EndNumber = vmBean1.getEnd_number();
                        }
                }
            }
            // The unit text is re-read for slot 2, a new vm, or a full refresh.
            if ((dirtyFlags & 0x201004L) != 0) {

                    if (vm != null) {
                        // read vm.unit
                        vmUnit = vm.unit;
                    }
                    updateRegistration(2, vmUnit);

                    if (vmUnit != null) {
                        // read vm.unit.get()
                        vmUnitGet = vmUnit.get();
                    }
            }
            // Reads storeNoSpec for etAStore; the same field is the target of etAStore's inverse
            // listener.
            if ((dirtyFlags & 0x201008L) != 0) {

                    if (vm != null) {
                        // read vm.storeNoSpec
                        vmStoreNoSpec = vm.storeNoSpec;
                    }
                    updateRegistration(3, vmStoreNoSpec);

                    if (vmStoreNoSpec != null) {
                        // read vm.storeNoSpec.get()
                        vmStoreNoSpecGet = vmStoreNoSpec.get();
                    }
            }
            // The mask includes all three bean2 property bits, because bean2 supplies a price, an
            // end number and a start number.
            if ((dirtyFlags & 0x271010L) != 0) {

                    if (vm != null) {
                        // read vm.bean2
                        vmBean2 = vm.bean2;
                    }
                    updateRegistration(4, vmBean2);
                // bean2's end number is read only under end_number (0x20000) or a broader bit.
                if ((dirtyFlags & 0x221010L) != 0) {

                        if (vmBean2 != null) {
                            // read vm.bean2.end_number
                            vmBean2EndNumber = vmBean2.getEnd_number();
                        }
                }
                // bean2's price is read only under price (0x40000) or a broader bit.
                if ((dirtyFlags & 0x241010L) != 0) {

                        if (vmBean2 != null) {
                            // read vm.bean2.price
                            vmBean2Price = vmBean2.getPrice();
                        }
                }
                // Reads bean2's start number for tvTwoNumberHalf; the ladder-three count may read
                // it again further down.
                if ((dirtyFlags & 0x211010L) != 0) {

                        if (vmBean2 != null) {
                            // read vm.bean2.start_number
                            vmBean2StartNumber = vmBean2.getStart_number();
                        }
                }
            }
            // Only the price is read here; bean3's start number is fetched later under branch bit
            // 0x8000000000, because only the ladder-three count uses it.
            if ((dirtyFlags & 0x301020L) != 0) {

                    if (vm != null) {
                        // read vm.bean3
                        vmBean3 = vm.bean3;
                    }
                    // Re-subscribes slot 5 so price and start number notifications from bean3 keep
                    // arriving.
                    updateRegistration(5, vmBean3);

                    if (vmBean3 != null) {
                        // read vm.bean3.price
                        vmBean3Price = vmBean3.getPrice();
                    }
            }
            // Listeners depend only on which vm is set, so only the vm bit or a full refresh
            // rebuilds them.
            if ((dirtyFlags & 0x201000L) != 0) {

                    // When vm is null the five locals stay null, and the setOnClickListener calls
                    // below remove any previous listeners.
                    if (vm != null) {
                        // read vm::tvQuoteWayFixdPriceClick
                        vmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener = (((mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener == null) ? (mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::btnSureClick
                        vmBtnSureClickAndroidViewViewOnClickListener = (((mVmBtnSureClickAndroidViewViewOnClickListener == null) ? (mVmBtnSureClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBtnSureClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::tvQuoteWayTieredPriceClick
                        vmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener = (((mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener == null) ? (mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::ladderMinusClick
                        vmLadderMinusClickAndroidViewViewOnClickListener = (((mVmLadderMinusClickAndroidViewViewOnClickListener == null) ? (mVmLadderMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmLadderMinusClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::tvChooseUnitClick
                        vmTvChooseUnitClickAndroidViewViewOnClickListener = (((mVmTvChooseUnitClickAndroidViewViewOnClickListener == null) ? (mVmTvChooseUnitClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmTvChooseUnitClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // Reads startNum for etStartNum, the same field that etStartNum's inverse listener
            // writes.
            if ((dirtyFlags & 0x201040L) != 0) {

                    if (vm != null) {
                        // read vm.startNum
                        vmStartNum = vm.startNum;
                    }
                    updateRegistration(6, vmStartNum);

                    if (vmStartNum != null) {
                        // read vm.startNum.get()
                        vmStartNumGet = vmStartNum.get();
                    }
            }
            // Reads flag_layout; a null observable or null vm leaves the value at 0.
            if ((dirtyFlags & 0x201080L) != 0) {

                    if (vm != null) {
                        // read vm.flag_layout
                        vmFlagLayout = vm.flag_layout;
                    }
                    updateRegistration(7, vmFlagLayout);

                    if (vmFlagLayout != null) {
                        // read vm.flag_layout.get()
                        vmFlagLayoutGet = vmFlagLayout.get();
                    }

                    // Worked values: 0 shows both price and store, 1 shows only store, 2 or more
                    // hides both, and a negative value shows only store, since it is below 2 but
                    // not 0.
                    vmFlagLayoutLessThan2 = (vmFlagLayoutGet) < (2);
                    vmFlagLayoutIs0 = (vmFlagLayoutGet) == (0);
                if ((dirtyFlags & 0x201080L) != 0) {
                    if (vmFlagLayoutLessThan2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x201080L) != 0) {
                    if (vmFlagLayoutIs0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read vm.flag_layout.get() < 2 ? VISIBLE : GONE
                    etAStoreVisibility = ((vmFlagLayoutLessThan2) ? (View.VISIBLE) : (View.GONE));

                    // read vm.flag_layout.get() == 0 ? VISIBLE : GONE
                    etAPriceVisibility = ((vmFlagLayoutIs0) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads priceNoSpec for etAPrice's text.
            if ((dirtyFlags & 0x201200L) != 0) {

                    if (vm != null) {
                        // read vm.priceNoSpec
                        vmPriceNoSpec = vm.priceNoSpec;
                    }
                    updateRegistration(9, vmPriceNoSpec);

                    if (vmPriceNoSpec != null) {
                        // read vm.priceNoSpec.get()
                        vmPriceNoSpecGet = vmPriceNoSpec.get();
                    }
            }
            // Reads isWheelShow; a null vm or null observable counts as false, which hides the
            // wheel.
            if ((dirtyFlags & 0x201400L) != 0) {

                    if (vm != null) {
                        // read vm.isWheelShow
                        vmIsWheelShow = vm.isWheelShow;
                    }
                    updateRegistration(10, vmIsWheelShow);

                    if (vmIsWheelShow != null) {
                        // read vm.isWheelShow.get()
                        vmIsWheelShowGet = vmIsWheelShow.get();
                    }
                if ((dirtyFlags & 0x201400L) != 0) {
                    if (vmIsWheelShowGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read vm.isWheelShow.get() ? VISIBLE : GONE
                    iWheelCurvedVisibility = ((vmIsWheelShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The mask also covers bean2, bean3 and their start-number bits, because
            // tvLadderThreeCount depends on both the flag and the start number of whichever bean
            // it selects.
            if ((dirtyFlags & 0x291830L) != 0) {

                    if (vm != null) {
                        // read vm.isladderThree
                        vmIsladderThree = vm.isladderThree;
                    }
                    // Slot 11 is re-registered even on a pass caused only by a bean change, since
                    // the flag is read again here.
                    updateRegistration(11, vmIsladderThree);

                    if (vmIsladderThree != null) {
                        // read vm.isladderThree.get()
                        isladderThreeGet = vmIsladderThree.get();
                    }
                // The narrower mask leaves out bean-only bits, so a bean change alone does not
                // redo the visibility, label or icon.
                if ((dirtyFlags & 0x201800L) != 0) {
                    if (isladderThreeGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // these flags decide below whether bean3's or bean2's start number is read
                if ((dirtyFlags & 0x291830L) != 0) {
                    if (isladderThreeGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The container, label and icon are computed together from one flag value, so they
                // always agree on whether a third ladder is shown.
                if ((dirtyFlags & 0x201800L) != 0) {

                        // read isladderThreeGet ? VISIBLE : GONE
                        mboundView13Visibility = ((isladderThreeGet) ? (View.VISIBLE) : (View.GONE));

                        // read isladderThreeGet ? @string/ladder_3 : @string/ladder_2
                        tvLadderThreeText = ((isladderThreeGet) ? (tvLadderThree.getResources().getString(com.renvovik.trading.R.string.ladder_3)) : (tvLadderThree.getResources().getString(com.renvovik.trading.R.string.ladder_2)));

                        // read isladderThreeGet ? @drawable/ladder_minus : @drawable/ladder_add
                        mboundView20Drawable = ((isladderThreeGet) ? (getDrawableFromResource(mboundView20, R.drawable.ladder_minus)) : (getDrawableFromResource(mboundView20, R.drawable.ladder_add)));
                }
            }
        }
        // Runs only when isladderThree is false, re-reading bean2 and re-registering slot 4. This
        // is the same observable the bean2 block may already have registered in this pass.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (vm != null) {
                    // read vm.bean2
                    vmBean2 = vm.bean2;
                }
                updateRegistration(4, vmBean2);

                if (vmBean2 != null) {
                    // read vm.bean2.start_number
                    vmBean2StartNumber = vmBean2.getStart_number();
                }
        }
        // Worked example: a bean3 start_number change alone sets 0x80000, which passes 0x291830
        // but not 0x201800. If isladderThree is true, this block reads bean3's start number, and
        // only tvLadderThreeCount's text is rewritten.
        if ((dirtyFlags & 0x8000000000L) != 0) {

                if (vm != null) {
                    // read vm.bean3
                    vmBean3 = vm.bean3;
                }
                updateRegistration(5, vmBean3);

                if (vmBean3 != null) {
                    // read vm.bean3.start_number
                    vmBean3StartNumber = vmBean3.getStart_number();
                }
        }
        // When the chosen bean or vm is null, the locals stay null and the count text is set to
        // null.
        if ((dirtyFlags & 0x291830L) != 0) {

                // read isladderThreeGet ? vm.bean3.start_number : vm.bean2.start_number
                tvLadderThreeCountText = ((isladderThreeGet) ? (vmBean3StartNumber) : (vmBean2StartNumber));
        }
        // These listeners are rebound only under the vm bit or a full refresh, matching the block
        // that built them.
        if ((dirtyFlags & 0x201000L) != 0) {

            this.btnSure.setOnClickListener(vmBtnSureClickAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(vmLadderMinusClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmTvChooseUnitClickAndroidViewViewOnClickListener);
            this.tvQuoteWayFixdPrice.setOnClickListener(vmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener);
            this.tvQuoteWayTieredPrice.setOnClickListener(vmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener);
        }
        // Writes priceNoSpec into etAPrice; the adapter skips the write when the text is
        // unchanged, which stops the inverse listener from looping.
        if ((dirtyFlags & 0x201200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAPrice, vmPriceNoSpecGet);
        }
        // etAPrice and tvRmb4 take the same value, while etAStore uses the wider below-2 test.
        if ((dirtyFlags & 0x201080L) != 0) {

            this.etAPrice.setVisibility(etAPriceVisibility);
            this.etAStore.setVisibility(etAStoreVisibility);
            this.tvRmb4.setVisibility(etAPriceVisibility);
        }
        // Watchers are attached only on a full refresh, that is the constructor's first pass or a
        // later invalidateAll; setVm alone does not reattach them, which is fine because they look
        // up mVm at each change.
        if ((dirtyFlags & 0x200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAStore, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAStoreandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputLadderOneUnitPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputLadderOneUnitPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputLadderThreeUnitPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputLadderThreeUnitPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputLadderTwoUnitPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputLadderTwoUnitPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLadderOneCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLadderOneCountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLadderTwoCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLadderTwoCountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartNumandroidTextAttrChanged);
        }
        // Writes storeNoSpec into etAStore.
        if ((dirtyFlags & 0x201008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAStore, vmStoreNoSpecGet);
        }
        // Uses the same mask as the bean1 price read, so the local is always current when this
        // runs.
        if ((dirtyFlags & 0x209002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputLadderOneUnitPrice, vmBean1Price);
        }
        // Writes bean3's price; bean3's start number has its own path through tvLadderThreeCount.
        if ((dirtyFlags & 0x301020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputLadderThreeUnitPrice, vmBean3Price);
        }
        // Writes bean2's price.
        if ((dirtyFlags & 0x241010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputLadderTwoUnitPrice, vmBean2Price);
        }
        // Writes bean1's end number into ladder one's quantity field.
        if ((dirtyFlags & 0x205002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLadderOneCount, vmBean1EndNumber);
        }
        // Writes bean2's end number into ladder two's quantity field.
        if ((dirtyFlags & 0x221010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLadderTwoCount, vmBean2EndNumber);
        }
        // Writes startNum into etStartNum.
        if ((dirtyFlags & 0x201040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStartNum, vmStartNumGet);
        }
        // Applies the wheel visibility computed from isWheelShow.
        if ((dirtyFlags & 0x201400L) != 0) {

            this.iWheelCurved.setVisibility(iWheelCurvedVisibility);
        }
        // The container, icon and label are written together so they never show mixed states.
        if ((dirtyFlags & 0x201800L) != 0) {

            this.mboundView13.setVisibility(mboundView13Visibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, mboundView20Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLadderThree, tvLadderThreeText);
        }
        // Writes vm.unit into tvChooseUnit.
        if ((dirtyFlags & 0x201004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseUnit, vmUnitGet);
        }
        // Writes the start number chosen by isladderThree into tvLadderThreeCount.
        if ((dirtyFlags & 0x291830L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLadderThreeCount, tvLadderThreeCountText);
        }
        // Writes bean1's start number into tvOneNumberHalf.
        if ((dirtyFlags & 0x203002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneNumberHalf, vmBean1StartNumber);
        }
        // Background and text color are applied to both quote labels in one step, so the selected
        // and unselected styles switch together.
        if ((dirtyFlags & 0x201001L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvQuoteWayFixdPrice, tvQuoteWayFixdPriceBackground);
            this.tvQuoteWayFixdPrice.setTextColor(tvQuoteWayFixdPriceTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvQuoteWayTieredPrice, tvQuoteWayTieredPriceBackground);
            this.tvQuoteWayTieredPrice.setTextColor(tvQuoteWayTieredPriceTextColor);
        }
        // Writes bean2's start number into tvTwoNumberHalf.
        if ((dirtyFlags & 0x211010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwoNumberHalf, vmBean2StartNumber);
        }
        // Runs the title binding's pending work on every pass, including passes with no dirty bits
        // of this binding's own.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that taps are forwarded to; it is replaced on each pass that re-points
         * this listener.
         */
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value;
        /**
         * Returns null for a null view model, so executeBindings installs no listener rather than
         * one that would fail on tap.
         */
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to the view model unchanged.
            this.value.tvQuoteWayFixdPriceClick(arg0); 
        }
    }
    /**
     * Forwards taps on btnSure to the view model's btnSureClick; the same null rule in setValue
     * applies.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btnSureClick(arg0); 
        }
    }
    /**
     * Forwards taps on the tiered-price label to tvQuoteWayTieredPriceClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tvQuoteWayTieredPriceClick(arg0); 
        }
    }
    /**
     * Forwards taps on the ladder icon (mboundView20) to ladderMinusClick, whether the icon shows
     * add or minus.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value;
        public OnClickListenerImpl3 setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ladderMinusClick(arg0); 
        }
    }
    /**
     * Forwards taps on the unit row (mboundView5) to tvChooseUnitClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value;
        public OnClickListenerImpl4 setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tvChooseUnitClick(arg0); 
        }
    }
    /**
     * Inflates into root with the default binding component.
     */
    public static ActivityCapacitySetpriceStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and create the binding, with the given component and
     * attach choice.
     */
    public static ActivityCapacitySetpriceStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCapacitySetpriceStoreBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_setprice_store, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    public static ActivityCapacitySetpriceStoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySetpriceStoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_setprice_store, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static ActivityCapacitySetpriceStoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySetpriceStoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; a view from any other layout fails here
        // before any field is cast.
        if (!"layout/activity_capacity_setprice_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacitySetpriceStoreBinding(bindingComponent, view);
    }
}

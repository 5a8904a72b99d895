/*
 * Keeps the views of the price-and-inventory layout in step with a CapacitySupplySetPriceStoreVM,
 * in both directions. When an observable field of the view model, or one of the three ladder price
 * beans, reports a change, a bit is set in mDirtyFlags and a rebind is scheduled. executeBindings
 * then reads only the values whose bits are set and pushes text, colours, drawables, visibility
 * and click listeners into the views. Text typed into the eight edit fields flows back through the
 * InverseBindingListener fields into the view model or the beans. The two included layouts are
 * rebound at the end of each pass.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.databinding.IncludeWheelCurvedBinding;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.market.R;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplySetPriceStoreVM;

/**
 * Views are looked up once in the constructor from the inflated tree. Public fields are views a
 * caller may use directly; the private mboundView fields are views that only this binding writes
 * to. All pending work lives in mDirtyFlags, and every read or write of it is done under
 * synchronized(this).
 */
public class ActivityPriceInventoryPartBinding extends ViewDataBinding {
    /**
     * Filled in the static block; tells mapBindings which child layouts are includes and which
     * slots their bindings take.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots, 25 to 38, so
     * mapBindings can still hand them back by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSure;
    public final PriceEditText etAPrice;
    public final EditText etAStore;
    public final PriceEditText etInputLadderOneUnitPrice;
    public final PriceEditText etInputLadderThreeUnitPrice;
    public final PriceEditText etInputLadderTwoUnitPrice;
    public final EditText etLadderOneCount;
    public final EditText etLadderTwoCount;
    public final EditText etStartNum;
    public final IncludeWheelCurvedBinding iWheelCurved;
    public final IncludeTitleBinding includeTitle;
    public final LinearLayout llLadderPrice;
    public final LinearLayout llSpecPrice;
    public final LinearLayout llSpecStore;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView14;
    private final LinearLayout mboundView2;
    private final ImageView mboundView21;
    private final RelativeLayout mboundView5;
    public final Switch sUnifiedPrice;
    public final Switch sUnifiedStore;
    public final TextView tvChooseUnit;
    public final TextView tvLadderOne;
    public final TextView tvLadderThree;
    public final TextView tvLadderThreeCount;
    public final TextView tvLadderTwo;
    public final TextView tvOneNumberHalf;
    public final TextView tvQuoteWay;
    public final TextView tvQuoteWayFixdPrice;
    public final TextView tvQuoteWayTieredPrice;
    public final TextView tvRmb;
    public final TextView tvRmb2;
    public final TextView tvRmb3;
    public final TextView tvRmb4;
    public final TextView tvSymbol1;
    public final TextView tvSymbol2;
    public final TextView tvSymbol3;
    public final TextView tvThreeNumberHalf;
    public final TextView tvTwoNumberHalf;

    /**
     * The bound view model, which may be null. Every read below checks it, so a null model gives
     * null texts, quote way 0, flag_layout 0, the wheel hidden, two ladders, and no click
     * listeners.
     */
    private CapacitySupplySetPriceStoreVM mVm;

    /**
     * Click listener objects are created on the first pass that has a non-null view model and
     * cached in these fields. Later passes reuse them and only swap the view model they point to.
     */
    private OnClickListenerImpl1 mVmBtnSureClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmLadderMinusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmTvChooseUnitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener;
    /**
     * Two-way half for etAPrice: reads the field's current text and stores it into vm.priceNoSpec.
     * If the view model or that field is null, the edit is dropped without any error. Setting the
     * ObservableField reports through slot 11, which schedules a pass that writes the same text
     * back into etAPrice.
     */
    private InverseBindingListener etAPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.priceNoSpec
            String textString = TextViewBindingAdapter.getTextString(etAPrice);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceNoSpec
            android.databinding.ObservableField<java.lang.String> vmPriceNoSpec = null;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;
            // vm.priceNoSpec != null
            boolean vmPriceNoSpecJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmPriceNoSpec = vm.priceNoSpec;

                vmPriceNoSpecJavaLangObjectNull = (vmPriceNoSpec) != (null);
                if (vmPriceNoSpecJavaLangObjectNull) {
                    vmPriceNoSpec.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path for etAStore: the typed text goes into vm.storeNoSpec. That field is observed in
     * slot 4, so the write is echoed on the next pass.
     */
    private InverseBindingListener etAStoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.storeNoSpec
            String textString = TextViewBindingAdapter.getTextString(etAStore);
            // vm.storeNoSpec
            android.databinding.ObservableField<java.lang.String> vmStoreNoSpec = null;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.storeNoSpec != null
            boolean vmStoreNoSpecJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmStoreNoSpec = vm.storeNoSpec;

                vmStoreNoSpecJavaLangObjectNull = (vmStoreNoSpec) != (null);
                if (vmStoreNoSpecJavaLangObjectNull) {
                    vmStoreNoSpec.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * The first ladder's unit price goes into vm.bean1 through setPrice, not through an
     * ObservableField. The view refreshes only if the bean reports property 408 or a whole-object
     * change, which onChangeVmBean1 turns into dirty bits.
     */
    private InverseBindingListener etInputLadderOneUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.bean1.price
            String textString = TextViewBindingAdapter.getTextString(etInputLadderOneUnitPrice);
            // vm.bean1
            CapacityProductDetile.DataBean.LadderpricesBean vmBean1 = null;
            // vm.bean1 != null
            boolean vmBean1JavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean1 = vm.bean1;

                vmBean1JavaLangObjectNull = (vmBean1) != (null);
                if (vmBean1JavaLangObjectNull) {
                    vmBean1.setPrice(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * The third ladder's unit price goes into vm.bean3 through setPrice. bean3 is observed for
     * price (408) and whole-object changes only.
     */
    private InverseBindingListener etInputLadderThreeUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.bean3.price
            String textString = TextViewBindingAdapter.getTextString(etInputLadderThreeUnitPrice);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;
            // vm.bean3
            CapacityProductDetile.DataBean.LadderpricesBean vmBean3 = null;
            // vm.bean3 != null
            boolean vmBean3JavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean3 = vm.bean3;

                vmBean3JavaLangObjectNull = (vmBean3) != (null);
                if (vmBean3JavaLangObjectNull) {
                    vmBean3.setPrice(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * The second ladder's unit price goes into vm.bean2 through setPrice. It is refreshed on the
     * bean's 408 notification or a whole-object change.
     */
    private InverseBindingListener etInputLadderTwoUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.bean2.price
            String textString = TextViewBindingAdapter.getTextString(etInputLadderTwoUnitPrice);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean2 != null
            boolean vmBean2JavaLangObjectNull = false;
            // vm.bean2
            CapacityProductDetile.DataBean.LadderpricesBean vmBean2 = null;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean2 = vm.bean2;

                vmBean2JavaLangObjectNull = (vmBean2) != (null);
                if (vmBean2JavaLangObjectNull) {
                    vmBean2.setPrice(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * The first ladder's count goes into bean1's end_number. The same value is also shown in
     * tvTwoNumberHalf and, while only two ladders are active, in tvLadderThreeCount, so those
     * views follow once the bean reports property 175.
     */
    private InverseBindingListener etLadderOneCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.bean1.end_number
            String textString = TextViewBindingAdapter.getTextString(etLadderOneCount);
            // vm.bean1
            CapacityProductDetile.DataBean.LadderpricesBean vmBean1 = null;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bean1 != null
            boolean vmBean1JavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean1 = vm.bean1;

                vmBean1JavaLangObjectNull = (vmBean1) != (null);
                if (vmBean1JavaLangObjectNull) {
                    vmBean1.setEnd_number(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * The second ladder's count goes into bean2's end_number. While three ladders are active, this
     * value is also what tvLadderThreeCount shows.
     */
    private InverseBindingListener etLadderTwoCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.bean2.end_number
            String textString = TextViewBindingAdapter.getTextString(etLadderTwoCount);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;
            // vm.bean2
            CapacityProductDetile.DataBean.LadderpricesBean vmBean2 = null;
            // vm.bean2 != null
            boolean vmBean2JavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmBean2 = vm.bean2;

                vmBean2JavaLangObjectNull = (vmBean2) != (null);
                if (vmBean2JavaLangObjectNull) {
                    vmBean2.setEnd_number(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * The start quantity text goes into vm.startNum, which is observed in slot 8.
     */
    private InverseBindingListener etStartNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.startNum
            String textString = TextViewBindingAdapter.getTextString(etStartNum);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CapacitySupplySetPriceStoreVM vm = mVm;
            // vm.startNum != null
            boolean vmStartNumJavaLangObjectNull = false;
            // vm.startNum
            android.databinding.ObservableField<java.lang.String> vmStartNum = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmStartNum = vm.startNum;

                vmStartNumJavaLangObjectNull = (vmStartNum) != (null);
                if (vmStartNumJavaLangObjectNull) {
                    vmStartNum.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x2000 match local field ids 0 to 13 (for example 0x1 quote_way, 0x2 the view
     * model, 0x2000 isladderThree). Bits 0x4000 to 0x80000 are single bean properties, and
     * 0x100000 means rebind everything. The initial all-ones value lasts only until the
     * constructor's invalidateAll replaces it with 0x100000.
     */
    private long mDirtyFlags = -1L;

    static {
        // 39 is the size of the bindings array. The includes are declared under slot 0 (the root
        // RelativeLayout) and their bindings land in slots 23 and 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, new String[]{"include_title", "include_wheel_curved"}, new int[]{23, 24}, new int[]{R.layout.include_title, R.layout.include_wheel_curved});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_quote_way, 25);
        sViewsWithIds.put(R.id.s_unified_price, 26);
        sViewsWithIds.put(R.id.ll_spec_price, 27);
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

    /**
     * Order matters here. Every field is taken from the mapped array first, then setRootTag ties
     * the root view to this binding, and invalidateAll runs last, so the first pass finds every
     * view already assigned.
     */
    public ActivityPriceInventoryPartBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of observable slots, local field ids 0 to 13, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 14);
        // mapBindings walks the view tree once and puts each tagged view, include binding and
        // id-mapped view into its slot. A cast below fails if the inflated tree does not have
        // these types in these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[1];
        // The binding tags that mapBindings matched on are cleared once the view is found. Views
        // reached only by id, such as llSpecPrice or the switches, are not tagged that way and are
        // left alone.
        this.btnSure.setTag(null);
        this.etAPrice = (PriceEditText) bindings[9];
        this.etAPrice.setTag(null);
        this.etAStore = (EditText) bindings[22];
        this.etAStore.setTag(null);
        this.etInputLadderOneUnitPrice = (PriceEditText) bindings[13];
        this.etInputLadderOneUnitPrice.setTag(null);
        this.etInputLadderThreeUnitPrice = (PriceEditText) bindings[20];
        this.etInputLadderThreeUnitPrice.setTag(null);
        this.etInputLadderTwoUnitPrice = (PriceEditText) bindings[17];
        this.etInputLadderTwoUnitPrice.setTag(null);
        this.etLadderOneCount = (EditText) bindings[12];
        this.etLadderOneCount.setTag(null);
        this.etLadderTwoCount = (EditText) bindings[16];
        this.etLadderTwoCount.setTag(null);
        this.etStartNum = (EditText) bindings[7];
        this.etStartNum.setTag(null);
        this.iWheelCurved = (IncludeWheelCurvedBinding) bindings[24];
        // Makes this binding the container of the include, so rebind requests raised by the
        // include are routed through this binding.
        setContainedBinding(this.iWheelCurved);
        this.includeTitle = (IncludeTitleBinding) bindings[23];
        setContainedBinding(this.includeTitle);
        this.llLadderPrice = (LinearLayout) bindings[10];
        this.llLadderPrice.setTag(null);
        this.llSpecPrice = (LinearLayout) bindings[27];
        this.llSpecStore = (LinearLayout) bindings[38];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sUnifiedPrice = (Switch) bindings[26];
        this.sUnifiedStore = (Switch) bindings[37];
        this.tvChooseUnit = (TextView) bindings[6];
        this.tvChooseUnit.setTag(null);
        this.tvLadderOne = (TextView) bindings[28];
        this.tvLadderThree = (TextView) bindings[18];
        this.tvLadderThree.setTag(null);
        this.tvLadderThreeCount = (TextView) bindings[19];
        this.tvLadderThreeCount.setTag(null);
        this.tvLadderTwo = (TextView) bindings[31];
        this.tvOneNumberHalf = (TextView) bindings[11];
        this.tvOneNumberHalf.setTag(null);
        this.tvQuoteWay = (TextView) bindings[25];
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
        this.tvTwoNumberHalf = (TextView) bindings[15];
        this.tvTwoNumberHalf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assignment, not OR, is enough because every view-writing check in executeBindings includes
     * 0x100000, so finer bits add nothing. The includes are invalidated too, then a pass is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        includeTitle.invalidateAll();
        iWheelCurved.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either include has work outstanding. The includes are asked only
     * when this binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (iWheelCurved.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry point for setting a variable by BR id. Only 565, the id of vm, is
        // accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 565:
                setVm((CapacitySupplySetPriceStoreVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Steps run in this order: slot 1 is moved to observe the new view model, the field is stored,
     * bit 0x2 marks every value read off the view model as stale, property 565 is announced, and a
     * pass is scheduled. Passing null unregisters slot 1, and the next pass clears the bound texts
     * and click listeners.
     */
    public void setVm(CapacitySupplySetPriceStoreVM Vm) {
        // Uses the Observable overload, so the view model object itself is watched; its
        // whole-object change (field 0) sets bit 0x2 in onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(565);
        super.requestRebind();
    }

    public CapacitySupplySetPriceStoreVM getVm() {
        return mVm;
    }

    /**
     * Called by the runtime when the object in slot localFieldId reports change fieldId. A true
     * result makes the runtime schedule a rebind, and an unknown slot or id returns false and is
     * ignored. Slots 6 and 10 hold the two include bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmQuoteWay((ObservableInt) object, fieldId);
            case 1:
                return onChangeVm((CapacitySupplySetPriceStoreVM) object, fieldId);
            case 2:
                return onChangeVmBean1((CapacityProductDetile.DataBean.LadderpricesBean) object, fieldId);
            case 3:
                return onChangeVmUnit((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmStoreNoSpec((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmBean2((CapacityProductDetile.DataBean.LadderpricesBean) object, fieldId);
            case 6:
                return onChangeIWheelCurved((IncludeWheelCurvedBinding) object, fieldId);
            case 7:
                return onChangeVmBean3((CapacityProductDetile.DataBean.LadderpricesBean) object, fieldId);
            case 8:
                return onChangeVmStartNum((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmFlagLayout((ObservableInt) object, fieldId);
            case 10:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 11:
                return onChangeVmPriceNoSpec((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeVmIsWheelShow((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeVmIsladderThree((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value change, is handled. A set on the ObservableInt reports
     * through that id and sets bit 0x1, which the quote-tab styling mask 0x100003 tests.
     */
    private boolean onChangeVmQuoteWay(ObservableInt VmQuoteWay, int fieldId) {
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

    /**
     * Bit 0x2 appears in every view-model-dependent mask, so a whole-object change of the view
     * model re-reads everything bound to it.
     */
    private boolean onChangeVm(CapacitySupplySetPriceStoreVM Vm, int fieldId) {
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

    /**
     * bean1 is tracked per property, so editing one value rewrites only the views of that value.
     * Property 175 (end_number) maps to 0x8000, 408 (price) to 0x10000 and 508 (start_number) to
     * 0x4000. A whole-bean change sets 0x4, which is part of all three of bean1's masks.
     */
    private boolean onChangeVmBean1(CapacityProductDetile.DataBean.LadderpricesBean VmBean1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // end_number
            case 175: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // price
            case 408: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // start_number
            case 508: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only tvChooseUnit, through the mask 0x10000a.
     */
    private boolean onChangeVmUnit(ObservableField<String> VmUnit, int fieldId) {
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

    /**
     * Bit 0x10 feeds only etAStore's text, through the mask 0x100012.
     */
    private boolean onChangeVmStoreNoSpec(ObservableField<String> VmStoreNoSpec, int fieldId) {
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

    /**
     * bean2 is tracked for end_number (0x20000) and price (0x40000). A whole-bean change sets
     * 0x20, which both bean2 masks and the ladder-count mask 0x12a026 include.
     */
    private boolean onChangeVmBean2(CapacityProductDetile.DataBean.LadderpricesBean VmBean2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // end_number
            case 175: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // price
            case 408: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is tested by no view-writing check in executeBindings. It only keeps
     * hasPendingBindings true until the next pass; the include rebinds its own views through
     * executeBindingsOn.
     */
    private boolean onChangeIWheelCurved(IncludeWheelCurvedBinding IWheelCurved, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * bean3 reports only whole-object changes (0x80) and price (0x80000). Both bits feed the
     * single view etInputLadderThreeUnitPrice through the mask 0x180082.
     */
    private boolean onChangeVmBean3(CapacityProductDetile.DataBean.LadderpricesBean VmBean3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // price
            case 408: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 feeds only etStartNum's text, through the mask 0x100102.
     */
    private boolean onChangeVmStartNum(ObservableField<String> VmStartNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 recomputes the visibility of the no-spec price and store fields, through the mask
     * 0x100202.
     */
    private boolean onChangeVmFlagLayout(ObservableInt VmFlagLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Like the wheel include, bit 0x400 is not tested by any view write here; it only marks the
     * binding as pending until the next pass.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 feeds only etAPrice's text, through the mask 0x100802.
     */
    private boolean onChangeVmPriceNoSpec(ObservableField<String> VmPriceNoSpec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 drives the wheel include's root visibility, through the mask 0x101002.
     */
    private boolean onChangeVmIsWheelShow(ObservableBoolean VmIsWheelShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 is in both the ladder toggle mask 0x102002 and the ladder-count mask 0x12a026, so
     * a flip updates the icon, the third row, its label and the shown count together.
     */
    private boolean onChangeVmIsladderThree(ObservableBoolean VmIsladderThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass. Phase one reads the values whose bits are set and re-registers observers. A
     * short second phase re-reads the ladder end number chosen by isladderThree, phase three
     * writes the views, and the includes run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock before any read. A change that lands during
        // the pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works against one view model even if setVm is called
        // meanwhile.
        CapacitySupplySetPriceStoreVM vm = mVm;
        ObservableInt vmQuoteWay = null;
        ObservableInt vmFlagLayout = null;
        ObservableField<String> vmUnit = null;
        ObservableField<String> vmStoreNoSpec = null;
        ObservableField<String> vmStartNum = null;
        ObservableField<String> vmPriceNoSpec = null;
        ObservableBoolean vmIsWheelShow = null;
        ObservableBoolean isladderThree = null;
        CapacityProductDetile.DataBean.LadderpricesBean vmBean1 = null;
        CapacityProductDetile.DataBean.LadderpricesBean vmBean2 = null;
        CapacityProductDetile.DataBean.LadderpricesBean vmBean3 = null;
        String vmBean1StartNumber = null;
        String vmBean1EndNumber = null;
        String vmBean1Price = null;
        String vmBean2EndNumber = null;
        String vmBean2Price = null;
        String vmBean3Price = null;
        String vmUnitValue = null;
        String storeNoSpecValue = null;
        String startNumValue = null;
        String priceNoSpecValue = null;
        String ladderThreeText = null;
        Drawable fixdPriceBackground = null;
        Drawable tieredPriceBackground = null;
        Drawable ladderDrawable = null;
        int fixdPriceTextColor = 0;
        int tieredPriceTextColor = 0;
        int priceNoSpecVisibility = 0;
        int storeNoSpecVisibility = 0;
        int wheelVisibility = 0;
        int ladderThreeVisibility = 0;
        boolean vmIsladderThree = false;
        OnClickListenerImpl1 vmBtnSureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmLadderMinusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmTvChooseUnitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmTvQuoteWayFixdPriceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmTvQuoteWayTieredPriceAndroidViewViewOnClickListener = null;

        // 0x1ffbbf covers every bit up to 0x100000 except 0x40 and 0x400, the includes' bits,
        // which need no reads here.
        if ((dirtyFlags & 0x1ffbbfL) != 0) {

            // Runs for a quote_way change, a new view model, or a full rebind.
            if ((dirtyFlags & 0x100003L) != 0) {
                if (vm != null) {
                    // read vm.quote_way
                    vmQuoteWay = vm.quote_way;
                }
                // Re-registering on every read keeps slot 0 on the current quote_way object after
                // a view model swap; a null field simply unregisters the slot.
                updateRegistration(0, vmQuoteWay);
                // read vm.quote_way.get()
                int quoteWay = vmQuoteWay != null ? vmQuoteWay.get() : 0;
                // A null field reads as 0, which selects fixed price, and any non-zero value,
                // negatives included, counts as tiered.
                boolean isTiered = quoteWay != 0;
                boolean isFixdPrice = quoteWay == 0;

                if ((dirtyFlags & 0x100003L) != 0) {
                    if (isTiered) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x100003L) != 0) {
                    if (isFixdPrice) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // For example, quote_way 1 makes isTiered true: the tiered tab gets
                // shape_spec_select with text_orange and the fixed tab gets shape_spec_no_select
                // with text_black. quote_way 0 swaps the two tabs.
                tieredPriceBackground = isTiered
                        ? getDrawableFromResource(tvQuoteWayTieredPrice, com.renvovik.finance.R.drawable.shape_spec_select)
                        : getDrawableFromResource(tvQuoteWayTieredPrice, com.renvovik.finance.R.drawable.shape_spec_no_select);
                tieredPriceTextColor = isTiered
                        ? getColorFromResource(tvQuoteWayTieredPrice, com.renvovik.finance.R.color.text_orange)
                        : getColorFromResource(tvQuoteWayTieredPrice, com.renvovik.gallery.R.color.text_black);
                fixdPriceTextColor = isFixdPrice
                        ? getColorFromResource(tvQuoteWayFixdPrice, com.renvovik.finance.R.color.text_orange)
                        : getColorFromResource(tvQuoteWayFixdPrice, com.renvovik.gallery.R.color.text_black);
                fixdPriceBackground = isFixdPrice
                        ? getDrawableFromResource(tvQuoteWayFixdPrice, com.renvovik.finance.R.drawable.shape_spec_select)
                        : getDrawableFromResource(tvQuoteWayFixdPrice, com.renvovik.finance.R.drawable.shape_spec_no_select);
            }
            // 0x11c006 joins bean1's object bits with its three property bits. The inner masks
            // then read only the property that changed, or all three on a view model swap, a
            // whole-bean change or a full rebind.
            if ((dirtyFlags & 0x11c006L) != 0) {
                if (vm != null) {
                    // read vm.bean1
                    vmBean1 = vm.bean1;
                }
                // Slot 2 follows the current bean1, so replacing the bean on the view model moves
                // the observer with it.
                updateRegistration(2, vmBean1);
                // start_number feeds only tvOneNumberHalf.
                if ((dirtyFlags & 0x104006L) != 0 && vmBean1 != null) {
                    // read vm.bean1.start_number
                    vmBean1StartNumber = vmBean1.getStart_number();
                }
                if ((dirtyFlags & 0x110006L) != 0 && vmBean1 != null) {
                    // read vm.bean1.price
                    vmBean1Price = vmBean1.getPrice();
                }
                if ((dirtyFlags & 0x108006L) != 0 && vmBean1 != null) {
                    // read vm.bean1.end_number
                    vmBean1EndNumber = vmBean1.getEnd_number();
                }
            }
            // The unit text is read here and written into tvChooseUnit.
            if ((dirtyFlags & 0x10000aL) != 0) {
                if (vm != null) {
                    // read vm.unit
                    vmUnit = vm.unit;
                }
                updateRegistration(3, vmUnit);
                if (vmUnit != null) {
                    // read vm.unit.get()
                    vmUnitValue = vmUnit.get();
                }
            }
            // Runs on a storeNoSpec change, a new view model, or a full rebind; a null field
            // leaves the text null.
            if ((dirtyFlags & 0x100012L) != 0) {
                if (vm != null) {
                    // read vm.storeNoSpec
                    vmStoreNoSpec = vm.storeNoSpec;
                }
                updateRegistration(4, vmStoreNoSpec);
                if (vmStoreNoSpec != null) {
                    // read vm.storeNoSpec.get()
                    storeNoSpecValue = vmStoreNoSpec.get();
                }
            }
            // 0x160022 joins bean2's object bit with its end_number and price bits; each property
            // is then read only when its own mask matches.
            if ((dirtyFlags & 0x160022L) != 0) {
                if (vm != null) {
                    // read vm.bean2
                    vmBean2 = vm.bean2;
                }
                updateRegistration(5, vmBean2);
                if ((dirtyFlags & 0x120022L) != 0 && vmBean2 != null) {
                    // read vm.bean2.end_number
                    vmBean2EndNumber = vmBean2.getEnd_number();
                }
                if ((dirtyFlags & 0x140022L) != 0 && vmBean2 != null) {
                    // read vm.bean2.price
                    vmBean2Price = vmBean2.getPrice();
                }
            }
            // Price is the only bean3 value bound, so it is read whenever this block runs.
            if ((dirtyFlags & 0x180082L) != 0) {
                if (vm != null) {
                    // read vm.bean3
                    vmBean3 = vm.bean3;
                }
                updateRegistration(7, vmBean3);
                if (vmBean3 != null) {
                    // read vm.bean3.price
                    vmBean3Price = vmBean3.getPrice();
                }
            }
            // Listeners are prepared only when a non-null view model is present. Otherwise these
            // locals stay null and the setOnClickListener calls below remove the views' listeners.
            if ((dirtyFlags & 0x100002L) != 0 && vm != null) {
                // Each setVmN stores the view model and returns the same cached listener, so the
                // listener object stays the same across passes.
                vmBtnSureAndroidViewViewOnClickListener = (((mVmBtnSureClickAndroidViewViewOnClickListener == null) ? (mVmBtnSureClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBtnSureClickAndroidViewViewOnClickListener).setVm3(vm));
                vmLadderMinusAndroidViewViewOnClickListener = (((mVmLadderMinusClickAndroidViewViewOnClickListener == null) ? (mVmLadderMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmLadderMinusClickAndroidViewViewOnClickListener).setVm5(vm));
                vmTvQuoteWayFixdPriceAndroidViewViewOnClickListener = (((mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener == null) ? (mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmTvQuoteWayFixdPriceClickAndroidViewViewOnClickListener).setVm2(vm));
                vmTvQuoteWayTieredPriceAndroidViewViewOnClickListener = (((mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener == null) ? (mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmTvQuoteWayTieredPriceClickAndroidViewViewOnClickListener).setVm4(vm));
                vmTvChooseUnitAndroidViewViewOnClickListener = (((mVmTvChooseUnitClickAndroidViewViewOnClickListener == null) ? (mVmTvChooseUnitClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmTvChooseUnitClickAndroidViewViewOnClickListener).setVm6(vm));
            }
            // Runs on a startNum change, a new view model, or a full rebind; slot 8 is
            // re-registered to the current field.
            if ((dirtyFlags & 0x100102L) != 0) {
                if (vm != null) {
                    // read vm.startNum
                    vmStartNum = vm.startNum;
                }
                updateRegistration(8, vmStartNum);
                if (vmStartNum != null) {
                    // read vm.startNum.get()
                    startNumValue = vmStartNum.get();
                }
            }
            // A null field counts as 0. With flag_layout 0, etAPrice, tvRmb4 and etAStore are all
            // visible; with 1, only etAStore is visible; with 2 or more, all three are gone.
            if ((dirtyFlags & 0x100202L) != 0) {
                if (vm != null) {
                    // read vm.flag_layout
                    vmFlagLayout = vm.flag_layout;
                }
                updateRegistration(9, vmFlagLayout);
                // read vm.flag_layout.get()
                int flagLayout = vmFlagLayout != null ? vmFlagLayout.get() : 0;
                boolean flagLayoutBelowTwo = flagLayout < 2;
                boolean flagLayoutEqualZero = flagLayout == 0;

                if ((dirtyFlags & 0x100202L) != 0) {
                    if (flagLayoutBelowTwo) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x100202L) != 0) {
                    if (flagLayoutEqualZero) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // read flagLayout < 2 ? View.VISIBLE : View.GONE
                storeNoSpecVisibility = flagLayoutBelowTwo ? View.VISIBLE : View.GONE;
                // read flagLayout == 0 ? View.VISIBLE : View.GONE
                priceNoSpecVisibility = flagLayoutEqualZero ? View.VISIBLE : View.GONE;
            }
            // Runs on a priceNoSpec change, a new view model, or a full rebind; slot 11 is
            // re-registered to the current field.
            if ((dirtyFlags & 0x100802L) != 0) {
                if (vm != null) {
                    // read vm.priceNoSpec
                    vmPriceNoSpec = vm.priceNoSpec;
                }
                updateRegistration(11, vmPriceNoSpec);
                if (vmPriceNoSpec != null) {
                    // read vm.priceNoSpec.get()
                    priceNoSpecValue = vmPriceNoSpec.get();
                }
            }
            // A null field or false hides the wheel include's root with GONE; true shows it.
            if ((dirtyFlags & 0x101002L) != 0) {
                if (vm != null) {
                    // read vm.isWheelShow
                    vmIsWheelShow = vm.isWheelShow;
                }
                updateRegistration(12, vmIsWheelShow);
                // read vm.isWheelShow.get()
                boolean isWheelShow = vmIsWheelShow != null && vmIsWheelShow.get();

                if ((dirtyFlags & 0x101002L) != 0) {
                    if (isWheelShow) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // read vm.isWheelShow.get() ? View.VISIBLE : View.GONE
                wheelVisibility = isWheelShow ? View.VISIBLE : View.GONE;
            }
            // 0x12a026 is view model, bean1, bean2, isladderThree, bean1 end_number, bean2
            // end_number and full rebind, which are all the inputs of tvLadderThreeCount.
            // isladderThree is therefore read even when only an end number changed, because it
            // decides which bean's value is shown.
            if ((dirtyFlags & 0x12a026L) != 0) {
                if (vm != null) {
                    // read vm.isladderThree
                    isladderThree = vm.isladderThree;
                }
                // Slot 13 follows the current isladderThree field; a null field reads as false.
                updateRegistration(13, isladderThree);
                if (isladderThree != null) {
                    // read vm.isladderThree.get()
                    vmIsladderThree = isladderThree.get();
                }

                // Only isladderThree itself, the view model or a full rebind (0x102002) changes
                // the toggle icon, the third row and its label; an end number change alone skips
                // this.
                if ((dirtyFlags & 0x102002L) != 0) {
                    if (vmIsladderThree) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // selects which ladder's end number is read below
                if ((dirtyFlags & 0x12a026L) != 0) {
                    // 0x40000000 asks for bean2's end number and 0x20000000 for bean1's; both are
                    // handled right after the main block.
                    if (vmIsladderThree) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // When true, mboundView21 shows ladder_minus, row mboundView14 is visible and
                // tvLadderThree gets ladder_3. When false, it shows ladder_add, the row is gone
                // and the label is ladder_2.
                if ((dirtyFlags & 0x102002L) != 0) {
                    // read vm.isladderThree ? ladder_minus : ladder_add
                    ladderDrawable = vmIsladderThree
                            ? getDrawableFromResource(mboundView21, R.drawable.ladder_minus)
                            : getDrawableFromResource(mboundView21, R.drawable.ladder_add);
                    // read vm.isladderThree ? View.VISIBLE : View.GONE
                    ladderThreeVisibility = vmIsladderThree ? View.VISIBLE : View.GONE;
                    // read vm.isladderThree ? ladder_3 : ladder_2
                    ladderThreeText = vmIsladderThree
                            ? tvLadderThree.getResources().getString(com.renvovik.trading.R.string.ladder_3)
                            : tvLadderThree.getResources().getString(com.renvovik.trading.R.string.ladder_2);
                }
            }
        }

        // The bean1 block above may not have run this pass. If only isladderThree flipped
        // (0x2000), mask 0x11c006 is clear and vmBean1EndNumber would still be null. So bean1 is
        // read again here, and slot 2 is re-registered.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (vm != null) {
                // read vm.bean1
                vmBean1 = vm.bean1;
            }
            updateRegistration(2, vmBean1);
            if (vmBean1 != null) {
                // read vm.bean1.end_number
                vmBean1EndNumber = vmBean1.getEnd_number();
            }
        }
        // Same for bean2 while three ladders are active. For example, with isladderThree false and
        // bean1's end_number "50", tvLadderThreeCount shows "50"; after a flip to true it shows
        // bean2's end_number instead.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (vm != null) {
                // read vm.bean2
                vmBean2 = vm.bean2;
            }
            updateRegistration(5, vmBean2);
            if (vmBean2 != null) {
                // read vm.bean2.end_number
                vmBean2EndNumber = vmBean2.getEnd_number();
            }
        }
        // read vm.isladderThree ? vm.bean2.end_number : vm.bean1.end_number
        String ladderThreeCountText = ((dirtyFlags & 0x12a026L) != 0) ? (vmIsladderThree ? vmBean2EndNumber : vmBean1EndNumber) : null;

        // btnSure goes to btnSureClick, mboundView21 to ladderMinusClick, mboundView5 to
        // tvChooseUnitClick, and the two quote tabs to their own click methods.
        if ((dirtyFlags & 0x100002L) != 0) {
            this.btnSure.setOnClickListener(vmBtnSureAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(vmLadderMinusAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmTvChooseUnitAndroidViewViewOnClickListener);
            this.tvQuoteWayFixdPrice.setOnClickListener(vmTvQuoteWayFixdPriceAndroidViewViewOnClickListener);
            this.tvQuoteWayTieredPrice.setOnClickListener(vmTvQuoteWayTieredPriceAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the echo of
        // the user's own typing does not reset the field.
        if ((dirtyFlags & 0x100802L) != 0) {
            TextViewBindingAdapter.setText(this.etAPrice, priceNoSpecValue);
        }
        // etAPrice and tvRmb4 share the flag_layout == 0 rule, while etAStore uses the looser
        // flag_layout < 2 rule.
        if ((dirtyFlags & 0x100202L) != 0) {
            this.etAPrice.setVisibility(priceNoSpecVisibility);
            this.etAStore.setVisibility(storeNoSpecVisibility);
            this.tvRmb4.setVisibility(priceNoSpecVisibility);
        }
        // Watchers are attached only on a full rebind, after construction or invalidateAll, not on
        // every view model change. The inverse listeners read mVm at edit time, so they still
        // follow later setVm calls.
        if ((dirtyFlags & 0x100000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAStore, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAStoreandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputLadderOneUnitPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputLadderOneUnitPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputLadderThreeUnitPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputLadderThreeUnitPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputLadderTwoUnitPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputLadderTwoUnitPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLadderOneCount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLadderOneCountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLadderTwoCount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLadderTwoCountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStartNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etStartNumandroidTextAttrChanged);
        }
        // Writes vm.storeNoSpec into etAStore; it is null when the view model or the field is
        // null.
        if ((dirtyFlags & 0x100012L) != 0) {
            TextViewBindingAdapter.setText(this.etAStore, storeNoSpecValue);
        }
        // bean1's price goes into the first ladder's unit price field.
        if ((dirtyFlags & 0x110006L) != 0) {
            TextViewBindingAdapter.setText(this.etInputLadderOneUnitPrice, vmBean1Price);
        }
        // bean3's price goes into the third ladder's unit price field.
        if ((dirtyFlags & 0x180082L) != 0) {
            TextViewBindingAdapter.setText(this.etInputLadderThreeUnitPrice, vmBean3Price);
        }
        // bean2's price goes into the second ladder's unit price field.
        if ((dirtyFlags & 0x140022L) != 0) {
            TextViewBindingAdapter.setText(this.etInputLadderTwoUnitPrice, vmBean2Price);
        }
        // bean1's end number is shown twice: as the editable first-ladder count and as the label
        // tvTwoNumberHalf.
        if ((dirtyFlags & 0x108006L) != 0) {
            TextViewBindingAdapter.setText(this.etLadderOneCount, vmBean1EndNumber);
            TextViewBindingAdapter.setText(this.tvTwoNumberHalf, vmBean1EndNumber);
        }
        // bean2's end number goes into the editable second-ladder count.
        if ((dirtyFlags & 0x120022L) != 0) {
            TextViewBindingAdapter.setText(this.etLadderTwoCount, vmBean2EndNumber);
        }
        // Writes vm.startNum into etStartNum.
        if ((dirtyFlags & 0x100102L) != 0) {
            TextViewBindingAdapter.setText(this.etStartNum, startNumValue);
        }
        // Visibility is applied to the include's root view, so the whole wheel block appears or
        // disappears as one.
        if ((dirtyFlags & 0x101002L) != 0) {
            this.iWheelCurved.getRoot().setVisibility(wheelVisibility);
        }
        // The third row's visibility, the toggle icon and the row label are written together, so
        // they always match one isladderThree value.
        if ((dirtyFlags & 0x102002L) != 0) {
            this.mboundView14.setVisibility(ladderThreeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView21, ladderDrawable);
            TextViewBindingAdapter.setText(this.tvLadderThree, ladderThreeText);
        }
        // Writes the current unit into tvChooseUnit.
        if ((dirtyFlags & 0x10000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvChooseUnit, vmUnitValue);
        }
        // Writes the end number chosen by isladderThree into tvLadderThreeCount.
        if ((dirtyFlags & 0x12a026L) != 0) {
            TextViewBindingAdapter.setText(this.tvLadderThreeCount, ladderThreeCountText);
        }
        // bean1's start_number goes into tvOneNumberHalf.
        if ((dirtyFlags & 0x104006L) != 0) {
            TextViewBindingAdapter.setText(this.tvOneNumberHalf, vmBean1StartNumber);
        }
        // Background and text colour of both quote tabs are written together, so exactly one tab
        // looks selected for any quote_way value.
        if ((dirtyFlags & 0x100003L) != 0) {
            ViewBindingAdapter.setBackground(this.tvQuoteWayFixdPrice, fixdPriceBackground);
            this.tvQuoteWayFixdPrice.setTextColor(fixdPriceTextColor);
            ViewBindingAdapter.setBackground(this.tvQuoteWayTieredPrice, tieredPriceBackground);
            this.tvQuoteWayTieredPrice.setTextColor(tieredPriceTextColor);
        }
        // The includes run after this binding's own views, so each pass ends with them current as
        // well.
        executeBindingsOn(includeTitle);
        executeBindingsOn(iWheelCurved);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CapacitySupplySetPriceStoreVM vm;
        /**
         * Returns null for a null view model, so no listener gets installed in that case. onClick
         * calls the view model without checking it, so it is only ever installed with a non-null
         * one.
         */
        public OnClickListenerImpl setVm2(CapacitySupplySetPriceStoreVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        /**
         * Forwards the clicked view to tvQuoteWayFixdPriceClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.tvQuoteWayFixdPriceClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CapacitySupplySetPriceStoreVM vm;
        /**
         * Same contract as setVm2: returns null for a null view model, this otherwise.
         */
        public OnClickListenerImpl3 setVm5(CapacitySupplySetPriceStoreVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        /**
         * Forwards taps on the ladder toggle icon, mboundView21, to ladderMinusClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.ladderMinusClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CapacitySupplySetPriceStoreVM vm;
        public OnClickListenerImpl4 setVm6(CapacitySupplySetPriceStoreVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        /**
         * Forwards taps on mboundView5 to tvChooseUnitClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.tvChooseUnitClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CapacitySupplySetPriceStoreVM vm;
        public OnClickListenerImpl2 setVm4(CapacitySupplySetPriceStoreVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        /**
         * Forwards taps on the tiered-price tab to tvQuoteWayTieredPriceClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.tvQuoteWayTieredPriceClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CapacitySupplySetPriceStoreVM vm;
        public OnClickListenerImpl1 setVm3(CapacitySupplySetPriceStoreVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        /**
         * Forwards taps on btnSure to btnSureClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.btnSureClick(arg0);
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static ActivityPriceInventoryPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil under the given parent, attaching it only when attachToRoot
     * is true.
     */
    public static ActivityPriceInventoryPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPriceInventoryPartBinding) DataBindingUtil.<ActivityPriceInventoryPartBinding>inflate(inflater, R.layout.activity_price_inventory_part, root, attachToRoot, bindingComponent);
    }

    public static ActivityPriceInventoryPartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so no layout params from a parent are generated, then
     * binds the result.
     */
    public static ActivityPriceInventoryPartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_price_inventory_part, null, false), bindingComponent);
    }

    public static ActivityPriceInventoryPartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag for variant 0 of this layout. Any other view, or one inflated
     * without data binding, throws a RuntimeException showing the tag it found.
     */
    public static ActivityPriceInventoryPartBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_price_inventory_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPriceInventoryPartBinding(bindingComponent, view);
    }
}

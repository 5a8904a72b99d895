/*
 * Binds the price-and-stock editing screen to a PriceStorePartVM: it finds the layout's views,
 * keeps them in step with the view model's PriceStore properties and observable fields, and sends
 * edits and clicks back to the view model. A change arrives through setVm or onFieldChange, which
 * set bits in mDirtyFlags under a lock. executeBindings then takes and clears those bits, reads
 * only the values whose bits are set, and writes them to the matching views. Text typed into six
 * edit fields flows back through the InverseBindingListener fields into the current PriceStore or
 * vm.lastPrice. The PriceStore's ladder step and spec count decide which rows show and which
 * pricing tab looks selected.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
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
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.bean.parts.sku.PriceStore;
import com.renvovik.market.bean.parts.sku.StoreSpec;
import com.renvovik.market.business.viewmodel.parts.sku.PriceStorePartVM;

import java.util.ArrayList;

/**
 * Holds one final reference per looked-up view, the current view model, one reusable click adapter
 * per handler and the dirty mask that links change notifications to executeBindings.
 */
public class ActivityPriceStorePartBinding extends ViewDataBinding {

    /**
     * Root RelativeLayout in binding slot 0, the view under which sIncludes places the title
     * include.
     */
    private final RelativeLayout mboundView0;

    private final LinearLayout mboundView2;

    /**
     * Ladder toggle image. executeBindings shows ladder_minus when the ladder step is exactly 3
     * and ladder_add otherwise, and sends its clicks to onIvLadderClick.
     */
    private final ImageView mboundView25;

    /**
     * Row shown in place of the single-stock row when the PriceStore has at least one spec.
     */
    private final RelativeLayout mboundView28;

    /**
     * Row around the unify-price switch. It is visible only for a fixed price (ladder step 0) with
     * at least one spec.
     */
    private final RelativeLayout mboundView10;

    /**
     * Shown together with slot 18 only when the ladder step is exactly 3.
     */
    private final View mboundView17;

    /**
     * Single-stock row, visible only when the PriceStore has no specs. A null spec list counts as
     * none.
     */
    private final RelativeLayout mboundView26;

    /**
     * Start-quantity row, visible when a ladder price is active or when there are no specs.
     */
    private final RelativeLayout mboundView7;

    /**
     * Third ladder tier row, visible only at ladder step 3, together with slot 17.
     */
    private final RelativeLayout mboundView18;

    /**
     * Describes the include_title layout embedded under slot 0 and held in slot 31. The 43 matches
     * the slot count that the constructor passes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(43);

    /**
     * Maps view ids to binding slots 32 to 42 for views that have ids but no binding expression,
     * so mapBindings finds them by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{31}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_quote_way, 32);
        sViewsWithIds.put(R.id.tv_three_number_half, 39);
        sViewsWithIds.put(R.id.tv_ladder_one, 33);
        sViewsWithIds.put(R.id.tv_ladder_two, 36);
        sViewsWithIds.put(R.id.tv_symbol_1, 34);
        sViewsWithIds.put(R.id.tv_rmb, 35);
        sViewsWithIds.put(R.id.tv_symbol_2, 37);
        sViewsWithIds.put(R.id.tv_rmb_2, 38);
        sViewsWithIds.put(R.id.tv_symbol_3, 40);
        sViewsWithIds.put(R.id.tv_rmb_3, 41);
        // This id and the layout in inflate come from com.renvovik.trading.R, not this module's R.
        sViewsWithIds.put(com.renvovik.trading.R.id.wpv, 42);
    }

    // views
    public final Button btnSure;
    /**
     * Single price field, two-way bound to PriceStore.one_price. It is hidden whenever a ladder
     * step above 0 is active.
     */
    public final PriceEditText etAPrice;
    /**
     * Single stock field, two-way bound to PriceStore.one_store. It sits in the row that shows
     * only without specs.
     */
    public final EditText etAStore;
    /**
     * First tier unit price, two-way bound to PriceStore.first_price.
     */
    public final PriceEditText etInputLadderOneUnitPrice;
    /**
     * Third tier unit price. Unlike the other two tiers, it is two-way bound to the view model's
     * lastPrice field rather than to a PriceStore property.
     */
    public final PriceEditText etInputLadderThreeUnitPrice;
    /**
     * Second tier unit price, two-way bound to PriceStore.second_price.
     */
    public final PriceEditText etInputLadderTwoUnitPrice;
    /**
     * First tier quantity. It is filled from first_number one way only; no watcher writes edits
     * back.
     */
    public final EditText etLadderOneCount;
    /**
     * Second tier quantity. It is filled from second_number one way only, like the first.
     */
    public final EditText etLadderTwoCount;
    /**
     * Start quantity, two-way bound to PriceStore.start_num. The same value is also shown in
     * tvOneNumberHalf.
     */
    public final EditText etStartNum;
    // variables
    private PriceStorePartVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnIvLadderClickAndroidViewViewOnClickListener;
    /**
     * Each of these fields holds one click adapter. executeBindings creates it on first need and
     * points it at the current vm through setValue, so a rebind reuses it instead of allocating a
     * new one.
     */
    private OnClickListenerImpl1 mVmOnUnifyPriceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnUnitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCommitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnUnifyStoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnFixedPriceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOnLadderPriceClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etAPrice once executeBindings has attached the watcher. It copies
        // the current text into vm.priceStore.one_price.
        @Override
        public void onChange() {
            // Inverse of vm.priceStore.one_price
            //         is vm.priceStore.setOne_price((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAPrice);
            // localize variables for thread safety
            // vm
            PriceStorePartVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceStore != null
            boolean vmPriceStoreJavaLangObjectNull = false;
            // vm.priceStore
            PriceStore vmPriceStore = null;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // Both checks must pass. An edit typed before setVm, or while the view model holds no
            // PriceStore, is dropped rather than stored anywhere.
            if (vmJavaLangObjectNull) {


                // The PriceStore is fetched again on every edit, so the text lands in whichever
                // store the view model holds now, even if the last rebind saw another one.
                vmPriceStore = vm.getPriceStore();

                vmPriceStoreJavaLangObjectNull = (vmPriceStore) != (null);
                if (vmPriceStoreJavaLangObjectNull) {


                    // If the setter raises a one_price change, onChangeVmPriceStore marks 0x800
                    // and the next pass writes the same text back into etAPrice.
                    vmPriceStore.setOne_price(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etAStoreandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etAStore and stores the text as one_store in the view model's
        // current PriceStore. With a null vm or PriceStore, the edit is ignored.
        @Override
        public void onChange() {
            // Inverse of vm.priceStore.one_store
            //         is vm.priceStore.setOne_store((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAStore);
            // localize variables for thread safety
            // vm
            PriceStorePartVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceStore != null
            boolean vmPriceStoreJavaLangObjectNull = false;
            // vm.priceStore
            PriceStore vmPriceStore = null;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // With no view model yet, nothing is written; the field keeps the typed text until a
            // rebind overwrites it.
            if (vmJavaLangObjectNull) {


                vmPriceStore = vm.getPriceStore();

                vmPriceStoreJavaLangObjectNull = (vmPriceStore) != (null);
                if (vmPriceStoreJavaLangObjectNull) {


                    // A one_store change notice from the store would set bit 0x20000, which
                    // refreshes only etAStore.
                    vmPriceStore.setOne_store(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etInputLadderOneUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etInputLadderOneUnitPrice and stores the text as first_price, under
        // the same null rules as the other price watchers.
        @Override
        public void onChange() {
            // Inverse of vm.priceStore.first_price
            //         is vm.priceStore.setFirst_price((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputLadderOneUnitPrice);
            // localize variables for thread safety
            // vm
            PriceStorePartVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceStore != null
            boolean vmPriceStoreJavaLangObjectNull = false;
            // vm.priceStore
            PriceStore vmPriceStore = null;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // Read on every edit, so replacing the view model's PriceStore redirects later
                // edits without reattaching the watcher.
                vmPriceStore = vm.getPriceStore();

                vmPriceStoreJavaLangObjectNull = (vmPriceStore) != (null);
                if (vmPriceStoreJavaLangObjectNull) {


                    // A first_price change notice maps to bit 0x2000, whose mask 0x42003 refreshes
                    // only this field.
                    vmPriceStore.setFirst_price(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etInputLadderThreeUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etInputLadderThreeUnitPrice and puts the text into the view model's
        // lastPrice field instead of the PriceStore.
        @Override
        public void onChange() {
            // Inverse of vm.lastPrice
            //         is vm.lastPrice.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputLadderThreeUnitPrice);
            // localize variables for thread safety
            // vm.lastPrice
            ObservableField<String> vmLastPrice = null;
            // vm
            PriceStorePartVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lastPrice != null
            boolean vmLastPriceJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // lastPrice is read as a plain field, so a view model whose lastPrice is null
                // drops the edit silently.
                vmLastPrice = vm.lastPrice;

                vmLastPriceJavaLangObjectNull = (vmLastPrice) != (null);
                if (vmLastPriceJavaLangObjectNull) {




                    // ObservableField.set notifies its callbacks when the value changes. Because
                    // slot 2 observes this field, that marks 0x4, and only
                    // etInputLadderThreeUnitPrice is rewritten.
                    vmLastPrice.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etInputLadderTwoUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etInputLadderTwoUnitPrice and stores the text as second_price in
        // the current PriceStore.
        @Override
        public void onChange() {
            // Inverse of vm.priceStore.second_price
            //         is vm.priceStore.setSecond_price((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputLadderTwoUnitPrice);
            // localize variables for thread safety
            // vm
            PriceStorePartVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceStore != null
            boolean vmPriceStoreJavaLangObjectNull = false;
            // vm.priceStore
            PriceStore vmPriceStore = null;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPriceStore = vm.getPriceStore();

                vmPriceStoreJavaLangObjectNull = (vmPriceStore) != (null);
                if (vmPriceStoreJavaLangObjectNull) {


                    // A second_price change notice maps to bit 0x10000 and mask 0x50003, touching
                    // only this field.
                    vmPriceStore.setSecond_price(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etStartNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of etStartNum and stores the text as start_num in the current
        // PriceStore.
        @Override
        public void onChange() {
            // Inverse of vm.priceStore.start_num
            //         is vm.priceStore.setStart_num((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etStartNum);
            // localize variables for thread safety
            // vm
            PriceStorePartVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.priceStore != null
            boolean vmPriceStoreJavaLangObjectNull = false;
            // vm.priceStore
            PriceStore vmPriceStore = null;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPriceStore = vm.getPriceStore();

                vmPriceStoreJavaLangObjectNull = (vmPriceStore) != (null);
                if (vmPriceStoreJavaLangObjectNull) {


                    // A start_num change notice sets 0x400, which rewrites both etStartNum and
                    // tvOneNumberHalf, so the mirrored label follows the typing.
                    vmPriceStore.setStart_num(callbackArg_0);
                }
            }
        }
    };

    /**
     * Pending-change mask shared by the watchers, listeners and executeBindings, and always
     * changed under synchronized(this). The bits are 0x1 PriceStore as a whole, 0x2 vm, 0x4
     * lastPrice, 0x8 title, 0x10 showSpecPrice, 0x20 showSpecStore, 0x40 lastText, 0x80
     * lastNumber, 0x100 ladderStep, 0x200 unit, 0x400 start_num, 0x800 one_price, 0x1000
     * first_number, 0x2000 first_price, 0x4000 second_number_start, 0x8000 second_number, 0x10000
     * second_price, 0x20000 one_store and 0x40000 refresh-all. The constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1;
    /**
     * Binding of the included title layout. Its own values are applied at the end of every
     * executeBindings pass.
     */
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llLadderPrice;
    public final LinearLayout llSpecPrice;
    public final LinearLayout llSpecStore;
    /**
     * Unify-price switch. Only its clicks are bound, to onUnifyPriceClick; its checked state is
     * not set here.
     */
    public final Switch sUnifiedPrice;
    /**
     * Unify-stock switch. Only its clicks are bound, to onUnifyStoreClick.
     */
    public final Switch sUnifiedStore;
    /**
     * Shows PriceStore.unit and sends clicks to onUnitClick.
     */
    public final TextView tvChooseUnit;
    /**
     * Fixed-price tab. At ladder step 0 it gets the selected shape and orange text; at any other
     * step it gets the unselected shape and black text.
     */
    public final TextView tvFixedPrice;
    public final TextView tvLadderOne;
    /**
     * Ladder-price tab, styled as the exact opposite of tvFixedPrice. Clicks go to
     * onLadderPriceClick.
     */
    public final TextView tvLadderPrice;
    /**
     * Shows the view model's lastText field.
     */
    public final TextView tvLadderThree;
    /**
     * Shows the view model's lastNumber field.
     */
    public final TextView tvLadderThreeCount;
    public final TextView tvLadderTwo;
    /**
     * Label mirroring PriceStore.start_num, written in the same step as etStartNum.
     */
    public final TextView tvOneNumberHalf;
    public final TextView tvQuoteWay;
    public final TextView tvRmb;
    public final TextView tvRmb2;
    public final TextView tvRmb3;
    public final TextView tvRmbUnifiedPrice;
    public final TextView tvSymbol1;
    public final TextView tvSymbol2;
    public final TextView tvSymbol3;
    public final TextView tvThreeNumberHalf;
    /**
     * Label showing PriceStore.second_number_start.
     */
    public final TextView tvTwoNumberHalf;
    /**
     * Wheel picker taken from slot 42 by id. No value or listener is bound to it in this class.
     */
    public final WheelPickerView wpv;

    /**
     * The root must be an inflated activity_price_store_part view. The 8 given to super is the
     * number of observation slots, 0 to 7, that onFieldChange dispatches on.
     */
    public ActivityPriceStorePartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        // Walks the view tree once and fills 43 slots. Tagged views land at their tag index,
        // id-only views at the index given by sViewsWithIds, and the title include at 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.btnSure = ((Button) bindings[1]);
        // Clearing the tag after lookup frees the view's tag for other use. Views found only by
        // id, slots 32 to 42, carried no binding tag and are not cleared.
        this.btnSure.setTag(null);
        this.etAPrice = ((PriceEditText) bindings[9]);
        this.etAPrice.setTag(null);
        this.etAStore = ((EditText) bindings[27]);
        this.etAStore.setTag(null);
        this.etInputLadderOneUnitPrice = ((PriceEditText) bindings[16]);
        this.etInputLadderOneUnitPrice.setTag(null);
        this.etInputLadderThreeUnitPrice = ((PriceEditText) bindings[24]);
        this.etInputLadderThreeUnitPrice.setTag(null);
        this.etInputLadderTwoUnitPrice = ((PriceEditText) bindings[21]);
        this.etInputLadderTwoUnitPrice.setTag(null);
        this.etLadderOneCount = ((EditText) bindings[15]);
        this.etLadderOneCount.setTag(null);
        this.etLadderTwoCount = ((EditText) bindings[20]);
        this.etLadderTwoCount.setTag(null);
        this.etStartNum = ((EditText) bindings[6]);
        this.etStartNum.setTag(null);
        this.iTitle = ((IncludeTitleBinding) bindings[31]);
        // Links the title binding to this one as its container, so requests to rebind the title
        // are handled through this binding.
        setContainedBinding(this.iTitle);
        this.llLadderPrice = ((LinearLayout) bindings[13]);
        this.llLadderPrice.setTag(null);
        this.llSpecPrice = ((LinearLayout) bindings[12]);
        this.llSpecPrice.setTag(null);
        this.llSpecStore = ((LinearLayout) bindings[30]);
        this.llSpecStore.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((RelativeLayout) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView17 = ((View) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((RelativeLayout) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView25 = ((ImageView) bindings[25]);
        this.mboundView25.setTag(null);
        this.mboundView26 = ((RelativeLayout) bindings[26]);
        this.mboundView26.setTag(null);
        this.mboundView28 = ((RelativeLayout) bindings[28]);
        this.mboundView28.setTag(null);
        this.mboundView7 = ((RelativeLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.sUnifiedPrice = ((Switch) bindings[11]);
        this.sUnifiedPrice.setTag(null);
        this.sUnifiedStore = ((Switch) bindings[29]);
        this.sUnifiedStore.setTag(null);
        this.tvChooseUnit = ((TextView) bindings[5]);
        this.tvChooseUnit.setTag(null);
        this.tvFixedPrice = ((TextView) bindings[3]);
        this.tvFixedPrice.setTag(null);
        this.tvLadderOne = ((TextView) bindings[33]);
        this.tvLadderPrice = ((TextView) bindings[4]);
        this.tvLadderPrice.setTag(null);
        this.tvLadderThree = ((TextView) bindings[22]);
        this.tvLadderThree.setTag(null);
        this.tvLadderThreeCount = ((TextView) bindings[23]);
        this.tvLadderThreeCount.setTag(null);
        this.tvLadderTwo = ((TextView) bindings[36]);
        this.tvOneNumberHalf = ((TextView) bindings[14]);
        this.tvOneNumberHalf.setTag(null);
        this.tvQuoteWay = ((TextView) bindings[32]);
        this.tvRmb = ((TextView) bindings[35]);
        this.tvRmb2 = ((TextView) bindings[38]);
        this.tvRmb3 = ((TextView) bindings[41]);
        this.tvRmbUnifiedPrice = ((TextView) bindings[8]);
        this.tvRmbUnifiedPrice.setTag(null);
        this.tvSymbol1 = ((TextView) bindings[34]);
        this.tvSymbol2 = ((TextView) bindings[37]);
        this.tvSymbol3 = ((TextView) bindings[40]);
        this.tvThreeNumberHalf = ((TextView) bindings[39]);
        this.tvTwoNumberHalf = ((TextView) bindings[19]);
        this.tvTwoNumberHalf.setTag(null);
        this.wpv = ((WheelPickerView) bindings[42]);
        // Associates this binding with the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces a full first pass. With 0x40000 set, executeBindings fills every view and also
        // attaches the six text watchers, which no other pass attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // includes 0x40000, so this one bit refreshes everything.
            mDirtyFlags = 0x40000L;
        }
        // The title is invalidated too, so a full refresh also rebinds the included header.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work as pending while any bit of this binding's mask is set or while the title
        // still has its own pending changes. The lock covers only the read of this binding's mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 656:
                setVm((PriceStorePartVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration moves observation slot 1 from the old view
     * model to the new one, and null just stops observing. Bit 0x2 then makes the next pass
     * re-read every vm-derived value, after which the change is announced under 656 and a rebind
     * is scheduled.
     */
    public void setVm(PriceStorePartVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public PriceStorePartVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmPriceStore((PriceStore) object, fieldId);
            case 1:
                return onChangeVm((PriceStorePartVM) object, fieldId);
            case 2:
                return onChangeVmLastPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 4:
                return onChangeVmShowSpecPrice((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeVmShowSpecStore((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeVmLastText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmLastNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPriceStore(PriceStore VmPriceStore, int fieldId) {
        // Id 0 means the whole PriceStore changed and sets 0x1. Every PriceStore-dependent mask
        // includes 0x1, so all of its views are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 215) {
            // first_number
            synchronized (this) {
                // Each named property sets only its own bit. A first_number change (215) sets
                // 0x1000, and only etLadderOneCount is rewritten, under mask 0x41003.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 216) {
            // first_price
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 344) {
            // ladderStep
            synchronized (this) {
                // ladderStep feeds only the 0x40103 group: tab styling, ladder and single-price
                // visibility, the third tier, the ladder icon, and the start and unify-price rows.
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 406) {
            // one_price
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 407) {
            // one_store
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 546) {
            // second_number
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 547) {
            // second_number_start
            synchronized (this) {
                // second_number_start has its own bit, 0x4000, which drives only tvTwoNumberHalf.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 548) {
            // second_price
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 591) {
            // start_num
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 636) {
            // unit
            synchronized (this) {
                // The unit bit 0x200 rewrites only tvChooseUnit's text.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id, including a change to specs, returns false and causes no rebind.
        // A spec count change therefore shows only after a whole-store, vm, ladder step or full
        // refresh.
        return false;
    }

    private boolean onChangeVm(PriceStorePartVM Vm, int fieldId) {
        // Only whole-object changes of the view model count here. Its observable fields are
        // watched through their own slots 2 and 4 to 7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLastPrice(ObservableField<String> VmLastPrice, int fieldId) {
        // A set() on lastPrice arrives as id 0 and marks 0x4, which refreshes only the third tier
        // price field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        // Bit 0x8 appears in no value mask, so a title change only causes a pass that ends in
        // executeBindingsOn(iTitle).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowSpecPrice(ObservableField<Boolean> VmShowSpecPrice, int fieldId) {
        // Marks 0x10, whose mask 0x40012 re-reads showSpecPrice and updates only llSpecPrice's
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmShowSpecStore(ObservableField<Boolean> VmShowSpecStore, int fieldId) {
        // Marks 0x20, whose mask 0x40022 updates only llSpecStore's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLastText(ObservableField<String> VmLastText, int fieldId) {
        // Marks 0x40, which rewrites only tvLadderThree.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLastNumber(ObservableField<String> VmLastNumber, int fieldId) {
        // Marks 0x80, which rewrites only tvLadderThreeCount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while views are
        // updating sets a fresh bit and gets its own pass, rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PriceStorePartVM vm = mVm;
        PriceStore vmPriceStore = null;
        String vmPriceStoreSecondNumberStart = null;
        String vmPriceStoreFirstNumber = null;
        String vmPriceStoreSecondPrice = null;
        String vmPriceStoreStartNum = null;
        String vmPriceStoreSecondNumber = null;
        String vmPriceStoreFirstPrice = null;
        String vmPriceStoreUnit = null;
        String vmPriceStoreOneStore = null;
        String vmPriceStoreOnePrice = null;
        String vmLastPriceGet = null;
        String vmLastTextGet = null;
        String vmLastNumberGet = null;
        boolean hasLadder = false;
        boolean isThirdStep = false;
        boolean isFixedPrice = false;
        boolean hasSpecs = false;
        boolean noSpecs = false;
        int ladderPriceVisibility = 0;
        int onePriceVisibility = 0;
        int thirdStepVisibility = 0;
        int oneStoreRowVisibility = 0;
        int unifyStoreRowVisibility = 0;
        int specPriceVisibility = 0;
        int specStoreVisibility = 0;
        int tvLadderPriceTextColor = 0;
        int tvFixedPriceTextColor = 0;
        Drawable ivLadderDrawable = null;
        Drawable tvLadderPriceBackground = null;
        Drawable tvFixedPriceBackground = null;
        OnClickListenerImpl vmOnIvLadderClickListener = null;
        OnClickListenerImpl1 vmOnUnifyPriceClickListener = null;
        OnClickListenerImpl2 vmOnUnitClickListener = null;
        OnClickListenerImpl3 vmOnCommitClickListener = null;
        OnClickListenerImpl4 vmOnUnifyStoreClickListener = null;
        OnClickListenerImpl5 vmOnFixedPriceClickListener = null;
        OnClickListenerImpl6 vmOnLadderPriceClickListener = null;

        // 0x7fff7 is every low bit except the title's 0x8, so a title-only pass skips all value
        // reads.
        if ((dirtyFlags & 0x7fff7L) != 0) {

            // 0x7ff03 covers vm, the PriceStore as a whole, its ten property bits and the
            // refresh-all bit.
            if ((dirtyFlags & 0x7ff03L) != 0) {
                if (vm != null) {
                    // read vm.priceStore
                    vmPriceStore = vm.getPriceStore();
                }
                // Re-registering slot 0 moves observation to the PriceStore the vm holds now. When
                // vm is null or returns null, the old store is no longer observed and every
                // PriceStore-derived text stays null.
                updateRegistration(0, vmPriceStore);

                // Each read below is guarded by its own property bit plus 0x3 and 0x40000. A
                // start_num change alone (0x400) re-reads only start_num.
                if ((dirtyFlags & 0x44003L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.second_number_start
                    vmPriceStoreSecondNumberStart = vmPriceStore.getSecond_number_start();
                }

                if ((dirtyFlags & 0x40103L) != 0) {
                    ArrayList<StoreSpec> vmPriceStoreSpecs = null;
                    int vmPriceStoreLadderStep = 0;
                    if (vmPriceStore != null) {
                        // read vm.priceStore.ladderStep
                        vmPriceStoreLadderStep = vmPriceStore.getLadderStep();
                        // read vm.priceStore.specs
                        vmPriceStoreSpecs = vmPriceStore.getSpecs();
                    }

                    // The ladder step picks the mode. Step 0, which includes a null PriceStore, is
                    // fixed price; steps 1 and 2 are a ladder without the third tier; step 3 adds
                    // it. A negative step counts as neither, so hasLadder and isFixedPrice are
                    // both false.
                    hasLadder = vmPriceStoreLadderStep > 0;
                    isThirdStep = vmPriceStoreLadderStep == 3;
                    isFixedPrice = vmPriceStoreLadderStep == 0;
                    if ((dirtyFlags & 0x40103L) != 0) {
                        if (hasLadder) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x200000000000L;
                        }
                    }

                    if ((dirtyFlags & 0x40103L) != 0) {
                        if (isThirdStep) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                        }
                    }

                    if ((dirtyFlags & 0x40103L) != 0) {
                        if (isFixedPrice) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000L;
                        }
                    }

                    // read vm.priceStore.specs.size()
                    int vmPriceStoreSpecsSize = (vmPriceStoreSpecs != null) ? (vmPriceStoreSpecs.size()) : (0);

                    // Example: step 2 makes the ladder rows VISIBLE, the single price GONE, the
                    // third tier GONE and the icon ladder_add. Step 3 turns the third tier on and
                    // the icon to ladder_minus.
                    ladderPriceVisibility = hasLadder ? View.VISIBLE : View.GONE;
                    onePriceVisibility = hasLadder ? View.GONE : View.VISIBLE;
                    thirdStepVisibility = isThirdStep ? View.VISIBLE : View.GONE;
                    ivLadderDrawable = isThirdStep
                            ? getDrawableFromResource(mboundView25, R.drawable.ladder_minus)
                            : getDrawableFromResource(mboundView25, R.drawable.ladder_add);
                    // Tab styling has two states keyed on isFixedPrice. Drawables and colours come
                    // from other modules' resource classes, so those modules' resources must be
                    // present.
                    tvLadderPriceBackground = isFixedPrice
                            ? getDrawableFromResource(tvLadderPrice, com.renvovik.finance.R.drawable.shape_spec_no_select)
                            : getDrawableFromResource(tvLadderPrice, com.renvovik.finance.R.drawable.shape_spec_select);
                    tvFixedPriceBackground = isFixedPrice
                            ? getDrawableFromResource(tvFixedPrice, com.renvovik.finance.R.drawable.shape_spec_select)
                            : getDrawableFromResource(tvFixedPrice, com.renvovik.finance.R.drawable.shape_spec_no_select);
                    tvLadderPriceTextColor = isFixedPrice
                            ? getColorFromResource(tvLadderPrice, com.renvovik.gallery.R.color.text_black)
                            : getColorFromResource(tvLadderPrice, com.renvovik.finance.R.color.text_orange);
                    tvFixedPriceTextColor = isFixedPrice
                            ? getColorFromResource(tvFixedPrice, com.renvovik.finance.R.color.text_orange)
                            : getColorFromResource(tvFixedPrice, com.renvovik.gallery.R.color.text_black);

                    // For a non-negative size these are exact opposites. Two specs give hasSpecs
                    // true and noSpecs false.
                    hasSpecs = vmPriceStoreSpecsSize > 0;
                    noSpecs = vmPriceStoreSpecsSize == 0;
                    if ((dirtyFlags & 0x40103L) != 0) {
                        if (hasSpecs) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }

                    if ((dirtyFlags & 0x40003L) != 0) {
                        if (hasSpecs) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                        }
                    }

                    if ((dirtyFlags & 0x40103L) != 0) {
                        if (noSpecs) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }

                    // The store rows depend on specs alone and use 0x40003. A vm, whole-store or
                    // full refresh updates them, but a ladderStep change alone does not.
                    if ((dirtyFlags & 0x40003L) != 0) {
                        oneStoreRowVisibility = hasSpecs ? View.GONE : View.VISIBLE;
                        unifyStoreRowVisibility = hasSpecs ? View.VISIBLE : View.GONE;
                    }
                }

                // The following reads fill only locals whose view will be rewritten below under
                // the identical mask. A null PriceStore leaves them null.
                if ((dirtyFlags & 0x41003L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.first_number
                    vmPriceStoreFirstNumber = vmPriceStore.getFirst_number();
                }

                if ((dirtyFlags & 0x50003L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.second_price
                    vmPriceStoreSecondPrice = vmPriceStore.getSecond_price();
                }

                if ((dirtyFlags & 0x40403L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.start_num
                    vmPriceStoreStartNum = vmPriceStore.getStart_num();
                }

                if ((dirtyFlags & 0x48003L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.second_number
                    vmPriceStoreSecondNumber = vmPriceStore.getSecond_number();
                }

                if ((dirtyFlags & 0x42003L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.first_price
                    vmPriceStoreFirstPrice = vmPriceStore.getFirst_price();
                }

                if ((dirtyFlags & 0x40203L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.unit
                    vmPriceStoreUnit = vmPriceStore.getUnit();
                }

                // one_store is read under 0x60003, so a one_store notice refreshes etAStore
                // without touching the price fields.
                if ((dirtyFlags & 0x60003L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.one_store
                    vmPriceStoreOneStore = vmPriceStore.getOne_store();
                }

                if ((dirtyFlags & 0x40803L) != 0 && vmPriceStore != null) {
                    // read vm.priceStore.one_price
                    vmPriceStoreOnePrice = vmPriceStore.getOne_price();
                }
            }

            // A vm change (0x2) re-reads lastPrice and moves slot 2 to the new field object. A
            // set() on the field (0x4) re-reads only its value.
            if ((dirtyFlags & 0x40006L) != 0) {
                ObservableField<String> vmLastPrice = null;
                if (vm != null) {
                    // read vm.lastPrice
                    vmLastPrice = vm.lastPrice;
                }
                updateRegistration(2, vmLastPrice);

                if (vmLastPrice != null) {
                    // read vm.lastPrice.get()
                    vmLastPriceGet = vmLastPrice.get();
                }
            }

            if ((dirtyFlags & 0x40012L) != 0) {
                ObservableField<Boolean> vmShowSpecPrice = null;
                if (vm != null) {
                    // read vm.showSpecPrice
                    vmShowSpecPrice = vm.showSpecPrice;
                }
                updateRegistration(4, vmShowSpecPrice);

                // safeUnbox turns a missing field or a null value into false, so the spec price
                // list stays GONE until showSpecPrice holds true.
                boolean vmShowSpecPriceGet = DynamicUtil.safeUnbox(vmShowSpecPrice != null ? vmShowSpecPrice.get() : null);
                if ((dirtyFlags & 0x40012L) != 0) {
                    if (vmShowSpecPriceGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read vm.showSpecPrice.get() ? View.VISIBLE : View.GONE
                specPriceVisibility = vmShowSpecPriceGet ? View.VISIBLE : View.GONE;
            }

            // Listeners are refreshed only on a vm change or a full refresh. With vm null these
            // locals stay null, and the writes below then clear all seven click handlers.
            if ((dirtyFlags & 0x40002L) != 0 && vm != null) {
                if (mVmOnIvLadderClickAndroidViewViewOnClickListener == null) {
                    mVmOnIvLadderClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the adapter itself here because vm is non-null. The same
                // adapter instance survives across view models.
                vmOnIvLadderClickListener = mVmOnIvLadderClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnUnifyPriceClickAndroidViewViewOnClickListener == null) {
                    mVmOnUnifyPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnUnifyPriceClickListener = mVmOnUnifyPriceClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnUnitClickAndroidViewViewOnClickListener == null) {
                    mVmOnUnitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmOnUnitClickListener = mVmOnUnitClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnCommitClickAndroidViewViewOnClickListener == null) {
                    mVmOnCommitClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                vmOnCommitClickListener = mVmOnCommitClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnUnifyStoreClickAndroidViewViewOnClickListener == null) {
                    mVmOnUnifyStoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                vmOnUnifyStoreClickListener = mVmOnUnifyStoreClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnFixedPriceClickAndroidViewViewOnClickListener == null) {
                    mVmOnFixedPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                vmOnFixedPriceClickListener = mVmOnFixedPriceClickAndroidViewViewOnClickListener.setValue(vm);

                if (mVmOnLadderPriceClickAndroidViewViewOnClickListener == null) {
                    mVmOnLadderPriceClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                vmOnLadderPriceClickListener = mVmOnLadderPriceClickAndroidViewViewOnClickListener.setValue(vm);
            }

            if ((dirtyFlags & 0x40022L) != 0) {
                ObservableField<Boolean> vmShowSpecStore = null;
                if (vm != null) {
                    // read vm.showSpecStore
                    vmShowSpecStore = vm.showSpecStore;
                }
                updateRegistration(5, vmShowSpecStore);

                // Same null-as-false rule as the spec price list: llSpecStore shows only while
                // showSpecStore holds true.
                boolean vmShowSpecStoreGet = DynamicUtil.safeUnbox(vmShowSpecStore != null ? vmShowSpecStore.get() : null);
                if ((dirtyFlags & 0x40022L) != 0) {
                    if (vmShowSpecStoreGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read vm.showSpecStore.get() ? View.VISIBLE : View.GONE
                specStoreVisibility = vmShowSpecStoreGet ? View.VISIBLE : View.GONE;
            }

            // A vm change moves slot 6 to the new lastText field; a set() on it re-reads only the
            // text.
            if ((dirtyFlags & 0x40042L) != 0) {
                ObservableField<String> vmLastText = null;
                if (vm != null) {
                    // read vm.lastText
                    vmLastText = vm.lastText;
                }
                updateRegistration(6, vmLastText);

                if (vmLastText != null) {
                    // read vm.lastText.get()
                    vmLastTextGet = vmLastText.get();
                }
            }

            // A vm change moves slot 7 to the new lastNumber field, so tvLadderThreeCount follows
            // the current view model.
            if ((dirtyFlags & 0x40082L) != 0) {
                ObservableField<String> vmLastNumber = null;
                if (vm != null) {
                    // read vm.lastNumber
                    vmLastNumber = vm.lastNumber;
                }
                updateRegistration(7, vmLastNumber);

                if (vmLastNumber != null) {
                    // read vm.lastNumber.get()
                    vmLastNumberGet = vmLastNumber.get();
                }
            }
        }

        // These two rows combine ladder and spec state, so they are derived after both are known,
        // under the same 0x40103 mask that set hasLadder, noSpecs, isFixedPrice and hasSpecs.
        int startRowVisibility = 0;
        int unifyPriceRowVisibility = 0;
        if ((dirtyFlags & 0x40103L) != 0) {
            // the start row shows for ladder prices or when there are no specs
            boolean showStartRow = hasLadder || noSpecs;
            // the unify price switch shows for a fixed price with specs
            boolean showUnifyPriceRow = isFixedPrice && hasSpecs;
            if ((dirtyFlags & 0x40103L) != 0) {
                if (showStartRow) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }

            if ((dirtyFlags & 0x40103L) != 0) {
                if (showUnifyPriceRow) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            startRowVisibility = showStartRow ? View.VISIBLE : View.GONE;
            unifyPriceRowVisibility = showUnifyPriceRow ? View.VISIBLE : View.GONE;
        }

        // Installs or clears all seven click handlers together. btnSure commits, and the two
        // switches, unit label and both tabs each call their own view model method.
        if ((dirtyFlags & 0x40002L) != 0) {
            this.btnSure.setOnClickListener(vmOnCommitClickListener);
            this.mboundView25.setOnClickListener(vmOnIvLadderClickListener);
            this.sUnifiedPrice.setOnClickListener(vmOnUnifyPriceClickListener);
            this.sUnifiedStore.setOnClickListener(vmOnUnifyStoreClickListener);
            this.tvChooseUnit.setOnClickListener(vmOnUnitClickListener);
            this.tvFixedPrice.setOnClickListener(vmOnFixedPriceClickListener);
            this.tvLadderPrice.setOnClickListener(vmOnLadderPriceClickListener);
        }
        if ((dirtyFlags & 0x40803L) != 0) {
            TextViewBindingAdapter.setText(this.etAPrice, vmPriceStoreOnePrice);
        }
        // Applies the mode chosen by the ladder step. etAPrice and tvRmbUnifiedPrice share
        // onePriceVisibility, so the single price and its currency label always hide together.
        if ((dirtyFlags & 0x40103L) != 0) {
            this.etAPrice.setVisibility(onePriceVisibility);
            this.llLadderPrice.setVisibility(ladderPriceVisibility);
            this.mboundView10.setVisibility(unifyPriceRowVisibility);
            this.mboundView17.setVisibility(thirdStepVisibility);
            this.mboundView18.setVisibility(thirdStepVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView25, ivLadderDrawable);
            this.mboundView7.setVisibility(startRowVisibility);
            ViewBindingAdapter.setBackground(this.tvFixedPrice, tvFixedPriceBackground);
            this.tvFixedPrice.setTextColor(tvFixedPriceTextColor);
            ViewBindingAdapter.setBackground(this.tvLadderPrice, tvLadderPriceBackground);
            this.tvLadderPrice.setTextColor(tvLadderPriceTextColor);
            this.tvRmbUnifiedPrice.setVisibility(onePriceVisibility);
        }
        // Runs only on a full refresh, normally once after construction. Each watcher reports
        // edits to its InverseBindingListener; etLadderOneCount and etLadderTwoCount get none, so
        // their edits never reach the PriceStore.
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAStore, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAStoreandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputLadderOneUnitPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputLadderOneUnitPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputLadderThreeUnitPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputLadderThreeUnitPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputLadderTwoUnitPrice, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etInputLadderTwoUnitPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etStartNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etStartNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60003L) != 0) {
            TextViewBindingAdapter.setText(this.etAStore, vmPriceStoreOneStore);
        }
        if ((dirtyFlags & 0x42003L) != 0) {
            TextViewBindingAdapter.setText(this.etInputLadderOneUnitPrice, vmPriceStoreFirstPrice);
        }
        if ((dirtyFlags & 0x40006L) != 0) {
            // The third tier price comes from vm.lastPrice, so it refreshes on 0x4 or a vm change,
            // not on PriceStore changes.
            TextViewBindingAdapter.setText(this.etInputLadderThreeUnitPrice, vmLastPriceGet);
        }
        if ((dirtyFlags & 0x50003L) != 0) {
            TextViewBindingAdapter.setText(this.etInputLadderTwoUnitPrice, vmPriceStoreSecondPrice);
        }
        if ((dirtyFlags & 0x41003L) != 0) {
            TextViewBindingAdapter.setText(this.etLadderOneCount, vmPriceStoreFirstNumber);
        }
        if ((dirtyFlags & 0x48003L) != 0) {
            TextViewBindingAdapter.setText(this.etLadderTwoCount, vmPriceStoreSecondNumber);
        }
        if ((dirtyFlags & 0x40403L) != 0) {
            TextViewBindingAdapter.setText(this.etStartNum, vmPriceStoreStartNum);
            // tvOneNumberHalf shows the same start_num text as etStartNum, so the two are always
            // written together.
            TextViewBindingAdapter.setText(this.tvOneNumberHalf, vmPriceStoreStartNum);
        }
        if ((dirtyFlags & 0x40012L) != 0) {
            this.llSpecPrice.setVisibility(specPriceVisibility);
        }
        if ((dirtyFlags & 0x40022L) != 0) {
            this.llSpecStore.setVisibility(specStoreVisibility);
        }
        // Exactly one of the single-stock and unify-stock rows is visible, decided by whether the
        // spec list is empty.
        if ((dirtyFlags & 0x40003L) != 0) {
            this.mboundView26.setVisibility(oneStoreRowVisibility);
            this.mboundView28.setVisibility(unifyStoreRowVisibility);
        }
        if ((dirtyFlags & 0x40203L) != 0) {
            TextViewBindingAdapter.setText(this.tvChooseUnit, vmPriceStoreUnit);
        }
        if ((dirtyFlags & 0x40042L) != 0) {
            TextViewBindingAdapter.setText(this.tvLadderThree, vmLastTextGet);
        }
        if ((dirtyFlags & 0x40082L) != 0) {
            TextViewBindingAdapter.setText(this.tvLadderThreeCount, vmLastNumberGet);
        }
        if ((dirtyFlags & 0x44003L) != 0) {
            TextViewBindingAdapter.setText(this.tvTwoNumberHalf, vmPriceStoreSecondNumberStart);
        }
        // The included title is bound last, after this layout's own views, on every pass,
        // including title-only ones.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        /**
         * Stores the view model and returns the adapter itself, or null for a null vm. The caller
         * then clears the view's listener instead of installing one whose onClick would
         * dereference null.
         */
        public OnClickListenerImpl setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onIvLadderClick on the view model set by the last vm
            // rebind.
            vm.onIvLadderClick(arg0);
        }
    }
    /**
     * Same reusable pattern; forwards clicks on the unify-price switch to onUnifyPriceClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        public OnClickListenerImpl1 setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onUnifyPriceClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on the unit label to onUnitClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        public OnClickListenerImpl2 setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onUnitClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on btnSure to onCommitClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        public OnClickListenerImpl3 setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onCommitClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on the unify-stock switch to onUnifyStoreClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        public OnClickListenerImpl4 setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onUnifyStoreClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on the fixed-price tab to onFixedPriceClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        public OnClickListenerImpl5 setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onFixedPriceClick(arg0);
        }
    }
    /**
     * Same pattern; forwards clicks on the ladder-price tab to onLadderPriceClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private PriceStorePartVM vm;
        public OnClickListenerImpl6 setValue(PriceStorePartVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.onLadderPriceClick(arg0);
        }
    }
    /**
     * Uses the app-wide default binding component. All four inflate overloads end either in
     * DataBindingUtil.inflate with a parent or in bind on a parentless inflation.
     */
    public static ActivityPriceStorePartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceStorePartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_price_store_part from the trading module's resources, and root and
        // attachToRoot follow the usual LayoutInflater rules.
        return DataBindingUtil.<ActivityPriceStorePartBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_price_store_part, root, attachToRoot, bindingComponent);
    }
    public static ActivityPriceStorePartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceStorePartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach leaves the root detached, and no parent
        // supplies its layout params.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_price_store_part, null, false), bindingComponent);
    }
    public static ActivityPriceStorePartBinding bind(View view) {
        // Binds an already inflated root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPriceStorePartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check accepts only the root of this exact layout. Any other view, including one
        // with no tag, raises a RuntimeException rather than producing a binding with mismatched
        // slots.
        if (!"layout/activity_price_store_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPriceStorePartBinding(bindingComponent, view);
    }
}

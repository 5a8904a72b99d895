/*
 * Binds the quote screen's layout to a QuoteActivityVM and a QuoteRequestEntity. Five edit fields
 * show the entity's price, store, validity_time, phone and instructions, and write typed text back
 * into it. Three tab labels turn orange or gray according to vm.index, and clicks on the close
 * icon, the tabs and the quote button go to the view model. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose mask matches. Text watchers and click
 * listeners are attached only on a pass that follows invalidateAll.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.bean.QuoteRequestEntity;
import com.renvovik.outboundorder.viewmodel.QuoteActivityVM;

/**
 * The binding is its own click dispatcher: each OnClickListener made in the constructor carries a
 * source id and hands its click back to _internalCallbackOnClick with that id.
 */
public class ActivityQuoteBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves only views inside
     * this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 11 to 21 for views that have an id but no binding
     * expression; slots 0 to 10 hold the views that mapBindings finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line_1, 11);
        sViewsWithIds.put(R.id.tv_unit_price, 12);
        sViewsWithIds.put(R.id.v_line_2, 13);
        sViewsWithIds.put(R.id.tv_minimum_order_quantity, 14);
        sViewsWithIds.put(R.id.v_line_3, 15);
        sViewsWithIds.put(R.id.tv_period_of_validity, 16);
        sViewsWithIds.put(R.id.v_line_4, 17);
        sViewsWithIds.put(R.id.tv_telephone, 18);
        sViewsWithIds.put(R.id.v_line_5, 19);
        sViewsWithIds.put(R.id.tv_explain, 20);
        sViewsWithIds.put(R.id.v_line_6, 21);
    }
    // views
    public final android.widget.EditText etExplain;
    public final android.widget.EditText etMinimumOrderQuantity;
    public final android.widget.EditText etPeriodOfValidity;
    public final com.renvovik.commonlib.view.PriceEditText etPrice;
    public final android.widget.EditText etTelephone;
    public final android.widget.ImageView ivClose;
    /**
     * Slot 0 of the bindings array, the layout's root view, which bind checks for the layout tag.
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Its clicks reach vm.doQuote through source id 5.
     */
    private final android.widget.TextView btnQuote;
    /**
     * tv1, tv2 and tv3 are styled in executeBindings from vm.index values 1, 2 and 3, and their
     * clicks pass those same numbers to vm.tvOnClick.
     */
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    public final android.widget.TextView tvExplain;
    public final android.widget.TextView tvMinimumOrderQuantity;
    public final android.widget.TextView tvPeriodOfValidity;
    public final android.widget.TextView tvTelephone;
    public final android.widget.TextView tvUnitPrice;
    public final android.view.View vLine1;
    public final android.view.View vLine2;
    public final android.view.View vLine3;
    public final android.view.View vLine4;
    public final android.view.View vLine5;
    public final android.view.View vLine6;
    // variables
    private QuoteActivityVM mVm;
    /**
     * Entity that the five edit fields show; the inverse listeners read this field at edit time,
     * so typed text goes to whichever entity is current.
     */
    private QuoteRequestEntity mData;
    // listeners
    private android.databinding.InverseBindingListener etExplainTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.instructions
            //         is data.setInstructions((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etExplain);
            // If no entity has been set, the typed text stays only in the view and nothing is
            // recorded.
            com.renvovik.outboundorder.bean.QuoteRequestEntity data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // If the setter notifies field 276, onChangeData sets bit 0x80 and a later pass
                // calls setText on this same field with the stored value.
                data.setInstructions(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The minimum-order-quantity field is tied to the entity's store property in both directions;
     * executeBindings fills it from getStore under mask 0x112.
     */
    private android.databinding.InverseBindingListener etMinimumOrderQuantityTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.store
            //         is data.setStore((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMinimumOrderQuantity);
            boolean dataJavaLangObjectNull = false;
            com.renvovik.outboundorder.bean.QuoteRequestEntity data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setStore(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The period-of-validity field is tied to validity_time; executeBindings fills it from
     * getValidity_time under mask 0x122.
     */
    private android.databinding.InverseBindingListener etPeriodOfValidityTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.validity_time
            //         is data.setValidity_time((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPeriodOfValidity);
            com.renvovik.outboundorder.bean.QuoteRequestEntity data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setValidity_time(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The PriceEditText is tied to price; executeBindings fills it from getPrice under mask 0x10a.
     */
    private android.databinding.InverseBindingListener etPriceTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.price
            //         is data.setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            com.renvovik.outboundorder.bean.QuoteRequestEntity data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The telephone field is tied to phone; executeBindings fills it from getPhone under mask
     * 0x142.
     */
    private android.databinding.InverseBindingListener etTelephoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTelephone);
            com.renvovik.outboundorder.bean.QuoteRequestEntity data = mData;
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The field names do not follow the source ids: mCallback6 is id 1 (close icon), mCallback7 id
     * 2 (tv1), mCallback8 id 3 (tv2), mCallback5 id 4 (tv3) and mCallback2 id 5 (quote button).
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityQuoteBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 for vm.index and slot 1 for the entity,
        // matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and fills 22 slots; each cast below depends on the
        // layout putting the right view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.etExplain = (android.widget.EditText) bindings[9];
        // Clearing the tag that mapBindings used to locate the view; the same is done for every
        // tagged view in slots 0 to 10.
        this.etExplain.setTag(null);
        this.etMinimumOrderQuantity = (android.widget.EditText) bindings[3];
        this.etMinimumOrderQuantity.setTag(null);
        this.etPeriodOfValidity = (android.widget.EditText) bindings[7];
        this.etPeriodOfValidity.setTag(null);
        this.etPrice = (com.renvovik.commonlib.view.PriceEditText) bindings[2];
        this.etPrice.setTag(null);
        this.etTelephone = (android.widget.EditText) bindings[8];
        this.etTelephone.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnQuote = (android.widget.TextView) bindings[10];
        this.btnQuote.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[4];
        this.tv1.setTag(null);
        this.tv2 = (android.widget.TextView) bindings[5];
        this.tv2.setTag(null);
        this.tv3 = (android.widget.TextView) bindings[6];
        this.tv3.setTag(null);
        // These five labels and six divider lines come from sViewsWithIds, so they are only stored
        // here and their tags are left alone.
        this.tvExplain = (android.widget.TextView) bindings[20];
        this.tvMinimumOrderQuantity = (android.widget.TextView) bindings[14];
        this.tvPeriodOfValidity = (android.widget.TextView) bindings[16];
        this.tvTelephone = (android.widget.TextView) bindings[18];
        this.tvUnitPrice = (android.widget.TextView) bindings[12];
        this.vLine1 = (android.view.View) bindings[11];
        this.vLine2 = (android.view.View) bindings[13];
        this.vLine3 = (android.view.View) bindings[15];
        this.vLine4 = (android.view.View) bindings[17];
        this.vLine5 = (android.view.View) bindings[19];
        this.vLine6 = (android.view.View) bindings[21];
        // Stores this binding on the root view so that the root can later be traced back to it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 4);
        // Runs after all final fields and callbacks are set, because the first pass reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Nothing is lost, because 0x100 is part of every mask
                // in executeBindings (0x105, 0x182, 0x112, 0x142, 0x122, 0x10a and 0x100), so the
                // next pass redoes every view and re-attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts as all ones, so a fresh
            // instance reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 656 and 171, telling the caller that this layout has
        // no such variable; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        // 656: vm
        if (656 == variableId) {
            setVm((QuoteActivityVM) variable);
        }
        // 171: data
        else if (171 == variableId) {
            setData((QuoteRequestEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not observe the view model itself. Bit 0x4 falls in mask 0x105, so the next pass
     * re-reads vm.index and registers it in slot 0; only the tab styling is redone.
     */
    public void setVm(QuoteActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public QuoteActivityVM getVm() {
        return mVm;
    }
    public void setData(QuoteRequestEntity Data) {
        // Moves the slot-1 observer from the previous entity to the new one, so that the entity's
        // property notifications arrive in onChangeData; passing null leaves nothing observed.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in all five text masks, so a new entity reloads every edit field; with
            // null, all five get null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public QuoteRequestEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in updateRegistration: 0 for vm.index and 1
        // for the entity.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeData((QuoteRequestEntity) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt change sets bit 0x1, which only mask 0x105 contains, so changing the tab
     * index restyles the three tabs and leaves the text fields untouched.
     */
    private boolean onChangeVmIndex(android.databinding.ObservableInt VmIndex, int fieldId) {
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
    private boolean onChangeData(QuoteRequestEntity Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated like a new entity and sets 0x2, which reloads all five fields;
            // each id below sets one bit for one field, for example 464 sets 0x8, which only mask
            // 0x10a matches, so just etPrice is rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // price
            case 464: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // store
            case 599: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // validity_time
            case 648: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // phone
            case 448: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // instructions
            case 276: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Unknown field ids return false and leave the flags unchanged, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked step means a change made while
            // this pass runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.index
        android.databinding.ObservableInt vmIndex = null;
        // data.store
        java.lang.String dataStore = null;
        // data
        com.renvovik.outboundorder.bean.QuoteRequestEntity data = mData;
        // data.validity_time
        java.lang.String dataValidityTime = null;
        // vm.index == 1
        boolean vmIndex1 = false;
        // vm.index == 2
        boolean vmIndex2 = false;
        // data.phone
        java.lang.String dataPhone = null;
        // vm.index == 3
        boolean vmIndex3 = false;
        // vm.index
        int vmIndexGet = 0;
        // data.price
        java.lang.String dataPrice = null;
        // vm
        QuoteActivityVM vm = mVm;
        // data.instructions
        java.lang.String dataInstructions = null;
        // text colors and backgrounds of the three tabs
        int tv1Android = 0;
        Drawable tv1Rb = null;
        int tv2Android = 0;
        Drawable tv2Rb = null;
        int tv3Android = 0;
        Drawable tv3Rb = null;

        // Mask 0x105 is 0x1 (index changed), 0x4 (view model replaced) or 0x100 (full refresh).
        // Example: vm.index set to 2 gives bit 0x1, vmIndexGet becomes 2 and only vmIndex2 is
        // true, so tv2 gets the orange color and shape while tv1 and tv3 get black text on the
        // hint-gray shape.
        if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.index
                        vmIndex = vm.index;
                    }
                    // Registration runs on each pass through this block, so a new vm or index
                    // object is observed from now on; when vm is null, vmIndex is null and slot 0
                    // watches nothing.
                    updateRegistration(0, vmIndex);


                    // With no vm or no index, vmIndexGet stays 0, none of the three comparisons
                    // hold, and all three tabs get the unselected style; the same holds for any
                    // value other than 1, 2 or 3.
                    if (vmIndex != null) {
                        // read vm.index.get()
                        vmIndexGet = vmIndex.get();
                    }


                    // read vm.index == 1
                    vmIndex1 = (vmIndexGet) == (1);
                    // read vm.index == 2
                    vmIndex2 = (vmIndexGet) == (2);
                    // read vm.index == 3
                    vmIndex3 = (vmIndexGet) == (3);
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmIndex1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmIndex2) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmIndex3) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read vm.index == 1 ? @color/text_orange : @color/text_black
                tv1Android = vmIndex1 ? getColorFromResource(tv1, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tv1, com.renvovik.gallery.R.color.text_black);
                // read vm.index == 1 ? @drawable/shape_solid_orange_nostroke : @drawable/shape_solid_hintgray_nostroke
                tv1Rb = vmIndex1 ? getDrawableFromResource(tv1, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke) : getDrawableFromResource(tv1, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke);
                // read vm.index == 2 ? @color/text_orange : @color/text_black
                tv2Android = vmIndex2 ? getColorFromResource(tv2, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tv2, com.renvovik.gallery.R.color.text_black);
                // read vm.index == 2 ? @drawable/shape_solid_orange_nostroke : @drawable/shape_solid_hintgray_nostroke
                tv2Rb = vmIndex2 ? getDrawableFromResource(tv2, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke) : getDrawableFromResource(tv2, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke);
                // read vm.index == 3 ? @color/text_orange : @color/text_black
                tv3Android = vmIndex3 ? getColorFromResource(tv3, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tv3, com.renvovik.gallery.R.color.text_black);
                // read vm.index == 3 ? @drawable/shape_solid_orange_nostroke : @drawable/shape_solid_hintgray_nostroke
                tv3Rb = vmIndex3 ? getDrawableFromResource(tv3, com.renvovik.finance.R.drawable.shape_solid_orange_nostroke) : getDrawableFromResource(tv3, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke);
        }
        // Each of the five blocks below reads one entity property only when its own bit, the
        // whole-entity bit 0x2 or the full-refresh bit 0x100 is set; here 0x182 covers
        // instructions (0x80).
        if ((dirtyFlags & 0x182L) != 0) {

                if (data != null) {
                    // read data.instructions
                    dataInstructions = data.getInstructions();
                }
        }
        // 0x112 covers store (0x10) together with 0x2 and 0x100.
        if ((dirtyFlags & 0x112L) != 0) {

                if (data != null) {
                    // read data.store
                    dataStore = data.getStore();
                }
        }
        // 0x142 covers phone (0x40) together with 0x2 and 0x100.
        if ((dirtyFlags & 0x142L) != 0) {

                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
        }
        // 0x122 covers validity_time (0x20) together with 0x2 and 0x100.
        if ((dirtyFlags & 0x122L) != 0) {

                if (data != null) {
                    // read data.validity_time
                    dataValidityTime = data.getValidity_time();
                }
        }
        // 0x10a covers price (0x8) together with 0x2 and 0x100; the values are read here before
        // any view is touched and applied in the blocks further down.
        if ((dirtyFlags & 0x10aL) != 0) {

                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                }
        }


        // Uses the same mask as the read above, so a field is rewritten only when its value was
        // actually fetched; otherwise it would receive the null default.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etExplain, dataInstructions);
        }
        // Only invalidateAll sets 0x100, and no setter or callback does, so watchers and click
        // listeners are installed on the first pass and after an explicit invalidateAll, not on
        // every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            // With the before, on and after callbacks all null, only the inverse listener runs on
            // each edit and pushes the field's current text into mData.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExplain, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExplainTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMinimumOrderQuantity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMinimumOrderQuantityTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPeriodOfValidity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPeriodOfValidityTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTelephone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTelephoneTextListener);
            // Wiring by source id: close icon to 1, quote button to 5, tv1 to 2, tv2 to 3 and tv3
            // to 4, matching the cases in _internalCallbackOnClick.
            this.ivClose.setOnClickListener(mCallback6);
            this.btnQuote.setOnClickListener(mCallback2);
            this.tv1.setOnClickListener(mCallback7);
            this.tv2.setOnClickListener(mCallback8);
            this.tv3.setOnClickListener(mCallback5);
        }
        // Same mask 0x112 as the store read, so the field is written only with a freshly read
        // value.
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMinimumOrderQuantity, dataStore);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPeriodOfValidity, dataValidityTime);
        }
        // Same mask 0x10a as the price read; the PriceEditText is written through the TextView
        // adapter.
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, dataPrice);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTelephone, dataPhone);
        }
        // Uses the same mask as the tab block at the top; without it the default null drawables
        // and zero colors would be applied to the tabs on passes that did not compute them.
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv1, tv1Rb);
            this.tv1.setTextColor(tv1Android);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv2, tv2Rb);
            this.tv2.setTextColor(tv2Android);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv3, tv3Rb);
            this.tv3.setTextColor(tv3Android);
        }
    }
    /**
     * Each case reads mVm at click time, not at wiring time, so a view model set later still
     * receives clicks; when none is set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 3 is tv2, the second tab.
            case 3: {
                // vm
                QuoteActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.tvOnClick(callbackArg_0, 2);
                }
                break;
            }
            // Source 1 is the close icon.
            case 1: {
                // vm
                QuoteActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.closeQuoteView(callbackArg_0);
                }
                break;
            }
            // Source 5 is the quote button.
            case 5: {
                // vm
                QuoteActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.doQuote(callbackArg_0);
                }
                break;
            }
            // Source 4 is tv3, the third tab.
            case 4: {
                // vm
                QuoteActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.tvOnClick(callbackArg_0, 3);
                }
                break;
            }
            // Source 2 is tv1, the first tab.
            case 2: {
                // vm
                QuoteActivityVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.tvOnClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the overload below takes an explicit one.
     */
    public static ActivityQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_quote layout into the given parent, attaching it
        // when attachToRoot is true, and returns the binding for its root.
        return (ActivityQuoteBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_quote, root, attachToRoot, bindingComponent);
    }

    public static ActivityQuoteBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent container, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so no parent layout params are applied,
        // then binds the result through the tag check in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_quote, null, false), bindingComponent);
    }

    public static ActivityQuoteBinding bind(View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQuoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this layout's root tag; a view from another layout, or one
        // with a null tag, throws a RuntimeException that names the tag found.
        if (!"layout/activity_quote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuoteBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

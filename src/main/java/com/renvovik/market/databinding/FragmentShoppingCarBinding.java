/*
 * Keeps the shopping-cart layout's views in step with a FragmentShoppingCarVM: it looks the views
 * up once, watches the view model and five of its observable fields, and pushes their values into
 * two checkboxes, two buttons and the money text. A change never touches a view directly. It only
 * sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit. The two select-all checkboxes are
 * two-way: user toggles are written back into the view model through inverse listeners. Clicks on
 * the checkboxes and buttons are forwarded to view-model methods through reusable listener
 * objects.
 */
package com.renvovik.market.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM;

/**
 * Bit layout of mDirtyFlags: 0x1 b_count_enable, 0x2 the view model itself, 0x4
 * accb_select_all_check, 0x8 b_edit_enable, 0x10 accb_select_all_edit_check, 0x20 orderMoney, 0x40
 * full invalidation. Every mask tested in executeBindings contains 0x40, so a full invalidation
 * refreshes every view.
 */
public class FragmentShoppingCarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 6–13 of the bindings array, for views that are reached only by
     * id; slots 0–5 are the views that receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_base_title, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.rl_bottom_total, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
        sViewsWithIds.put(R.id.rl_bottom_edit, 11);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 12);
        sViewsWithIds.put(R.id.tv_nothing_all, 13);
    }
    // views
    public final android.widget.CheckBox accbSelectAll;
    /**
     * Like accbSelectAll, this checkbox is bound both ways: its checked state is shown from the
     * view model and written back to it.
     */
    public final android.widget.CheckBox accbSelectAllEdit;
    public final android.widget.Button bAccount;
    public final android.widget.Button btnButtomDelete;
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    public final android.view.View line;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlBottom;
    public final android.widget.RelativeLayout rlBottomEdit;
    public final android.widget.RelativeLayout rlBottomTotal;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBaseTitle;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvNothingAll;
    // variables
    private FragmentShoppingCarVM mVm;
    /**
     * The four click-listener objects are created lazily on the first bind that has a view model,
     * then reused on later binds with only their target view model replaced.
     */
    private OnClickListenerImpl mVmAccnselectAlleditOnclickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmButtondeleteOnclickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmBcountOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmAccnselectAllOnclickAndroidViewViewOnClickListener;
    /**
     * Runs when the user toggles accbSelectAll; it is attached only in the 0x40 block of
     * executeBindings.
     */
    private android.databinding.InverseBindingListener accbSelectAllandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // accb_select_all.checked is written back to vm.accb_select_all_check
            boolean checked = accbSelectAll.isChecked();
            // Reads mVm into a local so that a concurrent setVm cannot swap it between the null
            // check and the write.
            com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM vm = mVm;
            if (vm != null) {
                android.databinding.ObservableField<java.lang.Boolean> accbSelectAllCheck = vm.accb_select_all_check;
                // If the view model or its field is null, the toggle is dropped and nothing is
                // written back.
                if (accbSelectAllCheck != null) {
                    accbSelectAllCheck.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back as above, for the edit-mode select-all checkbox and
     * accb_select_all_edit_check.
     */
    private android.databinding.InverseBindingListener accbSelectAllEditandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // accb_select_all_edit.checked is written back to vm.accb_select_all_edit_check
            boolean checked = accbSelectAllEdit.isChecked();
            com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM vm = mVm;
            if (vm != null) {
                android.databinding.ObservableField<java.lang.Boolean> accbSelectAllEditCheck = vm.accb_select_all_edit_check;
                if (accbSelectAllEditCheck != null) {
                    accbSelectAllEditCheck.set(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40, so the
     * first bind is a full one.
     */
    private long mDirtyFlags = -1L;

    public FragmentShoppingCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots (local field ids 0–5) that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 6);
        // Looks up 14 views (indices 0–13) under the root; the casts below rely on this index
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.accbSelectAll = (android.widget.CheckBox) bindings[1];
        // Only the views at indices 0–5 have their tag reset to null after lookup; the views found
        // through sViewsWithIds are left as they are.
        this.accbSelectAll.setTag(null);
        this.accbSelectAllEdit = (android.widget.CheckBox) bindings[4];
        this.accbSelectAllEdit.setTag(null);
        this.bAccount = (android.widget.Button) bindings[2];
        this.bAccount.setTag(null);
        this.btnButtomDelete = (android.widget.Button) bindings[5];
        this.btnButtomDelete.setTag(null);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[12];
        this.line = (android.view.View) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[10];
        this.rlBottomEdit = (android.widget.RelativeLayout) bindings[11];
        this.rlBottomTotal = (android.widget.RelativeLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.tvBaseTitle = (android.widget.TextView) bindings[7];
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvNothingAll = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x40 alone already selects every
                // block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the only variable id this binding accepts; any other id returns false and
            // leaves the binding unchanged.
            case 656 :
                setVm((com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM Vm) {
        // Watches the new view model in slot 1 so its own change notifications reach onChangeVm;
        // the previous one is no longer watched there.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every mask except the 0x40-only block, so all values and click
            // listeners are re-read, but the inverse checkbox listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets that slot's dirty
        // bit, and the return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBCountEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM) object, fieldId);
            case 2 :
                return onChangeVmAccbSelectAllCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmBEditEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAccbSelectAllEditCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmOrderMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBCountEnable(android.databinding.ObservableField<java.lang.Boolean> VmBCountEnable, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0, a whole-object change, marks the flag;
            // notifications for any other property id return false and trigger no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM Vm, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the view model sets 0x2, which re-reads every field,
            // because the fields themselves may have been replaced.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAccbSelectAllCheck(android.databinding.ObservableField<java.lang.Boolean> VmAccbSelectAllCheck, int fieldId) {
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
    private boolean onChangeVmBEditEnable(android.databinding.ObservableField<java.lang.Boolean> VmBEditEnable, int fieldId) {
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
    private boolean onChangeVmAccbSelectAllEditCheck(android.databinding.ObservableField<java.lang.Boolean> VmAccbSelectAllEditCheck, int fieldId) {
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
    private boolean onChangeVmOrderMoney(android.databinding.ObservableField<java.lang.String> VmOrderMoney, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmBCountEnableGet = null;
        com.renvovik.market.business.viewmodel.parts.FragmentShoppingCarVM vm = mVm;
        java.lang.String vmOrderMoneyGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBEditEnable = null;
        java.lang.Boolean vmAccbSelectAllCheckGet = null;
        java.lang.Boolean vmAccbSelectAllEditCheckGet = null;
        OnClickListenerImpl vmAccnselectAlleditOnclickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> vmAccbSelectAllCheck = null;
        java.lang.Boolean vmBEditEnableGet = null;
        OnClickListenerImpl1 vmButtondeleteOnclickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmOrderMoney = null;
        OnClickListenerImpl2 vmBcountOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmAccnselectAllOnclickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> vmAccbSelectAllEditCheck = null;
        android.databinding.ObservableField<java.lang.Boolean> vmBCountEnable = null;
        boolean safeUnboxVmBCountEnableGet = false;
        boolean safeUnboxVmAccbSelectAllCheckGet = false;
        boolean safeUnboxVmBEditEnableGet = false;
        boolean safeUnboxVmAccbSelectAllEditCheckGet = false;
        java.lang.String tvMoneyText = null;

        // 0x7f covers all seven bits, so when nothing is dirty the reads are skipped and every
        // view keeps its current value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on 0x1, 0x2 or 0x40. For example, flags 0x1 give 0x1 & 0x43 = 0x1, so this
            // block runs, while 0x1 & 0x46 = 0, so the checkbox block below does not.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.b_count_enable
                        vmBCountEnable = vm.b_count_enable;
                    }
                    // Re-registers slot 0 on every pass, so a field object swapped inside the view
                    // model is followed; a null field leaves the slot with nothing to watch.
                    updateRegistration(0, vmBCountEnable);


                    // safeUnbox below turns a null field or a null value into false, so the
                    // account button stays disabled until the view model holds true.
                    if (vmBCountEnable != null) {
                        // read vm.b_count_enable.get()
                        vmBCountEnableGet = vmBCountEnable.get();
                    }


                    // read safeUnbox(vm.b_count_enable.get())
                    safeUnboxVmBCountEnableGet = DynamicUtil.safeUnbox(vmBCountEnableGet);
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.accb_select_all_check
                        vmAccbSelectAllCheck = vm.accb_select_all_check;
                    }
                    // Slot 2 is watched so that a value set from code, not only a user toggle,
                    // updates the checkbox.
                    updateRegistration(2, vmAccbSelectAllCheck);


                    if (vmAccbSelectAllCheck != null) {
                        // read vm.accb_select_all_check.get()
                        vmAccbSelectAllCheckGet = vmAccbSelectAllCheck.get();
                    }


                    // read safeUnbox(vm.accb_select_all_check.get())
                    safeUnboxVmAccbSelectAllCheckGet = DynamicUtil.safeUnbox(vmAccbSelectAllCheckGet);
            }
            if ((dirtyFlags & 0x42L) != 0) {


                    // Each setValue returns null when vm is null, which leaves setOnClickListener
                    // with null and clears the click handler.
                    if (vm != null) {
                        // read vm::accnselectAlleditOnclick
                        vmAccnselectAlleditOnclickAndroidViewViewOnClickListener = ((mVmAccnselectAlleditOnclickAndroidViewViewOnClickListener == null) ? (mVmAccnselectAlleditOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmAccnselectAlleditOnclickAndroidViewViewOnClickListener).setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::buttondeleteOnclick
                        vmButtondeleteOnclickAndroidViewViewOnClickListener = ((mVmButtondeleteOnclickAndroidViewViewOnClickListener == null) ? (mVmButtondeleteOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmButtondeleteOnclickAndroidViewViewOnClickListener).setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::bcountOnClick
                        vmBcountOnClickAndroidViewViewOnClickListener = ((mVmBcountOnClickAndroidViewViewOnClickListener == null) ? (mVmBcountOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmBcountOnClickAndroidViewViewOnClickListener).setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::accnselectAllOnclick
                        vmAccnselectAllOnclickAndroidViewViewOnClickListener = ((mVmAccnselectAllOnclickAndroidViewViewOnClickListener == null) ? (mVmAccnselectAllOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmAccnselectAllOnclickAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.b_edit_enable
                        vmBEditEnable = vm.b_edit_enable;
                    }
                    // Slot 3 drives the enabled state of the delete button.
                    updateRegistration(3, vmBEditEnable);


                    if (vmBEditEnable != null) {
                        // read vm.b_edit_enable.get()
                        vmBEditEnableGet = vmBEditEnable.get();
                    }


                    // read safeUnbox(vm.b_edit_enable.get())
                    safeUnboxVmBEditEnableGet = DynamicUtil.safeUnbox(vmBEditEnableGet);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.accb_select_all_edit_check
                        vmAccbSelectAllEditCheck = vm.accb_select_all_edit_check;
                    }
                    // Slot 4 drives the checked state of the edit-mode select-all checkbox.
                    updateRegistration(4, vmAccbSelectAllEditCheck);


                    if (vmAccbSelectAllEditCheck != null) {
                        // read vm.accb_select_all_edit_check.get()
                        vmAccbSelectAllEditCheckGet = vmAccbSelectAllEditCheck.get();
                    }


                    // read safeUnbox(vm.accb_select_all_edit_check.get())
                    safeUnboxVmAccbSelectAllEditCheckGet = DynamicUtil.safeUnbox(vmAccbSelectAllEditCheckGet);
            }
            // For example, after only orderMoney changes, the flags are 0x20; among the masks
            // 0x43, 0x46, 0x42, 0x4a, 0x52 and 0x62 only 0x62 shares a bit with it, so the money
            // text is the only view updated.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.orderMoney
                        vmOrderMoney = vm.orderMoney;
                    }
                    updateRegistration(5, vmOrderMoney);


                    // The text is the rmb_unit string followed by this value; when the field or
                    // its value is null, Java string concatenation appends the four characters
                    // null.
                    if (vmOrderMoney != null) {
                        // read vm.orderMoney.get()
                        vmOrderMoneyGet = vmOrderMoney.get();
                    }

                // read tvMoney.resources.getString(R.string.rmb_unit) + vm.orderMoney.get()
                tvMoneyText = tvMoney.getResources().getString(R.string.rmb_unit) + vmOrderMoneyGet;
            }
        }

        // setChecked from the data-binding adapters leaves the checkbox alone when it already
        // holds the same state, which stops the inverse listener from firing in a loop.
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accbSelectAll, safeUnboxVmAccbSelectAllCheckGet);
        }
        // Listeners are set in this second phase, after all the reads, so every view is updated
        // from the same snapshot of the view model.
        if ((dirtyFlags & 0x42L) != 0) {
            this.accbSelectAll.setOnClickListener(vmAccnselectAllOnclickAndroidViewViewOnClickListener);
            this.accbSelectAllEdit.setOnClickListener(vmAccnselectAlleditOnclickAndroidViewViewOnClickListener);
            this.bAccount.setOnClickListener(vmBcountOnClickAndroidViewViewOnClickListener);
            this.btnButtomDelete.setOnClickListener(vmButtondeleteOnclickAndroidViewViewOnClickListener);
        }
        // Runs only on a full invalidation. The inverse listeners read mVm at the moment they
        // fire, so a new view model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accbSelectAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, accbSelectAllandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accbSelectAllEdit, (android.widget.CompoundButton.OnCheckedChangeListener)null, accbSelectAllEditandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accbSelectAllEdit, safeUnboxVmAccbSelectAllEditCheckGet);
        }
        // A null or false b_count_enable leaves the account button disabled.
        if ((dirtyFlags & 0x43L) != 0) {
            this.bAccount.setEnabled(safeUnboxVmBCountEnableGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.btnButtomDelete.setEnabled(safeUnboxVmBEditEnableGet);
        }
        // The 0x62 mask means the text is rebuilt on an orderMoney change, a view-model change or
        // a full invalidation.
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; it is replaced on each bind that has a view model.
         */
        private FragmentShoppingCarVM value;
        public OnClickListenerImpl setValue(FragmentShoppingCarVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener and remove any old handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model's edit-mode select-all
            // handler.
            this.value.accnselectAlleditOnclick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FragmentShoppingCarVM value;
        public OnClickListenerImpl1 setValue(FragmentShoppingCarVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's delete handler.
            this.value.buttondeleteOnclick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentShoppingCarVM value;
        public OnClickListenerImpl2 setValue(FragmentShoppingCarVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's account handler.
            this.value.bcountOnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FragmentShoppingCarVM value;
        public OnClickListenerImpl3 setValue(FragmentShoppingCarVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's select-all handler.
            this.value.accnselectAllOnclick(arg0); 
        }
    }
    /**
     * Uses the default binding component; the overload taking a component lets a caller supply its
     * own.
     */
    public static FragmentShoppingCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShoppingCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentShoppingCarBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_shopping_car, root, attachToRoot, bindingComponent);
    }
    public static FragmentShoppingCarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShoppingCarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached and gets no parent layout
        // parameters.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_shopping_car, null, false), bindingComponent);
    }
    public static FragmentShoppingCarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShoppingCarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag; any other view, including one with no tag,
        // makes bind throw instead of building a binding.
        if (!"layout/fragment_shopping_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCarBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): vm.b_count_enable
    flag 1 (0x2L): vm
    flag 2 (0x4L): vm.accb_select_all_check
    flag 3 (0x8L): vm.b_edit_enable
    flag 4 (0x10L): vm.accb_select_all_edit_check
    flag 5 (0x20L): vm.orderMoney
    flag 6 (0x40L): null
    flag mapping end*/

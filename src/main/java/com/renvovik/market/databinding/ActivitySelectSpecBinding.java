/*
 * Binds the spec-selection screen's views to a CapacitySelectSpecVM and two SpecDetail values
 * through the Android data binding library. Setters and observable change callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed: the click listeners come from the view model,
 * rlHaveSelectSpec's visibility from vm.isPlSpecThreeShow, and the two spec-name texts from the
 * SpecDetails. rlSpecSecond is hidden when the second name is null. The included title layout has
 * its own binding, which this one invalidates, polls and executes along with itself.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.bean.market.ProductNewStandard.SpecDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.CapacitySelectSpecVM;

/**
 * Views are exposed as public final fields, found either by binding tag or by id. executeBindings
 * writes only to the views at slots 1 to 7, which are the ones found by tag.
 */
public class ActivitySelectSpecBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: include_title sits inside the root (slot 0), and its
     * binding is stored at slot 8 of the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 9 to 17 for views that have an id but no bound expression, so
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final IncludeTitleBinding includeTitle;
    public final LinearLayout llAddspecImg;
    /**
     * These two spec details fill the first and second name rows. They are observed in
     * registration slots 1 and 2.
     */
    private ProductNewStandard.SpecDetail mData0;
    private ProductNewStandard.SpecDetail mData1;
    /**
     * Pending-change bit set. It is read and written only inside synchronized(this) blocks, so a
     * change that arrives while executeBindings runs is not lost.
     */
    private long mDirtyFlags;
    private CapacitySelectSpecVM mVm;
    /**
     * Listener objects are cached across rebinds. Each is created once, then only repointed at the
     * current view model by setValue.
     */
    private OnClickListenerImpl1 mVmToConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmToMoreFirstClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmToMoreSecondClickAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    public final PredicateLayout plSpecFirst;
    public final PredicateLayout plSpecSecond;
    public final PredicateLayout plSpecThree;
    public final RelativeLayout rlAddImag;
    public final RelativeLayout rlHaveSelectSpec;
    public final RelativeLayout rlSpecFirst;
    public final RelativeLayout rlSpecSecond;
    public final ScrollView scRoot;
    public final TextView tvAddImage;
    public final TextView tvMoreFirst;
    public final TextView tvMoreSecond;
    public final TextView tvSpecNameFirst;
    public final TextView tvSpecNameSecond;
    public final TextView tvSpecNameThree;

    /**
     * Forwards clicks on tvMoreSecond to the view model's toMoreSecondClick. OnClickListenerImpl1
     * and OnClickListenerImpl2 do the same for toConfirm and toMoreFirstClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CapacitySelectSpecVM vm;

        /**
         * Stores the view model and returns this listener. It returns null when the view model is
         * null, so the caller sets no listener on the view.
         */
        public OnClickListenerImpl setValue(CapacitySelectSpecVM capacitySelectSpecVM) {
            this.vm = capacitySelectSpecVM;
            return capacitySelectSpecVM == null ? null : this;
        }

        public void onClick(View view) {
            this.vm.toMoreSecondClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CapacitySelectSpecVM vm;

        public OnClickListenerImpl1 setValue(CapacitySelectSpecVM capacitySelectSpecVM) {
            this.vm = capacitySelectSpecVM;
            return capacitySelectSpecVM == null ? null : this;
        }

        public void onClick(View view) {
            this.vm.toConfirm(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CapacitySelectSpecVM vm;

        public OnClickListenerImpl2 setValue(CapacitySelectSpecVM capacitySelectSpecVM) {
            this.vm = capacitySelectSpecVM;
            return capacitySelectSpecVM == null ? null : this;
        }

        public void onClick(View view) {
            this.vm.toMoreFirstClick(view);
        }
    }

    static {
        // The array has 18 slots: 0 is the root, 1 to 7 are views found by binding tag, 8 is the
        // included title, and 9 to 17 are views found by id.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{8}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_root, 9);
        sViewsWithIds.put(R.id.rl_spec_first, 10);
        sViewsWithIds.put(R.id.pl_spec_first, 11);
        sViewsWithIds.put(R.id.pl_spec_second, 12);
        sViewsWithIds.put(R.id.tv_spec_name_three, 13);
        sViewsWithIds.put(R.id.pl_spec_three, 14);
        sViewsWithIds.put(R.id.rl_add_imag, 15);
        sViewsWithIds.put(R.id.tv_add_image, 16);
        sViewsWithIds.put(R.id.ll_addspec_img, 17);
    }

    /**
     * Maps the already inflated hierarchy into the 18 slots, assigns each field, then schedules
     * the first full bind.
     */
    public ActivitySelectSpecBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observed slots. It matches cases 0 to 3 in onFieldChange: title,
        // data0, data1 and vm.isPlSpecThreeShow.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[1];
        // Clears the binding tag once the view has been found. The same is done for every view at
        // slots 1 to 7 and for the root.
        this.btnConfirm.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[8];
        // Registers the included title binding as a child, so its pending state and execution
        // follow this binding.
        setContainedBinding(this.includeTitle);
        this.llAddspecImg = (LinearLayout) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plSpecFirst = (PredicateLayout) bindings[11];
        this.plSpecSecond = (PredicateLayout) bindings[12];
        this.plSpecThree = (PredicateLayout) bindings[14];
        this.rlAddImag = (RelativeLayout) bindings[15];
        this.rlHaveSelectSpec = (RelativeLayout) bindings[7];
        this.rlHaveSelectSpec.setTag(null);
        this.rlSpecFirst = (RelativeLayout) bindings[10];
        this.rlSpecSecond = (RelativeLayout) bindings[4];
        this.rlSpecSecond.setTag(null);
        this.scRoot = (ScrollView) bindings[9];
        this.tvAddImage = (TextView) bindings[16];
        this.tvMoreFirst = (TextView) bindings[3];
        this.tvMoreFirst.setTag(null);
        this.tvMoreSecond = (TextView) bindings[6];
        this.tvMoreSecond.setTag(null);
        this.tvSpecNameFirst = (TextView) bindings[2];
        this.tvSpecNameFirst.setTag(null);
        this.tvSpecNameSecond = (TextView) bindings[5];
        this.tvSpecNameSecond.setTag(null);
        this.tvSpecNameThree = (TextView) bindings[13];
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 128. Bit 128 is in every mask
        // executeBindings tests, so the first pass updates every bound view.
        invalidateAll();
    }

    /**
     * Marks everything dirty and also invalidates the included title before requesting a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR because 128 alone already selects every branch in
            // executeBindings.
            this.mDirtyFlags = 128;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included title still has bits to apply.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a variable by its numeric id to the matching setter and returns false for ids this
     * layout does not declare. A value of the wrong type for a known id throws ClassCastException
     * on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 172:
                setData0((SpecDetail) variable);
                return true;
            case 173:
                setData1((SpecDetail) variable);
                return true;
            case 656:
                setVm((CapacitySelectSpecVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Marks bit 16, which reaches both the listener branch (mask 144) and the visibility branch
     * (mask 152). The view model itself is not observed; only its isPlSpecThreeShow field is, and
     * that registration happens during executeBindings.
     */
    public void setVm(CapacitySelectSpecVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CapacitySelectSpecVM getVm() {
        return this.mVm;
    }

    /**
     * Observes the new value in slot 1, replacing the registration on any previous value. It then
     * stores the value and marks bit 2 so tvSpecNameFirst is refreshed.
     */
    public void setData0(SpecDetail Data0) {
        updateRegistration(1, Data0);
        this.mData0 = Data0;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public SpecDetail getData0() {
        return this.mData0;
    }

    /**
     * Works like setData0 but uses slot 2 and bit 4, which drive both tvSpecNameSecond and
     * rlSpecSecond's visibility.
     */
    public void setData1(SpecDetail Data1) {
        updateRegistration(2, Data1);
        this.mData1 = Data1;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public SpecDetail getData1() {
        return this.mData1;
    }

    /**
     * Called when an observed slot reports a change. Each handler sets a dirty bit and returns
     * true when the change matters, and that return value lets the base class request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeData0((SpecDetail) object, fieldId);
            case 2:
                return onChangeData1((SpecDetail) object, fieldId);
            case 3:
                return onChangeVmIsPlSpecThreeShow((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0, which the library uses for a whole-object change, marks bit 2. Field id 383
     * marks only bit 32, which is enough to refresh the first name text because mask 162 includes
     * it. Other field ids are ignored.
     */
    private boolean onChangeData0(SpecDetail Data0, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return result;
            case 383:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return result;
            default:
                return false;
        }
    }

    /**
     * Mirrors onChangeData0 for the second spec: bit 4 on a whole-object change and bit 64 for
     * field id 383, both within mask 196.
     */
    private boolean onChangeData1(SpecDetail Data1, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return result;
            case 383:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return result;
            default:
                return false;
        }
    }

    /**
     * Any whole change of the observed boolean sets bit 8, which mask 152 turns into a visibility
     * update of rlHaveSelectSpec.
     */
    private boolean onChangeVmIsPlSpecThreeShow(ObservableBoolean VmIsPlSpecThreeShow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Applies pending changes in one pass: it computes values for each dirty group, writes them to
     * the views, then runs the included title's binding.
     */
    protected void executeBindings() {
        int rlSpecSecondVISIBLEVISIBLEGONE = 0;
        String dataName0 = null;
        OnClickListenerImpl vmToMoreSecondClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmToConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmToMoreFirstClickAndroidViewViewOnClickListener = null;
        int vmPlSpecThreeShowVISIBLEVISIBLEGONE = 0;
        ObservableBoolean vmIsPlSpecThreeShow = null;
        String dataName = null;
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CapacitySelectSpecVM vm = this.mVm;
        boolean vmIsPlSpecThreeShowGet = false;
        SpecDetail data0 = this.mData0;
        SpecDetail data1 = this.mData1;
        boolean dataIsNull = false;
        // Dirty bits: 1 includeTitle, 2 data0, 4 data1, 8 vm.isPlSpecThreeShow, 16 vm,
        // 32 data0.name, 64 data1.name, 128 invalidateAll
        if ((152 & dirtyFlags) != 0) {
            // Example: after setVm only bit 16 is set, and 144 & 16 is nonzero, so all three
            // listeners are repointed. When vm is null the locals stay null and the views below
            // get a null listener.
            if ((144 & dirtyFlags) != 0) {
                if (vm != null) {
                    OnClickListenerImpl moreSecondClickListener;
                    if (this.mVmToMoreSecondClickAndroidViewViewOnClickListener == null) {
                        moreSecondClickListener = new OnClickListenerImpl();
                        this.mVmToMoreSecondClickAndroidViewViewOnClickListener = moreSecondClickListener;
                    } else {
                        moreSecondClickListener = this.mVmToMoreSecondClickAndroidViewViewOnClickListener;
                    }
                    vmToMoreSecondClickAndroidViewViewOnClickListener = moreSecondClickListener.setValue(vm);
                    OnClickListenerImpl1 confirmListener;
                    if (this.mVmToConfirmAndroidViewViewOnClickListener == null) {
                        confirmListener = new OnClickListenerImpl1();
                        this.mVmToConfirmAndroidViewViewOnClickListener = confirmListener;
                    } else {
                        confirmListener = this.mVmToConfirmAndroidViewViewOnClickListener;
                    }
                    vmToConfirmAndroidViewViewOnClickListener = confirmListener.setValue(vm);
                    OnClickListenerImpl2 moreFirstClickListener;
                    if (this.mVmToMoreFirstClickAndroidViewViewOnClickListener == null) {
                        moreFirstClickListener = new OnClickListenerImpl2();
                        this.mVmToMoreFirstClickAndroidViewViewOnClickListener = moreFirstClickListener;
                    } else {
                        moreFirstClickListener = this.mVmToMoreFirstClickAndroidViewViewOnClickListener;
                    }
                    vmToMoreFirstClickAndroidViewViewOnClickListener = moreFirstClickListener.setValue(vm);
                }
            }
            if (vm != null) {
                vmIsPlSpecThreeShow = vm.isPlSpecThreeShow;
            }
            // Re-registers slot 3 on the current vm's boolean. With a null vm or null field, this
            // removes the old observer, so a replaced view model no longer triggers rebinds.
            updateRegistration(3, vmIsPlSpecThreeShow);
            if (vmIsPlSpecThreeShow != null) {
                vmIsPlSpecThreeShowGet = vmIsPlSpecThreeShow.get();
            }
            if ((152 & dirtyFlags) != 0) {
                if (vmIsPlSpecThreeShowGet) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // true gives 0 (View.VISIBLE); false, including the null-vm case, gives 8 (View.GONE).
            if (vmIsPlSpecThreeShowGet) {
                vmPlSpecThreeShowVISIBLEVISIBLEGONE = 0;
            } else {
                vmPlSpecThreeShowVISIBLEVISIBLEGONE = 8;
            }
        }
        // Mask 162 is 128 | 32 | 2. A null data0 leaves dataName0 null, which clears the first
        // name text.
        if ((162 & dirtyFlags) != 0) {
            if (data0 != null) {
                dataName0 = data0.getName();
            }
        }
        String dataName1 = null;
        if ((196 & dirtyFlags) != 0) {
            // A null data1 and a null name are treated alike: both hide rlSpecSecond. For example,
            // a name of "Size" gives visibility 0 and the text Size, while a null name gives 8 and
            // a null text.
            if (data1 == null) {
                dataName = null;
            } else {
                dataName = data1.getName();
            }
            dataIsNull = dataName == null;
            if ((196 & dirtyFlags) != 0) {
                if (dataIsNull) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if (dataIsNull) {
                rlSpecSecondVISIBLEVISIBLEGONE = 8;
            } else {
                rlSpecSecondVISIBLEVISIBLEGONE = 0;
            }
            dataName1 = dataName;
        }
        // Views are written only for groups whose bits are set, so an unchanged group keeps its
        // current state.
        if ((144 & dirtyFlags) != 0) {
            this.btnConfirm.setOnClickListener(vmToConfirmAndroidViewViewOnClickListener);
            this.tvMoreFirst.setOnClickListener(vmToMoreFirstClickAndroidViewViewOnClickListener);
            this.tvMoreSecond.setOnClickListener(vmToMoreSecondClickAndroidViewViewOnClickListener);
        }
        if ((152 & dirtyFlags) != 0) {
            this.rlHaveSelectSpec.setVisibility(vmPlSpecThreeShowVISIBLEVISIBLEGONE);
        }
        if ((196 & dirtyFlags) != 0) {
            this.rlSpecSecond.setVisibility(rlSpecSecondVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvSpecNameSecond, dataName1);
        }
        if ((162 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSpecNameFirst, dataName0);
        }
        // Runs the title binding's own pending work after this layout's views are updated.
        executeBindingsOn(this.includeTitle);
    }

    /**
     * Inflates the layout through DataBindingUtil with the default component. The four-argument
     * form lets the caller supply its own.
     */
    public static ActivitySelectSpecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectSpecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectSpecBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_select_spec, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectSpecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectSpecBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root, so the root is not attached to
        // any parent.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_select_spec, null, false), bindingComponent);
    }

    public static ActivitySelectSpecBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's binding tag string. Any other view, including
     * one with no tag, causes a RuntimeException.
     */
    public static ActivitySelectSpecBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_select_spec_0".equals(view.getTag())) {
            return new ActivitySelectSpecBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

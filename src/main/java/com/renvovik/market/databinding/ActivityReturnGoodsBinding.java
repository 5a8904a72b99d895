/*
 * Binds the return-goods screen to a ReturnGoodsVM. The logistics number field is two-way bound to
 * vm.number, the company label shows vm.company, and vm.isWpvShow switches between the wheel
 * picker and the button. Changes travel through mDirtyFlags: setVm and the onChange handlers set
 * bits, requestRebind schedules executeBindings, and that pass snapshots and clears the bits and
 * updates only the views whose bits were set. Text the user types into etLogisticSn flows back to
 * the model through etLogisticSnandroidTextAttrChanged. The included title binding is invalidated
 * and executed together with this one.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.refund.ReturnGoodsVM;

public class ActivityReturnGoodsBinding extends ViewDataBinding {
    /**
     * Slot table for includes: the include_title layout at slot 6 sits inside the view at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of tvCompany and tvId to slots 7 and 8; these views are found by id alone and
     * no model value is written to them.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btn;
    public final DrawableRightEditText etLogisticSn;
    /**
     * Cached listener objects, created on first need by executeBindings and pointed at the current
     * model on each rebind that touches the model.
     */
    private OnClickListenerImpl1 mVmBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Binding of the included title layout; its invalidation, pending check and execution are
     * chained to this binding's own.
     */
    private final IncludeTitleBinding mboundView11;
    public final TextView tvCompany;
    public final TextView tvId;
    public final TextView tvLogisticsCompany;
    public final WheelPickerView wpv;
    /**
     * Inverse half of the two-way text binding: on each text change it reads the field's current
     * string and stores it in vm.number, and it does nothing when no model or no number field is
     * set.
     */
    private InverseBindingListener etLogisticSnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etLogisticSnandroidTextString = TextViewBindingAdapter.getTextString(ActivityReturnGoodsBinding.this.etLogisticSn);
            ReturnGoodsVM vmVar = ActivityReturnGoodsBinding.this.mVm;
            if (vmVar != null) {
                ObservableField<String> observableField = vmVar.number;
                if (observableField != null) {
                    observableField.set(etLogisticSnandroidTextString);
                }
            }
        }
    };
    private ReturnGoodsVM mVm;
    /**
     * Bit set of pending updates: 1 the model was replaced or changed, 2 isWpvShow, 4 company, 8
     * number, 16 full refresh; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    public ReturnGoodsVM getVm() {
        return this.mVm;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Nine slots in all: views tagged 0 to 5, the include at 6, and the id-only views at 7 and
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{6}, new int[]{R.layout.include_title});
        sViewsWithIds.put(R.id.tv_company, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
    }

    public ActivityReturnGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves four observable registration slots: 0 the model, 1 isWpvShow, 2 company and 3
        // number, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Resolves every slot in one pass over the view tree; each tagged view then has its
        // binding tag cleared with setTag(null).
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[4];
        this.btn.setTag(null);
        this.etLogisticSn = (DrawableRightEditText) bindings[3];
        this.etLogisticSn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.tvCompany = (TextView) bindings[7];
        this.tvId = (TextView) bindings[8];
        this.tvLogisticsCompany = (TextView) bindings[2];
        this.tvLogisticsCompany.setTag(null);
        this.wpv = (WheelPickerView) bindings[5];
        this.wpv.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit, so the first executeBindings fills
        // every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than OR-ing it in, since every mask in executeBindings includes
            // bit 16 and so already covers the older bits.
            this.mDirtyFlags = 16;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 656 is accepted, the same id setVm announces with
        // notifyPropertyChanged; any other id returns false, so the caller learns it was not
        // handled.
        switch (variableId) {
            case 656:
                setVm((ReturnGoodsVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(ReturnGoodsVM Vm) {
        // Moves observable slot 0 to the new model, so change notifications from the model now
        // reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; each handler reacts only to fieldId 0, then sets one
        // dirty bit and returns true so the framework schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((ReturnGoodsVM) object, fieldId);
            case 1:
                return onChangeVmIsWpvShow((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmCompany((ObservableField) object, fieldId);
            case 3:
                return onChangeVmNumber((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(ReturnGoodsVM Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmIsWpvShow(ObservableBoolean VmIsWpvShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmCompany(ObservableField<String> VmCompany, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmNumber(ObservableField<String> VmNumber, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean boolean0;
        String company;
        String number;
        ObservableBoolean isWpvShow;
        ObservableField<String> number2;
        long dirtyFlags;
        ObservableField<String> company2;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReturnGoodsVM Vm = this.mVm;
        int wpvVisibility = 0;
        int btnVisibility = 0;
        OnClickListenerImpl logisticsCompanyClickListener = null;
        OnClickListenerImpl1 btnClickListener = null;
        // 31 covers all five bits; each mask below joins the full-refresh bit 16 and the model bit
        // 1 with one field bit, e.g. 21 = 16 + 4 + 1 re-reads company when everything, the model
        // or the company field changed.
        if ((31 & dirtyFlags) != 0) {
            if ((19 & dirtyFlags) != 0) {
                if (Vm != null) {
                    isWpvShow = Vm.isWpvShow;
                } else {
                    isWpvShow = null;
                }
                // Re-registers slot 1 on the current model's isWpvShow each time, so a new model's
                // observable replaces the old one; a missing model or field counts as false.
                updateRegistration(1, isWpvShow);
                if (isWpvShow != null) {
                    boolean0 = isWpvShow.get();
                } else {
                    boolean0 = false;
                }
                if ((19 & dirtyFlags) != 0) {
                    if (boolean0) {
                        dirtyFlags |= 64L | 256L;
                    } else {
                        dirtyFlags |= 32L | 128L;
                    }
                }
                // The wheel picker and the button are shown alternately
                if (boolean0) {
                    // 0 is View.VISIBLE and 8 is View.GONE: with isWpvShow true the picker shows
                    // and the button is gone, with false the reverse.
                    wpvVisibility = 0;
                } else {
                    wpvVisibility = 8;
                }
                btnVisibility = boolean0 ? 8 : 0;
            }
            // The listeners depend only on the model, so they are rebuilt on bit 16 or bit 1; with
            // no model both stay null and the clicks are cleared below.
            if ((17 & dirtyFlags) != 0 && Vm != null) {
                if (this.mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener == null) {
                    this.mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                logisticsCompanyClickListener = this.mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener.setValue(Vm);
                if (this.mVmBtnClickAndroidViewViewOnClickListener == null) {
                    this.mVmBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                btnClickListener = this.mVmBtnClickAndroidViewViewOnClickListener.setValue(Vm);
            }
            if ((21 & dirtyFlags) != 0) {
                if (Vm != null) {
                    company2 = Vm.company;
                } else {
                    company2 = null;
                }
                updateRegistration(2, company2);
                if (company2 != null) {
                    company = company2.get();
                } else {
                    company = null;
                }
            } else {
                // With this mask unset, company stays null but is never applied, because the write
                // to tvLogisticsCompany uses the same mask.
                company = null;
            }
            if ((dirtyFlags & 25) != 0) {
                if (Vm != null) {
                    number2 = Vm.number;
                } else {
                    number2 = null;
                }
                updateRegistration(3, number2);
                if (number2 != null) {
                    number = number2.get();
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
        } else {
            company = null;
            number = null;
        }
        if ((dirtyFlags & 17) != 0) {
            this.btn.setOnClickListener(btnClickListener);
            this.tvLogisticsCompany.setOnClickListener(logisticsCompanyClickListener);
        }
        if ((19 & dirtyFlags) != 0) {
            this.btn.setVisibility(btnVisibility);
            this.wpv.setVisibility(wpvVisibility);
        }
        if ((25 & dirtyFlags) != 0) {
            // Pushes vm.number into the field, e.g. after setVm or a change to number; the inverse
            // listener carries user edits the other way.
            TextViewBindingAdapter.setText(this.etLogisticSn, number);
        }
        if ((16 & dirtyFlags) != 0) {
            // Runs only on a full refresh, so the watcher is attached at construction and on each
            // invalidateAll rather than on every text update.
            TextViewBindingAdapter.setTextWatcher(this.etLogisticSn, null, null, null, this.etLogisticSnandroidTextAttrChanged);
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvLogisticsCompany, company);
        }
        // Runs the included title binding's pending updates after this binding's own.
        executeBindingsOn(this.mboundView11);
    }

    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReturnGoodsBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_return_goods, root, attachToRoot, bindingComponent);
    }

    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReturnGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_return_goods, null, false), bindingComponent);
    }

    public static ActivityReturnGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReturnGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including none, throws with
        // the tag it found.
        if ("layout/activity_return_goods_0".equals(view.getTag())) {
            return new ActivityReturnGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReturnGoodsVM vm;

        /**
         * Points the listener at Vm and returns it, or returns null when Vm is null so the
         * caller's setOnClickListener(null) removes click handling.
         */
        public OnClickListenerImpl setValue(ReturnGoodsVM Vm) {
            this.vm = Vm;
            if (Vm == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a tap on the logistics-company label to the model.
            this.vm.tvLogisticsCompanyClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ReturnGoodsVM vm;

        public OnClickListenerImpl1 setValue(ReturnGoodsVM Vm) {
            this.vm = Vm;
            if (Vm == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards a tap on the button to the model.
            this.vm.btnClick(arg0);
        }
    }
}

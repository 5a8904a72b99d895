/*
 * Two-way binds the modify-person-info layout to a ModifyPersonInfVM. The vm's value string is
 * shown in both the edit text et and the text view tv, and text typed into et is written back into
 * that same value. The vm's two visibility ints drive et and tv, and a tap on tv is forwarded to
 * the vm. A call to setVm, a change in one of the three observable fields, or a change in the
 * included title binding only sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits and touches only the views they guard, installing the et and tv listeners
 * only on a full rebind.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.user.ModifyPersonInfVM;

public class ActivityModifyPersonInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Places the include_title binding at slot 3 under the root, as set in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only wpa is listed, at slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    public final DrawableRightEditText et;

    public final IncludeTitleBinding includeTitle;

    private final RelativeLayout mboundView0;

    public final TextView tv;

    public final WheelPickArea wpa;

    /**
     * Click listener created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener callback10;

    /**
     * Inverse half of the two-way text binding: when et's text changes it copies the text into
     * vm.value, and does nothing when there is no vm or no value field. That set then fires
     * onChangeVmValue, which marks bit 8 so that et and tv are rewritten on the next pass.
     */
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityModifyPersonInfoBinding.this.et);
            ModifyPersonInfVM vm = ActivityModifyPersonInfoBinding.this.mVm;
            if (vm != null) {
                ObservableField<String> value = vm.value;
                if (value != null) {
                    value.set(textString);
                }
            }
        }
    };
    /**
     * Bits: 1 title, 2 etVisible, 4 tvVisible, 8 value, 16 vm replaced, 32 full rebind. The mask
     * stays -1 until invalidateAll sets just 32.
     */
    private long mDirtyFlags = -1;
    private ModifyPersonInfVM mVm;

    public ActivityModifyPersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observable local fields: 0 title, 1 etVisible, 2 tvVisible, 3 value.
        super(bindingComponent, root, 4);
        // 5 slots: 0 root, 1 tv, 2 et, 3 title include, 4 wpa.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.et = (DrawableRightEditText) bindings[2];
        this.et.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[3];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        // wpa is only exposed as a field; no binding step below touches it.
        this.wpa = (WheelPickArea) bindings[4];
        setRootTag(root);
        // It is attached to tv only in executeBindings, under the full-rebind bit.
        this.callback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough, because every mask in executeBindings (62, 50, 52, 56, 32)
            // includes it; a full rebind refreshes all views and reinstalls the listeners.
            this.mDirtyFlags = 32;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any own bit is set or the title binding has updates left.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 656 is handled, cast to ModifyPersonInfVM; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 656:
                setVm((ModifyPersonInfVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 lies in masks 50, 52 and 56, so all three vm fields are re-read and their listeners
     * moved to the new vm. The et and tv listeners stay as they are because 32 is not set.
     */
    public void setVm(ModifyPersonInfVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public ModifyPersonInfVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmEtVisible((ObservableInt) object, fieldId);
            case 2:
                return onChangeVmTvVisible((ObservableInt) object, fieldId);
            case 3:
                return onChangeVmValue((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Whole-object change (property id 0) of the title sets bit 1, which only reaches
     * executeBindingsOn for the title.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding title, int fieldId) {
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
     * Bit 2 reaches only the 50 mask, so only et's visibility is updated.
     */
    private boolean onChangeVmEtVisible(ObservableInt vmEtVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 reaches only the 52 mask, so only tv's visibility is updated.
     */
    private boolean onChangeVmTvVisible(ObservableInt vmTvVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 reaches only the 56 mask. Typing in et ends up here through the inverse listener, so
     * et's text is set again from the value it just produced.
     */
    private boolean onChangeVmValue(ObservableField<String> vmValue, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int vmTvVisibleGet = 0;
        int vmEtVisibleGet = 0;
        String vmValueGet = null;
        // Snapshot and clear under the lock so changes made during this pass set new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModifyPersonInfVM vm = this.mVm;
        // 62 = 2|4|8|16|32, every bit except the title's; a title-only change (mask 1) skips
        // reading the vm entirely.
        if ((62 & dirtyFlags) != 0) {
            // 50 = 2|16|32: etVisible changed, vm replaced, or full rebind. For mask 4, 4 & 50 =
            // 0, so et's visibility is neither read nor set.
            if ((50 & dirtyFlags) != 0) {
                ObservableInt vmEtVisible = vm != null ? vm.etVisible : null;
                updateRegistration(1, vmEtVisible);
                if (vmEtVisible != null) {
                    vmEtVisibleGet = vmEtVisible.get();
                }
            }
            // 52 = 4|16|32 guards tvVisible in the same way.
            if ((52 & dirtyFlags) != 0) {
                ObservableInt vmTvVisible = vm != null ? vm.tvVisible : null;
                updateRegistration(2, vmTvVisible);
                if (vmTvVisible != null) {
                    vmTvVisibleGet = vmTvVisible.get();
                }
            }
            // 56 = 8|16|32 guards value; a null vm or field leaves the text null.
            if ((56 & dirtyFlags) != 0) {
                ObservableField<String> vmValue = vm != null ? vm.value : null;
                updateRegistration(3, vmValue);
                if (vmValue != null) {
                    vmValueGet = vmValue.get();
                }
            }
        }
        if ((56 & dirtyFlags) != 0) {
            // Both views show the same string.
            TextViewBindingAdapter.setText(this.et, vmValueGet);
            TextViewBindingAdapter.setText(this.tv, vmValueGet);
        }
        if ((50 & dirtyFlags) != 0) {
            // Stays 0, View.VISIBLE, when vm or field is null.
            this.et.setVisibility(vmEtVisibleGet);
        }
        // Runs only under bit 32, so the text watcher and click listener are installed once per
        // invalidateAll, not on every value change.
        if ((32 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, this.etandroidTextAttrChanged);
            this.tv.setOnClickListener(this.callback10);
        }
        if ((dirtyFlags & 52) != 0) {
            this.tv.setVisibility(vmTvVisibleGet);
        }
        // The title binding runs on every pass.
        executeBindingsOn(this.includeTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ModifyPersonInfVM vm = this.mVm;
        if (vm != null) {
            vm.ontvClick(callbackArg_0);
        }
    }

    /**
     * Default component; attachToRoot decides whether the view is added to root.
     */
    public static ActivityModifyPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPersonInfoBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_modify_person_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, then bind checks the root tag.
     */
    public static ActivityModifyPersonInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_modify_person_info, null, false), bindingComponent);
    }

    public static ActivityModifyPersonInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not this layout's tag, including a null tag, throws a
     * RuntimeException.
     */
    public static ActivityModifyPersonInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_modify_person_info_0".equals(view.getTag())) {
            return new ActivityModifyPersonInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 5 slots, matching mapBindings; the include sits under the root view at slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.renvovik.market.R.id.wpa, 4);
    }
}

/*
 * Binds the notice-type screen's views to a NoticeTypeVM. The VM's capacity_visiable and
 * parts_visiable ObservableFields show or hide two LinearLayouts, and the button's clicks go to
 * the VM's onClickBtn. Changes reach the views through mDirtyFlags: setVm, invalidateAll and
 * notifications from observed objects OR in bits and request a rebind, and executeBindings reads
 * and clears the bits and touches only affected views. The TextViews and PredicateLayouts found by
 * id are exposed for other code to fill in directly. The included title binding is invalidated,
 * checked and executed together with this one.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.NoticeTypeVM;

public class ActivityNoticeTypeBinding extends ViewDataBinding {
    /**
     * Ten slots: the root in slot 0 holds one include_title placed in slot 4, tagged views fill
     * slots 1 to 3, and the five views listed below are found by id into slots 5 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{4}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_part, 6);
        sViewsWithIds.put(R.id.pl_part, 7);
        sViewsWithIds.put(R.id.tv_capacity, 8);
        sViewsWithIds.put(R.id.pl_capacity, 9);
    }

    public final Button btn;
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llCapacity;
    public final LinearLayout llPart;
    public final PredicateLayout plCapacity;
    public final PredicateLayout plPart;
    public final TextView tvCapacity;
    public final TextView tvPart;
    public final TextView tvTips;
    // variables
    private NoticeTypeVM mVm;
    /**
     * A cached click adapter that is re-pointed at each new VM instead of being recreated.
     */
    private com.renvovik.publiclib.databinding.ActivityNoticeTypeBinding.OnClickListenerImpl mVmOnClickBtnAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 means capacity_visiable changed, 0x2 title binding changed, 0x4 parts_visiable
     * changed, 0x8 VM replaced and 0x10 full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable local ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[1];
        this.btn.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[4];
        setContainedBinding(this.iTitle);
        this.llCapacity = (LinearLayout) bindings[3];
        this.llCapacity.setTag(null);
        this.llPart = (LinearLayout) bindings[2];
        this.llPart.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id have no binding tag, so their tags are left as they are.
        this.plCapacity = (PredicateLayout) bindings[9];
        this.plPart = (PredicateLayout) bindings[7];
        this.tvCapacity = (TextView) bindings[8];
        this.tvPart = (TextView) bindings[6];
        this.tvTips = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings (0x1d, 0x19, 0x1c, 0x18), so a full
            // pass rebinds the button and both layouts.
            mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so hasPendingBindings and the next pass cover it.
        iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 656 is recognised and routed to setVm; other ids return false.
            case 656:
                setVm((NoticeTypeVM) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(NoticeTypeVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read both visibility fields and re-point the click
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public NoticeTypeVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the visibility fields registered in executeBindings, and id 1 is handled
        // as the title binding. Only fieldId 0 sets a bit in each handler.
        switch (localFieldId) {
            case 0:
                return onChangeVmCapacityVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 2:
                return onChangeVmPartsVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCapacityVisiable(android.databinding.ObservableField<java.lang.Boolean> VmCapacityVisiable, int fieldId) {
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

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 lies outside every mask that executeBindings tests, so a pass caused
                    // only by it updates none of this binding's views and just re-executes the
                    // title.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmPartsVisiable(android.databinding.ObservableField<java.lang.Boolean> VmPartsVisiable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so changes that arrive mid-pass
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.databinding.ActivityNoticeTypeBinding.OnClickListenerImpl vmOnClickBtnAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCapacityVisiable = null;
        int vmCapacityVisiableAndroidViewViewGONEVmCapacityVisiableAndroidViewViewVISIBLE = 0;
        boolean vmCapacityVisiableGetBoolean = false;
        java.lang.Boolean vmCapacityVisiableGet = null;
        int vmPartsVisiableAndroidViewViewVISIBLEVmPartsVisiableAndroidViewViewGONE = 0;
        boolean vmPartsVisiableGetBoolean = false;
        java.lang.Boolean vmPartsVisiableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmPartsVisiable = null;
        com.renvovik.publiclib.business.viewmodel.setting.NoticeTypeVM vm = mVm;

        // 0x1d covers every bit except 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {

                // 0x19 covers a capacity field change (0x1), a VM replacement (0x8) or a full
                // invalidation (0x10). For example, setVm alone gives 0x8, which passes 0x19, 0x1c
                // and 0x18, so both layouts and the button are rebound.
                if ((dirtyFlags & 0x19L) != 0) {
                    if ((vm) != (null)) {
                        // read vm.capacity_visiable
                        vmCapacityVisiable = vm.capacity_visiable;
                    }
                    // Re-targets local id 0 at the current VM's field, so an old VM's field no
                    // longer drives this binding.
                    updateRegistration(0, vmCapacityVisiable);

                    // A null VM, a null field or a null value all give false, which maps to GONE
                    // below.
                    if (vmCapacityVisiable != null) {
                        // read vm.capacity_visiable.get()
                        vmCapacityVisiableGet = vmCapacityVisiable.get();
                    }
                    // read safeUnbox(vm.capacity_visiable.get())
                    vmCapacityVisiableGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmCapacityVisiableGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmCapacityVisiableGetBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read vm.capacity_visiable.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    vmCapacityVisiableAndroidViewViewGONEVmCapacityVisiableAndroidViewViewVISIBLE = ((vmCapacityVisiableGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c covers a parts field change (0x4), a VM replacement (0x8) or a full
                // invalidation (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                    if ((vm) != (null)) {
                        // read vm.parts_visiable
                        vmPartsVisiable = vm.parts_visiable;
                    }
                    // Same re-targeting as above, for local id 2 and the parts field.
                    updateRegistration(2, vmPartsVisiable);

                    if (vmPartsVisiable != null) {
                        // read vm.parts_visiable.get()
                        vmPartsVisiableGet = vmPartsVisiable.get();
                    }
                    // read safeUnbox(vm.parts_visiable.get())
                    vmPartsVisiableGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmPartsVisiableGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmPartsVisiableGetBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read vm.parts_visiable.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    vmPartsVisiableAndroidViewViewVISIBLEVmPartsVisiableAndroidViewViewGONE = ((vmPartsVisiableGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // if vm != null
                if (((dirtyFlags & 0x18L) != 0) && (vm) != (null)) {
                    // read (vm)::onClickBtn
                    vmOnClickBtnAndroidViewViewOnClickListener = (((mVmOnClickBtnAndroidViewViewOnClickListener == null) ? (mVmOnClickBtnAndroidViewViewOnClickListener = new com.renvovik.publiclib.databinding.ActivityNoticeTypeBinding.OnClickListenerImpl()) : mVmOnClickBtnAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null VM the local listener is still null here, so any earlier click handler
            // is removed.
            this.btn.setOnClickListener(vmOnClickBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
            this.llCapacity.setVisibility(vmCapacityVisiableAndroidViewViewGONEVmCapacityVisiableAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llPart.setVisibility(vmPartsVisiableAndroidViewViewVISIBLEVmPartsVisiableAndroidViewViewGONE);
        }
        // The included title runs its own pending bindings after this binding's views are updated.
        executeBindingsOn(iTitle);
    }
    /**
     * Adapts clicks to the VM's onClickBtn. setValue returns null for a null VM, so no listener is
     * installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NoticeTypeVM vm;
        public OnClickListenerImpl setValue(NoticeTypeVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // vm is non-null here, because the adapter is installed only after setValue with a
            // non-null VM.
            this.vm.onClickBtn(arg0);
        }
    }
    public static ActivityNoticeTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNoticeTypeBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_notice_type, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoticeTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check below applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_notice_type, null, false), bindingComponent);
    }
    public static ActivityNoticeTypeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or none at all, throws a
        // RuntimeException.
        if (!"layout/activity_notice_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeTypeBinding(bindingComponent, view);
    }
}

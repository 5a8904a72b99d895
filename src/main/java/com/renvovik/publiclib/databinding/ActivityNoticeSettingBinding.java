/*
 * Connects the notice-setting screen's views to a NoticeSettingVM. Two Switches mirror the VM's
 * is_open_notice and is_open_night ObservableFields in both directions, and clicks on the
 * RelativeLayout and changes on both switches are forwarded to VM methods. Changes reach the views
 * through the mDirtyFlags bit set: setVm, invalidateAll and notifications from the two observed
 * fields each OR in a bit and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. User toggles travel the other way through the
 * two InverseBindingListeners, which write isChecked back into the VM fields, while the included
 * title binding is invalidated, checked and executed alongside this one.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.NoticeSettingVM;

public class ActivityNoticeSettingBinding extends ViewDataBinding {
    /**
     * Six binding slots. The LinearLayout in slot 1 holds one include_title layout, which
     * mapBindings places in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{5}, new int[]{R.layout.include_title});
        // No views are looked up by id alone; every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }

    public final LinearLayout ll;
    public final RelativeLayout rlSettingNotice;
    public final Switch swMesNotice;
    public final Switch swNightNonotice;
    // variables
    private NoticeSettingVM mVm;
    /**
     * The listener wrappers are cached across passes and re-pointed at the current VM by setValue,
     * so replacing the VM does not allocate new listeners.
     */
    private com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnCheckedChangeListenerImpl mVmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnCheckedChangeListenerImpl1 mVmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnClickListenerImpl mVmOnClickrlsettingnoticeAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    private final IncludeTitleBinding mboundView1;
    /**
     * Bit layout: 0x1 means is_open_notice changed, 0x2 is_open_night changed, 0x4 VM replaced and
     * 0x8 full invalidation. The field starts at -1, but the constructor's invalidateAll
     * overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when swMesNotice's checked state changes and copies isChecked into vm.is_open_notice.
     * If the VM or its field is null, the toggle is not recorded. Setting the field notifies local
     * id 0, so the next pass applies the same value back to the switch.
     */
    private InverseBindingListener swMesNoticeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.is_open_notice.get()
            //         is vm.is_open_notice.set((java.lang.Boolean) callbackArg_0)
            boolean isSwMesNoticeandroidChecked = swMesNotice.isChecked();
            // vm != null ? vm.is_open_notice : null
            android.databinding.ObservableField<java.lang.Boolean> vmIsOpenNotice = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.setting.NoticeSettingVM vm = mVm;
            // vm != null && vm.is_open_notice != null
            boolean vmIsOpenNoticeJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsOpenNotice = vm.is_open_notice;

                vmIsOpenNoticeJavaLangObjectNull = (vmIsOpenNotice) != (null);
                if (vmIsOpenNoticeJavaLangObjectNull) {

                    vmIsOpenNotice.set(((boolean) (isSwMesNoticeandroidChecked)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, for swNightNonotice and vm.is_open_night, with the
     * same null checks.
     */
    private InverseBindingListener swNightNonoticeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.is_open_night.get()
            //         is vm.is_open_night.set((java.lang.Boolean) callbackArg_0)
            boolean isSwNightNonoticeandroidChecked = swNightNonotice.isChecked();
            // vm != null ? vm.is_open_night : null
            android.databinding.ObservableField<java.lang.Boolean> vmIsOpenNight = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.setting.NoticeSettingVM vm = mVm;
            // vm != null && vm.is_open_night != null
            boolean vmIsOpenNightJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmIsOpenNight = vm.is_open_night;

                vmIsOpenNightJavaLangObjectNull = (vmIsOpenNight) != (null);
                if (vmIsOpenNightJavaLangObjectNull) {

                    vmIsOpenNight.set(((boolean) (isSwNightNonoticeandroidChecked)));
                }
            }
        }
    };

    public ActivityNoticeSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observable local ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ll = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other use.
        this.ll.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IncludeTitleBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.rlSettingNotice = (RelativeLayout) bindings[2];
        this.rlSettingNotice.setTag(null);
        this.swMesNotice = (Switch) bindings[3];
        this.swMesNotice.setTag(null);
        this.swNightNonotice = (Switch) bindings[4];
        this.swNightNonotice.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. With no VM set yet, both switches end up unchecked, no
        // click or VM check listeners are attached, and only the write-back listeners are
        // installed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The 0x8 bit alone passes every mask in
            // executeBindings (0xf, 0xd, 0xe, 0xc), so all views are rebound.
            mDirtyFlags = 0x8L;
        }
        // The included title is invalidated as well, so that hasPendingBindings and the next pass
        // both cover it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts even when this binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 656 is accepted and routed to setVm; any other id returns false and
            // leaves the binding unchanged.
            case 656:
                setVm((NoticeSettingVM) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(NoticeSettingVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both fields from the new VM and re-point all
            // three listeners at it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the vm property changed, then queues the rebind.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public NoticeSettingVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is whichever is_open_notice field is currently registered, and id 1 is the
        // is_open_night field. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsOpenNotice((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmIsOpenNight((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsOpenNotice(android.databinding.ObservableField<java.lang.Boolean> VmIsOpenNotice, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the notice switch dirty. Any other id returns false, so no pass
            // is scheduled.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsOpenNight(android.databinding.ObservableField<java.lang.Boolean> VmIsOpenNight, int fieldId) {
        switch (fieldId) {
            // Same rule as above for the night field, which sets bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsOpenNightGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsOpenNotice = null;
        android.view.View.OnClickListener vmOnClickrlsettingnoticeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsOpenNight = null;
        java.lang.Boolean vmIsOpenNoticeGet = null;
        com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnCheckedChangeListenerImpl vmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean vmIsOpenNoticeGetBoolean = false;
        com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnCheckedChangeListenerImpl1 vmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener1 = null;
        boolean vmIsOpenNightGetBoolean = false;
        com.renvovik.publiclib.business.viewmodel.setting.NoticeSettingVM vm = mVm;

        // 0xf is any of the four bits; if none is set, nothing is read from the VM.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers a notice field change (0x1), a VM replacement (0x4) or a full
                // invalidation (0x8). For example, after only the night field changes, dirtyFlags
                // is 0x2 and this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    if ((vm) != (null)) {
                        // read vm.is_open_notice
                        vmIsOpenNotice = vm.is_open_notice;
                    }
                    // Re-targets local id 0 at the current VM's field, so a replaced VM's old
                    // field stops driving this binding. A null here leaves id 0 observing nothing.
                    updateRegistration(0, vmIsOpenNotice);

                    // A null VM, a null field or a null value all end as false after safeUnbox, so
                    // the switch shows unchecked.
                    if (vmIsOpenNotice != null) {
                        // read vm.is_open_notice.get()
                        vmIsOpenNoticeGet = vmIsOpenNotice.get();
                    }
                    // read safeUnbox(vm.is_open_notice.get())
                    vmIsOpenNoticeGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmIsOpenNoticeGet);
                }
                // 0xe covers a night field change (0x2), a VM replacement (0x4) or a full
                // invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                    if ((vm) != (null)) {
                        // read vm.is_open_night
                        vmIsOpenNight = vm.is_open_night;
                    }
                    // Same re-targeting as above, for local id 1 and the night field.
                    updateRegistration(1, vmIsOpenNight);

                    if (vmIsOpenNight != null) {
                        // read vm.is_open_night.get()
                        vmIsOpenNightGet = vmIsOpenNight.get();
                    }
                    // read safeUnbox(vm.is_open_night.get())
                    vmIsOpenNightGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmIsOpenNightGet);
                }
                // if vm != null
                if (((dirtyFlags & 0xcL) != 0) && (vm) != (null)) {
                    // read (vm)::onCheckedChangedswnightnonotice
                    vmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mVmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnCheckedChangeListenerImpl()) : mVmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                    // read (vm)::onCheckedChangedswmesnotice
                    vmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener1 = (((mVmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnCheckedChangeListenerImpl1()) : mVmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                    // read (vm)::onClickrlsettingnotice
                    vmOnClickrlsettingnoticeAndroidViewViewOnClickListener = (((mVmOnClickrlsettingnoticeAndroidViewViewOnClickListener == null) ? (mVmOnClickrlsettingnoticeAndroidViewViewOnClickListener = new com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding.OnClickListenerImpl()) : mVmOnClickrlsettingnoticeAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when bit 0x4 or 0x8 was set. The listeners were built only for a non-null
            // VM, so with a null VM these locals stay null: the click listener is removed and the
            // switches keep only their write-back listeners.
            this.rlSettingNotice.setOnClickListener(vmOnClickrlsettingnoticeAndroidViewViewOnClickListener);
            // setListeners attaches one change listener that calls the VM handler and then the
            // inverse listener. A toggle therefore both notifies the VM and updates its field.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swMesNotice, vmOnCheckedChangedswmesnoticeAndroidWidgetCompoundButtonOnCheckedChangeListener1, swMesNoticeandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swNightNonotice, vmOnCheckedChangedswnightnonoticeAndroidWidgetCompoundButtonOnCheckedChangeListener, swNightNonoticeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the value applied here was computed in
            // this pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swMesNotice, vmIsOpenNoticeGetBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swNightNonotice, vmIsOpenNightGetBoolean);
        }
        // The included title runs its own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView1);
    }
    /**
     * Adapts View.OnClickListener to the VM's onClickrlsettingnotice. setValue returns null for a
     * null VM, so the caller then installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NoticeSettingVM vm;
        public OnClickListenerImpl setValue(NoticeSettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // vm is non-null whenever this listener is installed, because executeBindings uses it
            // only after setValue with a non-null VM.
            this.vm.onClickrlsettingnotice(arg0);
        }
    }
    /**
     * Forwards swMesNotice changes to onCheckedChangedswmesnotice. The 1 suffix belongs to the mes
     * switch, and the unsuffixed class serves the night switch.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private NoticeSettingVM vm;
        public OnCheckedChangeListenerImpl1 setValue(NoticeSettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.vm.onCheckedChangedswmesnotice(arg0, arg1);
        }
    }
    /**
     * Forwards swNightNonotice changes to onCheckedChangedswnightnonotice, with the same null rule
     * in setValue.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private NoticeSettingVM vm;
        public OnCheckedChangeListenerImpl setValue(NoticeSettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.vm.onCheckedChangedswnightnonotice(arg0, arg1);
        }
    }
    public static ActivityNoticeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, so DataBindingUtil resolves the layout
        // and constructs this binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNoticeSettingBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_notice_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoticeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_notice_setting, null, false), bindingComponent);
    }
    public static ActivityNoticeSettingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one with no tag,
        // throws a RuntimeException before a binding is built.
        if (!"layout/activity_notice_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeSettingBinding(bindingComponent, view);
    }
}

/*
 * Connects the QR-code share screen's layout to a QrCodeShareVM and keeps the company-name
 * TextView in step with the view model's observable company field. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when the observed company field changes, 0x2 when a new VM is set, and 0x4 when
 * everything is invalidated. requestRebind then schedules executeBindings, which reads and clears
 * the flags and pushes the current text to the view. The included title binding is invalidated and
 * executed together with this one. Instances come from the static inflate/bind factories, which
 * require the root view to carry this layout's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.business.viewmodel.personinfo.QrCodeShareVM;

public class ActivityQrCodeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the include_title layout, whose binding is stored in slot 2
        // of the five-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Views that are found by id rather than by tag: the two images go to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.glideimage_companyhead, 3);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.glideimage_qrcode, 4);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView glideimageCompanyhead;
    public final com.renvovik.commonlib.widget.RenvovikImageView glideimageQrcode;
    // variables
    private QrCodeShareVM mVm;
    public final TextView tvCompany;
    /**
     * Binding of the included title layout, held so it can be invalidated, polled and executed
     * along with this binding.
     */
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved: local id 0, used for vm.company.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.glideimageCompanyhead = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[3];
        this.glideimageQrcode = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[4];
        this.mboundView0 = (IncludeTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Tags are cleared once the view has been mapped into the bindings array.
        this.mboundView01.setTag(null);
        this.tvCompany = (TextView) bindings[1];
        this.tvCompany.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x4 falls inside the 0x7
                // mask, so it alone forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the title binding has work left, even when this one is
        // clean.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // vm
            case 656 :
                setVm((QrCodeShareVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 so that the next pass rereads vm.company from the new VM and re-registers
     * observation on it.
     */
    public void setVm(QrCodeShareVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public QrCodeShareVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the vm.company field registered in executeBindings.
            case 0 :
                return onChangeVmCompany((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompany(ObservableField<String> VmCompany, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the ObservableField's value changed as a whole.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrCodeShareVM vm = mVm;
        java.lang.String vmCompany = null;
        ObservableField<String> vmCompanyGet = null;

        // Any of the three bits triggers a reread. For example, setVm gives 0x2, 0x2 & 0x7 = 2, so
        // the company is read from the new VM.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.company
                    vmCompanyGet = vm.company;
                }
                // Points observation slot 0 at the current company field, so later set() calls on
                // it reach onFieldChange.
                updateRegistration(0, vmCompanyGet);


                if (vmCompanyGet != null) {
                    // read vm.company.get()
                    vmCompany = vmCompanyGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null VM or a null field leaves vmCompany null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.tvCompany, vmCompany);
        }
        // Runs the title binding's pending updates as part of this pass.
        executeBindingsOn(mboundView0);
    }

    public static ActivityQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityQrCodeBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_qr_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_qr_code, null, false), bindingComponent);
    }
    public static ActivityQrCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the activity_qr_code root tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrCodeBinding(bindingComponent, view);
    }
}

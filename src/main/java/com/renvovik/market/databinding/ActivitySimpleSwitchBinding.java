/*
 * Binds the refund-order switch layout to a RefundOrderVM. The layout holds a TabLayout, a title
 * line view, a Toolbar and a CustomerViewPager inside a RelativeLayout root. The view model and
 * its two ObservableInt margin fields each report changes into mDirtyFlags. executeBindings reads
 * both margins and passes them to TabLayoutViewBinding.setUpIndicatorWidth on the tab. The toolbar
 * and pager are found by id and only exposed, never bound, and instances come from the static
 * inflate and bind methods.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.binding.adapter.TabLayoutViewBinding;
import com.renvovik.commonlib.view.CustomerViewPager;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.refund.RefundOrderVM;

public class ActivitySimpleSwitchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the ids of the toolbar and the pager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TabLayout tab;
    public final View titleLine;
    public final Toolbar toolbar;
    public final CustomerViewPager vp;
    private final RelativeLayout mboundView0;
    private RefundOrderVM mVm;
    /**
     * Bit 1 marks the left margin changed, bit 2 the view model, bit 4 the right margin, and bit 8
     * a full invalidation. It begins with every bit set until invalidateAll in the constructor
     * sets 8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySimpleSwitchBinding(DataBindingComponent component, View root) {
        // Three observable slots: 0 for the left margin, 1 for the view model, and 2 for the right
        // margin.
        super(component, root, 3);
        // Five view slots. toolbar and vp are found by id through sViewsWithIds, so their tags are
        // left untouched; the title line is the tagged view at 4.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (TabLayout) bindings[1];
        this.tab.setTag(null);
        this.titleLine = (View) bindings[4];
        this.titleLine.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.vp = (CustomerViewPager) bindings[3];
        this.setRootTag(root);
        // Queues the first bind so the tab indicator width is applied at least once.
        this.invalidateAll();
    }

    public static ActivitySimpleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySimpleSwitchBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_simple_switch, root, attachToRoot, bindingComponent);
    }

    public static ActivitySimpleSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleSwitchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_simple_switch, null, false), bindingComponent);
    }

    public static ActivitySimpleSwitchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's, including an untagged one.
        if (!"layout/activity_simple_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySimpleSwitchBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside the mask 15 tested in executeBindings, so it forces a recompute of
            // both margins.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 656 is accepted, and the value must be a RefundOrderVM or the cast
            // throws.
            case 656:
                this.setVm((RefundOrderVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(RefundOrderVM Vm) {
        // The view model is watched in slot 1, not slot 0, because slots 0 and 2 belong to its
        // margin fields.
        this.updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(656);
        super.requestRebind();
    }

    public RefundOrderVM getVm() {
        return this.mVm;
    }

    /**
     * The local field id is the slot a listener was registered under, so these case numbers must
     * stay in step with the updateRegistration calls.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVmTablayoutleftmargin((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeVm((RefundOrderVM) object, fieldId);
            case 2:
                return this.onChangeVmTablayoutrightmargin((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmTablayoutleftmargin(ObservableInt Vm$tablayoutleftmargin, int fieldId) {
        // Only field id 0 marks the margin dirty; returning true makes the base class schedule a
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVm(RefundOrderVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmTablayoutrightmargin(ObservableInt Vm$tablayoutrightmargin, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int vmTablayoutrightmargin = 0;
        int vmTablayoutleftmargin = 0;
        // Taking and clearing the bits under the lock means a change during this pass leaves its
        // bit set for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RefundOrderVM Vm = this.mVm;
        ObservableInt vmTablayoutleftmargin1 = null;
        ObservableInt vmTablayoutrightmargin1 = null;

        // Either margin stays 0 when the view model or that field is null.
        if ((dirtyFlags & 15L) != 0L) {
            if (Vm != null) {
                vmTablayoutleftmargin1 = Vm.tablayoutleftmargin;
                vmTablayoutrightmargin1 = Vm.tablayoutrightmargin;
            }

            // Registering on each pass moves the listeners onto the margin fields of the current
            // view model once it has been replaced.
            this.updateRegistration(0, vmTablayoutleftmargin1);
            this.updateRegistration(2, vmTablayoutrightmargin1);
            if (vmTablayoutleftmargin1 != null) {
                vmTablayoutleftmargin = vmTablayoutleftmargin1.get();
            }

            if (vmTablayoutrightmargin1 != null) {
                vmTablayoutrightmargin = vmTablayoutrightmargin1.get();
            }
        }

        if ((dirtyFlags & 15L) != 0L) {
            // Example: a left margin of 20 and a right margin of 30 reach setUpIndicatorWidth as
            // (tab, 20, 30); with no view model set it gets (tab, 0, 0).
            TabLayoutViewBinding.setUpIndicatorWidth(this.tab, vmTablayoutleftmargin, vmTablayoutrightmargin);
        }

    }

    static {
        // Slots 2 and 3 are filled by looking up these ids, which must match the casts to Toolbar
        // and CustomerViewPager in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
}

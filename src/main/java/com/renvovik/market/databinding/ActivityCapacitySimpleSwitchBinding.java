/*
 * Binds the activity_capacity_simple_switch layout to a CapacityRefundOrderVM so that the tab
 * layout's indicator width follows two ObservableInt margin fields read from that object. Setters
 * and observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads both margins and passes them to
 * TabLayoutViewBinding.setUpIndicatorWidth. The constructor maps the views before invalidateAll
 * schedules the first pass. bind checks the root tag before it calls that constructor.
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
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityRefundOrderVM;

public class ActivityCapacitySimpleSwitchBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, each mapped to its fixed slot in the
     * bindings array (toolbar at 2, vp at 3).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    // views
    private final RelativeLayout root;
    public final TabLayout tab;
    public final View titleLine;
    public final Toolbar toolbar;
    public final CustomerViewPager vp;
    // variables
    private CapacityRefundOrderVM mVm;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityCapacitySimpleSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // The array holds 5 entries, indices 0..4; the title line is the tagged view at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Tags are cleared only on root, tab and titleLine, the views mapped by tag; toolbar and
        // vp are found by id and keep theirs.
        this.root.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[1];
        this.tab.setTag(null);
        this.titleLine = (View) bindings[4];
        this.titleLine.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.vp = (com.renvovik.commonlib.view.CustomerViewPager) bindings[3];
        // Stores this binding on the root view, so the binding for that view can be looked up
        // again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter or callback uses bit 0x8, but it lies inside the 0xf mask in
            // executeBindings, so it forces a full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 start value, so a pass is pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 656 is accepted and is routed to setVm; any other id leaves the binding
        // unchanged and returns false.
        switch (variableId) {
            case 656:
                setVm((com.renvovik.market.business.viewmodel.capacity.refund.CapacityRefundOrderVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(CapacityRefundOrderVM vm) {
        // The field is assigned before the bit is set and the rebind is requested, so the next
        // pass reads the new object.
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x4 makes executeBindings read both margin fields from the new object and move
            // the listeners onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CapacityRefundOrderVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the left margin and 1 is the right, matching the updateRegistration slots;
        // any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVmTablayoutleftmargin((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmTablayoutrightmargin((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTablayoutleftmargin(ObservableInt VmTablayoutleftmargin,
            int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit; any other id returns false and schedules no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeVmTablayoutrightmargin(ObservableInt VmTablayoutrightmargin,
            int fieldId) {
        switch (fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt vmTablayoutleftmarginField = null;
        ObservableInt vmTablayoutrightmarginField = null;
        int vmTablayoutleftmargin = 0;
        int vmTablayoutrightmargin = 0;
        com.renvovik.market.business.viewmodel.capacity.refund.CapacityRefundOrderVM vm = mVm;

        // The 0xf mask covers all four bits, so any change re-reads both margins. For example, a
        // right-margin change alone gives dirtyFlags 0x2, which still refreshes the left value
        // too.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.tablayoutleftmargin
                    vmTablayoutleftmarginField = vm.tablayoutleftmargin;
                    // read vm.tablayoutrightmargin
                    vmTablayoutrightmarginField = vm.tablayoutrightmargin;
                }
                // Passing null here drops the earlier listener, so if the object is replaced or
                // cleared, the old margin fields stop triggering rebinds.
                updateRegistration(0, vmTablayoutleftmarginField);
                updateRegistration(1, vmTablayoutrightmarginField);

                // A missing field leaves the default 0. With no object set, the call below becomes
                // setUpIndicatorWidth(tab, 0, 0).
                if (vmTablayoutleftmarginField != null) {
                    vmTablayoutleftmargin = vmTablayoutleftmarginField.get();
                }
                if (vmTablayoutrightmarginField != null) {
                    vmTablayoutrightmargin = vmTablayoutrightmarginField.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both margins are always passed together, since the indicator width is set from the
            // pair.
            TabLayoutViewBinding.setUpIndicatorWidth(this.tab, vmTablayoutleftmargin, vmTablayoutrightmargin);
        }
    }

    public static ActivityCapacitySimpleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySimpleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root or beside it according
        // to attachToRoot.
        return DataBindingUtil.<ActivityCapacitySimpleSwitchBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_simple_switch, root, attachToRoot, bindingComponent);
    }
    public static ActivityCapacitySimpleSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySimpleSwitchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_simple_switch, null, false), bindingComponent);
    }
    public static ActivityCapacitySimpleSwitchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySimpleSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and reports the tag it found in
        // the RuntimeException.
        if (!"layout/activity_capacity_simple_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacitySimpleSwitchBinding(bindingComponent, view);
    }
}

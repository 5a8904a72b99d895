/*
 * Binds the direct-adjust-price screen to a DirectAdjustPriceVM, keeping the tab indicator of a
 * TabLayout in step with two observable margins on the view model. The constructor maps the root,
 * the TabLayout, a ViewPager and an included title, then invalidates everything. Four observable
 * slots feed onFieldChange, which sets one dirty bit per source. executeBindings clears those bits
 * under the lock, re-registers the current margin observables, reads their values and hands them
 * to the TabLayout adapter, and then rebinds the included title.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.DirectAdjustPriceVM;

public class ActivityDirectAdjustPriceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private DirectAdjustPriceVM mVm;
    /**
     * The dirty bits are 0x1 for the left margin, 0x2 for the view model, 0x4 for the title, 0x8
     * for the right margin and 0x10 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final IncludeTitleBinding iTitle;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.design.widget.TabLayout tl;
    public final android.support.v4.view.ViewPager vp;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title include sits under the root at index 0, and its binding goes to index 2 of the
        // four mapped entries.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        // vp carries no binding tag, so it is found by its view id and placed at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 3);
    }

    public ActivityDirectAdjustPriceBinding(DataBindingComponent bindingComponent, View root) {
        // There are four observable slots, matching the cases in onFieldChange: 0 is the left
        // margin, 1 the view model, 2 the title binding and 3 the right margin.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iTitle = (IncludeTitleBinding) bindings[2];
        setContainedBinding(this.iTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tl = (android.support.design.widget.TabLayout) bindings[1];
        this.tl.setTag(null);
        // Unlike the tagged views, vp was located by its id, so there is no tag to reset.
        this.vp = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidation bit 0x10 is set; it falls inside the 0x1b mask, so the next
            // pass recomputes the indicator.
            mDirtyFlags = 0x10L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // id of the "vm" variable
            case 656:
                setVm((DirectAdjustPriceVM) variable);
                return true;
        }
        return false;
    }

    public void setVm(DirectAdjustPriceVM Vm) {
        // Slot 1 follows the new view model; its dirty bit is 0x2, which also lies in the 0x1b
        // mask.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public DirectAdjustPriceVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftMargin((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVm((DirectAdjustPriceVM) object, fieldId);
            case 2:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 3:
                return onChangeRightMargin((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftMargin(android.databinding.ObservableInt LeftMargin, int fieldId) {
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

    private boolean onChangeVm(DirectAdjustPriceVM Vm, int fieldId) {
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

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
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

    private boolean onChangeRightMargin(android.databinding.ObservableInt RightMargin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Reading and clearing the flags together lets a change that arrives mid-pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }

        DirectAdjustPriceVM vm = mVm;
        android.databinding.ObservableInt vmLeftMargin = null;
        android.databinding.ObservableInt vmRightMargin = null;
        int vmLeftMarginGet = 0;
        int vmRightMarginGet = 0;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, meaning either margin, the view model, or a full
        // invalidation. The title bit 0x4 is left out, so flags of 0x4 alone give 0x4 & 0x1b = 0
        // and the indicator is not touched.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (vm != null) {
                    vmLeftMargin = vm.tablayoutleftmargin;
                    vmRightMargin = vm.tablayoutrightmargin;
                }
                // Registering again on each pass lets a new view model's margin observables
                // replace the old ones in slots 0 and 3; with vm null, both slots observe nothing.
                updateRegistration(0, vmLeftMargin);
                updateRegistration(3, vmRightMargin);

                // A missing observable leaves its margin at 0, so with no view model the indicator
                // is set up with 0 and 0.
                if (vmLeftMargin != null) {
                    vmLeftMarginGet = vmLeftMargin.get();
                }
                if (vmRightMargin != null) {
                    vmRightMarginGet = vmRightMargin.get();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The same mask guards this call, so it runs exactly when the margin values above were
            // recomputed.
            com.renvovik.commonlib.binding.adapter.TabLayoutViewBinding.setUpIndicatorWidth(this.tl, vmLeftMarginGet, vmRightMarginGet);
        }
        // The included title is rebound on every pass, independent of this binding's bits.
        executeBindingsOn(iTitle);
    }
    public static ActivityDirectAdjustPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDirectAdjustPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDirectAdjustPriceBinding)DataBindingUtil.<ActivityDirectAdjustPriceBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_direct_adjust_price, root, attachToRoot, bindingComponent);
    }
    public static ActivityDirectAdjustPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDirectAdjustPriceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_direct_adjust_price, null, false), bindingComponent);
    }
    public static ActivityDirectAdjustPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDirectAdjustPriceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; any other tag, null
        // included, throws before a binding is built.
        if (!"layout/activity_direct_adjust_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDirectAdjustPriceBinding(bindingComponent, view);
    }
}

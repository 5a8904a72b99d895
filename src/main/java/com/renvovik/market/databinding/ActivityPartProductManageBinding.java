/*
 * Holds the part product management screen's views and an optional ProductManagePartVM, with an
 * included title as the only bound content. The view model is stored and returned, but
 * executeBindings reads nothing from it. Each pass clears the dirty bits and runs the title's
 * bindings, and invalidateAll and hasPendingBindings include the title's state.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.CustomerViewPager;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.sku.ProductManagePartVM;

public class ActivityPartProductManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView fab;
    @Nullable
    public final IncludeTitleBinding iTitle;
    /**
     * Bit 0x1 marks an include change, 0x2 a view model change and 0x4 invalidateAll. The
     * constructor replaces the initial value.
     */
    private long mDirtyFlags = -1L;

    /**
     * Set through setViewModel, or through setVariable with id 651; it may be null.
     */
    @Nullable
    private ProductManagePartVM mViewModel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View vSplit;
    @NonNull
    public final View vTab;
    @NonNull
    public final CustomerViewPager vp;

    static {
        // Seven slots: the root at 0, the include at 1, and the tab, split line, pager, tab view
        // and fab taken by id at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_title"},
                new int[] {1}, new int[] {R.layout.include_title});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.v_split, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.v_tab, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    public ActivityPartProductManageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Reserves two local field ids: 0 for the include and 1 for the view model in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityPartProductManageBinding.sIncludes, ActivityPartProductManageBinding.sViewsWithIds);
        this.fab = (ImageView)bindings[6];
        this.iTitle = (IncludeTitleBinding)bindings[1];
        this.setContainedBinding(this.iTitle);
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.tab = (TabLayout)bindings[2];
        this.vSplit = (View)bindings[3];
        this.vTab = (View)bindings[5];
        this.vp = (CustomerViewPager)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 schedules a full pass, and the title is invalidated with it.
            this.mDirtyFlags = 4L;
        }
        this.iTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here.
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean variableSet = true;
        switch (variableId) {
            case 651: {
                this.setViewModel((ProductManagePartVM)o);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so this call
     * alone changes nothing on screen.
     */
    public void setViewModel(@Nullable final ProductManagePartVM mViewModel) {
        this.mViewModel = mViewModel;
    }

    @Nullable
    public ProductManagePartVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0: {
                variable = this.onChangeITitle((IncludeTitleBinding)object, fieldId);
                break;
            }
            case 1: {
                variable = this.onChangeViewModel((ProductManagePartVM)object, fieldId);
                break;
            }
        }
        return variable;
    }

    private boolean onChangeITitle(final IncludeTitleBinding includeTitleBinding, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    private boolean onChangeViewModel(final ProductManagePartVM productManagePartVM, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 requests a rebind, but executeBindings reads no view model value.
                    this.mDirtyFlags |= 0x2L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clears the bits under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.iTitle);
    }

    @NonNull
    public static ActivityPartProductManageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartProductManageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityPartProductManageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_part_product_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPartProductManageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartProductManageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates unattached and then binds, which applies the tag check.
        return bind(inflater.inflate(R.layout.activity_part_product_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPartProductManageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartProductManageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_part_product_manage_0".equals(view.getTag())) {
            return new ActivityPartProductManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

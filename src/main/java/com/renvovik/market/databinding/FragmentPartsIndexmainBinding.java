/*
 * Binds the views of the parts index fragment layout, including an included title layout, and
 * holds a CapacityIndexVM variable. The static tables tell mapBindings which slot of an
 * eight-entry array each view goes in; the constructor reads those slots into fields and then
 * schedules a first rebind. Change callbacks and invalidateAll set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, then runs the included title binding.
 * The static inflate and bind methods are how callers create an instance.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.CapacityIndexVM;

public class FragmentPartsIndexmainBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 8 matches the binding array: slot 0 is the root and slot 1 is the include
        // declared below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_index_title"},
            new int[] {1},
            new int[] {R.layout.include_index_title});
        // Views that carry ids but no expressions still need slots 2 to 7 so that mapBindings can
        // hand them to the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_ly, 2);
        sViewsWithIds.put(R.id.id_scrollview_partsindex, 3);
        sViewsWithIds.put(R.id.ll_partsindex_content, 4);
        sViewsWithIds.put(R.id.vp_partsindex_autoimagepager, 5);
        sViewsWithIds.put(R.id.rv_partsindex_categories, 6);
        sViewsWithIds.put(R.id.ll_parts_module, 7);
    }
    // views
    public final IncludeIndexTitleBinding iInclude;
    public final com.renvovik.commonlib.view.CustomScrollView idScrollviewPartsindex;
    public final com.renvovik.commonlib.view.ScrollSwipeRefreshLayout idSwipeLy;
    public final LinearLayout llPartsModule;
    public final LinearLayout llPartsindexContent;
    private final RelativeLayout mboundView0;
    public final RecyclerView rvPartsindexCategories;
    public final com.renvovik.commonlib.rollviewpager.RollPagerView vpPartsindexAutoimagepager;
    // variables
    private CapacityIndexVM mCapacityindexVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPartsIndexmainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iInclude = (IncludeIndexTitleBinding) bindings[1];
        // Registering the include ties it to this binding, so that it is rebound and invalidated
        // along with the parent.
        setContainedBinding(this.iInclude);
        this.idScrollviewPartsindex = (com.renvovik.commonlib.view.CustomScrollView) bindings[3];
        this.idSwipeLy = (com.renvovik.commonlib.view.ScrollSwipeRefreshLayout) bindings[2];
        this.llPartsModule = (LinearLayout) bindings[7];
        this.llPartsindexContent = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is only needed by the check in bind, so it is cleared once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.rvPartsindexCategories = (RecyclerView) bindings[6];
        this.vpPartsindexAutoimagepager = (com.renvovik.commonlib.rollviewpager.RollPagerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is the full-invalidation bit, separate from
                // 0x1 (include changed) and 0x2 (view model changed).
                mDirtyFlags = 0x4L;
        }
        iInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still waiting in the included title also counts as pending, even when this
        // binding's own flags are zero.
        if (iInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 79 is the variable id this layout accepts; any other id returns false, which tells
            // the caller the variable is not part of this layout.
            case 79 :
                setCapacityindexVM((CapacityIndexVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    public void setCapacityindexVM(CapacityIndexVM CapacityindexVM) {
        this.mCapacityindexVM = CapacityindexVM;
    }
    public CapacityIndexVM getCapacityindexVM() {
        return mCapacityindexVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include and 1 is the view model; in both handlers only fieldId 0,
        // the whole-object notification, marks dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIInclude((IncludeIndexTitleBinding) object, fieldId);
            case 1 :
                return onChangeCapacityindexVM((CapacityIndexVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIInclude(IncludeIndexTitleBinding IInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCapacityindexVM(CapacityIndexVM CapacityindexVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change arriving during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work here is flushing the included
        // title's bindings.
        executeBindingsOn(iInclude);
    }


    public static FragmentPartsIndexmainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartsIndexmainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the view is
        // returned unattached.
        return DataBindingUtil.<FragmentPartsIndexmainBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_parts_indexmain, root, attachToRoot, bindingComponent);
    }
    public static FragmentPartsIndexmainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartsIndexmainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_parts_indexmain, null, false), bindingComponent);
    }
    public static FragmentPartsIndexmainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartsIndexmainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_parts_indexmain carries this tag; any other view,
        // including one whose tag is null, throws with the tag it found.
        if (!"layout/fragment_parts_indexmain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartsIndexmainBinding(bindingComponent, view);
    }
}

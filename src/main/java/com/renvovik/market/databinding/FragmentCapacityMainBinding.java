/*
 * Binds the fragment_capacity_main layout. It maps the layout's views, including an embedded
 * include_index_title binding, into public final fields and ties the included binding into this
 * one's rebind cycle. The view-model variable is only stored: no view reads it here, so a binding
 * pass does nothing beyond clearing the dirty flags and running the included binding. Instances
 * come from the static inflate and bind methods, which all end in the constructor once the root's
 * layout tag has been checked.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.CapacityIndexVM;

public class FragmentCapacityMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 13 binding slots. The root (slot 0) contains one include,
        // include_index_title, whose binding lands in slot 3 of the array that mapBindings
        // returns.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_index_title"},
                new int[]{3}, new int[]{R.layout.include_index_title});
        // Views found by id rather than by layout tag: each R.id maps to its slot in the bindings
        // array, 4 through 12, which the constructor reads back below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_swipe_ly, 4);
        sViewsWithIds.put(R.id.id_scrollview_epm, 5);
        sViewsWithIds.put(R.id.viewpager_autoimagepager, 6);
        sViewsWithIds.put(R.id.recyclerview_categories, 7);
        sViewsWithIds.put(R.id.top_news, 8);
        sViewsWithIds.put(R.id.headline_viewflipper, 9);
        sViewsWithIds.put(R.id.tv_hot_style, 10);
        sViewsWithIds.put(R.id.rv_hot_style, 11);
        sViewsWithIds.put(R.id.ll_module, 12);
    }

    // views
    public final android.widget.LinearLayout endproductmainContent;
    public final android.widget.ViewFlipper headlineViewflipper;
    public final android.widget.LinearLayout hotStyle;
    public final IncludeIndexTitleBinding iInclude;
    public final com.renvovik.commonlib.view.CustomScrollView idScrollviewEpm;
    public final com.renvovik.commonlib.view.ScrollSwipeRefreshLayout idSwipeLy;
    public final android.widget.LinearLayout llModule;
    public final android.support.v7.widget.RecyclerView recyclerviewCategories;
    public final android.support.v7.widget.RecyclerView rvHotStyle;
    public final android.widget.LinearLayout topNews;
    public final android.widget.TextView tvHotStyle;
    public final com.renvovik.commonlib.rollviewpager.RollPagerView viewpagerAutoimagepager;
    // variables
    private CapacityIndexVM mCapacityindexvm;
    // data binding
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCapacityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observer slots for the local field ids 0 (the included binding) and 1
        // (the view model), which onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.endproductmainContent = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the layout marker that mapBindings used to find this view
        // (slots 0 to 2). Views found by id, such as headlineViewflipper, keep their tags.
        this.endproductmainContent.setTag(null);
        this.headlineViewflipper = (android.widget.ViewFlipper) bindings[9];
        this.hotStyle = (android.widget.LinearLayout) bindings[2];
        this.hotStyle.setTag(null);
        this.iInclude = (IncludeIndexTitleBinding) bindings[3];
        // Registers the include as a child binding, so the parent treats its work as part of its
        // own.
        setContainedBinding(this.iInclude);
        this.idScrollviewEpm = (com.renvovik.commonlib.view.CustomScrollView) bindings[5];
        this.idSwipeLy = (com.renvovik.commonlib.view.ScrollSwipeRefreshLayout) bindings[4];
        this.llModule = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerviewCategories = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvHotStyle = (android.support.v7.widget.RecyclerView) bindings[11];
        this.topNews = (android.widget.LinearLayout) bindings[8];
        this.tvHotStyle = (android.widget.TextView) bindings[10];
        this.viewpagerAutoimagepager = (com.renvovik.commonlib.rollviewpager.RollPagerView) bindings[6];
        setRootTag(root);
        // Schedules the first binding pass, so the included title is bound without waiting for a
        // later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, above 0x1 (include changed) and 0x2 (view model
            // changed). The constructor's call replaces the initial -1L with it.
            mDirtyFlags = 0x4L;
        }
        // Forwards the refresh so the included title is rebound too.
        iInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (iInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 80 is the id of the capacityindexvm variable. Any other id returns false, which
            // tells the caller the variable does not belong to this layout.
            case 80:
                setCapacityindexvm((CapacityIndexVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCapacityindexvm(CapacityIndexVM Capacityindexvm) {
        // Only stores the reference: no observer is registered, no dirty bit is set and no rebind
        // is requested.
        this.mCapacityindexvm = Capacityindexvm;
    }

    public CapacityIndexVM getCapacityindexvm() {
        return mCapacityindexvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included title binding and slot 1 the view model; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeIInclude((IncludeIndexTitleBinding) object, fieldId);
            case 1:
                return onChangeCapacityindexvm((CapacityIndexVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIInclude(IncludeIndexTitleBinding IInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed. The bit is recorded, and true
            // tells the framework a rebind is needed; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCapacityindexvm(CapacityIndexVM capacityindexvm, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the view model sets bit 0x2 in the same way.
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
        // No view here reads the view model, so the pass only snapshots and clears the flags under
        // the lock, then runs the included binding through executeBindingsOn.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(iInclude);
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentCapacityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into the optional parent and creates the binding. The layout id
     * comes from the com.renvovik.trading R class.
     */
    public static FragmentCapacityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCapacityMainBinding)android.databinding.DataBindingUtil.<FragmentCapacityMainBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_capacity_main, root, attachToRoot, bindingComponent);
    }
    public static FragmentCapacityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then checks the new root and binds it.
     */
    public static FragmentCapacityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_capacity_main, null, false), bindingComponent);
    }
    public static FragmentCapacityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCapacityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_capacity_main_0". Any other tag, including
        // none, throws a RuntimeException instead of mapping the wrong views.
        if (!"layout/fragment_capacity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCapacityMainBinding(bindingComponent, view);
    }
}

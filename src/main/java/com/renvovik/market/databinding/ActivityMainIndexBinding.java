/*
 * Binds the index screen layout: a refresh wrapper, a scroll view, a rolling pager, three text
 * labels, a module container and an included title layout with its own binding. The constructor
 * maps the views into fields and adopts the title binding as a child. Because of that,
 * invalidateAll, hasPendingBindings and executeBindings each handle this object's flags and then
 * pass the same call on to the child. An IndexMainVM can be set through the variable id or the
 * setter, and onFieldChange turns change reports from the child or the VM into dirty bits.
 * executeBindings reads neither the VM nor the flags beyond clearing them, and then runs the
 * child's bindings.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.view.CustomScrollView;
import com.renvovik.commonlib.view.ScrollSwipeRefreshLayout;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.IndexMainVM;

public class ActivityMainIndexBinding extends ViewDataBinding {
    /**
     * Nine slots in total: the included title binding sits at slot 1, inside the root at slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    public final IncludeIndexTitleBinding iInclude;
    public final LinearLayout llModule;
    private IndexMainVM mIndexMainVM;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RollPagerView pageView;
    public final CustomScrollView scroll;
    public final ScrollSwipeRefreshLayout swipe;
    public final TextView tvCapacity;
    public final TextView tvPart;
    public final TextView tvService;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the include: inside the view at slot 0, the include_index_title layout is
        // bound into slot 1 using that layout's resource.
        sIncludes.setIncludes(0, new String[]{"include_index_title"}, new int[]{1}, new int[]{R.layout.include_index_title});
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.page_view, 4);
        sViewsWithIds.put(R.id.tv_part, 5);
        sViewsWithIds.put(R.id.tv_capacity, 6);
        sViewsWithIds.put(R.id.tv_service, 7);
        sViewsWithIds.put(R.id.ll_module, 8);
    }

    public ActivityMainIndexBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for the included title binding and 1 for the VM, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iInclude = (IncludeIndexTitleBinding) bindings[1];
        // Makes the title binding a child so it is executed along with this one.
        setContainedBinding(this.iInclude);
        this.llModule = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that bind checked.
        this.mboundView0.setTag(null);
        this.pageView = (RollPagerView) bindings[4];
        this.scroll = (CustomScrollView) bindings[3];
        this.swipe = (ScrollSwipeRefreshLayout) bindings[2];
        this.tvCapacity = (TextView) bindings[6];
        this.tvPart = (TextView) bindings[5];
        this.tvService = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks everything dirty; bits 1 and 2 are set by onChangeIInclude and
            // onChangeIndexMainVM.
            this.mDirtyFlags = 4;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        this.iInclude.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports no pending work only when both this object and the title binding have none.
        return this.iInclude.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 271 is the VM's variable id. Any other id returns false, so callers can tell the
            // variable is not part of this layout.
            case 271:
                setIndexMainVM((IndexMainVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIndexMainVM(IndexMainVM IndexMainVM) {
        // Only stores the reference. No observation is registered and no rebind is requested.
        this.mIndexMainVM = IndexMainVM;
    }

    public IndexMainVM getIndexMainVM() {
        return this.mIndexMainVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIInclude((IncludeIndexTitleBinding) object, fieldId);
            case 1:
                return onChangeIndexMainVM((IndexMainVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and returns true. A true result makes the base class schedule a
     * rebind.
     */
    private boolean onChangeIInclude(IncludeIndexTitleBinding iInclude, int fieldId) {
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
     * Same scheme for the VM, using bit 2.
     */
    private boolean onChangeIndexMainVM(IndexMainVM indexMainVM, int fieldId) {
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

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after this object's flags are cleared.
        executeBindingsOn(this.iInclude);
    }

    public static ActivityMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainIndexBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_index, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_main_index, null, false), bindingComponent);
    }

    public static ActivityMainIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted; any other tag, or none, throws.
        if ("layout/activity_main_index_0".equals(view.getTag())) {
            return new ActivityMainIndexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the goods-recommend screen layout to a root LinearLayout, an included title binding and a
 * recycler view, and holds a RecommendVM. The static tables tell mapBindings where each view goes:
 * the title include sits inside the root at slot 1, and rv_goodslist takes slot 2. Dirty flags
 * record pending work, and the include is invalidated together with this binding. executeBindings
 * only clears the flags and runs the title's own bindings.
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

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.RecommendVM;

public class ActivityGoodsRecommendBinding extends ViewDataBinding {
    /**
     * Records that the root (slot 0) contains include_title, bound into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeTitleBinding includeTitle;
    public final CustomerRecyclerView rvGoodslist;
    private long mDirtyFlags;
    private RecommendVM mViewmodel;
    private final LinearLayout mboundView0;

    static {
        // The size 3 matches the three binding slots: root, title and recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goodslist, 2);
    }

    public ActivityGoodsRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the title include is local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree and fills an array of three views or bindings, indexed as set up in
        // the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeTitle = (IncludeTitleBinding) bindings[1];
        // Registers the include so its change events reach onFieldChange with local field id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed by bind(); it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.rvGoodslist = (CustomerRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces any earlier flags with the single value 4, including the -1 set in the
            // constructor.
            this.mDirtyFlags = 4L;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding too.
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other variable id returns false, and a value that is not a RecommendVM throws
            // ClassCastException.
            case 653:
                setViewmodel((RecommendVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewmodel(RecommendVM viewmodel) {
        // The view model is only stored; no dirty bit is set and no rebind is requested.
        this.mViewmodel = viewmodel;
    }

    public RecommendVM getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A whole-object change (field 0) on the title sets bit 1, and returning true
                    // tells the base class the change matters.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so flags raised while binding runs
            // wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeTitle);
    }

    public static ActivityGoodsRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout comes from com.renvovik.trading.R, while the view ids come from
        // com.renvovik.market.R.
        return (ActivityGoodsRecommendBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_goods_recommend, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoodsRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind() checks the root's layout tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_goods_recommend, null, false), bindingComponent);
    }

    public static ActivityGoodsRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null or different tag throws, and the message includes the
        // tag.
        if ("layout/activity_goods_recommend_0".equals(view.getTag())) {
            return new ActivityGoodsRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

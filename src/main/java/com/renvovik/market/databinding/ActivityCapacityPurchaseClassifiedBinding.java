/*
 * Binds the purchase classified screen: two recycler lists, a wrapper, a swipe refresh layout and
 * an included title layout are looked up once and exposed as fields. No variables are declared for
 * it, so setVariable rejects every id and executeBindings only clears its own dirty bits and hands
 * over to the included title binding. invalidateAll and hasPendingBindings also consult that
 * included binding, so the two stay in step. Instances come from bind or the inflate overloads,
 * which check the root view's tag first.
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
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.market.R;

public class ActivityCapacityPurchaseClassifiedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the included title at 1, and four views found by id at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in the root view (index 0), and its binding is stored at index
        // 1.
        sIncludes.setIncludes(0, new String[]{"include_title_midsearchbar"}, new int[]{1}, new int[]{R.layout.include_title_midsearchbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msrl, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_wrapper, 3);
        sViewsWithIds.put(R.id.crv_parent, 4);
        sViewsWithIds.put(R.id.crv_child, 5);
    }

    public final CustomerRecyclerView crvChild;
    public final CustomerRecyclerView crvParent;
    public final IncludeTitleMidsearchbarBinding includeTitleMidsearchbar;
    private final LinearLayout rootLayout;
    public final LinearLayout llWrapper;
    public final MultiSwipeRefreshLayout msrl;
    // bit 0: included title bar, bit 1: rebind everything
    private long mDirtyFlags = -1;

    public ActivityCapacityPurchaseClassifiedBinding(DataBindingComponent bindingComponent, View root) {
        // 1 reserves the single local field id 0, which onFieldChange maps to the included title
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        crvChild = (CustomerRecyclerView) bindings[5];
        crvParent = (CustomerRecyclerView) bindings[4];
        includeTitleMidsearchbar = (IncludeTitleMidsearchbarBinding) bindings[1];
        setContainedBinding(includeTitleMidsearchbar);
        llWrapper = (LinearLayout) bindings[3];
        rootLayout = (LinearLayout) bindings[0];
        // Only the root was located by tag, so it is the only view whose tag is cleared; the views
        // at 2 to 5 were found by id.
        rootLayout.setTag(null);
        msrl = (MultiSwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit; the constructor's call here replaces the initial
            // -1 with it.
            mDirtyFlags = 0x2L;
        }
        // The included title is invalidated too, since executeBindings rebinds it only through
        // executeBindingsOn.
        includeTitleMidsearchbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending; otherwise the answer depends on the included
            // title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleMidsearchbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared for this layout, so every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleMidsearchbar((IncludeTitleMidsearchbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitleMidsearchbar(IncludeTitleMidsearchbarBinding IncludeTitleMidsearchbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change of the whole included binding; the bit only marks work as
            // pending, since this binding has no views of its own to update.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits under the lock ends this binding's pending state; the remaining
            // work belongs to the included title, which executeBindingsOn hands over to.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleMidsearchbar);
    }

    public static ActivityCapacityPurchaseClassifiedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityPurchaseClassifiedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given component; DataBindingUtil inflates the layout and creates the binding
        // together.
        return (ActivityCapacityPurchaseClassifiedBinding) DataBindingUtil.<ActivityCapacityPurchaseClassifiedBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_purchase_classified, root, attachToRoot, bindingComponent);
    }

    public static ActivityCapacityPurchaseClassifiedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityPurchaseClassifiedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies to the new
        // root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_purchase_classified, null, false), bindingComponent);
    }

    public static ActivityCapacityPurchaseClassifiedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityPurchaseClassifiedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view with another tag or none is
        // rejected with a RuntimeException before any view is looked up.
        if (!"layout/activity_capacity_purchase_classified_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacityPurchaseClassifiedBinding(bindingComponent, view);
    }
}

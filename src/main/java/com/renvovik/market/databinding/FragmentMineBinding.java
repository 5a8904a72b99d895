/*
 * Binds the mine fragment layout, which has no variables and no observed fields; it only maps the
 * root LinearLayout and one text view into fields. The dirty flag is still tracked, so
 * hasPendingBindings reports true until the first executeBindings pass clears it, and that pass
 * updates no views. The inflate and bind factories require the root view's tag to match this
 * layout.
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
import android.widget.TextView;

import com.renvovik.market.R;

public class FragmentMineBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view is found by its id at slot 1 of the two-slot bindings array; the root is
        // slot 0.
        sViewsWithIds.put(R.id.tv_capacity_supply_commodity_manage, 1);
    }

    /**
     * -1 counts every bit as dirty until invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootView;
    public final TextView tvCapacitySupplyCommodityManage;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local field slots, consistent with onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        this.tvCapacitySupplyCommodityManage = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only resets the flags; with nothing bound, this is what makes hasPendingBindings
            // turn false.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view with any other tag, or with none, throws rather than being bound.
        if ("layout/fragment_mine_0".equals(view.getTag())) {
            return new FragmentMineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

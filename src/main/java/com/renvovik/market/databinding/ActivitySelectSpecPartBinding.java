/*
 * Binds the spec-part selection screen: a root layout holding the shared title include, a confirm
 * button and a CustomerRecyclerView, with no layout variables of its own. The only tracked state
 * is the included title. executeBindings clears its own dirty bits, then runs the title binding.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;

public class ActivitySelectSpecPartBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final IncludeTitleBinding iTitle;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final CustomerRecyclerView recyclerView;

    static {
        // The array has 4 slots: the root at 0, the included title at 1, and the button and list
        // at 2 and 3, found by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActivitySelectSpecPartBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, the included title, handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[2];
        this.iTitle = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (CustomerRecyclerView) bindings[3];
        setRootTag(root);
        // invalidateAll sets the dirty bits to 2, so hasPendingBindings reports true until the
        // first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the title as well makes the next pass rebind both layouts.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the title has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.iTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change of the title (field id 0) sets bit 1 and leads to a rebind. Other
     * field ids are ignored.
     */
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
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
     * No expressions depend on the dirty bits here, so the pass only clears them before delegating
     * to the title binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.iTitle);
    }

    public static ActivitySelectSpecPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit component. The three-argument form passes the default one.
     */
    public static ActivitySelectSpecPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectSpecPartBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_select_spec_part, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectSpecPartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectSpecPartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_select_spec_part, null, false), bindingComponent);
    }

    public static ActivitySelectSpecPartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view that lacks the activity_select_spec_part binding tag with a
     * RuntimeException.
     */
    public static ActivitySelectSpecPartBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_select_spec_part_0".equals(view.getTag())) {
            return new ActivitySelectSpecPartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

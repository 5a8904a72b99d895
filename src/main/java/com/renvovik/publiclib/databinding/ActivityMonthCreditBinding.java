/*
 * Binds the month-credit layout, which declares no variables of its own. It collects the root, the
 * included title binding, the no-data text and the recycler view, and each rebind only runs the
 * included title binding. The dirty mask tracks a title change (1) and a full rebind (2);
 * invalidateAll and the title's change callback are the only places that set it.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;

public class ActivityMonthCreditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final CustomerRecyclerView crv;

    public final IncludeTitleBinding iTitle;

    private final LinearLayout mboundView0;

    public final TextView tvNoData;

    private long mDirtyFlags = -1L;

    public ActivityMonthCreditBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observable local field: id 0, the title binding.
        super(bindingComponent, root, 1);
        // 4 slots: 0 root, 1 title include, 2 tvNoData, 3 crv.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.iTitle = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvNoData and crv are found by id and only exposed as fields; no binding step here
        // updates them.
        this.tvNoData = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with just the full-rebind bit, then invalidates the title
            // binding too, so both rebind together.
            this.mDirtyFlags = 2;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when the own mask is nonzero or the title binding still has updates.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Declares no variables, so every id is reported as unhandled with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only the whole-object change (property id 0) sets bit 1 and asks for a rebind.
     */
    private boolean onChangeITitle(IncludeTitleBinding title, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Clearing the mask here is what lets hasPendingBindings report false after a pass, as
        // long as the title has nothing pending.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title binding runs on every pass.
        executeBindingsOn(this.iTitle);
    }

    /**
     * Inflates through DataBindingUtil with the default component.
     */
    public static ActivityMonthCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMonthCreditBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_month_credit, root, attachToRoot, bindingComponent);
    }

    public static ActivityMonthCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the root to bind for the tag check.
     */
    public static ActivityMonthCreditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_month_credit, null, false), bindingComponent);
    }

    public static ActivityMonthCreditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not this layout's tag throws a RuntimeException.
     */
    public static ActivityMonthCreditBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_month_credit_0".equals(view.getTag())) {
            return new ActivityMonthCreditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 4 slots: the include goes at slot 1 under the root, tv_no_data at 2 and crv at 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_no_data, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
    }
}

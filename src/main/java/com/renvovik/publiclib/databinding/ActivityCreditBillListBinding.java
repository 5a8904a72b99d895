/*
 * Binds the credit bill list screen, which takes no variables. It captures the root layout, the
 * title include, the no-data text and a CustomerRecyclerView, and it forwards invalidation,
 * pending-binding checks and binding passes to the title binding. This class puts no data into its
 * own views, so content reaches them only through code that uses the public fields. The static
 * inflate and bind methods create the binding after checking that the root view carries this
 * layout's tag.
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

public class ActivityCreditBillListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomerRecyclerView crv;
    public final IncludeTitleBinding iTitle;
    /**
     * Bit 1 marks a title change and bit 2 a full invalidation; apart from hasPendingBindings,
     * nothing reads them.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvNoData;

    public ActivityCreditBillListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by the title binding under local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: 0 root, 1 title include, 2 no-data text, 3 recycler view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.iTitle = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoData = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title layout is included under the root and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_data, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, so hasPendingBindings reports true until the next pass.
            this.mDirtyFlags = 2L;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is still pending while the included title has unbound work.
        return this.iTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeITitle((IncludeTitleBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A title change only marks this binding dirty; the title itself refreshes
                    // through executeBindingsOn.
                    this.mDirtyFlags |= 1;
                }
                result = true;
                break;
        }

        return result;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole local pass, because no view here takes bound data.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included title's bindings.
        executeBindingsOn(this.iTitle);
    }

    public static ActivityCreditBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditBillListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreditBillListBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_credit_bill_list,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditBillListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditBillListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_credit_bill_list, null, false),
                bindingComponent);
    }

    public static ActivityCreditBillListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditBillListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // actually found.
        if ("layout/activity_credit_bill_list_0".equals(view.getTag())) {
            return new ActivityCreditBillListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the multiple-attributes screen: a root RelativeLayout, an inner LinearLayout holding an
 * included title layout, a done label, a container for more entries and a wheel picker. There are
 * no variables, so setVariable and onFieldChange always return false. The constructor maps six
 * slots and adopts the title binding as a child. The invalidate, pending and execute calls each
 * act on this object first and then on that child.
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

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;

public class ActivityMultipleAttributesBinding extends ViewDataBinding {
    /**
     * Six slots: the root at 0, the inner layout at 1, the include at 2 and the three ids below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llNewMore;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IncludeTitleBinding mboundView11;
    public final TextView tvDone;
    public final WheelPickerView wpv;

    static {
        sViewsWithIds = new SparseIntArray();
        // The include sits inside the view at slot 1, not inside the root, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds.put(R.id.tv_done, 3);
        sViewsWithIds.put(R.id.ll_new_more, 4);
        // The wheel picker's id comes from com.renvovik.trading.R. The other ids come from this
        // module's R.
        sViewsWithIds.put(com.renvovik.trading.R.id.wpv, 5);
    }

    public ActivityMultipleAttributesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The flags start fully set, and invalidateAll then narrows them to the single bit this
        // layout uses.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llNewMore = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The root and the inner layout are captured only so their tags can be cleared; neither is
        // exposed.
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleBinding) bindings[2];
        // Registers the title binding as a child, so it is rebound when this one executes.
        setContainedBinding(this.mboundView11);
        this.tvDone = (TextView) bindings[3];
        this.wpv = (WheelPickerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit stands for the whole layout.
            this.mDirtyFlags = 1;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here too.
        return this.mboundView11.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Clearing the flags leaves nothing to apply locally, so the only effect is running the
        // child's bindings.
        executeBindingsOn(this.mboundView11);
    }

    public static ActivityMultipleAttributesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMultipleAttributesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMultipleAttributesBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_multiple_attributes, root, attachToRoot, bindingComponent);
    }

    public static ActivityMultipleAttributesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMultipleAttributesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and relies on bind to verify the tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_multiple_attributes, null, false), bindingComponent);
    }

    public static ActivityMultipleAttributesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMultipleAttributesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, fails here with a RuntimeException
        // naming the tag.
        if ("layout/activity_multiple_attributes_0".equals(view.getTag())) {
            return new ActivityMultipleAttributesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

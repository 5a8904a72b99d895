/*
 * Wraps an inflated normal_dialog tree: a private LinearLayout root with title and content
 * containers, two buttons and a divider view. Construction maps 6 slots once and schedules a pass.
 * With no variables or observables, that pass only resets the dirty flag. Callers fill the
 * containers and wire the buttons through the public fields.
 */
package com.renvovik.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.commonlib.R;

/**
 * Binds normal_dialog: title row, content area (callers add their views to llContent) and two buttons. No variables.
 */
public class NormalDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 5 in layout order. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 at construction, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final Button btnNegtive;
    public final Button btnPositive;
    public final LinearLayout llContent;
    public final LinearLayout llTitle;
    private final LinearLayout mboundView0;
    /**
     * Declared as a plain View, so any view type at v_line passes the cast below.
     */
    public final View vLine;

    static {
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.btn_negtive, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }

    public NormalDialogBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Walks the tree once for 6 slots: the root plus the five ids above.
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout tag after mapping. Binding the same root again through bind then
        // fails the check.
        this.mboundView0.setTag(null);
        this.llTitle = ((LinearLayout) bindings[1]);
        this.llContent = ((LinearLayout) bindings[2]);
        this.btnNegtive = ((Button) bindings[3]);
        this.vLine = ((View) bindings[4]);
        this.btnPositive = ((Button) bindings[5]);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static NormalDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NormalDialogBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's tag. Anything else throws with the found tag in the
        // message.
        if (!"layout/normal_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalDialogBinding(dataBindingComponent, view);
    }

    public static NormalDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NormalDialogBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates detached, with a null parent, so the root's layout parameters are not resolved.
        return bind(inflater.inflate(R.layout.normal_dialog, null, false), component);
    }

    public static NormalDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static NormalDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil picks this class from the layout id. attachToParent decides whether the
        // root is added to parent.
        return (NormalDialogBinding) DataBindingUtil.inflate(inflater, R.layout.normal_dialog, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables: any id is refused.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and executeBindings' reset from interleaving.
            // requestRebind is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

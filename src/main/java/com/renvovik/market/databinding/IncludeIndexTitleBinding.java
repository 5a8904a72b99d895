/*
 * Wraps the inflated include_index_title layout and gives callers typed references to its top
 * spacer, title row, return and message icons, notice badge, search view and shadow. The
 * constructor maps eight slots, clears the root's binding tag and requests one pass through
 * invalidateAll. Every static inflate and bind overload ends in the constructor. No variable or
 * expression exists, so executeBindings only resets the dirty flag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.market.R;

/**
 * Binds include_index_title, the title bar of the home pages (status-bar spacer, search box,
 * message icon and badge, shadow). No variables.
 */
public class IncludeIndexTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id-only view is assigned a slot from 1 to 7, matching the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flags start at -1, every bit set, so a pass is reported as pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final View vMarginTop;
    public final RelativeLayout llTitle;
    public final ImageView ivReturn;
    public final View vSearch;
    public final ImageView ivMessage;
    public final ImageView ivNotice;
    public final View vShadow;

    static {
        sViewsWithIds.put(R.id.v_margin_top, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.iv_return, 3);
        sViewsWithIds.put(R.id.v_search, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.iv_notice, 6);
        sViewsWithIds.put(R.id.v_shadow, 7);
    }

    public IncludeIndexTitleBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Eight slots: 0 is the root LinearLayout, and 1 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        // vMarginTop, vSearch and vShadow are kept as plain View, so any view type in the layout
        // fits these casts.
        this.vMarginTop = ((View) bindings[1]);
        this.llTitle = ((RelativeLayout) bindings[2]);
        this.ivReturn = ((ImageView) bindings[3]);
        this.vSearch = ((View) bindings[4]);
        this.ivMessage = ((ImageView) bindings[5]);
        this.ivNotice = ((ImageView) bindings[6]);
        this.vShadow = ((View) bindings[7]);
        setRootTag(view);
        invalidateAll();
    }

    public static IncludeIndexTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeIndexTitleBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must be tagged "layout/include_index_title_0"; a view from another layout makes
        // this throw.
        if (!"layout/include_index_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeIndexTitleBinding(dataBindingComponent, view);
    }

    public static IncludeIndexTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeIndexTitleBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent with attach false gives a detached root, which bind then checks.
        return bind(inflater.inflate(R.layout.include_index_title, null, false), component);
    }

    public static IncludeIndexTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeIndexTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil inflates into the parent and builds the binding from the layout's tag.
        return (IncludeIndexTitleBinding) DataBindingUtil.inflate(inflater, R.layout.include_index_title, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state, since nothing is bound to apply.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable exists in this layout, so every id is rejected.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices: the binding has only a single kind of pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }
}

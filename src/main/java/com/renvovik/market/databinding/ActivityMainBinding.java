/*
 * Wraps the main activity layout in a binding object that gives typed access to its tab host, root
 * layout, tab strip, divider and tab content frame. The constructor uses the static id table and
 * mapBindings once to turn the inflated tree into fields. The layout declares no variables, so
 * setVariable and onFieldChange always decline and executeBindings only clears the dirty flag.
 * Every inflate and bind factory ends in the constructor, either through DataBindingUtil or
 * through bind, which first checks the root view's tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import com.renvovik.commonlib.view.MyFragmentTabHost;
import com.renvovik.market.R;

public class ActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final View line;
    public final MyFragmentTabHost mfth;
    public final RelativeLayout rlMain;
    public final FrameLayout tabcontent;
    public final TabWidget tabs;
    private long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root view,
        // which has no entry here and becomes mfth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(android.R.id.tabs, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(android.R.id.tabcontent, 4);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.line = (View) bindings[3];
        this.mfth = (MyFragmentTabHost) bindings[0];
        // Clears the root's tag once the tag has been matched and the view captured.
        this.mfth.setTag(null);
        this.rlMain = (RelativeLayout) bindings[1];
        this.tabcontent = (FrameLayout) bindings[4];
        this.tabs = (TabWidget) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout dirty, and any nonzero value makes
            // hasPendingBindings report true.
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
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the flags, because there are no variables to push into the views.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout is taken from com.renvovik.trading.R, while the view ids come from
        // com.renvovik.market.R and android.R.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root tag this layout carries. A view from another layout, or one with
        // no tag, falls through to the exception, whose message then shows that tag or null.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the fragment tab host test layout: the constructor maps the tab host root and its standard
 * tabcontent and tabs children, then schedules a pass. It keeps one view model reference and a
 * two-bit dirty state, 0x1 for a view model change and 0x2 for a full refresh. executeBindings
 * writes to no view; a pass only consumes those bits, after which hasPendingBindings reports
 * false.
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
import android.widget.TabWidget;

import com.renvovik.commonlib.view.MyFragmentTabHost;
import com.renvovik.market.business.viewmodel.TestMainVM;

public class ActivityTestFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // android.R.id.tabcontent and android.R.id.tabs are the platform ids a tab host looks up
        // for its content frame and tab strip, so these children are found by id at indices 1 and
        // 2.
        sViewsWithIds.put(android.R.id.tabcontent, 1);
        sViewsWithIds.put(android.R.id.tabs, 2);
    }
    public final MyFragmentTabHost mfth;
    public final FrameLayout tabcontent;
    public final TabWidget tabs;
    private TestMainVM mViewmodel;
    private long mDirtyFlags = -1L;

    public ActivityTestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mfth = (MyFragmentTabHost) bindings[0];
        // The root is found by its binding tag, so that tag is cleared; the id-mapped children
        // keep theirs.
        this.mfth.setTag(null);
        this.tabcontent = (FrameLayout) bindings[1];
        this.tabs = (TabWidget) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit; the pass this schedules reads nothing from the view model
            // and just clears the bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // binding id of the "viewmodel" variable
            case 653 :
                setViewmodel((TestMainVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(TestMainVM viewmodel) {
        // Only stores the reference, with no registration, no dirty bit and no rebind request, so
        // replacing the view model does not by itself schedule a pass.
        this.mViewmodel = viewmodel;
    }
    public TestMainVM getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((TestMainVM) object, fieldId);
        }
        return false;
    }
    /**
     * Runs only for an object registered in slot 0; a field id 0 change sets bit 0x1 and returns
     * true so a rebind is requested.
     */
    private boolean onChangeViewmodel(TestMainVM viewmodel, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // Clearing the flags under the lock is what lets hasPendingBindings return false after a
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTestFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; the inflater also uses
        // root to build the new view's layout params.
        return (ActivityTestFragmentBinding)DataBindingUtil.<ActivityTestFragmentBinding>inflate(inflater, com.renvovik.market.R.layout.activity_test_fragment, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_test_fragment, null, false), bindingComponent);
    }
    public static ActivityTestFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestFragmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws a RuntimeException.
        if (!"layout/activity_test_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestFragmentBinding(bindingComponent, view);
    }
}

/*
 * Binds the factory-list screen: a root LinearLayout with title views (a Toolbar, title texts, a
 * search button and a message-count text), a split line, a CustomerRecyclerView for the list and a
 * no-data text. The constructor fills every view field from an eleven-slot array. The binding has
 * no variables or observed fields, so setVariable rejects every id and executeBindings only clears
 * the dirty flags. Every static inflate overload ends in bind or DataBindingUtil.inflate, and bind
 * checks the root's layout tag before it builds the binding.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFactoryListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 2 to 9. Slot 0 is the root, slot 1 the title and slot 10 the split line.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.toolbar, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_base_title, 3);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_title_left, 4);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.ib_search, 5);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_title_right, 6);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_msg_num, 7);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.crv_factory_list, 8);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_no_data, 9);
    }
    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crvFactoryList;
    public final android.widget.ImageButton ibSearch;
    public final android.widget.LinearLayout includeTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.view.View splitLineFull;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBaseTitle;
    public final android.widget.TextView tvMsgNum;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvTitleLeft;
    public final android.widget.TextView tvTitleRight;

    private long mDirtyFlags = -1L;

    public ActivityFactoryListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root, the title container and the split line have no entry in sViewsWithIds, so
        // mapBindings finds them by their tags; the rest are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.crvFactoryList = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[8];
        this.ibSearch = (android.widget.ImageButton) bindings[5];
        this.includeTitle = (android.widget.LinearLayout) bindings[1];
        // Clears the marker tags only on the three views found by tag; the id-mapped views keep
        // theirs.
        this.includeTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splitLineFull = (android.view.View) bindings[10];
        this.splitLineFull.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvBaseTitle = (android.widget.TextView) bindings[3];
        this.tvMsgNum = (android.widget.TextView) bindings[7];
        this.tvNoData = (android.widget.TextView) bindings[9];
        this.tvTitleLeft = (android.widget.TextView) bindings[4];
        this.tvTitleRight = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here can become dirty on its own, and
                // setting it makes sure one rebind pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // Every variable id is rejected with false, since this binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags under the lock, which is all this pass does, since no view takes a
            // bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFactoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When a parent is given and attachToRoot is true, DataBindingUtil attaches the inflated
        // root to it. The cast expects this layout to produce an ActivityFactoryListBinding.
        return (ActivityFactoryListBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_factory_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityFactoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached and gets no container layout params
        // before bind checks its tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_factory_list, null, false), bindingComponent);
    }

    public static ActivityFactoryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/activity_factory_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFactoryListBinding(bindingComponent, view);
    }
}

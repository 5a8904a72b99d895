/*
 * Wraps the inflated include_resultlist_searchbar layout, exposes its SearchTitleBar and holds two
 * variables: a GoodsSearchResultBindBean and a GoodsSearchResultListVM. setVariable routes id 543
 * to setSearchbar and id 656 to setVm, and each setter only stores the reference. The constructor
 * maps two slots, clears the root's binding tag and schedules one pass. executeBindings reads
 * neither variable and only resets the dirty flag.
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
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.market.R;
import com.renvovik.market.bean.common.GoodsSearchResultBindBean;
import com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM;

/**
 * Binds include_resultlist_searchbar, the search bar of the goods result list, with the bind bean and the list view model.
 */
public class IncludeResultlistSearchbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one id-only view, stb_goods_title, in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at the start, so a pending pass is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final SearchTitleBar stbGoodsTitle;
    private GoodsSearchResultBindBean mSearchbar;
    private GoodsSearchResultListVM mVm;

    static {
        sViewsWithIds.put(R.id.stb_goods_title, 1);
    }

    public IncludeResultlistSearchbarBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the search bar.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.stbGoodsTitle = ((SearchTitleBar) bindings[1]);
        setRootTag(view);
        invalidateAll();
    }

    public void setSearchbar(GoodsSearchResultBindBean Searchbar) {
        // Stores the reference only; no flag changes and no rebind is requested.
        this.mSearchbar = Searchbar;
    }

    public GoodsSearchResultBindBean getSearchbar() {
        return mSearchbar;
    }

    public void setVm(GoodsSearchResultListVM Vm) {
        // Like setSearchbar, this keeps the object for getVm and does nothing more.
        this.mVm = Vm;
    }

    public GoodsSearchResultListVM getVm() {
        return mVm;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 543:
                // A value of the wrong type throws ClassCastException; null is accepted.
                setSearchbar((GoodsSearchResultBindBean) variable);
                return true;
            case 656:
                setVm((GoodsSearchResultListVM) variable);
                return true;
        }
        // Any id other than 543 or 656 is reported as not belonging to this layout.
        return false;
    }

    public static IncludeResultlistSearchbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeResultlistSearchbarBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the tag "layout/include_resultlist_searchbar_0", otherwise this
        // throws.
        if (!"layout/include_resultlist_searchbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeResultlistSearchbarBinding(dataBindingComponent, view);
    }

    public static IncludeResultlistSearchbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeResultlistSearchbarBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent, so the root comes back detached and goes through bind.
        return bind(inflater.inflate(R.layout.include_resultlist_searchbar, null, false), component);
    }

    public static IncludeResultlistSearchbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeResultlistSearchbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil inflates into the given parent and builds the binding from the layout's
        // tag.
        return (IncludeResultlistSearchbarBinding) DataBindingUtil.inflate(inflater, R.layout.include_resultlist_searchbar, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags without touching the views or the stored variables.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks a full pass as due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}

/*
 * Binds the product search layout to a ProductSearchVM so that four clickable views forward taps
 * to the view model: ivClear, tvBn, tvCancel and tvName. The constructor maps the inflated view
 * tree into fields once and then marks everything dirty. setViewmodel stores the model and sets
 * bit 1 of mDirtyFlags, and invalidateAll sets bit 2. executeBindings later reads and clears those
 * bits under the instance lock and attaches the listeners again. The four nested listener classes
 * are cached on the binding and only pointed at the current model, so replacing the model
 * allocates no new listeners.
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
import android.widget.TextView;

import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.ProductSearchVM;

public class ActivityProductSearchBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. The static block puts slots 6 to 14 here,
     * found by id, while slots 0 to 5 are the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SearchEditText etSearch;
    public final ImageView ivClear;
    public final ImageView jivCursor;
    public final LinearLayout llSearchType;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation, and executeBindings acts on
     * either one (mask 3). Read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private ProductSearchVM mViewmodel;
    /**
     * Created lazily in executeBindings and reused on every later pass, each one holding the model
     * it forwards clicks to.
     */
    private OnClickListenerImpl3 mViewmodelCancelSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelOnBnOnclickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnNameOnclickAndroidViewViewOnClickListener;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final PredicateLayout plSearchHistory;
    public final PredicateLayout plSearchHot;
    public final LinearLayout rlHistory;
    public final LinearLayout rlHotSearch;
    public final RelativeLayout rlSearch;
    public final RelativeLayout rlSearchWrapper;
    public final TextView tvBn;
    public final TextView tvCancel;
    public final TextView tvName;

    /**
     * Forwards clicks to cancelSearch; executeBindings attaches it to tvCancel.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ProductSearchVM viewModel;

        /**
         * Returns null for a null model, so executeBindings installs no listener and the view's
         * click handler is cleared instead of one being kept that calls into a null model.
         */
        public OnClickListenerImpl3 setViewModel(ProductSearchVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View view) {
            this.viewModel.cancelSearch(view);
        }
    }

    /**
     * Forwards clicks to onClearHistoryClick; attached to ivClear.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ProductSearchVM viewModel;

        public OnClickListenerImpl2 setViewModel(ProductSearchVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View view) {
            this.viewModel.onClearHistoryClick(view);
        }
    }

    /**
     * Forwards clicks to onNameOnclick; attached to tvName.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProductSearchVM viewModel;

        public OnClickListenerImpl1 setViewModel(ProductSearchVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View view) {
            this.viewModel.onNameOnclick(view);
        }
    }

    /**
     * Forwards clicks to onBnOnclick; attached to tvBn.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductSearchVM viewModel;

        public OnClickListenerImpl setViewModel(ProductSearchVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View view) {
            this.viewModel.onBnOnclick(view);
        }
    }

    static {
        // mapBindings looks these ids up in the tree and stores each view at the paired index,
        // e.g. et_search lands in bindings[9] and becomes etSearch.
        sViewsWithIds.put(R.id.ll_search_type, 6);
        sViewsWithIds.put(R.id.rl_search_wrapper, 7);
        sViewsWithIds.put(R.id.rl_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.jiv_cursor, 10);
        sViewsWithIds.put(R.id.rl_history, 11);
        sViewsWithIds.put(R.id.pl_search_history, 12);
        sViewsWithIds.put(R.id.rl_hot_search, 13);
        sViewsWithIds.put(R.id.pl_search_hot, 14);
    }

    public ActivityProductSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Returns 15 slots: index 0 is the root LinearLayout, 1 to 5 are views marked with binding
        // tags, and 6 to 14 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.etSearch = (SearchEditText) bindings[9];
        this.ivClear = (ImageView) bindings[5];
        // Tags used to find bound views are cleared once the views are mapped.
        this.ivClear.setTag(null);
        this.jivCursor = (ImageView) bindings[10];
        this.llSearchType = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.plSearchHistory = (PredicateLayout) bindings[12];
        this.plSearchHot = (PredicateLayout) bindings[14];
        this.rlHistory = (LinearLayout) bindings[11];
        this.rlHotSearch = (LinearLayout) bindings[13];
        this.rlSearch = (RelativeLayout) bindings[8];
        this.rlSearchWrapper = (RelativeLayout) bindings[7];
        this.tvBn = (TextView) bindings[3];
        this.tvBn.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvCancel.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first executeBindings; no click listener is attached before it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which still passes the mask 3 check in executeBindings.
            this.mDirtyFlags = 2;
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

    /**
     * Only variable id 653 is accepted and passed to setViewmodel; any other id returns false so
     * the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 653:
                setViewmodel((ProductSearchVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null model is allowed: the next executeBindings then detaches all four click listeners.
     */
    public void setViewmodel(ProductSearchVM viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(653);
        super.requestRebind();
    }

    public ProductSearchVM getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * Nothing is registered for observation, so no field change ever requires a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flags are read and reset together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl2 viewmodelOnClearHistoryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnNameOnclickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewmodelOnBnOnclickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelCancelSearchAndroidViewViewOnClickListener = null;
        ProductSearchVM viewmodel = this.mViewmodel;
        // With a model, each cached listener is created on first use and pointed at the current
        // model; with a null model the four locals stay null.
        if ((dirtyFlags & 3) != 0 && viewmodel != null) {
            OnClickListenerImpl viewmodelOnBnOnclickAndroidViewViewOnClickListener2 = this.mViewmodelOnBnOnclickAndroidViewViewOnClickListener;
            if (viewmodelOnBnOnclickAndroidViewViewOnClickListener2 == null) {
                viewmodelOnBnOnclickAndroidViewViewOnClickListener2 = new OnClickListenerImpl();
                this.mViewmodelOnBnOnclickAndroidViewViewOnClickListener = viewmodelOnBnOnclickAndroidViewViewOnClickListener2;
            }
            viewmodelOnBnOnclickAndroidViewViewOnClickListener = viewmodelOnBnOnclickAndroidViewViewOnClickListener2.setViewModel(viewmodel);
            OnClickListenerImpl1 viewmodelOnNameOnclickAndroidViewViewOnClickListener2 = this.mViewmodelOnNameOnclickAndroidViewViewOnClickListener;
            if (viewmodelOnNameOnclickAndroidViewViewOnClickListener2 == null) {
                viewmodelOnNameOnclickAndroidViewViewOnClickListener2 = new OnClickListenerImpl1();
                this.mViewmodelOnNameOnclickAndroidViewViewOnClickListener = viewmodelOnNameOnclickAndroidViewViewOnClickListener2;
            }
            viewmodelOnNameOnclickAndroidViewViewOnClickListener = viewmodelOnNameOnclickAndroidViewViewOnClickListener2.setViewModel(viewmodel);
            OnClickListenerImpl2 viewmodelOnClearHistoryClickAndroidViewViewOnClickListener2 = this.mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener;
            if (viewmodelOnClearHistoryClickAndroidViewViewOnClickListener2 == null) {
                viewmodelOnClearHistoryClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl2();
                this.mViewmodelOnClearHistoryClickAndroidViewViewOnClickListener = viewmodelOnClearHistoryClickAndroidViewViewOnClickListener2;
            }
            viewmodelOnClearHistoryClickAndroidViewViewOnClickListener = viewmodelOnClearHistoryClickAndroidViewViewOnClickListener2.setViewModel(viewmodel);
            OnClickListenerImpl3 viewmodelCancelSearchAndroidViewViewOnClickListener2 = this.mViewmodelCancelSearchAndroidViewViewOnClickListener;
            if (viewmodelCancelSearchAndroidViewViewOnClickListener2 == null) {
                viewmodelCancelSearchAndroidViewViewOnClickListener2 = new OnClickListenerImpl3();
                this.mViewmodelCancelSearchAndroidViewViewOnClickListener = viewmodelCancelSearchAndroidViewViewOnClickListener2;
            }
            viewmodelCancelSearchAndroidViewViewOnClickListener = viewmodelCancelSearchAndroidViewViewOnClickListener2.setViewModel(viewmodel);
        }
        // Runs for either dirty bit, so a null model also reaches this block and clears the
        // listeners.
        if ((dirtyFlags & 3) != 0) {
            this.ivClear.setOnClickListener(viewmodelOnClearHistoryClickAndroidViewViewOnClickListener);
            this.tvBn.setOnClickListener(viewmodelOnBnOnclickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(viewmodelCancelSearchAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(viewmodelOnNameOnclickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default DataBindingComponent and attaches the inflated view to root only when
     * attachToRoot is true.
     */
    public static ActivityProductSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout, and the cast relies on that
        // layout mapping to this class.
        return (ActivityProductSearchBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_product_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_product_search, null, false), bindingComponent);
    }

    public static ActivityProductSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, including one
        // with no tag, raises RuntimeException.
        if ("layout/activity_product_search_0".equals(view.getTag())) {
            return new ActivityProductSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

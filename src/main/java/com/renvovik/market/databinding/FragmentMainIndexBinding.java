/*
 * Binds the main index fragment layout to an IndexMainVM, so that taps on four text views call the
 * view model's start methods. The constructor maps the inflated view tree into typed fields.
 * Setting the view model, or a whole-object change on it, marks the binding dirty, and the next
 * executeBindings pass installs the click listeners. Dirty state lives in mDirtyFlags, a bit set
 * guarded by synchronizing on the binding: bit 1 for the included title binding, bit 2 for the
 * view model and bit 4 for a full invalidation. invalidateAll, hasPendingBindings and
 * executeBindings each also pass through to the included title's own binding, and the static
 * inflate and bind factories check the root view's tag before constructing.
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

import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.view.CustomScrollView;
import com.renvovik.commonlib.view.ScrollSwipeRefreshLayout;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.IndexMainVM;

public class FragmentMainIndexBinding extends ViewDataBinding {
    /**
     * Declares one include at the root (index 0): the include_index_title layout goes into slot 5
     * of the 11-slot bindings array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Maps ids of views that carry no expressions to their slots, so mapBindings puts swipe,
     * scroll, page_view, ll_module and iv_smart_park at slots 6 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_index_title"}, new int[]{5}, new int[]{R.layout.include_index_title});
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.page_view, 8);
        sViewsWithIds.put(R.id.ll_module, 9);
        sViewsWithIds.put(R.id.iv_smart_park, 10);
    }

    /**
     * Child binding for the included title; it is registered as a contained binding so that its
     * changes and pending work are tied to this binding.
     */
    public final IncludeIndexTitleBinding iInclude;
    public final ImageView ivSmartPark;
    public final LinearLayout llModule;
    /**
     * Each listener is created the first time a non-null view model is bound and then reused;
     * later passes only swap the view model it holds.
     */
    private OnClickListenerImpl2 mIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mIndexMainVMStartPartIndexAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mIndexMainVMStartServiceIndexAndroidViewViewOnClickListener;
    private OnClickListenerImpl mIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1;
    private IndexMainVM mIndexMainVM;
    private final RelativeLayout rootView;
    public final RollPagerView pageView;
    public final CustomScrollView scroll;
    public final ScrollSwipeRefreshLayout swipe;
    public final TextView tvCapacity;
    public final TextView tvPart;
    public final TextView tvService;
    public final TextView tvService1;

    public FragmentMainIndexBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local field slots: slot 0 is the include and slot 1 is
        // the view model, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns views by slot: 0 is the root, 1 to 4 are the
        // clickable text views, 5 is the include and 6 to 10 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.iInclude = (IncludeIndexTitleBinding) bindings[5];
        setContainedBinding(this.iInclude);
        this.ivSmartPark = (ImageView) bindings[10];
        this.llModule = (LinearLayout) bindings[9];
        this.rootView = (RelativeLayout) bindings[0];
        // Views bound by expressions have their layout tags cleared, and setRootTag then stores
        // this binding on the root view.
        this.rootView.setTag(null);
        this.pageView = (RollPagerView) bindings[8];
        this.scroll = (CustomScrollView) bindings[7];
        this.swipe = (ScrollSwipeRefreshLayout) bindings[6];
        this.tvCapacity = (TextView) bindings[2];
        this.tvCapacity.setTag(null);
        this.tvPart = (TextView) bindings[1];
        this.tvPart.setTag(null);
        this.tvService = (TextView) bindings[4];
        this.tvService.setTag(null);
        this.tvService1 = (TextView) bindings[3];
        this.tvService1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the listeners get set, to null while no view model is
        // present.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 alone is the full-invalidation bit;
            // executeBindings tests mask 6, and 4 & 6 = 4 is non-zero, so the listeners are
            // re-applied.
            this.mDirtyFlags = 4;
        }
        this.iInclude.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is consulted only when this binding has no dirty bits of its
        // own.
        return this.iInclude.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 271 is the id under which this binding accepts the IndexMainVM; every other id
            // returns false.
            case 271:
                setIndexMainVM((IndexMainVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIndexMainVM(IndexMainVM IndexMainVM) {
        // Puts the model in observed slot 1 so that its change notifications reach
        // onChangeIndexMainVM.
        updateRegistration(1, IndexMainVM);
        this.mIndexMainVM = IndexMainVM;
        synchronized (this) {
            // Bit 2 falls inside executeBindings' mask 6, so the next pass rebuilds the listeners
            // for this model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    public IndexMainVM getIndexMainVM() {
        return this.mIndexMainVM;
    }

    /**
     * localFieldId is the slot the object was registered under, 0 for the include and 1 for the
     * view model; returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIInclude((IncludeIndexTitleBinding) object, fieldId);
            case 1:
                return onChangeIndexMainVM((IndexMainVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIInclude(IncludeIndexTitleBinding IInclude, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change (BR._all). Only that case sets bit 1;
            // notifications for specific properties return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIndexMainVM(IndexMainVM IndexMainVM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets the same bit 2 as setIndexMainVM, so a whole-object change on the model
                    // re-applies the click listeners.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl oldIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 oldIndexMainVMStartServiceIndexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 oldIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener = null;
        IndexMainVM indexMainVM = this.mIndexMainVM;
        OnClickListenerImpl3 oldIndexMainVMStartPartIndexAndroidViewViewOnClickListener = null;
        // Mask 6 is bit 2 (view model) or bit 4 (invalidate all). With a null model the four
        // locals stay null, and the block below clears the listeners.
        if ((6 & dirtyFlags) != 0 && indexMainVM != null) {
            if (this.mIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener == null) {
                this.mIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setViewModel returns the listener itself for a non-null model, so each local here
            // ends up holding its listener.
            oldIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener = this.mIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener.setViewModel(indexMainVM);
            if (this.mIndexMainVMStartServiceIndexAndroidViewViewOnClickListener == null) {
                this.mIndexMainVMStartServiceIndexAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            oldIndexMainVMStartServiceIndexAndroidViewViewOnClickListener = this.mIndexMainVMStartServiceIndexAndroidViewViewOnClickListener.setViewModel(indexMainVM);
            if (this.mIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener == null) {
                this.mIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            oldIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener = this.mIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener.setViewModel(indexMainVM);
            if (this.mIndexMainVMStartPartIndexAndroidViewViewOnClickListener == null) {
                this.mIndexMainVMStartPartIndexAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            oldIndexMainVMStartPartIndexAndroidViewViewOnClickListener = this.mIndexMainVMStartPartIndexAndroidViewViewOnClickListener.setViewModel(indexMainVM);
        }
        // Also runs for a null model: after setIndexMainVM(null), bit 2 is set and each text view
        // gets a null listener.
        if ((6 & dirtyFlags) != 0) {
            // tvCapacity goes to startCapacityIndex, tvPart to startPartIndex, tvService to
            // startServiceIndex and tvService1 to startWebViewActivity.
            this.tvCapacity.setOnClickListener(oldIndexMainVMStartCapacityIndexAndroidViewViewOnClickListener);
            this.tvPart.setOnClickListener(oldIndexMainVMStartPartIndexAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(oldIndexMainVMStartServiceIndexAndroidViewViewOnClickListener);
            this.tvService1.setOnClickListener(oldIndexMainVMStartWebViewActivityAndroidViewViewOnClickListener);
        }
        // Runs the included title binding's pending work inside this same pass.
        executeBindingsOn(this.iInclude);
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static FragmentMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMainIndexBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.fragment_main_index, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the detached view to bind for
        // the tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_main_index, null, false), bindingComponent);
    }

    public static FragmentMainIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout this view came from. Any other tag, null included, throws,
        // because the constructor's slot casts assume this layout.
        if ("layout/fragment_main_index_0".equals(view.getTag())) {
            return new FragmentMainIndexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Holds the current view model and forwards each tap to its startWebViewActivity; the other
     * three classes follow the same pattern for their own start methods.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private IndexMainVM value;

        public OnClickListenerImpl setViewModel(IndexMainVM value) {
            this.value = value;
            // Returns null for a null model, so executeBindings clears the view's listener instead
            // of installing one with no model to call.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Calls whichever model the last setViewModel stored.
            this.value.startWebViewActivity(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private IndexMainVM value;

        public OnClickListenerImpl1 setViewModel(IndexMainVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.startServiceIndex(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private IndexMainVM value;

        public OnClickListenerImpl2 setViewModel(IndexMainVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.startCapacityIndex(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private IndexMainVM value;

        public OnClickListenerImpl3 setViewModel(IndexMainVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.startPartIndex(arg0);
        }
    }
}

/*
 * Binds the quote-scope popup layout. Its RelativeLayout root holds a bottom bar with clear and
 * confirm texts, plus four pairs of a TextView and a PredicateLayout for location, scale, aptitude
 * and other. executeBindings does no view work, so the binding only finds views by id and exposes
 * them as public fields for the caller to fill and wire up. A QuoteScopePopupWindowVM can be
 * stored and read back, but it is not observed and no view reads it.
 */
package com.renvovik.outboundorder.databinding;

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

import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.QuoteScopePopupWindowVM;

public class PopupwindowQuoteScopeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Every view except the root is found by id; slots 1 to 11 follow the order of the puts here,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.tv_factory_location, 4);
        sViewsWithIds.put(R.id.pl_factory_location, 5);
        sViewsWithIds.put(R.id.tv_factory_scale, 6);
        sViewsWithIds.put(R.id.pl_factory_scale, 7);
        sViewsWithIds.put(R.id.tv_factory_aptitude, 8);
        sViewsWithIds.put(R.id.pl_factory_aptitude, 9);
        sViewsWithIds.put(R.id.tv_other, 10);
        sViewsWithIds.put(R.id.pl_factory_other, 11);
    }
    // views
    public final LinearLayout llBottom;
    private final RelativeLayout mboundView0;
    public final PredicateLayout plFactoryAptitude;
    public final PredicateLayout plFactoryLocation;
    public final PredicateLayout plFactoryOther;
    public final PredicateLayout plFactoryScale;
    public final TextView tvClear;
    public final TextView tvFactoryAptitude;
    public final TextView tvFactoryLocation;
    public final TextView tvFactoryScale;
    public final TextView tvOther;
    public final TextView tvSure;
    // variables
    private QuoteScopePopupWindowVM mVm;

    /**
     * Starts with every bit set so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PopupwindowQuoteScopeBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: this binding watches nothing, so onFieldChange never receives a slot
        // to handle.
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0 plus the 11 views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.plFactoryAptitude = (PredicateLayout) bindings[9];
        this.plFactoryLocation = (PredicateLayout) bindings[5];
        this.plFactoryOther = (PredicateLayout) bindings[11];
        this.plFactoryScale = (PredicateLayout) bindings[7];
        this.tvClear = (TextView) bindings[2];
        this.tvFactoryAptitude = (TextView) bindings[8];
        this.tvFactoryLocation = (TextView) bindings[4];
        this.tvFactoryScale = (TextView) bindings[6];
        this.tvOther = (TextView) bindings[10];
        this.tvSure = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit keeps hasPendingBindings true until the next executeBindings, which
                // only clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // 656 routes to setVm; any other id is rejected with false.
                case 656 :
                    setVm((QuoteScopePopupWindowVM) variable);
                    variableSet= true;
                    break;
                default:
                    variableSet = false;
                    break;
            };
        return variableSet;
    }

    public void setVm(QuoteScopePopupWindowVM Vm) {
        // Only stores the reference: no observer registration, dirty bit or rebind follows, so
        // calling this changes no view.
        this.mVm = Vm;
    }
    public QuoteScopePopupWindowVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because the constructor declared no observable slots, so it always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are consumed under the lock so hasPendingBindings turns false; no view is
            // updated because nothing in the layout is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PopupwindowQuoteScopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowQuoteScopeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupwindowQuoteScopeBinding)DataBindingUtil.<PopupwindowQuoteScopeBinding>inflate(inflater, com.renvovik.trading.R.layout.popupwindow_quote_scope, root, attachToRoot, bindingComponent);
    }
    public static PopupwindowQuoteScopeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowQuoteScopeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here as
        // well.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.popupwindow_quote_scope, null, false), bindingComponent);
    }
    public static PopupwindowQuoteScopeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowQuoteScopeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws rather than being bound.
        if (!"layout/popupwindow_quote_scope_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowQuoteScopeBinding(bindingComponent, view);
    }
}

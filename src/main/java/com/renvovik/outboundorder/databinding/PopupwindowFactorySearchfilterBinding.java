/*
 * Binds the factory search-filter popup layout to a FactorySearchFilterPopUpWindowVM. The
 * constructor finds the root, two buttons, a bottom bar and a RecyclerView in the inflated tree,
 * then marks everything dirty. Pending work is kept in mDirtyFlags, where bit 0x1 means the view
 * model changed and bit 0x2 means a full refresh. executeBindings reads and clears those flags
 * under the object lock and attaches the two click listeners only on a full refresh. Clicks arrive
 * in _internalCallbackOnClick, which forwards reset and confirm to the current view model if one
 * is set.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.FactorySearchFilterPopUpWindowVM;

public class PopupwindowFactorySearchfilterBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array:
     * the RecyclerView goes to slot 3 and the bottom bar to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_material, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
    }
    // views
    public final Button btnConfirm;
    public final Button btnReset;
    public final LinearLayout llBottom;
    private final LinearLayout mboundView0;
    public final RecyclerView rvMaterial;
    // variables
    private FactorySearchFilterPopUpWindowVM mVm;

    /**
     * Starts with every bit set so any check before the constructor's invalidateAll sees pending
     * work; 0 means the views are up to date.
     */
    private long mDirtyFlags = -1L;

    public PopupwindowFactorySearchfilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable objects this binding can watch; only slot 0 is used,
        // for the view model registered in setVm.
        super(bindingComponent, root, 1);
        // Walks the tree once and fills a 5-slot array: slots 3 and 4 come from sViewsWithIds,
        // while the root and both buttons sit in slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[2];
        this.btnConfirm.setTag(null);
        this.btnReset = (Button) bindings[1];
        this.btnReset.setTag(null);
        this.llBottom = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMaterial = (RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is replaced, which loses nothing because
                // executeBindings reads no view-model values.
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
            // 656 is the only variable id this layout accepts; any other id returns false so the
            // caller knows nothing was set.
            switch (variableId) {
                case 656 :
                    setVm((FactorySearchFilterPopUpWindowVM) variable);
                    variableSet= true;
                    break;
                default:
                    variableSet = false;
                    break;
            };
        return variableSet;
    }

    public void setVm(FactorySearchFilterPopUpWindowVM Vm) {
        // Registers Vm in observable slot 0, replacing whatever was registered there, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm variable changed, then schedules a rebind.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public FactorySearchFilterPopUpWindowVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FactorySearchFilterPopUpWindowVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the model dirty and returns true to ask for a
     * rebind; other property ids are ignored.
     */
    private boolean onChangeVm(FactorySearchFilterPopUpWindowVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes made while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FactorySearchFilterPopUpWindowVM vm = mVm;
        // Only a full refresh attaches the listeners; a view-model change alone (0x1) needs
        // nothing here, because the callbacks read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback125);
            this.btnReset.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                // mVm is read into a local once, so a concurrent setVm cannot null it between the
                // check and the call; with no view model the click does nothing.
                FactorySearchFilterPopUpWindowVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.btnResetClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                FactorySearchFilterPopUpWindowVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    vm.btnConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static PopupwindowFactorySearchfilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowFactorySearchfilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupwindowFactorySearchfilterBinding)DataBindingUtil.<PopupwindowFactorySearchfilterBinding>inflate(inflater, com.renvovik.trading.R.layout.popupwindow_factory_searchfilter, root, attachToRoot, bindingComponent);
    }
    public static PopupwindowFactorySearchfilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowFactorySearchfilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies to
        // this path too.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.popupwindow_factory_searchfilter, null, false), bindingComponent);
    }
    public static PopupwindowFactorySearchfilterBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowFactorySearchfilterBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of being bound.
        if (!"layout/popupwindow_factory_searchfilter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowFactorySearchfilterBinding(bindingComponent, view);
    }
    // Listeners
        private final android.view.View.OnClickListener mCallback124;
        private final android.view.View.OnClickListener mCallback125;

}

/*
 * Binds the outbound-order-detail layout to a MyOutBoundOrderDetailActivityVM, and the only bound
 * effect is the tab indicator width on the tab layout. setVm and the three observable slots (left
 * margin, the model, right margin) record changes as bits in mDirtyFlags while holding the object
 * lock. requestRebind later runs executeBindings, which takes and clears those bits, re-reads both
 * margins and passes them to TabLayoutViewBinding.setUpIndicatorWidth. The static inflate and bind
 * methods create the binding, and bind refuses any view whose tag does not name this layout.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.TabLayoutViewBinding;
import com.renvovik.commonlib.view.CustomerViewPager;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.MyOutBoundOrderDetailActivityVM;

public class ActivityMyOutboundOrderDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots; mapBindings stores each matched view at its slot and the
     * constructor reads the same slot numbers back, so the two must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_base_title, 3);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(com.renvovik.market.R.id.fl, 6);
    }

    public final FrameLayout fl;
    @NonNull
    private final RelativeLayout mboundView0;
    public final TabLayout tab;
    public final View titleLine;
    public final Toolbar toolbar;
    public final TextView tvBaseTitle;
    public final TextView tvTitleRight;
    public final CustomerViewPager vp;
    /**
     * Bits: 1 means the left margin changed, 2 means the model was set or changed, 4 means the
     * right margin changed and 8 means a full invalidation; executeBindings acts when any bit in
     * mask 15 is set.
     */
    private long mDirtyFlags;
    private MyOutBoundOrderDetailActivityVM mVm;

    public ActivityMyOutboundOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots: 0 for the left margin, 1 for the model and 2
        // for the right margin, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The array size 8 covers slots 0 through 7; the title line is the tagged view at 7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Every bit stays set only until invalidateAll, at the end of the constructor, replaces
        // them with bit 8.
        this.mDirtyFlags = -1L;
        this.fl = (FrameLayout) bindings[6];
        // The root and the tab layout are the tagged views; their tags are cleared once found,
        // while the toolbar and text views were found by id and keep theirs.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (TabLayout) bindings[1];
        this.tab.setTag(null);
        this.titleLine = (View) bindings[7];
        this.titleLine.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.tvBaseTitle = (TextView) bindings[3];
        this.tvTitleRight = (TextView) bindings[4];
        this.vp = (CustomerViewPager) bindings[5];
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 8 alone, which is
            // enough because any bit in 15 makes executeBindings rebind everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 656 is accepted; any other id returns false so the caller knows this binding
            // has no such variable, and a non-model object throws ClassCastException at the cast.
            case 656:
                setVm((MyOutBoundOrderDetailActivityVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyOutBoundOrderDetailActivityVM Vm) {
        // Registers the model in slot 1 before storing it, so its later change notifications reach
        // onFieldChange as local field 1; passing null drops the old registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Announces the change of variable 656 to observers of this binding, then schedules a
        // rebind instead of binding at once.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Nullable
    public MyOutBoundOrderDetailActivityVM getVm() {
        return mVm;
    }

    /**
     * Called when an object registered in one of the three slots reports a change; returning true
     * asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmTablayoutleftmargin((ObservableInt) object, fieldId);
            case 1:
                return onChangeVm((MyOutBoundOrderDetailActivityVM) object, fieldId);
            case 2:
                return onChangeVmTablayoutrightmargin((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmTablayoutleftmargin(ObservableInt VmTablayoutleftmargin, int fieldId) {
        // Only fieldId 0 marks bit 1; any other field id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVm(MyOutBoundOrderDetailActivityVM Vm, int fieldId) {
        // As with the margins, only fieldId 0 counts; it sets bit 2, the same bit setVm sets.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmTablayoutrightmargin(ObservableInt VmTablayoutrightmargin, int fieldId) {
        // Only fieldId 0 counts, setting bit 4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmTablayoutleftmargin = 0;
        int vmTablayoutrightmargin = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOutBoundOrderDetailActivityVM Vm = mVm;
        ObservableInt vmTablayoutleftmargin1 = null;
        ObservableInt vmTablayoutrightmargin1 = null;


        if ((dirtyFlags & 15) != 0) {


            // With a null model both margins stay null and 0 is passed for each, so a cleared
            // model gives setUpIndicatorWidth(tab, 0, 0).
            if (Vm != null) {
                vmTablayoutleftmargin1 = Vm.tablayoutleftmargin;
                vmTablayoutrightmargin1 = Vm.tablayoutrightmargin;
            }
            // Re-registers slots 0 and 2 on each pass; if the model now holds different
            // ObservableInt objects, the old ones stop being observed, and null unregisters.
            updateRegistration(0, vmTablayoutleftmargin1);
            updateRegistration(2, vmTablayoutrightmargin1);


            // A null ObservableInt leaves its margin at 0.
            if (vmTablayoutleftmargin1 != null) {
                vmTablayoutleftmargin = vmTablayoutleftmargin1.get();
            }
            if (vmTablayoutrightmargin1 != null) {
                vmTablayoutrightmargin = vmTablayoutrightmargin1.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 15) != 0) {
            // Both margins are always passed together: a left margin changed to 20 with the right
            // still 10 sets only bit 1, yet the call still gets (20, 10).
            TabLayoutViewBinding.setUpIndicatorWidth(this.tab, vmTablayoutleftmargin, vmTablayoutrightmargin);
        }
    }

    @NonNull
    public static ActivityMyOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true and
        // returns its binding, which is cast to this class.
        return ((ActivityMyOutboundOrderDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_my_outbound_order_detail, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityMyOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOutboundOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no parent layout params are applied.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_my_outbound_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOutboundOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOutboundOrderDetailBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string exactly; a different or null tag
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_my_outbound_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOutboundOrderDetailBinding(bindingComponent, view);
    }
}

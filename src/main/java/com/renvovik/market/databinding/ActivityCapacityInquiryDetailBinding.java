/*
 * Binds the capacity inquiry detail screen, which has no view-model variables. It only captures
 * the list, the bottom button group, the password view and the included title from the layout. Its
 * dirty flags track just the included title and full invalidation, and each binding pass simply
 * runs the title's own pending bindings.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.publiclib.view.SafePasswordView;

public class ActivityCapacityInquiryDetailBinding extends ViewDataBinding {
    /**
     * Five slots: the root at 0, the included title at 1, and the id-only views at 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final CustomerRecyclerView crv;
    public final IncludeTitleBinding includeTitle;
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 is set by title changes and bit 2 by invalidateAll. No view depends on these bits;
     * executeBindings only clears them and hasPendingBindings checks them.
     */
    private long mDirtyFlags;
    public final OrderViewBottomButtonGroup ovbbg;
    public final SafePasswordView spv;

    public ActivityCapacityInquiryDetailBinding(DataBindingComponent component, View view) {
        // One observable slot, used by the included title under local id 0.
        super(component, view, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView)bindings[3];
        this.includeTitle = (IncludeTitleBinding)bindings[1];
        // Makes the title a child, so its changes reach onChangeIncludeTitle and its bindings run
        // from executeBindings.
        this.setContainedBinding(this.includeTitle);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup)bindings[2];
        this.spv = (SafePasswordView)bindings[4];
        this.setRootTag(view);
        // Schedules the first pass so the title gets bound.
        this.invalidateAll();
    }

    public static ActivityCapacityInquiryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityInquiryDetailBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged with this layout's name is accepted; other tags, including null,
        // throw.
        if("layout/activity_capacity_inquiry_detail_0".equals(view.getTag())) {
            return new ActivityCapacityInquiryDetailBinding(component, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }

    public static ActivityCapacityInquiryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityInquiryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_inquiry_detail, null, false), component);
    }

    public static ActivityCapacityInquiryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityInquiryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityCapacityInquiryDetailBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_inquiry_detail, root, attachToRoot, component);
    }

    /**
     * Reacts only to field id 0 by setting bit 1; other ids return false and no rebind is
     * requested.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding binding, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock. With no expressions of its own, the pass only
        // delegates to the title.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.includeTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever bits were set, then invalidates the title too so both refresh
            // together.
            this.mDirtyFlags = 2L;
        }

        this.includeTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding still has bits set or the title has unfinished work.
        return this.includeTitle.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeIncludeTitle((IncludeTitleBinding)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist for this layout, so every id is reported as unhandled.
        return false;
    }

    static {
        // Places the included title layout at slot 1 beneath root slot 0.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        // Registers the three id-only views at slots 2 to 4, so mapBindings exposes them as ovbbg,
        // crv and spv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ovbbg, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
        sViewsWithIds.put(R.id.spv, 4);
    }
}

/*
 * Binds the message-realtime layout's views to a MessageRealtimeVM. It pulls the view references
 * out of the inflated tree, tracks which inputs changed in a bit mask, and on each rebind copies
 * the vm's no-data visibility onto tvNoData while handing the included title layout to its own
 * binding. A change comes from setVm, from a set on the vm's observable visibility, or from the
 * title binding, and each of these only sets a bit and asks for a rebind. executeBindings later
 * reads and clears the mask and updates only the views those bits guard.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.message.MessageRealtimeVM;

public class ActivityMessageRealtimeBinding extends ViewDataBinding {

    /**
     * Included-layout table, filled in the static block so that slot 2 of the bindings array holds
     * the include_title binding nested under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array; only crv
     * is listed, at slot 3.
     */
    private static final SparseIntArray sViewsWithIds;

    public final CustomerRecyclerView crv;

    public final IncludeTitleBinding iTitle;

    private final RelativeLayout mboundView0;

    public final TextView tvNoData;

    /**
     * Pending-update bits: 1 title binding changed, 2 vm visibility value changed, 4 vm replaced,
     * 8 full rebind. It starts with every bit set until the constructor's invalidateAll narrows it
     * to 8.
     */
    private long mDirtyFlags = -1L;

    private MessageRealtimeVM mVm;

    public ActivityMessageRealtimeBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the count of observable local fields: id 0 for the title binding and id 1 for the
        // vm's visibility field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the tree's 4 views into an array indexed by slot; the casts below depend on the
        // slot numbers set up in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.iTitle = (IncludeTitleBinding) bindings[2];
        // Registers the included binding as a child so its changes and rebinds run along with this
        // one.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoData = (TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the object lock because field-change callbacks and
        // executeBindings can run on different threads. Bit 8 alone passes every guard in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set, or when the nested title binding still
     * has updates of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 656 is accepted, and its value must be a MessageRealtimeVM or the cast
     * throws; any other id returns false to show it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 656:
                setVm((MessageRealtimeVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 4, which falls inside executeBindings' mask of 14, so the visibility field is
     * re-read from the new vm and its listener moved over; 656 is the same id handled by
     * setVariable.
     */
    public void setVm(MessageRealtimeVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public MessageRealtimeVM getVm() {
        return this.mVm;
    }

    /**
     * Routes a change by local field id (0 title binding, 1 visibility field) to a handler that
     * sets the matching dirty bit; a true result makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmNoDataMsgVisiblity((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0, the whole-object change, counts. It sets bit 1, which the mask of 14
     * excludes, so only the title's own bindings run again.
     */
    private boolean onChangeITitle(IncludeTitleBinding iTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A set on the vm's ObservableInt fires with property id 0 and sets bit 2, which the mask of
     * 14 picks up.
     */
    private boolean onChangeVmNoDataMsgVisiblity(ObservableInt vmNoDataMsgVisiblity, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int vmNoDataMsgVisiblityGet = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are being
        // updated sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageRealtimeVM vm = this.mVm;
        // 14 = 2 | 4 | 8, meaning the visibility value changed, the vm was replaced, or a full
        // rebind. After setVm the mask is 4, and 4 & 14 = 4, so this block runs; after only a
        // title change the mask is 1 and the block is skipped.
        if ((dirtyFlags & 14) != 0) {
            ObservableInt vmNoDataMsgVisiblity = vm != null ? vm.noDataMsgVisiblity : null;
            // Points local field 1's listener at the current vm's field, or drops it when vm is
            // null, so later sets on an old vm no longer mark this binding dirty.
            updateRegistration(1, vmNoDataMsgVisiblity);
            if (vmNoDataMsgVisiblity != null) {
                vmNoDataMsgVisiblityGet = vmNoDataMsgVisiblity.get();
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // With no vm or no field the value stays 0, which is View.VISIBLE, so tvNoData is
            // shown.
            this.tvNoData.setVisibility(vmNoDataMsgVisiblityGet);
        }
        // The title binding runs on every pass, whatever bits were set.
        executeBindingsOn(this.iTitle);
    }

    /**
     * Inflates through DataBindingUtil with the default component; when attachToRoot is false,
     * root only supplies layout params.
     */
    public static ActivityMessageRealtimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageRealtimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageRealtimeBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_message_realtime, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageRealtimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout's root view comes back unattached and goes to bind,
     * which checks its tag.
     */
    public static ActivityMessageRealtimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_message_realtime, null, false), bindingComponent);
    }

    public static ActivityMessageRealtimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view carrying this layout's tag. Any other view, or a null tag, throws a
     * RuntimeException rather than building a binding whose slots would not match.
     */
    public static ActivityMessageRealtimeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_message_realtime_0".equals(view.getTag())) {
            return new ActivityMessageRealtimeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // 4 slots, matching the count passed to mapBindings in the constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.renvovik.trading.R.id.crv, 3);
    }
}

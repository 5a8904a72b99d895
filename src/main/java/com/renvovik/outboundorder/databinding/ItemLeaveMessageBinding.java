/*
 * Binds one LeaveMessageList.DataBean to a message row whose root is a RelativeLayout. It fills
 * the avatar image and five text views from company, co_area, fabulous_sum, createtime and note,
 * and sets a left drawable on tvZan chosen from is_fabulous. setData and onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates just the views whose masks match. The constructor calls
 * invalidateAll so that the first pass writes every view.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.outboundorder.R;

public class ItemLeaveMessageBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RenvovikImageView jivIcon;
    private final android.widget.RelativeLayout layoutRoot;
    private final com.renvovik.commonlib.view.CopyTextView tvNote;
    public final android.widget.TextView tvArea;
    public final com.renvovik.commonlib.view.CopyTextView tvName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvZan;
    // variables
    private LeaveMessageList.DataBean mData;
    /**
     * Bits of pending work: 0x1 the data object itself, 0x2 company, 0x4 co_area, 0x8
     * fabulous_sum, 0x10 is_fabulous, 0x20 createtime, 0x40 note, 0x80 full refresh. The -1 start
     * value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaveMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 6 of the returned array hold the root and the six bound views in the order
        // cast below, so the count 7 has to match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.jivIcon = (RenvovikImageView) bindings[1];
        this.jivIcon.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNote = (com.renvovik.commonlib.view.CopyTextView) bindings[6];
        this.tvNote.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[3];
        this.tvArea.setTag(null);
        this.tvName = (com.renvovik.commonlib.view.CopyTextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvZan = (android.widget.TextView) bindings[4];
        this.tvZan.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes all views even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, since 0x80 alone is part of every view mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 171 is accepted; any other id returns false and leaves mData untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171: // data
                setData((LeaveMessageList.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(LeaveMessageList.DataBean data) {
        // Moves the property listener in slot 0 to the new object, so later property changes of
        // data come back through onFieldChange with localFieldId 0.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 is in every view mask, so replacing the object refreshes every bound view,
            // writing nulls when data is null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 171 changed, then schedules the rebind.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public LeaveMessageList.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LeaveMessageList.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(LeaveMessageList.DataBean Data, int fieldId) {
        // Maps a changed property id to its own dirty bit; fieldId 0 means the whole object
        // changed and sets 0x1, and an unknown id returns false without touching the flags.
        // Example: 130 sets 0x2, which only the 0x83 mask matches, so the next pass rewrites just
        // tvName.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 120: { // co_area
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 130: { // company
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 158: { // createtime
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 208: { // fabulous_sum
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 302: { // is_fabulous
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 393: { // note
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous = null;
        android.graphics.drawable.Drawable tvZanAndroidDrawableIconZanOffTvZanAndroidDrawableIconZanOn = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataCreatetime = null;
        java.lang.String dataCompany = null;
        java.lang.String dataFabulousSum = null;
        java.lang.String dataCoArea = null;
        com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList.DataBean data = mData;
        java.lang.String dataNote = null;
        boolean dataIsFabulousTvZanAndroidStringZero = false;

        // 0xff covers bits 0x1 through 0x80, so this block runs whenever any pending bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    // read data.is_fabulous
                    isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous = (data != null) ? data.getIs_fabulous() : null;


                // Only the exact string "0" gives true; a null data object, a null is_fabulous or
                // any other string gives false. Example: "0" picks icon_zan_off, while "1" or null
                // picks icon_zan_on.
                dataIsFabulousTvZanAndroidStringZero = isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous != null ? isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous.equals("0") : false;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (dataIsFabulousTvZanAndroidStringZero) {
                            // These bits are set only on the local copy and lie above 0xff, so
                            // none of the view masks below tests them.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // data.is_fabulous equals "0" ? R.drawable.icon_zan_off : R.drawable.icon_zan_on
                    tvZanAndroidDrawableIconZanOffTvZanAndroidDrawableIconZanOn = dataIsFabulousTvZanAndroidStringZero ? getDrawableFromResource(tvZan, R.drawable.icon_zan_off) : getDrawableFromResource(tvZan, R.drawable.icon_zan_on);
            }
            // Avatar has no bit of its own in onChangeData, so it is read only on 0x1 or 0x80; a
            // property change of the avatar alone does not rewrite jivIcon.
            if (((dirtyFlags & 0x81L) != 0) && (data != null)) {
                dataAvatar = data.getAvatar();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (data != null)) {
                dataCreatetime = data.getCreatetime();
            }
            if (((dirtyFlags & 0x85L) != 0) && (data != null)) {
                dataCoArea = data.getCo_area();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (data != null)) {
                dataNote = data.getNote();
            }
            if (((dirtyFlags & 0x89L) != 0) && (data != null)) {
                dataFabulousSum = data.getFabulous_sum();
            }
            // When data is null, each of these locals stays null and that null is written to its
            // view below.
            if (((dirtyFlags & 0x83L) != 0) && (data != null)) {
                dataCompany = data.getCompany();
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Passes the avatar string with null for both drawables; the other arguments are fixed
            // constants.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jivIcon, dataAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, dataNote);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataCoArea);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCompany);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreatetime);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // tvZan takes two bindings, its text from fabulous_sum under 0x8 and its left drawable
            // from is_fabulous under 0x10, so each can update without the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, dataFabulousSum);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvZan, tvZanAndroidDrawableIconZanOffTvZanAndroidDrawableIconZanOn);
        }
    }
    public static ItemLeaveMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the layout resource comes from
        // com.renvovik.trading.R, not this module's R.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLeaveMessageBinding>inflate(inflater, com.renvovik.trading.R.layout.item_leave_message, root, attachToRoot, bindingComponent);
    }
    public static ItemLeaveMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root through bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_leave_message, null, false), bindingComponent);
    }
    public static ItemLeaveMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_leave_message_0"; any other view, including one
        // from a different layout, throws a RuntimeException instead of being wrongly cast.
        if (!"layout/item_leave_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeaveMessageBinding(bindingComponent, view);
    }
}

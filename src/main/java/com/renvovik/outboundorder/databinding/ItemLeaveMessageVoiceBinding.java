/*
 * Binds one LeaveMessageList.DataBean to a voice message row. The avatar, company, co_area,
 * createtime and fabulous_sum values fill jivIcon and four text views, and is_fabulous picks
 * tvZan's left drawable. apv, ivMessage and tvAudioTime are found by resource id and get no values
 * from data. Property changes and setData only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites just the views whose masks
 * match, after invalidateAll in the constructor forces a first full pass.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.outboundorder.R;

public class ItemLeaveMessageVoiceBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_message, 6);
        sViewsWithIds.put(com.renvovik.trading.R.id.apv, 7);
        sViewsWithIds.put(R.id.tv_audio_time, 8);
    }

    // views
    public final com.renvovik.commonlib.view.AudioPlayView apv;
    public final android.widget.ImageView ivMessage;
    public final RenvovikImageView jivIcon;
    private final android.widget.RelativeLayout layoutRoot;
    public final com.renvovik.commonlib.view.CopyTextView tvArea;
    public final android.widget.TextView tvAudioTime;
    public final com.renvovik.commonlib.view.CopyTextView tvName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvZan;
    // variables
    private LeaveMessageList.DataBean mData;
    /**
     * Bits: 0x1 data object, 0x2 company, 0x4 co_area, 0x8 fabulous_sum, 0x10 is_fabulous, 0x20
     * createtime, 0x40 full refresh. The layout has no note, so the full-refresh bit sits one
     * position lower than in the text-message row.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaveMessageVoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 5 come from binding tags, and 6 to 8 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, which is why only the tagged ones below have
        // their tag cleared.
        this.apv = (com.renvovik.commonlib.view.AudioPlayView) bindings[7];
        this.ivMessage = (android.widget.ImageView) bindings[6];
        this.jivIcon = (RenvovikImageView) bindings[1];
        this.jivIcon.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvArea = (com.renvovik.commonlib.view.CopyTextView) bindings[3];
        this.tvArea.setTag(null);
        this.tvAudioTime = (android.widget.TextView) bindings[8];
        this.tvName = (com.renvovik.commonlib.view.CopyTextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvZan = (android.widget.TextView) bindings[4];
        this.tvZan.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass writes every bound view whether or not data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every view mask below, so assigning it alone refreshes everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 171.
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
        // Listens on the new object at slot 0 and stops listening on the previous one, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            // 0x1 is in every mask, so a new or null object rewrites all bound views.
            mDirtyFlags |= 0x1L;
        }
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
        // fieldId 0 marks the whole object dirty. Each listed property id sets only its own bit,
        // for example 158 sets 0x20 and so only tvTime is rewritten. Any other id, including
        // note's 393, returns false and changes nothing.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so changes made during the pass set
            // new bits instead of being cleared unseen.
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
        boolean dataIsFabulousTvZanAndroidStringZero = false;

        // 0x7f spans bits 0x1 to 0x40, so the block runs whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // read data.is_fabulous
                    isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous = (data != null) ? data.getIs_fabulous() : null;


                // True only when is_fabulous is exactly "0"; null data or a null value yields
                // false and so the icon_zan_on drawable.
                dataIsFabulousTvZanAndroidStringZero = isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous != null ? isFabulousJavaLangObjectNullTvZanAndroidStringZeroJavaLangStringTvZanAndroidStringIntBooleanFalseDataIsFabulous.equals("0") : false;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (dataIsFabulousTvZanAndroidStringZero) {
                            // Marks the chosen branch on the local copy only; 0x80 and 0x100 are
                            // outside 0x7f and no view mask tests them, unlike 0x80 in the
                            // text-message row.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // data.is_fabulous equals "0" ? R.drawable.icon_zan_off : R.drawable.icon_zan_on
                    tvZanAndroidDrawableIconZanOffTvZanAndroidDrawableIconZanOn = dataIsFabulousTvZanAndroidStringZero ? getDrawableFromResource(tvZan, R.drawable.icon_zan_off) : getDrawableFromResource(tvZan, R.drawable.icon_zan_on);
            }
            // The avatar has no field bit, so it is read only when the object is replaced or on a
            // full refresh.
            if (((dirtyFlags & 0x41L) != 0) && (data != null)) {
                dataAvatar = data.getAvatar();
            }
            if (((dirtyFlags & 0x61L) != 0) && (data != null)) {
                dataCreatetime = data.getCreatetime();
            }
            if (((dirtyFlags & 0x45L) != 0) && (data != null)) {
                dataCoArea = data.getCo_area();
            }
            if (((dirtyFlags & 0x49L) != 0) && (data != null)) {
                dataFabulousSum = data.getFabulous_sum();
            }
            if (((dirtyFlags & 0x43L) != 0) && (data != null)) {
                // With null data every local stays null and is written as null to its view.
                dataCompany = data.getCompany();
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Passes the avatar string with null placeholder and error drawables; the other
            // arguments are fixed.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jivIcon, dataAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataCoArea);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCompany);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreatetime);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // tvZan's text (0x8) and its drawable (0x10) are tracked by separate bits, so a change
            // to one does not redo the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, dataFabulousSum);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvZan, tvZanAndroidDrawableIconZanOffTvZanAndroidDrawableIconZanOn);
        }
    }
    public static ItemLeaveMessageVoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveMessageVoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the layout resource from com.renvovik.trading.R.
        return android.databinding.DataBindingUtil.<ItemLeaveMessageVoiceBinding>inflate(inflater, com.renvovik.trading.R.layout.item_leave_message_voice, root, attachToRoot, bindingComponent);
    }
    public static ItemLeaveMessageVoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveMessageVoiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same tag check as bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_leave_message_voice, null, false), bindingComponent);
    }
    public static ItemLeaveMessageVoiceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveMessageVoiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root is tagged "layout/item_leave_message_voice_0",
        // so a view from another layout is rejected before any cast.
        if (!"layout/item_leave_message_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeaveMessageVoiceBinding(bindingComponent, view);
    }
}

/*
 * Connects one voice message record (VoiceMessage.DataBean) to the views of a message list item:
 * avatar image, company, creation time, note and title. setData and the record's property-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * mask under the object's lock, reads only the dirty fields and writes them to their views. The
 * audio player, message icon, audio-time text and spacer views are exposed for other code to
 * drive. The static inflate and bind methods build instances, and bind checks the layout tag
 * first.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.outboundorder.VoiceMessage;
import com.renvovik.outboundorder.R;

public class ItemVoiceMessageBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views that have no bound value in slots 6 to 10. The apv id comes from another
     * module's R class, while the other ids come from this package's R.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_center, 6);
        sViewsWithIds.put(R.id.rl_message, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(com.renvovik.trading.R.id.apv, 9);
        sViewsWithIds.put(R.id.tv_audio_time, 10);
    }
    @NonNull
    public final com.renvovik.commonlib.view.AudioPlayView apv;
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView ivAvater;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.renvovik.commonlib.view.CopyTextView tvCompany;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final com.renvovik.commonlib.view.CopyTextView tvTitle;
    @NonNull
    public final android.widget.RelativeLayout rlMessage;
    @NonNull
    public final com.renvovik.commonlib.view.CopyTextView tvAudioTime;
    @NonNull
    public final com.renvovik.commonlib.view.CopyTextView tvNote;
    @NonNull
    public final android.view.View vCenter;
    /**
     * The bound message, which may be null. When it is null, every text and the avatar key are set
     * to null on the next pass.
     */
    @Nullable
    private VoiceMessage.DataBean mData;

    /**
     * Bits: 0x1 record replaced, 0x2 avatar, 0x4 company, 0x8 createtime, 0x10 note, 0x20 title,
     * 0x40 full invalidation. The starting value of -1L keeps hasPendingBindings true until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * One observable slot, local id 0, holds the message. The 11 passed to mapBindings is the slot
     * count, indices 0 to 10.
     */
    public ItemVoiceMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.apv = (com.renvovik.commonlib.view.AudioPlayView) bindings[9];
        this.ivAvater = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Each view that executeBindings writes has its tag cleared once it is mapped.
        this.ivAvater.setTag(null);
        this.ivMessage = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompany = (com.renvovik.commonlib.view.CopyTextView) bindings[2];
        this.tvCompany.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.tvTitle = (com.renvovik.commonlib.view.CopyTextView) bindings[5];
        this.tvTitle.setTag(null);
        this.rlMessage = (android.widget.RelativeLayout) bindings[7];
        this.tvAudioTime = (com.renvovik.commonlib.view.CopyTextView) bindings[10];
        this.tvNote = (com.renvovik.commonlib.view.CopyTextView) bindings[4];
        this.tvNote.setTag(null);
        this.vCenter = (android.view.View) bindings[6];
        // Stores this binding on the root view so that it can be found again from that view, then
        // schedules a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings includes, so each field is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. executeBindings clears all bits at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the variable id labelled data is accepted. Other ids return false. A non-null value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 171 : // data
                setData((VoiceMessage.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new message, or detaches it when the message is null. It
     * then sets 0x1, which every mask includes, so all five fields are re-read on the next pass.
     */
    public void setData(@Nullable VoiceMessage.DataBean Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public VoiceMessage.DataBean getData() {
        return mData;
    }

    /**
     * Only slot 0 is observed. Any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VoiceMessage.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a message property id into its dirty bit. A true result lets the base class schedule a
     * rebind. fieldId 0 means the whole record changed and maps to 0x1. Ids not listed return
     * false.
     */
    private boolean onChangeData(VoiceMessage.DataBean Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 38: { // avatar
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 130: { // company
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 158: { // createtime
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 393: { // note
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 614: { // title
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so changes made during the pass leave bits
     * for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreatetime = null;
        java.lang.String dataNote = null;
        java.lang.String dataCompany = null;
        VoiceMessage.DataBean data = mData;
        // 0x7f covers all seven defined bits. Each inner test combines one field bit with 0x40 and
        // 0x1. For example, 0x43 = 0x40 | 0x2 | 0x1 selects avatar.
        if ((dirtyFlags & 0x7fL) != 0) {

                    if ((dirtyFlags & 0x43L) != 0) {
                            if (data != null) {
                                // read data.avatar
                                dataAvatar = data.getAvatar();
                            }
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                            if (data != null) {
                                // read data.title
                                dataTitle = data.getTitle();
                            }
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                            if (data != null) {
                                // read data.createtime
                                dataCreatetime = data.getCreatetime();
                            }
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                            if (data != null) {
                                // read data.note
                                dataNote = data.getNote();
                            }
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                            if (data != null) {
                                // read data.company
                                dataCompany = data.getCompany();
                            }
                    }
        }
        // Loads the avatar into ivAvater with true as the fifth argument. The product-image call
        // in the offer item passes false in that position.
        if ((dirtyFlags & 0x43L) != 0) {

            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivAvater, dataAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Each text is written only when its own bit, 0x40 or 0x1 is set. A change to one
            // field leaves the other four views untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, dataCompany);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, dataCreatetime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, dataNote);
        }
    }

    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVoiceMessageBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_voice_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_voice_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVoiceMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVoiceMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_voice_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoiceMessageBinding(bindingComponent, view);
    }
}

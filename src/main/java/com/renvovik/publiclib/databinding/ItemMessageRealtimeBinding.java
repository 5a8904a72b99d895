/*
 * Binds a MessageRealtime object to a message row: an avatar image from url, plus date, unread
 * count, title and content. setObj, or a property change on the observed object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits, clears them,
 * reads only the properties whose bits are set, and then writes only the matching views. The
 * unread count drives both the text and the visibility of tvNum. llRight and tvDelete are only
 * looked up by id and are never written here.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.publiclib.R;

public class ItemMessageRealtimeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * ll_right goes to slot 6 and tv_delete to slot 7; because no expression is bound to them,
     * their tags are not cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.renvovik.commonlib.widget.RenvovikImageView jiv;
    public final android.widget.LinearLayout llRight;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvDelete;
    public final TextView tvNum;
    public final TextView tvTitle;
    private com.renvovik.publiclib.bean.message.MessageRealtime mObj;
    /**
     * Bits: 0x1 means Obj was replaced or all its properties changed, 0x2 url, 0x4 create_time,
     * 0x8 unread_count, 0x10 title, 0x20 content, and 0x40 a full invalidation. Each view's mask
     * is 0x41 plus its own property bit.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    public ItemMessageRealtimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: root 0, jiv 1, tvDate 2, tvNum 3, tvTitle 4, tvContent 5, then the two
        // views found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.jiv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.jiv.setTag(null);
        this.llRight = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvDelete = (TextView) bindings[7];
        this.tvNum = (TextView) bindings[3];
        this.tvNum.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every view mask, so the pass after this rewrites all five bound
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 398 : // obj
                setObj((com.renvovik.publiclib.bean.message.MessageRealtime) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(com.renvovik.publiclib.bean.message.MessageRealtime Obj) {
        // Moves the observer to the new object under local field 0, so that object's later
        // property events come back through onFieldChange with that index.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    public com.renvovik.publiclib.bean.message.MessageRealtime getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.renvovik.publiclib.bean.message.MessageRealtime) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one bit. Id 0 means every property, so it reuses the replace bit
     * 0x1. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeObj(com.renvovik.publiclib.bean.message.MessageRealtime Obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 642) { // url
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 155) { // create_time
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 640) { // unread_count
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 614) { // title
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 143) { // content
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so changes made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringIntUnreadCountJavaLangString = null;
        java.lang.String androidStringUrl = null;
        boolean androidStringIntUnreadCountJavaLangStringInt1JavaLangInteger = false;
        java.lang.String androidStringCreateTime = null;
        java.lang.String androidStringTitle = null;
        java.lang.String androidStringContent = null;
        int androidStringIntUnreadCount = 0;
        com.renvovik.publiclib.bean.message.MessageRealtime Obj = mObj;
        java.lang.Integer ObjUnreadCount = null;

        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (((dirtyFlags & 0x61L) != 0)) {

                        if (Obj != null) {
                            // read Obj.content
                            androidStringContent = Obj.getContent();
                        }
                }
                if (((dirtyFlags & 0x51L) != 0)) {

                        if (Obj != null) {
                            // read Obj.title
                            androidStringTitle = Obj.getTitle();
                        }
                }
                if (((dirtyFlags & 0x45L) != 0)) {

                        if (Obj != null) {
                            // read Obj.create_time
                            androidStringCreateTime = Obj.getCreate_time();
                        }
                }
                // 0x43 combines url, replace and invalidate. A null Obj leaves the url null, and
                // it is passed to loadImage as is.
                if (((dirtyFlags & 0x43L) != 0)) {

                        if (Obj != null) {
                            // read Obj.url
                            androidStringUrl = Obj.getUrl();
                        }
                }
                // The text and the visibility of tvNum both come from unread_count, so they share
                // mask 0x49 and are computed together.
                if (((dirtyFlags & 0x49L) != 0)) {

                        if (Obj != null) {
                            // read Obj.unread_count
                            ObjUnreadCount = Obj.getUnread_count();
                        }

                        // safeUnbox turns a null count into 0. Examples: null gives text 0 and
                        // GONE, 0 gives text 0 and GONE, and 5 gives text 5 and VISIBLE.
                        androidStringIntUnreadCountJavaLangStringInt1JavaLangInteger = (DynamicUtil.safeUnbox(ObjUnreadCount)) > (0);
                        androidStringIntUnreadCountJavaLangString = java.lang.String.valueOf(DynamicUtil.safeUnbox(ObjUnreadCount));
                        if(((dirtyFlags & 0x49L) != 0)) {
                            if(androidStringIntUnreadCountJavaLangStringInt1JavaLangInteger) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read (unread_count) > (0)
                        androidStringIntUnreadCount = ((androidStringIntUnreadCountJavaLangStringInt1JavaLangInteger) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Passes the url with the user_none drawable in both drawable positions; the last three
        // arguments are fixed.
        if ((dirtyFlags & 0x43L) != 0) {

                com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jiv,
                    androidStringUrl,
                    getDrawableFromResource(jiv, com.renvovik.finance.R.drawable.user_none),
                getDrawableFromResource(jiv, com.renvovik.finance.R.drawable.user_none), true, 0f, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, androidStringContent);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidStringCreateTime);
        }
        // Both properties of tvNum are set in the same block, so the count text and its visibility
        // always come from the same snapshot.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, androidStringIntUnreadCountJavaLangString);
            this.tvNum.setVisibility(androidStringIntUnreadCount);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidStringTitle);
        }
    }
    public static ItemMessageRealtimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRealtimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMessageRealtimeBinding)DataBindingUtil.<ItemMessageRealtimeBinding>inflate(inflater, com.renvovik.market.R.layout.item_message_realtime, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageRealtimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRealtimeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_message_realtime, null, false), bindingComponent);
    }
    public static ItemMessageRealtimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageRealtimeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_message_realtime is accepted; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/item_message_realtime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageRealtimeBinding(bindingComponent, view);
    }
}

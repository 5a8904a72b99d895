package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.publiclib.R;

public class ItemMessageActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
    }

    // views
    public final android.widget.LinearLayout llContent;
    public final com.renvovik.commonlib.widget.RenvovikImageView sdv;
    public final android.widget.TextView tvActivityDescription;
    public final android.widget.TextView tvActivityName;
    public final android.widget.TextView tvDate;

    private MessageList.Data mData;
    // runtime
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MessageList.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MessageList.Data Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 155: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 381: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 538: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 143: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public ItemMessageActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.sdv.setTag(null);
        this.tvActivityDescription = (android.widget.TextView) bindings[4];
        this.tvActivityDescription.setTag(null);
        this.tvActivityName = (android.widget.TextView) bindings[3];
        this.tvActivityName.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 171:
                setData((MessageList.Data) variable);
                break;
            default:
                variableSet = false;
                return false;
        }
        return variableSet;
    }

    public void setData(MessageList.Data Data) {
        super.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public MessageList.Data getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageList.Data data = mData;
        java.lang.String dataMsg_img = null;
        java.lang.String dataScene_title = null;
        java.lang.String dataContent = null;
        java.lang.String dataCreate_time = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x25L) != 0) && (data != null)) {
                //read data.msg_img
                dataMsg_img = data.getMsg_img();
            }
            if (((dirtyFlags & 0x29L) != 0) && (data != null)) {
                //read data.scene_title
                dataScene_title = data.getScene_title();
            }
            if (((dirtyFlags & 0x31L) != 0) && (data != null)) {
                //read data.content
                dataContent = data.getContent();
            }
            if (((dirtyFlags & 0x23L) != 0) && (data != null)) {
                //read data.create_time
                dataCreate_time = data.getCreate_time();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.sdv, dataMsg_img, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (boolean) false, 0.0f, "centerCrop");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityDescription, dataContent);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, dataScene_title);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreate_time);
        }
    }

    public static ItemMessageActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMessageActivityBinding>inflate(inflater, com.renvovik.market.R.layout.item_message_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_message_activity, null, false), bindingComponent);
    }

    public static ItemMessageActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_message_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.create_time
        flag 2 (0x4L): data.msg_img
        flag 3 (0x8L): data.scene_title
        flag 4 (0x10L): data.content
        flag 5 (0x20L): null
    flag mapping end*/
}

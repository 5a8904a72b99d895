package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.publiclib.R;

public class ItemMessageCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 5);
    }

    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView iv;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvType;

    private MessageCenter.Data mData;
    // runtime
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MessageCenter.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MessageCenter.Data Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 640: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 628: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 155: {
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

    public ItemMessageCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[1];
        this.tvNum.setTag(null);
        this.tvType = (android.widget.TextView) bindings[2];
        this.tvType.setTag(null);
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
                setData((MessageCenter.Data) variable);
                break;
            default:
                variableSet = false;
                return false;
        }
        return variableSet;
    }

    public void setData(MessageCenter.Data Data) {
        super.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public MessageCenter.Data getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenter.Data data = mData;
        int dataUnread_countInt0 = 0;
        java.lang.String dataTypeName = null;
        java.lang.Integer dataUnread_count = null;
        boolean dataUnread_countInt0Int99 = false;
        boolean dataUnread_countInt0Int0 = false;
        java.lang.String dataContent = null;
        java.lang.String dataCreate_time = null;
        java.lang.String dataUnread_countText = null;
        int dataUnread_countInt0ViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x25L) != 0) && (data != null)) {
                //read data.typeName
                dataTypeName = data.getTypeName();
            }
            if (((dirtyFlags & 0x31L) != 0) && (data != null)) {
                //read data.content
                dataContent = data.getContent();
            }
            if (((dirtyFlags & 0x29L) != 0) && (data != null)) {
                //read data.create_time
                dataCreate_time = data.getCreate_time();
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    //read data.unread_count
                    dataUnread_count = data.getUnread_count();
                }


                // read DynamicUtil.safeUnbox(data.unread_count)
                dataUnread_countInt0 = DynamicUtil.safeUnbox(dataUnread_count);

                dataUnread_countInt0Int99 = (dataUnread_countInt0) > (99);
                dataUnread_countInt0Int0 = (dataUnread_countInt0) > (0);
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {

            if (dataUnread_countInt0Int0) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            if (dataUnread_countInt0Int99) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x23L) != 0) {


            dataUnread_countInt0ViewVISIBLEViewINVISIBLE = ((dataUnread_countInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x23L) != 0) {


            dataUnread_countText = ((dataUnread_countInt0Int99) ? ("99+") : ((java.lang.String.valueOf(dataUnread_count))));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreate_time);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataUnread_countText);
            this.tvNum.setVisibility(dataUnread_countInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, dataTypeName);
        }
    }

    public static ItemMessageCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMessageCenterBinding>inflate(inflater, com.renvovik.market.R.layout.item_message_center, root, attachToRoot, bindingComponent);
    }

    public static ItemMessageCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_message_center, null, false), bindingComponent);
    }

    public static ItemMessageCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.unread_count
        flag 2 (0x4L): data.typeName
        flag 3 (0x8L): data.create_time
        flag 4 (0x10L): data.content
        flag 5 (0x20L): null
        flag 6 (0x40L): data.unread_count > 99 ? '99+' : data.unread_count+''
        flag 7 (0x80L): data.unread_count > 99 ? '99+' : data.unread_count+''
        flag 8 (0x100L): data.unread_count > 0 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): data.unread_count > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.publiclib.R;

public class ItemLogisticsStatusBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_margin, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
    }

    // views
    public final android.widget.LinearLayout llLeft;
    public final android.widget.LinearLayout llRight;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.view.View vLine;
    public final android.view.View vMargin;

    private LogisticsStatusDetail.Traces mData;
    // runtime
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LogisticsStatusDetail.Traces) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(LogisticsStatusDetail.Traces Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 529: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public ItemLogisticsStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llLeft = (android.widget.LinearLayout) bindings[4];
        this.llRight = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[2];
        this.tvRemark.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.vLine = (android.view.View) bindings[6];
        this.vMargin = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
                setData((LogisticsStatusDetail.Traces) variable);
                break;
            default:
                variableSet = false;
                return false;
        }
        return variableSet;
    }

    public void setData(LogisticsStatusDetail.Traces Data) {
        super.updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public LogisticsStatusDetail.Traces getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogisticsStatusDetail.Traces data = mData;
        java.lang.String dataRemark = null;
        java.lang.String dataAcceptStation = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0) && (data != null)) {
                //read data.remark
                dataRemark = data.getRemark();
            }
            if (((dirtyFlags & 0xbL) != 0) && (data != null)) {
                //read data.acceptStation
                dataAcceptStation = data.getAcceptStation();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, dataRemark);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataAcceptStation);
        }
    }

    public static ItemLogisticsStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogisticsStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLogisticsStatusBinding>inflate(inflater, com.renvovik.market.R.layout.item_logistics_status, root, attachToRoot, bindingComponent);
    }

    public static ItemLogisticsStatusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogisticsStatusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_logistics_status, null, false), bindingComponent);
    }

    public static ItemLogisticsStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLogisticsStatusBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_logistics_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.acceptStation
        flag 2 (0x4L): data.remark
        flag 3 (0x8L): null
    flag mapping end*/
}

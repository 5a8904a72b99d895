/*
 * Binds one bank entry from the LLPay data result to a selectable row: a remote icon, a title text
 * and a mark shown only when the entry is chosen. setData, or a property change on the bank entry,
 * sets dirty bits and requests a rebind. executeBindings then refreshes just the matching views.
 * The static factories inflate or attach the item_choose_bankcard layout, and bind refuses a root
 * view carrying any other layout tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.LLPayDataResult;
import com.renvovik.market.R;

public class ItemChooseBankcardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final com.renvovik.commonlib.widget.RenvovikImageView jivBackIcon;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private com.renvovik.httpbundle.bean.LLPayDataResult.DataBean.BankListBean mData;
    /**
     * Bits: 0x1 is the whole entry, 0x2 is icon, 0x4 is title, 0x8 is is_choose and 0x10 is a full
     * invalidation. The bits do not follow the order of the property ids: is_choose maps to 0x8
     * and title to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseBankcardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots, for the root, the icon, the title and the chosen mark. All four are found by
        // tag, because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.jivBackIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.jivBackIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 appears in the 0x13, 0x15 and 0x19 masks, so a full invalidation refreshes
                // all three views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the id that setData reports through notifyPropertyChanged. Other ids return
            // false.
            case 171 :
                setData((LLPayDataResult.DataBean.BankListBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(LLPayDataResult.DataBean.BankListBean Data) {
        // Registers on the new entry in slot 0 so its later property changes are routed to
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public LLPayDataResult.DataBean.BankListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LLPayDataResult.DataBean.BankListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LLPayDataResult.DataBean.BankListBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // is_choose
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // title
        else if (fieldId == 614) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIcon = null;
        java.lang.String dataTitle = null;
        boolean dataIsChoose = false;
        int mboundView3VisibilityDataIsChooseViewVISIBLEViewGONE = 0;
        com.renvovik.httpbundle.bean.LLPayDataResult.DataBean.BankListBean data = mData;

        // 0x1f is the union of every bit, so this outer check skips all reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.is_choose
                        dataIsChoose = data.isIs_choose();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataIsChoose) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.is_choose ? View.VISIBLE : View.GONE
                    mboundView3VisibilityDataIsChooseViewVISIBLEViewGONE = ((dataIsChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both drawable arguments are null and the flag is false. A null entry passes a null
            // icon path.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jivBackIcon, dataIcon, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, 0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(mboundView3VisibilityDataIsChooseViewVISIBLEViewGONE);
        }
    }

    public static ItemChooseBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChooseBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemChooseBankcardBinding)DataBindingUtil.<ItemChooseBankcardBinding>inflate(inflater, R.layout.item_choose_bankcard, root, attachToRoot, bindingComponent);
    }
    public static ItemChooseBankcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChooseBankcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_choose_bankcard, null, false), bindingComponent);
    }
    public static ItemChooseBankcardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChooseBankcardBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only views inflated from item_choose_bankcard carry the item_choose_bankcard_0 tag. Any
        // other view throws instead of being mapped into slots it lacks.
        if (!"layout/item_choose_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseBankcardBinding(bindingComponent, view);
    }


}

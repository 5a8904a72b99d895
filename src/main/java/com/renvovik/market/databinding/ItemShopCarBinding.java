/*
 * Binds a shopping cart shop header to one PartShoppingCart.DataBean: the avatar goes into
 * imgShopHead with a placeholder drawable, company into tvShopName, and the OptimalStoreTagView
 * mboundView3 is visible only when protocol_type equals "1". Avatar, company and protocol_type
 * each have their own dirty bit, so a bean notification for one field refreshes only its view,
 * while a new bean or invalidateAll refreshes all three. The checkbox, product container and total
 * text are only located and exposed as public fields. executeBindings consumes the bits set by
 * setData, onChangeData and invalidateAll.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class ItemShopCarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 9 are id-only views; slots 0 to 3 are expression-bound views reached through
        // their binding tags, ten views in all.
        sViewsWithIds.put(R.id.rl_shop, 4);
        sViewsWithIds.put(R.id.rl_accb_shop, 5);
        sViewsWithIds.put(R.id.accb_shop, 6);
        sViewsWithIds.put(R.id.iv_nexticon, 7);
        sViewsWithIds.put(R.id.ll_product, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox accbShop;
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView imgShopHead;
    @NonNull
    public final android.widget.ImageView ivNexticon;
    @NonNull
    public final android.widget.LinearLayout llProduct;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not in sViewsWithIds, so it is reached only through slot 3; its visibility follows
     * protocol_type.
     */
    @NonNull
    private final com.renvovik.publiclib.view.tagview.OptimalStoreTagView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout rlAccbShop;
    @NonNull
    public final android.widget.RelativeLayout rlShop;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    private com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean mData;

    public ItemShopCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled by updateRegistration in setData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.accbShop = (android.support.v7.widget.AppCompatCheckBox) bindings[6];
        this.imgShopHead = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.imgShopHead.setTag(null);
        this.ivNexticon = (android.widget.ImageView) bindings[7];
        this.llProduct = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.renvovik.publiclib.view.tagview.OptimalStoreTagView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAccbShop = (android.widget.RelativeLayout) bindings[5];
        this.rlShop = (android.widget.RelativeLayout) bindings[4];
        this.tvShopName = (android.widget.TextView) bindings[2];
        // Views that carry an expression have their lookup tag cleared after being stored.
        this.tvShopName.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and lies in masks 0x13, 0x19 and 0x15, so on its own
                // it refreshes avatar, tag visibility and shop name; it also replaces the all-ones
                // initial value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // A value of another type throws ClassCastException, and an unknown id returns
                // false without changing state.
                case 171 :
                    setData((com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setData(@Nullable com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean data) {
        // Unhooks the old bean's listener and hooks the new one before storing it, so later
        // notifications come only from the current bean.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            // 0x1 is in every mask, so all three bound views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean Data, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 stands for the whole bean and sets the same bit as setData.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar
        if (fieldId == 38) {
            synchronized(this) {
                    // 0x2 is only in mask 0x13, so only imgShopHead is reloaded.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // company
        if (fieldId == 130) {
            synchronized(this) {
                    // 0x4 is only in mask 0x15: with dirty bits 0x4, 0x4&0x13 and 0x4&0x19 are
                    // zero while 0x4&0x15 is 0x4, so only tvShopName is set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // protocol_type
        if (fieldId == 481) {
            synchronized(this) {
                    // 0x8 is only in mask 0x19, so only the tag visibility is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids set nothing and need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so changes made during the pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProtocolType = null;
        int dataProtocolTypeInt8 = 0;
        java.lang.String dataAvatar = null;
        java.lang.String dataCompany = null;
        boolean dataProtocolTypeString1 = false;
        // Read once so every view in this pass uses the same bean.
        com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean data = mData;


        // 0x1f is the union of the five bits; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x13 is 0x1|0x2|0x10.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (data != null) {
                            // read data.avatar
                            dataAvatar = data.getAvatar();
                        }
                }
                // Mask 0x19 is 0x1|0x8|0x10; a null bean or null protocol_type gives false and the
                // tag becomes GONE, and only the exact string "1" shows it.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.protocol_type
                            dataProtocolType = data.getProtocol_type();
                        }


                        // read data.protocol_type.equals("1")
                        dataProtocolTypeString1 = (dataProtocolType) != null ? (dataProtocolType).equals("1") : false;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(dataProtocolTypeString1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
                        dataProtocolTypeInt8 = dataProtocolTypeString1 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Mask 0x15 is 0x1|0x4|0x10.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (data != null) {
                            // read data.company
                            dataCompany = data.getCompany();
                        }
                }
        }
        // Views are written only in this phase, after every read, each under the mask that
        // computed its value.
        if ((dirtyFlags & 0x13L) != 0) {

            // The same user_none drawable from com.renvovik.finance.R fills both drawable arguments.
            // A null avatar, including the case of null data, is still passed through.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.imgShopHead, dataAvatar, getDrawableFromResource(imgShopHead, com.renvovik.finance.R.drawable.user_none), getDrawableFromResource(imgShopHead, com.renvovik.finance.R.drawable.user_none), true, 0.0f, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(dataProtocolTypeInt8);
        }
        // tvShopName receives company as it is, null included.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, dataCompany);
        }
    }

    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R.
        return (ItemShopCarBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_shop_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching, then checked by bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_shop_car, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise RuntimeException is thrown instead of a
        // cast.
        if (!"layout/item_shop_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.avatar
        flag 2 (0x4L): data.company
        flag 3 (0x8L): data.protocol_type
        flag 4 (0x10L): null
        flag 5 (0x20L): data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.protocol_type.equals("1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}

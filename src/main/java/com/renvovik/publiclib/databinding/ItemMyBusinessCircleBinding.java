/*
 * Binds one BusinessList.Endity to a list row made of a check box, an avatar image, a company
 * label and a main-product label. setData or setVariable stores the item, registers it for
 * property callbacks and marks it dirty, and onChangeData turns each property notification into a
 * bit in mDirtyFlags. executeBindings takes those bits and clears them under the object lock,
 * reads only the properties whose bits are set, and writes only the views they affect. The static
 * inflate and bind methods create an instance, and the constructor invalidates everything so the
 * first pass fills every view.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.finance.R;
import com.renvovik.httpbundle.bean.BusinessList;

public class ItemMyBusinessCircleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox accbShop;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView sdv;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvMainproduct;
    // variables
    private BusinessList.Endity mData;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x80 alone,
     * and every mask that executeBindings tests contains 0x80, so the first pass binds all four
     * views.
     */
    private long mDirtyFlags = -1L;

    public ItemMyBusinessCircleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root's view tree for five views and returns them indexed by
        // binding position. sIncludes and sViewsWithIds are null, so each of these views is found
        // through its binding tag, not by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.accbShop = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        // Each bound view's tag is cleared once it has been found, and setRootTag then ties this
        // binding to the root view.
        this.accbShop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.sdv.setTag(null);
        this.tvCompany = (TextView) bindings[3];
        this.tvCompany.setTag(null);
        this.tvMainproduct = (TextView) bindings[4];
        this.tvMainproduct.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x80 is part of every mask in executeBindings and
        // already covers any field bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of mDirtyFlags, so the check sees a consistent value
        // while another thread is setting bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Accepts only id 171. Any other id returns false, which tells the caller the variable
            // does not belong to this layout.
            switch (variableId) {
                default:
                    return false;
                case 171:
                    setData((BusinessList.Endity) variable);
                    return true;
            }
    }

    public void setData(@Nullable BusinessList.Endity Data) {
        // Registers the item under local field 0, so its property changes come back to
        // onFieldChange as localFieldId 0. Bit 0x1 marks the whole item changed, and every mask in
        // executeBindings includes it, so a new item rebinds all four views.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 171, the same id that setVariable dispatches on.
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public BusinessList.Endity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes one observable field to the superclass, so slot 0 is the only
        // one. Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((BusinessList.Endity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BusinessList.Endity Data, int fieldId) {
        // Each known property id sets its own bit, and field id 0 marks the whole item. An unknown
        // id returns false and leaves the flags unchanged. Example: fieldId 297 sets 0x2, which
        // only masks 0x83 and 0xff match, so only the check box is updated.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 78: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 130: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 297: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 311: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 469: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags into a local and clears them in one locked step. Bits set by a change
        // that arrives during this pass land in the cleared field and trigger another pass, so
        // they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarPath = null;
        java.lang.String dataProduct = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = false;
        java.lang.String stringtvMainproductDataIsProviderCapacityProductCompany = null;
        java.lang.String dataCompany = null;
        java.lang.String dataIsProvider = null;
        java.lang.String dataCapacityProduct = null;
        boolean dataIsProviderEquals1 = false;
        com.renvovik.httpbundle.bean.BusinessList.Endity data = mData;

        // 0xff covers the whole-item bit, the property bits and the invalidate bit, so the read
        // block is skipped when none of them is set. Each inner mask is 0x81 plus one property
        // bit: 0x85 for avatar_path, 0x83 for is_check and 0x89 for company.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                // With a null item every read stays at its default: null for the strings and false
                // for the check box.
                if (data != null) {
                    // read data.avatar_path
                    dataAvatarPath = data.getAvatar_path();
                }
            }
            // 0xf1 combines the is_provider, product and capacity_product bits with 0x81, because
            // a change to any of the three can alter the main-product text.
            if ((dirtyFlags & 0xf1L) != 0) {
                if (data != null) {
                    // read data.is_provider
                    dataIsProvider = data.getIs_provider();
                }
                // read CommonUtils.stringEqual(data.is_provider, "1")
                dataIsProviderEquals1 = CommonUtils.stringEqual(dataIsProvider, "1");
                // Records the branch in the local flags only. 0x200 means is_provider equalled "1"
                // and product is read below, while 0x100 selects capacity_product instead.
                if((dirtyFlags & 0xf1L) != 0) {
                    if(dataIsProviderEquals1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // is_check is read into a primitive boolean, so with a null item the check box gets
            // false.
            if ((dirtyFlags & 0x83L) != 0) {
                if (data != null) {
                    // read data.is_check
                    androidxDatabindingViewDataBindingSafeUnboxDataIsCheck = data.isIs_check();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.company
                    dataCompany = data.getCompany();
                }
            }
        }

        // At most one of 0x200 and 0x100 is set in a pass, so only the chosen property is read and
        // the other stays null.
        if ((dirtyFlags & 0x200L) != 0) {
                if (data != null) {
                    // read data.product
                    dataProduct = data.getProduct();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (data != null) {
                    // read data.capacity_product
                    dataCapacityProduct = data.getCapacity_product();
                }
        }
        // Example: is_provider "1" with product "Steel" shows "Steel" in tvMainproduct. Any other
        // is_provider shows capacity_product instead.
        if ((dirtyFlags & 0xf1L) != 0) {
                // read CommonUtils.stringEqual(data.is_provider, "1") ? data.product : data.capacity_product
                stringtvMainproductDataIsProviderCapacityProductCompany = ((dataIsProviderEquals1) ? (dataProduct) : (dataCapacityProduct));
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // The check box follows is_check whenever bit 0x1, 0x2 or 0x80 is set.
            CompoundButtonBindingAdapter.setChecked(this.accbShop, androidxDatabindingViewDataBindingSafeUnboxDataIsCheck);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The avatar reloads only when the item, avatar_path or the invalidate bit changed.
            // user_none is passed in both drawable slots of loadImage.
            ImageViewBinding.loadImage(this.sdv,  dataAvatarPath,  getDrawableFromResource(this.sdv, R.drawable.user_none), getDrawableFromResource(this.sdv, R.drawable.user_none),  true,  0f,  null);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, dataCompany);
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainproduct, stringtvMainproductDataIsProviderCapacityProductCompany);
        }
    }

    @NonNull
    public static ItemMyBusinessCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyBusinessCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against root, so the row takes its layout params from the
        // parent. The two-argument overload below inflates with no parent and goes through bind
        // instead.
        return (ItemMyBusinessCircleBinding)android.databinding.DataBindingUtil
            .<ItemMyBusinessCircleBinding>inflate(inflater, com.renvovik.market.R.layout.item_my_business_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyBusinessCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyBusinessCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_my_business_circle, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyBusinessCircleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyBusinessCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks the item_my_business_circle tag throws here, so it is never cast into
        // the wrong view bindings.
        if (!"layout/item_my_business_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyBusinessCircleBinding(bindingComponent, view);
    }
   /* flag bit map
    0x1: data.all
    0x2: data.is_check
    0x4: data.avatar_path
    0x8: data.company
    0x10, 0x20, 0x40: data.is_provider, data.product, data.capacity_product
    0x80: null
    flag mapping end*/
}

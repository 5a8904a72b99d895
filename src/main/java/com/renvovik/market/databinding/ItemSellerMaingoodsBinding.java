/*
 * Binds a provider's product record to a tile with an image and a price line. setData or
 * setVariable stores the record and schedules a rebind. Unlike the other bindings here it
 * registers no observer slot, so edits made inside the record appear only after setData is called
 * again or invalidateAll runs. executeBindings derives the first picture URL and a formatted price
 * string from the record, and writes both views whenever either dirty bit is set.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.market.R;

import java.util.List;

public class ItemSellerMaingoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final RenvovikImageView ivGoodsImg;
    public final TextView tvPrice;
    @NonNull
    private final RelativeLayout rootLayout;
    private Provider.DataBean.productData mData;

    /**
     * Two bits are in use: 0x1 for a replaced record and 0x2 for a full invalidation. Mask 0x3
     * covers both.
     */
    private long mDirtyFlags = -1L;

    public ItemSellerMaingoodsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observer slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivGoodsImg = (RenvovikImageView) bindings[1];
        this.ivGoodsImg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3, so the image and price are both rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the id for the product record, and any other id is refused with false.
            case 171:
                setData((Provider.DataBean.productData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable final Provider.DataBean.productData Data) {

        // There is no updateRegistration, so the binding does not listen to this record's fields.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public Provider.DataBean.productData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setData that arrives mid-pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        String priceText = null;
        String imageUrl = null;
        final Provider.DataBean.productData Data = mData;
        boolean dataPicSizeGreaterThan0;
        List<String> dataPic;
        if ((dirtyFlags & 0x3L) != 0) {
            final String dataUnit;
            final String dataPrice;
            // A null record yields a null unit, price and picture list. These still flow into the
            // formatting below rather than skipping it.
            if (Data != null) {
                dataUnit = Data.getUnit();
                dataPic = Data.getPic();
                dataPrice = Data.getPrice();
            } else {
                dataPic = null;
                dataUnit = null;
                dataPrice = null;
            }
            // A missing list counts as size 0, so the image falls back to the empty URL.
            final int dataPicSize = dataPic != null ? dataPic.size() : 0;
            final String trimmedPrice = CommonUtils.renvovikMoneyTrim(dataPrice);
            dataPicSizeGreaterThan0 = dataPicSize > 0;
            // Java string concatenation turns a null unit into the text "null", so a record
            // without a unit produces a price line ending in "/null".
            final String rmbPrice = tvPrice.getResources().getString(R.string.rmb_unit) + " " + trimmedPrice;
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataPicSizeGreaterThan0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // rmb_unit + " " + price + "/" + unit
            priceText = rmbPrice + "/" + dataUnit;
        } else {
            dataPic = null;
            dataPicSizeGreaterThan0 = false;
        }
        // read data.pic.get(0), only when the list is not empty
        final String dataPicFirst = (dirtyFlags & 0x8L) != 0 && dataPic != null ? getFromList(dataPic, 0) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or missing list passes the empty string, not null, to the image loader.
            imageUrl = !dataPicSizeGreaterThan0 ? "" : dataPicFirst;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together because both derive from the same record.
            ImageViewBinding.loadImage(ivGoodsImg, imageUrl, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }

    @NonNull
    public static ItemSellerMaingoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerMaingoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemSellerMaingoodsBinding) DataBindingUtil.<ItemSellerMaingoodsBinding>inflate(inflater, com.renvovik.trading.R.layout.item_seller_maingoods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellerMaingoodsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerMaingoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the inflated root must still pass the tag check in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_seller_maingoods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSellerMaingoodsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerMaingoodsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected, with the tag it has in the
        // message.
        if (!"layout/item_seller_maingoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellerMaingoodsBinding(bindingComponent, view);
    }
}

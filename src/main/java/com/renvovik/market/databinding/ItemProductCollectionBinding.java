/*
 * Binds a product collection row to a CollectionBean and drives three outputs from it: the product
 * image, the coupon tag's visibility, and whether the price views or the invalid tag are shown.
 * setBean registers the bean for change callbacks and marks it dirty, and onChangeBean maps each
 * watched bean property to its own dirty bit. executeBindings takes the collected bits and
 * recomputes only the outputs whose masks they touch. mDirtyFlags is shared between these paths
 * and is accessed under the instance lock. Views such as btnDelete, selectCheckbox and the name,
 * company and sale-count texts are exposed by id but never written here.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.market.R;
import com.renvovik.publiclib.view.tagview.OptimalStoreCouponTagView;

public class ItemProductCollectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 6 to 12 to views found by id; the root at 0 and slots 1 to 5 (image, coupon
     * tag, two price texts, invalid tag) are located by tag and are the views executeBindings
     * writes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right_root, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.ll_left_root, 8);
        sViewsWithIds.put(R.id.select_checkbox, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_company_name, 11);
        sViewsWithIds.put(R.id.tv_sale_num, 12);
    }

    public final Button btnDelete;

    private final OptimalStoreCouponTagView couponTagView;
    // views
    public final RenvovikImageView jsImage;
    public final RelativeLayout llLeftRoot;
    public final RelativeLayout llRightRoot;
    // variables
    private CollectionBean mBean;
    private final RelativeLayout rootLayout;
    public final CheckBox selectCheckbox;
    public final TextView tvCompanyName;
    public final TextView tvPriceClass;
    public final TextView tvPriceNum;
    public final TextView tvProductName;
    public final TextView tvSaleNum;
    public final TextView tvTagInvalid;

    // status bit map
    private long mDirtyFlags = -1L;

    public ItemProductCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, filled by setBean.
        super(bindingComponent, root, 1);
        // 13 slots: the root, five bound views and seven id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[7];
        this.jsImage = (RenvovikImageView) bindings[1];
        this.jsImage.setTag(null);
        this.llLeftRoot = (RelativeLayout) bindings[8];
        this.llRightRoot = (RelativeLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponTagView = (OptimalStoreCouponTagView) bindings[2];
        this.couponTagView.setTag(null);
        this.selectCheckbox = (CheckBox) bindings[9];
        this.tvCompanyName = (TextView) bindings[11];
        this.tvPriceClass = (TextView) bindings[3];
        this.tvPriceClass.setTag(null);
        this.tvPriceNum = (TextView) bindings[4];
        this.tvPriceNum.setTag(null);
        this.tvProductName = (TextView) bindings[10];
        this.tvSaleNum = (TextView) bindings[12];
        this.tvTagInvalid = (TextView) bindings[5];
        this.tvTagInvalid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to all three output masks (0x13, 0x15, 0x19), so the next pass
            // recomputes the image, the coupon tag and the price views.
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


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 55 maps to setBean; other ids return false, and a value of the wrong
        // type fails at the cast.
        switch (variableId) {
            case 55:
                setBean((CollectionBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((CollectionBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(CollectionBean bean, int fieldId) {
        // Each watched property sets its own bit so executeBindings can skip unaffected views;
        // field id 0 stands for the whole bean, and unknown ids return false without a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1 << 0;
                }
                return true;
            case 265:
                // image changed
                synchronized (this) {
                    mDirtyFlags |= 1 << 1;
                }
                return true;
            case 154:
                // coupon state changed
                synchronized (this) {
                    mDirtyFlags |= 1 << 2;
                }
                return true;
            case 650:
                // verify status changed
                synchronized (this) {
                    mDirtyFlags |= 1 << 3;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is cleared under the lock, so bits set while views are being updated
        // trigger a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanVerifyStatus = null;
        String verifiedStatus = null;
        CollectionBean bean = mBean;
        String stringBeanImgs = null;
        String beanCouponsState = null;
        boolean beanVerifyStatusEqualsVerified = false;
        boolean beanCouponsStateEqualsOne = false;
        int priceVisibility = 0;
        int invalidTagVisibility = 0;
        int couponTagVisibility = 0;

        // 0x1f covers every bit this class records, so any pending change enters the recomputation
        // block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidation, a verify_status change or a
            // new bean. For example, a coupons_state change alone sets 0x4, and 0x4 & 0x19 = 0, so
            // this block and the price views are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // The comparison value is set only when a bean exists; with a null bean or a
                    // null status, the verified result stays false.
                    verifiedStatus = "2";
                    // read bean.verifyStatus
                    beanVerifyStatus = bean.getVerify_status();
                }

                if (beanVerifyStatus != null) {
                    // Only a verify_status of exactly "2" counts as verified; any other string
                    // leaves the row unverified.
                    beanVerifyStatusEqualsVerified = beanVerifyStatus.equals(verifiedStatus);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (beanVerifyStatusEqualsVerified) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // prices are shown for verified products, the invalid tag otherwise
                priceVisibility = (beanVerifyStatusEqualsVerified) ? View.VISIBLE : View.GONE;
                // The two visibilities are always opposite, so exactly one of the price pair and
                // the invalid tag is shown; a null bean shows the invalid tag.
                invalidTagVisibility = (beanVerifyStatusEqualsVerified) ? View.GONE : View.VISIBLE;
            }

            // 0x15 is 0x10 | 0x4 | 0x1, meaning a full invalidation, a coupons_state change or a
            // new bean.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.couponsState
                    beanCouponsState = bean.getCoupons_state();
                }

                if (beanCouponsState != null) {
                    // The coupon tag is shown only when coupons_state equals "1"; a null bean or a
                    // null state hides it.
                    beanCouponsStateEqualsOne = beanCouponsState.equals("1");
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (beanCouponsStateEqualsOne) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                couponTagVisibility = (beanCouponsStateEqualsOne) ? View.VISIBLE : View.GONE;
            }

            // 0x13 is 0x10 | 0x2 | 0x1, meaning a full invalidation, an imgs change or a new bean;
            // with a null bean, a null image string is passed on.
            if ((dirtyFlags & 0x13L) != 0) {
                if (bean != null) {
                    // read bean.imgs
                    stringBeanImgs = bean.getImgs();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Hands the imgs string to the shared ImageViewBinding helper for jsImage, together
            // with the no_pic drawable read from resources.
            ImageViewBinding.loadImage(this.jsImage, stringBeanImgs, (Drawable) null, getDrawableFromResource(jsImage, com.renvovik.trading.R.drawable.no_pic), false, 0.0F, (String) null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.couponTagView.setVisibility(couponTagVisibility);
        }
        // The price texts share one visibility and the invalid tag takes the opposite, all applied
        // in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvPriceClass.setVisibility(priceVisibility);
            this.tvPriceNum.setVisibility(priceVisibility);
            this.tvTagInvalid.setVisibility(invalidTagVisibility);
        }
    }

    public CollectionBean getBean() {
        return mBean;
    }

    public void setBean(CollectionBean Bean) {
        // Swaps the change listener from the old bean to the new one before storing it, so
        // callbacks match the bean now held.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 55 as changed, then schedules executeBindings.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public static ItemProductCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProductCollectionBinding) DataBindingUtil.<ItemProductCollectionBinding>inflate(inflater, com.renvovik.trading.R.layout.item_product_collection, root, attachToRoot, bindingComponent);
    }

    public static ItemProductCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCollectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, inflation goes through bind and its tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_product_collection, null, false), bindingComponent);
    }

    public static ItemProductCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose tag is not this layout's marker, null included, are rejected with a
        // RuntimeException.
        if (!"layout/item_product_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductCollectionBinding(bindingComponent, view);
    }
}

/*
 * Fills one grid cell of a search result with a picture, company, price, sold count and coupon
 * tag, taken from either a product search result or a parts search result. A non-null product
 * result takes priority for every field except the coupon tag, which depends only on the parts
 * result's coupons state. Setters and property callbacks OR bits into one dirty mask.
 * executeBindings takes and clears that mask, adds branch bits recording whether the product
 * result is null, reads only the values those bits select, and writes only the views whose masks
 * overlap. Four listener slots track nested objects: the parts source, the first product image,
 * the product source and the product result.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ItemSearchresultGoodsGridsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These four views are located by resource id rather than by binding tag, at indexes 6 to
        // 9 of the mapBindings array; they are exposed as fields, but executeBindings never writes
        // them.
        sViewsWithIds.put(R.id.v_margin_top, 6);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_goodsname, 7);
        sViewsWithIds.put(com.renvovik.market.R.id.iv_campany, 8);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_unit_yuan, 9);
    }

    public final com.renvovik.commonlib.widget.RenvovikImageView ivCampany;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivPic;
    /**
     * This object is not registered itself; only its source object is observed, and it is
     * registered in slot 0 during executeBindings.
     */
    private com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean mPartsResult;
    /**
     * Registered in slot 3 when set; a non-null value wins over mPartsResult for company, image,
     * price and sold.
     */
    private com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX mProductResult;
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;
    private final com.renvovik.publiclib.view.tagview.OptimalStoreCouponTagView mboundView2;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView tvCampany;
    public final android.widget.TextView tvGoodsname;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvUnitYuan;
    public final android.view.View vMarginTop;

    public ItemSearchresultGoodsGridsBinding(DataBindingComponent bindingComponent, View root) {
        // Four listener slots: 0 for the parts source, 1 for the first product image, 2 for the
        // product source and 3 for the product result. The view array has 10 entries.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivCampany = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[8];
        this.ivPic = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Only the views located by binding tag have that tag cleared; the views located by id are
        // left unchanged.
        this.ivPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renvovik.publiclib.view.tagview.OptimalStoreCouponTagView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCampany = (android.widget.TextView) bindings[3];
        this.tvCampany.setTag(null);
        this.tvGoodsname = (android.widget.TextView) bindings[7];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvUnitYuan = (android.widget.TextView) bindings[9];
        this.vMarginTop = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask that executeBindings tests, so a full invalidate
                // refreshes all five outputs.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 436 = partsResult, 470 = productResult
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (436 == variableId) {
                setPartsResult((com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean) variable);
            }
            else if (470 == variableId) {
                setProductResult((com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX) variable);
            }
        else {
            // Ids this layout does not declare are ignored, and false reports that nothing was
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartsResult(com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean PartsResult) {
        this.mPartsResult = PartsResult;
        synchronized(this) {
            // 0x10 lies in all five output masks (0x8051, 0x909d, 0x8c3f, 0xa11d, 0xc21d), so a
            // new parts result refreshes the coupon tag and every text and image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean getPartsResult() {
        return mPartsResult;
    }
    public void setProductResult(com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX ProductResult) {
        // Moves slot 3 to the new product result and drops the listener on the old one.
        updateRegistration(3, ProductResult);
        this.mProductResult = ProductResult;
        synchronized(this) {
            // 0x8 is in the company, image, price and sold masks but not in 0x8051, so changing
            // the product result leaves the coupon tag visibility as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX getProductResult() {
        return mProductResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 3 in setProductResult, and 0, 1 and 2
        // in executeBindings for the parts source, first product image and product source.
        switch (localFieldId) {
            case 0 :
                return onChangePartsResultSource((com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean.SourceBean) object, fieldId);
            case 1 :
                return onChangeProductResultSourceImgs0((com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean) object, fieldId);
            case 2 :
                return onChangeProductResultSource((com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean) object, fieldId);
            case 3 :
                return onChangeProductResult((com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangePartsResultSource(com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean.SourceBean PartsResultSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // Each parts-source property id maps to a bit that only one output mask includes: 270
            // to 0x20 (image), 154 to 0x40 (coupon), 130 to 0x80 (company), 464 to 0x100 (price)
            // and 581 to 0x200 (sold).
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 581) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductResultSourceImgs0(com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean ProductResultSourceImgs0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 535) {
            // Property 535 of the first product image sets 0x400, which only the image mask 0x8c3f
            // includes.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductResultSource(com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean ProductResultSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    // Product-source property ids map to 265 to 0x800 (image), 130 to 0x1000
                    // (company), 464 to 0x2000 (price) and 487 to 0x4000 (sold), each bit
                    // appearing only in that output's mask.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 464) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 487) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductResult(com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX ProductResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    // Property 10 of the product result reuses 0x4, the bit for a whole change of
                    // its source. The source is fetched again in executeBindings and re-registered
                    // in slot 2.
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
            // Copying and clearing the mask under the lock lets a change that arrives during
            // binding set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean PartsResult = mPartsResult;
        com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX ProductResult = mProductResult;
        com.renvovik.httpbundle.bean.market.PartsSearchResult.DataBean.SourceBean partsResultSource = null;
        java.lang.String partsResultSourceSold = null;
        java.lang.String partsResultSourceCompany = null;
        java.lang.String partsResultSourcePrice = null;
        java.lang.String partsResultSourceImgsSs0 = null;
        boolean productResultNotNull = false;
        int couponVisibility = 0;
        java.lang.String productResultSourcePrice = null;
        java.lang.String productResultSourcePurchaseNum = null;
        java.lang.String productResultSourceCompany = null;
        java.lang.String productResultSourceImgs0SIdent = null;
        java.lang.String company = null;
        java.lang.String imageUrl = null;
        java.lang.String price = null;
        java.lang.String sold = null;

        // The coupon tag is shown when the parts source's coupons state equals "1". Any other
        // value, including null or no parts result, makes it INVISIBLE, so it still takes up space
        // in the cell.
        if ((dirtyFlags & 0x8051L) != 0) {

                if (PartsResult != null) {
                    // read partsResult.get_source()
                    partsResultSource = PartsResult.get_source();
                }
                // Re-registering on every such pass keeps slot 0 attached to the current parts
                // source when the parts result gets a new one.
                updateRegistration(0, partsResultSource);
                java.lang.String couponsState = null;
                if (partsResultSource != null) {
                    // read partsResult.source.getCoupons_state()
                    couponsState = partsResultSource.getCoupons_state();
                }
                boolean couponsStateEquals1 = false;
                if (couponsState != null) {
                    couponsStateEquals1 = couponsState.equals("1");
                }
                if((dirtyFlags & 0x8051L) != 0) {
                    if(couponsStateEquals1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                couponVisibility = (couponsStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // 0xffbf excludes only 0x40, the coupon-only bit. Each inner block sets one branch bit per
        // output: company 0x40000 or 0x80000, image 0x100000 or 0x200000, price 0x400000 or
        // 0x800000, sold 0x1000000 or 0x2000000, the lower one when there is no product result.
        if ((dirtyFlags & 0xffbfL) != 0) {

                // read productResult != null
                productResultNotNull = (ProductResult) != (null);
                if((dirtyFlags & 0x909dL) != 0) {
                    if(productResultNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8c3fL) != 0) {
                    if(productResultNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xa11dL) != 0) {
                    if(productResultNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc21dL) != 0) {
                    if(productResultNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // values of the parts result, used when there is no product result
        if ((dirtyFlags & 0x1540000L) != 0) {

                // 0x1540000 is the union of the four null-product branch bits, so parts values are
                // read only for outputs that will show them; with a product result present, no
                // parts field is read.
                if (PartsResult != null) {
                    partsResultSource = PartsResult.get_source();
                }
                updateRegistration(0, partsResultSource);
                if (((dirtyFlags & 0x1000000L) != 0) && (partsResultSource != null)) {
                    partsResultSourceSold = partsResultSource.getSold();
                }
                if (((dirtyFlags & 0x40000L) != 0) && (partsResultSource != null)) {
                    partsResultSourceCompany = partsResultSource.getCompany();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    java.util.List<java.lang.String> imgsSs = null;
                    if (partsResultSource != null) {
                        imgsSs = partsResultSource.getImgs_ss();
                    }
                    if (imgsSs != null) {
                        // getFromList returns null for an empty list or a missing index, so a
                        // parts source with no images gives a null image URL.
                        partsResultSourceImgsSs0 = getFromList(imgsSs, 0);
                    }
                }
                if (((dirtyFlags & 0x400000L) != 0) && (partsResultSource != null)) {
                    partsResultSourcePrice = partsResultSource.getPrice();
                }
        }
        // values of the product result
        if ((dirtyFlags & 0x2a80000L) != 0) {

                com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean productResultSource = null;
                // 0x2a80000 is the union of the four non-null branch bits, so this block runs only
                // when at least one output takes its value from the product result.
                if (ProductResult != null) {
                    productResultSource = ProductResult.get_source();
                }
                updateRegistration(2, productResultSource);
                if (((dirtyFlags & 0x800000L) != 0) && (productResultSource != null)) {
                    productResultSourcePrice = productResultSource.getPrice();
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    java.util.List<com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean> imgs = null;
                    if (productResultSource != null) {
                        imgs = productResultSource.getImgs();
                    }
                    com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean imgs0 = null;
                    if (imgs != null) {
                        imgs0 = getFromList(imgs, 0);
                    }
                    // Slot 1 follows whatever image is currently first, so a property 535 change
                    // on it is observed; with no images, null is registered and the slot no longer
                    // listens.
                    updateRegistration(1, imgs0);
                    if (imgs0 != null) {
                        productResultSourceImgs0SIdent = imgs0.getS_ident();
                    }
                }
                if (((dirtyFlags & 0x2000000L) != 0) && (productResultSource != null)) {
                    productResultSourcePurchaseNum = productResultSource.getPurchase_num();
                }
                if (((dirtyFlags & 0x80000L) != 0) && (productResultSource != null)) {
                    productResultSourceCompany = productResultSource.getCompany();
                }
        }
        if ((dirtyFlags & 0x909dL) != 0) {
                // Example: the product company is "A" and the parts company is "B".
                // setProductResult ORs 0x8, which is inside 0x909d, so 0x80000 is set, "A" is read
                // and chosen, and "B" is never fetched.
                company = (productResultNotNull) ? (productResultSourceCompany) : (partsResultSourceCompany);
        }
        if ((dirtyFlags & 0x8c3fL) != 0) {
                imageUrl = (productResultNotNull) ? (productResultSourceImgs0SIdent) : (partsResultSourceImgsSs0);
        }
        if ((dirtyFlags & 0xa11dL) != 0) {
                // Both candidate prices are strings, and the selected one is passed through
                // CommonUtils.renvovikMoneyTrim before display; the sold value is likewise passed
                // through formatGoodsSold.
                price = com.renvovik.commonlib.util.CommonUtils.renvovikMoneyTrim((productResultNotNull) ? (productResultSourcePrice) : (partsResultSourcePrice));
        }
        if ((dirtyFlags & 0xc21dL) != 0) {
                sold = com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods.formatGoodsSold((productResultNotNull) ? (productResultSourcePurchaseNum) : (partsResultSourceSold));
        }
        if ((dirtyFlags & 0x8c3fL) != 0) {

            // Only the URL varies between calls; the drawables and remaining arguments are fixed
            // constants, and a null URL is passed through as it is.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivPic, imageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x8051L) != 0) {

            this.mboundView2.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0xc21dL) != 0) {

            // The sold, company and price views are each written only when their own mask
            // overlaps, so an unrelated property change does not reset their text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sold);
        }
        if ((dirtyFlags & 0x909dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCampany, company);
        }
        if ((dirtyFlags & 0xa11dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, price);
        }
    }
    public static ItemSearchresultGoodsGridsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultGoodsGridsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class through the data binding
        // mapper; the cast relies on that layout mapping.
        return (ItemSearchresultGoodsGridsBinding)DataBindingUtil.<ItemSearchresultGoodsGridsBinding>inflate(inflater, R.layout.item_searchresult_goods_grids, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchresultGoodsGridsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultGoodsGridsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then binds directly.
        return bind(inflater.inflate(R.layout.item_searchresult_goods_grids, null, false), bindingComponent);
    }
    public static ItemSearchresultGoodsGridsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultGoodsGridsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this grid layout carries this tag, so any other view,
        // including one with no tag, is rejected before the constructor casts its ten children.
        if (!"layout/item_searchresult_goods_grids_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchresultGoodsGridsBinding(bindingComponent, view);
    }
}

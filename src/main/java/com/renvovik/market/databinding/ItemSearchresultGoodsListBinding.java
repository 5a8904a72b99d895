/*
 * Binds one search-result row to either a product result or a parts result. It fills an image, a
 * coupon tag, a sold count, a company name and a price. Setters and change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, then refreshes just the views whose inputs changed. A non-null product result wins for
 * image, company, price and sold text, with the parts result as the fallback, while the coupon tag
 * reads only the parts result.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.market.R;
import com.renvovik.publiclib.view.tagview.OptimalStoreCouponTagView;

import java.util.List;

/**
 * The nested source beans and the product's first image are observed through registration slots 0
 * to 2. Each is re-registered inside executeBindings whenever its block runs, so listeners follow
 * the current beans.
 */
public class ItemSearchresultGoodsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that no expression writes (goods name, company icon, unit label) with
     * their slot in the bindings array, so mapBindings can find them by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RenvovikImageView ivCampany;
    private final LinearLayout mboundView0;
    private final RenvovikImageView mboundView1;
    private final OptimalStoreCouponTagView mboundView2;
    private final TextView mboundView5;
    private PartsSearchResult.DataBean mPartsResult;
    private ProductSearchResult.DataBean.SourceBeanX mProductResult;
    public final TextView tvCampany;
    public final TextView tvGoodsname;
    public final TextView tvPrice;
    public final TextView tvUnitYuan;
    /**
     * Starts at -1 (all bits dirty) until the constructor's invalidateAll replaces it with 32768.
     * Bits 1, 2, 4, 8 and 16 track the parts source, first product image, product source, product
     * result and parts result. Bits from 65536 upward are only set locally inside executeBindings
     * to choose product or parts data.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goodsname, 6);
        sViewsWithIds.put(R.id.iv_campany, 7);
        sViewsWithIds.put(R.id.tv_unit_yuan, 8);
    }

    public ItemSearchresultGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // The bound views carry a layout tag that is used to locate them, and each is cleared
        // right after the cast.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivCampany = (RenvovikImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RenvovikImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (OptimalStoreCouponTagView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCampany = (TextView) bindings[3];
        this.tvCampany.setTag(null);
        this.tvGoodsname = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvUnitYuan = (TextView) bindings[8];
        setRootTag(root);
        // Forces the first pass of executeBindings to fill every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is bit 15, which is part of every mask tested in executeBindings, so one pass
            // refreshes all five bound views.
            this.mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for unknown ids so the caller can tell the variable does not belong to this
     * layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 436:
                setPartsResult((PartsSearchResult.DataBean) variable);
                return true;
            case 470:
                setProductResult((ProductSearchResult.DataBean.SourceBeanX) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The parts result itself is not registered for change events. Only the source bean it returns
     * is observed, at slot 0, during executeBindings.
     */
    public void setPartsResult(PartsSearchResult.DataBean PartsResult) {
        this.mPartsResult = PartsResult;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
    }

    public PartsSearchResult.DataBean getPartsResult() {
        return this.mPartsResult;
    }

    public void setProductResult(ProductSearchResult.DataBean.SourceBeanX ProductResult) {
        // Moves the slot 3 listener from the previous product result to this one, and a null
        // argument just removes it.
        updateRegistration(3, ProductResult);
        this.mProductResult = ProductResult;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    public ProductSearchResult.DataBean.SourceBeanX getProductResult() {
        return this.mProductResult;
    }

    /**
     * Routes a change event by the slot its bean was registered in. A true result means a dirty
     * bit was set and a rebind will follow.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePartsResultSource((PartsSearchResult.DataBean.SourceBean) object, fieldId);
            case 1:
                return onChangeProductResultSourceImgs0((ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean) object, fieldId);
            case 2:
                return onChangeProductResultSource((com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean) object, fieldId);
            case 3:
                return onChangeProductResult((ProductSearchResult.DataBean.SourceBeanX) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each recognised field id ORs one bit. fieldId 0 means the whole bean changed and sets bit 1,
     * which is in the masks for coupon, image, company, price and sold. Any other id returns false
     * and causes no rebind.
     */
    private boolean onChangePartsResultSource(PartsSearchResult.DataBean.SourceBean PartsResultSource, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 154:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 270:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 464:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 581:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field 535 sets bit 1024, which only the image mask 35903 contains. A whole-bean change sets
     * bit 2.
     */
    private boolean onChangeProductResultSourceImgs0(ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean ProductResultSourceImgs0, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 535:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeProductResultSource(com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean ProductResultSource, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 265:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 464:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 487:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field 10 sets bit 4, the same bit as a whole product-source change. This refreshes company,
     * image, price and sold text.
     */
    private boolean onChangeProductResult(ProductSearchResult.DataBean.SourceBeanX ProductResultX, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh bits
     * and requests another rebind instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String CampanyText = null;
        String PartsResultSourceSold = null;
        PartsSearchResult.DataBean.SourceBean PartsResultSource = null;
        String PartsResultSourceCompany = null;
        PartsSearchResult.DataBean PartsResult = this.mPartsResult;
        boolean ProductResultNotNull = false;
        String PartsResultSourcePrice = null;
        ProductSearchResult.DataBean.SourceBeanX ProductResult = this.mProductResult;
        String PriceText = null;
        String PartsResultSourceImgs_ss0 = null;
        int CouponsStateVisibility = 0;
        // 32849 = 32768 + 64 + 16 + 1: full invalidation, parts field 154, a new parts result, or
        // a whole parts-source change.
        if ((32849 & dirtyFlags) != 0) {
            if (PartsResult != null) {
                PartsResultSource = PartsResult.get_source();
            }
            // Re-registering slot 0 moves the listener to the current parts source, so later field
            // changes reach onChangePartsResultSource.
            updateRegistration(0, PartsResultSource);
            String PartsResultSourceCoupons_state = null;
            if (PartsResultSource != null) {
                PartsResultSourceCoupons_state = PartsResultSource.getCoupons_state();
            }
            // A null coupons_state counts as not "1", the same as any other string.
            boolean CouponsStateIsOne = PartsResultSourceCoupons_state != null ? PartsResultSourceCoupons_state.equals("1") : false;
            if ((32849 & dirtyFlags) != 0) {
                if (CouponsStateIsOne) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            // coupon tag is visible only when coupons_state is "1"
            CouponsStateVisibility = CouponsStateIsOne ? 0 : 8;
        }
        // 65471 is every bit below 65536 except 64. Any change other than the coupon field makes
        // this block decide product-or-parts for each output.
        if ((65471 & dirtyFlags) != 0) {
            if (ProductResult != null) {
                ProductResultNotNull = true;
            } else {
                ProductResultNotNull = false;
            }
            // Company mask 37021 = 32768 + 4096 + 128 + 16 + 8 + 4 + 1. If it is dirty and a
            // product result exists, bit 131072 makes only the product company get read. Otherwise
            // bit 65536 selects the parts company.
            if ((37021 & dirtyFlags) != 0) {
                if (ProductResultNotNull) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            // Image mask 35903 includes 2048 from product field 265, 1024 from the first image's
            // field 535 and 32 from parts field 270. Bit 524288 or 262144 then picks the source.
            if ((35903 & dirtyFlags) != 0) {
                if (ProductResultNotNull) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            // Price mask 41245 includes 8192 from product field 464. Bit 8388608 or 4194304 picks
            // the source.
            if ((41245 & dirtyFlags) != 0) {
                if (ProductResultNotNull) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            // Sold mask 49437 includes 16384 from product field 487. Bit 33554432 or 16777216
            // picks the source.
            if ((49437 & dirtyFlags) != 0) {
                if (ProductResultNotNull) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
        }
        // 21299200 = 65536 + 262144 + 4194304 + 16777216, the four parts-choice bits. The parts
        // source is only read when some output falls back to it.
        if ((21299200 & dirtyFlags) != 0) {
            if (PartsResult != null) {
                PartsResultSource = PartsResult.get_source();
            }
            updateRegistration(0, PartsResultSource);
            if ((16777216 & dirtyFlags) != 0 && PartsResultSource != null) {
                PartsResultSourceSold = PartsResultSource.getSold();
            }
            if ((65536 & dirtyFlags) != 0 && PartsResultSource != null) {
                PartsResultSourceCompany = PartsResultSource.getCompany();
            }
            if ((262144 & dirtyFlags) != 0) {
                // getFromList returns null for an empty list, so a parts result with no images
                // yields a null URL.
                List<String> PartsResultSourceImgs_ss = PartsResultSource != null ? PartsResultSource.getImgs_ss() : null;
                if (PartsResultSourceImgs_ss != null) {
                    PartsResultSourceImgs_ss0 = getFromList(PartsResultSourceImgs_ss, 0);
                }
            }
            if ((4194304 & dirtyFlags) != 0 && PartsResultSource != null) {
                PartsResultSourcePrice = PartsResultSource.getPrice();
            }
        }
        String ProductResultSourcePrice = null;
        String ProductResultSourcePurchase_num = null;
        String ProductResultSourceCompany = null;
        String ProductResultSourceImgs0S_ident = null;
        // 42598400 is the sum of the four product-choice bits, so this block runs only when some
        // output is taken from the product result.
        if ((42598400 & dirtyFlags) != 0) {
            com.renvovik.httpbundle.bean.market.ProductSearchResult.DataBean.SourceBeanX.SourceBean ProductResultSource = null;
            if (ProductResult != null) {
                ProductResultSource = ProductResult.get_source();
            }
            // Slot 2 follows the current product source, so its field changes reach
            // onChangeProductResultSource.
            updateRegistration(2, ProductResultSource);
            if ((8388608 & dirtyFlags) != 0 && ProductResultSource != null) {
                ProductResultSourcePrice = ProductResultSource.getPrice();
            }
            if ((524288 & dirtyFlags) != 0) {
                List<ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean> ProductResultSourceImgs = ProductResultSource != null ? ProductResultSource.getImgs() : null;
                ProductSearchResult.DataBean.SourceBeanX.SourceBean.ImgsBean ProductResultSourceImgs0 = null;
                if (ProductResultSourceImgs != null) {
                    ProductResultSourceImgs0 = getFromList(ProductResultSourceImgs, 0);
                }
                // Slot 1 follows the first image. When the list is empty the registration is
                // cleared with null, and later image edits go unseen until the source changes.
                updateRegistration(1, ProductResultSourceImgs0);
                if (ProductResultSourceImgs0 != null) {
                    ProductResultSourceImgs0S_ident = ProductResultSourceImgs0.getS_ident();
                }
            }
            if ((33554432 & dirtyFlags) != 0 && ProductResultSource != null) {
                ProductResultSourcePurchase_num = ProductResultSource.getPurchase_num();
            }
            if ((131072 & dirtyFlags) != 0 && ProductResultSource != null) {
                ProductResultSourceCompany = ProductResultSource.getCompany();
            }
        }
        if ((37021 & dirtyFlags) != 0) {
            // With no product result the parts company is used. If both results are null it stays
            // null.
            CampanyText = ProductResultNotNull ? ProductResultSourceCompany : PartsResultSourceCompany;
        }
        // Example: a product whose first image has an s_ident supplies that as the URL. With no
        // product, the first imgs_ss entry of the parts source is used.
        String ImageUrl = (35903 & dirtyFlags) != 0 ? (ProductResultNotNull ? ProductResultSourceImgs0S_ident : PartsResultSourceImgs_ss0) : null;
        if ((41245 & dirtyFlags) != 0) {
            // Whichever price string is chosen goes through renvovikMoneyTrim before display.
            PriceText = CommonUtils.renvovikMoneyTrim(ProductResultNotNull ? ProductResultSourcePrice : PartsResultSourcePrice);
        }
        String SoldText = (49437 & dirtyFlags) != 0 ? CapacityIndexModuleGoods.formatGoodsSold(ProductResultNotNull ? ProductResultSourcePurchase_num : PartsResultSourceSold) : null;
        if ((35903 & dirtyFlags) != 0) {
            // Each view is written only when its own mask is dirty, so untouched views keep what
            // the last pass put there.
            ImageViewBinding.loadImage(this.mboundView1, ImageUrl, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
        if ((32849 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(CouponsStateVisibility);
        }
        if ((49437 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, SoldText);
        }
        if ((37021 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCampany, CampanyText);
        }
        if ((41245 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, PriceText);
        }
    }

    public static ItemSearchresultGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchresultGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout and attaches it to root only
        // if attachToRoot is true.
        return (ItemSearchresultGoodsListBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_searchresult_goods_list, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchresultGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchresultGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_searchresult_goods_list, null, false), bindingComponent);
    }

    public static ItemSearchresultGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchresultGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A view from any other layout throws a
        // RuntimeException that quotes the tag it found.
        if ("layout/item_searchresult_goods_list_0".equals(view.getTag())) {
            return new ItemSearchresultGoodsListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

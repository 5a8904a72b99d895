/*
 * Shows one goods object on a slide item card: the image view gets its image URL, one text view
 * its name, another its price after CommonUtils.renvovikMoneyTrim, and a third its sold count
 * after CapacityIndexModuleGoods.formatGoodsSold. setBiggoods or setVariable stores the object and
 * sets dirty bit 0x1, and property changes reported through onFieldChange set one bit per
 * property. Each new bit asks for a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose masks they hit. The static inflate and bind methods create the
 * binding only for a view tagged with this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.market.R;

public class ItemGoodsSlideGoodsinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view with id tv_unit_yuan slot 5 in the array that mapBindings returns. Slots 0 to
     * 4 are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unit_yuan, 5);
    }
    // views
    public final android.widget.LinearLayout llGoodsinfo;
    private final com.renvovik.commonlib.widget.RenvovikImageView imgGoods;
    private final android.widget.TextView tvGoodsName;
    private final android.widget.TextView tvGoodsPrice;
    private final android.widget.TextView tvGoodsSold;
    public final android.widget.TextView tvUnitYuan;
    // variables
    private CapacityIndexModuleGoods mBiggoods;

    /**
     * Passes 1 as the count of observed objects, which is the single slot 0 that setBiggoods
     * registers. After mapping, the tags of the views in slots 0 to 4 are cleared, but tvUnitYuan,
     * which is found by id, keeps its tag.
     */
    public ItemGoodsSlideGoodsinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llGoodsinfo = (android.widget.LinearLayout) bindings[0];
        this.llGoodsinfo.setTag(null);
        this.imgGoods = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.imgGoods.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice = (android.widget.TextView) bindings[3];
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsSold = (android.widget.TextView) bindings[4];
        this.tvGoodsSold.setTag(null);
        this.tvUnitYuan = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x20. Every
                // view mask in executeBindings contains 0x20 (for example 0x20 & 0x29 is nonzero),
                // so the next pass rewrites all four bound views.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 61 is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        switch(variableId) {
            case 61 :
                setBiggoods((CapacityIndexModuleGoods) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBiggoods(CapacityIndexModuleGoods Biggoods) {
        // Registering in slot 0 routes the new object's property changes into onFieldChange with
        // localFieldId 0 and stops observing any earlier object. With null, the image and name
        // views later receive null and both formatters are called with null.
        updateRegistration(0, Biggoods);
        this.mBiggoods = Biggoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public CapacityIndexModuleGoods getBiggoods() {
        return mBiggoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBiggoods((CapacityIndexModuleGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBiggoods(CapacityIndexModuleGoods Biggoods, int fieldId) {
        // Each known field id sets the one bit its view reads: 263 sets 0x2 for the image, 232
        // sets 0x4 for the name, 233 sets 0x8 for the price and 234 sets 0x10 for the sold count.
        // Field id 0 sets 0x1, which every mask holds. Returning true makes the base class request
        // a rebind, while false leaves the views as they are.
        switch (fieldId) {
            case 263 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 232 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 233 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 234 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change arriving during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String biggoodsGoodsPrice = null;
        java.lang.String javaJushimoneytrimBiggoodsGoodsPrice = null;
        java.lang.String biggoodsImgUrl = null;
        java.lang.String renvovikCapacitygoodsformatGoodsSoldBiggoodsGoodsSold = null;
        java.lang.String biggoodsGoodsSold = null;
        java.lang.String biggoodsGoodsName = null;
        com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods biggoods = mBiggoods;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x29 is 0x20, 0x8 and 0x1, which covers invalidateAll, a price change or a new
            // object. For example, a price change alone gives dirtyFlags 0x8: that enters this
            // block and the price setText but skips the image, name and sold blocks.
            if ((dirtyFlags & 0x29L) != 0) {


                    // With biggoods null every value stays null, and renvovikMoneyTrim and
                    // formatGoodsSold are still called with null.
                    if (biggoods != null) {
                        // read biggoods.goods_price
                        biggoodsGoodsPrice = biggoods.getGoods_price();
                    }
                    // read CommonUtils.renvovikMoneyTrim(biggoods.goods_price)
                    javaJushimoneytrimBiggoodsGoodsPrice = CommonUtils.renvovikMoneyTrim(biggoodsGoodsPrice);
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (biggoods != null) {
                        // read biggoods.img_url
                        biggoodsImgUrl = biggoods.getImg_url();
                    }
            }
            // Mask 0x31 covers invalidateAll, a sold count change or a new object. tvGoodsSold is
            // given the formatted text, not the raw count.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (biggoods != null) {
                        // read biggoods.goods_sold
                        biggoodsGoodsSold = biggoods.getGoods_sold();
                    }
                    // read CapacityIndexModuleGoods.formatGoodsSold(biggoods.goods_sold)
                    renvovikCapacitygoodsformatGoodsSoldBiggoodsGoodsSold = com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods.formatGoodsSold(biggoodsGoodsSold);
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (biggoods != null) {
                        // read biggoods.goods_name
                        biggoodsGoodsName = biggoods.getGoods_name();
                    }
            }
        }
        // These writes reuse the masks of the reads above. As a result, a view is only written in
        // a pass that also computed its value.
        if ((dirtyFlags & 0x23L) != 0) {

            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.imgGoods, biggoodsImgUrl, null, null, false, 0f, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, biggoodsGoodsName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, javaJushimoneytrimBiggoodsGoodsPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSold, renvovikCapacitygoodsformatGoodsSoldBiggoodsGoodsSold);
        }
    }

    public static ItemGoodsSlideGoodsinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideGoodsinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsSlideGoodsinfoBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_goods_slide_goodsinfo, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodsSlideGoodsinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideGoodsinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_goods_slide_goodsinfo, null, false), bindingComponent);
    }

    public static ItemGoodsSlideGoodsinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideGoodsinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted. Any other view,
        // including one with a null tag, throws before the constructor casts its children.
        if (!"layout/item_goods_slide_goodsinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSlideGoodsinfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): biggoods
        flag 1 (0x2L): biggoods.imgUrl
        flag 2 (0x4L): biggoods.goodsName
        flag 3 (0x8L): biggoods.goodsPrice
        flag 4 (0x10L): biggoods.goodsSold
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one recommended-product row: a RecommendProduct.Data item drives the title text and
 * whether the coupon tag view is shown, while the image, price and sales views are exposed for
 * callers to fill. setData, or setVariable with id 171, stores the item, observes it as local slot
 * 0, sets dirty bit 0x1 and requests a rebind. Later property changes on the item arrive through
 * onFieldChange and onChangeData, which set narrower bits. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose masks those bits hit.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.market.R;
import com.renvovik.publiclib.view.tagview.OptimalStoreCouponTagView;

public class ItemRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views reached by plain id, slots 3 to 7. Slots 1 and 2, the title and the
     * coupon tag, carry binding expressions and are found by mapBindings through their layout tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivRecommend;
    public final RenvovikImageView sdv;
    public final TextView tvRmb;
    public final TextView tvSaleNum;
    public final TextView tvTitle;
    public final TextView tvUnitPrice;
    /**
     * May be null. executeBindings then sets the title to null and hides the coupon tag, because
     * the state string stays null.
     */
    @Nullable
    private RecommendProduct.Data mData;
    // dirty flag
    private long mDirtyFlags;
    // views
    private final LinearLayout mboundView0;
    private final OptimalStoreCouponTagView mboundView2;

    public ItemRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, which holds mData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 8 slots cover the root plus indices 1 to 7 read below.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivRecommend = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the views that have expressions, so the tags do not stay
        // behind once the slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView2 = (OptimalStoreCouponTagView) bindings[2];
        this.mboundView2.setTag(null);
        this.sdv = (RenvovikImageView) bindings[3];
        this.tvRmb = (TextView) bindings[5];
        this.tvSaleNum = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvUnitPrice = (TextView) bindings[6];
        setRootTag(root);
        this.invalidateAll();
    }

    public static ItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((ItemRecommendBinding) (DataBindingUtil.<ItemRecommendBinding>inflate(inflater, com.renvovik.trading.R.layout.item_recommend, root, attachToRoot, bindingComponent)));
    }

    public static ItemRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_recommend, null, false), bindingComponent);
    }

    public static ItemRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemRecommendBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which no property change sets. It lies inside both view masks, 0xb and
            // 0xd, so an invalidate recomputes the title and the tag visibility.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 171 is the only id this binding accepts. Any other id returns false and leaves the
            // item unchanged.
            case 171:
                setData((RecommendProduct.Data) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(@Nullable RecommendProduct.Data Data) {
        // Moves the change listener from the previous item to the new one, or drops it on null, so
        // edits to an item no longer shown do not dirty this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding itself that its variable 171 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public RecommendProduct.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((RecommendProduct.Data) object, fieldId);
        }
        return false;
    }

    // maps the bean's changed property ids to dirty bits
    private boolean onChangeData(RecommendProduct.Data Data, int fieldId) {
        // fieldId 0 means the whole item changed and sets 0x1, the same bit as a new item, so both
        // views refresh. fieldId 128 sets 0x2, which only the title mask 0xb contains. fieldId 154
        // sets 0x4, which only the visibility mask 0xd contains. Any other id returns false and
        // nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String dataCommodityName = null;
        String dataCouponsState = null;
        boolean dataCouponsStateEquals = false;
        RecommendProduct.Data data = mData;
        int dataCouponsStateEqualsViewVISIBLEViewGONE = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf spans the four bits 0x1, 0x2, 0x4 and 0x8. Example: if only fieldId 154 fired, the
        // flags are 0x4; 0x4 & 0xb is 0 and 0x4 & 0xd is 4, so only the coupon state is read and
        // only the tag visibility is written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (data != null) {
                    // read data.commodity_name
                    dataCommodityName = data.getCommodity_name();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.coupons_state
                    dataCouponsState = data.getCoupons_state();
                }


                // A null item or a null state leaves the result false, which means GONE. Only the
                // exact string "1" makes the tag VISIBLE.
                if (dataCouponsState != null) {
                    // read data.coupons_state.equals("1")
                    dataCouponsStateEquals = dataCouponsState.equals("1");
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataCouponsStateEquals) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read data.coupons_state.equals("1") ? View.VISIBLE : View.GONE
                dataCouponsStateEqualsViewVISIBLEViewGONE = dataCouponsStateEquals ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the computation above, so the visibility applied is always the
            // freshly computed one.
            this.mboundView2.setVisibility(dataCouponsStateEqualsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on a new item, on fieldId 128 or on invalidateAll. With a null item the text is
            // set to null.
            TextViewBindingAdapter.setText(this.tvTitle, dataCommodityName);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 3);
        sViewsWithIds.put(R.id.iv_recommend, 4);
        sViewsWithIds.put(R.id.tv_rmb, 5);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_unit_price, 6);
        sViewsWithIds.put(R.id.tv_sale_num, 7);
    }

}

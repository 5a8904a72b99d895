/*
 * Binds one refund order's goods record to a list row, adding a bottom row, rlBottom, that is
 * shown only when the item's change_amount is present and not numerically zero. setSku registers a
 * listener on the object, and onChangeSku records each reported property as a bit in mDirtyFlags.
 * executeBindings consumes those bits in two stages: it first reads the values and decides the
 * bottom row's visibility, then writes only the affected views. Views with IDs but no bound
 * expressions are placed through sViewsWithIds, so callers can still reach them as fields.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.market.R;

public class ItemRefundOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RenvovikImageView jiv;

    public final LinearLayout llTitle;

    private final RelativeLayout mboundView0;

    /**
     * The only view whose visibility is bound; it is hidden when change_amount is empty or zero.
     */
    public final RelativeLayout rlBottom;

    public final RelativeLayout rlView;

    /**
     * tvAmount, tvChangeAmount and tvChangeAmountInfo are never written by executeBindings; they
     * are only exposed as fields.
     */
    public final TextView tvAmount;

    public final TextView tvChangeAmount;

    public final TextView tvChangeAmountInfo;

    public final TextView tvNum;

    public final TextView tvPrice;

    public final TextView tvSpec;

    public final TextView tvTitle;

    /**
     * Current row data; null until setSku runs, and every read of it in executeBindings goes
     * through a null check.
     */
    private RefundOrderDetail.GoodsBean mSku;

    /* flag mapping
        0x1L: sku
        0x2L: sku.thumbnail_pic
        0x4L: sku.price
        0x8L: sku.name
        0x10L: sku.specification_info
        0x20L: sku.buy_num
        0x40L: sku.change_amount
        0x80L: invalidate all
        0x100L / 0x200L: change_amount not empty / empty
        0x400L / 0x800L: bottom shown / hidden
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        // Slots 7 to 11 hold views that have IDs but no expressions; mapBindings uses this table
        // to place them in the 12-slot array.
        sViewsWithIds.put(R.id.rl_view, 7);
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.tv_change_amount_info, 9);
        sViewsWithIds.put(R.id.tv_change_amount, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
    }

    /**
     * Uses twelve slots: 0 is the root, 1 to 6 are the bound views and 7 to 11 are the ID-only
     * views, and only bound views get their binding tag cleared. invalidateAll then sets 0x80 so
     * the first pass fills everything.
     */
    public ItemRefundOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.jiv = (RenvovikImageView) bindings[1];
        this.jiv.setTag(null);
        this.llTitle = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[6];
        this.rlBottom.setTag(null);
        this.rlView = (RelativeLayout) bindings[7];
        this.tvAmount = (TextView) bindings[11];
        this.tvChangeAmount = (TextView) bindings[10];
        this.tvChangeAmountInfo = (TextView) bindings[9];
        this.tvNum = (TextView) bindings[5];
        this.tvNum.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvSpec = (TextView) bindings[4];
        this.tvSpec.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit in this class, and every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any change has been recorded but not yet consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 567 is the variable ID that setSku notifies; any other ID returns false.
        switch (variableId) {
            case 567 :
                setSku((RefundOrderDetail.GoodsBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSku(RefundOrderDetail.GoodsBean Sku) {
        // Moves the slot 0 property listener onto the new object, matching the single localFieldId
        // handled in onFieldChange.
        updateRegistration(0, Sku);
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }
    public RefundOrderDetail.GoodsBean getSku() {
        return mSku;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSku((RefundOrderDetail.GoodsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a reported property ID into its dirty bit, with ID 0 meaning the whole object
     * changed. change_amount (110) maps to 0x40, which appears only in mask 0xc1, so it changes
     * the bottom row's visibility and no text. Unknown IDs return false.
     */
    private boolean onChangeSku(RefundOrderDetail.GoodsBean SitSetSku, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // buy_num
            case 72:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            // change_amount
            case 110:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            // name
            case 383:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            // price
            case 464:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            // specification_info
            case 588:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            // thumbnail_pic
            case 613:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // binding sets a fresh bit and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True when CommonUtils.isEmpty reports change_amount as empty; this is the first half of
        // the visibility rule.
        boolean sharedIfNull1 = false;
        java.lang.String sBuyNum = null;
        java.lang.String sPrice = null;
        com.renvovik.httpbundle.bean.market.RefundOrderDetail.GoodsBean sku = mSku;
        java.lang.String sSpecification_info = null;
        java.lang.String sName = null;
        boolean hideBottom = false;
        int rlBottomVisibility = 0;
        java.lang.String sThumbnail_pic = null;
        java.lang.String sChange_amount1 = null;

        // Mask 0xff is all seven data bits plus invalidate all; when none is set, no value is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is invalidate all, change_amount and sku. The emptiness result picks one
            // of two local bits, 0x200 for empty or 0x100 for not empty, and only 0x100 leads to
            // parsing the number further down. These bits live only in the local copy and are
            // never stored back into mDirtyFlags.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (sku != null) {
                        // read sku.change_amount
                        sChange_amount1 = sku.getChange_amount();
                    }


                    // read com.renvovik.market.utils.CommonUtils.isEmpty(sku.change_amount)
                    sharedIfNull1 = com.renvovik.market.utils.CommonUtils.isEmpty(sChange_amount1);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (sharedIfNull1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0xa1. buy_num is read as a string and prefixed with "x", so "2" gives "x2".
            // With a null sku, sBuyNum stays null and Java string concatenation gives "xnull".
            if ((dirtyFlags & 0xa1L) != 0) {



                    if (sku != null) {
                        // read sku.buy_num
                        sBuyNum = sku.getBuy_num();
                    }


                    // read ("x") + (sku.buy_num)
                    sBuyNum = ("x") + (sBuyNum);
            }
            // Mask 0x85. The price is passed through renvovikMoneyTrim and then prefixed with the
            // rmb string resource from tvPrice's resources.
            if ((dirtyFlags & 0x85L) != 0) {



                    if (sku != null) {
                        // read sku.price
                        sPrice = sku.getPrice();
                    }


                    // read com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(sku.price)
                    sPrice = com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(sPrice);


                    // read tvPrice.getResources().getString(R.string.rmb)
                    sPrice = tvPrice.getResources().getString(R.string.rmb) + sPrice;
            }
            // Mask 0x89 is name plus sku and invalidate all.
            if ((dirtyFlags & 0x89L) != 0) {



                    if (sku != null) {
                        // read sku.name
                        sName = sku.getName();
                    }
            }
            // Mask 0x91 is specification_info plus sku and invalidate all.
            if ((dirtyFlags & 0x91L) != 0) {



                    if (sku != null) {
                        // read sku.specification_info
                        sSpecification_info = sku.getSpecification_info();
                    }
            }
            // Mask 0x83 is thumbnail_pic plus sku and invalidate all.
            if ((dirtyFlags & 0x83L) != 0) {



                    if (sku != null) {
                        // read sku.thumbnail_pic
                        sThumbnail_pic = sku.getThumbnail_pic();
                    }
            }
        }
        // Reached only when change_amount was not empty. For example, "0.00" parses to 0.0f, so
        // hideBottom becomes true, while "12.5" leaves it false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read Float.valueOf(sku.change_amount) == 0
                hideBottom = android.databinding.DynamicUtil.safeUnbox(java.lang.Float.valueOf(sChange_amount1)) == 0.0f;
        }

        // Combines both checks: an empty value forces the row hidden, and otherwise the parse
        // result decides. View.GONE removes the row from layout instead of only making it
        // invisible. The 0x400 or 0x800 bit set next records the outcome in the local copy.
        if ((dirtyFlags & 0xc1L) != 0) {

                // the bottom row is hidden when change_amount is empty or zero
                if (sharedIfNull1) {
                    hideBottom = true;
                }
                rlBottomVisibility = hideBottom ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xc1L) != 0) {
                if (hideBottom) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x83L) != 0) {

            // Loads the thumbnail into jiv with null for both drawable arguments and the remaining
            // options set to false, 0 and null.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jiv, sThumbnail_pic, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility is applied under the same 0xc1 mask it was computed under, so a change to
            // price or name leaves rlBottom as it was.
            this.rlBottom.setVisibility(rlBottomVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, sBuyNum);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, sPrice);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, sSpecification_info);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, sName);
        }
    }

    /**
     * This overload and the other short ones fall back to the default DataBindingComponent.
     */
    public static ItemRefundOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the returned binding is tied to the new view tree;
        // attachToRoot has its usual LayoutInflater meaning.
        return (ItemRefundOrderDetailBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_refund_order_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemRefundOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root's layout parameters are not resolved
        // against any parent.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_refund_order_detail, null, false), bindingComponent);
    }

    public static ItemRefundOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRefundOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view that does not carry this layout's tag,
        // including a view with no tag.
        if (!"layout/item_refund_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRefundOrderDetailBinding(bindingComponent, view);
    }
}

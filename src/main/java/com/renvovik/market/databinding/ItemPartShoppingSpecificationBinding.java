/*
 * Binds one SkuListBean to a row layout, two-way for the count field and one-way for the unit
 * price. setBean, or a field change the bean reports, sets dirty bits. executeBindings then uses
 * those bits to decide which views are rewritten on the next rebind. Edits the user types into
 * etCount flow back into the bean through an InverseBindingListener, which is attached only when
 * the binding is fully invalidated. The public view fields let callers handle the checkbox, delete
 * button and other views that carry no expression.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean.ProductListBean.SkuListBean;
import com.renvovik.market.R;

public class ItemPartShoppingSpecificationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatCheckBox accbSpecification;
    public final Button bDelete;
    public final RecycleEditText etCount;
    /**
     * Copies etCount's text into the current bean's sku_sum whenever the text changes.
     */
    private InverseBindingListener etCountandroidTextAttrChanged;
    public final ImageView ivHasLost;
    /**
     * Also watched as observable local field 0, so its property changes come back through
     * onFieldChange.
     */
    private SkuListBean mBean;
    /**
     * Bit 1 marks a new bean or a whole-bean change, 2 sku_sum, 4 sku_price, and 8 a full
     * invalidation.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlAccbSpecification;
    public final RelativeLayout rlContent;
    public final RelativeLayout rlGroup;
    public final LinearLayout snvNum;
    public final TextView tvAdd;
    public final TextView tvRmb;
    public final TextView tvSbstract;
    public final TextView tvSpecification;
    public final View tvTran;
    public final TextView tvUnit;
    public final TextView tvUnitPrice;

    static {
        // Slots 1 and 2 (etCount, tvUnitPrice) are missing here; mapBindings finds those views by
        // tag, since they carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b_delete, 3);
        sViewsWithIds.put(R.id.rl_group, 4);
        sViewsWithIds.put(R.id.rl_accb_specification, 5);
        sViewsWithIds.put(R.id.accb_specification, 6);
        sViewsWithIds.put(R.id.tv_tran, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.snv_num, 9);
        sViewsWithIds.put(R.id.tv_sbstract, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.iv_has_lost, 12);
        sViewsWithIds.put(R.id.tv_specification, 13);
        sViewsWithIds.put(R.id.tv_rmb, 14);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_unit, 15);
    }

    public ItemPartShoppingSpecificationBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observable slot, used by the bean at local field id 0.
        super(bindingComponent, root, 1);
        this.etCountandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String etCountandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ItemPartShoppingSpecificationBinding.this.etCount);
                SkuListBean bean = mBean;
                // With no bean set, the typed text is dropped rather than stored.
                if (bean != null) {
                    bean.setSku_sum(etCountandroidTextAttrChanged);
                }
            }
        };
        this.mDirtyFlags = -1;
        // Size 16 covers the root at slot 0, the two tagged views and slots 3 to 15 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.accbSpecification = (AppCompatCheckBox) bindings[6];
        this.bDelete = (Button) bindings[3];
        this.etCount = (RecycleEditText) bindings[1];
        // Clears the tag used by mapBindings; tvUnitPrice and the root are cleared the same way
        // below.
        this.etCount.setTag(null);
        this.ivHasLost = (ImageView) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccbSpecification = (RelativeLayout) bindings[5];
        this.rlContent = (RelativeLayout) bindings[8];
        this.rlGroup = (RelativeLayout) bindings[4];
        this.snvNum = (LinearLayout) bindings[9];
        this.tvAdd = (TextView) bindings[11];
        this.tvRmb = (TextView) bindings[14];
        this.tvSbstract = (TextView) bindings[10];
        this.tvSpecification = (TextView) bindings[13];
        this.tvTran = (View) bindings[7];
        this.tvUnit = (TextView) bindings[15];
        this.tvUnitPrice = (TextView) bindings[2];
        this.tvUnitPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in masks 15, 13 and 11, so a full invalidation refreshes both
            // texts. It is the only bit that installs the text watcher.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other id returns false, so a caller can tell the variable was not consumed.
            case 55 /* bean */:
                setBean((SkuListBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(SkuListBean Bean) {
        // Moves the property-change listener from the previous bean to this one; passing null only
        // unregisters it.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 55 (bean) changed.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public SkuListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((SkuListBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(SkuListBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property changed, handled like a new bean via bit 1.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 572 /* sku_price */:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Example: an sku_sum change sets bit 2, so 11 & 2 rewrites etCount while 13 & 2 is 0
            // and tvUnitPrice is left alone.
            case 575 /* sku_sum */:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String sku_sumbeansSkuSum = null;
        String sku_pricejavalangStringBeansSkuPrice = null;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so changes arriving during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SkuListBean Bean = this.mBean;
        // 15 is the union of all four bits; both reads below sit inside it.
        if ((15 & dirtyFlags) != 0) {
            // 13 = 1|4|8: a new bean, a price change or full invalidation recomputes the formatted
            // price.
            if ((13 & dirtyFlags) != 0) {
                String sku_price;
                if (Bean != null) {
                    sku_price = Bean.getSku_price();
                } else {
                    sku_price = null;
                }
                // renvovikMoneyTrim receives null when there is no bean.
                sku_pricejavalangStringBeansSkuPrice = CommonUtils.renvovikMoneyTrim(sku_price);
            }
            // 11 = 1|2|8: reread the sum; with a null bean it stays null.
            if ((11 & dirtyFlags) != 0 && Bean != null) {
                sku_sumbeansSkuSum = Bean.getSku_sum();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            // Runs even when the value came from the user's typing, so the write-back and this
            // setter pass the same text around.
            TextViewBindingAdapter.setText(this.etCount, sku_sumbeansSkuSum);
        }
        if ((8 & dirtyFlags) != 0) {
            // Bit 8 is only set by invalidateAll, which the constructor calls, so the watcher is
            // installed once and not on each bean change.
            TextViewBindingAdapter.setTextWatcher(this.etCount, null, null, null, this.etCountandroidTextAttrChanged);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvUnitPrice, sku_pricejavalangStringBeansSkuPrice);
        }
    }

    public static ItemPartShoppingSpecificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartShoppingSpecificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPartShoppingSpecificationBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_part_shopping_specification, root, attachToRoot, bindingComponent);
    }

    public static ItemPartShoppingSpecificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartShoppingSpecificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_part_shopping_specification, null, false), bindingComponent);
    }

    public static ItemPartShoppingSpecificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartShoppingSpecificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Roots with any other tag, including null, throw below.
        if ("layout/item_part_shopping_specification_0".equals(view.getTag())) {
            return new ItemPartShoppingSpecificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

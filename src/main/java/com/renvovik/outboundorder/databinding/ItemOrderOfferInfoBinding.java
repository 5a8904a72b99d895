/*
 * Binds one order-offer item to a row, filling five text views with the company, price, store,
 * unit and instructions. setData, or setVariable with id 171, registers a listener on the item,
 * marks bit 0x1 dirty and asks for a rebind. onChangeData turns each property-change id into its
 * own dirty bit. executeBindings reads only the properties whose bits are set and writes only the
 * matching views, and the price is passed through CommonUtils.renvovikMoneyTrim first. The static
 * inflate and bind methods check the layout tag before they build the binding.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.CopyTextView;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;

public class ItemOrderOfferInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have no binding expression are mapped to slots 6 to 11; slots 0 to 5 come
     * from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    public final LinearLayout llPrice;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    public final TextView tvCreateTime;
    public final TextView tvFactory;
    public final TextView tvMemo;
    public final TextView tvRemainDate;
    public final TextView tvRemainTime;
    public final CopyTextView tvRemark;
    /**
     * The bound item; it may be null, and each getter call is guarded.
     */
    private OrderOffer.DataBean.Info mData;
    /**
     * Dirty bits, guarded by synchronized(this): 0x1 is the whole item, 0x2 is company, 0x4 is
     * price, 0x8 is store, 0x10 is unit, 0x20 is instructions and 0x40 is a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.tv_remain_time, 8);
        sViewsWithIds.put(R.id.tv_remain_date, 9);
        sViewsWithIds.put(R.id.tv_memo, 10);
        sViewsWithIds.put(R.id.tv_create_time, 11);
    }

    public ItemOrderOfferInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Starts fully dirty; invalidateAll below then sets the single full-refresh bit.
        this.mDirtyFlags = -1L;
        // 12 slots, indices 0 to 11; ivIcon, llPrice and the time and memo views are only looked
        // up, never written by executeBindings.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ItemOrderOfferInfoBinding.sIncludes, ItemOrderOfferInfoBinding.sViewsWithIds);
        this.ivIcon = (ImageView)mapBindings[6];
        this.llPrice = (LinearLayout)mapBindings[7];
        this.mboundView0 = (RelativeLayout)mapBindings[0];
        // Clears the binding tag after the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView)mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)mapBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)mapBindings[4];
        this.mboundView4.setTag(null);
        this.tvCreateTime = (TextView)mapBindings[11];
        this.tvFactory = (TextView)mapBindings[1];
        this.tvFactory.setTag(null);
        this.tvMemo = (TextView)mapBindings[10];
        this.tvRemainDate = (TextView)mapBindings[9];
        this.tvRemainTime = (TextView)mapBindings[8];
        this.tvRemark = (CopyTextView)mapBindings[5];
        this.tvRemark.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which appears in each of the five masks, so every bound text view is
            // rewritten.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        switch (variableId) {
            default: {
                b = false;
                break;
            }
            // 171 is the only accepted variable id; other ids return false, and a value of the
            // wrong type fails on the cast.
            case 171: {
                this.setData((OrderOffer.DataBean.Info)variable);
                break;
            }
        }
        return b;
    }

    public void setData(@Nullable final OrderOffer.DataBean.Info mData) {
        // Swaps the property listener over to the new item, so its changes arrive at onFieldChange
        // as local field 0.
        this.updateRegistration(0, mData);
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Nullable
    public OrderOffer.DataBean.Info getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            case 0: {
                return this.onChangeData((OrderOffer.DataBean.Info)o, fieldId);
            }
        }
        return b;
    }

    /**
     * Each known id sets one bit and returns true to trigger a rebind, while unknown ids return
     * false. For example, id 599 sets 0x8, which matches only the 0x49 mask, so only the store
     * text in mboundView3 is refreshed.
     */
    private boolean onChangeData(final OrderOffer.DataBean.Info info, final int n) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            // Id 0 means all properties changed, handled like a new item through bit 0x1.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            case 130: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return b;
                }
            }
            case 464: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return b;
                }
            }
            case 599: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return b;
                }
            }
            case 636: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return b;
                }
            }
            case 276: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return b;
                }
            }
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        String store = null;
        final long mDirtyFlags;
        // The bits are taken and reset together under the lock, so changes made during the pass
        // mark bits for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String price = null;
        String company = null;
        String instructions = null;
        String unit = null;
        final OrderOffer.DataBean.Info info = this.mData;
        // 0x7F is the union of all seven bits; if none is set, every value stays null and every
        // setter below is skipped.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            if ((mDirtyFlags & 0x51L) != 0x0L && info != null) {
                unit = info.getUnit();
            }
            if ((mDirtyFlags & 0x49L) != 0x0L && info != null) {
                store = info.getStore();
            }
            // The 0x45 mask is set by a new item (0x1), a price change (0x4) or a full refresh
            // (0x40).
            if ((mDirtyFlags & 0x45L) != 0x0L) {
                if (info != null) {
                    price = info.getPrice();
                }
                // The price goes through CommonUtils.renvovikMoneyTrim before display, even when info
                // is null and the price is still null.
                price = CommonUtils.renvovikMoneyTrim(price);
            }
            if ((mDirtyFlags & 0x43L) != 0x0L && info != null) {
                company = info.getCompany();
            }
            if ((mDirtyFlags & 0x61L) != 0x0L && info != null) {
                instructions = info.getInstructions();
            }
        }
        // Each view is written only when its own mask matches, so a change to one property leaves
        // the other texts untouched.
        if ((mDirtyFlags & 0x45L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, price);
        }
        if ((mDirtyFlags & 0x49L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, store);
        }
        if ((mDirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, unit);
        }
        if ((mDirtyFlags & 0x43L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFactory, company);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvRemark, instructions);
        }
    }

    @NonNull
    public static ItemOrderOfferInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderOfferInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout resource is taken from the com.renvovik.trading R class, not the
        // outboundorder one imported above.
        return (ItemOrderOfferInfoBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_order_offer_info, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ItemOrderOfferInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderOfferInfoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, then relies on bind for the tag check.
        return bind(layoutInflater.inflate(com.renvovik.trading.R.layout.item_order_offer_info, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemOrderOfferInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderOfferInfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root view inflated from another layout fails here with a RuntimeException that
        // includes the tag it found.
        if (!"layout/item_order_offer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderOfferInfoBinding(dataBindingComponent, view);
    }
}

/*
 * Binds one quoted-price item to a list row, showing the first image as a thumbnail, a title, a
 * views string and a note, and hiding a marker view when the item's read flag is "1". setData, or
 * setVariable with id 171, registers a listener on the item, marks bit 0x1 dirty and asks for a
 * rebind. Property changes on the item reach onFieldChange and onChangeData, which set one dirty
 * bit per property. executeBindings then takes those bits, calls only the getters they need and
 * updates only the views that depend on them. The static inflate and bind methods build the
 * binding, and bind rejects any root view that does not carry this layout's tag.
 */
package com.renvovik.outboundorder.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;

import java.util.List;

public class ItemMyQuotedPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 6 to 11 of the array
     * that mapBindings fills; slots 0 to 5 are the views found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llContent;
    public final LinearLayout llTop;
    public final LinearLayout llViews;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RenvovikImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    public final TextView nextSlideButton;
    public final TextView preSlideButton;
    public final TextView tvMemo;
    public final TextView tvPostTime;
    /**
     * The bound item; it may be null, and every getter call in executeBindings is guarded against
     * that.
     */
    private OrderOffer.DataBean.Info mData;
    /**
     * Pending-update bits, read and written under synchronized(this): 0x1 means the whole item
     * changed, 0x2 to 0x20 mean single properties changed, and 0x40 means a full refresh.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_slide_button, 6);
        sViewsWithIds.put(R.id.next_slide_button, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll_views, 10);
        sViewsWithIds.put(R.id.tv_post_time, 11);
    }

    public ItemMyQuotedPriceBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 is the number of observable local fields; slot 0 holds mData.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below narrows them to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // 12 is the total number of view slots, matching the highest index used, 11, plus one.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ItemMyQuotedPriceBinding.sIncludes, ItemMyQuotedPriceBinding.sViewsWithIds);
        this.llContent = (LinearLayout)mapBindings[8];
        this.llTop = (LinearLayout)mapBindings[9];
        this.llViews = (LinearLayout)mapBindings[10];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // The binding tag is cleared once the view has been found through it, so the tag does not
        // stay on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RenvovikImageView)mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)mapBindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView)mapBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)mapBindings[5];
        this.mboundView5.setTag(null);
        this.nextSlideButton = (TextView)mapBindings[7];
        this.preSlideButton = (TextView)mapBindings[6];
        this.tvMemo = (TextView)mapBindings[3];
        this.tvMemo.setTag(null);
        this.tvPostTime = (TextView)mapBindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, and every mask tested in executeBindings includes 0x40, so all five
            // bound views are refreshed on the next pass.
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
            // 171 is the only variable id accepted; any other id returns false so the caller knows
            // it was not handled, and a value of the wrong type fails on the cast.
            case 171: {
                this.setData((OrderOffer.DataBean.Info)variable);
                break;
            }
        }
        return b;
    }

    public void setData(@Nullable final OrderOffer.DataBean.Info mData) {
        // Moves the property listener from the previous item to this one, so later changes arrive
        // at onFieldChange with localFieldId 0; a null item just drops the listener.
        this.updateRegistration(0, mData);
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(171);
        // The rebind runs later, so several setters called in a row lead to a single
        // executeBindings pass.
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
     * Each known field id sets one bit and returns true so the base class schedules a rebind;
     * unknown ids return false and change nothing. For example, id 257 sets 0x2, which matches the
     * 0x43 mask and reloads only the image.
     */
    private boolean onChangeData(final OrderOffer.DataBean.Info info, final int n) {
        boolean b = true;
        switch (n) {
            default: {
                b = false;
                break;
            }
            // Id 0 signals that all properties changed, so it marks the same bit as replacing the
            // whole item.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return b;
                }
            }
            case 257: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return b;
                }
            }
            case 614: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return b;
                }
            }
            case 393: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return b;
                }
            }
            case 654: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return b;
                }
            }
            case 313: {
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
        String note = null;
        long mDirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String views = null;
        int isVisible = 0;
        String title = null;
        List<Image> img = null;
        int size = 0;
        boolean hasImage = false;
        String is_read = null;
        final OrderOffer.DataBean.Info info = this.mData;
        String s = null;
        String imageUrl = null;
        Image value = null;
        // 0x7F covers bits 0x1 to 0x40; the local bits 0x80 and up are only added further down.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            if ((mDirtyFlags & 0x45L) != 0x0L && info != null) {
                title = info.getTitle();
            }
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                if (info != null) {
                    is_read = info.getIs_read();
                }
                // The comparison runs even when info is null, in which case is_read stays null.
                final boolean stringEqual = CommonUtils.stringEqual(is_read, "1");
                if ((mDirtyFlags & 0x61L) != 0x0L) {
                    if (stringEqual) {
                        mDirtyFlags |= 0x100L;
                    }
                    else {
                        mDirtyFlags |= 0x80L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so mboundView5 is hidden only when the
                // read flag equals "1".
                isVisible = (stringEqual ? 8 : 0);
            }
            if ((mDirtyFlags & 0x43L) != 0x0L) {
                if (info != null) {
                    img = info.getImg();
                }
                if (img != null) {
                    size = img.size();
                }
                // A null list and an empty list both give size 0, so both count as having no
                // image.
                hasImage = size > 0;
                if ((mDirtyFlags & 0x43L) != 0x0L) {
                    if (hasImage) {
                        // Local bit 0x400 asks the step below to read the first image's URL; 0x200
                        // marks the no-image case.
                        mDirtyFlags |= 0x400L;
                    }
                    else {
                        mDirtyFlags |= 0x200L;
                    }
                }
            }
            if ((mDirtyFlags & 0x49L) != 0x0L && info != null) {
                note = info.getNote();
            }
            if ((mDirtyFlags & 0x51L) != 0x0L && info != null) {
                views = info.getViews();
            }
        }
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            if (img != null) {
                // getFromList returns the element at index 0, which is guarded here by hasImage
                // being true.
                value = getFromList(img, 0);
            }
            if (value != null) {
                s = value.getS_ident();
            }
            imageUrl = s;
        }
        if ((mDirtyFlags & 0x43L) != 0x0L) {
            // With no image, the URL passed on is an empty string rather than null.
            if (!hasImage) {
                imageUrl = "";
            }
            ImageViewBinding.loadImage(this.mboundView1, imageUrl, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
        if ((mDirtyFlags & 0x45L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView2, title);
        }
        if ((mDirtyFlags & 0x51L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView4, views);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            this.mboundView5.setVisibility(isVisible);
        }
        if ((mDirtyFlags & 0x49L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvMemo, note);
        }
    }

    @NonNull
    public static ItemMyQuotedPriceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyQuotedPriceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class, while the view ids
        // above come from the outboundorder R class.
        return (ItemMyQuotedPriceBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_my_quoted_price, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ItemMyQuotedPriceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyQuotedPriceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching it, then goes through bind so the tag
        // check still applies.
        return bind(layoutInflater.inflate(com.renvovik.trading.R.layout.item_my_quoted_price, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemMyQuotedPriceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyQuotedPriceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root inflated from this layout carries this tag, so a view from any other layout
        // is rejected before any cast is made.
        if (!"layout/item_my_quoted_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyQuotedPriceBinding(dataBindingComponent, view);
    }
}

/*
 * Binds the item_goods_large_small layout to one CapacityIndexModule, from which only the banner
 * image is loaded. The two RecyclerViews are exposed as public fields and receive nothing from
 * this binding. setHotrecommond, or setVariable with id 243, stores the module, registers it as
 * observed field 0 and sets dirty bit 0x1; changes the module reports later arrive through
 * onFieldChange and onChangeHotrecommond. executeBindings swaps the flags to zero under the lock
 * and reloads the banner when any bit of 0x7 is set.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityIndexModule;
import com.renvovik.market.R;

public class ItemGoodsLargeSmallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two RecyclerView ids to slots 3 and 4; mapBindings fills slots 0 to 2, the root, a
     * LinearLayout and the banner image, without entries here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView rvGoodsBig;
    public final RecyclerView rvGoodsSmall;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RenvovikImageView mboundView2;
    private CapacityIndexModule mHotrecommond;
    /**
     * Bits: 0x1 means the module was replaced or every property changed, 0x2 means property id 50
     * changed, and 0x4 is a full invalidation; all three fall inside the 0x7 mask.
     */
    private long mDirtyFlags;

    public ItemGoodsLargeSmallBinding(final DataBindingComponent bindingComponent, final View root) {
        // Reserves one observable slot, id 0, which setHotrecommond uses.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Five slots, 0 to 4; the casts that follow depend on the slot numbers in the static table
        // and the layout staying in step.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 5, ItemGoodsLargeSmallBinding.sIncludes, ItemGoodsLargeSmallBinding.sViewsWithIds);
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RenvovikImageView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.rvGoodsBig = (RecyclerView) mapBindings[3];
        this.rvGoodsSmall = (RecyclerView) mapBindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemGoodsLargeSmallBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsLargeSmallBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A view whose tag is not this layout's, including one with no tag, throws a
        // RuntimeException naming the tag found.
        if (!"layout/item_goods_large_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsLargeSmallBinding(dataBindingComponent, view);
    }

    public static ItemGoodsLargeSmallBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsLargeSmallBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.renvovik.trading.R.layout.item_goods_large_small, null, false), dataBindingComponent);
    }

    public static ItemGoodsLargeSmallBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsLargeSmallBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (ItemGoodsLargeSmallBinding) DataBindingUtil.inflate(layoutInflater, com.renvovik.trading.R.layout.item_goods_large_small, viewGroup, b, dataBindingComponent);
    }

    public CapacityIndexModule getHotrecommond() {
        return this.mHotrecommond;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CapacityIndexModule mHotrecommond = this.mHotrecommond;
        String banner = null;
        // For example, a module change that sets 0x2 gives 0x2&0x7 = 0x2, so the banner is read
        // again. With a null module, banner stays null and loadImage is still called with it.
        if ((mDirtyFlags & 0x7L) != 0x0L && mHotrecommond != null) {
            banner = mHotrecommond.getBanner();
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            // The other loadImage arguments are fixed; only the URL comes from the module.
            ImageViewBinding.loadImage(this.mboundView2, banner, (Drawable) null, (Drawable) null, false, 0.0f, (String) null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, inside the 0x7 mask, so every invalidation reloads the banner.
            // Assigning rather than OR-ing drops earlier bits, which the same mask covers anyway.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Field 0 is the module registered in setHotrecommond; no other local field
                // exists.
                return this.onChangeHotrecommond((CapacityIndexModule) o, n2);
            }
        }
    }

    private boolean onChangeHotrecommond(final CapacityIndexModule module, final int n) {
        switch (n) {
            default: {
                return false;
            }
            // Id 0 signals that every property changed and id 50 a single property; both lead to a
            // banner reload because their bits fall inside 0x7. Any other id returns false and is
            // ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        switch (n) {
            default: {
                return false;
            }
            // Only variable id 243 is accepted; other ids return false and leave the binding
            // unchanged.
            case 243: {
                this.setHotrecommond((CapacityIndexModule) o);
                return true;
            }
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.rv_goods_big, 3);
        ItemGoodsLargeSmallBinding.sViewsWithIds.put(R.id.rv_goods_small, 4);
    }

    public void setHotrecommond(final CapacityIndexModule mHotrecommond) {
        // Registers field 0 on the new module in place of the old one, so the new module's change
        // notifications reach onFieldChange.
        this.updateRegistration(0, mHotrecommond);
        this.mHotrecommond = mHotrecommond;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies id 243, the id setVariable accepts, then requests a rebind so that
        // executeBindings runs with bit 0x1 set.
        this.notifyPropertyChanged(243);
        super.requestRebind();
    }
}

/*
 * Binds a coupon list item's views to one Coupon.Data object. setData, or a property change on
 * that object, sets bits in mDirtyFlags and schedules a pass; executeBindings then reads those
 * bits and refreshes only the views whose mask matches. The title shows company_name and the value
 * text shows decrease. A count line wraps number between two string resources, the usage line
 * depends on cond and morethannumber, and the left panel's background depends on platform_type.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag
 * first.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;

public class ItemCouponBinding extends ViewDataBinding 
        {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no bound value, mapped to slots 6 to 11 of the bindings array so
     * mapBindings can place them; slots 0 to 5 hold the views that receive data.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_coupon_value, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_useage, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.dl, 11);
    }
    // views
    public final com.renvovik.commonlib.view.DashedLineView dl;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivHead;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView5;
    public final android.widget.RelativeLayout rlCouponValue;
    public final android.widget.TextView tvCouponUseControl;
    public final android.widget.TextView tvCouponValue;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvRmb;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvUseage;
    // variables
    private com.renvovik.httpbundle.bean.Coupon.Data mData;

    /**
     * Bit layout: 0x1 is the data object itself, 0x2 platform_type, 0x4 decrease, 0x8 cond, 0x10
     * morethannumber, 0x20 company_name, 0x40 number and 0x80 full invalidation. Bits 0x100 to
     * 0x800 are set only inside executeBindings, to record which branch of cond or platform_type
     * was taken. The field starts with all bits set, and the constructor then replaces that value
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed objects; only slot 0, the Data, is ever
        // registered.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills 12 slots, one per view index used below;
        // sIncludes is null because no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.dl = (com.renvovik.commonlib.view.DashedLineView) bindings[11];
        this.ivHead = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only to locate this view during mapBindings, so it is cleared; the
        // same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlCouponValue = (android.widget.RelativeLayout) bindings[6];
        this.tvCouponUseControl = (android.widget.TextView) bindings[3];
        this.tvCouponUseControl.setTag(null);
        this.tvCouponValue = (android.widget.TextView) bindings[2];
        this.tvCouponValue.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[10];
        this.tvRmb = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.tvUseage = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before setData is called;
        // with mData still null, each read is skipped or yields null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this bit alone refreshes every
                // view; plain assignment drops other pending bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the branch bits, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // 171 is the id setData announces through notifyPropertyChanged; any other id returns
            // false, telling the caller the variable does not belong to this layout.
            case 171 :
                setData((com.renvovik.httpbundle.bean.Coupon.Data) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.renvovik.httpbundle.bean.Coupon.Data Data) {
        // Moves the slot-0 listener from the old object to the new one, so later property changes
        // on this Data arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.Coupon.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id falls through and returns false, requesting
        // no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeData((com.renvovik.httpbundle.bean.Coupon.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.renvovik.httpbundle.bean.Coupon.Data Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so bit 0x1 is set; every mask contains
            // 0x1, so all views refresh. Each named case sets the single bit for its property and
            // returns true so a rebind follows; unknown field ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // company_name
            case 132: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // cond
            case 138: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // decrease
            case 179: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // morethannumber
            case 380: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // number
            case 395: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // platform_type
            case 458: {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCompanyName = null;
        java.lang.String useControlText = null;
        java.lang.String dataDecrease = null;
        java.lang.String countText = null;
        boolean dataCondIsAll = false;
        android.graphics.drawable.Drawable background = null;
        com.renvovik.httpbundle.bean.Coupon.Data data = mData;

        // 0xff covers the eight input bits; if any is set, at least one value must be read.
        if ((dirtyFlags & 0xffL) != 0) {
                // Example: a company_name change sets 0x20. 0x20 & 0xa1 is nonzero, so the title
                // is read and set, while 0x20 & 0x85, 0x99, 0xc1 and 0x83 are all zero, so no
                // other view is touched.
                if ((dirtyFlags & 0xa1L) != 0 && data != null) {
                    // read data.company_name
                    dataCompanyName = data.getCompany_name();
                }
                if ((dirtyFlags & 0x85L) != 0 && data != null) {
                    // read data.decrease
                    dataDecrease = data.getDecrease();
                }
                // cond and morethannumber share mask 0x99 because the usage line depends on both;
                // a change to morethannumber alone still re-evaluates cond, so the right text is
                // chosen. 0x200 marks the "all" case, 0x100 the threshold case.
                if ((dirtyFlags & 0x99L) != 0) {
                    // read data.cond == "all"
                    dataCondIsAll = CommonUtils.stringEqual(data != null ? data.getCond() : null, "all");
                    if(dataCondIsAll) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read @string/count + data.number + @string/coupon_unit
                    java.lang.String dataNumber = data != null ? data.getNumber() : null;
                    // With null data or a null number, Java string concatenation puts the text
                    // "null" between the two resources.
                    countText = mboundView5.getResources().getString(R.string.count) + dataNumber + mboundView5.getResources().getString(R.string.coupon_unit);
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    // read data.platform_type == "1"
                    java.lang.String dataPlatformType = data != null ? data.getPlatform_type() : null;
                    // Only the exact string "1" selects the orange background; null or any other
                    // value gives the default one.
                    boolean dataPlatformTypeEquals1 = dataPlatformType != null ? dataPlatformType.equals("1") : false;
                    if(dataPlatformTypeEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    background = dataPlatformTypeEquals1 ? getDrawableFromResource(mboundView1, R.drawable.icon_coupon_left_bankground_orange)
                            : getDrawableFromResource(mboundView1, R.drawable.icon_coupon_left_bankground);
                }
        }
        // 0x100 is set above only when cond did not match "all", so the threshold text is built
        // only in that case.
        if ((dirtyFlags & 0x100L) != 0) {
                // read @string/morethan + data.morethannumber + @string/use
                java.lang.String dataMorethannumber = data != null ? data.getMorethannumber() : null;
                useControlText = tvCouponUseControl.getResources().getString(R.string.morethan) + dataMorethannumber + tvCouponUseControl.getResources().getString(R.string.use);
        }
        // In the "all" case useControlText is still null here and the no-limit resource fills it;
        // otherwise the threshold text from the block above stands.
        if ((dirtyFlags & 0x99L) != 0) {
                if(dataCondIsAll) {
                        // read @string/no_limited
                        useControlText = tvCouponUseControl.getResources().getString(R.string.no_limited);
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Each write below uses the same mask as the computation of its value, so a view is
            // written only with a value recomputed in this pass.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countText);
        }
        if ((dirtyFlags & 0x99L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponUseControl, useControlText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponValue, dataDecrease);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCompanyName);
        }
    }
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)DataBindingUtil.<ItemCouponBinding>inflate(inflater, com.renvovik.market.R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    public static ItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which also checks the tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.item_coupon, null, false), bindingComponent);
    }
    public static ItemCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/item_coupon_0"; a view with any other
        // tag, or none, is rejected with a RuntimeException before any child is cast.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}

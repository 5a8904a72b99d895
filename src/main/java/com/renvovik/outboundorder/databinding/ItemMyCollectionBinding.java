/*
 * Fills three TextViews of a row from a Collection.DateBean: tvCity with co_area, tvCommodityTitle
 * with title and tvDeliveryDate with delivery_time. The checkbox, image, tag layout, content
 * layout and tvTime are exposed as public fields and get nothing from executeBindings. The bean is
 * observed in slot 0, and each watched property ORs its own bit into mDirtyFlags. executeBindings
 * then reads and rewrites only the views whose bits are set. The static inflate and bind factories
 * build instances, and bind rejects a root without this layout's tag.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.outboundorder.Collection;
import com.renvovik.outboundorder.R;

public class ItemMyCollectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id and placed at array slots 4 to 8. The root at slot 0
     * and the TextViews at slots 1 to 3 are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds =  new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accb, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.jiv_commodity, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.pl_tag, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox accb;
    @NonNull
    public final com.renvovik.commonlib.widget.RenvovikImageView jivCommodity;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.renvovik.commonlib.view.PredicateLayout plTag;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvCommodityTitle;
    @NonNull
    public final android.widget.TextView tvDeliveryDate;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    private Collection.DateBean mData;
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemMyCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View ropts) {
        super(bindingComponent, ropts, 1);
        // Nine slots: 0 is the root, 1 to 3 are the bound TextViews, and 4 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, ropts, 9, sIncludes, sViewsWithIds);

        this.accb = (android.support.v7.widget.AppCompatCheckBox) bindings[4];
        this.jivCommodity = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plTag = (com.renvovik.commonlib.view.PredicateLayout) bindings[8];
        this.rlContent = (android.widget.RelativeLayout) bindings[5];
        this.tvCity = (android.widget.TextView) bindings[1];
        this.tvCity.setTag(null);
        this.tvCommodityTitle = (android.widget.TextView) bindings[2];
        this.tvCommodityTitle.setTag(null);
        this.tvDeliveryDate = (android.widget.TextView) bindings[3];
        this.tvDeliveryDate.setTag(null);
        // tvTime, like the other id-mapped views, keeps its tag and receives no value here.
        // Callers fill it through the public field.
        this.tvTime = (android.widget.TextView) bindings[7];
        setRootTag(ropts);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask in executeBindings, so the pass that follows rewrites
            // all three texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 171 is the only accepted variable id, and every other id returns false.
        case 171:
            setData((Collection.DateBean) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setData(@Nullable Collection.DateBean Data) {
        // Observing the new bean in slot 0 routes its property changes to onChangeData. Bit 0x1 is
        // in every read mask, so a new bean refreshes all three texts.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public Collection.DateBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((Collection.DateBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(Collection.DateBean object, int fieldId) {
        switch (fieldId) {
            // Each recognised field id sets one bit, as the flag mapping lists. 0 (whole object)
            // sets 0x1, 120 sets 0x2 for co_area, 183 sets 0x8 for delivery_time and 614 sets 0x4
            // for title. Unknown ids return false and trigger no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 120:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 183:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 614:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoArea = null;
        Collection.DateBean data = mData;
        java.lang.String dataDeliveryTime = null;
        java.lang.String dataTitle = null;

        // 0x1f covers all five bits, and each read then checks its own mask. For example, 0x15 =
        // 0x10 | 0x4 | 0x1, so the title is fetched after invalidateAll, a title change or a new
        // bean, but not after a co_area change (0x2) alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0 && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            if ((dirtyFlags & 0x13L) != 0 && data != null) {
                // read data.co_area
                dataCoArea = data.getCo_area();
            }
            if ((dirtyFlags & 0x19L) != 0 && data != null) {
                // read data.delivery_time
                dataDeliveryTime = data.getDelivery_time();
            }
        }

        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read. With a null bean, each touched view gets null text.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, dataCoArea);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommodityTitle, dataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeliveryDate, dataDeliveryTime);
        }
    }

    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R, while the view ids in
        // sViewsWithIds come from this module's R.
        return DataBindingUtil.<ItemMyCollectionBinding>inflate(inflater, com.renvovik.trading.R.layout.item_my_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the new
        // root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_my_collection, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyCollectionBinding bind(@NonNull View ropts) {
        return bind(ropts, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCollectionBinding bind(@NonNull View ropts, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws, and the message includes the tag actually found.
        if (!"layout/item_my_collection_0".equals(ropts.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + ropts.getTag());
        }
        return new ItemMyCollectionBinding(bindingComponent, ropts);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.co_area
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.delivery_time
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds one order row from an InquiryOrder.DataBean. The first image's S_ident goes to an image
 * view, and title, count, views and note go to text views. Three visibilities depend on whether
 * is_release equals "1". The bean is observed in slot 0, and each watched property ORs its own bit
 * into mDirtyFlags. executeBindings takes and clears those bits, reads only the properties whose
 * masks hit and writes only the matching views. The slide buttons, llTop and llContent are public
 * fields that executeBindings never writes, and instances come from the static inflate and bind
 * factories.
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

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;

public class ItemMyOutboundOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 12 are found by resource id. Slots 0 to 9 are found through binding tags, which
     * the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds =  new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pre_slide_button, 10);
        sViewsWithIds.put(R.id.next_slide_button, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.RelativeLayout llTop;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView nextSlideButton;
    @NonNull
    public final android.widget.TextView preSlideButton;
    @NonNull
    public final android.widget.TextView tvMemo;
    @NonNull
    public final android.widget.TextView tvPostTime;
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    private InquiryOrder.DataBean mData;
    /**
     * Guarded by synchronized(this). It starts at -1 with every bit set, and the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Returns true while any bit is set, which after construction lasts until the first
     * executeBindings pass clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemMyOutboundOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View ropts) {
        super(bindingComponent, ropts, 1);
        // Thirteen slots, 0 to 12. The mboundView fields are private, so only this class writes
        // those views.
        final Object[] bindings = mapBindings(bindingComponent, ropts, 13, sIncludes, sViewsWithIds);

        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.llTop = (android.widget.RelativeLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextSlideButton = (android.widget.TextView) bindings[11];
        this.preSlideButton = (android.widget.TextView) bindings[10];
        this.tvMemo = (android.widget.TextView) bindings[6];
        this.tvMemo.setTag(null);
        this.tvPostTime = (android.widget.TextView) bindings[4];
        this.tvPostTime.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        setRootTag(ropts);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 falls inside every mask in executeBindings, so one pass after this sets every
            // bound view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 171 is the only accepted variable id, and anything else returns false.
        case 171:
            setData((InquiryOrder.DataBean) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setData(@Nullable InquiryOrder.DataBean Data) {
        // Observing slot 0 routes this bean's property changes to onChangeData. Bit 0x1 then
        // refreshes every bound view, the image included.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public InquiryOrder.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((InquiryOrder.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(InquiryOrder.DataBean object, int fieldId) {
        switch (fieldId) {
            // Field ids map to bits as the flag mapping lists: 0 (whole object) to 0x1, 146 to
            // count 0x10, 314 to is_release 0x4, 393 to note 0x8, 614 to title 0x2 and 654 to
            // views 0x20. No id sets a bit for img, so the image reloads only on a new bean or
            // invalidateAll.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 146:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 314:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 393:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 614:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 654:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. The extra bits set further down go only into this
        // local copy and last for this pass alone.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.commonlib.bean.Image imgIndex = null;
        int imgSize = 0;
        java.lang.String dataCount = null;
        java.lang.String dataNote = null;
        java.lang.String dataTitle = null;
        java.lang.String imgIndexSIdent = null;
        java.lang.String dataViews = null;
        int IsReleaseEquals1MboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityINVISIBLE = 0;
        boolean imgSizeGt0 = false;
        int IsReleaseEquals1TvPostTimeAndroidVisibilityVISIBLETvPostTimeAndroidVisibilityGONE = 0;
        int IsReleaseEquals1TvStatusAndroidVisibilityGONETvStatusAndroidVisibilityVISIBLE = 0;
        java.util.List<com.renvovik.commonlib.bean.Image> img = null;
        boolean IsReleaseEquals1 = false;
        InquiryOrder.DataBean data = mData;

        // 0x7f covers the six property bits plus 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x45 = 0x40 | 0x4 | 0x1, so is_release is re-evaluated after invalidateAll, an
            // is_release change or a new bean. A null bean passes null into stringEqual.
            if ((dirtyFlags & 0x45L) != 0) {
                // read CommonUtils.stringEqual(data != null ? data.is_release : null, "1")
                IsReleaseEquals1 = CommonUtils.stringEqual(data != null ? data.getIs_release() : null, "1");
            if((dirtyFlags & 0x45L) != 0) {
                if(IsReleaseEquals1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read CommonUtils.stringEqual(data != null ? data.is_release : null, "1") ? View.VISIBLE : View.INVISIBLE
            IsReleaseEquals1MboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityINVISIBLE = ((IsReleaseEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read CommonUtils.stringEqual(data != null ? data.is_release : null, "1") ? View.VISIBLE : View.GONE
            IsReleaseEquals1TvPostTimeAndroidVisibilityVISIBLETvPostTimeAndroidVisibilityGONE = ((IsReleaseEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read CommonUtils.stringEqual(data != null ? data.is_release : null, "1") ? View.GONE : View.VISIBLE
            IsReleaseEquals1TvStatusAndroidVisibilityGONETvStatusAndroidVisibilityVISIBLE = ((IsReleaseEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x51 = 0x40 | 0x10 | 0x1, so count is read after invalidateAll, a count change or a
            // new bean. Title, note and views follow the same pattern with their own bits.
            if ((dirtyFlags & 0x51L) != 0 && data != null) {
                // read data.count
                dataCount = data.getCount();
            }
            if ((dirtyFlags & 0x43L) != 0 && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // The list has no property bit, so 0x41 means only invalidateAll or a new bean. A null
            // bean or a null list gives a size of 0.
            if ((dirtyFlags & 0x41L) != 0) {
                // read data.img
                if (data != null) {
                    img = data.getImg();
                }

                // read data.img.size()
                imgSize = img != null ? img.size() : 0;
                // read data.img.size() > 0
                imgSizeGt0 = imgSize > 0;
            // A non-empty list sets local bit 0x4000, which gates the read of its first element
            // below. For example, three images give imgSize 3, imgSizeGt0 true and bit 0x4000.
            if((dirtyFlags & 0x41L) != 0) {
                if(imgSizeGt0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
            if ((dirtyFlags & 0x49L) != 0 && data != null) {
                // read data.note
                dataNote = data.getNote();
            }
            if ((dirtyFlags & 0x61L) != 0 && data != null) {
                // read data.views
                dataViews = data.getViews();
            }
        }

        // Runs only in a pass that just re-read a non-empty list. A null first element leaves
        // imgIndexSIdent null.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read data.img.get(0)
            if (img != null) {
                imgIndex = getFromList(img, 0);
            }

            // read data.img.get(0).S_ident
            if (imgIndex != null) {
                imgIndexSIdent = imgIndex.getS_ident();
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // An empty or null list passes an empty string as the identifier; otherwise the first
            // image's S_ident is passed, which may be null. The remaining arguments are two null
            // drawables, false, 0.0f and a null string.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.mboundView2, imgSizeGt0 ? imgIndexSIdent : "", (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, 0.0f, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        // When is_release equals "1", mboundView7 and tvPostTime show and tvStatus is GONE.
        // Otherwise mboundView7 becomes INVISIBLE and keeps its layout space, tvPostTime becomes
        // GONE and tvStatus shows.
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView7.setVisibility(IsReleaseEquals1MboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityINVISIBLE);
            this.tvPostTime.setVisibility(IsReleaseEquals1TvPostTimeAndroidVisibilityVISIBLETvPostTimeAndroidVisibilityGONE);
            this.tvStatus.setVisibility(IsReleaseEquals1TvStatusAndroidVisibilityGONETvStatusAndroidVisibilityVISIBLE);
        }
        // mboundView8 shows count and mboundView9 shows views. With a null bean, both get null
        // text.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, dataCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, dataViews);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // tvMemo shows note, which is read under mask 0x49 = 0x40 | 0x8 | 0x1.
            TextViewBindingAdapter.setText(this.tvMemo, dataNote);
        }
    }

    @NonNull
    public static ItemMyOutboundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOutboundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R, while the ids in sViewsWithIds
        // come from this module's R.
        return DataBindingUtil.<ItemMyOutboundOrderBinding>inflate(inflater, com.renvovik.trading.R.layout.item_my_outbound_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyOutboundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOutboundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the new
        // root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_my_outbound_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyOutboundOrderBinding bind(@NonNull View ropts) {
        return bind(ropts, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyOutboundOrderBinding bind(@NonNull View ropts, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root not inflated from this layout, and the message names the tag it found.
        if (!"layout/item_my_outbound_order_0".equals(ropts.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + ropts.getTag());
        }
        return new ItemMyOutboundOrderBinding(bindingComponent, ropts);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.is_release
        flag 3 (0x8L): data.note
        flag 4 (0x10L): data.count
        flag 5 (0x20L): data.views
        flag 6 (0x40L): null
        flags 7, 9, 11 (0x80L, 0x200L, 0x800L): data.is_release is not "1"
        flags 8, 10, 12 (0x100L, 0x400L, 0x1000L): data.is_release is "1"
        flag 13 (0x2000L): data.img is empty
        flag 14 (0x4000L): data.img is not empty
    flag mapping end*/
}

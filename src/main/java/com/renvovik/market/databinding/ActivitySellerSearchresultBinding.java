/*
 * Binds the seller search result layout to a SellerSearchReusltListVM. Sort labels change color
 * with the sort type, two images show or hide with it, one image also shows the ascending or
 * descending arrow, a panel follows a filter flag, an empty-result text follows isShowNoData, and
 * four views forward clicks to the view model. setVm and three observed slots (the view model, its
 * isShowNoData flag and its bindbean) set bits in mDirtyFlags. requestRebind schedules
 * executeBindings, which snapshots those bits and recomputes and applies only the values whose
 * masks they hit. The seller list, area list and search title bar are exposed by id for screen
 * code to fill.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;
import com.renvovik.market.bean.common.SellerSearchResultBindBean;
import com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM;

public class ActivitySellerSearchresultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout includeTitle;
    public final LinearLayout llArea;
    public final LinearLayout llSales;
    public final RecyclerView rvArea;
    public final CustomerRecyclerView rvSeller;
    public final View splitLineFull;
    public final SearchTitleBar stbGoodsList;
    public final TextView tvComprehensive;
    public final TextView tvNoData;
    public final TextView tvOptimalStore;
    public final TextView tvPrice;
    public final TextView tvSales;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView11;
    private final RenvovikImageView mboundView6;
    private final RenvovikImageView mboundView9;
    /**
     * Cached click adapter reused across passes; each pass only swaps the view model it points to.
     */
    private OnClickListenerImpl mVmOnSortTypeClickAndroidViewViewOnClickListener;
    private SellerSearchReusltListVM mVm;
    /**
     * Bits: 0x1 view model, 0x2 isShowNoData, 0x4 bindbean as a whole, 0x8 sortType, 0x10 is_Asc,
     * 0x20 is_showFilterPannel, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // There is no include. Slots 12 to 14 are views reached by id that no expression drives;
        // the split line is the tagged view at 15.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_goods_list, 12);
        sViewsWithIds.put(R.id.rv_seller, 13);
        sViewsWithIds.put(R.id.rv_area, 14);
    }

    public ActivitySellerSearchresultBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 the view model, 1 its isShowNoData, 2 its bindbean, matched by
        // the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Sixteen slots fill the bindings array that the lines below read out by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.includeTitle = (LinearLayout) bindings[1];
        // Each setTag(null) clears the marker tag from a view that expressions drive; setRootTag
        // then stores this binding on the root.
        this.includeTitle.setTag(null);
        this.llArea = (LinearLayout) bindings[7];
        this.llArea.setTag(null);
        this.llSales = (LinearLayout) bindings[4];
        this.llSales.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (RenvovikImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (RenvovikImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvArea = (RecyclerView) bindings[14];
        this.rvSeller = (CustomerRecyclerView) bindings[13];
        this.splitLineFull = (View) bindings[15];
        this.splitLineFull.setTag(null);
        this.stbGoodsList = (SearchTitleBar) bindings[12];
        this.tvComprehensive = (TextView) bindings[2];
        this.tvComprehensive.setTag(null);
        this.tvNoData = (TextView) bindings[10];
        this.tvNoData.setTag(null);
        this.tvOptimalStore = (TextView) bindings[3];
        this.tvOptimalStore.setTag(null);
        this.tvPrice = (TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvSales = (TextView) bindings[5];
        this.tvSales.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the 0x40 bit, and every mask in executeBindings includes it, so the next pass
            // recomputes and applies every value.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model id is accepted and forwarded to setVm; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM Vm) {
        // Re-points observed slot 0 at Vm, so later change notifications from Vm reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x1 is part of every apply mask (0x41, 0x43, 0x65, 0x4d, 0x55), so a new view model
            // refreshes listeners, empty text, panel, sort colors and arrow together.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm property changed, then schedules a binding
        // pass.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM getVm() {
        return mVm;
    }

    /**
     * Routes a change by observed slot to the handler that sets that slot's dirty bit.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((SellerSearchReusltListVM) object, fieldId);
            case 1:
                return onChangeVmIsShowNoData((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmBindbean((SellerSearchResultBindBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(SellerSearchReusltListVM vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only a whole-value change, field id 0, sets 0x2; that bit lies only in the 0x43 mask, so
     * just the empty-result text is refreshed.
     */
    private boolean onChangeVmIsShowNoData(ObservableBoolean vmIsShowNoData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Field id 0 marks the whole bean with 0x4, which lies in the 0x7d, 0x55, 0x65 and 0x4d masks;
     * the property ids below set single bits, so only the views that depend on that property are
     * refreshed.
     */
    private boolean onChangeVmBindbean(SellerSearchResultBindBean vmBindbean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // is_Asc
            case 283:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            // is_showFilterPannel
            case 318:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            // sortType
            case 584:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a change that arrives while views are being set
            // raises new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBindbeanIsShowFilterPannel = false;
        com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM vm = mVm;
        OnClickListenerImpl vmOnSortTypeClickListener = null;
        android.databinding.ObservableBoolean vmIsShowNoData = null;
        boolean vmIsShowNoDataGet = false;
        int vmIsShowNoDataViewVisibleViewGone = 0;
        int vmBindbeanIsShowFilterPannelViewVisibleViewGone = 0;
        int vmBindbeanSortType = 0;
        boolean vmBindbeanIsAsc = false;
        com.renvovik.market.bean.common.SellerSearchResultBindBean vmBindbean = null;
        boolean vmBindbeanSortTypeInt1 = false;
        boolean vmBindbeanSortTypeInt2 = false;
        boolean vmBindbeanSortTypeInt3 = false;
        boolean vmBindbeanSortTypeInt4 = false;
        int vmBindbeanSortTypeInt2ViewVisibleViewGone1 = 0;
        int vmBindbeanSortTypeInt3ViewVisibleViewGone1 = 0;
        int vmBindbeanSortTypeInt1TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = 0;
        Drawable vmBindbeanIsAscDrawableSortAsc = null;
        int vmBindbeanSortTypeInt3TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = 0;
        int vmBindbeanSortTypeInt4TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = 0;
        int vmBindbeanSortTypeInt2TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = 0;

        // 0x7f covers all seven input bits, and every apply mask lies inside it; with none set,
        // nothing is recomputed or applied.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The listener depends only on the view model; with vm null it stays null, so the
            // apply step removes the click listeners.
            if ((dirtyFlags & 0x41L) != 0 && vm != null) {
                if (mVmOnSortTypeClickAndroidViewViewOnClickListener == null) {
                    mVmOnSortTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnSortTypeClickListener = mVmOnSortTypeClickAndroidViewViewOnClickListener.setVm(vm);
            }
            // Reads isShowNoData and registers it in slot 1 on every pass, so its changes keep
            // reaching onChangeVmIsShowNoData after a view model swap; a null view model registers
            // null, the flag reads false and the text is GONE.
            if ((dirtyFlags & 0x43L) != 0) {
                if (vm != null) {
                    vmIsShowNoData = vm.isShowNoData;
                }
                updateRegistration(1, vmIsShowNoData);

                if (vmIsShowNoData != null) {
                    vmIsShowNoDataGet = vmIsShowNoData.get();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (vmIsShowNoDataGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                vmIsShowNoDataViewVisibleViewGone = vmIsShowNoDataGet ? View.VISIBLE : View.GONE;
            }
            // 0x7d is every input bit except isShowNoData, so the bean is fetched and registered
            // in slot 2 whenever it or any of its properties may have changed.
            if ((dirtyFlags & 0x7dL) != 0) {
                if (vm != null) {
                    vmBindbean = vm.bindbean;
                }
                updateRegistration(2, vmBindbean);

                // Example: an is_Asc change sets 0x10, and 0x10 & 0x55 is nonzero, so the arrow is
                // picked again; 0x10 misses 0x4d and 0x65, so colors and panel stay as they were.
                if ((dirtyFlags & 0x55L) != 0) {
                    if (vmBindbean != null) {
                        vmBindbeanIsAsc = vmBindbean.isIs_Asc();
                    }
                    if ((dirtyFlags & 0x55L) != 0) {
                        if (vmBindbeanIsAsc) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }

                    // Both images resolve against mboundView6's resources; a null bean leaves
                    // is_Asc false and so picks sort_desc.
                    vmBindbeanIsAscDrawableSortAsc = vmBindbeanIsAsc ? getDrawableFromResource(mboundView6, R.drawable.sort_asc) : getDrawableFromResource(mboundView6, R.drawable.sort_desc);
                }
                // A null bean leaves the panel flag false, so the filter panel is GONE.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (vmBindbean != null) {
                        vmBindbeanIsShowFilterPannel = vmBindbean.isIs_showFilterPannel();
                    }
                    if ((dirtyFlags & 0x65L) != 0) {
                        if (vmBindbeanIsShowFilterPannel) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }

                    vmBindbeanIsShowFilterPannelViewVisibleViewGone = vmBindbeanIsShowFilterPannel ? View.VISIBLE : View.GONE;
                }
                // A null bean leaves sortType at 0, which matches none of 1 to 4, so every label
                // turns gray and both images are hidden.
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (vmBindbean != null) {
                        vmBindbeanSortType = vmBindbean.getSortType();
                    }
                    // At most one of the four tests holds: 1 highlights tvComprehensive, 2
                    // highlights tvSales and shows mboundView6, 3 highlights tvPrice and shows
                    // mboundView9, and 4 highlights tvOptimalStore.
                    vmBindbeanSortTypeInt1 = vmBindbeanSortType == 1;
                    vmBindbeanSortTypeInt3 = vmBindbeanSortType == 3;
                    vmBindbeanSortTypeInt2 = vmBindbeanSortType == 2;
                    vmBindbeanSortTypeInt4 = vmBindbeanSortType == 4;
                    if ((dirtyFlags & 0x4dL) != 0) {
                        if (vmBindbeanSortTypeInt1) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x4dL) != 0) {
                        if (vmBindbeanSortTypeInt3) {
                            dirtyFlags |= 0x4000L | 0x10000L;
                        } else {
                            dirtyFlags |= 0x2000L | 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x4dL) != 0) {
                        if (vmBindbeanSortTypeInt2) {
                            dirtyFlags |= 0x100000L | 0x1000000L;
                        } else {
                            dirtyFlags |= 0x80000L | 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x4dL) != 0) {
                        if (vmBindbeanSortTypeInt4) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }

                    // Selected labels take text_orange from the finance resources and the rest
                    // take text_gray from the trading resources, each resolved through that
                    // label's own context.
                    vmBindbeanSortTypeInt1TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = ((vmBindbeanSortTypeInt1) ? getColorFromResource(tvComprehensive, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tvComprehensive, com.renvovik.trading.R.color.text_gray));
                    vmBindbeanSortTypeInt3ViewVisibleViewGone1 = ((vmBindbeanSortTypeInt3) ? View.VISIBLE : View.GONE);
                    vmBindbeanSortTypeInt3TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = ((vmBindbeanSortTypeInt3) ? getColorFromResource(tvPrice, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tvPrice, com.renvovik.trading.R.color.text_gray));
                    vmBindbeanSortTypeInt2TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = ((vmBindbeanSortTypeInt2) ? getColorFromResource(tvSales, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tvSales, com.renvovik.trading.R.color.text_gray));
                    vmBindbeanSortTypeInt2ViewVisibleViewGone1 = ((vmBindbeanSortTypeInt2) ? View.VISIBLE : View.GONE);
                    vmBindbeanSortTypeInt4TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray = ((vmBindbeanSortTypeInt4) ? getColorFromResource(tvOptimalStore, com.renvovik.finance.R.color.text_orange) : getColorFromResource(tvOptimalStore, com.renvovik.trading.R.color.text_gray));
                }
            }
        }
        // Each apply step uses the same mask as its compute step, so a view is touched only when
        // its value was just recomputed in this pass.
        if ((dirtyFlags & 0x41L) != 0) {
            // llArea, llSales, tvComprehensive and tvOptimalStore share one listener, and each
            // passes the tapped view to onSortTypeClick.
            this.llArea.setOnClickListener(vmOnSortTypeClickListener);
            this.llSales.setOnClickListener(vmOnSortTypeClickListener);
            this.tvComprehensive.setOnClickListener(vmOnSortTypeClickListener);
            this.tvOptimalStore.setOnClickListener(vmOnSortTypeClickListener);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            this.mboundView11.setVisibility(vmBindbeanIsShowFilterPannelViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // With sortType 2 the image at 6 is VISIBLE and the one at 9 GONE; with 3 it is the
            // reverse; any other value hides both.
            this.mboundView6.setVisibility(vmBindbeanSortTypeInt2ViewVisibleViewGone1);
            this.mboundView9.setVisibility(vmBindbeanSortTypeInt3ViewVisibleViewGone1);
            this.tvComprehensive.setTextColor(vmBindbeanSortTypeInt1TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray);
            this.tvOptimalStore.setTextColor(vmBindbeanSortTypeInt4TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray);
            this.tvPrice.setTextColor(vmBindbeanSortTypeInt3TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray);
            this.tvSales.setTextColor(vmBindbeanSortTypeInt2TextViewTextColorColorTextOrangeTextViewTextColorColorTextGray);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Only mboundView6 receives the direction arrow; mboundView9 is shown or hidden by
            // sort type, but its image is not set here.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmBindbeanIsAscDrawableSortAsc);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Written only on 0x43 passes, so an is_Asc or sortType change leaves the empty-result
            // text alone.
            this.tvNoData.setVisibility(vmIsShowNoDataViewVisibleViewGone);
        }
    }

    public static ActivitySellerSearchresultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which attaches to root only when attachToRoot is true and
     * returns this layout's binding.
     */
    public static ActivitySellerSearchresultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySellerSearchresultBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_seller_searchresult, root, attachToRoot, bindingComponent);
    }

    public static ActivitySellerSearchresultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and detached, then routes through bind's tag check.
     */
    public static ActivitySellerSearchresultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_seller_searchresult, null, false),
                bindingComponent);
    }

    public static ActivitySellerSearchresultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry exactly this layout's marker tag; a null or different tag throws, and
     * the message shows the tag found.
     */
    public static ActivitySellerSearchresultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_seller_searchresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySellerSearchresultBinding(bindingComponent, view);
    }

    /**
     * Adapts View.OnClickListener to the view model's onSortTypeClick and holds one view model at
     * a time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM vm;

        public OnClickListenerImpl setVm(com.renvovik.market.business.viewmodel.common.SellerSearchReusltListVM vm) {
            this.vm = vm;
            // Returning null for a null view model lets the caller clear the listeners instead of
            // installing an adapter with no view model.
            return vm == null ? null : this;
        }

        public void onClick(android.view.View view) {
            // Hands the tapped view to the view model unchanged.
            vm.onSortTypeClick(view);
        }
    }
}

/*
 * Binds a search-result screen layout to a GoodsSearchResultListVM. The views and the two included
 * layouts are looked up once. The binding observes the view model, its bindBean and its
 * isShowNoData flag, and writes sort-option colors, arrow icons, visibility and click listeners
 * onto the views. Setters and observer callbacks never touch views; they only set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings later takes and clears those bits under
 * the lock, recomputing only the view properties whose masks they hit. The included bindings are
 * invalidated, queried and executed together with this one.
 */
package com.renvovik.market.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

/**
 * Holds the layout's views plus one variable, the view model. Bits 0 to 9 of mDirtyFlags follow
 * the flag mapping at the end of the class. Flag 9 is set by invalidateAll and appears in every
 * mask tested in executeBindings, so it forces a full rebind.
 */
public class ActivityGoodssearchresultActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Tells mapBindings which binding slots hold included layouts, so they arrive as child binding
     * objects rather than plain views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the 15 slots that mapBindings fills, indices 0 to 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root LinearLayout; the search bar layout included inside it is delivered
        // in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"include_resultlist_searchbar"},
            new int[] {12},
            new int[] {com.renvovik.market.R.layout.include_resultlist_searchbar});
        // Slot 10 is rlGoodsContent; the filter panel included inside it is delivered in slot 13.
        sIncludes.setIncludes(10, 
            new String[] {"filter_pannel"},
            new int[] {13},
            new int[] {com.renvovik.market.R.layout.filter_pannel});
        // rvGoodsList has no binding expression, so it is located by its view id and placed in
        // slot 14 instead of by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.rv_goods_list, 14);
    }
    // views
    @NonNull
    public final com.renvovik.market.databinding.FilterPannelBinding includeFilterPannel;
    @NonNull
    public final com.renvovik.market.databinding.IncludeResultlistSearchbarBinding includeResultlistSearchbar;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llSales;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when sortType is 2, the same case that colors tvSales orange.
     */
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView5;
    /**
     * Shown only when sortType is 3, the same case that colors tvPrice orange.
     */
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView8;
    @NonNull
    public final android.widget.RelativeLayout rlGoodsContent;
    @NonNull
    public final com.chad.library.adapter.base.CustomerRecyclerView rvGoodsList;
    @NonNull
    public final android.widget.TextView tvComprehensive;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvOptimalStore;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSales;
    // variables
    @Nullable
    private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM mGoodSsearchRetVM;
    /**
     * Both listener objects are created on first use, then reused on every rebind and only
     * repointed at the current view model.
     */
    @Nullable
    private ActivityGoodssearchresultActivityBinding.OnClickListenerImpl mGoodSsearchRetVMOnFilterClickAndroidViewViewOnClickListener;
    @Nullable
    private ActivityGoodssearchresultActivityBinding.OnClickListenerImpl1 mGoodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 passed to the base class is the number of observed local fields, matching ids 0 to 3
     * handled in onFieldChange.
     */
    public ActivityGoodssearchresultActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // mapBindings walks the view tree and fills the 15-element array by slot, using binding
        // tags for tagged views, sIncludes for included layouts and sViewsWithIds for rvGoodsList.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.includeFilterPannel = (com.renvovik.market.databinding.FilterPannelBinding) bindings[13];
        // Links the child binding to this one, so a rebind the child requests is scheduled through
        // this binding.
        setContainedBinding(this.includeFilterPannel);
        this.includeResultlistSearchbar = (com.renvovik.market.databinding.IncludeResultlistSearchbarBinding) bindings[12];
        setContainedBinding(this.includeResultlistSearchbar);
        this.llFilter = (android.widget.LinearLayout) bindings[9];
        // Clearing the tag removes the binding marker mapBindings used to find the view.
        // rvGoodsList was found by id, so its tag is left as it is.
        this.llFilter.setTag(null);
        this.llPrice = (android.widget.LinearLayout) bindings[6];
        this.llPrice.setTag(null);
        this.llSales = (android.widget.LinearLayout) bindings[3];
        this.llSales.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlGoodsContent = (android.widget.RelativeLayout) bindings[10];
        this.rlGoodsContent.setTag(null);
        this.rvGoodsList = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[14];
        this.tvComprehensive = (android.widget.TextView) bindings[1];
        this.tvComprehensive.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[11];
        this.tvNoData.setTag(null);
        this.tvOptimalStore = (android.widget.TextView) bindings[2];
        this.tvOptimalStore.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvSales = (android.widget.TextView) bindings[4];
        this.tvSales.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views receive values even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 9 alone is in every mask of executeBindings, so it
                // already forces every property to be recomputed, and the included bindings are
                // invalidated separately below.
                mDirtyFlags = 0x200L;
        }
        includeResultlistSearchbar.invalidateAll();
        includeFilterPannel.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, or when either included binding reports
     * pending work. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeResultlistSearchbar.hasPendingBindings()) {
            return true;
        }
        if (includeFilterPannel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 223 is recognised; it is routed to setGoodSsearchRetVM. Any other id
     * returns false and changes nothing. A value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 223 :
                setGoodSsearchRetVM((com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Flag 4 is in every mask, so a new view model, including null, recomputes all view properties
     * and re-registers the observers for its bindBean and isShowNoData. notifyPropertyChanged(223)
     * informs listeners of this binding, and requestRebind schedules the update instead of running
     * it now.
     */
    public void setGoodSsearchRetVM(@Nullable com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM GoodSsearchRetVM) {
        this.mGoodSsearchRetVM = GoodSsearchRetVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Nullable
    public com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM getGoodSsearchRetVM() {
        return mGoodSsearchRetVM;
    }

    /**
     * Called when an object observed under a local id reports a change. Returning true tells the
     * base class there is work and leads it to schedule a rebind; false means the change is
     * ignored. Ids 1 and 2 are registered in executeBindings, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilterPannel((com.renvovik.market.databinding.FilterPannelBinding) object, fieldId);
            case 1 :
                return onChangeGoodSsearchRetVMBindBean((com.renvovik.market.bean.common.GoodsSearchResultBindBean) object, fieldId);
            case 2 :
                return onChangeGoodSsearchRetVMIsShowNoData((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeResultlistSearchbar((com.renvovik.market.databinding.IncludeResultlistSearchbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0. That bit is in none of the masks of executeBindings, so the only effect is a
     * scheduled pass whose executeBindingsOn call lets the filter panel run its own bindings.
     */
    private boolean onChangeIncludeFilterPannel(com.renvovik.market.databinding.FilterPannelBinding IncludeFilterPannel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 (the whole bean changed) sets flag 1, which is in every bindBean-related mask.
     * Each listed property id sets only its own flag. For example, id 584 sets 0x20 (sortType), so
     * the next pass recomputes colors and arrow visibility but leaves the filter panel and arrow
     * drawables alone. Other ids are ignored.
     */
    private boolean onChangeGoodSsearchRetVMBindBean(com.renvovik.market.bean.common.GoodsSearchResultBindBean GoodSsearchRetVMBindBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 283: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 318: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 540: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 584: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 is handled. It sets flag 2, so the next pass rereads isShowNoData and
     * updates tvNoData.
     */
    private boolean onChangeGoodSsearchRetVMIsShowNoData(android.databinding.ObservableBoolean GoodSsearchRetVMIsShowNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets flag 3, which, like flag 0, is in no mask of executeBindings. The true result still
     * schedules a pass that runs executeBindingsOn for the search bar.
     */
    private boolean onChangeIncludeResultlistSearchbar(com.renvovik.market.databinding.IncludeResultlistSearchbarBinding IncludeResultlistSearchbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives mid-pass therefore sets
     * fresh bits and triggers a later pass instead of being lost. All values are computed first
     * and written to views afterwards, each group gated by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if the setter runs
        // meanwhile.
        com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM goodSsearchRetVM = mGoodSsearchRetVM;
        // These defaults are what the views get when the view model or bindBean is null. sortType
        // 0 selects no option, so all four labels are gray and both arrows are GONE. searchType 0
        // keeps tvOptimalStore visible, is_Asc false picks sort_desc, tvNoData is GONE, and both
        // listeners stay null.
        com.renvovik.market.bean.common.GoodsSearchResultBindBean goodSsearchRetVMBindBean = null;
        android.databinding.ObservableBoolean goodSsearchRetVMIsShowNoData = null;
        boolean goodSsearchRetVMBindBeanIsShowFilterPannel = false;
        int goodSsearchRetVMBindBeanSortType = 0;
        int goodSsearchRetVMBindBeanSearchType = 0;
        boolean goodSsearchRetVMBindBeanIsAsc = false;
        boolean goodSsearchRetVMIsShowNoDataGet = false;
        int includeFilterPannelVisibility = 0;
        int mboundView5Visibility = 0;
        int mboundView8Visibility = 0;
        int tvComprehensiveTextColor = 0;
        int tvOptimalStoreTextColor = 0;
        int tvPriceTextColor = 0;
        int tvSalesTextColor = 0;
        int tvOptimalStoreVisibility = 0;
        int tvNoDataVisibility = 0;
        android.graphics.drawable.Drawable mboundView5Drawable = null;
        android.graphics.drawable.Drawable mboundView8Drawable = null;
        android.view.View.OnClickListener goodSsearchRetVMOnFilterClickAndroidViewViewOnClickListenerValue = null;
        android.view.View.OnClickListener goodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListenerValue = null;

        // 0x3f6 is the union of every mask below. Bits 0 and 3, which belong to the included
        // bindings, are not part of it.
        if ((dirtyFlags & 0x3f6L) != 0) {

            if ((dirtyFlags & 0x3f2L) != 0) {
                if (goodSsearchRetVM != null) {
                    // read goodSsearchRetVM.bindBean
                    goodSsearchRetVMBindBean = goodSsearchRetVM.bindBean;
                }
                // Observes the current bean under local id 1 and drops any earlier bean, so its
                // changes reach onChangeGoodSsearchRetVMBindBean. A null bean just removes the
                // registration.
                updateRegistration(1, goodSsearchRetVMBindBean);

                // 0x312 is flags 1, 4, 8 and 9: bindBean, view model, is_showFilterPannel and full
                // invalidation.
                if ((dirtyFlags & 0x312L) != 0) {
                    if (goodSsearchRetVMBindBean != null) {
                        // read goodSsearchRetVM.bindBean.is_showFilterPannel
                        goodSsearchRetVMBindBeanIsShowFilterPannel = goodSsearchRetVMBindBean.isIs_showFilterPannel();
                    }
                    if ((dirtyFlags & 0x312L) != 0) {
                        if (goodSsearchRetVMBindBeanIsShowFilterPannel) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read goodSsearchRetVM.bindBean.is_showFilterPannel ? View.VISIBLE : View.GONE
                    includeFilterPannelVisibility = ((goodSsearchRetVMBindBeanIsShowFilterPannel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x232 is flags 1, 4, 5 and 9: bindBean, view model, sortType and full
                // invalidation.
                if ((dirtyFlags & 0x232L) != 0) {
                    if (goodSsearchRetVMBindBean != null) {
                        // read goodSsearchRetVM.bindBean.sortType
                        goodSsearchRetVMBindBeanSortType = goodSsearchRetVMBindBean.getSortType();
                    }

                    // Codes 1 to 4 select the comprehensive, sales, price and optimal-store
                    // labels. Any other value matches none of them, leaving all four gray and both
                    // arrows hidden. For example, sortType 2 colors only tvSales orange and shows
                    // only mboundView5.
                    boolean sortTypeIsSales = goodSsearchRetVMBindBeanSortType == 2;
                    boolean sortTypeIsPrice = goodSsearchRetVMBindBeanSortType == 3;
                    boolean sortTypeIsOptimalStore = goodSsearchRetVMBindBeanSortType == 4;
                    boolean sortTypeIsComprehensive = goodSsearchRetVMBindBeanSortType == 1;
                    if ((dirtyFlags & 0x232L) != 0) {
                        if (sortTypeIsSales) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x232L) != 0) {
                        if (sortTypeIsPrice) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x232L) != 0) {
                        if (sortTypeIsOptimalStore) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x232L) != 0) {
                        if (sortTypeIsComprehensive) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // the selected sort option is shown orange, the others gray
                    tvSalesTextColor = ((sortTypeIsSales) ? (getColorFromResource(tvSales, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvSales, com.renvovik.trading.R.color.text_gray)));
                    // At most one arrow is visible: mboundView5 for sortType 2, mboundView8 for 3,
                    // neither otherwise.
                    mboundView5Visibility = ((sortTypeIsSales) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView8Visibility = ((sortTypeIsPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    tvPriceTextColor = ((sortTypeIsPrice) ? (getColorFromResource(tvPrice, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvPrice, com.renvovik.trading.R.color.text_gray)));
                    tvOptimalStoreTextColor = ((sortTypeIsOptimalStore) ? (getColorFromResource(tvOptimalStore, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvOptimalStore, com.renvovik.trading.R.color.text_gray)));
                    tvComprehensiveTextColor = ((sortTypeIsComprehensive) ? (getColorFromResource(tvComprehensive, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvComprehensive, com.renvovik.trading.R.color.text_gray)));
                }

                // 0x252 is flags 1, 4, 6 and 9: bindBean, view model, searchType and full
                // invalidation.
                if ((dirtyFlags & 0x252L) != 0) {
                    if (goodSsearchRetVMBindBean != null) {
                        // read goodSsearchRetVM.bindBean.searchType
                        goodSsearchRetVMBindBeanSearchType = goodSsearchRetVMBindBean.getSearchType();
                    }

                    // Any searchType other than 2, including the default 0, keeps tvOptimalStore
                    // visible.
                    boolean searchTypeIsTwo = goodSsearchRetVMBindBeanSearchType == 2;
                    if ((dirtyFlags & 0x252L) != 0) {
                        if (searchTypeIsTwo) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read (goodSsearchRetVM.bindBean.searchType == 2) ? View.GONE : View.VISIBLE
                    tvOptimalStoreVisibility = ((searchTypeIsTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0x292 is flags 1, 4, 7 and 9: bindBean, view model, is_Asc and full
                // invalidation.
                if ((dirtyFlags & 0x292L) != 0) {
                    if (goodSsearchRetVMBindBean != null) {
                        // read goodSsearchRetVM.bindBean.is_Asc
                        goodSsearchRetVMBindBeanIsAsc = goodSsearchRetVMBindBean.isIs_Asc();
                    }
                    if ((dirtyFlags & 0x292L) != 0) {
                        if (goodSsearchRetVMBindBeanIsAsc) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read goodSsearchRetVM.bindBean.is_Asc ? R.drawable.sort_asc : R.drawable.sort_desc
                    mboundView8Drawable = ((goodSsearchRetVMBindBeanIsAsc) ? (getDrawableFromResource(mboundView8, R.drawable.sort_asc)) : (getDrawableFromResource(mboundView8, R.drawable.sort_desc)));
                    mboundView5Drawable = ((goodSsearchRetVMBindBeanIsAsc) ? (getDrawableFromResource(mboundView5, R.drawable.sort_asc)) : (getDrawableFromResource(mboundView5, R.drawable.sort_desc)));
                }
            }

            // 0x214 is flags 2, 4 and 9: isShowNoData changes, view model and full invalidation. A
            // bindBean change alone does not reach this block.
            if ((dirtyFlags & 0x214L) != 0) {
                if (goodSsearchRetVM != null) {
                    // read goodSsearchRetVM.isShowNoData
                    goodSsearchRetVMIsShowNoData = goodSsearchRetVM.isShowNoData;
                }
                // Observes the ObservableBoolean under local id 2 so its changes reach
                // onChangeGoodSsearchRetVMIsShowNoData. A null value removes the registration.
                updateRegistration(2, goodSsearchRetVMIsShowNoData);

                if (goodSsearchRetVMIsShowNoData != null) {
                    // read goodSsearchRetVM.isShowNoData.get()
                    goodSsearchRetVMIsShowNoDataGet = goodSsearchRetVMIsShowNoData.get();
                }
                if ((dirtyFlags & 0x214L) != 0) {
                    if (goodSsearchRetVMIsShowNoDataGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read goodSsearchRetVM.isShowNoData.get() ? View.VISIBLE : View.GONE
                tvNoDataVisibility = ((goodSsearchRetVMIsShowNoDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // With a null view model both listener values stay null, and the writes below then
            // clear the click listeners on all five views.
            if ((dirtyFlags & 0x210L) != 0 && goodSsearchRetVM != null) {
                // read goodSsearchRetVM::onFilterClick
                goodSsearchRetVMOnFilterClickAndroidViewViewOnClickListenerValue = (((mGoodSsearchRetVMOnFilterClickAndroidViewViewOnClickListener == null) ? (mGoodSsearchRetVMOnFilterClickAndroidViewViewOnClickListener = new ActivityGoodssearchresultActivityBinding.OnClickListenerImpl()) : mGoodSsearchRetVMOnFilterClickAndroidViewViewOnClickListener).setValue(goodSsearchRetVM));
                // read goodSsearchRetVM::onSortTypeClick
                goodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListenerValue = (((mGoodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListener == null) ? (mGoodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListener = new ActivityGoodssearchresultActivityBinding.OnClickListenerImpl1()) : mGoodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListener).setValue(goodSsearchRetVM));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x312L) != 0) {
            // Visibility is applied to the root view of the included panel, because the include is
            // held as a child binding.
            this.includeFilterPannel.getRoot().setVisibility(includeFilterPannelVisibility);
        }
        // llFilter gets the filter handler. The other four views share one sort listener, and
        // onSortTypeClick receives whichever view was clicked.
        if ((dirtyFlags & 0x210L) != 0) {
            this.llFilter.setOnClickListener(goodSsearchRetVMOnFilterClickAndroidViewViewOnClickListenerValue);
            this.llPrice.setOnClickListener(goodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListenerValue);
            this.llSales.setOnClickListener(goodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListenerValue);
            this.tvComprehensive.setOnClickListener(goodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListenerValue);
            this.tvOptimalStore.setOnClickListener(goodSsearchRetVMOnSortTypeClickAndroidViewViewOnClickListenerValue);
        }
        // Gated by the same 0x232 mask as the computation, so the colors and arrow visibility
        // always come from a single sortType read.
        if ((dirtyFlags & 0x232L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.tvComprehensive.setTextColor(tvComprehensiveTextColor);
            this.tvOptimalStore.setTextColor(tvOptimalStoreTextColor);
            this.tvPrice.setTextColor(tvPriceTextColor);
            this.tvSales.setTextColor(tvSalesTextColor);
        }
        // Sets the arrow drawables computed under 0x292 onto both image views.
        if ((dirtyFlags & 0x292L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.tvNoData.setVisibility(tvNoDataVisibility);
        }
        if ((dirtyFlags & 0x252L) != 0) {
            this.tvOptimalStore.setVisibility(tvOptimalStoreVisibility);
        }
        // Runs the included bindings after this layout's own writes on every pass, whatever flags
        // were set; each child then handles its own pending changes.
        executeBindingsOn(includeResultlistSearchbar);
        executeBindingsOn(includeFilterPannel);
    }
    @NonNull
    public static ActivityGoodssearchresultActivityBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodssearchresultActivityBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (ActivityGoodssearchresultActivityBinding)android.databinding.DataBindingUtil.<ActivityGoodssearchresultActivityBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_goodssearchresult_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodssearchresultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodssearchresultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind, which checks its
        // tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_goodssearchresult_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodssearchresultActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodssearchresultActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's expected tag string is accepted. Any other
        // tag, or none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_goodssearchresult_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodssearchresultActivityBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the view model's onSortTypeClick. setValue returns null for a null model,
     * so callers attach no listener rather than one whose onClick would dereference null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSortTypeClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to the view model's onFilterClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value;
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFilterClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeFilterPannel
        flag 1 (0x2L): goodSsearchRetVM.bindBean
        flag 2 (0x4L): goodSsearchRetVM.isShowNoData
        flag 3 (0x8L): includeResultlistSearchbar
        flag 4 (0x10L): goodSsearchRetVM
        flag 5 (0x20L): goodSsearchRetVM.bindBean.sortType
        flag 6 (0x40L): goodSsearchRetVM.bindBean.searchType
        flag 7 (0x80L): goodSsearchRetVM.bindBean.is_Asc
        flag 8 (0x100L): goodSsearchRetVM.bindBean.is_showFilterPannel
        flag 9 (0x200L): null
    flag mapping end*/
}

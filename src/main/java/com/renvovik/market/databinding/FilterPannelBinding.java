/*
 * Connects the filter panel layout to a search-result bean and a list view model in both
 * directions. Setting the bean registers it for observation, so its property changes arrive
 * through onFieldChange, which turns each field id into a dirty bit; setting the view model only
 * marks a bit. executeBindings consumes those bits and, mask by mask, copies the category name,
 * the two price strings and a visibility into views and attaches three click listeners that
 * forward to the view model. The two price edit texts also write typed text back into the bean
 * through inverse listeners.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class FilterPannelBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only four views are found by id, in slots 8 to 11; every other slot, the bound texts and
        // buttons included, is located by its layout tag.
        sViewsWithIds.put(R.id.iv_right_icon, 8);
        sViewsWithIds.put(R.id.tv_price_range, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
        sViewsWithIds.put(R.id.rv_filter, 11);
    }
    // views
    public final android.widget.Button btnReset;
    public final android.widget.Button btnSubmit;
    public final com.renvovik.commonlib.view.DrawableRightEditText etRangePriceMax;
    public final com.renvovik.commonlib.view.DrawableRightEditText etRangePriceMin;
    public final android.view.View includeGrayLine;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivRightIcon;
    /**
     * Private tag-located views that only the binding writes: mboundView1 takes the category
     * click, mboundView2 the category name and mboundView3 the searchType visibility.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    public final android.support.v7.widget.RecyclerView rvFilter;
    public final android.widget.TextView tvPriceRange;
    public final android.widget.TextView tvSign;
    // variables
    private com.renvovik.market.bean.common.GoodsSearchResultBindBean mFilterbean;
    /**
     * Held without an observation registration, so only replacing it through setViewmodel causes a
     * rebind; changes inside the view model do not.
     */
    private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM mViewmodel;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickCategorySelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etRangePriceMaxandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filterbean.priceMax
            //         is filterbean.setPriceMax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRangePriceMax);
            // localize variables for thread safety
            // filterbean != null
            boolean filterbeanJavaLangObjectNull = false;
            // filterbean
            com.renvovik.market.bean.common.GoodsSearchResultBindBean filterbean = mFilterbean;



            filterbeanJavaLangObjectNull = (filterbean) != (null);
            // A null bean leaves the edit text as the only holder of the value until a bean is set
            // and rebinds the field.
            if (filterbeanJavaLangObjectNull) {




                filterbean.setPriceMax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the max listener for the min-price field, writing into setPriceMin under the same
     * null-bean rule.
     */
    private android.databinding.InverseBindingListener etRangePriceMinandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filterbean.priceMin
            //         is filterbean.setPriceMin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRangePriceMin);
            // localize variables for thread safety
            // filterbean != null
            boolean filterbeanJavaLangObjectNull = false;
            // filterbean
            com.renvovik.market.bean.common.GoodsSearchResultBindBean filterbean = mFilterbean;



            filterbeanJavaLangObjectNull = (filterbean) != (null);
            if (filterbeanJavaLangObjectNull) {




                filterbean.setPriceMin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FilterPannelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observable local field slot, the slot the bean
        // takes through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Thirteen slots, 0 through 12; the gray line is the tagged view at 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnReset = (android.widget.Button) bindings[6];
        this.btnReset.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[7];
        this.btnSubmit.setTag(null);
        this.etRangePriceMax = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[5];
        this.etRangePriceMax.setTag(null);
        this.etRangePriceMin = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[4];
        this.etRangePriceMin.setTag(null);
        this.includeGrayLine = (android.view.View) bindings[12];
        // Every tag-located view has its tag cleared here; the four id-located views keep theirs.
        this.includeGrayLine.setTag(null);
        this.ivRightIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFilter = (android.support.v7.widget.RecyclerView) bindings[11];
        this.tvPriceRange = (android.widget.TextView) bindings[9];
        this.tvSign = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets 0x40, which every mask in executeBindings includes, so the first pass writes the
        // texts, the visibility, the click listeners and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bits already queued, since 0x40 alone already
                // selects every binding step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by a setter whose pass has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 212 routes to setFilterbean and 653 to setViewmodel; any other id returns false and
        // changes nothing. An object of the wrong type for a matching id fails the cast with a
        // ClassCastException.
        if (212 == variableId) {
            setFilterbean((com.renvovik.market.bean.common.GoodsSearchResultBindBean) variable);
        }
        else if (653 == variableId) {
            setViewmodel((com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterbean(com.renvovik.market.bean.common.GoodsSearchResultBindBean Filterbean) {
        // Registering under local id 0 moves observation to the new bean, so its later property
        // changes reach case 0 of onFieldChange.
        updateRegistration(0, Filterbean);
        this.mFilterbean = Filterbean;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x45, 0x49, 0x51 and 0x61, so a new bean refreshes every
            // bean-driven view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself learn that the bean variable was replaced.
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public com.renvovik.market.bean.common.GoodsSearchResultBindBean getFilterbean() {
        return mFilterbean;
    }
    public void setViewmodel(com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 only falls under mask 0x42, so a new view model re-points the three click
            // listeners and leaves texts and visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(653);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bean, is ever registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterbean((com.renvovik.market.bean.common.GoodsSearchResultBindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterbean(com.renvovik.market.bean.common.GoodsSearchResultBindBean Filterbean, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // categoryName
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // priceMax
        if (fieldId == 465) {
            // Example: if the bean reports field 465 after setPriceMax, bit 0x20 hits masks 0x7d
            // and 0x61 and only etRangePriceMax's text is written back.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // priceMin
        if (fieldId == 466) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // searchType
        if (fieldId == 540) {
            // Bit 0x8 reaches only the visibility of mboundView3, through mask 0x49.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unrecognised field id returns false, which tells the base class that no rebind is
        // needed.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterbeanSearchTypeEqualsIntegerValueOf2IntegerValueOf2 = false;
        java.lang.String filterbeanCategoryName = null;
        java.lang.String filterbeanPriceMax = null;
        java.lang.String filterbeanPriceMin = null;
        int filterbeanSearchTypeInt2ViewVISIBLEViewGONE = 0;
        int filterbeanSearchType = 0;
        // Both variables are read once into locals, and every later step uses these copies.
        com.renvovik.market.bean.common.GoodsSearchResultBindBean filterbean = mFilterbean;
        com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnClickCategorySelectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener = null;

        // 0x7d gathers the whole-bean bit, the four bean property bits and the invalidate-all bit
        // 0x40, so bean values are read only when one of them is set.
        if ((dirtyFlags & 0x7dL) != 0) {
                if ((dirtyFlags & 0x45L) != 0) {

                        // A null bean leaves each read at its default: null strings and searchType
                        // 0.
                        if (filterbean != null) {
                            // read filterbean.categoryName
                            filterbeanCategoryName = filterbean.getCategoryName();
                        }
                }

                if ((dirtyFlags & 0x49L) != 0) {
                        if (filterbean != null) {
                            // read filterbean.searchType
                            filterbeanSearchType = filterbean.getSearchType();
                        }


                    // Example: searchType 2 gives View.VISIBLE, while 0, 1 or a null bean gives
                    // View.GONE, so mboundView3 shows only for type 2.
                    filterbeanSearchTypeEqualsIntegerValueOf2IntegerValueOf2 = (filterbeanSearchType) == (2);
                        if((dirtyFlags & 0x49L) != 0) {
                                if(filterbeanSearchTypeEqualsIntegerValueOf2IntegerValueOf2) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                        if (filterbeanSearchTypeEqualsIntegerValueOf2IntegerValueOf2) {
                            filterbeanSearchTypeInt2ViewVISIBLEViewGONE = View.VISIBLE;
                        } else {
                            filterbeanSearchTypeInt2ViewVISIBLEViewGONE = View.GONE;
                        }
                }

                if ((dirtyFlags & 0x61L) != 0) {

                        // Read under mask 0x61, the whole bean, priceMax or invalidate-all.
                        if (filterbean != null) {
                            // read filterbean.priceMax
                            filterbeanPriceMax = filterbean.getPriceMax();
                        }
                }

                if ((dirtyFlags & 0x51L) != 0) {

                        // Read under mask 0x51, the whole bean, priceMin or invalidate-all.
                        if (filterbean != null) {
                            // read filterbean.priceMin
                            filterbeanPriceMin = filterbean.getPriceMin();
                        }
                }
        }

        // Mask 0x42 covers a new view model or invalidate-all. With a null view model the three
        // locals stay null, so the views below have their listeners replaced by null.
        if ((dirtyFlags & 0x42L) != 0) {
            if (viewmodel != null) {
                // reuse the cached listener objects, pointed at the current viewmodel
                viewmodelOnClickCategorySelectAndroidViewViewOnClickListener = (((mViewmodelOnClickCategorySelectAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCategorySelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickCategorySelectAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener = (((mViewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener = (((mViewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener).setValue(viewmodel));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The reset and submit buttons forward to onClickfilterPannelReset and
            // onClickfilterPannelCommit, and mboundView1 forwards to onClickCategorySelect.
            this.btnReset.setOnClickListener(viewmodelOnClickfilterPannelResetAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(viewmodelOnClickfilterPannelCommitAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewmodelOnClickCategorySelectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs only under 0x61, so changes to other bean properties never rewrite what is in
            // the max field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRangePriceMax, filterbeanPriceMax);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only under 0x40, the invalidate-all bit, so they go on during
            // the first pass and are not re-added on ordinary bean or view-model changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRangePriceMax, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRangePriceMaxandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRangePriceMin, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRangePriceMinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Same rule for the min field, under mask 0x51.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRangePriceMin, filterbeanPriceMin);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // mboundView2 is rewritten whenever the bean itself or its categoryName changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filterbeanCategoryName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Uses the value computed above, which is GONE whenever the bean is null.
            this.mboundView3.setVisibility(filterbeanSearchTypeInt2ViewVISIBLEViewGONE);
        }
    }

    public static FilterPannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilterPannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The rooted overloads inflate filter_pannel through DataBindingUtil; the detached ones
        // inflate it directly and then go through bind.
        return (FilterPannelBinding) DataBindingUtil.inflate(inflater, R.layout.filter_pannel, root, attachToRoot, bindingComponent);
    }

    public static FilterPannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilterPannelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.filter_pannel, null, false), bindingComponent);
    }

    public static FilterPannelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterPannelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the filter_pannel_0 marker tag, or with no tag, is rejected before any
        // binding is built.
        if (!"layout/filter_pannel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterPannelBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value;
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null view model, so a listener it
            // hands to a view always has a target here.
            this.value.onClickCategorySelect(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to the commit handler for the submit button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickfilterPannelCommit(arg0);
        }
    }
    /**
     * Same pattern again, forwarding to the reset handler for the reset button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickfilterPannelReset(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterbean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): filterbean.categoryName
        flag 3 (0x8L): filterbean.searchType
        flag 4 (0x10L): filterbean.priceMin
        flag 5 (0x20L): filterbean.priceMax
        flag 6 (0x40L): null
        flag 7 (0x80L): (filterbean.searchType == 2) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (filterbean.searchType == 2) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

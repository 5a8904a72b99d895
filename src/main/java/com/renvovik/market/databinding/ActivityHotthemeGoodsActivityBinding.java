/*
 * Binds the hot-theme goods layout to a HotThemeGoodsVM. The layout has a cover image, a sort bar
 * with comprehensive, sales and price options plus a list/grid toggle, a swipe-refresh container
 * around the goods RecyclerView, and an included title. The view model's bindBean decides which
 * sort option is highlighted, which arrow shows and in which direction, and which toggle icon
 * appears; its cover field decides the cover image. setVm and change events from the two observed
 * objects set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, recomputes only the expressions whose masks they hit, and pushes the results to the views;
 * clicks are forwarded to the view model.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;
import com.renvovik.market.bean.common.GoodsSearchResultBindBean;
import com.renvovik.market.business.viewmodel.index.HotThemeGoodsVM;

public class ActivityHotthemeGoodsActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, bound views at 1 to 11, the included title at 12 and the
        // id-only views at 13 to 16. The constructor's casts depend on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {12},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msrl, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.ll_sort, 15);
        sViewsWithIds.put(com.renvovik.trading.R.id.rv_goods_list, 16);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.design.widget.CoordinatorLayout clContent;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivCover;
    public final android.widget.LinearLayout llChangemode;
    public final android.widget.LinearLayout llPrice;
    public final android.widget.LinearLayout llSales;
    public final android.widget.LinearLayout llSort;
    private final android.widget.LinearLayout rootLayout;
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final com.renvovik.commonlib.widget.RenvovikImageView ivChangemode;
    private final com.renvovik.commonlib.widget.RenvovikImageView ivSortSales;
    private final com.renvovik.commonlib.widget.RenvovikImageView ivSortPrice;
    public final com.renvovik.commonlib.view.MultiSwipeRefreshLayout msrl;
    public final com.chad.library.adapter.base.CustomerRecyclerView rvGoodsList;
    public final android.widget.TextView tvComprehensive;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSales;
    // variables
    private HotThemeGoodsVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnSortTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnChangeModelClickAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick and is attached to llSales.
     */
    private final android.view.View.OnClickListener mCallback2;

    // 0x1: vm.bindBean, 0x2: vm.cover, 0x4: vm, 0x8: vm.bindBean.sortType,
    // 0x10: vm.bindBean.is_Asc, 0x20: vm.bindBean.is_Grid, 0x40: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityHotthemeGoodsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for vm.bindBean and 1 for vm.cover. vm itself is never registered,
        // so only setVm marks it dirty.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appbar.setTag(null);
        this.clContent = (android.support.design.widget.CoordinatorLayout) bindings[14];
        this.ivCover = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.ivCover.setTag(null);
        this.llChangemode = (android.widget.LinearLayout) bindings[10];
        this.llChangemode.setTag(null);
        this.llPrice = (android.widget.LinearLayout) bindings[7];
        this.llPrice.setTag(null);
        this.llSales = (android.widget.LinearLayout) bindings[4];
        this.llSales.setTag(null);
        this.llSort = (android.widget.LinearLayout) bindings[15];
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[12];
        // As a contained binding, the title is reached by invalidateAll, hasPendingBindings and
        // executeBindingsOn.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivChangemode = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[11];
        this.ivChangemode.setTag(null);
        this.ivSortSales = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[6];
        this.ivSortSales.setTag(null);
        this.ivSortPrice = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[9];
        this.ivSortPrice.setTag(null);
        this.msrl = (com.renvovik.commonlib.view.MultiSwipeRefreshLayout) bindings[13];
        this.rvGoodsList = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[16];
        this.tvComprehensive = (android.widget.TextView) bindings[3];
        this.tvComprehensive.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvSales = (android.widget.TextView) bindings[5];
        this.tvSales.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough, because every mask tested in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 656: id of the "vm" variable
        if (656 == variableId) {
            setVm((com.renvovik.market.business.viewmodel.index.HotThemeGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(HotThemeGoodsVM Vm) {
        // vm is not registered for change events, so a property change announced by vm itself does
        // not cause a rebind; only another setVm call does.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in every derived mask, so a new vm recomputes the listeners, the bindBean
            // values and the cover.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public HotThemeGoodsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bindBean registered in executeBindings and slot 1 is the cover field;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBindBean((com.renvovik.market.bean.common.GoodsSearchResultBindBean) object, fieldId);
            case 1 :
                return onChangeVmCover((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBindBean(GoodsSearchResultBindBean VmBindBean, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole bean changed and dirties everything derived from it; the three
            // specific ids below dirty only the views that read that one property.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // is_Asc
            case 283: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // is_Grid
            case 286: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // sortType
            case 584: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCover(android.databinding.ObservableField<java.lang.String> VmCover, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports set() under field id 0, which marks the cover image
            // dirty.
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so changes made during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.renvovik.market.business.viewmodel.index.HotThemeGoodsVM vm = mVm;
        OnClickListenerImpl vmOnSortTypeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnChangeModelClickAndroidViewViewOnClickListener = null;
        com.renvovik.market.bean.common.GoodsSearchResultBindBean vmBindBean = null;
        android.databinding.ObservableField<java.lang.String> vmCover = null;
        java.lang.String vmCoverGet = null;
        boolean vmBindBeanIsAsc = false;
        boolean vmBindBeanIsGrid = false;
        int vmBindBeanSortType = 0;
        boolean vmBindBeanSortType1 = false;
        boolean vmBindBeanSortType2 = false;
        boolean vmBindBeanSortType3 = false;
        android.graphics.drawable.Drawable vmBindBeanIsAscSalesSortDrawable = null;
        android.graphics.drawable.Drawable vmBindBeanIsAscPriceSortDrawable = null;
        android.graphics.drawable.Drawable vmBindBeanIsGridChangeModeDrawable = null;
        int vmBindBeanSortType2ViewVISIBLEViewGONE = 0;
        int vmBindBeanSortType3ViewVISIBLEViewGONE = 0;
        int vmBindBeanSortType1AndroidColorTextOrangeAndroidColorTextGray = 0;
        int vmBindBeanSortType2AndroidColorTextOrangeAndroidColorTextGray = 0;
        int vmBindBeanSortType3AndroidColorTextOrangeAndroidColorTextGray = 0;

        // 0x7f covers every named bit; if none is set, only the included title is rebound.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x44 is vm or rebind-all. When vm is null both listener locals stay null, so
            // the setOnClickListener calls below remove the click handlers.
            if ((dirtyFlags & 0x44L) != 0 && vm != null) {
                // read vm::onSortTypeClick
                if (mVmOnSortTypeClickAndroidViewViewOnClickListener == null) {
                    mVmOnSortTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance pointed at the new vm, or null for a null vm.
                vmOnSortTypeClickAndroidViewViewOnClickListener = mVmOnSortTypeClickAndroidViewViewOnClickListener.setValue(vm);
                // read vm::onChangeModelClick
                if (mVmOnChangeModelClickAndroidViewViewOnClickListener == null) {
                    mVmOnChangeModelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnChangeModelClickAndroidViewViewOnClickListener = mVmOnChangeModelClickAndroidViewViewOnClickListener.setValue(vm);
            }
            // 0x7d is every bit except cover (0x2), since each bean-derived value needs the
            // current bindBean.
            if ((dirtyFlags & 0x7dL) != 0) {

                    if (vm != null) {
                        // read vm.bindBean
                        vmBindBean = vm.bindBean;
                    }
                    // Re-registering slot 0 on each pass moves the change listener to whichever
                    // bean vm now holds, so events from a replaced bean stop arriving.
                    updateRegistration(0, vmBindBean);

                // 0x55 is bindBean, vm, is_Asc or rebind-all. A null bean leaves isAsc false,
                // which selects the sort_desc icon.
                if ((dirtyFlags & 0x55L) != 0) {

                        if (vmBindBean != null) {
                            // read vm.bindBean.is_Asc
                            vmBindBeanIsAsc = vmBindBean.isIs_Asc();
                        }
                    if ((dirtyFlags & 0x55L) != 0) {
                        if(vmBindBeanIsAsc) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read vm.bindBean.is_Asc ? R.drawable.sort_asc : R.drawable.sort_desc
                        vmBindBeanIsAscSalesSortDrawable = ((vmBindBeanIsAsc) ? (getDrawableFromResource(ivSortSales, R.drawable.sort_asc)) : (getDrawableFromResource(ivSortSales, R.drawable.sort_desc)));
                        // read vm.bindBean.is_Asc ? R.drawable.sort_asc : R.drawable.sort_desc
                        vmBindBeanIsAscPriceSortDrawable = ((vmBindBeanIsAsc) ? (getDrawableFromResource(ivSortPrice, R.drawable.sort_asc)) : (getDrawableFromResource(ivSortPrice, R.drawable.sort_desc)));
                }
                // 0x4d is bindBean, vm, sortType or rebind-all. A null bean leaves sortType at 0,
                // which matches none of 1, 2 or 3.
                if ((dirtyFlags & 0x4dL) != 0) {

                        if (vmBindBean != null) {
                            // read vm.bindBean.sortType
                            vmBindBeanSortType = vmBindBean.getSortType();
                        }


                        // read vm.bindBean.sortType == 2
                        vmBindBeanSortType2 = (vmBindBeanSortType) == (2);
                        // read vm.bindBean.sortType == 3
                        vmBindBeanSortType3 = (vmBindBeanSortType) == (3);
                        // read vm.bindBean.sortType == 1
                        vmBindBeanSortType1 = (vmBindBeanSortType) == (1);
                    if((dirtyFlags & 0x4dL) != 0) {
                        if(vmBindBeanSortType2) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x4dL) != 0) {
                        if(vmBindBeanSortType3) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x4dL) != 0) {
                        if(vmBindBeanSortType1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read vm.bindBean.sortType == 2 ? text_orange : text_gray
                        vmBindBeanSortType2AndroidColorTextOrangeAndroidColorTextGray = ((vmBindBeanSortType2) ? (getColorFromResource(tvSales, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvSales, com.renvovik.trading.R.color.text_gray)));
                        // read vm.bindBean.sortType == 2 ? View.VISIBLE : View.GONE
                        vmBindBeanSortType2ViewVISIBLEViewGONE = ((vmBindBeanSortType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.bindBean.sortType == 3 ? View.VISIBLE : View.GONE
                        vmBindBeanSortType3ViewVISIBLEViewGONE = ((vmBindBeanSortType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.bindBean.sortType == 3 ? text_orange : text_gray
                        vmBindBeanSortType3AndroidColorTextOrangeAndroidColorTextGray = ((vmBindBeanSortType3) ? (getColorFromResource(tvPrice, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvPrice, com.renvovik.trading.R.color.text_gray)));
                        // read vm.bindBean.sortType == 1 ? text_orange : text_gray
                        vmBindBeanSortType1AndroidColorTextOrangeAndroidColorTextGray = ((vmBindBeanSortType1) ? (getColorFromResource(tvComprehensive, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvComprehensive, com.renvovik.trading.R.color.text_gray)));
                }
                // 0x65 is bindBean, vm, is_Grid or rebind-all. is_Grid true selects
                // result_list_icon; false, which is also the result for a null bean, selects
                // result_grid_icon.
                if ((dirtyFlags & 0x65L) != 0) {

                        if (vmBindBean != null) {
                            // read vm.bindBean.is_Grid
                            vmBindBeanIsGrid = vmBindBean.isIs_Grid();
                        }
                    if((dirtyFlags & 0x65L) != 0) {
                        if(vmBindBeanIsGrid) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read vm.bindBean.is_Grid ? R.drawable.result_list_icon : R.drawable.result_grid_icon
                        vmBindBeanIsGridChangeModeDrawable = ((vmBindBeanIsGrid) ? (getDrawableFromResource(ivChangemode, com.renvovik.trading.R.drawable.result_list_icon)) : (getDrawableFromResource(ivChangemode, com.renvovik.trading.R.drawable.result_grid_icon)));
                }
            }
            // 0x46 is cover, vm or rebind-all. Re-registering slot 1 drops events from a replaced
            // cover field, and a null vm or field gives a null image string.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (vm != null) {
                        // read vm.cover
                        vmCover = vm.cover;
                    }
                    updateRegistration(1, vmCover);


                    if (vmCover != null) {
                        // read vm.cover.get()
                        vmCoverGet = vmCover.get();
                    }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Passes the cover string with the other loadImage arguments fixed to null, false and
            // 0; a null string is passed through unchanged.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivCover, vmCoverGet, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The change-mode toggle and the price and comprehensive controls use the reusable
            // listener objects built above; llSales gets mCallback2 instead.
            this.llChangemode.setOnClickListener(vmOnChangeModelClickAndroidViewViewOnClickListener);
            this.llPrice.setOnClickListener(vmOnSortTypeClickAndroidViewViewOnClickListener);
            this.tvComprehensive.setOnClickListener(vmOnSortTypeClickAndroidViewViewOnClickListener);
        }
        // Only a full rebind sets the llSales listener, because mCallback2 looks up mVm at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.llSales.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivChangemode, vmBindBeanIsGridChangeModeDrawable);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // For example, is_Asc true puts sort_asc on both ivSortSales and ivSortPrice, and
            // false puts sort_desc on both; whether either arrow is visible is decided separately
            // by sortType.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSortSales, vmBindBeanIsAscSalesSortDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSortPrice, vmBindBeanIsAscPriceSortDrawable);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // Worked example: sortType 2 makes tvSales orange and shows ivSortSales, while the
            // other two texts are gray and ivSortPrice is gone. Sortype 3 does the same for price.
            // sortType 1 highlights tvComprehensive and hides both arrows. Any other value, such
            // as 0 from a null bean, leaves all three gray and both arrows gone.
            this.ivSortSales.setVisibility(vmBindBeanSortType2ViewVISIBLEViewGONE);
            this.ivSortPrice.setVisibility(vmBindBeanSortType3ViewVISIBLEViewGONE);
            this.tvComprehensive.setTextColor(vmBindBeanSortType1AndroidColorTextOrangeAndroidColorTextGray);
            this.tvPrice.setTextColor(vmBindBeanSortType3AndroidColorTextOrangeAndroidColorTextGray);
            this.tvSales.setTextColor(vmBindBeanSortType2AndroidColorTextOrangeAndroidColorTextGray);
        }
        // The included title's own bindings run after this layout's on each pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.renvovik.market.business.viewmodel.index.HotThemeGoodsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback2 is the only callback created for this
        // binding. A null vm turns the click into a no-op.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Sales clicks thus reach the same onSortTypeClick as the price and comprehensive
            // controls.
            vm.onSortTypeClick(view);
        }
    }

    public static ActivityHotthemeGoodsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotthemeGoodsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for the inflated root.
        return (ActivityHotthemeGoodsActivityBinding)DataBindingUtil.<ActivityHotthemeGoodsActivityBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_hottheme_goods_activity, root, attachToRoot, bindingComponent);
    }
    public static ActivityHotthemeGoodsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotthemeGoodsActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_hottheme_goods_activity, null, false), bindingComponent);
    }
    public static ActivityHotthemeGoodsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHotthemeGoodsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/activity_hottheme_goods_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHotthemeGoodsActivityBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to vm.onSortTypeClick. onClick uses vm with no null check, so the listener
     * must hold a non-null vm whenever it is attached; executeBindings ensures this by attaching
     * only what setValue returns.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HotThemeGoodsVM vm;
        public OnClickListenerImpl setValue(HotThemeGoodsVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            vm.onSortTypeClick(view); 
        }
    }
    /**
     * Forwards clicks to vm.onChangeModelClick under the same rule: it is attached only when
     * setValue received a non-null vm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HotThemeGoodsVM vm;
        public OnClickListenerImpl1 setValue(HotThemeGoodsVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            vm.onChangeModelClick(view); 
        }
    }
}

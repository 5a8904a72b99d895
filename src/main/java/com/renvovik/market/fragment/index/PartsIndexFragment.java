/*
 * Builds the parts home page as a fragment: the view model is created with a callback, and it
 * pushes banners, categories and product modules back through that callback, which fills the
 * views. initData first loads cached data and then requests fresh data; pull-to-refresh repeats
 * the three requests. Module cards are inflated into one container one at a time, and
 * onPartsIndexRefresh empties that container and the binding maps before a new batch arrives.
 * Scrolling fades the title bar and, at the ends of the alpha range, switches the status bar mode
 * and the title icons.
 */
package com.renvovik.market.fragment.index;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.CustomScrollView;
import com.renvovik.commonlib.view.FullyGridLayoutManager;
import com.renvovik.commonlib.view.GridSpacingItemDecoration;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexCategory;
import com.renvovik.httpbundle.bean.market.PartsIndexModule;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.common.GradeSupplierListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.activity.index.RecommendedActivity;
import com.renvovik.market.activity.parts.PartPurchaseClassifiedActivity;
import com.renvovik.market.adapter.index.IndexCapcityGoodsAdapter;
import com.renvovik.market.adapter.index.IndexCategoryAdapter;
import com.renvovik.market.business.callback.index.IndexPartsViewCallbak;
import com.renvovik.market.business.viewmodel.index.PartsIndexVM;
import com.renvovik.market.databinding.FragmentPartsIndexmainBinding;
import com.renvovik.market.databinding.ItemCapacityIndexGoodsGridsBinding;
import com.renvovik.market.databinding.ItemHighQualitySuppliersBinding;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.adapter.AdvertisingRotationViewPagerAdapter;
import com.renvovik.publiclib.fragment.BaseBindingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件范馆页面
 */
public class PartsIndexFragment extends BaseBindingFragment {

    /**
     * Set from the base class's baseBinding in initView, so it is only usable after initView has
     * run.
     */
    private FragmentPartsIndexmainBinding binding;
    private PartsIndexVM viewModel;

    private AdvertisingRotationViewPagerAdapter bannerAdapter;
    private RollPagerView bannerPager;
    private IndexCategoryAdapter categoryAdapter;
    private IndexCapcityGoodsAdapter capacityGoodsAdapter;
    /**
     * Keyed by the module key the view model passes in; a repeated key replaces the map entry, but
     * the earlier inflated view stays in the layout.
     */
    private Map<String, ItemHighQualitySuppliersBinding> highQualitySuppliersBindings = new HashMap();
    private Map<String, ItemCapacityIndexGoodsGridsBinding> capacityGoodsBindings = new HashMap();
    private Map<String,IndexCapcityGoodsAdapter<PartsIndexModuleGoods>> capacityGoodsAdapters = new HashMap();
    /**
     * Last alpha applied to the title bar; it starts at 0 to match the fully transparent
     * backgrounds set in initView, and onResume uses it to restore the status bar mode.
     */
    private int alpha = 0;

    @Override
    protected int setLayout() {
        return R.layout.fragment_parts_indexmain;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        // The callback is passed at construction, so the view model can call showPartsAdvertises
        // and the other callback methods from then on.
        viewModel = new PartsIndexVM(this, viewCallback);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the two end values switch the mode; with a mid-fade value such as 128, the status
        // bar is left as it is.
        if(alpha==255){
            BarTextColorUtils.StatusBarLightMode(activity);
        }else if (alpha==0) {
            BarTextColorUtils.StatusBarDarkMode(activity);
        }
        // Asks for the message count on every resume, not only on first load.
        viewModel.getMessageCount();
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentPartsIndexmainBinding) baseBinding;
        //设置透明状态，顶部空出状态栏区域
        if (setWindowStatusBarTransParent()) {
            // Only when the window was made translucent does the title bar need a placeholder the
            // height of the status bar.
            applyStatusBarHeight((LinearLayout) binding.iInclude.getRoot());
        }

        /*不支持状态栏白色模式*/
        if(!BarTextColorUtils.StatusBarDarkMode(activity)) {
            setStatusbarColor(R.color.black_statusbar);
        }

        // The unread-message dot starts hidden; setPartsCategoryIndex shows it when a count
        // arrives.
        binding.iInclude.ivNotice.setVisibility(View.INVISIBLE);

        //设置标题栏和margin—top初始透明度
        binding.iInclude.vMarginTop.getBackground().mutate().setAlpha(0);
        // mutate() gives these views their own copy of the drawable state, so changing alpha
        // doesn't fade other views that share the same background resource.
        binding.iInclude.llTitle.getBackground().mutate().setAlpha(0);

        //设置标题栏和margin—top随滑动透明度变化
        binding.idScrollviewPartsindex.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldx, int oldy, int alpha) {
                //只在透明度变化时更新
                if (PartsIndexFragment.this.alpha != alpha) {
                    // Stores the new value first, so the checks below and later onResume calls see
                    // the current alpha.
                    PartsIndexFragment.this.alpha = alpha;
                    binding.iInclude.vMarginTop.getBackground().mutate().setAlpha(alpha);
                    binding.iInclude.llTitle.getBackground().mutate().setAlpha(alpha);
                    // At full opacity the bar turns light, so it gets dark-content status bar
                    // text, gray icons, a gray search box and a shadow; at 0 everything reverts to
                    // the white-on-transparent style.
                    if (PartsIndexFragment.this.alpha==255) {
                        BarTextColorUtils.StatusBarLightMode(activity);
                        binding.iInclude.ivReturn.setImageResource(R.drawable.prev_icon);
                        binding.iInclude.ivMessage.setImageResource(R.drawable.icon_message_gray);
                        binding.iInclude.vSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_gray));
                        binding.iInclude.vShadow.setVisibility(View.VISIBLE);
                    } else if (PartsIndexFragment.this.alpha == 0) {
                        BarTextColorUtils.StatusBarDarkMode(activity);
                        binding.iInclude.ivReturn.setImageResource(R.drawable.prev);
                        binding.iInclude.ivMessage.setImageResource(R.drawable.icon_message);
                        binding.iInclude.vSearch.setBackground(getResources().getDrawable(R.drawable.shape_search_white));
                        binding.iInclude.vShadow.setVisibility(View.GONE);
                    }
                }

            }

            ;
        });
        //设置标题栏和margin—top透明度最大值（0-255）
        binding.idScrollviewPartsindex.setMaxalpha(255);
        //设置标题栏和margin—top透明度最小值（0-255）
        binding.idScrollviewPartsindex.setMinalpha(0);

        bannerPager = binding.vpPartsindexAutoimagepager;
        // The adapter keeps this empty list; showPartsAdvertises later refills it in place rather
        // than replacing the adapter.
        bannerAdapter = new AdvertisingRotationViewPagerAdapter(2, new ArrayList<>(), bannerPager);
        bannerPager.setAdapter(bannerAdapter);
        binding.idSwipeLy.setHaveHScrollerViewInTop(true);
        categoryAdapter = new IndexCategoryAdapter(R.layout.item_index_capacity_categary, new ArrayList<>());
        binding.rvPartsindexCategories.setAdapter(categoryAdapter);
        binding.rvPartsindexCategories.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        // Nested scrolling is turned off so that the outer scroll view does all the scrolling and
        // the grid (4 columns here) lays out every row.
        binding.rvPartsindexCategories.setNestedScrollingEnabled(false);
        binding.idSwipeLy.setOnRefreshListener(refreshListener);
        binding.iInclude.ivReturn.setOnClickListener(clickListener);
        binding.iInclude.vSearch.setOnClickListener(clickListener);
        binding.iInclude.ivMessage.setOnClickListener(clickListener);
        categoryAdapter.setOnItemClick(categoryClickListener);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.vpPartsindexAutoimagepager.getLayoutParams();
        // The banner height follows the screen width by a fixed factor, so its aspect ratio stays
        // the same on every device.
        linearParams.height = (int)(DensityUtil.getScreenWidth(activity)*0.4666666666666667);
        binding.vpPartsindexAutoimagepager.setLayoutParams(linearParams);
    }

    /**
     * 设置顶部状态栏占位高度
     * @param linearLayout 标题栏布局
     */
    public void applyStatusBarHeight(LinearLayout linearLayout) {
        // For example, a 72 px status bar makes the v_margin_top view 72 px tall, which pushes the
        // title content below the bar.
        int statusBarHeight = getStatusBarHeight();
        View vMargin = linearLayout.findViewById(R.id.v_margin_top);
        ViewGroup.LayoutParams params = vMargin.getLayoutParams();
        params.height = statusBarHeight;
        vMargin.setLayoutParams(params);
    }
    @Override
    protected void initData(Bundle bundle) {
        // Cached data is shown first so that the page isn't blank while the three network requests
        // below are pending.
        viewModel.initAdvertisingRotationCashData();
        viewModel.initIndexCategoriesCashData();
        viewModel.initPartsModulesCashData();

        viewModel.getAdvertisingRotation();
        viewModel.getIndexCategories();
        viewModel.getPartsIndexModules();
    }

    /**
     * 分类点击回调接口
     */
    private IndexCategoryAdapter.IndexCategoryOnItemClick categoryClickListener = new IndexCategoryAdapter.IndexCategoryOnItemClick() {
        @Override
        public void onItemClick(IndexCategory indexCategory) {
            // The category with this exact name opens the full classification screen; every other
            // category opens a filtered search result.
            if (indexCategory.getCat_name().equals("全部分类")) {
                Intent intent = new Intent();
                intent.setClass(activity, PartPurchaseClassifiedActivity.class);
                startActivity(intent);
            } else {
                // Records the entry point in preferences before the search screen starts.
                PreferenceUtil.setStringValue("fromActivity","preference_category_part");
                Intent intent=new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", 1);
                bundle.putInt("searchCategoryId",indexCategory.getId());
                bundle.putString("searchCategoryName",indexCategory.getCat_name());
                // The same id goes in twice, once as an int under searchCategoryId and once as a
                // string under parentCapacityID.
                bundle.putString("parentCapacityID",String.valueOf(indexCategory.getId()));
                intent.putExtras(bundle);
                intent.setClass(activity, GoodsSearchResultListActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Ui点击事件回调接口
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            int id = v.getId();
            // One listener serves all three title-bar views; the branch is chosen by view id, and
            // other ids do nothing.
            if (id == R.id.iv_return) {
                activity.finish();
            } else if (id == R.id.v_search) {
                PreferenceUtil.setStringValue("fromActivity","preference_index_part");
                intent.setClass(activity, IndexSearchActivity.class);
                // Tells IndexSearchActivity it was opened from this page, with INDEX set to 1.
                bundle.putInt("INDEX", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (id == R.id.iv_message) {
                intent.setClass(activity, MessageCenterActivity.class);
                startActivity(intent);
            }
        }
    };
    /**
     * 刷新回调
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Repeats the same three requests as initData, without the cache step.
            viewModel.getPartsIndexModules();
            viewModel.getIndexCategories();
            viewModel.getAdvertisingRotation();
        }
    };
    /**
     * ViewModel回调接口
     */
    private IndexPartsViewCallbak viewCallback = new IndexPartsViewCallbak() {
        @Override
        public void showPartsAdvertises(List<IndexAdvertise> indexAdvertises) {
            // Clears and refills the list the adapter already holds, so the rotating pager keeps
            // the same adapter.
            bannerAdapter.getAdvertiseList().clear();
            bannerAdapter.getAdvertiseList().addAll(indexAdvertises);
            bannerAdapter.notifyDataSetChanged();
        }

        @Override
        public void showPartsCategories(List<IndexCategory> indexCategories) {
            categoryAdapter.refreshData(indexCategories);
            // The category grid is made visible once data arrives, if it was gone before.
            if(binding.rvPartsindexCategories.getVisibility()== View.GONE){
                binding.rvPartsindexCategories.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPartsIndexRefresh() {
            // Must run before a new set of modules is shown, since each show call appends another
            // inflated card to llPartsModule.
            binding.llPartsModule.removeAllViews();
            highQualitySuppliersBindings.clear();
            capacityGoodsBindings.clear();
            capacityGoodsAdapters.clear();
        }

        @Override
        public void showPartsEmpty() {
            // Ends the swipe refresh animation.
            binding.idSwipeLy.setRefreshing(false);
        }

        /**
         * 显示优质供应商
         * @param goods
         */
        @Override
        public void showPartsModuleGoods(List<PartsIndexModuleGoods> goods,String key,final String moduleId,String banner) {
            // Passing true attaches the inflated card to llPartsModule at once, so cards appear in
            // the order the view model calls this method.
            ItemHighQualitySuppliersBinding bingding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_high_quality_suppliers, binding.llPartsModule, true);
             highQualitySuppliersBindings.put(key, bingding);
            // A new adapter is created for every card and assigned to the shared field, so after
            // several cards the field refers only to the last one.
            capacityGoodsAdapter = new IndexCapcityGoodsAdapter(R.layout.item_high_quality_suppliers_img,new ArrayList(), BR.partsgoods);
            bingding.rvSuppliers.setLayoutManager(new FullyGridLayoutManager(activity,3));
            bingding.tvProviderMore.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("module_id", moduleId);
                    // is_capacity false tells GradeSupplierListActivity that the list comes from a
                    // parts module.
                    bundle.putBoolean("is_capacity", false);
                    intent.putExtras(bundle);
                    intent.setClass(activity,GradeSupplierListActivity.class);
                    startActivity(intent);
                }
            });
            bingding.rvSuppliers.setNestedScrollingEnabled(false);
            float space = DensityUtil.dpToPx(activity, 8);
            // A 3-column grid with 8 dp gaps; the decoration is added to a newly inflated
            // RecyclerView, so the gaps are not stacked twice.
            bingding.rvSuppliers.addItemDecoration(new GridSpacingItemDecoration(3, (int) space, false));
            bingding.rvSuppliers.setAdapter(capacityGoodsAdapter);
            GlideUtil.load(bingding.ivBanner,banner);
            // The goods are loaded after the adapter is attached, into the empty list it was built
            // with.
            capacityGoodsAdapter.refreshData(goods);

        }

        /**
         * 显示范馆配件模块
         *
         * @param partsIndexModule
         */
        @Override
        public void showPartsModule(PartsIndexModule partsIndexModule ,String key,boolean isCapacity) {
            ItemCapacityIndexGoodsGridsBinding bingding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_capacity_index_goods_grids, binding.llPartsModule, true);
            capacityGoodsBindings.put(key, bingding);
            // Non-capacity modules show a centre-cropped banner loaded through Glide, with the
            // no_pic image while loading and on error, and their own "more" row. Capacity modules
            // use ivBanner and the ivMore button.
            if(!isCapacity) {
                bingding.jsimgBanner.setVisibility(View.VISIBLE);
                bingding.llDefaultTomore.setVisibility(View.GONE);
                RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.no_pic).error(R.drawable.no_pic).priority(Priority.HIGH);
                Glide.with(bingding.jsimgBanner.getContext()).asDrawable().apply(requestOptions).load(partsIndexModule.getBanner()).into(bingding.jsimgBanner);
                bingding.llTomore.setVisibility(View.VISIBLE);
                bindMoreClick(partsIndexModule.getId(),bingding.tvTomore);
            }else{
                GlideUtil.load(bingding.ivBanner,partsIndexModule.getBanner());
                bindMoreClick(partsIndexModule.getId(),bingding.ivMore);
            }
            // Unlike the supplier card, this adapter is built directly over the module's own data
            // list, and isCapacity is passed on to it.
            IndexCapcityGoodsAdapter adapter = new IndexCapcityGoodsAdapter(R.layout.item_capacity_grids_goods, partsIndexModule.getModule_data(), BR.partsgoods, isCapacity);
            bingding.rvGoodsGrids.setAdapter(adapter);
            bingding.rvGoodsGrids.setLayoutManager(new FullyGridLayoutManager(activity, 2));
            bingding.rvGoodsGrids.setNestedScrollingEnabled(false);
            float space = DensityUtil.dpToPx(activity, 5);
            // A 2-column grid with 5 dp gaps between items.
            bingding.rvGoodsGrids.addItemDecoration(new GridSpacingItemDecoration(2, (int) space, false));
        }

        // Each card's "more" view opens RecommendedActivity for that card's module id, which is
        // captured when the listener is bound.
        public void bindMoreClick(final String moduleId,View view) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity, RecommendedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("module_id", moduleId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

        /**
         * 设置消息提示状态
         * @param size
         */
        @Override
        public void setPartsCategoryIndex(int size) {
            // A count of 3 shows the dot, while 0 or a negative count hides it again.
            binding.iInclude.ivNotice.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    };
}

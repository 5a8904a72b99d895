/*
 * Drives the capacity home page in five sections: rotating advertisements, featured categories,
 * headlines, popular styles and modules. Each section has one method that shows the last cached
 * response from preferences and another that requests fresh data. The request passes the cached
 * response's count, or DEFAULT_TIME when nothing is cached. Responses go through
 * CachedListCallback, which rewrites the cache and calls onIndexCapacityRefresh, and the adapters
 * built in the constructor are shared by both paths so fresh rows replace cached ones in place.
 * getMessageCount is separate and runs only when a token is stored.
 */
package com.renvovik.market.business.viewmodel.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rollviewpager.RollPagerView;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.market.CapacityIndexModule;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.httpbundle.bean.market.Headline;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexCategory;
import com.renvovik.httpbundle.bean.market.PopularStyle;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacityPurchaseClassifiedActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.adapter.index.IndexCapcityGoodsAdapter;
import com.renvovik.market.adapter.index.IndexCategoryAdapter;
import com.renvovik.market.adapter.index.IndexPopularStyleAdapter;
import com.renvovik.market.business.callback.index.IndexCapacityViewCallback;
import com.renvovik.market.business.service.IndexAdvertiseService;
import com.renvovik.market.databinding.ItemCapacityIndexGoodsGridsBinding;
import com.renvovik.market.databinding.ItemGoodsLargeSmallBinding;
import com.renvovik.market.databinding.ItemGoodsSlideLargeBinding;
import com.renvovik.market.databinding.ItemHighQualitySuppliersBinding;
import com.renvovik.market.fragment.index.CapacityIndexFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.adapter.AdvertisingRotationViewPagerAdapter;
import com.renvovik.publiclib.business.service.message.MessageCenterService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 产能首页：轮播广告、精选分类、头条、热门榜单、首页模块（先显示缓存，再请求最新数据）
 */
public class CapacityIndexVM extends BaseFragmentVM {
    /**
     * Each key holds the whole last successful response of one section, written by
     * CachedListCallback and read back by getCache.
     */
    private static final String ADVERTISE_PREFERENCE = "index_capacity_advertise";
    private static final String CATEGORIES_PREFERENCE = "index_capacity_categories_data";
    private static final String HEAD_PREFERENCE = "index_head_data";
    private static final String POPULAR_STYLE_PREFERENCE = "index_capacity_popular_style_data";
    private static final String MODULE_PREFERENCE = "index_capacity_module_data";
    /**
     * Sent instead of the cached count when a section has nothing cached yet.
     */
    private static final String DEFAULT_TIME = "1000";
    /**
     * Page type passed only with the advertisement and category requests.
     */
    private static final String TYPE_PAGE = "capacity";

    /**
     * 热门榜单
     */
    public IndexPopularStyleAdapter indexPopularStyleAdapter;

    private IndexCapacityViewCallback callback;
    private IndexAdvertiseService advertiseService;
    private MessageCenterService messageService;
    private AdvertisingRotationViewPagerAdapter advertiseAdapter;
    private IndexCategoryAdapter categoryAdapter;

    /**
     * Adapters start with empty lists so the cache and network paths can both refresh the same
     * instances; a category tap is routed to openCategory.
     */
    public CapacityIndexVM(CapacityIndexFragment fragment, IndexCapacityViewCallback callback) {
        super(fragment, callback);
        this.callback = callback;
        advertiseService = new IndexAdvertiseService(activity, subscription);
        messageService = new MessageCenterService(subscription);
        indexPopularStyleAdapter = new IndexPopularStyleAdapter(R.layout.item_index_hotstyle, new ArrayList<PopularStyle>());
        categoryAdapter = new IndexCategoryAdapter(R.layout.item_index_capacity_categary, new ArrayList<IndexCategory>());
        categoryAdapter.setOnItemClick(new IndexCategoryAdapter.IndexCategoryOnItemClick() {
            @Override
            public void onItemClick(IndexCategory indexCategory) {
                openCategory(indexCategory);
            }
        });
    }

    /*************************** 轮播广告 ***************************/

    public void initAdvertisingRotationCashData(RollPagerView rollPagerView) {
        // Both advertisement entry points create the adapter if needed, because showAdvertises
        // dereferences it and either method may run first.
        setAdvertiseAdapter(rollPagerView);
        BaseListData<IndexAdvertise> cache = getCache(ADVERTISE_PREFERENCE);
        // Unlike the other sections, cached advertisements are shown even when the cached list is
        // empty.
        if (cache != null && cache.getData() != null) {
            showAdvertises(cache.getData());
        }
    }

    public void initRollPagerViewData(RollPagerView rollPagerView) {
        setAdvertiseAdapter(rollPagerView);
        BaseListData<IndexAdvertise> cache = getCache(ADVERTISE_PREFERENCE);
        // Example: a cached response whose count is "1520" sends "1520", and with no cache
        // DEFAULT_TIME is sent.
        advertiseService.getIndexAdvertise(cache == null ? DEFAULT_TIME : cache.getCount(), TYPE_PAGE,
                new CachedListCallback<IndexAdvertise>(ADVERTISE_PREFERENCE) {
                    @Override
                    void done() {
                        callback.onIndexCapacityRefresh();
                    }

                    @Override
                    void show(List<IndexAdvertise> list) {
                        showAdvertises(list);
                    }
                });
    }

    private void setAdvertiseAdapter(RollPagerView rollPagerView) {
        if (advertiseAdapter == null) {
            advertiseAdapter = new AdvertisingRotationViewPagerAdapter(1, new ArrayList<IndexAdvertise>(), rollPagerView);
            rollPagerView.setAdapter(advertiseAdapter);
        }
    }

    private void showAdvertises(List<IndexAdvertise> advertises) {
        // Clears and refills the adapter's own list, so the pager keeps its adapter and only
        // redraws.
        advertiseAdapter.getAdvertiseList().clear();
        advertiseAdapter.getAdvertiseList().addAll(advertises);
        advertiseAdapter.notifyDataSetChanged();
    }

    /*************************** 精选分类 ***************************/

    public void initCategoriesCashData(RecyclerView recyclerView) {
        recyclerView.setAdapter(categoryAdapter);
        BaseListData<IndexCategory> cache = getCache(CATEGORIES_PREFERENCE);
        // The category strip is made visible only when the cache holds at least one category;
        // otherwise it keeps its current visibility until a non-empty response arrives.
        if (cache != null && cache.getData() != null && cache.getData().size() > 0) {
            categoryAdapter.refreshData(cache.getData());
            callback.setCapacityTabIndex(View.VISIBLE);
        }
    }

    public void initRecyclerviewCategoriesData(RecyclerView recyclerView) {
        // Keeps the adapter already set by initCategoriesCashData, so both methods bind the same
        // instance either way.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(categoryAdapter);
        }
        BaseListData<IndexCategory> cache = getCache(CATEGORIES_PREFERENCE);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getCategories(cache == null ? DEFAULT_TIME : cache.getCount(), TYPE_PAGE),
                new CachedListCallback<IndexCategory>(CATEGORIES_PREFERENCE) {
                    @Override
                    void done() {
                        callback.onIndexCapacityRefresh();
                    }

                    @Override
                    void show(List<IndexCategory> list) {
                        categoryAdapter.refreshData(list);
                        callback.setCapacityTabIndex(View.VISIBLE);
                    }
                });
    }

    /**
     * “全部分类”打开产能分类，其余分类打开该分类的商品搜索结果
     */
    private void openCategory(IndexCategory indexCategory) {
        Intent intent = new Intent();
        // Matched on the exact display name, so a category with any other name opens the search
        // results.
        if ("全部分类".equals(indexCategory.getCat_name())) {
            intent.setClass(activity, CapacityPurchaseClassifiedActivity.class);
        } else {
            // The category id goes into the bundle twice, as an int under searchCategoryId and as
            // a string under parentCapacityID, and a fromActivity preference is written before
            // navigating.
            PreferenceUtil.setStringValue("fromActivity", "preference_category_capacity");
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 2);
            bundle.putInt("searchCategoryId", indexCategory.getId());
            bundle.putString("searchCategoryName", indexCategory.getCat_name());
            bundle.putString("parentCapacityID", String.valueOf(indexCategory.getId()));
            intent.putExtras(bundle);
            intent.setClass(activity, GoodsSearchResultListActivity.class);
        }
        callback.navigateToCapacity(intent);
    }

    /*************************** 头条 ***************************/

    public void initTopHeadCashData() {
        BaseListData<Headline> cache = getCache(HEAD_PREFERENCE);
        // Cached headlines make the headline area visible and fill it only when at least one
        // headline is stored.
        if (cache != null && cache.getData() != null && cache.getData().size() > 0) {
            callback.setHeadlineVisible(true);
            callback.showHeadlines(cache.getData());
        }
    }

    public void inittopheadData() {
        BaseListData<Headline> cache = getCache(HEAD_PREFERENCE);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getheadLine(cache == null ? DEFAULT_TIME : cache.getCount()),
                new CachedListCallback<Headline>(HEAD_PREFERENCE) {
                    @Override
                    void done() {
                        callback.onIndexCapacityRefresh();
                    }

                    @Override
                    void show(List<Headline> list) {
                        callback.setHeadlineVisible(true);
                        callback.showHeadlines(list);
                    }

                    @Override
                    void onEmpty() {
                        // Re-reads the cache when the response arrives. Earlier cached headlines
                        // stay visible, and the area is hidden only when nothing has ever been
                        // stored under the key.
                        if (getCache(HEAD_PREFERENCE) == null) {
                            callback.setHeadlineVisible(false);
                        }
                    }
                });
    }

    /*************************** 热门榜单 ***************************/

    public void initPopularStyleCashData(RecyclerView recyclerView) {
        // Binds the adapter unconditionally, unlike initPopularStyleData, which binds only when
        // none is set.
        recyclerView.setAdapter(indexPopularStyleAdapter);
        BaseListData<PopularStyle> cache = getCache(POPULAR_STYLE_PREFERENCE);
        if (cache != null && cache.getData() != null && cache.getData().size() > 0) {
            // Set true whenever popular-style rows are shown, whether from the cache or the
            // network.
            callback.setIndexLoadingVisible(true);
            indexPopularStyleAdapter.refreshData(cache.getData());
        }
    }

    public void initPopularStyleData(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(indexPopularStyleAdapter);
        }
        BaseListData<PopularStyle> cache = getCache(POPULAR_STYLE_PREFERENCE);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getPopularStyle(cache == null ? DEFAULT_TIME : cache.getCount()),
                new CachedListCallback<PopularStyle>(POPULAR_STYLE_PREFERENCE) {
                    @Override
                    void done() {
                        callback.onIndexCapacityRefresh();
                    }

                    @Override
                    void show(List<PopularStyle> list) {
                        callback.setIndexLoadingVisible(true);
                        indexPopularStyleAdapter.refreshData(list);
                    }

                    @Override
                    void onEmpty() {
                        // Set false only when a response is empty and nothing is cached; with a
                        // cache, the earlier rows stay.
                        if (getCache(POPULAR_STYLE_PREFERENCE) == null) {
                            callback.setIndexLoadingVisible(false);
                        }
                    }
                });
    }

    /*************************** 首页模块 ***************************/

    public void initModuleCashData() {
        BaseListData<CapacityIndexModule> cache = getCache(MODULE_PREFERENCE);
        if (cache != null && cache.getData() != null && cache.getData().size() > 0) {
            showModules(cache.getData());
        }
    }

    public void initModule() {
        // Modules have no onEmpty override, so an empty response leaves the modules already shown
        // and the cache untouched.
        BaseListData<CapacityIndexModule> cache = getCache(MODULE_PREFERENCE);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getCapacityIndexModule(cache == null ? DEFAULT_TIME : cache.getCount()),
                new CachedListCallback<CapacityIndexModule>(MODULE_PREFERENCE) {
                    @Override
                    void done() {
                        callback.onIndexCapacityRefresh();
                    }

                    @Override
                    void show(List<CapacityIndexModule> list) {
                        showModules(list);
                    }
                });
    }

    /**
     * 按模块类型创建模块视图并填充商品
     */
    private void showModules(List<CapacityIndexModule> modules) {
        // Removes all module views first, so showing the cache and then fresh data does not stack
        // two copies.
        callback.clearIndexModules();
        for (int i = 0; i < modules.size(); i++) {
            CapacityIndexModule module = modules.get(i);
            // The key combines id and position: module id "7" at index 2 gives "7_2", so a
            // repeated id still gets distinct keys.
            String key = module.getId() + "_" + i;
            // A null type becomes "" because switching on a null String throws; it then falls to
            // the default topic-grid layout, as does any unknown type.
            String type = module.getModule_type() == null ? "" : module.getModule_type();
            switch (type) {
                case "goods_large_small": {
                    // Each cast assumes the matching create method returns that binding type; a
                    // mismatch fails with ClassCastException.
                    ItemGoodsLargeSmallBinding binding = (ItemGoodsLargeSmallBinding) callback.createBannerModuleView(module, key);
                    // The large and small rows use two separate lists from the same module, with
                    // the same binding variable.
                    binding.rvGoodsBig.setAdapter(new IndexCapcityGoodsAdapter<>(R.layout.item_goods_large, module.getBig_img(), BR.biggoods));
                    binding.rvGoodsSmall.setAdapter(new IndexCapcityGoodsAdapter<>(R.layout.item_goods_small, module.getSmall_img(), BR.biggoods));
                    break;
                }
                case "goods_slide_large": {
                    ItemGoodsSlideLargeBinding binding = (ItemGoodsSlideLargeBinding) callback.createListModuleView(module, key);
                    binding.rvSlideLarge.setAdapter(new IndexCapcityGoodsAdapter<>(R.layout.item_goods_slide_goodsinfo, module.getGoods_data(), BR.biggoods));
                    break;
                }
                case "high_quality_suppliers": {
                    ItemHighQualitySuppliersBinding binding = (ItemHighQualitySuppliersBinding) callback.createGridModuleView(module, key);
                    // This module's adapter starts empty and is filled later by getModuleGoods,
                    // with one request for each supplier module.
                    IndexCapcityGoodsAdapter<CapacityIndexModuleGoods> adapter = new IndexCapcityGoodsAdapter<>(R.layout.item_high_quality_suppliers_img, new ArrayList<CapacityIndexModuleGoods>(), BR.biggoods);
                    binding.rvSuppliers.setAdapter(adapter);
                    getModuleGoods(module.getId(), adapter);
                    break;
                }
                default: {
                    // Topic grids show module_data directly; only the supplier module fetches its
                    // goods separately.
                    ItemCapacityIndexGoodsGridsBinding binding = (ItemCapacityIndexGoodsGridsBinding) callback.createTopicModuleView(module, key);
                    binding.rvGoodsGrids.setAdapter(new IndexCapcityGoodsAdapter<>(R.layout.item_capacity_grids_goods, module.getModule_data(), BR.biggoods));
                    break;
                }
            }
        }
    }

    /**
     * 优质供应商模块的商品按模块id请求
     */
    private void getModuleGoods(String moduleId, final IndexCapcityGoodsAdapter<CapacityIndexModuleGoods> adapter) {
        Map<String, String> map = new HashMap<>();
        map.put("id", moduleId);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).getCapacityGoodsList(map),
                new ServiceCallback<BaseListData<CapacityIndexModuleGoods>>() {
                    // Errors are ignored, and so is a status other than "1", so the supplier row
                    // simply stays empty.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseListData<CapacityIndexModuleGoods> data) {
                        if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                            // the module's goods: each supplier's icon once, from its first goods
                            Map<String, CapacityIndexModuleGoods> suppliers = new LinkedHashMap<>();
                            for (CapacityIndexModuleGoods goods : data.getData()) {
                                // Example: goods from members A, B, A, C produce A, B, C in that
                                // order, because LinkedHashMap keeps insertion order.
                                if (!suppliers.containsKey(goods.getMember_id())) {
                                    suppliers.put(goods.getMember_id(), goods);
                                }
                            }
                            adapter.refreshData(new ArrayList<>(suppliers.values()));
                        }
                    }
                });
    }

    /**
     * 获取未读消息数
     */
    public void getMessageCount() {
        // Skipped entirely when no token is stored, so the notice total keeps its previous value.
        if (!CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            messageService.getMessageCenter(new ServiceCallback<MessageCenter>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(MessageCenter messageCenter) {
                    if ("1".equals(messageCenter.getStatus_code())) {
                        // The total is reset before summing so repeated calls do not double-count:
                        // unread counts 3 and 2 give 5.
                        NoticeManager.getInstance().setTotalNumber(0);
                        for (MessageCenter.Data data : messageCenter.getData()) {
                            NoticeManager.getInstance().addNumber(data.getUnread_count());
                        }
                        // scrollToModule receives the unread total, not a module position.
                        callback.scrollToModule(NoticeManager.getInstance().getTotalNumber());
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T> BaseListData<T> getCache(String key) {
        // Unchecked cast: each caller must use the key that was stored with that element type, and
        // callers treat a null result as no cache.
        return (BaseListData<T>) PreferenceUtil.getSerializables(key);
    }
}

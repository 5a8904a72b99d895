/*
 * Loads the parts home page: carousel ads, categories and home modules. Each section has a copy
 * cached in preferences, which the init...CashData methods show at once. Each section also has a
 * get... method that requests fresh data, sending the cached count (or DEFAULT_TIME when nothing
 * is cached). That method hands the result to CachedListCallback under the same preference key.
 * Modules are always shown through showModules, which fires an extra request for each high-quality
 * supplier module. getMessageCount separately sums unread counts into NoticeManager for the view.
 */
package com.renvovik.market.business.viewmodel.index;

import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexCategory;
import com.renvovik.httpbundle.bean.market.PartsIndexModule;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.callback.index.IndexPartsViewCallbak;
import com.renvovik.market.business.service.IndexAdvertiseService;
import com.renvovik.market.fragment.index.PartsIndexFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.business.service.message.MessageCenterService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件首页：轮播广告、分类、首页模块（先显示缓存，再请求最新数据）
 */
public class PartsIndexVM extends BaseFragmentVM {
    /**
     * These preference keys are shared by the cached reads and by each request's
     * CachedListCallback, so the two uses must stay in step.
     */
    private static final String ADVERTISE_PREFERENCE = "index_parts_advertising_rotation";
    private static final String CATEGORIES_PREFERENCE = "index_parts_categories";
    private static final String MODULES_PREFERENCE = "index_parts_modules";
    /**
     * Sent in place of cache.getCount() when a section has nothing cached yet.
     */
    private static final String DEFAULT_TIME = "1000";
    private static final String TYPE_PAGE = "trading";
    /**
     * 优质供应商模块，其商品按模块id单独请求
     */
    private static final String SUPPLIERS_MODULE = "high_quality_suppliers";

    private IndexPartsViewCallbak callback;
    private IndexAdvertiseService advertiseService;
    private MessageCenterService messageService;

    public PartsIndexVM(PartsIndexFragment fragment, IndexPartsViewCallbak callback) {
        super(fragment, callback);
        this.callback = callback;
        // Both services share this view model's subscription, so their requests are tied to it in
        // the same way as the direct HttpUtils calls.
        advertiseService = new IndexAdvertiseService(activity, subscription);
        messageService = new MessageCenterService(subscription);
    }

    /**
     * 缓存的轮播广告
     */
    public void initAdvertisingRotationCashData() {
        // When nothing is stored the cache is null, and nothing is shown until the network result
        // arrives.
        BaseListData<IndexAdvertise> listData = getCache(ADVERTISE_PREFERENCE);
        if (listData != null && listData.getData() != null) {
            callback.showPartsAdvertises(listData.getData());
        }
    }

    /**
     * 缓存的分类
     */
    public void initIndexCategoriesCashData() {
        BaseListData<IndexCategory> listData = getCache(CATEGORIES_PREFERENCE);
        if (listData != null && listData.getData() != null) {
            callback.showPartsCategories(listData.getData());
        }
    }

    /**
     * 缓存的首页模块
     */
    public void initPartsModulesCashData() {
        BaseListData<PartsIndexModule> listData = getCache(MODULES_PREFERENCE);
        if (listData != null && listData.getData() != null) {
            showModules(listData.getData());
        }
    }

    public void getAdvertisingRotation() {
        BaseListData<IndexAdvertise> cache = getCache(ADVERTISE_PREFERENCE);
        // With a cache present its count is sent, otherwise "1000". Here done() shows the parts
        // empty state and show() draws the list; the same pattern repeats for categories and
        // modules.
        advertiseService.getIndexAdvertise(cache == null ? DEFAULT_TIME : cache.getCount(), TYPE_PAGE,
                new CachedListCallback<IndexAdvertise>(ADVERTISE_PREFERENCE) {
                    @Override
                    void done() {
                        callback.showPartsEmpty();
                    }

                    @Override
                    void show(List<IndexAdvertise> list) {
                        callback.showPartsAdvertises(list);
                    }
                });
    }

    public void getIndexCategories() {
        BaseListData<IndexCategory> cache = getCache(CATEGORIES_PREFERENCE);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getCategories(cache == null ? DEFAULT_TIME : cache.getCount(), TYPE_PAGE),
                new CachedListCallback<IndexCategory>(CATEGORIES_PREFERENCE) {
                    @Override
                    void done() {
                        callback.showPartsEmpty();
                    }

                    @Override
                    void show(List<IndexCategory> list) {
                        callback.showPartsCategories(list);
                    }
                });
    }

    public void getPartsIndexModules() {
        BaseListData<PartsIndexModule> cache = getCache(MODULES_PREFERENCE);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getPartIndexModule(cache == null ? DEFAULT_TIME : cache.getCount()),
                new CachedListCallback<PartsIndexModule>(MODULES_PREFERENCE) {
                    @Override
                    void done() {
                        callback.showPartsEmpty();
                    }

                    @Override
                    void show(List<PartsIndexModule> list) {
                        showModules(list);
                    }
                });
    }

    /**
     * 清空后按顺序显示模块；优质供应商模块的商品另行请求
     */
    private void showModules(List<PartsIndexModule> modules) {
        // The refresh hook runs before any module is added. showModules is used for both the
        // cached list and the fresh list.
        callback.onPartsIndexRefresh();
        for (int i = 0; i < modules.size(); i++) {
            final PartsIndexModule module = modules.get(i);
            // The key pairs the module id with its list position; for example, id "12" at index 0
            // gives "12_0". This keeps two modules with the same id distinct and lets an
            // asynchronous supplier result be matched to its slot.
            final String key = module.getId() + "_" + i;
            // Supplier modules are not passed to showPartsModule; they appear only if their goods
            // request succeeds with status "1".
            if (SUPPLIERS_MODULE.equals(module.getModule_type())) {
                HttpUtils.request(subscription, RxRequest.create(IService.class, 6).gettradingGoodsList(module.getId()),
                        new ServiceCallback<BaseListData<PartsIndexModuleGoods>>() {
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BaseListData<PartsIndexModuleGoods> data) {
                                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                                    // the module's goods: each supplier's icon once, from its first goods
                                    Map<String, PartsIndexModuleGoods> suppliers = new LinkedHashMap<>();
                                    // The LinkedHashMap keeps the first goods for each member_id,
                                    // in first-seen order. Goods from members A, B, A give A's
                                    // first goods, then B's.
                                    for (PartsIndexModuleGoods goods : data.getData()) {
                                        if (!suppliers.containsKey(goods.getMember_id())) {
                                            suppliers.put(goods.getMember_id(), goods);
                                        }
                                    }
                                    callback.showPartsModuleGoods(new ArrayList<>(suppliers.values()), key, module.getId(), module.getBanner());
                                }
                            }
                        });
            } else {
                // Any module type starting with "capacity" is flagged; a null type is treated as
                // not capacity.
                boolean isCapacity = module.getModule_type() != null && module.getModule_type().startsWith("capacity");
                callback.showPartsModule(module, key, isCapacity);
            }
        }
    }

    /**
     * 获取未读消息数
     */
    public void getMessageCount() {
        // Without a login token no request is sent, so the count shown keeps its last value.
        if (!CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            messageService.getMessageCenter(new ServiceCallback<MessageCenter>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(MessageCenter messageCenter) {
                    if ("1".equals(messageCenter.getStatus_code())) {
                        // The total is reset before summing, so repeated calls do not pile up;
                        // unread counts of 2 and 3 leave 5.
                        NoticeManager.getInstance().setTotalNumber(0);
                        for (MessageCenter.Data data : messageCenter.getData()) {
                            NoticeManager.getInstance().addNumber(data.getUnread_count());
                        }
                        callback.setPartsCategoryIndex(NoticeManager.getInstance().getTotalNumber());
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T> BaseListData<T> getCache(String key) {
        return (BaseListData<T>) PreferenceUtil.getSerializables(key);
    }
}

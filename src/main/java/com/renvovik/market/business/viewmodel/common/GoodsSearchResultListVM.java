/*
 * Drives a goods search result screen that runs either a capacity search or a parts search, chosen
 * by the bind bean's search type (2 means capacity, anything else means parts). Click handlers for
 * sorting, the filter panel and category selection change state in the shared bindBean and then
 * rerun the search from page 0. The page number passed in decides whether results replace the list
 * or are appended to it. Each search builds a string query map from bindBean, merges the view
 * callback's search params last, and hands the map to GoodsSearchResultService. Filter options are
 * loaded separately and flattened into title and option rows for the view, and RxBus event 1601
 * closes the screen.
 */
package com.renvovik.market.business.viewmodel.common;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.FilterCapacityClassifiedActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.activity.index.ProductSearchActivity;
import com.renvovik.market.activity.parts.FilterPartClassifiedActivity;
import com.renvovik.market.bean.common.GoodsSearchResultBindBean;
import com.renvovik.market.business.callback.common.GoodsSearchResultViewCallback;
import com.renvovik.market.business.service.common.GoodsSearchResultService;
import com.renvovik.publiclib.bean.jsbridge.SearchJumpHtml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品搜索结果分类列表viewmodel
 */
public class GoodsSearchResultListVM extends BaseVM {
    /**
     * Holds all search state shared by the click handlers and the request builders: search type,
     * sort type and direction, category ids, price range, grid mode and the filter panel flags.
     */
    public final GoodsSearchResultBindBean bindBean = new GoodsSearchResultBindBean();
    /**
     * Set only by page 0 responses: true when the first page came back empty, false otherwise;
     * appended pages leave it unchanged.
     */
    public final ObservableBoolean isShowNoData = new ObservableBoolean();
    private GoodsSearchResultViewCallback callback;
    private GoodsSearchResultService goodsSearchResultService;
    /**
     * Maps filter group keys to the title shown above each group; a "quality" group is renamed to
     * "quality_guarde" before lookup, so that key must stay here, and any key missing from this
     * map gets a null title.
     */
    private Map<String, String> allcategoryname = new HashMap<String, String>() {{
        put("material", "材料");
        put("color", "颜色");
        put("quality_guarde", "质量");
        put("guarde", "标准");
        put("place", "产地");
    }};

    public GoodsSearchResultListVM(GoodsSearchResultViewCallback callback) {
        super(callback);
        this.callback = callback;

        // The service is given the subscription field inherited from BaseVM rather than creating
        // its own.
        goodsSearchResultService = new GoodsSearchResultService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for event type 1601, which onRxEvent handles by finishing the activity;
        // unRegisterRxBus must remove the same type.
        RxBus.getInstance().register(1601, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(1601, this);
    }

    /**
     * 商品排序，综合，销量，价格，优选店铺
     */
    public void onSortTypeClick(View view) {
        // The dialog is shown before the search starts and is dismissed in the search's onNext or
        // onError callback.
        callback.showLoaddingDialog();
        // Sort types: 1 comprehensive, 2 sales, 3 price, 4 preferred stores. A second tap on sales
        // or price flips the direction instead, e.g. price ascending tapped again on price becomes
        // price descending.
        if (view.getId() == R.id.tv_comprehensive) {
            bindBean.setSortType(1);
        } else if (view.getId() == R.id.ll_sales) {
            if (bindBean.getSortType() == 2) {
                //如果已经是销量了，则修改排序规则
                bindBean.setIs_Asc(!bindBean.isIs_Asc());
            } else {
                bindBean.setSortType(2);
            }
        } else if (view.getId() == R.id.ll_price) {
            if (bindBean.getSortType() == 3) {
                bindBean.setIs_Asc(!bindBean.isIs_Asc());
            } else {
                bindBean.setSortType(3);
            }

        } else if (view.getId() == R.id.tv_optimal_store) {
            // Preferred stores has no direction, so a repeated tap only reruns the search.
            if (bindBean.getSortType() != 4)
                bindBean.setSortType(4);
        }
        // Every sort click restarts at page 0 with 10 items, so the current list is replaced
        // rather than appended to.
        if (bindBean.getSearchType() == 2) {
            capacitySearch(0, 10);
        } else {
            partsSearch(0, 10);
        }
    }

    /**
     * 切换筛选面板
     */
    public void onFilterClick(View view) {
        // Opening the panel never triggers a request; a search runs only when this toggle closes
        // the panel and a filter value changed while it was open.
        bindBean.setIs_showFilterPannel(!bindBean.isIs_showFilterPannel());
        if (!bindBean.isIs_showFilterPannel() && bindBean.isFilterPannelValueChange()) {
            //关闭，且关闭前有点击过筛选项
            if (bindBean.getSearchType() == 2) {
                capacitySearch(0, 10);
            } else {
                partsSearch(0, 10);
            }
            // Cleared after the search so that closing the panel again without changes does not
            // search again.
            bindBean.setFilterPannelValueChange(false);
        }
    }

    /**
     * 产能搜索
     */
    public void capacitySearch(final int page, int size) {
        // Page 0 replaces the product list and updates isShowNoData; any other page appends to the
        // list.
        callback.closeKeyBoard();
        // Every value is a string, so numbers are concatenated with "", e.g. page 2 becomes "2".
        Map<String, String> map = new HashMap();

        map.put("status", "1");
        map.put("page", "" + page);
        map.put("size", "" + size);
        if (!CommonUtils.isEmpty(bindBean.getMember_id()))
            map.put("member_id", bindBean.getMember_id());
        if (!TextUtils.isEmpty(bindBean.getSearchField())) {
            map.put("keyword", bindBean.getSearchField());
        }
        //设置分类id
        if (!TextUtils.isEmpty(bindBean.getChildCategoryId())) {
            // Only the most specific category is sent: a child id wins over a nonzero category id,
            // which wins over a parent id, and if none is set no category key is added.
            map.put("category_id_three", bindBean.getChildCategoryId());
        } else if (bindBean.getCategoryId() != 0) {
            map.put("category_id_two", "" + bindBean.getCategoryId());
        } else if (!TextUtils.isEmpty(bindBean.getParentCategoryId())) {
            map.put("category_id_one", bindBean.getParentCategoryId());
        }
        // Sort types 1 and 4 add no sort key to the capacity query.
        if (bindBean.getSortType()==3){//价格排序
            map.put("price",bindBean.isIs_Asc()?"asc":"desc");
        }
        if (bindBean.getSortType()==2){//销量排序
            map.put("sales",bindBean.isIs_Asc()?"asc":"desc");
        }

        //价格区间
        if (!TextUtils.isEmpty(bindBean.getPriceMin())) {
            map.put("priceMin", bindBean.getPriceMin());
        }
        if (!TextUtils.isEmpty(bindBean.getPriceMax())) {
            map.put("priceMax", bindBean.getPriceMax());
        }

        //获取上层参数
        map.put("type","app");
        if (callback.getSearchParams() != null) {
            // putAll runs last, so any key in the view's search params replaces the value built
            // above, including page and size.
            map.putAll(callback.getSearchParams());
        }

        goodsSearchResultService.searchCapacity(map, new ServiceCallback<ProductSearchResult>() {
            @Override
            public void onError(Throwable e) {
                callback.showSearchLoading();
                callback.dismissLoaddingDialog();

            }

            @Override
            public void onNext(ProductSearchResult productSearchResult) {
                callback.dismissLoaddingDialog();

                // A status code other than "1" only shows the server message as a toast; the list
                // and the empty flag stay as they were.
                if ("1".equals(productSearchResult.getStatus_code())) {
                    // Missing data or source is replaced with empty objects, so the loop and the
                    // size check below see an empty list instead of null.
                    if (productSearchResult.getData() == null)
                        productSearchResult.setData(new ProductSearchResult.DataBean());
                    if (productSearchResult.getData().getSource() == null)
                        productSearchResult.getData().setSource(new ArrayList<ProductSearchResult.DataBean.SourceBeanX>());

                    //设置是否网格数据
                    for (ProductSearchResult.DataBean.SourceBeanX sourceBeanX : productSearchResult.getData().getSource()) {
                        // Each item copies the current grid flag, so every item carries the
                        // current list or grid mode.
                        sourceBeanX.get_source().setIs_Grid(bindBean.isIs_Grid());
                    }

                    //刷新产能数据
                    if (page == 0) {
                        callback.showProductResults(productSearchResult.getData().getSource());
                        if (productSearchResult.getData().getSource().size() == 0)
                            isShowNoData.set(true);
                        else
                            isShowNoData.set(false);

                    } else {
                        callback.appendProductResults(productSearchResult.getData().getSource());
                    }
                } else {
                    CommonUtils.showToast(productSearchResult.getMessage());
                }
            }
        });
    }

    /**
     * 商品搜索
     */
    public void partsSearch(final int page, int size) {
        // Unlike capacitySearch, size is not sent and there is no price range or type key; page,
        // verify_status 2 and is_activity 1 are always put.
        callback.closeKeyBoard();
        Map<String, String> map = new HashMap();

        map.put("page", "" + page);

        map.put("verify_status", "2");
        map.put("is_activity", "1");
        if (!CommonUtils.isEmpty(bindBean.getIs_bn()))
            map.put("is_bn", bindBean.getIs_bn());
        if (!CommonUtils.isEmpty(bindBean.getMember_id()))
            map.put("member_id", bindBean.getMember_id());

        //组装搜索字段，包括产品搜索的搜索字段，分类筛选
        if (!TextUtils.isEmpty(bindBean.getSearchField())) {
            map.put("keyword", bindBean.getSearchField());
        }
        // Sort mapping for parts: 3 sends price and 2 sends sold, each with asc or desc; 4 sends
        // protocol_type 1 with no sort keys; anything else, including 1, sorts by correlation.
        if (bindBean.getSortType() == 3) {
            map.put("sort_property", "price");
            map.put("sort_rule", bindBean.isIs_Asc() ? "asc" : "desc");
        } else if (bindBean.getSortType() == 2) {
            map.put("sort_property", "sold");
            map.put("sort_rule", bindBean.isIs_Asc() ? "asc" : "desc");
        } else if (bindBean.getSortType() == 4) {
            map.put("protocol_type", "1");
        }else{
            map.put("sort_property", "correlation");
        }
        //设置分类id
        if (!TextUtils.isEmpty(bindBean.getChildCategoryId()) && !bindBean.getChildCategoryId().equals("0")) {
            map.put("category", bindBean.getChildCategoryId());

        } else if (bindBean.getCategoryId() != 0) {
            map.put("category", bindBean.getCategoryId() + "");

        } else if (!TextUtils.isEmpty(bindBean.getParentCategoryId())) {
            map.put("category", bindBean.getParentCategoryId());

        }

        //筛选项
        if (callback.getSearchParams() != null) {
            // Merged last, so the view's filter params override any key built above.
            map.putAll(callback.getSearchParams());

        }

        // Login is inferred from a non-empty stored token and passed to the service alongside the
        // query.
        Boolean isLogin = !(TextUtils.isEmpty(PreferenceUtil.getString("token", "")));//是否登录
        goodsSearchResultService.searchParts(map, isLogin,new ServiceCallback<PartsSearchResult>() {
            @Override
            public void onError(Throwable e) {
                callback.showSearchLoading();
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(PartsSearchResult partsSearchResult) {
                callback.dismissLoaddingDialog();
                if ("1".equals(partsSearchResult.getStatus_code())) {
                    // A null data list becomes an empty one, so the page 0 branch reports no data
                    // instead of failing on null.
                    if (partsSearchResult.getData() == null)
                        partsSearchResult.setData(new ArrayList<PartsSearchResult.DataBean>());

                    //设置是否网格数据
                    for (PartsSearchResult.DataBean dataBean : partsSearchResult.getData()) {
                        dataBean.get_source().setIs_Grid(bindBean.isIs_Grid());
                    }

                    //刷新配件数据
                    if (page == 0) {
                        callback.showPartsResults(partsSearchResult.getData());
                        if (partsSearchResult.getData().size() == 0)
                            isShowNoData.set(true);
                        else
                            isShowNoData.set(false);
                    } else {
                        callback.appendPartsResults(partsSearchResult.getData());
                    }
                } else {
                    CommonUtils.showToast(partsSearchResult.getMessage());
                }
            }
        });

    }

    /**
     * 获取分类下产能的筛选项，通过分类id来获取
     */
    public void getProductFilters() {
        // Without a category name no request is made and the view gets an empty filter list; the
        // request itself sends the numeric category id, not the name.
        if (!TextUtils.isEmpty(bindBean.getCategoryName())) {
            goodsSearchResultService.getProductFilters(bindBean.getCategoryId() + "", new ServiceCallback<ProductFilter>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ProductFilter productFilter) {
                    // Errors and failed statuses leave the current filters on screen, since the
                    // view is not called.
                    if ("1".equals(productFilter.getStatus_code()) && productFilter.getData() != null) {
                        //格式化成标签列表
                        List<ProductFilter.ProductFilterListItem> itemList = formatProductFilter(productFilter);
                        callback.showProductFilters(itemList);
                    }
                }
            });
        } else {
            callback.showProductFilters(new ArrayList<ProductFilter.ProductFilterListItem>());
        }
    }

    //获取配件上层筛选
    public void getPartsAllCategory() {
        // With a category name the server's filter groups are shown plus the place group; without
        // one only the place group is shown.
        if (!TextUtils.isEmpty(bindBean.getCategoryName())) {
            goodsSearchResultService.getPartsFilterParams(new ServiceCallback<PartsSearchFilterParams>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(PartsSearchFilterParams partsSearchFilterParams) {
                    if ("1".equals(partsSearchFilterParams.getStatus_code())  && partsSearchFilterParams.getData() != null && partsSearchFilterParams.getData().size() > 0) {
                        Map<String, List<PartsSearchFilterParams.FilterValue>> map = partsSearchFilterParams.getData();
                        // The place group is added to the server map, replacing any place entry it
                        // already had.
                        addPlaceData(map);
                        List<PartsSearchFilterParams.FilterValue> fatherData = new ArrayList<>();//筛选列表数据，含标题与筛选条件
                        List<PartsSearchFilterParams.FilterValue> rules = null;
                        // Flattens the map into one list: a TITLE row for each group followed by
                        // its options as BUTTON rows, all tagged with the group key in belong;
                        // rows follow the map's iteration order.
                        for (Map.Entry<String, List<PartsSearchFilterParams.FilterValue>> entry : map.entrySet()) {
                            if(entry.getKey().equals("guarde")){//去掉标准
                                continue;
                            }
                            String p;
                            if(entry.getKey().equals("quality")){
                                p = "quality_guarde";//联合成一个质量数据
                            }else{
                                p = entry.getKey();
                            }
                            PartsSearchFilterParams.FilterValue value = new PartsSearchFilterParams.FilterValue();
                            value.setBelong(p);
                            value.setmItemType(PartsSearchFilterParams.FilterValue.TITLE);
                            value.setName(allcategoryname.get(p));
                            fatherData.add(value);
                            // Options are read with the original key, because p may have been
                            // renamed.
                            rules = map.get(entry.getKey());
                            if (rules != null && rules.size() > 0) {
                                for (PartsSearchFilterParams.FilterValue v : rules) {
                                    v.setBelong(p);
                                    v.setmItemType(PartsSearchFilterParams.FilterValue.BUTTON);
                                }
                                fatherData.addAll(rules);
                            }
                        }
                        callback.showPartsFilterValues(fatherData);
                    }
                }
            });

        } else {
            Map<String, List<PartsSearchFilterParams.FilterValue>> map = new HashMap<>();
            addPlaceData(map);
            // Reuses fomatPartDataToRefreshList to build title and button rows the same way as the
            // loop above.
            fomatPartDataToRefreshList(map);
        }
    }

    /**
     * Puts a fixed place group of three options with ids "0" to "2" into the given map,
     * overwriting any existing place entry, and returns that same map.
     */
    private Map<String, List<PartsSearchFilterParams.FilterValue>> addPlaceData(Map<String, List<PartsSearchFilterParams.FilterValue>> map) {
        map.put("place", new ArrayList<PartsSearchFilterParams.FilterValue>(){{
            add(new PartsSearchFilterParams.FilterValue(){{setName("义乌");setId("0");}});
            add(new PartsSearchFilterParams.FilterValue(){{setName("广州");setId("1");}});
            add(new PartsSearchFilterParams.FilterValue(){{setName("青岛");setId("2");}});
        }});
        return map;
    }

    /**
     * 格式化map数据成筛选类型-筛选条件列表
     */
    private void fomatPartDataToRefreshList(Map<String, List<PartsSearchFilterParams.FilterValue>> map) {
        // With only the place group from addPlaceData, this yields one title row named from
        // allcategoryname followed by three button rows.
        List<PartsSearchFilterParams.FilterValue> fatherData = new ArrayList<>();//筛选列表数据，含标题与筛选条件
        List<PartsSearchFilterParams.FilterValue> rules = null;
        for (Map.Entry<String, List<PartsSearchFilterParams.FilterValue>> entry : map.entrySet()) {
            if(entry.getKey().equals("guarde")){//去掉标准
                continue;
            }
            String p;
            if(entry.getKey().equals("quality")){
                p = "quality_guarde";//联合成一个质量数据
            }else{
                p = entry.getKey();
            }
            PartsSearchFilterParams.FilterValue value = new PartsSearchFilterParams.FilterValue();
            value.setBelong(p);
            value.setmItemType(PartsSearchFilterParams.FilterValue.TITLE);
            value.setName(allcategoryname.get(p));
            fatherData.add(value);
            rules = map.get(entry.getKey());
            if (rules != null && rules.size() > 0) {
                for (PartsSearchFilterParams.FilterValue v : rules) {
                    v.setBelong(p);
                    v.setmItemType(PartsSearchFilterParams.FilterValue.BUTTON);
                }
                fatherData.addAll(rules);
            }
            callback.showPartsFilterValues(fatherData);
        }
    }

    /**
     * Builds an item of type 1 for each group header, named by its key, followed by items of type
     * 3 for its values; each value row carries the group key as parent and the group's p, so a
     * selection can be tied back to its group. An empty data map gives an empty list.
     */
    private List<ProductFilter.ProductFilterListItem> formatProductFilter(ProductFilter data) {
        List<ProductFilter.ProductFilterListItem> itemList = new ArrayList<>();
        for (Map.Entry<String, ProductFilter.DataBean> entry : data.getData().entrySet()) {
            ProductFilter.ProductFilterListItem item = new ProductFilter.ProductFilterListItem();
            item.setName(entry.getKey());
            item.setmItemType(1);
            itemList.add(item);
            String p = entry.getValue().getP();

            for (ProductFilter.DataValue valueItem : entry.getValue().getValue()) {
                ProductFilter.ProductFilterListItem valueListItem = new ProductFilter.ProductFilterListItem();
                valueListItem.setmItemType(3);
                valueListItem.setParent(entry.getKey());
                valueListItem.setP(p);
                valueListItem.setName(valueItem.getName());
                valueListItem.setId(valueItem.getId());
                itemList.add(valueListItem);
            }
        }

        return itemList;
    }

    /**
     * Reset clears only the price range and marks the panel as changed, so closing the panel
     * afterwards reruns the search, and then calls showSearchEmpty on the view.
     */
    public void onClickfilterPannelReset(View view) {
        bindBean.setPriceMax("");
        bindBean.setPriceMin("");
        bindBean.setFilterPannelValueChange(true);
        callback.showSearchEmpty();
    }

    public void onClickCategorySelect(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("parentCapacityID", bindBean.getParentCategoryId());
        bundle.putString("childCategoryID", bindBean.getChildCategoryId());
        bundle.putString("keyword", bindBean.getSearchField());
        Class jumpClass = bindBean.getSearchType() == 2 ? FilterCapacityClassifiedActivity.class
                : FilterPartClassifiedActivity.class;
        // Request code 1001 marks the category picker's result; the target is the capacity picker
        // for search type 2 and the parts picker otherwise.
        callback.doIntentForResult(jumpClass, bundle, 1001);
    }

    public void onClickfilterPannelCommit(View view) {
        // Commit closes the panel through the same toggle, so a search runs only if the panel was
        // open and a value changed.
        onFilterClick(view);
    }

    /**
     * 搜索
     */
    public void onClickSearch(View view) {
        Bundle bundle = new Bundle();
        Class jumpClass;
        // When the screen was opened from a web page, the DATA extra of the incoming intent is
        // passed on and ProductSearchActivity is opened instead of IndexSearchActivity.
        if ("from_html".equals(bindBean.getFromActivity())) {
            bundle.putSerializable("DATA", (SearchJumpHtml.Data) callback.getIntentData().getSerializable("DATA"));
            jumpClass = ProductSearchActivity.class;
        } else {
            jumpClass = IndexSearchActivity.class;
        }
        bundle.putInt("INDEX", bindBean.getSearchType());
        bundle.putString("keyword", bindBean.getSearchField());
        bundle.putString("fromActivity", "from_product");
        // fromActivity is always from_product here, and request code 1002 tells this result apart
        // from the category picker's 1001.
        callback.doIntentForResult(jumpClass, bundle, 1002);
    }


    /**
     * Data binding adapter: true gives the orange background, false the gray one.
     */
    @BindingAdapter("switchBackground")
    public static void switchBackground(TextView textView, boolean check) {
        if (check)
            textView.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
        else
            textView.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
    }

    /**
     * Data binding adapter: true gives orange text, false black text.
     */
    @BindingAdapter("switchTextColor")
    public static void switchTextColor(TextView textView, boolean check) {
        if (check)
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.text_orange));
        else
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.text_black));
    }

    /**
     * Only event type 1601 has an effect, and it closes the screen.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        switch (event.getType()) {
            case 1601:
                callback.finishActivity();
                break;
            default:
                break;
        }
    }
}

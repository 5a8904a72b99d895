package com.renvovik.market.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：搜索结果页fragment的callback
 * 修改备注：用于Fragment与activity之间的通信
 */
public interface GoodsSearchResultViewCallback extends BaseNewViewCallBack{
    //显示搜索加载页面
    void showSearchLoading();
    //显示产品搜索结果数据
    void showProductResults(List<ProductSearchResult.DataBean.SourceBeanX> sourceBeanXList);
    //显示搜索结果为空
    void showSearchEmpty();
    //显示配件搜索结果数据
    void showPartsResults(List<PartsSearchResult.DataBean> dataBeans);
    //获取当前搜索参数[用于筛选]
    Map<String,String> getSearchParams();
    //继续显示产品搜结果
    void appendProductResults(List<ProductSearchResult.DataBean.SourceBeanX> sourceBeanXList);
    //继续显示配件搜索结果
    void appendPartsResults(List<PartsSearchResult.DataBean> dataBeans);
    //显示产品列表搜索结果筛选参数
    void showProductFilters(List<ProductFilter.ProductFilterListItem> productFilterList);
    //显示配件列表搜索结果页筛选参数
    void showPartsFilterValues(List<PartsSearchFilterParams.FilterValue> dataBeans);
}

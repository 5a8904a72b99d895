/*
 * Shows goods search results for one of two search types: type 2 uses the product adapters and
 * `capacitySearch`/`getProductFilters`, and any other value uses the parts adapters and
 * `partsSearch`/`getPartsAllCategory`. Launch extras are copied into `viewModel.bindBean`, which
 * holds all search state and is shared by the search bar and filter panel bindings. From that
 * state the activity builds the adapters for the active type, wires the title bar and list
 * listeners, and then requests the first page. The activity passes itself to the view model and
 * implements the callback interface whose methods show, append or reset results and filters. Pages
 * hold 10 items, and the next page index is the loaded item count divided by 10.
 */
package com.renvovik.market.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.GridSpacingItemDecoration;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.httpbundle.bean.market.ProductSearchResult;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.PartsGoodsSearchResultAdapter;
import com.renvovik.market.adapter.common.PartsSearchResultFilterAdapter;
import com.renvovik.market.adapter.common.ProductGoodsSearchResultAdapter;
import com.renvovik.market.adapter.common.ProductSearchResultFilterAdapter;
import com.renvovik.market.business.callback.common.GoodsSearchResultViewCallback;
import com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM;
import com.renvovik.market.databinding.ActivityGoodssearchresultActivityBinding;
import com.renvovik.market.databinding.FilterPannelBinding;
import com.renvovik.market.databinding.IncludeResultlistSearchbarBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品搜索结果
 **/
public class GoodsSearchResultListActivity extends BaseNewLibBindingActivity implements GoodsSearchResultViewCallback {

    //ui
    private ActivityGoodssearchresultActivityBinding binding;  //主布局
    private IncludeResultlistSearchbarBinding searchBarBinding;  //顶部搜索栏
    private FilterPannelBinding filterPannelBinding;

    //adapter
    private ProductGoodsSearchResultAdapter productAdapter;  //产能搜索adapter
    private PartsGoodsSearchResultAdapter partsAdapter; //配件搜索adapter
    private ProductSearchResultFilterAdapter productFilterAdapter; //产能搜索结果筛选栏adapter
    private PartsSearchResultFilterAdapter partsFilterAdapter; //配件搜索结果筛选栏adapter

    //itemdecoration
    private GridSpacingItemDecoration spacingDecoration;

    /**
     * Created lazily and reused, so toggling back to grid mode reinstalls the same manager;
     * `switchLayout` reads the scroll position from it.
     */
    private GridLayoutManager gridLayoutManager;

    //tag 日志使用
    private final String tag = GoodsSearchResultListActivity.class.getSimpleName();

    private GoodsSearchResultListVM viewModel;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Pull-to-refresh always asks for page 0. Load-more asks for the page after the loaded items:
     * with 20 items loaded, `20 / 10` gives page 2 with size 10.
     */
    private OnDataChangeListener dataChangeListener = new OnDataChangeListener() {
        @Override
        public void onRefresh() {
            // Search type 2 selects the product search; every other value falls through to the
            // parts search.
            if (viewModel.bindBean.getSearchType() == 2) {
                viewModel.capacitySearch(0, 10);

            } else {
                viewModel.partsSearch(0, 10);
            }

        }

        @Override
        public void onLoadMore() {
            if (viewModel.bindBean.getSearchType() == 2) {

                viewModel.capacitySearch(((productAdapter.getData()).size() / 10), 10);
            } else {
                viewModel.partsSearch((partsAdapter.getData().size()) / 10, 10);
            }
        }
    };

    /**
     * Reads the tapped row from the product adapter's own list by position and opens its details
     * together with the current search id.
     */
    private BaseQuickAdapter.OnItemClickListener productItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            String goodsId = ((ProductSearchResult.DataBean.SourceBeanX) productAdapter.getData().get(position)).get_id();
            openGoodsDetails(goodsId, viewModel.bindBean.getSearchId());
        }
    };

    private BaseQuickAdapter.OnItemClickListener partsItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            String goodsId = ((PartsSearchResult.DataBean) partsAdapter.getData().get(position)).get_id();
            openGoodsDetails(goodsId, viewModel.bindBean.getSearchId());
        }
    };

    @Override
    public int setLayout() {
        return R.layout.activity_goodssearchresult_activity;
    }

    @Override
    public BaseVM initViewModel() {
        // Assigned here and dereferenced by nearly every other method, so it must exist before
        // `initAll` or any callback runs.
        viewModel = new GoodsSearchResultListVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstance) {
        // The search bar and filter panel bindings get the same `bindBean` and view model as the
        // main layout, so edits made in either one change the same search state.
        binding = (ActivityGoodssearchresultActivityBinding) baseBinding;
        searchBarBinding = binding.includeResultlistSearchbar;
        filterPannelBinding = binding.includeFilterPannel;
        searchBarBinding.stbGoodsTitle.setNextIconVisible(View.VISIBLE);
        searchBarBinding.setSearchbar(viewModel.bindBean);
        searchBarBinding.setVm(viewModel);

        filterPannelBinding.setFilterbean(viewModel.bindBean);
        filterPannelBinding.setViewmodel(viewModel);

        binding.setGoodSsearchRetVM(viewModel);

        // Passing null makes it read the launch intent. It must run before `setupAdapters` because
        // the search type it stores decides which adapter pair is created. When extras are absent
        // it calls `finish()`, but `initAll` still goes on with the default `bindBean` values.
        readIntentExtras(null);

        // Order matters: `setupTitleBar` attaches item clicks only to adapters that already exist,
        // and `loadSearchData` reads the adapter's item count.
        setupAdapters();
        addAnimation();
        setupTitleBar();
        loadSearchData();
    }

    /**
     * Requests the page after the items already loaded, plus the filter options for the active
     * type. After `reloadFromIntent` the adapters are new and empty, so this asks for page 0.
     */
    private void loadSearchData() {
        if (viewModel.bindBean.getSearchType() == 2) {
            viewModel.capacitySearch((productAdapter.getData().size()) / 10, 10);
            viewModel.getProductFilters();
        } else {
            viewModel.partsSearch((partsAdapter.getData().size()) / 10, 10);
            viewModel.getPartsAllCategory();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadFromIntent(intent);
        viewModel.bindBean.setIs_showFilterPannel(false);
    }

    /**
     * Each call builds new adapters with empty lists, so earlier results are dropped. Only the
     * pair for the current type is replaced; the other type's fields keep whatever they held
     * before.
     */
    private void setupAdapters() {
        // Ensures a layout manager is set before an adapter is attached; it is replaced below by a
        // linear one when not in grid mode.
        setupGridLayout();

        if (viewModel.bindBean.getSearchType() == 2) {
            productAdapter = new ProductGoodsSearchResultAdapter(new ArrayList<>());
            productFilterAdapter = new ProductSearchResultFilterAdapter(new ArrayList<>());
            setupProductFilter(productFilterAdapter);
            filterPannelBinding.rvFilter.setAdapter(productFilterAdapter);
            binding.rvGoodsList.setAdapter(productAdapter);
            productAdapter.setKeyword(viewModel.bindBean.getSearchField());
        } else {
            partsAdapter = new PartsGoodsSearchResultAdapter(new ArrayList<>());
            partsFilterAdapter = new PartsSearchResultFilterAdapter(new ArrayList<>());
            setupPartsFilter(partsFilterAdapter);
            filterPannelBinding.rvFilter.setAdapter(partsFilterAdapter);
            binding.rvGoodsList.setAdapter(partsAdapter);
            partsAdapter.setKeyword(viewModel.bindBean.getSearchField());
        }

        // 刷新列表样式和按钮样式
        if (viewModel.bindBean.isIs_Grid()) {
            setupGridLayout();
            searchBarBinding.stbGoodsTitle.setNextIcon(getResources().getDrawable(R.drawable.result_list_icon));
        } else {
            setupLinearLayout();
            searchBarBinding.stbGoodsTitle.setNextIcon(getResources().getDrawable(R.drawable.result_grid_icon));
        }
    }

    /**
     * Most keys fall back to the current `bindBean` value, so a missing key keeps the prior state.
     * `keyword` and `searchId` have no fallback and become null when absent.
     */
    private void readIntentExtras(Intent intent) {
        Bundle extras;
        if (intent == null) {
            extras = getIntent().getExtras();
        } else {
            extras = intent.getExtras();
        }
        if (extras == null) {
            finish();
            return;
        }

        int searchType = extras.getInt("searchType", viewModel.bindBean.getSearchType());
        String keyword = extras.getString("keyword");
        int searchCategoryId = extras.getInt("searchCategoryId", viewModel.bindBean.getCategoryId());
        String searchCategoryName = extras.getString("searchCategoryName", viewModel.bindBean.getCategoryName());
        String parentCategoryId = extras.getString("parentCapacityID", viewModel.bindBean.getParentCategoryId());
        String childCategoryId = extras.getString("childCategoryID", viewModel.bindBean.getChildCategoryId());
        boolean isFromSearchIndex = extras.getBoolean("isFromSearchIndex", viewModel.bindBean.isFromIndexSearch());
        String searchId = extras.getString("searchId");
        String is_bn = extras.getString("BN", viewModel.bindBean.getIs_bn());
        String member_id = extras.getString("MEMBER_ID", viewModel.bindBean.getMember_id());
        String fromActivity = extras.getString("fromActivity", viewModel.bindBean.getFromActivity());

        JLog.i(tag, "is_bn:" + is_bn + ",member_id:" + member_id + ",fromActivity:" + fromActivity);
        viewModel.bindBean.setSearchField(keyword);
        viewModel.bindBean.setSearchType(searchType);
        viewModel.bindBean.setCategoryId(searchCategoryId);
        viewModel.bindBean.setCategoryName(searchCategoryName);
        viewModel.bindBean.setParentCategoryId(parentCategoryId);
        viewModel.bindBean.setChildCategoryId(childCategoryId);
        viewModel.bindBean.setFromIndexSearch(isFromSearchIndex);
        viewModel.bindBean.setMember_id(member_id);
        // Only "1" is kept for BN; any other value, including null, is stored as "".
        viewModel.bindBean.setIs_bn("1".equals(is_bn) ? "1" : "");
        viewModel.bindBean.setFromActivity(fromActivity);
        viewModel.bindBean.setSearchId(searchId);

        // A non-empty keyword is written into the search field and the left icon resource is
        // cleared with 0.
        if (!TextUtils.isEmpty(keyword)) {
            searchBarBinding.stbGoodsTitle.setSearchText(keyword);
            searchBarBinding.stbGoodsTitle.setSearchLeftIconRes(0);
        }
    }

    /**
     * The filter panel is a 4-column grid. Items of type 3 take one column, so four fit on a row;
     * every other item type spans the whole row.
     */
    private void setupProductFilter(ProductSearchResultFilterAdapter adapter) {
        filterPannelBinding.rvFilter.setLayoutManager(new GridLayoutManager(GoodsSearchResultListActivity.this, 4));
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return ((ProductFilter.ProductFilterListItem) adapter.getData().get(position)).getItemType() == 3 ? 1 : 4;
            }
        });

    }

    /**
     * Same layout as the product filter: items of type `BUTTON` take one of 4 columns, and all
     * others span the row.
     */
    private void setupPartsFilter(PartsSearchResultFilterAdapter adapter) {
        filterPannelBinding.rvFilter.setLayoutManager(new GridLayoutManager(GoodsSearchResultListActivity.this, 4));
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return ((PartsSearchFilterParams.FilterValue) adapter.getData().get(position)).getItemType() == PartsSearchFilterParams.FilterValue.BUTTON ? 1 : 4;
            }
        });

    }

    /**
     * Spacing is 5dp converted to pixels for 2 columns. Removing the decoration before adding it
     * keeps repeated calls from stacking duplicate spacing.
     */
    private void setupGridLayout() {
        if (gridLayoutManager == null)
            gridLayoutManager = new GridLayoutManager(this, 2);
        if (spacingDecoration == null) {
            float spacing = DensityUtil.dpToPx(GoodsSearchResultListActivity.this, 5.0f);
            spacingDecoration = new GridSpacingItemDecoration(2, ((int) spacing), false);
        }
        binding.rvGoodsList.setLayoutManager(gridLayoutManager);
        binding.rvGoodsList.getRv().removeItemDecoration(spacingDecoration);
        binding.rvGoodsList.getRv().addItemDecoration(spacingDecoration);
    }

    /**
     * List mode drops the grid spacing decoration if one was ever created.
     */
    private void setupLinearLayout() {
        if (linearLayoutManager == null)
            linearLayoutManager = new LinearLayoutManager(this);
        binding.rvGoodsList.setLayoutManager(linearLayoutManager);
        if (spacingDecoration != null)
            binding.rvGoodsList.getRv().removeItemDecoration(spacingDecoration);
    }

    private void setupTitleBar() {
        searchBarBinding.stbGoodsTitle.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View view) {
                finish();
            }

            @Override
            public void onNextClickListener(View view) {
                // The icon is chosen from the state before the toggle: leaving grid mode shows the
                // grid icon, which is the mode a next tap would return to.
                if (viewModel.bindBean.isIs_Grid()) {
                    searchBarBinding.stbGoodsTitle.setNextIconImageRes(R.drawable.result_grid_icon);
                } else {
                    searchBarBinding.stbGoodsTitle.setNextIconImageRes(R.drawable.result_list_icon);
                }
                viewModel.bindBean.setIs_Grid(!viewModel.bindBean.isIs_Grid());
                //刷新
                switchLayout(viewModel.bindBean.isIs_Grid());
            }

            @Override
            public void onSearchClickListener(View view) {
                JLog.i(tag, "onSearchClickListener");
                viewModel.onClickSearch(view);
            }

            @Override
            public boolean onEditorActionListener(TextView view, int actionId, KeyEvent event) {
                // Returns false, so editor actions are not consumed here.
                return false;
            }

            // Clearing the text empties the keyword and reruns the search with a null view.
            @Override
            public void clearEditText() {
                JLog.i(tag, "clearEditText");
                viewModel.bindBean.setSearchField("");
                viewModel.onClickSearch(null);
            }
        });

        // Attaches the click listener only to the adapter of the active type, the one whose pair
        // was built in `setupAdapters`.
        if (productAdapter != null && productFilterAdapter != null) {
            productAdapter.setOnItemClickListener(productItemClickListener);
        } else if (partsAdapter != null && partsFilterAdapter != null) {
            partsAdapter.setOnItemClickListener(partsItemClickListener);
        }

        binding.rvGoodsList.setOnDataChangeListener(dataChangeListener);
    }


    /**
     * Builds a relative page URL for `WebViewActivity` under the key "URL". The search id is
     * appended only when non-empty: with goodsId "a1" and searchId "s9" in product mode, the URL
     * becomes "/capacity/html/goodsDetails.html?type=capacity&id=a1&searchId=s9".
     */
    private void openGoodsDetails(String goodsId, String searchId) {
        Intent intent = new Intent();
        intent.setClass(GoodsSearchResultListActivity.this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        String searchidstr = "";
        if (!TextUtils.isEmpty(searchId)) {
            searchidstr = "&searchId=" + searchId;
        }
        if (viewModel.bindBean.getSearchType() == 2) {
            bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + goodsId + searchidstr);
        } else {
            bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + goodsId + searchidstr);
        }
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Replaces the list with a first page and stops the refresh spinner. Load-more stays enabled
     * only when a full page arrived: 10 or more results give true, while 7 give false.
     */
    @Override
    public void showProductResults(List<ProductSearchResult.DataBean.SourceBeanX> productSearchResultList) {
        productAdapter.refreshData(productSearchResultList);
        binding.rvGoodsList.setRefreshing(false);
        productAdapter.notifyDataChangedAfterLoadMore(10 <= productSearchResultList.size());
    }

    @Override
    public void showPartsResults(List<PartsSearchResult.DataBean> partsSearchResultList) {
        partsAdapter.refreshData(partsSearchResultList);
        binding.rvGoodsList.setRefreshing(false);
        partsAdapter.notifyDataChangedAfterLoadMore(10 <= partsSearchResultList.size());
    }

    /**
     * Hands the extra page to whichever adapter the list currently holds, which follows the active
     * search type.
     */
    @Override
    public void appendProductResults(List<ProductSearchResult.DataBean.SourceBeanX> productSearchResultList) {
        binding.rvGoodsList.getAdapter().notifyDataChangedAfterLoadMore(productSearchResultList);
    }

    @Override
    public void appendPartsResults(List<PartsSearchResult.DataBean> partsSearchResultList) {
        binding.rvGoodsList.getAdapter().notifyDataChangedAfterLoadMore(partsSearchResultList);
    }

    /**
     * Stops the refresh spinner and turns load-more off.
     */
    @Override
    public void showSearchLoading() {
        binding.rvGoodsList.setRefreshing(false);
        binding.rvGoodsList.getAdapter().notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void showProductFilters(List<ProductFilter.ProductFilterListItem> productFilterList) {
        productFilterAdapter.refreshData(productFilterList);
    }

    /**
     * Resets the filter selections in place on the items. Product items of type 2 become checked
     * and type 3 unchecked; parts items of type `BUTTONALL` become checked and type `BUTTON`
     * unchecked.
     */
    @Override
    public void showSearchEmpty() {
        if (viewModel.bindBean.getSearchType() == 2) {
            for (ProductFilter.ProductFilterListItem productFilter : productFilterAdapter.getData()) {
                if (productFilter.getItemType() == 2) {
                    productFilter.setIs_checked(true);
                } else if (productFilter.getItemType() == 3) {
                    productFilter.setIs_checked(false);
                }
            }
        } else {
            for (PartsSearchFilterParams.FilterValue filterValue : partsFilterAdapter.getData()) {
                if (filterValue.getItemType() == PartsSearchFilterParams.FilterValue.BUTTONALL) {
                    filterValue.setIs_checked(true);
                } else if (filterValue.getItemType() == PartsSearchFilterParams.FilterValue.BUTTON) {
                    filterValue.setIs_checked(false);
                }
            }
        }
    }

    @Override
    public void showPartsFilterValues(List<PartsSearchFilterParams.FilterValue> filterValueList) {
        partsFilterAdapter.refreshData(filterValueList);
    }

    /**
     * Returns the active filter adapter's selected filters, or null when `getFilterParams` yields
     * null.
     */
    @Override
    public Map<String, String> getSearchParams() {
        return this instanceof GoodsSearchResultListActivity && getFilterParams() != null ? getFilterParams() : null;
    }

    /**
     * 转换列表样式
     */
    private void switchLayout(boolean is_grid) {
        int firstVisibleItem;
        float offsetY = 0;
        if (is_grid) {
            // Entering grid mode means the list is currently laid out by the linear manager, so
            // the position is read from it.
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            offsetY = linearLayoutManager.findViewByPosition(firstVisibleItem) != null ? linearLayoutManager.findViewByPosition(firstVisibleItem).getY() : 0;
//切换布局之前对被切换布局RecyclerView进行设置
            setupGridLayout();      //对目标布局设置LayoutManager和 ItemDecoration
        } else {
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            offsetY = gridLayoutManager.findViewByPosition(firstVisibleItem) != null ? gridLayoutManager.findViewByPosition(firstVisibleItem).getY() : 0;
//切换布局之前对被切换布局RecyclerView进行设置
            setupLinearLayout();    //对目标布局设置LayoutManager和 ItemDecoration
        }
        if (viewModel.bindBean.getSearchType() == 2) {
            for (ProductSearchResult.DataBean.SourceBeanX dataBean : productAdapter.getData()) {
                dataBean.get_source().setIs_Grid(is_grid);
            }
            productAdapter.notifyDataSetChanged();
        } else {
            for (PartsSearchResult.DataBean dataBean : partsAdapter.getData()) {
                dataBean.get_source().setIs_Grid(is_grid);
            }
            partsAdapter.notifyDataSetChanged();
        }

        if (is_grid) {
            gridLayoutManager.scrollToPositionWithOffset(firstVisibleItem, (int) offsetY);
        } else {
            linearLayoutManager.scrollToPositionWithOffset(firstVisibleItem, (int) offsetY);
        }
    }

    /**
     * Sets the flag that `dispatchTouchEvent` checks to decide whether closing the panel should
     * rerun the search.
     */
    public void setFilterChanged(boolean isChanged) {
        viewModel.bindBean.setFilterPannelValueChange(isChanged);
    }

    /**
     * Picks the selection from the filter adapter matching the search type; only that adapter is
     * built by `setupAdapters`.
     */
    public Map<String, String> getFilterParams() {
        return viewModel.bindBean.getSearchType() == 2 ? productFilterAdapter.getSelectedFilters() : partsFilterAdapter.getSelectedFilters();
    }

    /**
     * While the filter panel is open, a touch above the top of `rlGoodsContent` closes the panel
     * and is consumed by returning true. If filter values changed, it reloads page 0 and clears
     * the change flag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (viewModel.bindBean.isIs_showFilterPannel()) {
            int[] location = new int[2];
            binding.rlGoodsContent.getLocationOnScreen(location);
            JLog.d(tag, "event.getY():" + ev.getY());
            JLog.d(tag, "rlGoodsContent.getTop():" + location[1]);
            if (ev.getY() < location[1]) {
                viewModel.bindBean.setIs_showFilterPannel(false);
                if (viewModel.bindBean.isFilterPannelValueChange()) {
                    if (viewModel.bindBean.getSearchType() == 2) {
                        viewModel.capacitySearch(0, 10);
                    } else {
                        viewModel.partsSearch(0, 10);
                    }
                    viewModel.bindBean.setFilterPannelValueChange(false);
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getTAG() {
        return tag;
    }

    /**
     * Request 1002 reloads the whole screen from the returned intent. Request 1001 stores a chosen
     * category, defaulting its id to 0 when missing, marks the filters changed so closing the
     * panel searches again, and refetches the filter options.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        JLog.i(tag, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);

        switch (requestCode) {
            case 1002:
                if (resultCode == RESULT_OK) {
                    reloadFromIntent(data);
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    viewModel.bindBean.setChildCategoryId(data.getStringExtra("childCategoryID"));
                    viewModel.bindBean.setParentCategoryId(data.getStringExtra("parentCapacityID"));
                    viewModel.bindBean.setCategoryName(data.getStringExtra("searchCategoryName"));
                    viewModel.bindBean.setCategoryId(data.getIntExtra("searchCategoryId", 0));
                    viewModel.bindBean.setFilterPannelValueChange(true);
                    if (viewModel.bindBean.getSearchType() == 2) {
                        viewModel.getProductFilters();
                    } else {
                        viewModel.getPartsAllCategory();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the new extras, clears both result lists, updates the search text and rebuilds the
     * adapters with keyword and click listener. It then resets the filter panel through the view
     * model and loads from page 0, since the new adapters start empty.
     */
    private void reloadFromIntent(Intent intent) {
        readIntentExtras(intent);
        //清除数据
        if (partsAdapter != null) {
            partsAdapter.getData().clear();
        }
        if (productAdapter != null) {
            productAdapter.getData().clear();
        }
        //设置搜索栏关键字
        searchBarBinding.stbGoodsTitle.setSearchText(viewModel.bindBean.getSearchField());
        if (!TextUtils.isEmpty(viewModel.bindBean.getSearchField())) {
            searchBarBinding.stbGoodsTitle.getEt_search().setCenterStatus(false);
        }
        JLog.i(tag, "searchfield:" + viewModel.bindBean.getSearchField());

        //设置列表adapter
        if (viewModel.bindBean.getSearchType() == 2) {
            setupAdapters();
            productAdapter.setKeyword(viewModel.bindBean.getSearchField());
            productAdapter.setOnItemClickListener(productItemClickListener);
        } else {
            setupAdapters();
            partsAdapter.setKeyword(viewModel.bindBean.getSearchField());
            partsAdapter.setOnItemClickListener(partsItemClickListener);
        }
        viewModel.onClickfilterPannelReset(null);
        loadSearchData();
    }
}

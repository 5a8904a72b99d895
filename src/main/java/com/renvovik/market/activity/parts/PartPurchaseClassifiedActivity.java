/*
 * Shows the parts category list as a three-column grid under a search title bar. The list is
 * loaded through the view model on start and again on each pull-to-refresh. Tapping a category
 * goes through the protected onCategorySelected, which by default opens the goods search result
 * list. FilterPartClassifiedActivity overrides it to return the choice instead. The search box
 * opens the general search screen with the same fromActivity preference value. binding is
 * protected, so subclasses can reach the views.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.adapter.parts.PurchaseClassifiedChildAdapter;
import com.renvovik.market.business.viewmodel.parts.PartPurchaseClassifiedVM;
import com.renvovik.market.databinding.ActivityCapacityPurchaseClassifiedBinding;

import java.util.ArrayList;

/**
 * 配件分类
 */
public class PartPurchaseClassifiedActivity extends BaseNewLibBindingActivity {
    private final String tag = PartPurchaseClassifiedActivity.class.getSimpleName();
    protected ActivityCapacityPurchaseClassifiedBinding binding;
    private PartPurchaseClassifiedVM viewModel;
    private PurchaseClassifiedChildAdapter childAdapter;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_purchase_classified;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new PartPurchaseClassifiedVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivityCapacityPurchaseClassifiedBinding) baseBinding;
        // Only the child grid is used; the parent list stays hidden.
        binding.crvParent.setVisibility(View.GONE);
        childAdapter = new PurchaseClassifiedChildAdapter(R.layout.item_category_child, new ArrayList<Category>());
        childAdapter.setRecyclerView(binding.crvChild);
        binding.crvChild.setLayoutManager(new GridLayoutManager(this, 3));
        binding.crvChild.setAdapter(childAdapter);
        // The grid's own paging and refresh are off. Refreshing is driven by msrl instead.
        binding.crvChild.setLoadMoreEnable(false);
        binding.crvChild.onRefreshEnable(false);
        childAdapter.setItemClickListener(new PurchaseClassifiedChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Category category) {
                onCategorySelected(category);
            }
        });
        binding.msrl.setSwipeableChildren(R.id.ll_wrapper);
        binding.msrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole category list through the same path as the
                // first load.
                loadCategories();
            }
        });
        binding.includeTitleMidsearchbar.stbCategory.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {
                finish();
            }

            @Override
            public void onNextClickListener(View v) {
            }

            @Override
            public void onSearchClickListener(View v) {
                // The same fromActivity value is written as in onCategorySelected, before either
                // search screen opens.
                PreferenceUtil.setStringValue("fromActivity", "preference_category_part");
                Bundle bundle = new Bundle();
                bundle.putInt("INDEX", 1);
                bundle.putInt("searchType", 1);
                doIntent(IndexSearchActivity.class, bundle);
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves editor actions unhandled here.
                return false;
            }

            @Override
            public void clearEditText() {
            }
        });
        loadCategories();
    }

    private void loadCategories() {
        viewModel.getCategoryList(new ServiceCallback<BaseListData<Category>>() {
            @Override
            public void onNext(BaseListData<Category> data) {
                // The spinner is stopped in both onNext and onError, so a failed or rejected load
                // does not leave it running.
                binding.msrl.setRefreshing(false);
                // Only status_code "1" replaces the grid data. Any other status shows the server
                // message, and the current items stay unchanged.
                if ("1".equals(data.getStatus_code())) {
                    childAdapter.refreshData(data.getData());
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.msrl.setRefreshing(false);
            }
        });
    }

    /**
     * 点击分类：打开该分类的配件搜索结果
     */
    protected void onCategorySelected(Category category) {
        PreferenceUtil.setStringValue("fromActivity", "preference_category_part");
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", 1);
        // The category name is used both as the search keyword and as the displayed category name.
        bundle.putString("keyword", category.getType_name());
        bundle.putString("searchCategoryName", category.getType_name());
        doIntent(GoodsSearchResultListActivity.class, bundle);
    }
}

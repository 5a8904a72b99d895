/*
 * Shows capacity categories as a two-level browser, with parents in a vertical list and the
 * selected parent's children in a 3-column grid. The view model is created with this activity as
 * its callback. It loads the category tree via getCategorylist(), and refreshCategories fills both
 * lists and marks the selected parent. Clicking a parent rebuilds the grid from that parent's
 * subtree. Clicking a type-2 child opens the goods search results with the parent and child IDs.
 * Pull-to-refresh on msrl reloads the whole tree, and stopRefresh ends the spinner. The search bar
 * opens the index search screen.
 */
package com.renvovik.market.activity.capacity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.adapter.capacity.CapacityPurchaseClassifiedChildAdapter;
import com.renvovik.market.adapter.capacity.CapacityPurchaseClassifiedParentAdapter;
import com.renvovik.market.adapter.parts.PurchaseClassifiedChildAdapter;
import com.renvovik.market.business.callback.capacity.CapacityPurchaseClassifiedViewCallback;
import com.renvovik.market.business.viewmodel.capacity.CapacityPurchaseClassifiedVM;
import com.renvovik.market.databinding.ActivityCapacityPurchaseClassifiedBinding;

import java.util.ArrayList;
import java.util.List;

public class CapacityPurchaseClassifiedActivity extends BaseNewLibBindingActivity implements
        CapacityPurchaseClassifiedViewCallback {

    private final String tag = CapacityPurchaseClassifiedActivity.class.getSimpleName();
    private ActivityCapacityPurchaseClassifiedBinding binding;
    private CapacityPurchaseClassifiedVM viewModel;
    private CapacityPurchaseClassifiedParentAdapter parentAdapter;
    private CapacityPurchaseClassifiedChildAdapter childAdapter;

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
        viewModel = new CapacityPurchaseClassifiedVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        // Views and adapters must exist before loading, since the view model's callback writes
        // straight into both adapters.
        initViews();
        loadCategories(savedInstanceState);
    }

    public void initViews() {
        binding = (ActivityCapacityPurchaseClassifiedBinding) baseBinding;
        // Both adapters start empty and are filled only by refreshCategories.
        parentAdapter = new CapacityPurchaseClassifiedParentAdapter(R.layout.item_capacity_category_parent, new ArrayList<CapacityClassField.DataBean>());
        childAdapter = new CapacityPurchaseClassifiedChildAdapter(new ArrayList<CapacityClassField.DataBean>());
        childAdapter.setRecyclerView(binding.crvChild);
        binding.crvParent.setLayoutManager(new LinearLayoutManager(this));
        binding.crvChild.setLayoutManager(new GridLayoutManager(this, 3));
        binding.crvParent.setAdapter(parentAdapter);
        binding.crvChild.setAdapter(childAdapter);
        // Paging and built-in refresh are off on both lists; refreshing goes only through the
        // surrounding msrl layout.
        binding.crvParent.setLoadMoreEnable(false);
        binding.crvParent.onRefreshEnable(false);
        binding.crvChild.setLoadMoreEnable(false);
        binding.crvChild.onRefreshEnable(false);
        childAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // 标题项占满一行
                return childAdapter.getData().get(i).getItemType() == 1 ? 3 : 1;
            }
        });
        bindListeners();
        // Limits msrl's swipe gesture to ll_wrapper, so refresh starts only from that child's
        // scroll state.
        binding.msrl.setSwipeableChildren(R.id.ll_wrapper); //设置SwipeRefreshLayout可滑动的子view
    }

    /**
     * savedInstanceState is ignored; the tree is always fetched again, including after recreation.
     */
    protected void loadCategories(Bundle savedInstanceState) {
        viewModel.getCategorylist();
    }


    private void bindListeners() {
        binding.includeTitleMidsearchbar.stbCategory.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {
                CapacityPurchaseClassifiedActivity.this.finish();
                JLog.d(tag, "setNavigationOnClickListener");

            }

            @Override
            public void onNextClickListener(View v) {

            }

            @Override
            public void onSearchClickListener(View v) {
                searchClickListener.onClick(v);
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                return false;
            }

            @Override
            public void clearEditText() {

            }
        });
        binding.msrl.setOnRefreshListener(refreshListener);
        // The parent list gets childItemClickListener, which rebuilds the child grid; the child
        // list gets childCategoryClickListener, which navigates.
        parentAdapter.setItemClickListener(childItemClickListener);
        childAdapter.setItemClickListener(childCategoryClickListener);
    }

    private PurchaseClassifiedChildAdapter.OnItemClickListener parentItemClickListener = new PurchaseClassifiedChildAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, Category category) {
            RxBus.getInstance().send(1204, null);
        }

    };

    private CapacityPurchaseClassifiedChildAdapter.ItemClickListener childItemClickListener = new CapacityPurchaseClassifiedChildAdapter.ItemClickListener() {
        /*
        点击产能父级列表刷新子级列表
         */
        @Override
        public void onItemClick(CapacityClassField.DataBean dataBean) {
            // The view model flattens the clicked parent's subtree into grid items; the parent
            // list's selection is not changed here.
            childAdapter.refreshData(viewModel.formateChildTreeToList(dataBean));
        }
    };

    private CapacityPurchaseClassifiedChildAdapter.ItemClickListener childCategoryClickListener = new CapacityPurchaseClassifiedChildAdapter.ItemClickListener() {
        /*
        点击产能子级列表，跳转至搜索结果列表
         */
        @Override
        public void onItemClick(CapacityClassField.DataBean dataBean) {
            // Only type-2 items navigate; clicks on type-1 header rows are ignored.
            if (dataBean.getItemType() == 2) {
                // "fromActivity" is stored in preferences before starting the next screen, marking
                // this screen as the source.
                PreferenceUtil.setStringValue("fromActivity", "preference_category_capacity");
                Bundle bundle = new Bundle();
                // parent_id must be a numeric string; otherwise Integer.parseInt throws
                // NumberFormatException and the click fails.
                bundle.putInt("searchCategoryId", Integer.parseInt(dataBean.getParent_id()));
                // The parent ID comes from the parent adapter's selected position, so it assumes
                // that selection matches the parent whose children are shown.
                bundle.putString("parentCapacityID", parentAdapter.getItem(parentAdapter.getSelectedPosition()).getId());
                bundle.putString("childCategoryID", dataBean.getId());
                bundle.putInt("searchType", 2);
                bundle.putString("searchCategoryName", dataBean.getCat_name());
                doIntent(GoodsSearchResultListActivity.class, bundle);
            }
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reloads the full category list; the spinner stays on until the view model calls
            // stopRefresh.
            viewModel.getCategorylist();
        }
    };

    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PreferenceUtil.setStringValue("fromActivity", "preference_category_capacity");
            Bundle bundle = new Bundle();
            // Search opens IndexSearchActivity with INDEX 2 and searchType 2 and stores the same
            // "fromActivity" value as a category click.
            bundle.putInt("INDEX", 2);
            bundle.putInt("searchType", 2);
            doIntent(IndexSearchActivity.class, bundle);
        }
    };

    @Override
    public void stopRefresh() {

        // Required after every refresh, or the pull-to-refresh spinner keeps showing.
        binding.msrl.setRefreshing(false);
    }

    @Override
    public void refreshCategories(CapacityClassField data, List<CapacityClassField.DataBean> dataBeen, int checkPosition) {
        // Parent data is replaced before the selection is set so that checkPosition indexes the
        // new list; the grid then gets the already flattened children.
        parentAdapter.refreshData(data.getData());
        parentAdapter.setSelectedPosition(checkPosition);
        childAdapter.refreshData(dataBeen);
    }
}

/*
 * Runs a two-pane category picker for filtering capacity listings: a vertical list of parent
 * categories beside a two-column grid of their children. Startup hands the launching intent to
 * SelectCapacityClassifiedVM, builds both empty adapters, then asks the view model for the
 * category list. The list comes back through refreshCategories, which fills both panes and marks
 * the selected parent. Tapping a parent rebuilds the grid from that parent's subtree. Tapping a
 * type-2 child returns the choice as this activity's result, and the search button hands the view
 * model's current ids to IndexSearchActivity.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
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
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.adapter.capacity.CapacityPurchaseClassifiedChildAdapter;
import com.renvovik.market.adapter.capacity.SelectCapacityClassifiedChildAdapter;
import com.renvovik.market.adapter.capacity.SelectCapacityClassifiedParentAdapter;
import com.renvovik.market.adapter.parts.PurchaseClassifiedChildAdapter;
import com.renvovik.market.business.callback.capacity.CapacityPurchaseClassifiedViewCallback;
import com.renvovik.market.business.viewmodel.capacity.SelectCapacityClassifiedVM;
import com.renvovik.market.databinding.ActivityCapacityPurchaseClassifiedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：产能筛选的 分类页面
 */

public class FilterCapacityClassifiedActivity extends BaseNewLibBindingActivity implements CapacityPurchaseClassifiedViewCallback {
    /**
     * Class simple name, returned by getTAG and used as the log tag.
     */
    private static String logTag = FilterCapacityClassifiedActivity.class.getSimpleName();
    private ActivityCapacityPurchaseClassifiedBinding binding;

    /**
     * Set in initViewModel; initAll dereferences it immediately, so it must already be assigned
     * when initAll runs.
     */
    private SelectCapacityClassifiedVM viewModel;
    private SelectCapacityClassifiedParentAdapter parentAdapter;
    private SelectCapacityClassifiedChildAdapter childAdapter;

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_purchase_classified;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SelectCapacityClassifiedVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        // The intent is handed to the view model before any view exists, so the view model has its
        // starting ids before the first category request.
        viewModel.initData(getIntent());
        initViews();
        loadData(savedInstanceState);
    }

    public void initViews() {
        // binding has to be assigned here, before bindListeners and before any callback such as
        // refreshCategories or stopRefresh touches it.
        binding = (ActivityCapacityPurchaseClassifiedBinding) baseBinding;
        // Both adapters start with empty lists and get their contents only from refreshCategories
        // and the parent click handler.
        parentAdapter = new SelectCapacityClassifiedParentAdapter(R.layout.item_capacity_category_select_parent, new ArrayList<CapacityClassField.DataBean>());
        childAdapter = new SelectCapacityClassifiedChildAdapter(new ArrayList<CapacityClassField.DataBean>());
        binding.crvParent.setLayoutManager(new LinearLayoutManager(this));
        binding.crvChild.setLayoutManager(new GridLayoutManager(this, 2));
        binding.crvParent.setAdapter(parentAdapter);
        binding.crvChild.setAdapter(childAdapter);
        // Built-in paging and pull-to-refresh are turned off on both lists, so msrl is the only
        // refresh gesture and it reloads the whole tree.
        binding.crvParent.setLoadMoreEnable(false);
        binding.crvParent.onRefreshEnable(false);
        binding.crvChild.setLoadMoreEnable(false);
        binding.crvChild.onRefreshEnable(false);

        // header items (type 1) span the full row of the grid
        childAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Every other item type takes one of the two spans, so leaf entries sit two per
                // row. Position must index into getData().
                return childAdapter.getData().get(position).getItemType() == 1 ? 2 : 1;
            }
        });
        bindListeners();

        binding.msrl.setSwipeableChildren(R.id.ll_wrapper);
    }

    /**
     * savedInstanceState is ignored, so the full category list is requested again on every
     * creation.
     */
    protected void loadData(Bundle savedInstanceState) {
        viewModel.getCategorylist();
    }

    private CapacityPurchaseClassifiedChildAdapter.ItemClickListener purchaseChildClickListener = new CapacityPurchaseClassifiedChildAdapter.ItemClickListener() {
        @Override
        public void onItemClick(CapacityClassField.DataBean item) {
            // The tapped parent's subtree is flattened by the view model and replaces the whole
            // grid content, headers included.
            childAdapter.refreshData(viewModel.formateChildTreeToList(item));
        }
    };

    private SelectCapacityClassifiedChildAdapter.ItemClickListener selectChildClickListener = new SelectCapacityClassifiedChildAdapter.ItemClickListener() {
        @Override
        public void onItemClick(CapacityClassField.DataBean item) {
            // Only type-2 items end the screen; taps on type-1 header rows do nothing.
            if (item.getItemType() == 2) {
                Intent intent = new Intent();
                intent.setClass(FilterCapacityClassifiedActivity.this, GoodsSearchResultListActivity.class);
                Bundle bundle = new Bundle();
                // parent_id must be a decimal integer string here, because Integer.parseInt throws
                // NumberFormatException on anything else.
                bundle.putInt("searchCategoryId", Integer.parseInt(item.getParent_id()));
                bundle.putInt("searchType", 2);
                bundle.putString("searchCategoryName", item.getCat_name());
                bundle.putString("childCategoryID", item.getId());
                // The parent id is read from the parent adapter's selected position, so a valid
                // selection must exist, as set by refreshCategories.
                bundle.putString("parentCapacityID", ((CapacityClassField.DataBean)parentAdapter.getItem(parentAdapter.getSelectedPosition())).getId());

                intent.putExtras(bundle);
                // The chosen ids go back to the caller with RESULT_OK rather than through a new
                // activity. The caller receives searchType 2 together with the parent and child
                // ids.
                FilterCapacityClassifiedActivity.this.setResult(RESULT_OK, intent);
                FilterCapacityClassifiedActivity.this.finish();
            }
        }
    };

    private void bindListeners() {
        binding.includeTitleMidsearchbar.stbCategory.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {
                FilterCapacityClassifiedActivity.this.finish();
                JLog.d(logTag, "setNavigationOnClickListener");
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
                // Returning false leaves the keyboard action to the default editor handling.
                return false;
            }

            @Override
            public void clearEditText() {

            }
        });
        binding.msrl.setOnRefreshListener(refreshListener);

        parentAdapter.setItemClickListener(purchaseChildClickListener);
        childAdapter.setItemClickListener(selectChildClickListener);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull-down reloads the category list from the view model; stopRefresh later hides
            // the spinner.
            viewModel.getCategorylist();
        }
    };

    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The launching extras, or a new bundle if there were none, are reused so the search
            // screen gets the original arguments plus the keys added below.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null)
                bundle = new Bundle();
            bundle.putInt("INDEX", 2);
            bundle.putString("CLASS_NAME", GoodsSearchResultListActivity.class.getName());
            // These ids come from the view model's fields, not from the grid selection, so they
            // reflect whatever the view model currently holds.
            bundle.putString("parentCapacityID", viewModel.parentCategoryId);
            bundle.putString("childCategoryID", viewModel.childCategoryId);
            bundle.putString("searchCategoryName", viewModel.getCategoryName());
            doIntent(IndexSearchActivity.class, bundle);
        }
    };

    private PurchaseClassifiedChildAdapter.OnItemClickListener purchaseItemClickListener = new PurchaseClassifiedChildAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View item, Category category) {

        }
    };

    /**
     * Description：隐藏刷新组件
     */
    @Override
    public void stopRefresh() {
        binding.msrl.setRefreshing(false);
    }

    @Override
    public void refreshCategories(CapacityClassField entity, List<CapacityClassField.DataBean> data, int position) {
        // The parent data is replaced before the selection is set, so the highlight index applies
        // to the new list. For example, position 2 marks the third parent while data fills the
        // grid.
        parentAdapter.refreshData(entity.getData());
        parentAdapter.setSelectedPosition(position);
        childAdapter.refreshData(data);
    }
}

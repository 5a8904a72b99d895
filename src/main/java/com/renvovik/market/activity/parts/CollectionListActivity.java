/*
 * Lists the user's saved goods with paging, keyword search and an edit mode for deleting several
 * at once. CollectionListVM loads pages and reports through the viewCallback field: showList
 * passes a page, setHasMore sets load-more, afterRequest stops the spinner and onDeleteSuccess
 * empties the list. Selection is the adapter's set of commodity ids, kept in step with the
 * select-all checkbox by onItemChecked and the select-all click. Every new query (refresh, search,
 * clearing the box) resets the view model first, then empties the list with resetList, then
 * requests again, so old rows do not mix with the new result.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.CollectionListAdapter;
import com.renvovik.market.business.callback.parts.CollectionListViewCallback;
import com.renvovik.market.business.viewmodel.parts.CollectionListVM;
import com.renvovik.market.databinding.ActivityMyProductCollectionBinding;
import com.renvovik.publiclib.activity.BaseBindingActivity;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购清单（商品收藏），可搜索、分页、单个或批量删除
 */
public class CollectionListActivity extends BaseBindingActivity {
    private ActivityMyProductCollectionBinding binding;
    private CollectionListVM viewModel;
    private CollectionListAdapter adapter;
    /**
     * 是否处于编辑（批量删除）模式
     */
    private boolean editMode = false;

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new CollectionListVM(activity, viewCallback);
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_product_collection;
    }

    @Override
    public void initView() {
        TAG = CollectionListActivity.class.getSimpleName();
        binding = (ActivityMyProductCollectionBinding) baseBinding;
        binding.setVm(viewModel);
        adapter = new CollectionListAdapter(R.layout.item_product_collection, new ArrayList<CollectionBean>(), editMode, activity) {
            @Override
            public void onItemChecked(boolean isChecked, int position) {
                // The id is taken from the row at position, so the selected set holds commodity
                // ids, not positions.
                String id = ((CollectionBean) getData().get(position)).getCommodity_id();
                if (isChecked) {
                    getSelectedIds().add(id);
                } else {
                    getSelectedIds().remove(id);
                }
                // Select-all is checked only when every loaded row is selected; for example, 3 of
                // 5 selected leaves it off.
                CollectionListActivity.this.binding.cbSelectAll.setChecked(getSelectedIds().size() == getData().size());
            }

            @Override
            public void onListEmpty() {
                viewCallback.showNoData();
            }
        };
        binding.crv.setLayoutManager(new LinearLayoutManager(activity));
        binding.crv.setAdapter(adapter);
        binding.searchTitle.setNextText(getString(R.string.edit));
        binding.llBottom.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bindListeners();
        binding.crv.setRefreshing(true);
        viewModel.getListData();
    }

    private void bindListeners() {
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // A pull refresh runs viewModel.onRefresh, clears the search box, the rows and the
                // selection, and then loads again.
                viewModel.onRefresh();
                binding.searchTitle.setSearchText("");
                resetList();
                viewModel.getListData();
            }

            @Override
            public void onLoadMore() {
                // Load-more only asks for the next page; the paging state is kept in the view
                // model.
                viewModel.getListData();
            }
        });
        binding.searchTitle.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {
                finish();
            }

            @Override
            public void onNextClickListener(View v) {
                // Flips edit mode. The title text, the bottom delete bar and the adapter's
                // checkboxes follow it, and notifyDataSetChanged redraws every row so they appear
                // or disappear.
                editMode = !editMode;
                binding.searchTitle.setNextText(getString(editMode ? R.string.complete : R.string.edit));
                binding.llBottom.setVisibility(editMode ? View.VISIBLE : View.GONE);
                adapter.setEditable(editMode);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSearchClickListener(View v) {
            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString();
                    // The keyword goes to the adapter and to the view model; toClearData then
                    // resets the view model before resetList and a fresh load.
                    adapter.setSearchKeyword(keyword);
                    viewModel.setSearchKeywords(keyword);
                    viewModel.toClearData();
                    resetList();
                    viewModel.getListData();
                }
                // Returning true consumes every editor action, not only search.
                return true;
            }

            @Override
            public void clearEditText() {
                // Clearing the box runs the same reset and reload as a search with an empty
                // keyword.
                adapter.setSearchKeyword("");
                viewModel.setSearchKeywords("");
                viewModel.toClearData();
                resetList();
                viewModel.getListData();
            }
        });
        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips the checkbox, but an empty list always leaves it unchecked.
                boolean selectAll = !binding.cbSelectAll.isChecked() && adapter.getData().size() > 0;
                binding.cbSelectAll.setChecked(selectAll);
                // The set is rebuilt from scratch: it is cleared, then refilled with every row's
                // id when selecting all, or left empty when deselecting.
                adapter.getSelectedIds().clear();
                for (Object o : adapter.getData()) {
                    CollectionBean bean = (CollectionBean) o;
                    // The row's is_check flag drives the drawn checkbox; the id set is what
                    // deletion uses.
                    bean.setIs_check(selectAll);
                    if (selectAll) {
                        adapter.getSelectedIds().add(bean.getCommodity_id());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected only a toast is shown, and no dialog opens.
                if (adapter.getSelectedIds().size() == 0) {
                    CommonUtils.showToast(getString(R.string.please_select_goods_to_delete));
                    return;
                }
                final SimpleDialog dialog = new SimpleDialog(activity);
                dialog.setTitle(getString(R.string.delete_check));
                dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog clickedDialog, int which) {
                        dialog.dismiss();
                        // Passes a copy of the selected ids, so later changes to the set, such as
                        // resetList after success, do not touch the list being deleted.
                        viewModel.deleteProdect(new ArrayList<>(adapter.getSelectedIds()));
                    }
                });
                dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog clickedDialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 清空列表及选中项
     */
    private void resetList() {
        // Clears the selection and the data together, so the select-all box, the id set and the
        // rows stay consistent.
        adapter.getSelectedIds().clear();
        binding.cbSelectAll.setChecked(false);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Passed to the view model in initViewModel; this is the only path by which results reach the
     * screen.
     */
    private CollectionListViewCallback viewCallback = new CollectionListViewCallback() {
        @Override
        public void afterRequest() {
            binding.crv.setRefreshing(false);
        }

        @Override
        public void showList(String keywords, List<CollectionBean> list) {
            // The no-data text is hidden only for a non-empty page; an empty page leaves it as it
            // was.
            if (list != null && !list.isEmpty()) {
                binding.tvNoData.setVisibility(View.GONE);
            }
            adapter.notifyDataChangedAfterLoadMore(list, true);
        }

        @Override
        public void showNoData() {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }

        @Override
        public void setHasMore(String keywords, boolean hasMore) {
            adapter.notifyDataChangedAfterLoadMore(hasMore);
        }

        @Override
        public void onDeleteSuccess() {
            // After a successful delete, the rows and the selection are emptied.
            resetList();
        }

        @Override
        public void showAdvertising(List<IndexAdvertise> advertises) {
        }
    };
}

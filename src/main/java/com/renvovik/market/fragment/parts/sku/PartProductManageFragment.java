/*
 * Shows a page of parts products for shelf management. The view model loads and pages the list,
 * and the user can check rows to shelve, unshelve or delete them in bulk. The view model reports
 * back only through the callback object. The adapter reads the view model's own list and check
 * state, so both views share one data source. The select-all box is recomputed after each load and
 * after each row toggle. The hosting activity switches edit mode through setEditMode, and any
 * event posted under 704 reloads the list.
 */
package com.renvovik.market.fragment.parts.sku;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.sku.PartProductManageAdapter;
import com.renvovik.market.business.callback.parts.sku.PartProductManageFragmentCallBack;
import com.renvovik.market.business.viewmodel.parts.sku.PartProductManageFragmentVM;
import com.renvovik.market.databinding.FragmentPartProductBaseManageBinding;
import com.renvovik.publiclib.fragment.BaseBindingFragment;

import java.util.List;

/**
 * 配件商品管理：在售或在库商品列表
 */
public class PartProductManageFragment extends BaseBindingFragment {
    private FragmentPartProductBaseManageBinding binding;
    private PartProductManageAdapter adapter;

    /**
     * Receives results from the view model. It must stay above viewModel because field
     * initializers run in order; moved below, a null callback would reach the view model's
     * constructor.
     */
    private PartProductManageFragmentCallBack callBack = new PartProductManageFragmentCallBack() {
        @Override
        public void setRefreshing(boolean refreshing) {
            // binding stays null until initView runs, so a call before then does nothing.
            if (binding != null) {
                binding.crv.setRefreshing(refreshing);
            }
        }

        @Override
        public void showProducts(List<PartsSearchResult.DataBean> products, boolean hasMore) {
            // A null or empty page tells the adapter that loading has ended. Otherwise the page is
            // passed on, and hasMore decides whether more can be loaded.
            if (products == null || products.size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
            } else {
                adapter.notifyDataChangedAfterLoadMore(products, hasMore);
            }
            // New rows change whether every row is checked, so the select-all box is recomputed
            // after each page.
            binding.cbSelectAll.setChecked(viewModel.isAllChecked());
        }

        @Override
        public void showNoData(boolean show) {
            binding.tvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void notifyDataChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void showToast(String msg) {
            CommonUtils.showToast(msg);
        }

        @Override
        public void showLoading() {
            LoadingDialog.show(getActivity(), R.string.wait);
        }

        @Override
        public void dismissLoading() {
            LoadingDialog.dismiss();
        }
    };

    /**
     * Built with the fragment, so the activity can set the mode before the view exists.
     */
    private PartProductManageFragmentVM viewModel = new PartProductManageFragmentVM(this, callBack);

    @Override
    public BaseFragmentVM initViewModel() {
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_part_product_base_manage;
    }

    @Override
    protected void initView(View view) {
        TAG = PartProductManageFragment.class.getSimpleName();
        binding = (FragmentPartProductBaseManageBinding) baseBinding;
        binding.setVm(viewModel);
        // Mode 1 labels the bulk button for taking products off the shelf; any other mode labels
        // it for putting them on.
        binding.tvDownOrUp.setText(viewModel.getMode() == 1 ? R.string.off_shelves : R.string.shelves);
        // The bulk action bar stays hidden until setEditMode(true).
        binding.llBottom.setVisibility(View.GONE);
        // The adapter gets the view model's list and the view model itself, so the rows and their
        // check state live in one place.
        adapter = new PartProductManageAdapter(getActivity(), viewModel.getList(), viewModel);
        adapter.setOnCheckChangeListener(new PartProductManageAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChanged() {
                binding.cbSelectAll.setChecked(viewModel.isAllChecked());
            }
        });
        binding.crv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.crv.setAdapter(adapter);
        // Pull-to-refresh and load-more on the list go to the view model.
        binding.crv.setOnDataChangeListener(viewModel);
        binding.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state
                // to apply to every row.
                viewModel.checkAll(binding.cbSelectAll.isChecked());
            }
        });
        binding.tvDownOrUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model supplies the target shelf status, so one button serves both
                // modes.
                viewModel.operateChecked(viewModel.getShelfStatus());
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after the user confirms in this dialog.
                SimpleDialog dialog = new SimpleDialog(getActivity());
                dialog.setTitle(getString(R.string.confirm_remove_sku));
                dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        viewModel.operateChecked(PartProductManageFragmentVM.DELETE);
                    }
                });
                dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                    }
                });
                dialog.show();
            }
        });
        // Paired with the unregister in onDestroy; events under this code arrive in onRxEvent.
        RxBus.getInstance().register(704, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the refresh spinner before the first load starts.
        binding.crv.setRefreshing(true);
        viewModel.onRefresh();
    }

    /**
     * 编辑模式：显示勾选框和底部批量操作栏
     */
    public void setEditMode(boolean isEdit) {
        // Leaving edit mode clears every check and the select-all box, so checks never carry into
        // the next edit session. Needs initView to have run, since binding and adapter are used
        // directly.
        if (!isEdit) {
            viewModel.checkAll(false);
            binding.cbSelectAll.setChecked(false);
        }
        binding.llBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.setEdit(isEdit);
        // A full rebind lets each row show or hide its check box.
        adapter.notifyDataSetChanged();
    }

    public PartProductManageFragmentVM getViewModel() {
        return viewModel;
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        // The event contents are ignored; any event reloads the list, but only once the view is
        // bound.
        if (binding != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(704, this);
        // Closes any loading dialog still showing so it does not outlast the fragment.
        LoadingDialog.dismiss();
        super.onDestroy();
    }
}

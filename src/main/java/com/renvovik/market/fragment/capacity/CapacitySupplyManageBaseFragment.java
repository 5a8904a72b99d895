/*
 * Manages the list of capacity commodities offered for supply: it shows them with a shelve or
 * unshelve label, supports an edit mode with select-all and delete, and loads more rows as the
 * list scrolls. The view model is created when the fragment is constructed and given an anonymous
 * callback through which it drives loading dialogs, refresh state, toasts, delete confirmation and
 * adapter updates. initData wires the binding and adapter first and starts the view model last.
 */
package com.renvovik.market.fragment.capacity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.CapacityCommodityManageAdapter;
import com.renvovik.market.business.callback.capacity.CapacitySupplyManageBaseFragmentCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM;
import com.renvovik.market.databinding.FragmentCapacitySupplyManageSalingBinding;
import com.renvovik.publiclib.fragment.BaseBindingFragment;

import java.util.List;

/**
 * 描述：供应商品管理基类
 */
public class CapacitySupplyManageBaseFragment extends BaseBindingFragment {
    private FragmentCapacitySupplyManageSalingBinding binding;
    protected CapacityCommodityManageAdapter adapter;

    /**
     * Declared before viewModel on purpose: field initializers run in textual order, so moving it
     * below would hand the view model a null callback.
     */
    private CapacitySupplyManageBaseFragmentCallBack callback = new CapacitySupplyManageBaseFragmentCallBack() {
        @Override
        public void showLoading(String msg) {
            LoadingDialog.show(getActivity(), msg);
        }

        @Override
        public void setRefreshing(boolean refreshing) {
            if (binding.crv != null)
                binding.crv.setRefreshing(refreshing);
        }

        @Override
        public void onLoadMore(List<CapacityCommodityManage.DataEntity> loadMoreList, boolean ok) {
            // A null or empty page tells the adapter there is no more data.
            if (loadMoreList == null || loadMoreList.size() == 0) {
                adapter.notifyDataChangedAfterLoadMore(false);
                return;
            }
            for (CapacityCommodityManage.DataEntity entity : loadMoreList) {
                // New rows take the current edit state from isLlBottomShow so they match the rows
                // already shown.
                entity.setIs_edit(viewModel.isLlBottomShow.get());
            }
            adapter.notifyDataChangedAfterLoadMore(loadMoreList);
        }

        @Override
        public void notifyDataChanged() {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        @Override
        public void dismissLoading() {
            LoadingDialog.dismiss();
        }

        @Override
        public void showToast(String msg) {
            CommonUtils.showToast(msg);
        }

        @Override
        public void showDeleteDialog(String msg) {
            showConfirmDialog(msg);
        }

        @Override
        public void setEdit(boolean isEdit) {
            adapter.setEdit(isEdit);
        }
    };

    protected CapacitySupplyManageBaseFragmentVM viewModel = new CapacitySupplyManageBaseFragmentVM(this, callback);
    @Override
    public BaseFragmentVM initViewModel() {
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_capacity_supply_manage_saling;
    }

    @Override
    protected void initView(View v) {
        TAG = CapacitySupplyManageBaseFragment.class.getSimpleName();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding = (FragmentCapacitySupplyManageSalingBinding) baseBinding;
        binding.setVm(viewModel);

        // Mode 1 labels the action off_shelves and any other mode labels it shelves; the adapter
        // receives the same mode.
        if (viewModel.getMode() == 1) {
            binding.tvDownOrUp.setText(getString(R.string.off_shelves));
        } else {
            binding.tvDownOrUp.setText(getString(R.string.shelves));
        }

        adapter = new CapacityCommodityManageAdapter(getActivity(),
                viewModel.getList(), viewModel.getMode());
        adapter.setViewModel(viewModel);
        binding.crv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.crv.setAdapter(adapter);
        binding.crv.setOnDataChangeListener(viewModel);

        // Runs after the adapter and listeners exist, because results reach the adapter through
        // the callback.
        viewModel.init();

    }

    /**
     * 显示确认对话框
     *
     * @param msg
     */
    private void showConfirmDialog(String msg) {
        final SimpleDialog dialog = new SimpleDialog(getActivity());
        dialog.setTitle(msg);
        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.delete();
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }


    /**
     * 设置编辑模式
     *
     * @param isEdit
     */
    public void setEditMode(boolean isEdit) {
        if (isEdit) {
            viewModel.isLlBottomShow.set(true);
        } else {
            // Leaving edit mode also clears select-all before hiding the bottom bar, then the
            // adapter redraws every row.
            viewModel.cbSelectAll.set(false);
            viewModel.isLlBottomShow.set(false);
        }
        adapter.setEdit(isEdit);
        adapter.notifyDataSetChanged();
    }

    public CapacitySupplyManageBaseFragmentVM getViewModel() {
        return viewModel;
    }


    @Override
    public void onDestroy() {
        // LoadingDialog is shown and dismissed through static calls, so it is closed here in case
        // a load is still showing when the fragment is destroyed.
        LoadingDialog.dismiss();
        super.onDestroy();
    }
}

/*
 * Paged list of received order offers, with an edit mode for selecting and deleting several at
 * once. initContent binds the view model, attaches an adapter that starts empty, shows an Edit
 * title button, wires the listeners and loads the first page. Pull-to-refresh and completed
 * deletes set viewModel.page back to 1 before reloading, while load-more calls getOrderOffer
 * without resetting it. The view model reports through onOrderOffersLoaded or onDataLoadFailed,
 * and deletion reads the checked ids from the adapter through getSelectedIds.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.ReceiveOrderPartAdapter;
import com.renvovik.outboundorder.callback.ReceiveOrderPartActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityReceiveOrderPartBinding;
import com.renvovik.outboundorder.viewmodel.ReceiveOrderPartActivityVM;

import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderActivity extends BaseNewLibTitleBindingActivity implements ReceiveOrderPartActivityCallback {

    private ReceiveOrderPartActivityVM viewModel;
    private ActivityReceiveOrderPartBinding binding;
    private ReceiveOrderPartAdapter adapter;
    private final String tag = ReceiveOrderActivity.class.getSimpleName();
    //适配器回调
    private ReceiveOrderPartAdapter.OrderOfferAdapterCallback adapterCallback = new ReceiveOrderPartAdapter.OrderOfferAdapterCallback() {
        @Override
        public void onDeleted() {
            viewModel.page = 1;
            viewModel.getOrderOffer();
        }

        @Override
        public void onAnySelectedChanged(boolean isSelected) {
            binding.btnButtomDelete.setEnabled(isSelected);
        }

        @Override
        public void onSelectAllChanged(boolean isSelectedAll) {
            binding.accbSelectAllEdit.setChecked(isSelectedAll);
        }
    };

    @Override
    public String setTitle() {
        return getString(R.string.receive_title);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityReceiveOrderPartBinding) baseBinding;
        binding.setVm(viewModel);
        // Starts with an empty list; later pages are appended to adapter.getData(), and
        // updateEmptyView reads that same list.
        adapter = new ReceiveOrderPartAdapter(new ArrayList<>(), this,adapterCallback);
        binding.crv.setAdapter(adapter);
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(getString(R.string.edit));
        bindListeners();
        viewModel.getOrderOffer();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ReceiveOrderPartActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_receive_order_part;
    }

    private void bindListeners() {
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.page = 1;
                viewModel.getOrderOffer();
            }

            @Override
            public void onLoadMore() {
                viewModel.getOrderOffer();
            }
        });

        //编辑
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The title button switches between edit mode and normal mode. Leaving edit mode
                // hides the bottom bar and clears every checkbox through selectAll(false);
                // notifyDataSetChanged redraws the rows for the new mode.
                if (adapter.isEditMode()) {
                    adapter.setEditMode(false);
                    adapter.notifyDataSetChanged();
                    tv_title_right.setText(getString(R.string.edit));
                    binding.rlBottomEdit.setVisibility(View.GONE);
                    adapter.selectAll(false);
                } else {
                    adapter.setEditMode(true);
                    adapter.notifyDataSetChanged();
                    tv_title_right.setText(getString(R.string.complete));
                    binding.rlBottomEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        //全选
        binding.accbSelectAllEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's checked state at click time is applied to every row.
                boolean ischecked=binding.accbSelectAllEdit.isChecked();
                JLog.d(tag,"ischecked:"+ischecked);
                adapter.selectAll(ischecked);
            }
        });

        //底部删除
        binding.btnButtomDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectedOffers();
            }
        });
    }

    /**
     * 删除选中的报价单
     */
    public void deleteSelectedOffers() {
        final SimpleDialog dialog = new SimpleDialog(ReceiveOrderActivity.this, "是否要删除");
        // Nothing is deleted until the right-hand button is pressed; the dialog is dismissed
        // first, then delOffer runs.
        dialog.setRightButton("确定", new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
                viewModel.delOffer();
            }
        });
        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    @Override
    public void onDataLoadFailed() {
        // Called after a failed load: it stops the refresh spinner, passes true to the adapter's
        // load-more handling and recomputes the empty view.
        binding.crv.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(true);
        updateEmptyView();
    }

    @Override
    public void onOrderOffersLoaded(List<OrderOffer.DataBean.Info> infos, boolean isTheLastPage,boolean isRefresh) {
        binding.crv.setRefreshing(false);
        // On a refresh the old rows are cleared before page 1 is appended, otherwise its rows
        // would appear twice.
        if(isRefresh){
            adapter.getData().clear();
        }
        adapter.notifyDataChangedAfterLoadMore(infos);
        updateEmptyView();
    }

    @Override
    public List<String> getSelectedIds() {
        return adapter.getCheckedIds();
    }

    private void updateEmptyView() {
        // Runs after both success and failure, so the no-data text shows whenever the adapter
        // holds zero rows.
        if (adapter.getData().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}

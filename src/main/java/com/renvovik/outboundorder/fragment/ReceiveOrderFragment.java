/*
 * Shows a pull-to-refresh list of inquiry orders that loads pages of ten through the view model.
 * The view model reports back through onOrderListLoaded, finishLoading and removeOrder. The
 * "isHot" argument sets the title and skips the status-bar spacer. The filter button opens
 * MaterialSelectActivity with the current materials. onMaterialResult stores the picked materials
 * and reloads page 1 filtered by their Gson JSON.
 */
package com.renvovik.outboundorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.google.gson.Gson;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibTitleBindingFragment;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MaterialSelectActivity;
import com.renvovik.outboundorder.adapter.MainFragmentCrvAdapter;
import com.renvovik.outboundorder.callback.ReceiveOrderCallback;
import com.renvovik.outboundorder.databinding.FragmentReceiveOrderBinding;
import com.renvovik.outboundorder.viewmodel.ReceiveOrderFragmentVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderFragment extends BaseNewLibTitleBindingFragment implements ReceiveOrderCallback {
    private final String tag = ReceiveOrderFragment.class.getSimpleName();
    private FragmentReceiveOrderBinding binding;
    private ReceiveOrderFragmentVM viewModel;
    private MainFragmentCrvAdapter adapter;

    @Override
    public BaseVM initViewModel() {
        viewModel = new ReceiveOrderFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_receive_order;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public String setTitle() {
        return getString(R.string.received_list);
    }

    @Override
    public void initContentView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before anything else here, since the title, the spacer and the navigation all
            // branch on it.
            viewModel.isHot = bundle.getBoolean("isHot");
        }
        binding = (FragmentReceiveOrderBinding) baseBinding;
        // The adapter starts empty. Hiding an order passes its id and list position to the view
        // model, which later calls removeOrder.
        adapter = new MainFragmentCrvAdapter(new ArrayList<InquiryOrder.DataBean>(),
                new MainFragmentCrvAdapter.MainFragmentCrvAdapterListener() {
                    @Override
                    public void onHideOrder(String order_id, int position) {
                        viewModel.hideOrder(order_id, position);
                    }
                });
        binding.crvOrder.setAdapter(adapter);
        binding.crvOrder.setRefreshing(true);//正在加载
        // The first load sends null materials, while refresh and load-more send Gson JSON of
        // paramsMaterials.
        viewModel.getOrderList(null, "1");
        setupRefreshListener();
        initFilterButton();
        if (!viewModel.isHot) {
            adjustStatusBarMargin();
        } else {
            setTitle("热门订单");
        }
    }

    /**
     * 设置statusbar高度的MarginTop
     */
    private void adjustStatusBarMargin() {
        int statusBarHeight = WindowUtil.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams params = binding.vMarginTop.getLayoutParams();
        params.height = statusBarHeight;
        binding.vMarginTop.setLayoutParams(params);
    }

    /**
     * 初始化筛选按钮
     */
    private void initFilterButton() {
        if (!viewModel.isHot) {
            // Navigation is hidden only on the non-hot screen.
            setNavigationVisibale(false);
        }
        TextView tvTitleRight = (TextView) binding.getRoot().findViewById(R.id.tv_title_right);
        tvTitleRight.setText(getString(R.string.filter));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) viewModel.paramsMaterials);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), MaterialSelectActivity.class);
                // Started from the activity, so the result goes to the activity's onActivityResult
                // under request code 10.
                getActivity().startActivityForResult(intent, 10);
            }
        });
    }

    /**
     * 设置列表刷新监听
     */
    private void setupRefreshListener() {
        binding.crvOrder.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1 with the current filter.
                String materials = new Gson().toJson(viewModel.paramsMaterials);
                viewModel.getOrderList(materials, "1");
            }

            @Override
            public void onLoadMore() {
                String materials = new Gson().toJson(viewModel.paramsMaterials);
                // Pages are 10 orders long. With 23 orders shown, 23 / 10 + 1 asks for page 3.
                int page = adapter.getData().size() / 10 + 1;
                viewModel.getOrderList(materials, String.valueOf(page));
            }
        });
    }

    @Override
    public void finishLoading() {
        // Ends both the refresh spinner and the load-more state, then recomputes the empty view.
        binding.crvOrder.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(true);
        updateEmptyView();
    }

    @Override
    public void onOrderListLoaded(List<InquiryOrder.DataBean> data, boolean enableLoadMore, boolean isRefresh) {
        // A refresh replaces the list. For load-more with 23 orders shown, 23 % 10 = 3, so the
        // first three items of the page are skipped, and Math.min keeps that start within a short
        // page.
        if (isRefresh) {
            adapter.refreshData(data);
            binding.crvOrder.setRefreshing(false);//更新为正常状态
            binding.crvOrder.setLoadMoreEnable(enableLoadMore);
        } else {
            // A hidden order leaves the server's list, so this page starts with orders already
            // shown (as many as the shown count passes a full page); only the rest are added.
            adapter.notifyDataChangedAfterLoadMore(data.subList(Math.min(adapter.getData().size() % 10, data.size()), data.size()), enableLoadMore);
        }
        updateEmptyView();
    }

    @Override
    public void removeOrder(int position) {
        // Removes the hidden order at the position given to onHideOrder.
        adapter.remove(position);
    }

    /**
     * 更新EmptyView
     */
    private void updateEmptyView() {
        // The "no data" text shows only when the adapter holds zero orders.
        if (adapter.getData().size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    public void onMaterialResult(Intent data) {
        if (data.getExtras() != null) {
            // The picked materials replace the filter, and the list reloads from page 1.
            viewModel.paramsMaterials = (List) data.getExtras().getSerializable("data");
            String materials = new Gson().toJson(viewModel.paramsMaterials);
            viewModel.getOrderList(materials, "1");
        }
    }
}

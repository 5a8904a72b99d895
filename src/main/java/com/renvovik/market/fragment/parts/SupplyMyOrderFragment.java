/*
 * Shows the seller's part orders for one status in a refreshable, load-more list backed by
 * SupplyMyOrderFragmentVM, which reports back through the SupplyMyOrderFragmentCallBack methods
 * here. The tab-selection flag is kept in the fragment and pushed to the view model both when it
 * is created and on every setCurrent call, so the order of those two calls does not matter. A
 * pickup request from a row shows a loading dialog and asks the view model for logistics, and the
 * reply is shown in a centred popup. Load-more is skipped while isFlag() reports a request in
 * progress.
 */
package com.renvovik.market.fragment.parts;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.SupplyMyOrderAdapter;
import com.renvovik.market.business.callback.parts.SupplyMyOrderFragmentCallBack;
import com.renvovik.market.business.viewmodel.parts.SupplyMyOrderFragmentVM;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.FragmentSupplyMyOrderBinding;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;
import com.renvovik.publiclib.fragment.RecycleViewFragment;

import java.util.List;
import java.util.Map;

/**
 * 配件供货订单（卖家）：一个订单状态的列表
 */
public class SupplyMyOrderFragment extends RecycleViewFragment implements SupplyMyOrderFragmentCallBack {
    private FragmentSupplyMyOrderBinding binding;
    private SupplyMyOrderFragmentVM orderViewModel;
    private SupplyMyOrderAdapter orderAdapter;
    /**
     * 是否为当前显示的tab
     */
    private boolean isCurrent = false;

    @Override
    public BaseFragmentVM initViewModel() {
        // The fragment is passed as both constructor arguments.
        orderViewModel = new SupplyMyOrderFragmentVM(this, this);
        // Copies any value set through setCurrent before the view model existed.
        orderViewModel.setIsCurrent(isCurrent);
        return orderViewModel;
    }

    @Override
    public RecycleViewFragmentVM createViewModel() {
        return orderViewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_supply_my_order;
    }

    @Override
    protected CustomerRecyclerView getRecyclerView() {
        return binding.crv;
    }

    @Override
    protected TextView getEmptyView() {
        return binding.tvNoData;
    }

    @Override
    protected void initView(View view) {
        // TAG is assigned when the view is initialised rather than declared as a constant.
        TAG = SupplyMyOrderFragment.class.getSimpleName();
        binding = (FragmentSupplyMyOrderBinding) baseBinding;
        // Called before the adapter takes orderViewModel.getList().
        orderViewModel.initBundle();
        // Only submitPickup is overridden, so it can show a wait dialog and ask the view model for
        // logistics with the row's parameters.
        orderAdapter = new SupplyMyOrderAdapter(getActivity(), orderViewModel.getList()) {
            @Override
            public void submitPickup(Map<String, Object> params) {
                LoadingDialog.show(getActivity(), R.string.wait);
                orderViewModel.getLogistic(params);
            }
        };
        binding.crv.setAdapter(orderAdapter);
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the view model's data before fetching, while load-more appends.
                orderViewModel.clearData();
                orderViewModel.doGet();
            }

            @Override
            public void onLoadMore() {
                // 正在请求时不重复加载
                if (!orderViewModel.isFlag()) {
                    orderViewModel.doGet();
                }
            }
        });
    }

    /**
     * Can be called before or after initViewModel: the flag is stored here and forwarded only once
     * the view model exists.
     */
    public void setCurrent(boolean current) {
        isCurrent = current;
        if (orderViewModel != null) {
            orderViewModel.setIsCurrent(current);
        }
    }

    @Override
    public void showListRefreshComplete() {
        showEmptyView();
    }

    @Override
    public void showListEmpty() {
        hideEmptyView();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.crv.setRefreshing(refreshing);
    }

    @Override
    public void showOrders(List<PartOrderListBean.DataBean> orders, boolean hasMore) {
        // A null list passes only hasMore to the adapter, so no rows are added.
        if (orders != null) {
            orderAdapter.notifyDataChangedAfterLoadMore(orders, hasMore);
        } else {
            orderAdapter.notifyDataChangedAfterLoadMore(hasMore);
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        // Position -1 means the whole list is redrawn. Any other value redraws that one row.
        if (position == -1) {
            orderAdapter.notifyDataSetChanged();
        } else {
            orderAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showLogistic(LogisticsStatusDetail detail) {
        // 自提信息弹框
        AlertDialogPickupInfoBinding pickupBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.alert_dialog_pickup_info, null, false);
        // Focusable, full-width popup whose height wraps its content.
        final PopupWindow popup = new PopupWindow(pickupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background drawable allows the popup to be dismissed by outside touches and Back on
        // older Android versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        pickupBinding.setData(detail);
        pickupBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Centred over the fragment root and closed by its confirm button.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}

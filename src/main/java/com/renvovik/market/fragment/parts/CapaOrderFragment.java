/*
 * Shows one order-status page of part purchase orders in a refreshable, load-more list, and hands
 * loading and every row action to CapaOrderFragmentVM, which answers through the
 * CapaOrderFragmentCallBack methods implemented here. The adapter sends payment actions to
 * getLLPayInit and pickup requests to getLogistic, and the logistics reply comes back in
 * showLogistic as a popup. To confirm receipt, onWaitReceipt either shows the safe-password view
 * or opens the settings screen. The entered password goes to checkSafePassword, and
 * setPasswordChecked either confirms receipt for the adapter's waiting row or shows an error
 * toast. initChildViews dereferences viewModel, so initViewModel must have run before it.
 */
package com.renvovik.market.fragment.parts;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.adapter.parts.NeedOrderAdapter;
import com.renvovik.market.business.callback.parts.CapaOrderFragmentCallBack;
import com.renvovik.market.business.viewmodel.parts.CapaOrderFragmentVM;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.FragmentMyOrderThreeBinding;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.viewmodel.common.NewRecycleViewFragmentVM;
import com.renvovik.publiclib.fragment.NewRecycleViewFragment;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.List;
import java.util.Map;

/**
 * 配件采购订单：一个订单状态的列表
 */
public class CapaOrderFragment extends NewRecycleViewFragment implements CapaOrderFragmentCallBack {
    /**
     * Computed once and returned by getTAG.
     */
    private final String simpleName = CapaOrderFragment.class.getSimpleName();
    private FragmentMyOrderThreeBinding binding;
    private CapaOrderFragmentVM viewModel;
    private NeedOrderAdapter orderAdapter;

    @Override
    public BaseVM initViewModel() {
        // Passes this fragment as the callback and keeps a typed reference alongside the BaseVM
        // that is returned.
        viewModel = new CapaOrderFragmentVM(this);
        return viewModel;
    }

    /**
     * Creates the view model lazily: initViewModel sets viewModel itself, and its return value is
     * also stored in baseVM.
     */
    public CapaOrderFragmentVM getViewModel() {
        if (viewModel == null) {
            baseVM = initViewModel();
        }
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_order_three;
    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    protected CustomerRecyclerView getRecyclerView() {
        return binding.crv;
    }

    @Override
    protected TextView getEmptyView() {
        return binding.tvNoData;
    }

    /**
     * Returns the same instance that initViewModel created, so it is null if initViewModel has not
     * run yet.
     */
    @Override
    public NewRecycleViewFragmentVM createViewModel() {
        return viewModel;
    }

    @Override
    protected void initChildViews(View view) {
        // Until this assignment runs, getRecyclerView and getEmptyView have no binding to read
        // from.
        binding = (FragmentMyOrderThreeBinding) baseBinding;
        binding.setVm(viewModel);
        // Called before the adapter is built, because the adapter takes viewModel.getList() and
        // viewModel.getStatus().
        viewModel.initBundle();
        // The adapter callbacks are overridden here so row actions reach the view model:
        // onOrderAction passes type, position and item to getLLPayInit unchanged.
        orderAdapter = new NeedOrderAdapter(getActivity(), viewModel.getList(), viewModel.getStatus(), this) {
            @Override
            public void onOrderAction(int type, int position, PartOrderListBean.DataBean item) {
                viewModel.getLLPayInit(type, position, item);
            }

            @Override
            public void requestPickupInfo(Map<String, Object> items) {
                // The loading dialog is shown before the pickup request, whose result is delivered
                // to showLogistic.
                showLoaddingDialog();
                viewModel.getLogistic(items);
            }
        };
        binding.crv.setAdapter(orderAdapter);
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the view model's data before fetching again, while load-more
                // only fetches, so its results are appended.
                viewModel.clearData();
                viewModel.doGet();
            }

            @Override
            public void onLoadMore() {
                viewModel.doGet();
            }
        });
        binding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                // The password view is hidden only through the isSpvShow flag, which the layout
                // receives through setVm.
                viewModel.isSpvShow.set(false);
            }

            @Override
            public void onForgetListener(View v) {
                // Opens the safe-code settings screen and hides the password view.
                startActivity(new Intent(getActivity(), SafeCodeSettingActivity.class));
                viewModel.isSpvShow.set(false);
            }

            @Override
            public void onCheckPasswordListener(String password) {
                // The check result comes back asynchronously in setPasswordChecked.
                viewModel.checkSafePassword(password);
            }
        });
    }

    /**
     * 到店付款确认
     */
    public void payInShop(final int position, String orderId) {
        // Confirming calls selectPtop with the row position, and the cancel listener is empty.
        SimpleDialog dialog = new SimpleDialog(getActivity());
        dialog.setTitle(getString(R.string.sure_pay_shop));
        dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.selectPtop(position);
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
     * 取消订单确认框
     */
    public SimpleDialog createCancelOrderDialog(final String orderId, final int position) {
        // Builds the dialog without showing it, so the caller must call show(). Confirming cancels
        // the given order and passes its row position.
        SimpleDialog dialog = new SimpleDialog(getActivity());
        dialog.setTitle(getString(R.string.confirm_to_cancel_order));
        dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                viewModel.cancelOrder(orderId, position);
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        return dialog;
    }

    /**
     * 收货：已设置安全码时输入安全码，否则去设置
     */
    public void onWaitReceipt() {
        // Reads the stored "safe_password" flag, which defaults to false, so with nothing stored
        // the user is sent to set up a safe code instead of entering one.
        if (PreferenceUtil.getBoolean("safe_password", false)) {
            viewModel.isSpvShow.set(true);
        } else {
            startActivity(new Intent(getActivity(), SafeCodeSettingActivity.class));
        }
    }

    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    @Override
    public boolean needRefresh() {
        // Returns true while the fragment is not marked as visible to the user.
        return !getUserVisibleHint();
    }

    @Override
    public void notifyDataChanged() {
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        // Redraws a single row instead of the whole list.
        orderAdapter.notifyItemChanged(position);
    }

    @Override
    public void setLoading(boolean loading) {
        // Drives the list's refresh indicator from the view model's loading state.
        binding.crv.setRefreshing(loading);
    }

    @Override
    public void setPasswordChecked(boolean checked) {
        if (checked) {
            viewModel.isSpvShow.set(false);
            // Receipt is confirmed for the row the adapter recorded as waiting, because the
            // password view itself carries no position.
            viewModel.receipt(orderAdapter.getWaitReceiptPosition());
        } else {
            showToast(getString(R.string.safe_password_error));
        }
    }

    @Override
    public void showList(List<PartOrderListBean.DataBean> list, boolean hasMore) {
        // A null list calls notifyDataChangedAfterLoadMore(false) with no rows, which ends
        // load-more for this page.
        if (list != null) {
            orderAdapter.notifyDataChangedAfterLoadMore(list, hasMore);
        } else {
            orderAdapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void showLogistic(LogisticsStatusDetail detail) {
        // 自提信息弹框
        AlertDialogPickupInfoBinding pickupBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.alert_dialog_pickup_info, null, false);
        // The final true makes the popup focusable, and it spans the full width with height
        // wrapping its content.
        final PopupWindow popup = new PopupWindow(pickupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background drawable lets a PopupWindow be dismissed by outside touches and
        // Back on older Android versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        pickupBinding.setData(detail);
        pickupBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        // Centred over the fragment's own root view, and closed only by the confirm button or the
        // dismissal above.
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }
}

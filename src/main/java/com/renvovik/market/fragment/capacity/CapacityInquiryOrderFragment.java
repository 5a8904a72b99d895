/*
 * Shows the buyer's capacity order list and connects each row's actions to
 * CapacityInquiryOrderFragmentVM, which calls back through
 * CapacityInquiryOrderFragmentViewCallBack. initViewModel creates the view model and
 * initChildViews then wires the binding, an adapter whose overrides forward row actions to the
 * view model, and the safe-password view. Confirming receipt of goods stores the row position in
 * the view model, asks for the safe password, and only calls receipt once onCheckSafePassword
 * reports success. A logistics request from a row returns through showLogistics and is shown in a
 * centred popup that dims the screen until it is closed.
 */
package com.renvovik.market.fragment.capacity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.CapacityInquiryOrderFragmentAdapter;
import com.renvovik.market.business.callback.capacity.CapacityInquiryOrderFragmentViewCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacityInquiryOrderFragmentVM;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.FragmentMyOrderCapacityBuyerBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.lru.ForgetPasswordActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.viewmodel.common.NewRecycleViewFragmentVM;
import com.renvovik.publiclib.fragment.NewRecycleViewFragment;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.List;
import java.util.Map;

/***
 * 描    述：买家订单列表
 */
public class CapacityInquiryOrderFragment extends NewRecycleViewFragment implements CapacityInquiryOrderFragmentViewCallBack {


    public CapacityInquiryOrderFragment() {
    }

    /**
     * Null until initChildViews runs, so the view getters and callbacks that use it need that to
     * have happened.
     */
    private FragmentMyOrderCapacityBuyerBinding binding;
    private CapacityInquiryOrderFragmentVM inquiryViewModel;
    private CapacityInquiryOrderFragmentAdapter inquiryAdapter;
    private final String simpleName = CapacityInquiryOrderFragment.class.getSimpleName();

    /**
     * Copied into the view model only once, in initViewModel; isCurrent also reads it.
     */
    public boolean current = false;

    @Override
    public BaseVM initViewModel() {
        // Must run before initChildViews, which dereferences inquiryViewModel; createViewModel
        // returns this same instance, so both base-class hooks share one view model.
        inquiryViewModel = new CapacityInquiryOrderFragmentVM(this);
        inquiryViewModel.setIsCurrent(current);
        return inquiryViewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_order_capacity_buyer;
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

    @Override
    public NewRecycleViewFragmentVM createViewModel() {
        return inquiryViewModel;
    }

    @Override
    protected void initChildViews(View v) {


        // The cast holds only while setLayout returns fragment_my_order_capacity_buyer.
        binding = (FragmentMyOrderCapacityBuyerBinding) baseBinding;
        binding.setVm(inquiryViewModel);

        // initBundle runs before the adapter is built, and the adapter receives the view model's
        // list and status as they stand at that point.
        inquiryViewModel.initBundle();

        binding.crv.setLayoutManager(new LinearLayoutManager(activity));
        inquiryAdapter = new CapacityInquiryOrderFragmentAdapter(getActivity(), inquiryViewModel.getList(), inquiryViewModel.getStatus(),this) {
            @Override
            public void sendOrderRequest(Map<String, Object> map) {
                // The view model performs the logistics request; its result arrives in
                // showLogistics.
                inquiryViewModel.getLogistic(map);
            }

            @Override
            public void onPayInShop(final int position, final String shopId) {
                // Only the positive button calls selectPtop; the cancel listener does nothing.
                final SimpleDialog dialog = new SimpleDialog(activity);
                dialog.setTitle(getString(R.string.sure_pay_shop));
                dialog.setRightButton(R.string.positive, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        inquiryViewModel.selectPtop(position, shopId);
                    }
                });
                dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                    }
                });
                dialog.show();

            }

            @Override
            public void onReceiveGoods(int position) {
                toReceiveGoods(position);
            }

            @Override
            public void onOrderAction(int status, int action, SupplyOrderItem.DataEntity entity) {
                inquiryViewModel.getLLPayInit(status, action, entity);
            }


        };
        binding.crv.setAdapter(inquiryAdapter);
        binding.tvNoData.setText("您还没有相关订单");
        setupListeners();
    }

    /**
     * 设置Listener
     */
    private void setupListeners() {
        binding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                inquiryViewModel.isSpvShow.set(false);
            }

            @Override
            public void onForgetListener(View v) {
                // Leaving to set the safe password also hides the password view, so it is not left
                // open on return.
                startActivity(new Intent(activity,
                        SafeCodeSettingActivity.class));
                inquiryViewModel.isSpvShow.set(false);
            }

            @Override
            public void onCheckPasswordListener(String password) {
                // The result comes back through onCheckSafePassword.
                inquiryViewModel.checkSafePassword(password);
            }
        });

        // The view model receives the list's refresh and load-more events.
        binding.crv.setOnDataChangeListener(inquiryViewModel);
    }

    public void toReceiveGoods(int receive_position) {


        // The position is stored before verification because onCheckSafePassword later reads it to
        // call receipt.
        inquiryViewModel.receive_position = receive_position;
        // With the safe_password preference false or missing, no password prompt is shown and the
        // user is sent to ForgetPasswordActivity; nothing is receipted.
        if (PreferenceUtil.getBoolean("safe_password", false)) {


            inquiryViewModel.isSpvShow.set(true);
            JLog.d("toReceiveGoods ture", "" + PreferenceUtil.getBoolean("safe_password", false));

        } else {
            startActivity(new Intent(activity,
                    ForgetPasswordActivity.class));
            JLog.d("toReceiveGoods false", "" + PreferenceUtil.getBoolean("safe_password", false));
        }
    }

    public void showSafePasswordError() {


        final SimpleDialog dialog = new SimpleDialog(activity);

        dialog.setTitle(R.string.safe_password_error);
        // Retrying just closes this dialog; the password view stays visible for another attempt.
        dialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                dialog.dismiss();
            }
        });
        // Going to the safe-code settings also hides the password view.
        dialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                startActivity(new Intent(activity,
                        SafeCodeSettingActivity.class));
                inquiryViewModel.isSpvShow.set(false);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public void refreshItem(int i) {
        inquiryAdapter.notifyItemChanged(i);

    }

    @Override
    public void refreshList() {
        inquiryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void showLoadMoreComplete() {

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.crv.setRefreshing(refreshing);
    }

    @Override
    public void showLogistics(LogisticsStatusDetail data) {

        showPickupInfo(data);
    }

    @Override
    public void onCheckSafePassword(boolean ok) {

        // Success hides the password view and receipts the row stored by toReceiveGoods; failure
        // offers retry or reset.
        if (ok) {
            inquiryViewModel.isSpvShow.set(false);
            inquiryViewModel.receipt(inquiryViewModel.receive_position);
        } else {
            showSafePasswordError();
        }
    }

    @Override
    public void onLoadMoreEnd(boolean ok) {
        // The ok argument is ignored, and false is always passed to mark load-more as finished.
        inquiryAdapter.notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public int getSearchVisibility() {
        // Expects the host activity's layout to contain ll_search; findViewById returns null
        // otherwise.
        return getActivity().findViewById(R.id.ll_search).getVisibility();
    }

    @Override
    public void onLoadMore(boolean ok, List<SupplyOrderItem.DataEntity> loadMoreList) {
        inquiryAdapter.notifyDataChangedAfterLoadMore(loadMoreList);

    }

    /**
     * 显示物流信息弹窗
     *
     * @param data
     */
    private void showPickupInfo(LogisticsStatusDetail data) {
            /*初始化View*/
            AlertDialogPickupInfoBinding aBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.alert_dialog_pickup_info, null, false);
            // The width is the screen width passed through pxTodp, reduced by 130 in those units,
            // then turned back into pixels by dpToPx. The final true makes the popup focusable.
            final PopupWindow popupWindow = new PopupWindow(aBinding.getRoot(), DensityUtil.dpToPx(activity,
                    DensityUtil.pxTodp(getActivity(), DensityUtil.getScreenWidth(getActivity())) - 130), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(aBinding.getRoot());
            popupWindow.setFocusable(true);
            // A non-null background lets a PopupWindow close on outside touches and back presses,
            // which then runs the dismiss listener that restores the screen alpha.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            aBinding.setData(data);


            //监听popwindow对话框是否消失
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //恢复背景透明度
                    CommonUtils.setBackgroundAlpha(getActivity(), 1f);
                }
            });

            //设置半透明
            CommonUtils.setBackgroundAlpha(getActivity(), 0.5f);

            //确定，关闭弹窗
            aBinding.tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                }
            });


            // Centred on this fragment's root; the dimming set above stays until the popup is
            // dismissed.
            popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);


        }


    /**
     * Same as setCurrent, plus logging. Neither updates inquiryViewModel.
     */
    public void setCurrentAndLog(boolean iscurrent) {
        current = iscurrent;
        JLog.d(simpleName, "CapacitySupplyOrderFragment iscurrent=" +current);
    }

    @Override
    public boolean isCurrent() {

        return current;
    }

    public void setCurrent(boolean iscurrent) {
        current = iscurrent;
    }
}

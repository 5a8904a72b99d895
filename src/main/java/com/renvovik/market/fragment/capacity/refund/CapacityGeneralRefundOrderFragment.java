/*
 * Shows the general refund list for a capacity order, and on the supplier side gates each return
 * confirmation behind a safe password. setupView builds the identity-specific adapter and then
 * initListeners wires the list, the password view and, for suppliers only, the row callback. A row
 * tap stores its position and either shows the password view or opens the safe-code settings. The
 * entered password goes to the view model, and its verdict comes back through
 * onSafePasswordChecked, which confirms the return at the stored position or shows the error
 * dialog.
 */
package com.renvovik.market.fragment.capacity.refund;

import android.content.Intent;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;
import com.renvovik.market.adapter.capacity.refund.CapacityNeedRefundOrderAdapter;
import com.renvovik.market.adapter.capacity.refund.CapacitySupplyRefundOrderAdapter;
import com.renvovik.market.business.callback.capacity.refund.CapacityGeneralRefundOrderFragmentCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityGeneralRefundOrderFragmentVM;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;
import com.renvovik.publiclib.view.SafePasswordView;

import java.util.List;

public class CapacityGeneralRefundOrderFragment extends CapacityBaseRefundOrderFragment {

    private static final String tagName = CapacityGeneralRefundOrderFragment.class.getSimpleName();
    /**
     * 一般退货
     **/
    private CapacityGeneralRefundOrderFragmentVM generalViewModel;

    @Override
    public BaseFragmentVM initViewModel() {
        super.initViewModel();
        // Builds the base view model first, because generalViewCallBack forwards the common events to
        // the base viewCallBack.
        generalViewModel = new CapacityGeneralRefundOrderFragmentVM(this, generalViewCallBack);
        return generalViewModel;
    }

    @Override
    public void setupView(View view) {
        // Runs before the adapter is created, because the adapter takes getList() and the branch
        // reads getIdentity().
        generalViewModel.initData();
        // Identities "buyer" and "capacity_buyer" get the buyer-side adapter, others the
        // supplier-side one; false marks the list as general rather than forced.
        if (generalViewModel.getIdentity().equals("buyer") || generalViewModel.getIdentity().equals("capacity_buyer")) {
            adapter = new CapacityNeedRefundOrderAdapter(getActivity(), generalViewModel.getList(), false);
        } else {
            adapter = new CapacitySupplyRefundOrderAdapter(getActivity(), generalViewModel.getList(), false);
        }
        refundBinding.crv.setAdapter(adapter);
        // Sets the empty-list text for this list; the forced list sets its own.
        refundBinding.tvNoData.setText(getString(R.string.no_refund_order));
        initListeners();
    }

    private void initListeners() {
        // The general-refund view model gets the list's refresh and load-more events.
        refundBinding.crv.setOnDataChangeListener(generalViewModel);
        refundBinding.spv.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View view) {
                // Closing only hides the password view; current_position keeps its last value.
                refundBinding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View view) {
                // Opens safe-code settings and hides the password view, so it is not left open on
                // return.
                startActivity(new Intent(activity, SafeCodeSettingActivity.class));
                refundBinding.spv.setVisibility(View.GONE);
            }

            @Override
            public void onCheckPasswordListener(String psw) {
                // The result comes back through onSafePasswordChecked on generalViewCallBack.
                generalViewModel.checkSafePassword(psw);
            }
        });

        // Buyer identities stop here, because the cast below only holds for the supplier-side
        // adapter built in setupView.
        if (generalViewModel.getIdentity().equals("buyer") || generalViewModel.getIdentity().equals("capacity_buyer")) {
            return;
        }

        ((CapacitySupplyRefundOrderAdapter) adapter).setOnMethodCallback(new CapacitySupplyRefundOrderAdapter.OnMethodCallback() {
            @Override
            public void onCallback(int position) {
                // Kept in the inherited current_position field so that onSafePasswordChecked knows
                // which row to confirm once the password is verified.
                current_position = position;
                // The safe_password preference counts as false when missing, in which case the
                // user is sent to set a password first.
                if (preferences.getBoolean("safe_password", false)) {
                    // 激活密码输入框
                    refundBinding.spv.setVisibility(View.VISIBLE);
                } else {
                    // 设置新密码
                    startActivity(new Intent(activity, SafeCodeSettingActivity.class));
                }
            }
        });
    }

    @Override
    public RecycleViewFragmentVM createViewModel() {
        // Returns the general view model, not the base one that initViewModel built first.
        return generalViewModel;
    }

    private CapacityGeneralRefundOrderFragmentCallBack generalViewCallBack = new
            CapacityGeneralRefundOrderFragmentCallBack() {

                @Override
                public void showGeneralRefundOrders(List<CapacityRefundOrder.DataBean> list, boolean notEmpty) {
                    // Hands the newly loaded orders to the adapter; notEmpty is not used.
                    adapter.notifyDataChangedAfterLoadMore(list);
                }

                @Override
                public void showGeneralRefundEmpty() {
                    // Only stops the refresh indicator; the empty text is not touched here.
                    refundBinding.crv.setRefreshing(false);
                }

                @Override
                public void onSafePasswordChecked(boolean isValid) {
                    if (isValid) {
                        // Confirms the return for the row stored by the last row tap.
                        generalViewModel.confirmReturnGoods(current_position);
                    } else {
                        // 验证失败
                        showPasswordErrorDialog();
                    }
                }

                @Override
                public void setSafePasswordVisible(boolean visible) {
                    // Shows the password input when visible is true and hides it otherwise.
                    refundBinding.spv.setVisibility(visible ? View.VISIBLE : View.GONE);
                }

                @Override
                public void refreshList() {
                    // This and the three overrides below pass the common events on to the base
                    // class's viewCallBack.
                    viewCallBack.refreshList();
                }

                @Override
                public void refreshOrderItem(int position) {
                    viewCallBack.refreshOrderItem(position);
                }

                @Override
                public void showListRefreshComplete() {
                    viewCallBack.showListRefreshComplete();
                }

                @Override
                public void showListEmpty() {
                    viewCallBack.showListEmpty();
                }
            };

    /**
     * 密码错误弹窗
     */
    public void showPasswordErrorDialog() {
        // Final so that both button listeners can dismiss it.
        final SimpleDialog passwordErrorDialog = new SimpleDialog(activity);
        passwordErrorDialog.setTitle(R.string.safe_password_error);
        // Retry only closes the dialog, leaving the password view as it is for another attempt.
        passwordErrorDialog.setLeftButton(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                passwordErrorDialog.dismiss();
            }
        });
        passwordErrorDialog.setRightButton(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                startActivity(new Intent(activity, SafeCodeSettingActivity.class));
                // Hides the password view as well as the dialog, since the user is moving to the
                // settings screen.
                refundBinding.spv.setVisibility(View.GONE);
                passwordErrorDialog.dismiss();
            }
        });
        passwordErrorDialog.show();
    }

}

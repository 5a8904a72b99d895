/*
 * Loads the general refund order list page by page and, for supplier identities, runs a
 * confirm-return flow. A supplier row action records selectedPosition and either shows the safe
 * password view or, when the "safe_password" preference is false, opens
 * SafePasswordVerifyActivity. When the password view reports a match, confirmReturn sends the
 * request for that row; on status "1" it posts event 915, which comes back through onRxEvent into
 * updateItemStatus. A mismatch opens a dialog offering another try or a move to
 * SafePasswordVerifyActivity.
 */
package com.renvovik.trading.fragment.part.refund;

import android.content.Intent;
import android.view.View;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.adapter.part.refund.NeedRefundOrderAdapter;
import com.renvovik.trading.adapter.part.refund.SupplyRefundOrderAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.SafePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一般退货订单
 */

public class GeneralRefundOrderFragment extends BaseRefundOrderFragment {
    private static final String tag5 = GeneralRefundOrderFragment.class.getSimpleName();
    private SafePasswordView passwordView;
    /**
     * Stays -1 until a supplier row action sets it; the password callback hands whatever it holds
     * to confirmReturn.
     */
    private int selectedPosition = -1;

    @Override
    public void setupViews(View rootView) {
        RxBus.getInstance().register(RxEvent.REFUND, this);
        // The password view comes from the inflated layout and is shown only by the supplier row
        // action.
        passwordView = (SafePasswordView) rootView.findViewById(R.id.spv);
        if (identity.equals("buyer")) {
            adapter = new NeedRefundOrderAdapter(getActivity(), R.layout.item_refund_order, refundOrders, false);
        } else {
            adapter = new SupplyRefundOrderAdapter(getActivity(), R.layout.item_refund_order, refundOrders, false);
        }
        recyclerView.setAdapter(adapter);
        emptyView.setText(getString(R.string.no_refund_order));
        // Must run after the adapter is assigned above, because initListeners casts and configures
        // that adapter.
        initListeners();
    }

    private void initListeners() {
        recyclerView.setOnDataChangeListener(this);

        // 安全密码校验结果回调
        passwordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                confirmReturn(selectedPosition);
            }

            @Override
            public void onPasswordMismatch() {
                showPasswordErrorDialog();
            }
        });


        // 供应商身份时设置确认退货回调
        if (!identity.equals("buyer")) {
            ((SupplyRefundOrderAdapter) adapter).setOnMethodCallback(new SupplyRefundOrderAdapter.OnMethodCallback() {
                @Override
                public void onPositionAction(int position) {
                    selectedPosition = position;
                    // Without the "safe_password" flag the user is sent to
                    // SafePasswordVerifyActivity instead; selectedPosition has already been stored
                    // either way.
                    if (preferences.getBoolean("safe_password", false)) {   // 是否有安全密码
                        passwordView.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(activity, SafePasswordVerifyActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // loadData in this class never turns the spinner on, so it is switched on here before the
        // inherited refresh runs.
        recyclerView.setRefreshing(true);
        super.onRefresh();
    }

    @Override
    public void loadData() {
        JLog.d(tag5, "identify 2:" + identity);
        // Requests the page held in page for the current identity; the spinner is cleared in both
        // onError and handleResult.
        subscription.add(RxRequest.create(5)
                .getRefundOrderList(page, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleResult((RefundOrder) result);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        recyclerView.setRefreshing(false);
                        super.onError(cause);
                    }

                    public void handleResult(RefundOrder bean) {
                        recyclerView.setRefreshing(false);
                        // A null or empty page shows the empty view only on page 0; later pages
                        // keep the rows already shown, and false tells the adapter there is
                        // nothing more to load.
                        if (bean == null || bean.getData().size() == 0) {
                            if (page == 0) {
                                showEmptyView();
                            } else {
                                hideEmptyView();
                            }
                            adapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }
                        hideEmptyView();
                        // page advances only when rows arrive, so an empty reply leaves it at the
                        // same page for the next attempt.
                        page++;
                        adapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
        super.onDestroy();
    }

    @Override
    public void onRxEvent(RxEvent event, EventInfo mEventInfo) {
        updateItemStatus(event.getType(), mEventInfo.getIndex(),
                mEventInfo.getContent() == null ? null : (RefundOrder.Data) mEventInfo.getContent());
    }


    /**
     * 请求确认退货
     */
    public void confirmReturn(final int position) {
        // The loading dialog is dismissed in both handleConfirmResult and onError, so a finished
        // or failed request always closes it.
        LoadingDialog.show(activity, R.string.wait);
        // The row is taken when the request is built, so position must still point at the
        // intended row at this moment.
        final RefundOrder.Data order = refundOrders.get(position);
        // Only the row's id is sent; order and position are captured as finals so the callback
        // posts the same row it sent.
        subscription.add(RxRequest.create(4)
                .confirmReturnGoods(order.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object result) {
                        handleConfirmResult((Base) result);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                        LoadingDialog.dismiss();
                    }

                    public void handleConfirmResult(Base bean) {
                        LoadingDialog.dismiss();
                        if ("1".equals(bean.getStatus_code())) {
                            // On status "1", event 915 reaches updateItemStatus in every
                            // registered list; it carries the row, so only this list sets that
                            // row's status to "3". Any other code only shows the message.
                            RxBus.getInstance().post(915, new EventInfo(position, order));
                        }
                        // The server message is shown on success and on failure alike.
                        CommonUtils.showToast(activity, bean.getMessage());
                    }
                }));
    }

    public void showPasswordErrorDialog() {
        // The negative button only closes the dialog and leaves the password view visible for
        // another try; the positive button opens SafePasswordVerifyActivity and also hides the
        // password view.
        final SimpleDialog errorDialog = new SimpleDialog(activity);
        errorDialog.setTitleRes(R.string.safe_password_error);
        errorDialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                errorDialog.dismiss();
            }
        });
        errorDialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                Intent intent = new Intent(activity, SafePasswordVerifyActivity.class);
                startActivity(intent);
                passwordView.setVisibility(View.GONE);
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

}

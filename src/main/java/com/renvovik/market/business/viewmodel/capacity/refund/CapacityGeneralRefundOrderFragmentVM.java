/*
 * Drives a paged list of refund orders in a fragment and the actions taken on its rows. doGet asks
 * the service for the page held in the inherited page field, for the inherited identity, then
 * moves page on after each non-empty result and hands the rows to the callback. checkSafePassword
 * checks a pay password through PayService. confirmReturnGoods confirms the return of one listed
 * row and broadcasts event 915. Between initData and onDestroy the instance is registered for
 * RxEvent.REFUND, and onRxEvent passes each event's type, index and row on to refreshAdapter.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.support.v4.app.Fragment;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityGeneralRefundOrderFragmentCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityGeneralRefundOrderFragmentService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.business.service.pay.PayService;

public class CapacityGeneralRefundOrderFragmentVM extends CapacityBaseRefundOrderFragmentVM {

    private static final String TAG = CapacityGeneralRefundOrderFragmentVM.class.getSimpleName();

    /**
     * 当前position
     */
    private int current_position = -1;

    /**
     * 回调类
     */
    private CapacityGeneralRefundOrderFragmentCallBack callBack;

    /**
     * 服务类
     */
    private CapacityGeneralRefundOrderFragmentService service;

    /**
     * 服务类
     */
    private PayService payService;

    public CapacityGeneralRefundOrderFragmentVM(Fragment fragment, CapacityGeneralRefundOrderFragmentCallBack callBack) {
        super(fragment, callBack);
        this.callBack = callBack;
        service = new CapacityGeneralRefundOrderFragmentService(subscription);
        payService = new PayService(subscription);
    }

    @Override
    public void initData() {
        // super.initData runs first, then the instance registers for RxEvent.REFUND; the
        // unregister in onDestroy uses the same key and must stay matched with it.
        super.initData();

        /**
         * 注册RxBus
         */
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }

    @Override
    public void doGet() {
        JLog.i(TAG, "identify 2:"+identity);
        // Each call fetches the current page, and a non-empty result moves page on by one, so if
        // page 1 returns 10 rows the next call asks for page 2.
        service.getRefundOrders(page, identity, new ServiceCallback<CapacityRefundOrder>() {
            @Override
            public void onError(Throwable e) {
                callBack.showGeneralRefundEmpty();
            }

            @Override
            public void onNext(CapacityRefundOrder o) {
                callBack.showGeneralRefundEmpty();

                // An empty or missing result ends paging and leaves page unchanged. On page 1
                // there are no rows at all, so the data view is hidden. On a later page, say 3,
                // the rows of pages 1 and 2 stay shown. Either way the callback gets null with
                // false.
                if (o.getData() == null || o.getData().size() == 0) {
                    if (page == 1) {
                        toHideData();
                    }else {
                        toShowData();
                    }
                    callBack.showGeneralRefundOrders(null, false);
                    return;
                }
                toShowData();
                page++;
                callBack.showGeneralRefundOrders(o.getData(), true);
            }
        });
    }

    /**
     * 查询支付密码
     */
    public void checkSafePassword(String password) {
        payService.checkSafePassword(password, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePassword) {
                // Only status "1" reads the result; any other status toasts the server message and
                // reports no result. Errors toast their message.
                if ("1".equals(checkSafePassword.getStatus_code())) {
                    if ("1".equals(checkSafePassword.getData().getChecked())) {
                        callBack.onSafePasswordChecked(true);
                    }else {
                        callBack.onSafePasswordChecked(false);
                    }
                }else {
                    CommonUtils.showToast(checkSafePassword.getMessage());
                }
            }
        });
    }

    /**
     * 确认退货
     */
    public void confirmReturnGoods(final int position){
        // The dialog is opened with the inherited activity and dismissed on both error and
        // response.
        LoadingDialog.show(activity, R.string.wait);
        // The row is read before the request, so position must be a valid index of list at call
        // time, and the id sent belongs to that row even if the list changes while waiting.
        final CapacityRefundOrder.DataBean order = list.get(position);
        service.confirmReturnGoods(order.getId(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                // On any other status the server message is toasted and the password view is left
                // as it is.
                if ("1".equals(base.getStatus_code())) {
                    callBack.setSafePasswordVisible(false);
                    // The event carries the position and the row as they stood when the request
                    // began, so the forced list, which gets it too, can tell it is not its own row.
                    RxBus.getInstance().send(915, new EventInfo(position, order));
                }else {
                    com.renvovik.commonlib.util.CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    /**
     * RxEvent回调处理
     *
     * @param event
     * @param eventInfo
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        // When the event carries no content, null is passed as the row in place of a cast.
        refreshAdapter(event.getType(), eventInfo.getIndex(), eventInfo.getContent() == null ? null : (CapacityRefundOrder.DataBean) eventInfo.getContent());
    }

    @Override
    public void onDestroy() {
        /**
         * 解除RxBus注册
         */
        RxBus.getInstance().unregister(RxEvent.REFUND, this);

        // Unregistering comes before super.onDestroy and uses the same RxEvent.REFUND key as
        // initData.
        super.onDestroy();
    }
}

/*
 * Lists supplier-side capacity orders in a recycler view and turns each row's buttons into
 * actions. initView takes the binding, registers the fragment for ORDER bus events, lets the view
 * model read its bundle and then builds the adapter over the view model's list, so the adapter and
 * view model share one list. A row click either starts another activity, passing the row position
 * and order ids in a Bundle, or calls into the view model. The view model reports back through
 * viewCallBack, which refreshes the adapter, toggles the empty text or shows the pickup popup.
 * onDestroy undoes the bus registration made in initView.
 */
package com.renvovik.market.fragment.capacity;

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
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacityChangePriceActivity;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.market.adapter.capacity.CapacitySupplyOrderListAdapter;
import com.renvovik.market.business.callback.capacity.CapacitySupplyOrderFragmentViewCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyOrderFragmentVM;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.FragmentSupplyMyOrderBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.business.viewmodel.common.RecycleViewFragmentVM;
import com.renvovik.publiclib.fragment.RecycleViewFragment;

import java.util.List;

public class CapacitySupplyOrderFragment extends RecycleViewFragment {

    private FragmentSupplyMyOrderBinding orderBinding;
    private CapacitySupplyOrderFragmentVM orderViewModel;
    private CapacitySupplyOrderListAdapter orderAdapter;
    /**
     * Set by setCurrent and handed to the view model on every bus event, so the view model can
     * tell whether this fragment is the page on screen.
     */
    public boolean isCurrent = false;//判断哪一个Fragment处于当前页面


    @Override
    protected CustomerRecyclerView getRecyclerView() {
        // orderBinding is assigned in initView, so this and getEmptyView only return a view once
        // initView has run.
        return orderBinding.crv;
    }

    @Override
    protected TextView getEmptyView() {
        return orderBinding.tvNoData;
    }

    @Override
    public RecycleViewFragmentVM createViewModel() {
        // Returns the instance built in initViewModel, so it is null if called before
        // initViewModel.
        return orderViewModel;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        // viewCallBack is the anonymous callback declared below, through which the view model
        // drives the list and popups.
        orderViewModel = new CapacitySupplyOrderFragmentVM(this, viewCallBack);
        return orderViewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_supply_my_order;
    }

    @Override
    protected void initView(View view) {

        TAG = CapacitySupplyOrderFragment.class.getSimpleName();
        //绑定对象
        orderBinding = (FragmentSupplyMyOrderBinding) baseBinding;
        //注册订阅事件
        RxBus.getInstance().register(RxEvent.ORDER, this);
        // Runs before the adapter is built, because the adapter constructor reads getList() and
        // getStatus() from the view model.
        orderViewModel.initBundle();

        //创建适配器
        orderAdapter = new CapacitySupplyOrderListAdapter(getActivity(), orderViewModel.getList(), orderViewModel.getStatus(),
                this, new CapacitySupplyOrderListAdapter.OrderButtonClickListener() {

            // Each button callback gets the adapter position, which indexes the same list the view
            // model holds.
            @Override
            public void onInvoiceMessageClick(int position) {

                /*发票信息*/
                orderViewModel.showInvoiceFialog(position);

            }

            @Override
            public void onAdjustPriceClick(int position) {
                /*调整价格*/
                Intent intent = new Intent(getActivity(), CapacityChangePriceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                // DETAIL_ID carries the order id as a String, and POSITION lets the price screen
                // refer back to the row.
                bundle.putString("DETAIL_ID", orderViewModel.getList().get(position).getOrder_id() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onShipClick(int position) {
                /*发货*/
                Intent intent = new Intent(getActivity(), ShipActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DETAIL_ID", orderViewModel.getList().get(position).getOrder_id() + "");
                bundle.putString("ORDER_ID", orderViewModel.getList().get(position).getOrder_id());
                // Dispatching type "0" maps to "delivery"; any other value, null included, maps to
                // "pickup".
                bundle.putString("dispatching_type", "0".equals(orderViewModel.getList().get(position).getDispatching_type()) ? "delivery" : "pickup");
                bundle.putInt("POSITION", position);
                bundle.putString("source", "capacity");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }

            @Override
            public void onSeeLogisticsClick(int position) {
                /*查看物流*/
                if ("0".equals(orderViewModel.getList().get(position).getDispatching_type())) {
                    Intent intent = new Intent(getActivity(), LogisticStatusActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ORDER_ID", orderViewModel.getList().get(position).getId());
                    bundle.putString("type", "capacity");
                    bundle.putInt("mode", 0);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    orderViewModel.getZiTi(position);
                }

            }

            // position is final so the dialog's anonymous listener can capture it; payment is
            // confirmed only from the right button.
            @Override
            public void onConfirmPayedClick(final int position) {
                /*确认收款*/
                SimpleDialog dialog = new SimpleDialog(activity);
                dialog.setTitle(activity.getString(R.string.confirm_pay_tips));
                dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        orderViewModel.confirmPay(position);
                    }
                });
                // The cancel button is given an empty listener, so choosing it triggers no view
                // model call.
                dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                    }
                });
                dialog.show();
            }
        });
        // The view model is also the data-change listener, so refresh and load-more events from
        // the list go straight to it.
        orderBinding.crv.setAdapter(orderAdapter);
        orderBinding.crv.setOnDataChangeListener(orderViewModel);
    }


    @Override
    public void onDestroy() {
        // Paired with the register call in initView so the bus stops delivering ORDER events to a
        // destroyed fragment.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }

    private CapacitySupplyOrderFragmentViewCallBack viewCallBack = new
            CapacitySupplyOrderFragmentViewCallBack() {

                @Override
                public void showListRefreshComplete() {

                }

                @Override
                public void showListEmpty() {

                }

                @Override
                public void setRefreshing(boolean flag) {
                    // Lets the view model start or stop the list's refresh indicator.
                    orderBinding.crv.setRefreshing(flag);
                }

                @Override
                public void showOrders(boolean flag, List<SupplyOrderItem.DataEntity> mList) {
                    // Hands the newly loaded page to the adapter; flag is not used here.
                    orderAdapter.notifyDataChangedAfterLoadMore(mList);
                }

                @Override
                public void refreshList() {
                    orderAdapter.notifyDataSetChanged();
                }

                @Override
                public void showNoData(boolean flag) {
                    // true shows the no-data text and false removes it from layout with GONE.
                    if (flag) {
                        orderBinding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        orderBinding.tvNoData.setVisibility(View.GONE);
                    }


                }

                @Override
                public void refreshOrderItem(int position) {
                    // Redraws only the row whose order changed, leaving the rest of the list as it
                    // is.
                    orderAdapter.notifyItemChanged(position);
                }

                @Override
                public void showNoMoreData(boolean hasMore) {
                    // Always passes false to the adapter, whatever hasMore holds.
                    orderAdapter.notifyDataChangedAfterLoadMore(false);
                }

                @Override
                public void showPickupInfo(LogisticsStatusDetail data) {
                    //自提信息弹出框
                    final AlertDialogPickupInfoBinding dialogBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(activity), R.layout.alert_dialog_pickup_info,
                            null, false);
                    // Width is the screen width run through pxTodp, minus 130, then back through
                    // dpToPx; with standard conversions at density 3, a 1080 px screen gives 360,
                    // then 230, then 690 px. Height wraps content and the last argument makes the
                    // window focusable.
                    final PopupWindow popupWindow = new PopupWindow(dialogBinding.getRoot(),
                            DensityUtil.dpToPx(activity, DensityUtil.pxTodp(getActivity(),
                                    DensityUtil.getScreenWidth(getActivity())) - 130),
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setContentView(dialogBinding.getRoot());
                    popupWindow.setFocusable(true);
                    // A background drawable lets touches outside the popup and the back key
                    // dismiss it on platform versions that need one for that.
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());

                    // Binds the pickup details returned for the row into the popup layout.
                    dialogBinding.setData(data);

                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Runs however the popup closes, so the 0.5 dim set before showing is
                            // always lifted back to full opacity.
                            CommonUtils.setBackgroundAlpha(getActivity(), 1f);
                        }
                    });

                    /**设置背景透明度**/
                    CommonUtils.setBackgroundAlpha(getActivity(), 0.5f);
                    /**确定**/
                    dialogBinding.tvSure.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    // Shown centred over this fragment's root view.
                    popupWindow.showAtLocation(orderBinding.getRoot(), Gravity.CENTER, 0, 0);
                }
            };



    /**
     * Called from outside this class; the value only takes effect on the next bus event, via
     * onRxEvent.
     */
    public void setCurrent(boolean current) {
        isCurrent = current;
        JLog.d(TAG, "CapacitySupplyOrderFragment iscurrent=" + isCurrent);
    }


    public void onRxEvent(RxEvent event, EventInfo info) {
        // Events that arrive while the fragment has no activity are dropped.
        if (getActivity() != null) {
            // Expects the host activity's layout to contain ll_search; its visibility constant
            // goes to the view model together with isCurrent.
            orderViewModel.onRxEvent(event, info, isCurrent, getActivity().findViewById(R.id.ll_search).getVisibility());
        }
    }

}

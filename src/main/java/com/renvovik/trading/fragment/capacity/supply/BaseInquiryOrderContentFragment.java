/*
 * Shows one list of supply inquiry orders, filtered by the status taken from the fragment
 * arguments; subclasses supply the layout and prepareData. Adapter callbacks turn row taps into
 * confirm-receipt, cancel, selection and direct-pay flows. Each flow sends a request, and on
 * success posts an RxBus event carrying the row index; onRxEvent, keyed on the same event numbers,
 * then patches orderList in place or reloads it. On the status-1 (pending payment) list, a bottom
 * bar sums the checked rows through recalculateTotal and launches IntegratePayActivity with the
 * selected ids.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.adapter.capacity.purchase.InquiryOrderAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.pay.PayUtils;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.SafePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the shared list state (orderList, the selection counters and the total) and keeps the
 * bottom bar in step with it after every row or event change.
 */
public abstract class BaseInquiryOrderContentFragment extends RecycleViewFragment {

    protected RelativeLayout bottomLayout;
    protected Button mergePayButton;
    protected AppCompatCheckBox checkAllBox;
    protected TextView totalPriceView;
    protected View rootView;
    /**
     * Forwarded unchanged as the "type" extra of the merge-pay intent; setType is the only place
     * it changes.
     */
    protected int type = 0;
    protected ArrayList<SupplyOrderItem.DataEntity> orderList = new ArrayList<>();
    /**
     * 0 is the unfiltered "all" list, and 1 is the only status that shows the merge-pay bar;
     * onRxEvent also branches on this value.
     */
    protected int status = 0;           //订单状态
    protected String identity = "buyer";      //身份

    /**
     * Null until recalculateTotal first runs, after which it holds the sum of the checked, visible
     * rows.
     */
    protected Double totalPrice;
    /**
     * Amount of the most recently summed row, overwritten on each iteration of recalculateTotal.
     */
    protected Double itemAmount;
    /**
     * Inline password entry, used instead of SafePasswordVerifyActivity when the safe_password
     * preference is true.
     */
    private SafePasswordView safePasswordView;
    /**
     * Filled with identity and status in setupViews, before prepareData and super.initView run.
     */
    protected Map<String, Object> params = new HashMap<>();
    /**
     * Stays -1 until the adapter reports a mode action. It is sent as POSITION only when a single
     * selected order cannot be found among the checked rows.
     */
    protected int selectedPosition = -1;
    /**
     * visibleCount, checkedCount and selectedIds are rebuilt from scratch by every
     * recalculateTotal call; selectedIds is what merge pay sends.
     */
    protected int visibleCount;
    protected int checkedCount;
    protected ArrayList<String> selectedIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // status must be read before setupViews, because setupViews copies it into params and into
        // the adapter; with no arguments it stays 0, the all-orders list.
        rootView = inflater.inflate(getLayoutId(), container, false);
        Bundle bundle = getArguments();
        if (bundle != null)
            status = bundle.getInt("status");
        setupViews();
        return rootView;
    }

    protected abstract int getLayoutId();

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Order matters: params are filled before prepareData, super.initView runs before recyclerView
     * is used, and the views are looked up before the adapter callbacks can touch them.
     */
    private void setupViews() {
        params.put("identity", identity);
        params.put("status", status);
        prepareData();
        super.initView(rootView);
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bottom);
        mergePayButton = (Button) rootView.findViewById(R.id.btn_merge_pay);
        mergePayButton.setTextColor(getResources().getColor(R.color.text_gray));
        mergePayButton.setBackgroundColor(getResources().getColor(R.color.gray_btn));
        // Merge pay starts gray and disabled; only recalculateTotal enables it, and only for a
        // positive total.
        mergePayButton.setEnabled(false);
        checkAllBox = (AppCompatCheckBox) rootView.findViewById(R.id.checkbox_pay_all);
        totalPriceView = (TextView) rootView.findViewById(R.id.tv_total_pay);
        safePasswordView = (SafePasswordView) rootView.findViewById(R.id.spv);
        // The adapter shares orderList by reference, so list edits made here are shown after the
        // matching notify call.
        adapter = new InquiryOrderAdapter(getActivity(), R.layout.item_inquiry_order, orderList, status) {
            @Override
            public void onOrderActionAt(final int position) {
                // Stores the row so onPasswordVerified can read it back through getCurrentPosition
                // once the password check finishes.
                BaseInquiryOrderContentFragment.this.setCurrentPosition(position);
                // With the preference set, the inline view verifies the password; otherwise
                // SafePasswordVerifyActivity is started with request code 2932.
                if (preferences.getBoolean("safe_password", false))
                    safePasswordView.setVisibility(View.VISIBLE);
                else
                    startActivityForResult(new Intent(BaseInquiryOrderContentFragment.this.activity, SafePasswordVerifyActivity.class), 2932);
            }

            @Override
            public void onOrderSecondAction(int position) {
                confirmCancelOrder(position);
            }

            @Override
            public void onOrderModeAction(int position) {
                // Records the row for findCheckedPosition's fallback, then recomputes the totals
                // and the check-all state.
                selectedPosition = position;
                recalculateTotal();
            }

            @Override
            public void onOrderIdAction(int position, String orderID) {
                showPayDialog(position, orderID);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataChangeListener(this);
        // Check-all and merge-pay listeners are attached only on the pending-payment list, so on
        // other lists those views never reach onClick.
        if (status == 1) {
            //只有待支付订单才显示以下控件
            bottomLayout.setVisibility(View.VISIBLE);
            checkAllBox.setOnClickListener(this);
            mergePayButton.setOnClickListener(this);
        }

        // A successful check confirms receipt of the row stored earlier; a mismatch opens the
        // retry/forgot dialog.
        safePasswordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                confirmReceipt(getCurrentPosition());
            }

            @Override
            public void onPasswordMismatch() {
                showSafePasswordError();
            }
        });
    }


    protected abstract void prepareData();


    @Override
    public void clearData() {
        JLog.d(tag, "clearData");
        // Does nothing until onCreateView has inflated the views it resets.
        if (rootView != null) {
            // Resets paging, the total label, check-all and merge pay, then empties the shared
            // list and redraws the adapter.
            page = 0;
            totalPriceView.setText("¥0.00");
            checkAllBox.setChecked(false);
            mergePayButton.setTextColor(getResources().getColor(R.color.text_gray));
            mergePayButton.setBackgroundColor(getResources().getColor(R.color.gray_btn));
            mergePayButton.setEnabled(false);
            if (orderList != null) {
                orderList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 确认取消订单
     */
    private void confirmCancelOrder(final int position) {

        // Cancels only after the user confirms; the row index is captured now and used later when
        // the response arrives.
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(activity.getString(R.string.confirm_to_cancel_order));
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                subscription.add(RxRequest.create(4)
                        .cancelOrder(orderList.get(position).getId(),"x")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object data) {
                                handleCancelResult((Base) data);
                            }

                            public void handleCancelResult(Base base) {
                                // Stops the pull-to-refresh indicator on any response, whether it
                                // succeeded or not.
                                recyclerView.setRefreshing(false);
                                // Status code "1" means success; event 104 then lets onRxEvent
                                // close or remove the row.
                                if ("1".equals(base.getStatus_code())) {
                                    CommonUtils.showToast(BaseInquiryOrderContentFragment.this.getActivity(),
                                            BaseInquiryOrderContentFragment.this.getActivity().getString(R.string.cancel_order_success));
                                    RxBus.getInstance().post(104, new EventInfo(position));
                                } else
                                    CommonUtils.showToast(BaseInquiryOrderContentFragment.this.activity, base.getMessage());
                            }
                        }));
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * 支付商家
     */
    public void showPayDialog(final int position, final String orderID) {
        // Asks for confirmation, then requests direct (p2p) payment for the row's order id.
        final SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(getString(R.string.sure_pay_shop));
        dialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                //服务器处理逻辑，更新订单支付状态
                subscription.add(RxRequest.create(4)
                        .applyP2PPay(orderList.get(position).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(BaseInquiryOrderContentFragment.this.activity, true) {
                            @Override
                            public void onNext(Object data) {
                                handlePayResult((Base) data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            public void handlePayResult(Base info) {
                                // On success, event 120 makes onRxEvent mark the row as paid in
                                // person and hide its checkbox; otherwise the server message is
                                // shown.
                                if (info.getStatus_code().equals("1")) {
                                    RxBus.getInstance().post(120, new EventInfo(position));
                                } else {
                                    CommonUtils.showToast(BaseInquiryOrderContentFragment.this.getContext(), info.getMessage());
                                }
                            }
                        }));
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * 重新加载数据
     */
    public void reload() {
        // Full reload: clearData empties the list and resets paging to 0 before loadData fetches
        // again.
        clearData();
        loadData();
    }

    /**
     * A page with needRefresh set patches its list in place. Any other page reloads fully on every
     * event except 109. The "all" list (status 0) keeps the row and changes its status. Filtered
     * lists drop the row, because it no longer matches their status. Exceptions such as a bad
     * index or an unparsable amount are caught, printed and followed by a full reload.
     */
    @Override
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(tag, "onRxEvent event inqury:" + event + ",info:" + info);
        try {
            if (needRefresh) {
                switch (event.getType()) {
                    // Cancel. On the all list the row becomes status "5" (closed), and
                    // final_amount is rebuilt as goods_amount plus cost_freight, e.g. "100" and
                    // "8.5" give "108.5". Filtered lists remove the row and recompute totals.
                    case 104://取消订单
                        if (status == 0) {
                            orderList.get(info.getIndex()).setOrder_status("5");
                            orderList.get(info.getIndex()).setOrder_status_name(activity.getString(R.string.order_close));
                            orderList.get(info.getIndex()).setFinal_amount("" + (Double.parseDouble(orderList.get(info.getIndex()).getGoods_amount())
                                    + Double.parseDouble(orderList.get(info.getIndex()).getCost_freight())));
                            adapter.notifyItemChanged(info.getIndex());
                        } else {
                            orderList.remove(info.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                            recalculateTotal();

                        }


                        break;

                    case 102:
                        // Out-of-range indexes fall back to a full reload; in range, the row
                        // becomes status "2", waiting to ship.
                        if (info.getIndex() < 0 || orderList.size() <= info.getIndex()) {
                            clearData();
                            loadData();
                            break;
                        }
                        if (status == 0) {
                            orderList.get(info.getIndex()).setOrder_status("2");
                            orderList.get(info.getIndex()).setOrder_status_name(activity.getString(R.string.wait_send));

                            adapter.notifyItemChanged(info.getIndex());
                        } else {
                            orderList.remove(info.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                            recalculateTotal();

                        }
                        break;
                    // Confirm receipt: the row becomes status "4" (complete) on the all list and
                    // is dropped from filtered lists.
                    case 108://确认收货
                        if (status == 0) {
                            orderList.get(info.getIndex()).setOrder_status("4");
                            orderList.get(info.getIndex()).setOrder_status_name(activity.getString(R.string.complete_order));
                            adapter.notifyItemChanged(info.getIndex());
                        } else {
                            orderList.remove(info.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                        }
                        break;

                    // Only the all list and the pending-payment list reload on this event.
                    case 112:
                        if (status != 1 && status != 0)
                            break;
                        clearData();
                        loadData();
                        break;
                    case 114:
                        clearData();
                        loadData();
                        // Recomputes the totals for whatever orderList holds once loadData has
                        // returned.
                        recalculateTotal();

                        break;
                    // Direct pay: hiding the checkbox takes the row out of recalculateTotal's sums
                    // and out of check-all.
                    case 120:
                        if (orderList.size() > info.getIndex() && info.getIndex() >= 0) {
                            orderList.get(info.getIndex()).setPayment("p2ppay");
                            orderList.get(info.getIndex()).setIs_visible_cb(false);
                            orderList.get(info.getIndex()).setOrder_status_name("到店待确认");
                            adapter.notifyItemChanged(info.getIndex());
                            recalculateTotal();
                        } else {
                            clearData();
                            loadData();
                        }
                        break;
                    case 113:
                        // A negative index means several orders were paid together, so the list
                        // reloads. Otherwise that single row is marked part-paid and its checkbox
                        // is hidden.
                        if (info.getIndex() < 0) {
                            clearData();
                            loadData();
                        } else {//合并支付后的成功处理
                            orderList.get(info.getIndex()).setIs_visible_cb(false);
                            orderList.get(info.getIndex()).setPay_status("2");
                            orderList.get(info.getIndex()).setOrder_status_name(activity.getString(R.string.has_pay_part));
                            //修改复选框状态，保证支付后复选框是隐藏的
                            adapter.notifyItemChanged(info.getIndex());
                        }
                        recalculateTotal();
                        break;
                    // Clears the search keywords and the list without loading again.
                    case 106:
                        keywords = "";
                        clearData();
                        break;
                    // A null content becomes an empty keyword; the list then reloads with it.
                    case 107:
                        keywords = info.getContent() == null ? "" : info.getContent() + "";
                        clearData();
                        loadData();
                        break;
                    case 109:
                        break;
                    default:
                        clearData();
                        loadData();
                }
            } else {
                if (event.getType() != 109) {
                    clearData();
                    loadData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            clearData();
            loadData();
        }
    }

    /**
     * 计算选中总金额,并显示
     */
    protected void recalculateTotal() {
        totalPrice = 0.0d;
        visibleCount = 0;
        checkedCount = 0;
        selectedIds.clear();
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).getIs_visible_cb()) {
                visibleCount++;
                if (orderList.get(i).getIs_check()) {
                    checkedCount++;
                    selectedIds.add(orderList.get(i).getId());
                    itemAmount = Double.parseDouble(orderList.get(i).getFinal_amount());
                    totalPrice = PayUtils.plus(totalPrice, itemAmount);
                    JLog.i(tag, "计算总价二" + new Gson().toJson(selectedIds) + "总价" + totalPrice + "=" + itemAmount);
                }
            } else
                JLog.i(tag, "计算总new Gson().toJson(order_list)价3按钮不可见");
        }
        // With no visible rows, check-all stays unchecked even though both counts are 0.
        if (visibleCount == checkedCount && visibleCount > 0)//已勾选的数量和可视的数量相等
            checkAllBox.setChecked(true);
        else
            checkAllBox.setChecked(false);
        // Checked rows that sum to 0 still leave merge pay disabled.
        if (totalPrice > 0) {
            mergePayButton.setTextColor(getResources().getColor(R.color.white));
            mergePayButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_appcolor_noradius));
            mergePayButton.setEnabled(true);
        } else {
            mergePayButton.setTextColor(getResources().getColor(R.color.text_gray));
            mergePayButton.setBackgroundColor(getResources().getColor(R.color.gray_btn));
            mergePayButton.setEnabled(false);
        }
        totalPriceView.setText("¥" + CommonUtils.getPointValue("" + totalPrice, 2));

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.checkbox_pay_all: //全部勾选
                visibleCount = 0;
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderList.get(i).getIs_visible_cb())
                        visibleCount++;
                }
                // The toast only informs the user; the loop below still sets is_check on every
                // row, and recalculateTotal ignores the hidden ones.
                if (visibleCount == 0)
                    CommonUtils.showToast(activity, getResources().getString(R.string.no_checkable_order));
                if (checkAllBox.isChecked()) {
                    for (int i = 0; i < orderList.size(); i++)
                        orderList.get(i).setIs_check(true);
                } else {
                    for (int i = 0; i < orderList.size(); i++)
                        orderList.get(i).setIs_check(false);
                }
                adapter.notifyDataSetChanged();
                recalculateTotal();
                break;
            case R.id.btn_merge_pay:    //合并支付按钮
                // Sends the ids from the last recalculateTotal as a JSON array under "IDS", with
                // role "capacity" and the list type.
                intent.setClass(getActivity(), IntegratePayActivity.class);
                bundle.putString("role", "capacity");
                bundle.putString("IDS", new Gson().toJson(selectedIds));            //勾选订单ID
                bundle.putInt("type", type);                                        //订单类型
                // More than one id sends -2. A single id sends the index of its checked row.
                if (selectedIds.size() > 1)
                    bundle.putInt("POSITION", -2);
                else
                    bundle.putInt("POSITION", findCheckedPosition());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns the index of the first visible, checked row, which matches the single selected id
     * while the list is unchanged since recalculateTotal.
     */
    private int findCheckedPosition() {
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).getIs_visible_cb() && orderList.get(i).getIs_check())
                return i;
        }
        return selectedPosition;
    }

    /**
     * "Retry" only closes the dialog and leaves the inline password view open; "forgot password"
     * switches to SafePasswordVerifyActivity (request 2932) and hides that view.
     */
    public void showSafePasswordError() {
        final SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitleRes(R.string.safe_password_error);
        dialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                startActivityForResult(new Intent(activity, SafePasswordVerifyActivity.class), 2932);
                safePasswordView.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(final int position) {
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(4)
                .CapacityconfirmReceipt(orderList.get(position).getId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object data) {
                        handleReceiptResult((ConfirmBean) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleReceiptResult(ConfirmBean data) {
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(BaseInquiryOrderContentFragment.this.activity, data.getMessage());
                        if (data.getStatus_code().equals("1"))
                            RxBus.getInstance().post(108, new EventInfo(position));
                    }
                }));
    }
}

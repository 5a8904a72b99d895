/*
 * Shows the buyer's paged list of part purchase orders, lets the user tick payable rows and pay
 * them in one step, and runs per-row actions: cancel, buy again, choose the Ptop option and
 * confirm receipt. loadData fetches pages into orderList through the adapter. calculatePrice
 * rebuilds the selection state (selectedOrderIds, the select-all box, the merge-pay button and the
 * total) from each row's is_visible_cb and is_check flags. Row actions send network requests and,
 * on success, post bus events. onRxEvent receives those and other order events and either patches
 * the affected row in place or clears and reloads the list.
 */
package com.renvovik.trading.fragment.part.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.activity.part.comment.CompleteOrderActivity;
import com.renvovik.trading.activity.part.purchase.PartPurchaseShoppingCartActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.adapter.part.purchase.NeedOrderAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderList;
import com.renvovik.trading.bean.pay.PayUtils;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.SafePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Description:配件采购 我的采购订单列表
 */
public class CapaOrderFragment extends RecycleViewFragment {

    /**
     * Tag used for every JLog call in this fragment.
     */
    private static final String logTag = CapaOrderFragment.class.getSimpleName();

    private AppCompatCheckBox checkboxPayAll;// 全选复选框
    private Button btnMergePay;// 合并付款
    private TextView tvTotalPay;// 合计价格

    /**
     * Order ids of rows that are both visible and checked. calculatePrice clears and refills it on
     * every call, and the merge-pay click sends it as JSON.
     */
    protected ArrayList<String> selectedOrderIds = new ArrayList<>();
    /**
     * Compared with checkedCount in calculatePrice to decide whether the select-all box shows as
     * checked.
     */
    private int visibleCount;// 可见的复选框数量
    private int checkedCount;// 已选中的复选框数量
    /**
     * Scratch value holding the amount parsed from the row being summed; it means nothing outside
     * calculatePrice.
     */
    private float orderAmount;// 订单金额
    /**
     * Running sum of the checked, visible rows. The merge-pay button is enabled only while this is
     * above zero.
     */
    private float totalPrice;// 总价
    /**
     * Read from the "status" argument and 0 when absent. Status 0 shows the bottom payment bar,
     * and statuses 0, 3 and 4 change how onRxEvent treats events.
     */
    private int orderStatus = 0;// 订单状态
    /**
     * Sent as the identity parameter of every list request.
     */
    private String identity = "buyer";// 身份
    /**
     * Rows shown by the adapter, which is given this list at construction. The fragment reads and
     * changes rows at the positions the adapter and bus events report, then notifies the adapter.
     */
    private ArrayList<PurchaseOrderList.PurchaseOrderListData> orderList = new ArrayList<>();

    /**
     * -1 until the adapter reports a selection change. Sent as POSITION for merge pay when fewer
     * than two orders are selected.
     */
    private int selectedPosition = -1; // 行位置

    private SafePasswordView safePasswordView;
    /**
     * False while a list request is in flight and true once it answers or fails; read through
     * isDataLoaded.
     */
    private boolean dataLoaded = false;// 数据是否加载

    /**
     * 创建视图
     *
     * @param inflater           填充器
     * @param container          父容器
     * @param savedInstanceState
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order_three, container, false);
        // Registers for order events and for key 914; onDestroy unregisters the same two keys, so
        // the pairs must stay matched.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(914, this);
        // getInt returns 0 when "status" is missing. orderStatus must be set here, before
        // initView, because the adapter is built with it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getInt("status");
        }
        // Only the status-0 list shows the bottom bar with select-all, the total and merge pay.
        if (orderStatus == 0) {
            view.findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
        }
        initView(view);
        JLog.d(logTag, "onCreateView");
        return view;
    }

    /**
     * 初始化视图
     *
     * @param view 父布局
     */
    @Override
    public void initView(View view) {
        // Runs the base setup first, because recyclerView and emptyView are used further down.
        super.initView(view);
        checkboxPayAll = (AppCompatCheckBox) view.findViewById(R.id.checkbox_pay_all);
        btnMergePay = (Button) view.findViewById(R.id.btn_merge_pay);
        tvTotalPay = (TextView) view.findViewById(R.id.tv_total_pay);
        safePasswordView = (SafePasswordView) view.findViewById(R.id.spv);
        checkboxPayAll.setOnClickListener(this);
        btnMergePay.setOnClickListener(this);
        // 适配器
        orderList.clear();
        // The list is cleared first so a rebuilt view starts empty. The anonymous subclass records
        // the row whose checkbox changed and recomputes totals, which keeps the bottom bar in step
        // with every tap.
        adapter = new NeedOrderAdapter(getActivity(), orderList, orderStatus, this) {
            @Override
            public void onSelectionChanged(int buttonView) {
                selectedPosition = buttonView;
                calculatePrice();
            }
        };
        recyclerView.setAdapter(adapter);
        // Text shown when a first page comes back empty.
        emptyView.setText(getString(R.string.no_order));
        // 设置监听器
        setupListeners();
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 安全密码
        safePasswordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                // Confirms receipt for the row the adapter last recorded, so the password view
                // must be opened from that row's action.
                confirmReceipt3(((NeedOrderAdapter) adapter).getPosition());
            }

            @Override
            public void onPasswordMismatch() {
                // A wrong password opens a dialog offering to retry or to reset the password.
                showPasswordErrorDialog();
            }
        });
        recyclerView.setOnDataChangeListener(this);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        JLog.d(logTag, "doGet 配件采购订单");
        // Cleared before the request so isDataLoaded reports false until a result or an error
        // arrives.
        dataLoaded = false;
        // page is a cursor, not a page number. The request runs on the io scheduler, results
        // arrive on the main thread, and the subscription is kept in subscription.
        subscription.add(RxRequest.create(5)
                .getMyOrderList(page, identity, orderStatus, getKeywords())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleOrderList((PurchaseOrderList) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the refresh spinner still stops and dataLoaded still turns
                        // true, so isDataLoaded does not stay false after an error.
                        recyclerView.setRefreshing(false);
                        dataLoaded = true;
                        super.onError(e);
                    }

                    /**
                     * 订单列表
                     * @param purchaseOrderList 采购订单列表数据类
                     */
                    public void handleOrderList(PurchaseOrderList purchaseOrderList) {
                        recyclerView.setRefreshing(false);
                        dataLoaded = true;
                        // Only status code "1" is treated as success. Any other code shows the
                        // server message and leaves the list unchanged.
                        if (purchaseOrderList.getStatus_code().equals("1")) {
                            if (purchaseOrderList.getData() == null || purchaseOrderList.getData().size() == 0) {
                                // An empty answer for page 0 means there are no orders at all. An
                                // empty later page only means no more rows, so the rows already
                                // shown stay visible.
                                if (page == 0) {
                                    showEmptyView();
                                } else {
                                    hideEmptyView();
                                }
                                // false tells the adapter there is nothing more to load.
                                adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                hideEmptyView();
                                // The cursor becomes the id of the last row in this batch. For
                                // example, a batch ending with id "357" makes the next request ask
                                // with page 357.
                                page = Integer.valueOf(purchaseOrderList.getData().get(purchaseOrderList.getData().size() - 1).getId());
                                JLog.d(logTag, "doGet status:" + orderStatus + "page" + page);
                                // Appends the batch and tells the adapter more may follow.
                                adapter.notifyDataChangedAfterLoadMore(purchaseOrderList.getData(), true);
                            }
                        } else {
                            CommonUtils.showToast(activity, purchaseOrderList.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void clearData() {
        // Resetting the cursor to 0 makes the next loadData start from the first batch.
        page = 0;
        // Before the view exists there is no adapter to notify, so the rows are cleared only once
        // recyclerView is set.
        if (recyclerView != null) {
            orderList.clear();
            adapter.notifyDataSetChanged();
        }
        // Recomputes so the total, the select-all box and the merge-pay button match the emptied
        // list.
        calculatePrice();
    }

    /**
     * 刷新item
     *
     * @param position 项目位置
     */
    public void refreshItem(int position) {
        // Only redraws the row; callers that change is_check must also call calculatePrice.
        adapter.notifyItemChanged(position);
    }

    /**
     * 刷新全部item
     */
    public void refreshAll() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消订单网络请求
     *
     * @param orderId  行的订单ID
     * @param position 行的位置
     */
    public void cancelOrder(String orderId, final int position) {
        // On success posts event 104 with the row position, which onRxEvent handles by removing
        // that row. The server message is shown whether or not the cancel succeeded.
        subscription.add(RxRequest.create(5)
                .cancleOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object object) {
                        handleConfirm((ConfirmBean) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleConfirm(ConfirmBean base) {
                        if (base.getStatus_code().equals("1")) {
                            RxBus.getInstance().post(104, new EventInfo(position));
                        }
                        CommonUtils.showToast(getContext(), base.getMessage());
                    }
                }));
    }

    /**
     * 再次购买请求
     *
     * @param buyerId 买家ID
     * @param view    点击的View
     */
    public void buyAgain3(String buyerId, final View view) {
        // Disables the tapped view so repeated taps cannot send duplicate requests. Both the
        // result and error paths enable it again.
        view.setEnabled(false);
        subscription.add(RxRequest.create(4)
                .buyAgain("part", buyerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object object) {
                        handleBase((Base) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setEnabled(true);
                    }

                    public void handleBase(Base base) {
                        view.setEnabled(true);
                        if (base.getStatus_code().equals("1")) {
                            // On success broadcasts event 123, then opens the part shopping cart.
                            RxBus.getInstance().post(123, new EventInfo());
                            Intent intent = new Intent(activity, PartPurchaseShoppingCartActivity.class);
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast(getContext(), base.getMessage());
                        }
                    }
                }));
    }

    /**
     * 取消订单
     *
     * @param buyerId  订单ID
     * @param position 位置
     * @return 返回简单对话框
     */
    public SimpleDialog buildCancelDialog(final String buyerId, final int position) {
        // Built but not shown; the caller must call show on the returned dialog.
        final SimpleDialog simpleDialog = new SimpleDialog(activity);
        simpleDialog.setTitle(getContext().getString(R.string.sure_cancel_order));
        simpleDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog positiveDialog, int whichButton) {
                // Confirming sends the cancel request for the same id and position the dialog was
                // built with.
                cancelOrder(buyerId, position);
            }
        });
        simpleDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int whichButton) {

            }
        });

        return simpleDialog;
    }

    /**
     * 选择出货方
     */
    public void showSelectPtopDialog(final int position, String parts) {
        SimpleDialog selectPtopDialog = new SimpleDialog(activity);
        selectPtopDialog.setTitle(getString(R.string.sure_pay_shop));
        selectPtopDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog positiveDialog, int whichButton) {
                // The order id is read from orderList at the moment of confirmation, using the
                // position given when the dialog opened.
                subscription.add(RxRequest.create(4)
                        .selectPtop(orderList.get(position).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity, true) {
                            @Override
                            public void onNext(Object object) {
                                handleConfirm((ConfirmBean) object);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            public void handleConfirm(ConfirmBean base) {
                                if (base.getStatus_code().equals("1")) {
                                    // On success posts event 120 for the row, and onRxEvent then
                                    // marks it as awaiting in-store payment and hides its
                                    // checkbox.
                                    RxBus.getInstance().post(120, new EventInfo(position));
                                } else {
                                    CommonUtils.showToast(getContext(), base.getMessage());
                                }
                            }
                        }));

            }
        });

        selectPtopDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int whichButton) {

            }
        });

        selectPtopDialog.show();
    }

    /**
     * 点击事件
     *
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {
        // Lets the base class handle the click first.
        super.onClick(view);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // A CheckBox toggles itself before its click listener runs, so isChecked already holds
            // the new state here.
            case R.id.checkbox_pay_all:
                // Records whether any row could be selected. If none could, a toast appears, and
                // calculatePrice then turns the box off again because visibleCount is 0.
                boolean isVisible = false;
                if (checkboxPayAll.isChecked()) {
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).getIs_visible_cb()) {
                            orderList.get(i).setIs_check(true);
                            isVisible = true;
                        }
                    }
                    if (!isVisible) {
                        CommonUtils.showToast(activity, "没有可选订单");
                    }
                } else {
                    // Unchecking clears only rows with a visible checkbox. Hidden rows keep their
                    // flags but calculatePrice ignores them anyway.
                    for (int i = 0; i < orderList.size(); i++) {
                        if (orderList.get(i).getIs_visible_cb()) {
                            orderList.get(i).setIs_check(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                calculatePrice();
                break;
            case R.id.btn_merge_pay:
                // IDS is a JSON array such as ["a","b"]. With two or more ids POSITION is -2; with
                // one or none it is selectedPosition, the row last reported by the adapter.
                intent.setClass(getActivity(), IntegratePayActivity.class);
                bundle.putString("role", "part");
                bundle.putString("IDS", new Gson().toJson(selectedOrderIds));
                if (selectedOrderIds.size() > 1) {
                    bundle.putInt("POSITION", -2);
                } else {
                    bundle.putInt("POSITION", selectedPosition);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 计算金额
     */
    protected void calculatePrice() {
        JLog.d(logTag, "toCalculatePrice");
        // Every counter, the sum and the id list start from zero, so each call fully recomputes
        // from orderList.
        totalPrice = 0.0f;
        visibleCount = 0;
        checkedCount = 0;
        selectedOrderIds.clear();
        for (int i = 0; i < orderList.size(); i++) {
            // Rows with a hidden checkbox are skipped even when is_check is set, so they never
            // reach the total or the ids.
            if (orderList.get(i).getIs_visible_cb()) {
                visibleCount++;
                if (orderList.get(i).getIs_check()) {
                    checkedCount++;
                    selectedOrderIds.add(orderList.get(i).getOrder_id());
                    // Float.parseFloat throws on an amount that is not a number.
                    orderAmount = Float.parseFloat(orderList.get(i).getOrder_amount());
                    // Sums through PayUtils.plus. For example, checked amounts "12.5" and "7.25"
                    // give a total of 19.75.
                    totalPrice = PayUtils.plus(totalPrice, orderAmount);
                }
            }
        }

        // Select-all shows as checked only when every visible row is checked and at least one
        // exists. For example, 3 of 3 checks it, while 0 of 0 or 2 of 3 leaves it off.
        if (visibleCount == checkedCount && visibleCount > 0) {
            checkboxPayAll.setChecked(true);
        } else {
            checkboxPayAll.setChecked(false);
        }

        // A selection whose amounts add up to zero still leaves merge pay disabled and grey.
        if (totalPrice > 0.0f) {
            btnMergePay.setTextColor(getResources().getColor(R.color.white));
            btnMergePay.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_appcolor_noradius));
            btnMergePay.setEnabled(true);
        } else {
            btnMergePay.setTextColor(getResources().getColor(R.color.text_gray));
            btnMergePay.setBackgroundColor(getResources().getColor(R.color.gray_btn));
            btnMergePay.setEnabled(false);
        }
        // 设置合计价格
        tvTotalPay.setText("¥" + CommonUtils.getPointValue("" + totalPrice, 2));
    }

    /**
     * 接受广播事件
     *
     * @param rxEvent 事件枚举
     * @param info    事件信息类
     */
    @Override
    public void onRxEvent(RxEvent rxEvent, EventInfo info) {
        JLog.d(logTag, "onRxEvent event:" + rxEvent + ",info:" + info + ",is_current:" + needRefresh + ",status:" + orderStatus);
        // Any exception while handling an event, such as a bad index or an unparsable field, is
        // printed and swallowed, leaving the list as it was.
        try {
            // info 附加数据位置
            if (needRefresh && info.getIndex() >= 0) {
                switch (rxEvent.getType()) {
                    case 102:
                        // An index past the end cannot be patched, so the list reloads, and on the
                        // status-0 list the bottom bar goes back to nothing selected.
                        if (orderList.size() <= info.getIndex() || info.getIndex() < 0) {
                            clearData();
                            loadData();
                            if (orderStatus == 0) {
                                checkboxPayAll.setChecked(false);
                                tvTotalPay.setText("¥0.00");
                                btnMergePay.setTextColor(getResources().getColor(R.color.text_gray));
                                btnMergePay.setBackgroundColor(getResources().getColor(R.color.gray_btn));
                                btnMergePay.setEnabled(false);
                            }
                            break;
                        }

                        // The status-3 list keeps the row and sets order_status to "1"; every
                        // other list removes the row and recomputes totals.
                        if (orderStatus == 3) {
                            orderList.get(info.getIndex()).setOrder_status("1");
                            orderList.get(info.getIndex()).setOrder_status_name("待发货");
                            adapter.notifyItemChanged(info.getIndex());
                        } else {
                            orderList.remove(info.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                            calculatePrice();
                        }
                        break;
                    case 104: // 取消订单
                        // Event 104 is what cancelOrder posts on success.
                        if (orderStatus == 0) {
                            calculatePrice();
                        }
                        orderList.remove(info.getIndex());
                        adapter.notifyDataSetChanged();
                        if (orderList.size() == 0) {
                            showEmptyView();
                        }
                        break;
                    case 110: // 订单评论
                    case 111: // 订单追评
                        if (orderStatus == 3) {
                            // buyer_judge counts buyer reviews. For example, "0" becomes 1 and the
                            // row reads "已评论", while "1" becomes 2 and it reads "已追评".
                            int buyJudge = Integer.parseInt(orderList.get(info.getIndex()).getBuyer_judge());
                            buyJudge++;
                            orderList.get(info.getIndex()).setBuyer_judge(buyJudge + "");
                            if (buyJudge == 1) {
                                orderList.get(info.getIndex()).setOrder_status_name("已评论");
                            } else {
                                orderList.get(info.getIndex()).setOrder_status_name("已追评");
                            }
                            adapter.notifyItemChanged(info.getIndex());
                        } else if (orderStatus == 4) {
                            orderList.remove(info.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                        }
                        break;
                    case 112:
                        // Only the status-3 and status-0 lists reload on this event.
                        if (orderStatus == 3 || orderStatus == 0) {
                            clearData();
                            loadData();
                        }
                        break;
                    case 113: // 部分支付
                        if (info.getIndex() < 0) {
                            clearData();
                            loadData();
                        } else {
                            // Sets pay_status to "2", hides the checkbox so the row leaves the
                            // selection, and clears the countdown. calculatePrice then runs in
                            // both branches.
                            orderList.get(info.getIndex()).setPay_status("2");
                            orderList.get(info.getIndex()).setIs_visible_cb(false);
                            orderList.get(info.getIndex()).setOrder_status_name("部分支付");
                            orderList.get(info.getIndex()).setRemaining_time("");
                            adapter.notifyItemChanged(info.getIndex());
                        }
                        calculatePrice();
                        break;
                    case 114:
                        clearData();
                        loadData();
                        calculatePrice();
                        break;
                    case 117: // 申请退货/退款
                        // sales_type "1" sets refund status "1"; any other value sets "2".
                        if (orderList.get(info.getIndex())
                                .getSales_type().equals("1")) {
                            orderList.get(info.getIndex()).setRefund_order_status("1");
                        } else {
                            orderList.get(info.getIndex()).setRefund_order_status("2");
                        }
                        orderList.get(info.getIndex()).setOrder_status_name("退款中");
                        adapter.notifyItemChanged(info.getIndex());
                        break;
                    case 119: // 线下汇款
                        // The same bounds check as case 102. A valid row gets order_status "99"
                        // and pay method "line", loses its checkbox and is dropped from the
                        // totals.
                        if (orderList.size() <= info.getIndex() || info.getIndex() < 0) {
                            clearData();
                            loadData();
                            break;
                        }

                        orderList.get(info.getIndex()).setOrder_status("99");
                        orderList.get(info.getIndex()).setPay_method("line");
                        orderList.get(info.getIndex()).setIs_visible_cb(false);
                        orderList.get(info.getIndex()).setOrder_status_name("线下汇款待审核");
                        orderList.get(info.getIndex()).setRemaining_time("");
                        adapter.notifyItemChanged(info.getIndex());

                        calculatePrice();
                        break;
                    case 120: // 到店付款
                        // Event 120 is what showSelectPtopDialog posts. A valid row gets
                        // order_status "98" and pay method "p2ppay" and leaves the selection.
                        if (orderList.size() <= info.getIndex() || info.getIndex() < 0) {
                            clearData();
                            loadData();
                            break;
                        }

                        orderList.get(info.getIndex()).setOrder_status("98");
                        orderList.get(info.getIndex()).setPay_method("p2ppay");
                        orderList.get(info.getIndex()).setIs_visible_cb(false);
                        orderList.get(info.getIndex()).setOrder_status_name("到店付待确认");
                        orderList.get(info.getIndex()).setRemaining_time("");
                        adapter.notifyItemChanged(info.getIndex());

                        calculatePrice();
                        break;
                    case 122: // 白条支付审核
                        // A valid row gets pay method "iouspay" and leaves the selection; unlike
                        // cases 119 and 120, order_status is not changed.
                        if (orderList.size() <= info.getIndex() || info.getIndex() < 0) {
                            clearData();
                            loadData();
                            break;
                        }
                        orderList.get(info.getIndex()).setPay_method("iouspay");
                        orderList.get(info.getIndex()).setIs_visible_cb(false);
                        orderList.get(info.getIndex()).setOrder_status_name("白条支付审核中");
                        orderList.get(info.getIndex()).setRemaining_time("");
                        adapter.notifyItemChanged(info.getIndex());

                        calculatePrice();
                        break;
                    case 108: // 确认收货
                        // Event 108 is what confirmReceipt3 posts. The status-3 list keeps the row
                        // marked "4", while other lists remove it.
                        if (orderStatus == 3) {
                            orderList.get(info.getIndex()).setOrder_status("4");
                            orderList.get(info.getIndex()).setOrder_status_name("已完成");
                            adapter.notifyItemChanged(info.getIndex());
                        } else {
                            orderList.remove(info.getIndex());
                            adapter.notifyDataSetChanged();
                            if (orderList.size() == 0) {
                                showEmptyView();
                            }
                        }
                        break;
                    // When indexed, types 109 and 123 change nothing here; buyAgain3 posts 123.
                    case 109:
                    case 123:
                        break;
                    default:
                        // Any type not listed above reloads the list from the first batch.
                        clearData();
                        loadData();
                        break;

                }
            } else {
                // Events without an index, or received while needRefresh is false, reload
                // everything except type 109.
                if (rxEvent.getType() != 109) {
                    clearData();
                    loadData();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the two keys registered in onCreateView before the base teardown.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        RxBus.getInstance().unregister(914, this);

        super.onDestroy();
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        JLog.d(logTag, "onDestroyView status:" + orderStatus);
        super.onDestroyView();
    }

    //==============配件交易-对外部接口===================================================

    /**
     * 检查安全密码
     */
    public void checkSafePassword() {
        // The "safe_password" preference defaults to false. When it is set, the inline password
        // view opens and its callback confirms receipt; otherwise the user is sent to
        // SafePasswordVerifyActivity and no request is sent.
        boolean isSet = preferences.getBoolean("safe_password", false);
        if (isSet) {// 已经设置安全密码
            safePasswordView.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(activity, SafePasswordVerifyActivity.class));
        }
    }

    /**
     * 确认收货
     *
     * @param position 行位置
     */
    public void confirmReceipt3(final int position) {
        // The order id is looked up by the adapter's current position. The password callback
        // passes that same value as position, which is then used for the completion screen and the
        // 108 event.
        subscription.add(RxRequest.create(4)
                .confirmReceipt(
                        orderList.get(((NeedOrderAdapter) adapter).getPosition()).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object object) {
                        handleConfirm((ConfirmBean) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleConfirm(ConfirmBean base) {
                        if (base.getStatus_code().equals("1")) {
                            // The completion screen opens before event 108 is posted, because that
                            // event may remove the row from orderList, and openCompleteOrder reads
                            // the row by position.
                            openCompleteOrder(position);
                            RxBus.getInstance().post(108, new EventInfo(position));
                            safePasswordView.setVisibility(View.GONE);
                        } else {
                            CommonUtils.showToast(activity, base.getMessage());
                        }
                    }
                }));
    }

    /**
     * 去评论页面
     *
     * @param position 行位置
     */
    private void openCompleteOrder(int position) {
        // Passes the order id, the row position and the buyer identity to the completion screen.
        PurchaseOrderList.PurchaseOrderListData purchaseOrderListData = orderList.get(position);
        Intent intent = new Intent(activity, CompleteOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", purchaseOrderListData.getId());
        bundle.putInt("POSITION", position);
        bundle.putString("identity", "buyer");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 显示密码错误对话框
     */
    public void showPasswordErrorDialog() {
        final SimpleDialog errorDialog = new SimpleDialog(activity);
        errorDialog.setTitleRes(R.string.safe_password_error);
        // "Retry" only closes the dialog, leaving the password view open for another attempt.
        errorDialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int whichButton) {
                errorDialog.dismiss();
            }
        });
        errorDialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int whichButton) {
                // "Forgot password" opens the verify screen and hides the inline password view.
                startActivity(new Intent(activity, SafePasswordVerifyActivity.class));
                safePasswordView.setVisibility(View.GONE);
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

    /**
     * False from the start of loadData until its request answers or fails.
     */
    public boolean isDataLoaded() {
        return dataLoaded;
    }
}

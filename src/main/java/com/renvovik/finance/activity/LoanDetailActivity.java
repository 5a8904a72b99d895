/*
 * Shows one loan's detail screen. It reads pay_id and position from the intent extras, fetches the
 * detail on an IO thread, and fills a header with the total, principal, fee and dates, plus a list
 * of items. The head's return status decides whether a repay button is shown. Repaying goes
 * through a confirm dialog and then a request using the list code from the loaded detail; on
 * success it opens a result screen, broadcasts event 1501 with the position, and finishes. Bus
 * codes 1501 and 1502 are registered in initView and unregistered in onDestroy, and an incoming
 * 1501 reloads the detail.
 */
package com.renvovik.finance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.finance.R;
import com.renvovik.finance.adapter.LoanDetailAdapter;
import com.renvovik.finance.bean.LoanDetail;
import com.renvovik.finance.bean.RepaymentResult;
import com.renvovik.finance.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款明细界面
 */
public class LoanDetailActivity extends BaseTitleActivity {

    /**
     * Backing list handed to the adapter at construction; rows are later supplied through
     * notifyDataChangedAfterLoadMore rather than by editing this list directly.
     */
    private List<LoanDetail.DataBeanX.DataBean.ListsBean> loanDetailList = new ArrayList<>();
    private LoanDetailAdapter adapter;
    private CustomerRecyclerView recyclerView;
    private TextView moneyText;
    private TextView rmbText;
    private TextView loanPriceText;
    private TextView loanRateText;
    private TextView startDateText;
    private TextView endDateText;
    private TextView repaymentButton;
    /**
     * Kept from the intent so a 1501 bus event can reload the same loan.
     */
    private String payId;
    /**
     * Set by showDetail from the loaded head and sent by repay; stays null until a detail has
     * loaded successfully.
     */
    private String listCode;
    /**
     * Read with getInt, so it is 0 when the extra is absent; sent back inside the 1501 event after
     * a successful repayment.
     */
    private int position;

    @Override
    public int setLayout() {
        return R.layout.activity_loan_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.loan_detail);
    }

    @Override
    public void initView() {
        TAG = LoanDetailActivity.class.getSimpleName();
        // Both codes must be registered for onRxEvent to be reached; onDestroy removes the same
        // two.
        RxBus.getInstance().register(1501, this);
        RxBus.getInstance().register(1502, this);
        recyclerView = (CustomerRecyclerView) findViewById(R.id.crv);
        adapter = new LoanDetailAdapter(this, loanDetailList);
        // Inflated with no parent; its text views are looked up here before the header is handed
        // to the adapter.
        View header = LayoutInflater.from(this).inflate(R.layout.header_loan_detail, null);
        moneyText = (TextView) header.findViewById(R.id.tv_money);
        rmbText = (TextView) header.findViewById(R.id.tv_rmb);
        loanPriceText = (TextView) header.findViewById(R.id.tv_loan_price);
        loanRateText = (TextView) header.findViewById(R.id.tv_loan_rate);
        startDateText = (TextView) header.findViewById(R.id.tv_loan_start_date);
        endDateText = (TextView) header.findViewById(R.id.tv_loan_end_date);

        adapter.addHeaderView(header);
        repaymentButton = (TextView) findViewById(R.id.b_repayment);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both off because the whole detail arrives in a single
        // response.
        recyclerView.onRefreshEnable(false);
        recyclerView.setLoadMoreEnable(false);
        Bundle bundle = getIntent().getExtras();
        // Without pay_id nothing loads, and the repay button gets no click listener, because that
        // is only attached in showDetail.
        if (bundle != null && bundle.getString("pay_id") != null) {
            payId = bundle.getString("pay_id");
            position = bundle.getInt("position");
            loadDetail(payId);
        }
    }

    /**
     * 加载借款详情
     */
    private void loadDetail(String payId) {
        // Dismissed on every path: in handleLoanDetail on a response and in onError on failure.
        LoadingDialog.show(this, R.string.wait);
        // Work runs on the IO scheduler and results arrive on the main thread so views can be
        // updated; the disposable joins subscription.
        subscription.add(RxRequest.create(5).getLoanDetail(payId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The cast assumes getLoanDetail emits a LoanDetail.
                        handleLoanDetail((LoanDetail)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleLoanDetail(LoanDetail loanDetail) {
                        LoadingDialog.dismiss();
                        // Only status_code "1" counts as success; any other value, including null,
                        // hides the repay button and shows the server message.
                        if ("1".equals(loanDetail.getStatus_code())) {
                            showDetail(loanDetail);
                        } else {
                            repaymentButton.setVisibility(View.GONE);
                            CommonUtils.showToast(loanDetail.getMessage());
                        }
                    }
                }));
    }

    /**
     * 设置视图
     */
    private void showDetail(LoanDetail loanDetail) {
        LoanDetail.DataBeanX.DataBean.HeadBean headBean = loanDetail.getData().getData().getHead();
        listCode = headBean.getXm_list_code();
        // The button is disabled when there is no list code, since repay sends listCode as its
        // only argument.
        if (CommonUtils.isEmpty(listCode)) {
            repaymentButton.setEnabled(false);
        } else {
            repaymentButton.setEnabled(true);
        }
        int color = getResources().getColor(R.color.text_black);
        // YES hides the button and sends 1502; NO shows it; LATE shows it and turns the amount
        // red; CHECK hides it. Any other value leaves visibility unchanged and the colour black.
        switch (headBean.getReturn_status()) {
            case "YES":
                repaymentButton.setVisibility(View.GONE);
                color = getResources().getColor(R.color.text_black);
                // Sent with an empty EventInfo; onRxEvent here has no case for 1502.
                RxBus.getInstance().send(1502, new EventInfo());
                break;
            case "NO":
                repaymentButton.setVisibility(View.VISIBLE);
                color = getResources().getColor(R.color.text_black);
                break;
            case "LATE":
                repaymentButton.setVisibility(View.VISIBLE);
                color = getResources().getColor(R.color.red);
                break;
            case "CHECK":
                repaymentButton.setVisibility(View.GONE);
                color = getResources().getColor(R.color.text_black);
                break;
        }

        List<LoanDetail.DataBeanX.DataBean.ListsBean> lists = loanDetail.getData().getData().getLists();
        if (lists != null) {
            // Every item receives the head's return status, so each row can be drawn from the same
            // value.
            for (LoanDetail.DataBeanX.DataBean.ListsBean listsBean : lists) {
                listsBean.setReturn_status(loanDetail.getData().getData().getHead().getReturn_status());
            }
        }

        rmbText.setTextColor(color);
        moneyText.setTextColor(color);
        // The total is principal plus fee, and both strings must parse as numbers. For example,
        // "1000" and "12.5" give 1012.5, which is shown rounded up to two decimal places.
        double money = Double.parseDouble(headBean.getApply_bal()) + Double.parseDouble(headBean.getCharge_amt());
        moneyText.setText(CommonUtils.getPointValueUp(String.valueOf(money), 2));
        // The principal is shown with trailing zeros trimmed and the fee rounded up to two places,
        // each prefixed with the currency string.
        loanPriceText.setText(String.format(getString(R.string.loan_price),
                getString(R.string.rmb) + CommonUtils.getPointValueTrimZero(headBean.getApply_bal(), 2)));
        loanRateText.setText(String.format(getString(R.string.loan_rate),
                getString(R.string.rmb) + CommonUtils.getPointValueUp(headBean.getCharge_amt(), 2)));
        startDateText.setText(String.format(getString(R.string.loan_start_date), headBean.getLoan_date()));
        endDateText.setText(String.format(getString(R.string.loan_end_date), headBean.getEnd_time()));
        // A null or empty list calls the boolean overload; otherwise the list itself is passed to
        // the adapter.
        if (loanDetail.getData().getData().getLists() == null || loanDetail.getData().getData().getLists().size() == 0) {
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(loanDetail.getData().getData().getLists());
        }
        // The listener is attached only after a successful load, so onClick cannot start a
        // repayment before listCode is known.
        repaymentButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first so the base class still handles its own views.
        if (v.getId() == R.id.b_repayment) {
            showRepaymentDialog();
        }
    }

    /**
     * 确认还款对话框
     */
    private void showRepaymentDialog() {
        // The right button confirms and starts repay; the left button only closes the dialog.
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.be_sure_repayment));
        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                repay();
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the two registrations in initView so the bus stops delivering to this finished
        // screen.
        RxBus.getInstance().unregister(1501, this);
        RxBus.getInstance().unregister(1502, this);
    }

    /**
     * 还款操作
     */
    private void repay() {
        LoadingDialog.show(this, R.string.wait);
        // Uses the same threading and loading-dialog handling as loadDetail.
        subscription.add(RxRequest.create(5).doRepayment(listCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleRepayment((RepaymentResult)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleRepayment(RepaymentResult result) {
                        LoadingDialog.dismiss();
                        // On success the order is: open the result screen, broadcast 1501 with the
                        // position, then close this screen.
                        if ("1".equals(result.getStatus_code())) {
                            Intent intent = new Intent(LoanDetailActivity.this, RepaymentResultActivity.class);
                            startActivity(intent);
                            RxBus.getInstance().send(1501, new EventInfo(position));
                            finish();
                        } else {
                            CommonUtils.showToast(result.getMessage());
                        }
                    }
                }));
    }

    /**
     * Only 1501 is handled, reloading with the stored payId; other event types fall through and
     * are ignored.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        switch (rxEvent.getType()) {
            case 1501:
                loadDetail(payId);
                break;
        }
    }
}

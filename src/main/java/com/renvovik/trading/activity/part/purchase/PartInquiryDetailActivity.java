/*
 * Shows one inquiry's header fields and its matched quotes, and lets the user end the inquiry from
 * a toolbar item. initData reads the inquiry id from the "ID" extra and starts the detail and
 * match requests one after the other; their replies fill separate views. The detail reply also
 * stores the status and hides the abort item when it is 2. Aborting asks for confirmation, sends
 * the request, posts RxBus event 604 on success and closes the screen one second later.
 */
package com.renvovik.trading.activity.part.purchase;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.purchase.PartInquiryMatchAdapter;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.part.purchase.FastDetailBean;
import com.renvovik.trading.bean.part.purchase.MatchBean;
import com.renvovik.trading.bean.part.purchase.MatchListBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 询报价详情
 *
 */
public final class PartInquiryDetailActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {
    private static final String LOG_TAG = "PartInquiryDetailActivity";
    /**
     * Set from the "ID" extra in initData and used by all three requests.
     */
    private String inquiryId = "";
    private TextView noText, statusText, nameText, exDateText, endDateText;
    private RecyclerView matchRecyclerView;
    private PartInquiryMatchAdapter matchAdapter;
    private FullyLinearLayoutManager layoutManager;
    /**
     * Shared with matchAdapter; handleMatchList appends to it and then notifies the adapter.
     */
    private ArrayList<MatchBean> matches = new ArrayList<>();
    private String status;
    /**
     * Hidden once the loaded status equals 2.
     */
    private MenuItem abortMenuItem;

    @Override
    public String setTitle() {
        return getString(R.string.title_inquiry_detail);
    }

    @Override
    public void initView() {
        toolbar.inflateMenu(R.menu.menu_part_inquiry_detail);
        toolbar.setOnMenuItemClickListener(this);
        noText = (TextView) findViewById(R.id.tv_inquiry_detail_no);
        statusText = (TextView) findViewById(R.id.tv_inquiry_detail_status);
        nameText = (TextView) findViewById(R.id.tv_inquiry_detail_name);
        exDateText = (TextView) findViewById(R.id.tv_inquiry_detail_ex_date);
        endDateText = (TextView) findViewById(R.id.tv_inquiry_detail_end_date);
        matchRecyclerView = (RecyclerView) findViewById(R.id.rv_match);
        // Looked up after inflateMenu, since before that the menu has no such item.
        abortMenuItem = toolbar.getMenu().findItem(R.id.i_abort);
        matchAdapter = new PartInquiryMatchAdapter(this, matches);
        layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        matchRecyclerView.setHasFixedSize(true);
        matchRecyclerView.setLayoutManager(layoutManager);
        matchRecyclerView.setAdapter(matchAdapter);
        // Called last because both replies write into the views found above.
        initData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_inquiry_detail;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_abort:
                abortInquiry();
                break;
        }
        // Every item click is reported as handled, including ids not in the switch.
        return true;
    }

    private String getStatusText(String status) {
        // "0", "1" and "2" map to their labels; any other value falls to the last label, and a
        // null status throws NullPointerException.
        return status.equals("0") ? "未确认" : status.equals("1") ? "进行中" : status.equals("2") ? "已截止" : "审核未通过";
    }

    private void initData() {
        // getExtras() must be non-null or this throws; a missing "ID" key leaves inquiryId null.
        inquiryId = getIntent().getExtras().getString("ID");
        loadInquiryDetail();
        // Both requests run at once and may finish in either order; only the detail request shows
        // the loading dialog.
        loadMatchList();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here as well so a dialog still showing from loadInquiryDetail does not outlive
        // the activity.
        LoadingDialog.dismiss();
        super.onDestroy();
    }

    private void loadInquiryDetail() {
        // Closed again in handleFastDetail or onError, whichever runs.
        LoadingDialog.show(activity, getString(R.string.loading));
        subscription.add(RxRequest.create(4)
                .getFastDetail(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<FastDetailBean>(activity, true) {

                    @Override
                    public void onNext(final FastDetailBean data) {
                        handleFastDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleFastDetail(final FastDetailBean data) {
                        LoadingDialog.dismiss();
                        if (data.getStatus_code().equals("1")) {
                            status = data.getData().getStatus();
                            // status must be numeric or Integer.valueOf throws
                            // NumberFormatException.
                            if (Integer.valueOf(status) == 2) {
                                abortMenuItem.setVisible(false);
                            }
                            noText.setText(String.format(getString(R.string.part_inquiry_no), inquiryId));
                            statusText.setText(getStatusText(data.getData().getStatus()));
                            nameText.setText(data.getData().getTitle());
                            // The server time is in seconds; appending "000" turns it into
                            // milliseconds, e.g. "1500000000" becomes "1500000000000", before
                            // formatting as yyyy-MM-dd.
                            exDateText.setText(DateUtil.formatDateByLongTime(data.getData().getExpect_delivery_time() + "000", "yyyy-MM-dd"));
                            endDateText.setText(DateUtil.formatDateByLongTime(data.getData().getEnd_time() + "000", "yyyy-MM-dd"));
                        } else {
                            CommonUtils.showToast(activity, data.getMessage());
                        }
                    }
                }));
    }

    private void loadMatchList() {
        subscription.add(RxRequest.create(4)
                .getMatchList(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<MatchListBean>(activity, true) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(final MatchListBean data) {
                        handleMatchList(data);
                    }

                    public void handleMatchList(final MatchListBean data) {
                        // A failed status, a null list or an empty list all show the server
                        // message; results are appended, not replaced, so a repeated call would
                        // duplicate rows.
                        if (data.getStatus_code().equals("1") && data.getData() != null && data.getData().size() > 0) {
                            matches.addAll(data.getData());
                            matchAdapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(activity, data.getMessage());
                        }
                    }
                }));
    }

    /**
     * 中止报价
     */
    public void abortInquiry() {
        // The abort request is sent only from the positive button.
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitleRes(R.string.quite);
        dialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                subscription.add(RxRequest.create(4)
                        .setQuiteOrder(inquiryId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<ConfirmBean>(activity) {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(final ConfirmBean data) {
                                handleAbortResult(data);
                            }

                            public void handleAbortResult(final ConfirmBean data) {
                                CommonUtils.showToast(activity, data.getMessage());
                                // A null status code counts as failure; the message is shown as a
                                // toast in every case.
                                if (data.getStatus_code() != null && data.getStatus_code().equals("1")) {
                                    // Event 604 tells other RxBus subscribers that an inquiry has
                                    // ended.
                                    RxBus.getInstance().post(604, new EventInfo());
                                    JLog.i(LOG_TAG, "截止报价");
                                    // The Handler is created in onNext, which runs on the main
                                    // thread, and finish() is called after 1000 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 1000);

                                }
                            }
                        }));
            }
        });
        // The negative button takes no action of its own.
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

}

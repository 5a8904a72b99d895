/*
 * Shows one order's detail screen for the order id passed in the intent. initView starts two
 * requests at once: the detail request fills the header text views, and the match-list request
 * fills the RecyclerView. Both requests share one progress overlay and one CompositeSubscription.
 * onPause cancels that subscription and sets paused; onResume then restarts any load whose done
 * flag is still false. A toolbar menu item opens a confirmation dialog that sends a quit-order
 * request for the same id.
 */
package com.renvovik.trading.activity.need;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.MatchListAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.FastDetailBean;
import com.renvovik.trading.bean.MatchBean;
import com.renvovik.trading.bean.MatchListBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the toolbar menu listener itself so that onMenuItemClick can react to the stop item
 * inflated in initView.
 */
public class RfqDetail extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {
    private static final String TAG = "RfqDetail";
    private LinearLayout layout;
    private RelativeLayout relativeLayout;
    /**
     * Bound in initView and filled by initData's detail response, except id and status, which come
     * straight from the intent extras.
     */
    private TextView id, status, tv_rfq_jiezhi_date,
            tv_rfq_jiaohuo_date, tv_rfq_detail_name,
            tv_rfq_user_name, tv_rfq_jiezhi_tel,
            tv_rfq_jiezhi_phone, total, tv_rfq_jiaohuo_address;
    private RecyclerView recyclerView;
    private MatchListAdapter adapter;
    /**
     * The adapter holds this same instance, so the match-list response appends to it with addAll
     * and then notifies the adapter; nothing here ever clears it.
     */
    private ArrayList<MatchBean> list = new ArrayList<>();
    private SimpleDraweeView logo;
    private Button buy;
    private FullyLinearLayoutManager mLayoutManager;
    private Context mContext;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Every request is added here so that onPause can cancel them together; onResume replaces it
     * with a new one.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private String orderId, orderStatus;
    private MenuItem quite;
    /**
     * Each done flag is set only in onCompleted or onError, so a load cancelled by onPause stays
     * not-done even if onNext already ran.
     */
    private boolean paused, detailDone, listDone;


    @Override
    public String setTitle() {
        return getString(R.string.activity_rfq_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_rfq_detail;
    }

    @Override
    public void initView() {
        // The menu must be inflated before initData runs, because the detail response looks up
        // i_stop_price in this menu and findItem would otherwise return null.
        toolbar.inflateMenu(R.menu.menu_stop_price);
        toolbar.setOnMenuItemClickListener(this);
        // orderId is the key for all three requests and is also passed to the adapter.
        orderId = getIntent().getStringExtra(Config.ORDER_ID);
        orderStatus = getIntent().getStringExtra(Config.ORDER_STATUS);
        mContext = this;
        recyclerView = (RecyclerView) findViewById(R.id.rv_rfq_t);
        tv_rfq_jiezhi_date = (TextView) findViewById(R.id.tv_rfq_jiezhi_date);
        id = (TextView) findViewById(R.id.tv_capa_id_flag);
        status = (TextView) findViewById(R.id.tv_status);
        tv_rfq_jiaohuo_date = (TextView) findViewById(R.id.tv_rfq_jiaohuo_date);
        tv_rfq_detail_name = (TextView) findViewById(R.id.tv_rfq_detail_name);
        logo = (SimpleDraweeView) findViewById(R.id.iv_req_fast_img);
        tv_rfq_user_name = (TextView) findViewById(R.id.tv_rfq_user_name);
        tv_rfq_jiezhi_tel = (TextView) findViewById(R.id.tv_rfq_jiezhi_tel);
        tv_rfq_jiezhi_phone = (TextView) findViewById(R.id.tv_rfq_jiezhi_phone);
        total = (TextView) findViewById(R.id.tv_rfq_total);
        tv_rfq_jiaohuo_address = (TextView) findViewById(R.id.tv_rfq_jiaohuo_address);
        layout = (LinearLayout) findViewById(R.id.ll_fast_detail_s);
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_fast_detail_progress);
        buy = (Button) findViewById(R.id.btn_rfq_buy);
        adapter = new MatchListAdapter(mContext, list, orderId);
        mLayoutManager = new FullyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        recyclerView.setAdapter(adapter);

        setclickListener();
        // Both loads run in parallel and each hides the shared overlay on its first result, so the
        // overlay can vanish while the other request is still pending.
        initData();
        initDetailList();
    }

    private void initDetailList() {
        relativeLayout.setVisibility(View.VISIBLE);

        subscription.add(api.getMatchList(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MatchListBean>() {
                    @Override
                    public void onCompleted() {
                        // Not reached when onPause unsubscribes first, which leaves listDone false
                        // so that onResume starts the list load again.
                        listDone = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also counts as done, so the list is not retried on resume. When
                        // CommonUtils.handleError returns 0, the activity closes itself after 1000
                        // ms.
                        listDone = true;
                        relativeLayout.setVisibility(View.GONE);
                        if (CommonUtils.handleError(e, mContext) == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(MatchListBean matchListBean) {
                        relativeLayout.setVisibility(View.GONE);
                        // Only status code "1" adds rows; any other code shows the server's
                        // message and leaves the list unchanged.
                        if (matchListBean.getStatus_code().equals("1")) {
                            list.addAll(matchListBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(mContext, matchListBean.getMessage());
                        }
                    }
                })
        );
    }

    private void initData() {
        // Shown from the intent before any network result arrives.
        id.setText(orderId);// 订单号
        status.setText(orderStatus);
        relativeLayout.setVisibility(View.VISIBLE);

        subscription.add(api.getFastDetail(orderId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FastDetailBean>() {
                            @Override
                            public void onCompleted() {
                                detailDone = true;
                            }

                            @Override
                            public void onError(Throwable e) {
                                detailDone = true;
                                relativeLayout.setVisibility(View.GONE);
                                CommonUtils.showToast(mContext, "网络异常");
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(FastDetailBean bean) {
                                relativeLayout.setVisibility(View.GONE);
                                if (bean.getStatus_code().equals("1")) {
                                    tv_rfq_detail_name.setText(bean.getData().getTitle());// 求购名字
                                    // Appending "000" to the decimal string multiplies the value
                                    // by 1000 before it is formatted as yyyy-MM-dd; for example,
                                    // an end_time of 1500000000 becomes 1500000000000.
                                    tv_rfq_jiezhi_date.setText(DateUtil.formatDateByLongTime(bean.getData().getEnd_time() + "000", "yyyy-MM-dd"));// 结束日期
                                    tv_rfq_jiaohuo_date.setText(DateUtil.formatDateByLongTime(bean.getData().getExpect_delivery_time() + "000",
                                            "yyyy-MM-dd"));// 交货日期,期望时间
                                    logo.setImageURI(Uri.parse(bean.getData().getThumbnail_pic()));// LOGO
                                    // Name, mobile number and address each fall back to
                                    // placeholder text when null; the landline number in the next
                                    // fields is set as-is, with no fallback.
                                    if (bean.getData().getConfirm_name() == null) {
                                        tv_rfq_user_name.setText("未知会员");// 认证人
                                    } else
                                        tv_rfq_user_name.setText(bean.getData().getConfirm_name());// 认证人
                                    if (bean.getData().getConfirm_phone() == null) {
                                        tv_rfq_jiezhi_tel.setText("未知联系方式");// 手机号码
                                    } else
                                        tv_rfq_jiezhi_tel.setText(bean.getData().getConfirm_phone());// 手机号码
                                    if (bean.getData().getConsignee_addr() == null) {
                                        tv_rfq_jiaohuo_address.setText("未知地址");// 交货地址
                                    } else
                                        tv_rfq_jiaohuo_address.setText(bean.getData().getConsignee_addr());// 交货地址
                                    tv_rfq_jiezhi_phone.setText(bean.getData().getConsignee_phone()); // 固定电话

                                    // When the returned order status is "2", the stop item is
                                    // hidden; for any other status it stays visible as inflated.
                                    quite = toolbar.getMenu().findItem(R.id.i_stop_price);
                                    if (bean.getData().getStatus().equals("2")) {
                                        quite.setVisible(false);
                                    }
                                } else {
                                    CommonUtils.showToast(mContext, bean.getMessage());
                                }
                            }
                        })
        );
    }


    private void setclickListener() {
        buy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // An unsubscribed CompositeSubscription would immediately unsubscribe anything added
        // later, so a fresh one is needed after a pause. Loads cancelled by onPause before they
        // finished are started again.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
        // paused is false on the first resume after creation, so this reload runs only after an
        // onPause; initView has already started the first loads.
        if (paused) {
            paused = false;
            if (!detailDone) initData();
            if (!listDone) initDetailList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the requests still in flight, so their onCompleted never runs and their done
        // flags stay false for onResume.
        RxRequest.unsubscribeIfNotNull(subscription);
        paused = true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.i_stop_price) {
            // A new dialog is built on every click of the stop item.
            onCreateDialog().show();
        }
        // Returns true for every item, so the click counts as handled even when it is not the stop
        // item.
        return true;
    }

    /**
     * Builds a confirmation dialog. The positive button sends the quit-order request, and the
     * negative button only closes the dialog.
     */
    public Dialog onCreateDialog() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.quite)
                .setPositiveButton(R.string.positive, (dialog, which) -> {
                    // The request joins the shared subscription, so onPause cancels it too; no
                    // flag tracks it, so onResume does not resend it.
                    relativeLayout.setVisibility(View.VISIBLE);
                    // 作废订单
                    subscription.add(api.setQuiteOrder(orderId)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ConfirmBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    relativeLayout.setVisibility(View.GONE);
                                    e.printStackTrace();
                                    CommonUtils.showToast(mContext, "网络异常");
                                }

                                @Override
                                public void onNext(ConfirmBean confirmBean) {
                                    // The server's message is shown whatever its status. The stop
                                    // item stays visible, and the detail is not reloaded
                                    // afterwards.
                                    relativeLayout.setVisibility(View.GONE);
                                    CommonUtils.showToast(mContext, confirmBean.getMessage());
                                }
                            }));
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {

                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}

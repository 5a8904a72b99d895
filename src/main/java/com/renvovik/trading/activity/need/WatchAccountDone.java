/*
 * Shows one supplier's profile together with the bill entries of a bid, and lets the user request
 * a delay on an entry, follow or unfollow the supplier, message or call them, or open their
 * profile page. initView reads the intent extras, binds the views and then calls initData, which
 * starts two independent requests: the bill list keyed by the bid id and the supplier info keyed
 * by the supplier id. Both responses can arrive in either order, so each one rewrites the limit
 * and first-payment fields once the other's data is present. The bill list is shared with
 * AccountDoneAdapter and changed in place. Every request is held in one CompositeSubscription,
 * which onPause cancels and onResume renews.
 */
package com.renvovik.trading.activity.need;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.adapter.AccountDoneAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountListBean;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.bean.SupBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Overrides the setTitle, setLayout, initView and onClick hooks of BaseTitleActivity, and uses the
 * activity field inherited from it as a Context.
 */
public class WatchAccountDone extends BaseTitleActivity {

    private static final String TAG = "WatchAccountDone";
    /**
     * Built once for each activity instance, and every request below goes through it.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Every request is added here so that onPause can cancel them all at once. onResume replaces
     * it after it has been unsubscribed, because in RxJava 1 a Subscription added to an
     * unsubscribed CompositeSubscription is unsubscribed at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private TextView message, call, comp, dealTime, point, overTime, address, total, first, ztotal, focus;
    private SimpleDraweeView logo;
    private RatingBar stars;
    private LinearLayoutManager mLayoutManager;
    private RelativeLayout progress;
    public String orderId;
    private String bid, supId;
    private Activity context;
    private RecyclerView mRecyclerView;
    private AccountDoneAdapter adapter;
    /**
     * This is the same list instance the adapter was built with. refresh clears it and loadAccount
     * appends to it, and the adapter is then notified, so the field must never be reassigned.
     */
    private ArrayList<PMatchDetailData.Bill> list = new ArrayList<>();
    private String totalMoney;
    private SupBean bean;
    /**
     * Decides what a tap on the focus label does. It is set from the supplier response and from
     * successful follow or unfollow calls.
     */
    private int followStatus = 0; //0:未关注 1:已关注

    @Override
    public String setTitle() {
        return "查看账期";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_watch_do;
    }


    @Override
    public void initView() {
        // bid keys the bill request and supId keys the supplier, follow and profile calls.
        // totalMoney is shown as the total and is the minuend in getFirst.
        bid = getIntent().getStringExtra(Config.BID_ID);
        supId = getIntent().getStringExtra(Config.SUP_ID);
        totalMoney = getIntent().getStringExtra(Config.MONEY);
        orderId = getIntent().getStringExtra(Config.ORDER_ID);
        context = this;
        message = (TextView) findViewById(R.id.tv_ma_de_message);
        call = (TextView) findViewById(R.id.tv_ma_de_call);
        comp = (TextView) findViewById(R.id.tv_ma_de_shop);
        dealTime = (TextView) findViewById(R.id.tv_ma_de_time);
        point = (TextView) findViewById(R.id.tv_ma_de_num);
        overTime = (TextView) findViewById(R.id.tv_ma_de_over_time);
        address = (TextView) findViewById(R.id.tv_ma_de_over_address);
        total = (TextView) findViewById(R.id.tv_watch_un_to_momey);
        first = (TextView) findViewById(R.id.tv_watch_un_first_blood);
        ztotal = (TextView) findViewById(R.id.tv_watch_un_limit);
        focus = (TextView) findViewById(R.id.tv_ma_de_focus);
        logo = (SimpleDraweeView) findViewById(R.id.sdv);
        stars = (RatingBar) findViewById(R.id.tv_ma_de_stars);
        progress = (RelativeLayout) findViewById(R.id.rl_undo_progress);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_img);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        mLayoutManager = new FullyLinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter must exist before initData runs, because both response callbacks read
        // adapter.getTotal().
        adapter = new AccountDoneAdapter(context, list, orderId);
        mRecyclerView.setAdapter(adapter);
        initData();
        setListener();
    }

    private void setListener() {
        message.setOnClickListener(this);
        call.setOnClickListener(this);
        focus.setOnClickListener(this);
        logo.setOnClickListener(this);
    }


    /**
     * The two requests run at the same time and in no fixed order. Each of them shows the progress
     * layout and hides it again when its own response arrives.
     */
    private void initData() {
        //账期数据
        loadAccount();

        progress.setVisibility(View.VISIBLE);
        //商家基本信息展示
        subscription.add(
                api.getSupInfo(supId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(1)
                        .subscribe(new Observer<SupBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                // When CommonUtils.handleError returns 0, the screen closes one
                                // second later. Any other result leaves it open.
                                if (CommonUtils.handleError(e, context) == 0) {
                                    new Handler().postDelayed(() -> finish(), 1000);
                                }
                            }

                            @Override
                            public void onNext(SupBean supBean) {
                                progress.setVisibility(View.GONE);
                                // Only status "1" stores bean. Any other code shows the server
                                // message and leaves bean null, so the message and call taps stay
                                // inert.
                                if ("1".equals(supBean.getStatus_code())) {
                                    bean = supBean;
                                    // An is_following value of "1" maps to 1, and any other value
                                    // maps to 0.
                                    followStatus = supBean.getData().getIs_following().equals("1") ? 1 : 0;
                                    focus.setText(followStatus == 1 ? "已关注" : "未关注");
                                    logo.setImageURI(Uri.parse(supBean.getData().getAvatar_path()));
                                    comp.setText(supBean.getData().getCompany());
                                    // The same credit score string is parsed to a float for the
                                    // stars and also formatted with one decimal place for the
                                    // label.
                                    stars.setRating(Float.valueOf(supBean.getData().getCredit_score()));
                                    point.setText(CommonUtils.getPointValue(supBean.getData().getCredit_score(), 1));
                                    address.setText(supBean.getData().getProvince() + " " + supBean.getData().getDistrict());
                                    // The total comes from the intent extra, not from this
                                    // response.
                                    total.setText(Config.RMB + CommonUtils.getPointValue(totalMoney, 2));
                                    // The limit and first payment use adapter.getTotal() as it
                                    // stands when this response arrives. They are recomputed
                                    // when loadAccount or refresh later changes the list.
                                    String index = adapter.getTotal();
                                    ztotal.setText(Config.RMB + CommonUtils.getPointValue(index, 2));
                                    // For example, totalMoney "1000" and a getTotal of "300" give
                                    // getFirst "700.0", which is then formatted with two decimals.
                                    first.setText(Config.RMB + CommonUtils.getPointValue(getFirst(totalMoney, index), 2));
                                    dealTime.setText("成交 " + supBean.getData().getBids_success_count() + " 笔");
                                } else {
                                    CommonUtils.showToast(context, supBean.getMessage());
                                }
                            }
                        })
        );
    }

    //延期申请
    public void apply(String id) {
        // Sends the delay request for the given entry id. The server message is shown whatever the
        // status, and only status "1" reloads the bill list.
        progress.setVisibility(View.VISIBLE);
        subscription.add(
                api.applyDelay(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(1)
                        .subscribe(new Observer<ConfirmBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                e.printStackTrace();
                                if (CommonUtils.handleError(e, context) == 0) {
                                    new Handler().postDelayed(() -> finish(), 1000);
                                }
                            }

                            @Override
                            public void onNext(ConfirmBean confirmBean) {
                                progress.setVisibility(View.GONE);
                                CommonUtils.showToast(context, confirmBean.getMessage());
                                if (confirmBean.getStatus_code().equals("1")) {
                                    refresh();
                                }
                            }
                        })
        );
    }

    //刷新账期数据
    public void refresh() {
        // The list is cleared first because loadAccount only appends, and without the clear every
        // refresh would duplicate the entries.
        list.clear();
        loadAccount();
    }

    /**
     * Appends the server's entries to the shared list and notifies the adapter. To replace the
     * entries instead, a caller must clear the list first, as refresh does.
     */
    public void loadAccount() {
        progress.setVisibility(View.VISIBLE);
        //账期数据
        subscription.add(api.getAccountList(bid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(1)
                .subscribe(new Observer<AccountListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(context, "账期数据刷新失败");
                        // Unlike the supplier request, any failure here, after the one retry,
                        // shows a toast and closes the screen two seconds later.
                        new Handler().postDelayed(() -> finish(), 2000);
                    }

                    @Override
                    public void onNext(AccountListBean accountListBean) {
                        progress.setVisibility(View.GONE);
                        if (accountListBean.getStatus_code().equals("1")) {
                            list.addAll(accountListBean.getData());
                            adapter.notifyDataSetChanged();
                            // bean is non-null only after a successful supplier response. If that
                            // response came first, these fields are rewritten here with the new
                            // total. Otherwise the supplier callback fills them when it arrives.
                            // For example, entries whose total is "400" against totalMoney "1000"
                            // show a limit of 400 and a first payment of 600.
                            if (bean != null) {
                                ztotal.setText(Config.RMB + CommonUtils.getPointValue(adapter.getTotal(), 2));
                                first.setText(Config.RMB + CommonUtils.getPointValue(getFirst(totalMoney, adapter.getTotal()), 2));
                            }
                        } else {
                            CommonUtils.showToast(context, accountListBean.getMessage());
                        }
                    }
                }));
    }

    //关注
    private void follow(String id) {
        progress.setVisibility(View.VISIBLE);
        // Unlike the other requests it has no retry. On status "1" the label and followStatus
        // switch to followed, and the server message is shown in every case.
        subscription.add(api.follow(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(context, "网络异常,请稍后尝试");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        progress.setVisibility(View.GONE);
                        if (confirmBean.getStatus_code().equals("1")) {
                            focus.setText("已关注");
                            followStatus = 1;
                        }
                        CommonUtils.showToast(context, confirmBean.getMessage());
                    }
                }));
    }

    private void unfollow(String id) {
        progress.setVisibility(View.VISIBLE);
        // The mirror of follow: on status "1" it switches the label and followStatus back to not
        // followed.
        subscription.add(api.unfollow(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(context, "网络异常,请稍后尝试");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        progress.setVisibility(View.GONE);
                        if (confirmBean.getStatus_code().equals("1")) {
                            focus.setText("未关注");
                            followStatus = 0;
                        }
                        CommonUtils.showToast(context, confirmBean.getMessage());
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // bean is set only after getSupInfo succeeds with status 1. The message and call
            // branches do nothing until it is loaded.
            case R.id.tv_ma_de_message:
                if (bean != null) {
                    CommonUtils.rongyunChat(activity, bean.getData().getMember_id(), bean.getData().getCompany());
                }
                break;
            case R.id.tv_ma_de_call:
                if (bean != null) {
                    CommonUtils.callPhone(activity, bean.getData().getCo_phone());
                }
                break;
            case R.id.tv_ma_de_focus:
                // This toggles on the local followStatus. That value starts at 0 until the
                // supplier info arrives, so a tap before then sends a follow request.
                if (followStatus == 1) {
                    unfollow(supId);
                } else {
                    follow(supId);
                }
                break;
            case R.id.sdv:
                // Opens the supplier's profile page, passing supId under the BUYER_ID key.
                Intent intent = new Intent(activity, FriendDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(Config.BUYER_ID, supId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Parses both strings with Float.valueOf and returns their difference as a String. For
     * example, "1000" and "300" give "700.0". Both must be numeric strings: Float.valueOf throws
     * NumberFormatException on other text and NullPointerException on null, and float arithmetic
     * can add rounding noise to amounts with cents.
     */
    private String getFirst(String money, String limit) {
        Float moneyValue = Float.valueOf(money);
        Float limitValue = Float.valueOf(limit);
        return String.valueOf(moneyValue - limitValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This must run before any new request is added after a pause, or that request would be
        // unsubscribed as soon as it is added.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels all in-flight requests. Their callbacks, including the ones that hide the
        // progress layout, then do not run.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

}

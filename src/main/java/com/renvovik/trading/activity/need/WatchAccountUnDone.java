/*
 * Shows the account-period screen for one bid, using the bid id, supplier id, total amount and
 * period status passed in the Intent. initView binds the views and starts two parallel requests:
 * the bill list, which fills the list shared with the adapter and then drives the three amount
 * labels, and the supplier profile, which fills the header and sets bean and followStatus. onClick
 * reads that shared state to open chat, dial, or send a follow or unfollow request, and each
 * response updates followStatus and the label again. Every request goes into one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.adapter.ConfirmAccountUndoneAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountListBean;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.bean.SupBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 说明：查看账期（未确认）
 */
public class WatchAccountUnDone extends BaseTitleActivity {

    /**
     * Log tag for the JLog calls that print the Intent extras.
     */
    private static final String TAG = "WatchAccountUnDone";

    private TextView message, call, focus, comp, address, point, fuwu;
    private TextView total, ztotal, first, newtotal;
    private SimpleDraweeView logo;
    private RatingBar stars;
    private RelativeLayout progress;

    private Context context;

    /**
     * Filled from Intent extras in initView; totalMoney is later parsed as a float in
     * getFirstPrice, so it must hold a numeric string once bills arrive.
     */
    private String bid, supId, totalMoney, account_period_status;
    private RecyclerView mRecyclerView;
    private ConfirmAccountUndoneAdapter adapter;

    /**
     * The adapter holds this same list instance, so adding to it and calling notifyDataSetChanged
     * is how bills reach the RecyclerView.
     */
    private ArrayList<PMatchDetailData.Bill> list = new ArrayList<>();

    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Collects every request started here so onDestroy can cancel them all at once.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private FullyLinearLayoutManager mLayoutManager;

    /**
     * 1 means the supplier is followed, 0 means not; set from the supplier response and from
     * follow or unfollow results, and read by the focus click to pick which request to send.
     */
    private int followStatus = 0;
    /**
     * Null until the supplier request succeeds; the message and call clicks do nothing while it is
     * null.
     */
    private SupBean bean;

    @Override
    public String setTitle() {
        return "查看账期";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_watch_undo;
    }

    @Override
    public void initView() {
        context = this;
        bid = getIntent().getStringExtra(Config.BID_ID);
        JLog.i(TAG, "BID_ID:" + bid);
        supId = getIntent().getStringExtra(Config.SUP_ID);
        totalMoney = getIntent().getStringExtra(Config.MONEY);
        account_period_status = getIntent().getStringExtra("account_period_status");
        JLog.i(TAG, "account_period_status:" + account_period_status);

        message = (TextView) findViewById(R.id.tv_ma_de_message);
        call = (TextView) findViewById(R.id.tv_ma_de_call);
        focus = (TextView) findViewById(R.id.tv_ma_de_focus);
        logo = (SimpleDraweeView) findViewById(R.id.sdv);
        comp = (TextView) findViewById(R.id.tv_ma_de_shop);
        stars = (RatingBar) findViewById(R.id.tv_ma_de_stars);
        point = (TextView) findViewById(R.id.tv_ma_de_num);
        address = (TextView) findViewById(R.id.tv_ma_de_address);
        fuwu = (TextView) findViewById(R.id.tv_ma_de_cr);
        progress = (RelativeLayout) findViewById(R.id.rl_undo_progress);
        total = (TextView) findViewById(R.id.tv_watch_un_to_momey);
        ztotal = (TextView) findViewById(R.id.tv_watch_un_limit);
        newtotal = (TextView) findViewById(R.id.tv_total);
        first = (TextView) findViewById(R.id.tv_watch_un_first_blood);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_img);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new FullyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        // The period status is given both to the constructor and through the setter.
        adapter = new ConfirmAccountUndoneAdapter(context, list, account_period_status);
        adapter.setAccount_period_status(account_period_status);
        mRecyclerView.setAdapter(adapter);

        // This activity is the click listener for all four views; onClick tells them apart by view
        // id.
        message.setOnClickListener(this);
        call.setOnClickListener(this);
        focus.setOnClickListener(this);
        logo.setOnClickListener(this);

        fuwu.setText("服务");

        //获取账期
        progress.setVisibility(View.VISIBLE);
        // Network work runs on a new thread and results return on the main thread; retry(1)
        // resubscribes once, so onError is reached only after a second failed attempt.
        subscription.add(api.getAccountList(bid).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .retry(1).subscribe(new Observer<AccountListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);

                        // When handleError returns 0 the screen closes one second later.
                        if (CommonUtils.handleError(e, context) == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(AccountListBean accountListBean) {
                        progress.setVisibility(View.GONE);
                        // Status code "1" means success; any other code shows the server message
                        // instead.
                        if (accountListBean.getStatus_code().equals("1")) {
                            list.addAll(accountListBean.getData());
                            adapter.notifyDataSetChanged();
                            // Three labels: the Intent total, the adapter's computed total, and
                            // the remainder from getFirstPrice, each formatted to two decimals.
                            total.setText(Config.RMB + CommonUtils.getPointValue(totalMoney, 2));
                            String index = adapter.getTotal();
                            ztotal.setText(Config.RMB + CommonUtils.getPointValue(index, 2));
                            // getFirstPrice also writes the period sum to newtotal, so it must run
                            // after list has been filled above.
                            first.setText(Config.RMB + CommonUtils.getPointValue("" + getFirstPrice(), 2));
                        } else
                            CommonUtils.showToast(context, accountListBean.getMessage());
                    }
                }));

        progress.setVisibility(View.VISIBLE);

        //供应商信息
        subscription.add(api.getSupInfo(supId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .retry(1).subscribe(new Observer<SupBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        if (CommonUtils.handleError(e, context) == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(SupBean supBean) {
                        progress.setVisibility(View.GONE);
                        if ("1".equals(supBean.getStatus_code())) {
                            bean = supBean;
                            // Only the string "1" counts as following; any other value maps to 0.
                            followStatus = supBean.getData().getIs_following().equals("1")
                                    ? 1 : 0;
                            if (followStatus == 1)
                                focus.setText("已关注");
                            else
                                focus.setText("未关注");
                            logo.setImageURI(Uri.parse(supBean.getData().getAvatar_path()));
                            comp.setText(supBean.getData().getCompany());
                            // The credit score string is parsed as a float for the stars and also
                            // shown formatted to one decimal.
                            stars.setRating(Float.valueOf(supBean.getData().getCredit_score()));
                            point.setText(CommonUtils.getPointValue(supBean.getData().getCredit_score(), 1));
                            address.setText(supBean.getData().getProvince() + " " + supBean.getData().getDistrict());
                        } else {
                            CommonUtils.showToast(context, supBean.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps late responses from touching views of a destroyed activity.
        subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Adds up ap_money of every bill in the response, e.g. "120.5" and "79.5" give 200.0; a
     * non-numeric amount throws NumberFormatException.
     */
    private Float getAccountTotalPrice(AccountListBean accountListBean) {
        Float total = 0.0f;
        for (PMatchDetailData.Bill bill : accountListBean.getData()) {
            total += Float.parseFloat(bill.getAp_money());
        }
        return total;
    }

    /**
     * Parses both strings and returns a minus b as text, e.g. "1000" and "250" give "750.0".
     */
    private String getFirst(String a, String b) {
        Float total = Float.valueOf(a);
        Float account = Float.valueOf(b);
        return String.valueOf(total - account);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv:
                // Tapping the avatar opens the friend detail screen, passing the supplier id under
                // the BUYER_ID key.
                Intent intent = new Intent(activity, FriendDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString(Config.BUYER_ID, supId);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case R.id.tv_ma_de_message:
                if (bean != null)
                    CommonUtils.rongyunChat(activity, bean.getData().getMember_id(), bean.getData().getCompany());
                break;
            case R.id.tv_ma_de_call:
                if (bean != null)
                    CommonUtils.callPhone(activity, bean.getData().getCo_phone());
                break;
            case R.id.tv_ma_de_focus:
                // Toggles: a followed supplier gets an unfollow request, anything else a follow
                // request.
                if (followStatus == 1) {
                    unfollow(supId);
                } else {
                    follow(supId);
                }
                break;
        }
    }

    /**
     * Sums total_amount of every bill in list, shows that sum on newtotal, and returns totalMoney
     * minus the sum; e.g. totalMoney "1000" with bills of 300 and 200 shows 500 as the period
     * total and returns 500.0.
     */
    private Float getFirstPrice() {
        Float total_period_price = 0.0f;

        for (PMatchDetailData.Bill period : list) {
            if ("3".equals(account_period_status)) {
                total_period_price += Float.parseFloat(period.getTotal_amount());
            } else {
                total_period_price += Float.parseFloat(period.getTotal_amount());
            }
        }
        newtotal.setText("账期总额 " + Config.RMB + CommonUtils.getPointValue(total_period_price + "", 2));
        // An empty list leaves the sum at 0, so the whole totalMoney is returned.
        return Float.parseFloat(totalMoney) - total_period_price;
    }

    private void follow(String id) {
        progress.setVisibility(View.VISIBLE);
        // Sent once without retry; the label and followStatus change only on status "1", but the
        // server message is shown either way.
        subscription.add(api.follow(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                // Network failure leaves followStatus and the label unchanged.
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
        // Mirrors follow: on status "1" the label becomes not-followed and followStatus returns to
        // 0.
        subscription.add(api.unfollow(id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmBean>() {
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
                // The server message is shown whether or not the unfollow succeeded.
                CommonUtils.showToast(context, confirmBean.getMessage());
            }
        }));
    }
}

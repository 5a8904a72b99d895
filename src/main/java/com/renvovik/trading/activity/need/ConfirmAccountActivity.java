/*
 * Shows the screen where a buyer confirms the billing periods for a bid before the order goes
 * ahead. initView reads the bid, supplier and order ids and the contract total from the intent,
 * then starts two requests at once: one loads the bill rows into SureAdapter, the other loads the
 * supplier card. Both success handlers recompute the totals from whatever the adapter holds at
 * that moment, so the figures are right whichever response comes last. The confirm button sends a
 * request only after the agreement box is ticked. Every request is added to the shared
 * CompositeSubscription, which onDestroy cancels, and every finish() sends refresh code 2 to
 * NeedMainActivity's handler.
 */
package com.renvovik.trading.activity.need;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.adapter.SureAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountListBean;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.bean.SupBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ConfirmAccountActivity extends BaseTitleActivity {

    private static final String TAG = "ConfirmAccountActivity";

    public static final int CONFORM_ACCOUNT_REQUEST = 4644;

    /**
     * Created once per activity; the bill list, supplier info, confirm and follow calls all go
     * through it.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);

    private Button agree;

    private TextView select, detail, message, call, focus;

    private ImageView imageView;

    //供应商信息item
    private SimpleDraweeView logo;
    private TextView comp, address, point, serv;
    private RatingBar stars;
    private TextView total, ztotal, first;
    /**
     * Read from the Config.MONEY extra as text; getFirst parses it as a float, so the extra must
     * hold a plain number.
     */
    private String totalMoney;//合同的总金额

    private RecyclerView mRecyclerView;

    private SureAdapter adapter;

    private FullyLinearLayoutManager mLayoutManager;

    /**
     * Stays null until the supplier request returns status "1"; the call and follow handlers check
     * for null before reading it.
     */
    private SupBean bean;

    /**
     * bidId keys the bill list request, supId the supplier request and oid the confirm request.
     */
    private String bidId;
    private String supId;
    private String oid;

    /**
     * Collects every request started here so onDestroy can cancel them together. onResume swaps in
     * the instance RxRequest returns, and later requests are added to whichever instance is
     * current.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private Context context;

    private RelativeLayout progress;

    /**
     * The same instance is passed to SureAdapter; onNext appends the fetched bills to it and then
     * calls notifyDataSetChanged.
     */
    private ArrayList<PMatchDetailData.Bill> list = new ArrayList<>();

    /**
     * Agreement checkbox state; it starts false, so the confirm button does nothing until the box
     * or its label is tapped.
     */
    private boolean isAgress = false;

    private int resultCode = 21012;

    @Override
    public String setTitle() {
        return "确认账期";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_confirm_account;
    }

    @Override
    public void initView() {

        // Kept so the anonymous observers can show toasts.
        this.context = this;

        bidId = getIntent().getStringExtra(Config.BID_ID);
        supId = getIntent().getStringExtra(Config.SUP_ID);
        JLog.i(TAG, "supId:" + supId);
        totalMoney = getIntent().getStringExtra(Config.MONEY);
        oid = getIntent().getStringExtra(Config.ORDER_ID);//订单id
        com.renvovik.commonlib.util.JLog.i(TAG, "bidId:" + bidId);
        message = (TextView) findViewById(R.id.tv_ma_de_message);
        call = (TextView) findViewById(R.id.tv_ma_de_call);
        focus = (TextView) findViewById(R.id.tv_ma_de_focus);
        logo = (SimpleDraweeView) findViewById(R.id.sdv);
        comp = (TextView) findViewById(R.id.tv_ma_de_shop);
        stars = (RatingBar) findViewById(R.id.tv_ma_de_stars);
        point = (TextView) findViewById(R.id.tv_ma_de_num);
        address = (TextView) findViewById(R.id.tv_ma_de_address);

        imageView = (ImageView) findViewById(R.id.iv_confirm_agree);

        //商品列表底部信息
        total = (TextView) findViewById(R.id.tv_confirm_total);
        ztotal = (TextView) findViewById(R.id.tv_confirm_zhifu);
        first = (TextView) findViewById(R.id.tv_confirm_first);
        select = (TextView) findViewById(R.id.tv_confirm_agree);
        detail = (TextView) findViewById(R.id.tv_confirm_agreedetail);
        serv = (TextView) findViewById(R.id.tv_ma_de_cr);

        agree = (Button) findViewById(R.id.btn_confirm_agree);

        progress = (RelativeLayout) findViewById(R.id.rl_progress);

        select.setOnClickListener(this);
        detail.setOnClickListener(this);
        agree.setOnClickListener(this);
        message.setOnClickListener(this);
        call.setOnClickListener(this);
        focus.setOnClickListener(this);
        imageView.setOnClickListener(this);

        //recycleview 列表
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new FullyLinearLayoutManager(this);

        mRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new SureAdapter(context, list);
        mRecyclerView.setAdapter(adapter);

        serv.setText("服务");

        //请求账期列表数据
        progress.setVisibility(View.VISIBLE);
        // Runs on a new thread and delivers on the main thread so the callbacks may touch views;
        // retry(1) subscribes again once, so onError fires only after two failures.
        subscription.add(api.getAccountList(bidId)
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
                        CommonUtils.showToast(context, "网络异常");
                        // The callback runs on the main thread, so this Handler posts there; the 2
                        // second delay leaves the toast visible before the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onNext(AccountListBean accountListBean) {
                        progress.setVisibility(View.GONE);
                        if (accountListBean.getStatus_code().equals("1")) {
                            list.addAll(accountListBean.getData());
                            JLog.i(TAG, "list size:" + list.size());
                            adapter.notifyDataSetChanged();
                            // ztotal shows the adapter's total, and first shows the contract total
                            // minus it; for example a total of "1000" and a bill total of "300"
                            // give getFirst "700.0", which is then passed to getPointValue with 2.
                            String index = adapter.getTotal();
                            ztotal.setText(Config.RMB + CommonUtils.getPointValue(index, 2));
                            first.setText(Config.RMB + CommonUtils.getPointValue(getFirst(totalMoney, index), 2));
                        } else {
                            JLog.i(TAG, "获取账期信息失败");
                            CommonUtils.showToast(context, accountListBean.getMessage());
                        }
                    }
                }));
        //供应商信息
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getSupInfo(supId)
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
                        // The screen closes after 1 second only when handleError returns 0; any
                        // other result leaves it open.
                        if (CommonUtils.handleError(e, context) == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNext(SupBean supBean) {
                        progress.setVisibility(View.GONE);
                        if ("1".equals(supBean.getStatus_code())) {
                            bean = supBean;
                            logo.setImageURI(Uri.parse(supBean.getData().getAvatar_path()));
                            comp.setText(supBean.getData().getCompany());
                            // The credit score string is parsed as a float for the stars and also
                            // shown as text.
                            stars.setRating(Float.valueOf(supBean.getData().getCredit_score()));
                            point.setText(supBean.getData().getCredit_score());
                            address.setText(supBean.getData().getProvince() + " " + supBean.getData().getDistrict());
                            // "1" means the user already follows this supplier; INVISIBLE hides
                            // the button but keeps its space, unlike the GONE used after a follow.
                            if (bean.getData().getIs_following().equals("1")) {//已关注
                                focus.setVisibility(View.INVISIBLE);
                            }
                            // The totals are set here as well as in the bill handler, because
                            // either response may arrive first; this pass uses the rows the
                            // adapter holds right now.
                            total.setText(Config.RMB + CommonUtils.getPointValue(totalMoney, 2));
                            String index = adapter.getTotal();
                            ztotal.setText(Config.RMB + CommonUtils.getPointValue(index, 2));
                            first.setText(Config.RMB + CommonUtils.getPointValue(getFirst(totalMoney, index), 2));
                        } else {
                            CommonUtils.showToast(context, supBean.getMessage());
                        }
                    }
                }));

    }

    /**
     * Parses both strings as Float and returns their difference through String.valueOf, so the
     * result always carries a decimal part, such as "700.0".
     */
    private String getFirst(String money, String deduct) {
        Float a = Float.valueOf(money);
        Float b = Float.valueOf(deduct);

        return String.valueOf(a - b);
    }

    @Override
    public void onClick(View v) {
        // The image and the label both toggle the same agreement state.
        switch (v.getId()) {
            case R.id.iv_confirm_agree:
            case R.id.tv_confirm_agree:
                // Unticking turns the button gray and ticking turns it green; the button stays
                // clickable either way, and the confirm case checks isAgress itself.
                if (isAgress) {
                    imageView.setImageResource(R.drawable.unchecked);
                    select.setTextColor(getResources().getColor(R.color.text_gray_color));
                    agree.setBackgroundResource(R.drawable.button_gray);
                    isAgress = false;
                } else {
                    isAgress = true;
                    imageView.setImageResource(R.drawable.checked);
                    select.setTextColor(getResources().getColor(R.color.check_red_color));
                    agree.setBackgroundResource(R.drawable.button_green);
                }

                break;
            case R.id.tv_confirm_agreedetail:
                Intent intent = new Intent(ConfirmAccountActivity.this, AgreementActivity.class);
                Bundle bundle = new Bundle();
                // The agreement screen is told which protocol to show through Config.PROTOCAL_ID,
                // here the billing-period one.
                bundle.putString(Config.PROTOCAL_ID, Config.PRO_PERIOD);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_confirm_agree://确认账期
                if (isAgress) {
                    progress.setVisibility(View.VISIBLE);

                    // Confirms the billing periods for the order id that came with the intent.
                    subscription.add(api.sureAccount(oid)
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
                                    CommonUtils.showToast(context, "网络异常");
                                }

                                @Override
                                public void onNext(ConfirmBean confirmBean) {
                                    progress.setVisibility(View.GONE);
                                    if (confirmBean.getStatus_code().equals("1")) {
                                        CommonUtils.showToast(context, "确认账期成功");
                                        Intent intent = new Intent();
                                        // The caller gets RESULT_OK and a "BILL" extra of
                                        // "success" followed by the adapter total, for example
                                        // "success300" when getTotal returns "300".
                                        intent.putExtra("BILL", "success" + adapter.getTotal());
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    } else {
                                        CommonUtils.showToast(context, confirmBean.getMessage());
                                    }
                                }
                            }));
                }
                break;
            case R.id.tv_ma_de_call://电话
                // Empty when the supplier hasn't loaded or has no phone; in that case a toast is
                // shown instead of the dialer.
                String telephone = (bean == null || bean.getData().getCo_phone() == null) ? "" : bean.getData().getCo_phone();
                if (telephone.equals("")) {
                    CommonUtils.showToast(context, "暂无联系方式");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves it to the
                    // user to place the call.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_ma_de_focus://关注
                // Before the supplier has loaded there is no member id, so the tap is ignored.
                if (bean == null) {
                    break;
                }
                progress.setVisibility(View.VISIBLE);
                subscription.add(api.follow(bean.getData().getMember_id())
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
                                CommonUtils.showToast(context, "关注失败");
                            }

                            @Override
                            public void onNext(ConfirmBean confirmBean) {
                                progress.setVisibility(View.GONE);
                                if (confirmBean.getStatus_code().equals("1")) {
                                    CommonUtils.showToast(context, "关注成功");
                                    // After a successful follow the button is removed with GONE,
                                    // so it takes no space.
                                    focus.setVisibility(View.GONE);
                                } else {
                                    CommonUtils.showToast(context, confirmBean.getMessage());
                                }

                            }
                        }));
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A CompositeSubscription that has been unsubscribed also unsubscribes anything added to
        // it later. The instance is therefore replaced if it has been cancelled.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancels every request still running before the activity is torn down, so no callback
        // touches views afterwards.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Looks up NeedMainActivity's Handler in the application's handler map by its simple class
        // name and sends refresh code 2, on every exit path including the timed closes after
        // errors.
        CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(NeedMainActivity.class.getSimpleName()), 2);
    }
}

/*
 * Shows one matched purchase bid. It reads the ids passed in the launching intent, requests the
 * detail by bid id, and fills the supplier, price, spec and image views. Clicks open the supplier
 * profile, settlement, the bill-period screen, chat or a phone call, or toggle following. All
 * requests share one CompositeSubscription: onPause unsubscribes it, and onResume replaces it and
 * reloads the detail if that load was dropped before finishing. Fields such as followStatus,
 * supplierId, memberid, sbean, sbill, totalGood and telephone are set by the detail response and
 * read later by click handlers, so those handlers see their initial values until the response
 * arrives.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.adapter.ProductImageAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.Image;
import com.renvovik.trading.bean.part.purchase.MatchMemberBean;
import com.renvovik.trading.bean.PMatchDetailBean;
import com.renvovik.trading.bean.PMatchDetailData;
import com.renvovik.trading.bean.ToWatchBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchActivity extends BaseTitleActivity {
    private static final String TAG = "MatchActivity";
    /**
     * Taken from the Config.DATA extra; the value "1" hides the bottom pay bar in initView, while
     * any other value or a missing extra leaves it shown.
     */
    private String status;

    @Override
    public String setTitle() {
        return getString(R.string.match_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_match_detail;
    }

    /**
     * Created once per activity instance; each of its calls returns an Observable that init,
     * follow or unfollow subscribes to and adds to subscription.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds every running request so onPause can cancel them together; onResume may replace the
     * object, so requests are always added through this field rather than through a saved
     * reference.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private SimpleDraweeView logo;
    private TextView comp;
    private RatingBar stars;
    private TextView point;
    private TextView message, call, focus;
    private TextView cost;
    private TextView watch;
    private TextView desc;
    private TextView total;
    private TextView address;
    /**
     * Empty until a successful detail response stores the supplier's company phone; the call
     * button passes whatever value is current.
     */
    private String telephone = "";
    private TextView validDate;
    private RecyclerView recyclerView;
    private ProductImageAdapter imgAdapter;
    private List<Image> imgs = new ArrayList<>();
    private FullyLinearLayoutManager mLayoutManager;


    private TextView eachPrice, totalPrice, color, size, date, num;
    private RelativeLayout descLayout, bill,payLayout;
    private RelativeLayout progress;
    private Button pay;

    private String id;
    /**
     * Both supplierId and memberid come from the response's supplier id; supplierId is what follow
     * and unfollow send, while memberid goes to the profile, chat and bill-period screens.
     */
    private String supplierId = "";
    private String memberid = "";
    private String membername = "";
    private Context context;
    private String supId;
    /**
     * 0 means not following and any other value means following; it is parsed from the member's
     * following field and set to 1 or 0 only after the server confirms a follow or unfollow.
     */
    private int followStatus = 0;

    @Override
    public void initView() {
        context = this;
        // Each extra is copied only when present, so a missing one leaves its field at the initial
        // value, which is null for id, bidId, supId and status.
        if (getIntent().getStringExtra(Config.MATCH_ID) != null) {
            id = getIntent().getStringExtra(Config.MATCH_ID);
        }
        if (getIntent().getStringExtra(Config.BID_ID) != null) {
            bidId = getIntent().getStringExtra(Config.BID_ID);
        }
        if (getIntent().getStringExtra(Config.SUP_ID) != null) {
            supId = getIntent().getStringExtra(Config.SUP_ID);
        }
        if (getIntent().getStringExtra(Config.DATA) != null) {
            status = getIntent().getStringExtra(Config.DATA);
        }
        message = (TextView) findViewById(R.id.tv_ma_de_message);
        call = (TextView) findViewById(R.id.tv_ma_de_call);
        focus = (TextView) findViewById(R.id.tv_ma_de_focus);
        logo = (SimpleDraweeView) findViewById(R.id.sdv);
        comp = (TextView) findViewById(R.id.tv_ma_de_shop);
        stars = (RatingBar) findViewById(R.id.tv_ma_de_stars);
        point = (TextView) findViewById(R.id.tv_ma_de_num);
        cost = (TextView) findViewById(R.id.tv_ma_de_yunfei);
        watch = (TextView) findViewById(R.id.tv_ma_de_zq);
        total = (TextView) findViewById(R.id.tv_p_order_total);
        address = (TextView) findViewById(R.id.tv_ma_de_address);
        descLayout = (RelativeLayout) findViewById(R.id.rl_progress);
        validDate = (TextView) findViewById(R.id.flag_tv_date);
        recyclerView = (RecyclerView) findViewById(R.id.rv_img);
        pay = (Button) findViewById(R.id.btn_p_order_pay);
        progress = (RelativeLayout) findViewById(R.id.swipe);
        title = (TextView) findViewById(R.id.tv_match_title);
        desc = (TextView) findViewById(R.id.tv_ma_de_desc);
        eachPrice = (TextView) findViewById(R.id.tv_match_d_dan);
        totalPrice = (TextView) findViewById(R.id.tv_match_d_all);
        color = (TextView) findViewById(R.id.tv_match_d_clo);
        size = (TextView) findViewById(R.id.tv_match_d_col);
        num = (TextView) findViewById(R.id.tv_match_d_num);
        date = (TextView) findViewById(R.id.tv_match_d_date);
        bill = (RelativeLayout) findViewById(R.id.rl_match_bill);
        payLayout = (RelativeLayout) findViewById(R.id.rl_q_bottom);

        recyclerView = (RecyclerView) findViewById(R.id.rv_img);
        // The adapter is built over the imgs list itself, so handle can append to that same list
        // and notify instead of creating a new adapter.
        imgAdapter = new ProductImageAdapter(imgs, context, false);
        mLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(imgAdapter);

        message.setOnClickListener(this);
        call.setOnClickListener(this);
        focus.setOnClickListener(this);
        watch.setOnClickListener(this);
        pay.setOnClickListener(this);
        logo.setOnClickListener(this);
        // The constant is compared first, so a null status simply leaves the pay bar visible.
        if ("1".equals(status)) {
            payLayout.setVisibility(View.GONE);
        }


        // The detail request starts only after every view is bound, because its callbacks write
        // into those views.
        init();
    }

    /**
     * Loads the match detail for bidId on a new thread and delivers results on the main thread so
     * the callbacks can touch views. Either callback sets detailDone, which onPause checks to
     * decide whether the load was still pending.
     */
    private void init() {
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getPMatchDetail(bidId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PMatchDetailBean>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        detailDone = true;
                        progress.setVisibility(View.GONE);
                        // When handleError returns 0 the activity finishes after one second; any
                        // other result keeps the screen open with the spinner hidden.
                        if (CommonUtils.handleError(e, context) == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);

                        }
                    }

                    @Override
                    public void onNext(PMatchDetailBean bean) {
                        detailDone = true;
                        progress.setVisibility(View.GONE);
                        // These two fields are read before the status check, so they are set even
                        // when the response reports failure, and a null data or member object
                        // throws here.
                        memberid = bean.getData().getSupplier_id();
                        membername = bean.getData().getMember().getCompany();
                        // A status code of "1" means success; any other code shows the server
                        // message and closes the screen after one second.
                        if (bean.getStatus_code().equals("1")) {
                            // Integer.parseInt throws NumberFormatException if the following field
                            // is not a whole number.
                            followStatus = Integer.parseInt(bean.getData().getMember().getFollowing());
                            focus.setText(followStatus == 0 ? "未关注" : "已关注");
                            supplierId = bean.getData().getSupplier_id();
                            sbean = bean.getData().getMember();
                            sbill = bean.getData().getBill_period();
                            telephone = bean.getData().getMember().getCo_phone();
                            // The bill-period row is shown only when at least one period is
                            // returned; the list is also kept in sbill for the bill-period screen.
                            bill.setVisibility(bean.getData().getBill_period().size() > 0 ? View.VISIBLE : View.GONE);
                            logo.setImageURI(Uri.parse(bean.getData().getMember().getAvatar()));
                            comp.setText(bean.getData().getMember().getCompany());
                            stars.setRating(Float.valueOf(bean.getData().getMember().getService_score()));
                            point.setText(CommonUtils.getPointValue(bean.getData().getMember().getService_score(), 1));
                            address.setText(bean.getData().getMember().getProvince() + " " + bean.getData().getMember().getDistrict());
                            title.setText(bean.getData().getParts_name());
                            // An empty remark hides the whole description layout rather than
                            // showing a blank text.
                            if (CommonUtils.isEmpty(bean.getData().getRemarks())) descLayout.setVisibility(View.GONE);
                            else
                                desc.setText(bean.getData().getRemarks());
                            cost.setText("￥ " + CommonUtils.getPointValue(bean.getData().getFreight(), 2));
                            handle(bean.getData().getImg());
                            eachPrice.setText("￥" + CommonUtils.getPointValue(bean.getData().getUnit_price(), 4));
                            totalPrice.setText("￥" + CommonUtils.getPointValue(bean.getData().getTotal_price(), 2));
                            color.setText(bean.getData().getParts_color());
                            size.setText(bean.getData().getParts_size());
                            // Count and unit are joined with no space, so a count of 100 is shown
                            // directly followed by the unit text.
                            num.setText(bean.getData().getB_count() + bean.getData().getB_unit());
                            date.setText(bean.getData().getDelivery_cycle() + "天");
                            // totalGood keeps the goods price without freight for the bill-period
                            // screen, while totalBill adds the freight; for example, a total price
                            // of "100" and freight of "12.5" give 112.5, which is then formatted
                            // with 2 passed to getPointValue.
                            totalGood = bean.getData().getTotal_price();
                            totalBill = getTotalCost(bean.getData().getTotal_price(), bean.getData().getFreight());
                            total.setText(Config.RMB + CommonUtils.getPointValue(totalBill, 2));
                            // valid_time is in seconds, so appending "000" as text turns it into
                            // milliseconds before formatting; for example, 1500000000 becomes
                            // 1500000000000.
                            validDate.setText(DateUtil.formatDateByLongTime(bean.getData().getValid_time() + "000", "yyyy-MM-dd"));


                        } else {
                            CommonUtils.showToast(context, bean.getMessage());
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }
                }));
    }


    /**
     * Hides the image strip for a null or empty list; otherwise it appends the images to the
     * adapter's backing list and refreshes the adapter.
     */
    private void handle(ArrayList<Image> images) {
        if (images == null || images.size() == 0) recyclerView.setVisibility(View.GONE);
        else {
            imgs.addAll(images);
            imgAdapter.notifyDataSetChanged();
        }
    }


    private MatchMemberBean sbean;
    private ArrayList<PMatchDetailData.Bill> sbill;
    private String totalGood;
    private String totalBill;
    private TextView title;
    private String bidId;
    /**
     * detailDone becomes true when the detail request ends in either callback; detailCancelled
     * records that onPause dropped the request unfinished, so that onResume reloads it.
     */
    private boolean detailDone = false;
    private boolean detailCancelled = false;

    /**
     * Returns total_price unchanged when freight is null or empty; otherwise it parses both values
     * as floats, adds them and formats the sum with getPointValue. Non-numeric input makes
     * Float.valueOf throw NumberFormatException, and float addition can carry rounding error into
     * the value before it is formatted.
     */
    private String getTotalCost(String total_price, String freight) {
        if (freight == null || freight.equals("")) return total_price;
        float f1 = Float.valueOf(total_price);
        float f2 = Float.valueOf(freight);
        total_price = CommonUtils.getPointValue(String.valueOf(f1 + f2), 2);


        return total_price;
    }

    /**
     * Dispatches by view id; the profile, bill-period, chat, call and follow branches use values
     * set by the detail response, so before it arrives they pass empty strings or nulls.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.sdv:
                // Opens the supplier's profile, passing memberid under the BUYER_ID key.
                intent = new Intent(activity,FriendDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(Config.BUYER_ID,memberid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_p_order_pay:
                // Forwards the image extra this screen received, together with the match, bid and
                // supplier ids, to the settlement screen.
                intent = new Intent(context, SettlementActivity.class);
                intent.putExtra(Config.IMG, getIntent().getStringExtra(Config.IMG));
                intent.putExtra(Config.MATCH_ID, id);
                intent.putExtra(Config.BID_ID, bidId);
                intent.putExtra(Config.SUP_ID, supId);
                startActivity(intent);
                break;
            case R.id.tv_ma_de_zq://账期
                intent = new Intent(context, WatchAccount.class);
                // Bundles the supplier member and its bill periods with the goods total, which
                // excludes freight, for the bill-period screen.
                ToWatchBean bean = new ToWatchBean();
                bean.setBean(sbean);
                bean.setBill_period(sbill);
                intent.putExtra("WATCH", bean);
                intent.putExtra("BILL", totalGood);
                intent.putExtra("supply_id", memberid);
                startActivity(intent);
                break;
            case R.id.tv_ma_de_message:
                CommonUtils.rongyunChat(activity, memberid, membername);

                break;
            case R.id.tv_ma_de_call:
                CommonUtils.callPhone(activity, telephone);
                break;
            case R.id.tv_ma_de_focus:
                // The button sends a follow or an unfollow depending on followStatus; the label
                // and state change only after the server confirms.
                if (followStatus == 0)
                    follow(supplierId);
                else
                    unfollow(supplierId);
                break;
        }
    }

    /**
     * Shows the spinner and sends the follow request. On status "1" it marks the button as
     * followed and sets followStatus to 1, and it toasts the server message whether or not the
     * follow succeeded. A transport error shows a fixed failure toast instead. Unlike the detail
     * load, a follow request dropped by onPause is not restarted.
     */
    private void follow(String id) {
        progress.setVisibility(View.VISIBLE);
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
                        CommonUtils.showToast(context, "关注伙伴失败,请稍后尝试");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        progress.setVisibility(View.GONE);
                        if (confirmBean.getStatus_code().equals("1")){
                            focus.setText("已关注");
                            followStatus = 1;
                        }
                        CommonUtils.showToast(context, confirmBean.getMessage());

                    }
                }));
    }

    /**
     * Mirrors follow: on status "1" it resets the button label and sets followStatus to 0, and it
     * shows the same kind of toast for both the server message and transport errors.
     */
    private void unfollow(String id) {
        progress.setVisibility(View.VISIBLE);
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
                        CommonUtils.showToast(context, "取消关注伙伴失败,请稍后尝试");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        progress.setVisibility(View.GONE);
                        if (confirmBean.getStatus_code().equals("1")){
                            focus.setText("未关注");
                            followStatus = 0;
                        }
                        CommonUtils.showToast(context, confirmBean.getMessage());

                    }
                }));
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause unsubscribes the container, which drops any request still running, including the
        // detail load. The returned container is stored so later follow and unfollow requests are
        // added to it. A detail load dropped that way is started again here.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
        if (detailCancelled) {
            detailCancelled = false;
            init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an unfinished detail load is flagged here; the unsubscribe below drops that load
        // together with any follow or unfollow request still running.
        if (!detailDone) detailCancelled = true;
        RxRequest.unsubscribeIfNotNull(subscription);
    }
}

/*
 * Shows the details of one bid quote, looked up by the detail id in the launching intent's extras.
 * initView binds the views and starts doGet. doGet requests the detail off the main thread and, on
 * a "1" status, stores it and calls setData on the main thread to fill the supplier header and the
 * quote fields. The stored detail and its member are state shared with onClick, follow and
 * unfollow, so clicks do nothing until a detail has loaded. Every request joins one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.ProductImageAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.CommonComponentDetail;
import com.renvovik.trading.bean.Image;
import com.renvovik.trading.bean.SupplyBidVH;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyBidDetailActivity extends BaseTitleActivity {
    /**
     * Collects the detail, follow and unfollow subscriptions so that onDestroy can cancel any
     * still pending, stopping their callbacks from updating views after the activity is destroyed.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    /* 可供应数量 */
    private TextView tv_can_supply_num;
    /* 单价 */
    private TextView tv_ecch_price;
    /* 总价 */
    private TextView tv_total_price;
    /* 供货周期 */
    private TextView tv_supply_priod;
    /* 报价有效期至 */
    private TextView tv_bid_enable_date;
    /* 备注 */
    private TextView tv_remark_desc;
    /* 运费 */
    private TextView tv_fare;
    /* 供应商账期视图 */
    private View ll_see_account_period;
    /* 账期 */
    private TextView tv_account_period;
    /* 运费方式 */
    private TextView tv_fare_way;

    /**
     * Hidden in initView, so this screen only displays the quote's images and offers no way to add
     * them.
     */
    private View tv_add_img;
    /* 已添加的图片 */
    private RecyclerView rv_img_add;
    /* 图片数据 */
    private List<Image> imgs = new ArrayList<>();
    /* 图片适配器 */
    private ProductImageAdapter adapter;

    /* 详情 id */
    private String detail_id;

    /**
     * Horizontal and not reversed, so the quote images scroll sideways in a single row.
     */
    private LinearLayoutManager lm;
    /* ---------供应商信息----------- */
    private SupplyBidVH vh;

    /**
     * Null until the first successful detail response; onClick checks this to ignore taps made
     * before loading finishes.
     */
    private CommonComponentDetail.Data detail;
    /**
     * Taken from detail in setData; its following flag is the local follow state that follow and
     * unfollow read and flip.
     */
    private CommonComponentDetail.Data.Member user;
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);
    /**
     * Extras of the launching intent, reused and extended in onClick as the extras passed to the
     * next screen; null when the activity was started without extras.
     */
    private Bundle prebundle = null;

    @Override
    public String setTitle() {
        return getString(R.string.my_bid_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_bid_detail;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "MyBidDetailActivity";
        // Without extras detail_id stays null, and doGet still runs with that null id.
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            detail_id = prebundle.getString(Config.DETAIL_ID);
            JLog.i(TAG, "detail_id:" + detail_id);
        }
        ll_see_account_period = findViewById(R.id.ll_see_account_period);

        // Configures the shared supplier bid layout for viewing: the bid button, ll_3 and
        // ll_iner_delat are hidden, while tv_3 and the interactive row (follow, message, call) are
        // shown.
        vh = new SupplyBidVH(findViewById(R.id.ll_include_supply_bid_info));
        vh.btn_bid.setVisibility(View.GONE);
        vh.tv_3.setVisibility(View.VISIBLE);
        vh.ll_3.setVisibility(View.GONE);
        vh.ll_interactive.setVisibility(View.VISIBLE);
        vh.ll_iner_delat.setVisibility(View.GONE);
        tv_add_img = findViewById(R.id.tv_add_img);
        tv_add_img.setVisibility(View.GONE);
        rv_img_add = (RecyclerView) findViewById(R.id.rv_img_add);
        rv_img_add.setHasFixedSize(true);

        lm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rv_img_add.setLayoutManager(lm);
        // The adapter holds the same imgs list instance that setData refills in place, so imgs
        // must be cleared and refilled, not reassigned, for the adapter to see new data.
        adapter = new ProductImageAdapter(imgs, activity, false);
        rv_img_add.setAdapter(adapter);

        tv_can_supply_num = (TextView) findViewById(R.id.tv_can_supply_num);
        tv_ecch_price = (TextView) findViewById(R.id.tv_ecch_price);
        tv_total_price = (TextView) findViewById(R.id.tv_total_price);
        tv_supply_priod = (TextView) findViewById(R.id.tv_supply_priod);
        tv_bid_enable_date = (TextView) findViewById(R.id.tv_bid_enable_date);
        tv_remark_desc = (TextView) findViewById(R.id.tv_remark_desc);
        tv_account_period = (TextView) findViewById(R.id.tv_account_period);
        tv_fare_way = (TextView) findViewById(R.id.tv_fare_way);
        tv_fare = (TextView) findViewById(R.id.tv_fare);

        // Listeners are attached before the request starts; any click that arrives before the
        // response is dropped by the null check in onClick.
        setListener();
        doGet();
    }

    private void setListener() {
        vh.tv_follow.setOnClickListener(this);
        vh.tv_send_msg.setOnClickListener(this);
        vh.tv_call_phone.setOnClickListener(this);
    }

    /**
     * Requires detail to be non-null; it is called only from doGet's success branch, on the main
     * thread.
     */
    private void setData() {
        user = detail.getMember();
        vh.tv_supply_title.setText(user.getCompany());
        //0为未关注1为关注
        if (1 == user.getFollowing()) {
            vh.tv_follow.setText(getString(R.string.unfollow));
        } else {
            vh.tv_follow.setText(getString(R.string.follow));
        }
        vh.rb_reputation.setRating(user.getCredit_score());
        // Concatenating with "" passes a String, which keeps TextView.setText(int) from reading a
        // numeric value as a resource id.
        vh.tv_reputation.setText("" + user.getCredit_score());
        vh.tv_deal_num.setText("" + user.getVol());
        vh.tv_delay_num.setText("" + user.getRenege_count());
        vh.tv_address.setText(user.getDistrict());
        vh.tv_product_title.setText(detail.getParts_name());
        vh.tv_1_right.setText(detail.getCategory_name());
        vh.tv_2_right.setText(detail.getD_count() + detail.getD_unit());
        vh.tv_3.setText(DateUtil.getLastDate(detail.getDeadline() + "000"));
        vh.tv_bid_company.setText("已有" + detail.getAllMemberQuoteNum() + "家供应商参与");
        vh.sdv.setImageURI(Uri.parse(detail.getParts_img_l()));
        //可供应数量
        tv_can_supply_num.setText(detail.getB_count() + detail.getB_unit());
        //单价
        tv_ecch_price.setText(Config.RMB + detail.getUnit_price());
        //总价
        tv_total_price.setText(Config.RMB + detail.getTotal_price());
        //供货周期
        tv_supply_priod.setText(detail.getDelivery_cycle() + "天");
        //报价有效期至
        tv_bid_enable_date.setText(DateUtil.formatDateByLongTime(detail.getDeadline() + "000", "yyyy-MM-dd"));
        //备注
        tv_remark_desc.setText(detail.getRemarks());
        //运费
        tv_fare.setText(Config.RMB + detail.getFreight());
        // A null image list leaves the current images in place, while an empty list clears them.
        if (detail.getImg() != null) {
            imgs.clear();
            imgs.addAll(detail.getImg());
            adapter.notifyDataSetChanged();
        }
        
        // The account period row can be clicked only when at least one bill period exists;
        // otherwise it is hidden and gets no listener.
        if (detail.getBill_period() == null || detail.getBill_period().size() == 0) {
            ll_see_account_period.setVisibility(View.GONE);
        } else {
            ll_see_account_period.setVisibility(View.VISIBLE);
            ll_see_account_period.setOnClickListener(this);
        }
    }

    /**
     * Runs the request on a new thread and delivers results on the main thread, so onNext can
     * touch views and call setData directly.
     */
    private void doGet() {
        try {
            subscription.add(request.getCommonComponentDetail(detail_id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonComponentDetail>() {
                                   @Override
                                   public void onCompleted() {
                                       JLog.i(TAG, "onCompleted");
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       e.printStackTrace();
                                       // A network or parsing failure leaves detail null, so every
                                       // click handler stays inactive.
                                       CommonUtils.showToast(activity, getString(R.string.request_error));
                                   }

                                   @Override
                                   public void onNext(CommonComponentDetail result) {
                                       JLog.i(TAG, "message:" + result.getMessage());
                                       // The constant comes first in the comparison, so a null
                                       // status code falls into the else branch and shows the
                                       // server message instead of throwing.
                                       if ("1".equals(result.getStatus_code())) {
                                           detail = result.getData();
                                           setData();
                                       } else {
                                           CommonUtils.showToast(activity, result.getMessage());
                                       }
                                   }
                               }
                    ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // details not loaded yet
        if (detail == null) {
            return;
        }
        Intent intent = new Intent();
        // The buyer id and bill periods are written into the shared bundle on every click,
        // including follow, message and call, which never pass the bundle on.
        prebundle.putString(Config.BUYER_ID, "" + detail.getBuyer_id());
        prebundle.putSerializable(Config.BILL_PERIOD, detail.getBill_period());
        switch (v.getId()) {
            case R.id.ll_see_account_period:
                intent.setClass(activity, SeeAccountPeriodActivity.class);
                prebundle.putString(Config.DETAIL_ID, detail_id);
                // Float.parseFloat turns a total price such as "12.50" into 12.5f, and throws
                // NumberFormatException if the text is not a number.
                prebundle.putFloat("total_price",Float.parseFloat(detail.getTotal_price()));
                prebundle.putSerializable(Config.BILL_PERIOD, detail.getBill_period());
                intent.putExtras(prebundle);
                startActivity(intent);
                break;
            case R.id.tv_follow:
                // Only 0 triggers follow; any other value unfollows, matching the label chosen in
                // setData.
                if (user.getFollowing() == 0) {
                    follow();
                } else {
                    unfollow();
                }
                break;
            case R.id.tv_send_msg:
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.tv_call_phone:
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }

    /**
     * On a "1" status the label switches to unfollow and user's flag becomes 1, so the next tap
     * unfollows. The server message is toasted whatever the status. Errors are only logged,
     * leaving label and flag unchanged.
     */
    private void follow() {
        try {
            subscription.add(request.follow(user.getMember_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
                                   @Override
                                   public void onCompleted() {
                                       JLog.i(TAG, "onCompleted");
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       e.printStackTrace();
                                   }

                                   @Override
                                   public void onNext(UserList userList) {
                                       if ("1".equals(userList.getStatus_code())) {
                                           vh.tv_follow.setText(getString(R.string.unfollow));
                                           user.setFollowing(1);
                                       }
                                       CommonUtils.showToast(activity, userList.getMessage());
                                   }
                               }
                    ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of follow: on a "1" status it resets the flag to 0 and the label to follow, always
     * toasts the message, and on error only logs.
     */
    private void unfollow() {

        try {
            subscription.add(request.unfollow(user.getMember_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
                                   @Override
                                   public void onCompleted() {
                                       JLog.i(TAG, "onCompleted");
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       e.printStackTrace();
                                   }

                                   @Override
                                   public void onNext(UserList userList) {
                                       if ("1".equals(userList.getStatus_code())) {
                                           user.setFollowing(0);
                                           vh.tv_follow.setText(getString(R.string.follow));
                                       }
                                       CommonUtils.showToast(activity, userList.getMessage());
                                   }
                               }
                    ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before the base class tears down the activity, so no callback
        // runs against destroyed views.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}

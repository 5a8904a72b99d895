/*
 * Shows a seller's order detail: initView reads the order id from the launching extras, doGet
 * fetches the order, and setData fills every view and decides which follow-up screens are
 * reachable. The extras bundle is shared mutable state: it gains a request code, the send status
 * and the goods total, and is then forwarded whole to the logistics, price-adjustment and
 * account-period screens. onClick dispatches every tap and needs the loaded member for the contact
 * actions. The follow, unfollow and payment-confirmation requests, like the detail request, are
 * collected in one CompositeSubscription that onDestroy cancels.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.LogisticStatusActivity;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.CommonOrderDetail;
import com.renvovik.trading.bean.SimpleInfoVH;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 卖家订单详情页面
 */

public class MySupplyOrderDetailActivity extends BaseTitleActivity {
    /**
     * Collects every request started here so that onDestroy can cancel any still running.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * The launching extras, enriched in place and forwarded as extras to each screen opened from
     * here.
     */
    private Bundle prebundle = null;
    private ImageView iv_notice;
    private TextView tv_notice_content, tv_status_content;
    /**
     * Stays null until the detail response arrives, which is why most contact actions in onClick
     * check it first.
     */
    private CommonOrderDetail.Data.Member user;
    private SimpleInfoVH vh;
    private UserVH uservh;
    private Button btn_order, btn_confirm_pay;
    /**
     * intent_period gets its target class in setData, depending on order and account-period
     * status; if no branch sets it, tapping the account-period row does nothing.
     */
    private Intent intent_period, intent_ship;
    private TextView tv_receive_contact, tv_receive_phone, tv_receive_address, tv_fare, tv_buyer_message;
    private View ll_account_period;  // 账期布局
    private View include_sample_info,rl_notice,rl_ship;
    private TextView tv_account_period, tv_fare_way,tv_fare_status;
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);
    private ISupplyRequest supply_request = RxRequest.createRequest(ISupplyRequest.class);
    /**
     * Set only by a successful detail response; setData does nothing while it is null.
     */
    private CommonOrderDetail.Data detail;
    private String order_id;

    @Override
    public String setTitle() {
        return getString(R.string.my_supply_order_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initView() {
        activity = this;
        intent_period = new Intent();
        intent_ship = new Intent();
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            // Tags the forwarded extras with the order request code (1321), which
            // SeeAccountPeriodActivity compares against to decide whether to fetch the period list
            // itself.
            prebundle.putInt(Config.REQUEST_CODE, SeeAccountPeriodActivity.SEE_ACCOUNT_PERIOD_ORDER_REQUEST);
            order_id = prebundle.getString(Config.DETAIL_ID);
            JLog.i(TAG, "order_id:" + order_id);
        }
        rl_notice = findViewById(R.id.rl_notice);
        iv_notice = (ImageView) findViewById(R.id.iv_notice);
        tv_notice_content = (TextView) findViewById(R.id.tv_notice_content);
        tv_status_content = (TextView) findViewById(R.id.tv_status_content);

        uservh = new UserVH(findViewById(R.id.include_personal));
        // The header is reused from a generic user card, so only the follow action is kept.
        uservh.ll_delay.setVisibility(View.GONE);
        uservh.ll_dealt.setVisibility(View.GONE);
        uservh.ll_follow.setVisibility(View.VISIBLE);

        vh = new SimpleInfoVH(findViewById(R.id.include_sample_info));
        btn_order = (Button) findViewById(R.id.btn_order);
        btn_confirm_pay = (Button) findViewById(R.id.btn_confirm_pay);

        tv_receive_contact = (TextView) findViewById(R.id.tv_receive_contact);
        tv_receive_phone = (TextView) findViewById(R.id.tv_receive_phone);
        tv_receive_address = (TextView) findViewById(R.id.tv_receive_address);
        rl_ship = findViewById(R.id.rl_ship);
        tv_fare_way = (TextView) findViewById(R.id.tv_fare_way);
        tv_fare_status = (TextView) findViewById(R.id.tv_fare_status);
        tv_fare = (TextView) findViewById(R.id.tv_fare);

        ll_account_period = findViewById(R.id.ll_account_period);
        tv_account_period = (TextView) findViewById(R.id.tv_account_period);
        tv_buyer_message = (TextView) findViewById(R.id.tv_buyer_message);
        // Listeners are attached before data loads; the row opening logistics is wired later in
        // setData and only for delivery orders.
        setListener();
        // The detail request is sent once per creation; nothing here reloads it when returning
        // from a child screen.
        doGet();
    }

    /**
     * Maps the loaded order onto the views and chooses the account-period target screen. It runs
     * only after a successful response. The order-status and account-period-status branches decide
     * visibility: for example, order status 0 with period status 1 targets
     * SetAccountPeriodActivity and shows a notice asking the seller to confirm the buyer's
     * request, while order status 1 with period status 3 targets SeeEffectAccountPeriodActivity.
     */
    private void setData() {
        if (detail != null) {
            // These two values are stored for the forwarded screens; goods_amount must be a
            // numeric string, or parseFloat throws.
            prebundle.putString("send_status", detail.getSend_status() + "");
            prebundle.putFloat(Config.TOTAL_PRICE, Float.parseFloat(detail.getGoods_amount()));
            // A send status of 0 hides the shipping row.
            if(detail.getSend_status() == 0){
               rl_ship.setVisibility(View.GONE);
            }else{
                rl_ship.setVisibility(View.VISIBLE);
            }
            // The notice starts hidden and only the branches below that set a notice text show it
            // again.
            rl_notice.setVisibility(View.GONE);
            // Produces text like "订单编号 <id> [<status text>]", with the label from CommonUtils for
            // this order status.
            tv_status_content.setText("订单编号 " + detail.getOrder_id() + " [" + CommonUtils.getOrderStatusText(detail.getOrder_status(), activity, 0) + "]");

            if (detail.getOrder_status() == 0) { // 待付款
                // With no account period requested, the period row and the confirm-payment button
                // are both hidden.
                if (detail.getAccount_period_status() == 0) {  // 未申请账期
                    ll_account_period.setVisibility(View.GONE);
                    btn_confirm_pay.setVisibility(View.GONE);
                } else if (detail.getAccount_period_status() == 1) {  // 申请账期
                    intent_period.setClass(activity, SetAccountPeriodActivity.class);
                    tv_account_period.setText(getString(R.string.set_account_period));
                    rl_notice.setVisibility(View.VISIBLE);
                    tv_notice_content.setText("订单号" + detail.getOrder_id() + "采购方向您发起了账期申请，请确认");
                } else if (detail.getAccount_period_status() == 2) {  // 已回应申请
                    tv_account_period.setText(getString(R.string.set_account_period));
                    intent_period.setClass(activity, SetAccountPeriodActivity.class);
                } else if (detail.getAccount_period_status() == 3) {  // 已确认账期
                    intent_period.setClass(activity, SeeAccountPeriodActivity.class);
                    rl_notice.setVisibility(View.VISIBLE);
                    tv_notice_content.setText("订单号" + detail.getOrder_id() + "采购方已同意您的账期方案");
                }
                // Only orders awaiting payment show the adjust-price button here.
                btn_order.setVisibility(View.VISIBLE);
            } else if (detail.getOrder_status() == 1) { //待发货
                // Once the order is paid, the period row stays only for a confirmed period (status
                // 3) and opens the effective-period screen.
                if(detail.getAccount_period_status() == 3){
                    intent_period.setClass(activity, SeeEffectAccountPeriodActivity.class);
                }else{
                    ll_account_period.setVisibility(View.GONE);
                }
                rl_notice.setVisibility(View.VISIBLE);
                tv_notice_content.setText("订单号" + detail.getOrder_id() + "采购方已付款，请及时发货");
            } else {   //其他状态
                // The same rule holds for every later status.
                if (detail.getAccount_period_status() == 3) {   //按账期的显示，其余全部不显示
                    intent_period.setClass(activity, SeeEffectAccountPeriodActivity.class);
                } else {
                    ll_account_period.setVisibility(View.GONE);
                }
            }

            JLog.i(TAG,"getDispatching_type:"+detail.getDispatching_type());
            // Only delivery orders show a freight amount, formatted to 2 decimals, and make the
            // shipping row tappable; other orders are labelled self-pickup and have the trailing
            // drawable cleared.
            if(detail.getDispatching_type().equals(Config.DELIVERY)){
                tv_fare_way.setText(getString(R.string.express_ship));
                tv_fare.setText(Config.RMB+CommonUtils.getPointValue(detail.getDispatching_amount() ,2));
                rl_ship.setOnClickListener(this);
            }else{
                tv_fare_way.setText(getString(R.string.demaind_self_ship));
                tv_fare.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }

            user = detail.getMember();
            // A following value of 0 means not followed, so the button offers to follow; follow
            // and unfollow keep this flag current.
            uservh.tv_follow.setText(getString(user.getFollowing() == 0 ? R.string.follow : R.string.unfollow));
            uservh.tv_company.setText(user.getCompany());
            uservh.sdv_head.setImageURI(Uri.parse(user.getAvatar()));
            // The credit score drives both the star rating and the numeric label.
            uservh.rb_reputation.setRating(user.getCredit_score());
            uservh.tv_reputation.setText(user.getCredit_score() + "");
            uservh.tv_address.setText(user.getProvince() + " " + user.getDistrict());

            vh.sdv.setImageURI(Uri.parse(detail.getParts_img()));
            vh.tv_product_title.setText(detail.getParts_name());
            vh.tv_1_right.setText(detail.getCategory_name());
            vh.tv_2_left.setText(activity.getString(R.string.supply_num));
            // Count and unit are concatenated with no separator.
            vh.tv_2_right.setText(detail.getCount() + detail.getUnit());
            vh.tv_3.setVisibility(View.GONE);
            vh.ll_3.setVisibility(View.VISIBLE);
            vh.tv_3_right.setTextColor(getResources().getColor(R.color.orange));
            // The third info row is switched from its single-text form to the left/right form to
            // show the quoted total in orange.
            vh.tv_3_left.setText("已报总价");
            vh.tv_3_right.setText(Config.RMB + detail.getOrder_amount());

            tv_receive_contact.setText(detail.getConsignee());
            tv_receive_phone.setText(detail.getConsignee_phone());
            tv_receive_address.setText(detail.getConsignee_address());

            tv_buyer_message.setText(detail.getNote());
        }
    }

    /**
     * Loads the order by order_id and delivers the result on the main thread, so setData can
     * update views. A status code of "1" means success; any other code shows the server's message
     * and leaves the screen unfilled. A transport error shows the generic request-error toast.
     */
    private void doGet() {
        try {
            subscription.add(request.getCommonOrderDetail(order_id).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonOrderDetail>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(CommonOrderDetail response) {
                            JLog.i(TAG, "message:" + response.getMessage());
                            String status_code = response.getStatus_code();
                            if ("1".equals(status_code)) {
                                detail = response.getData();
                                setData();
                            } else {
                                CommonUtils.showToast(activity, response.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity itself handles every click; onClick tells them apart by view id.
     */
    private void setListener() {
        iv_notice.setOnClickListener(this);
        btn_order.setOnClickListener(this);
        btn_confirm_pay.setOnClickListener(this);

        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
        ll_account_period.setOnClickListener(this);
        uservh.ll_follow.setOnClickListener(this);
        uservh.sdv_head.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh Intent for the simple navigations; the account-period case uses the prepared
        // intent_period instead.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_ship:
                intent.setClass(activity, LogisticStatusActivity.class);
                // The logistics screen receives the full extras, including the send status stored
                // in setData.
                intent.putExtras(prebundle);
                startActivity(intent);
                break;
            case R.id.iv_notice:
                rl_notice.setVisibility(View.GONE);
                break;
            case R.id.btn_order: //调整报价
                intent.setClass(activity, AdjustPriceActivity.class);
                intent.putExtras(prebundle);
                startActivity(intent);
                break;
            case R.id.btn_confirm_pay: //确认到款
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.notice_tips));
                builder.setMessage(activity.getString(R.string.confirm_pay_tips));
                // The payment is confirmed only through the dialog's positive button; the negative
                // button just closes the dialog.
                builder.setPositiveButton(R.string.ok, (dialog, which) -> confirmPay());
                builder.setNegativeButton(R.string.cancle, (dialog, which) -> {

                });
                builder.create().show();
                break;
            case R.id.ll_account_period:
                // A null component means setData chose no target screen for this status
                // combination, so the tap is ignored.
                if (intent_period.getComponent() == null) break;
                intent_period.putExtras(prebundle);
                startActivity(intent_period);
                break;
            case R.id.sdv_head:
                if (user == null) break;
                intent.setClass(activity, FriendDetailActivity.class);
                Bundle bundle = new Bundle();
                // The profile screen is given only the member id, under the buyer-id key.
                bundle.putString(Config.BUYER_ID, user.getMember_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_send_msg: //进入聊天页面
                if (user == null) break;
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.ll_follow:
                if (user == null) break;
                // The local following flag picks the request, so repeated taps alternate between
                // follow and unfollow as each one succeeds.
                if (user.getFollowing() == 0) {
                    follow();
                } else {
                    unfollow();
                }
                break;
            case R.id.ll_phone:
                if (user == null) break;
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }

    /**
     * Tells the server the buyer's payment has arrived. On a status code of "1" it hides both
     * action buttons so the order cannot be confirmed again from this screen. The server message
     * is shown for success and failure alike, and transport errors are only logged.
     */
    private void confirmPay() {
        try {
            subscription.add(supply_request.confirmPay(order_id).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseBean response) {
                            if ("1".equals(response.getStatus_code())) {
                                btn_confirm_pay.setVisibility(View.GONE);
                                btn_order.setVisibility(View.GONE);
                            }
                            CommonUtils.showToast(activity, response.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the loaded member. On success it updates the button label and sets following to 1,
     * so the next tap unfollows. user must already be non-null, which onClick checks.
     */
    private void follow() {
        try {
            subscription.add(request.follow(user.getMember_id()).
                    observeOn(AndroidSchedulers.mainThread())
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
                        public void onNext(UserList response) {
                            if ("1".equals(response.getStatus_code())) {
                                uservh.tv_follow.setText(getString(R.string.unfollow));
                                user.setFollowing(1);
                            }
                            CommonUtils.showToast(activity, response.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reverse of follow: on success it restores the follow label and sets following to 0.
     */
    private void unfollow() {
        try {
            subscription.add(request.unfollow(user.getMember_id()).observeOn(AndroidSchedulers.mainThread())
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
                        public void onNext(UserList response) {
                            if ("1".equals(response.getStatus_code())) {
                                uservh.tv_follow.setText(getString(R.string.follow));
                                user.setFollowing(0);
                            }
                            CommonUtils.showToast(activity, response.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before teardown, so their callbacks do not touch views of a
        // destroyed activity.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}

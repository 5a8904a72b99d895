/*
 * Shows the signed-in member's profile summary and a set of entries that open the buyer, supplier,
 * wallet, address and settings screens. setData first draws the user read from the application
 * object. Each onResume then refetches that user by member id in doGet, stores the reply back in
 * the application and redraws. onClick builds one bundle carrying the member id and routes by view
 * id, and some entries add a tab index for the target screen. Logout ends this screen with
 * EXIT_APP_RESULT for the caller to act on.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.friend.InvitePresentActivity;
import com.renvovik.trading.activity.friend.MyBusinessCircleActivity;
import com.renvovik.trading.activity.part.common.ManageAddressActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.activity.need.NeedMainActivity;
import com.renvovik.trading.activity.sku.ProductListSupplyActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseTitleActivity {
    private CompositeSubscription subscription = new CompositeSubscription();


    public final static int PERSONAL_CENTER_REQUEST = 2014;
    /**
     * Result code set by the logout button in onClick.
     */
    public final static int EXIT_APP_RESULT = 1102;
    private View cv_demand, cv_supply;

    private View rl_user;// 个人信息设置
    private SimpleDraweeView sdv_head;// 头像
    private TextView tv_company, tv_score_rep, tv_score_ser, tv_address;// 公司名，信誉评分，服务评分，地址
    private View rv_my_inquiry, rv_my_order, rv_my_business_circle;// 我的询价单，我的订单，我的业务圈
    private View rv_my_bid, rv_my_supply_order;// 我的报价单，我的供货单
    private View rv_my_account_period, rv_my_purse;//我的账期，我的钱包
    private View rv_service_enable, rv_receive_address, rv_setting, rv_service_cus;// 企业认证，收货地址，设置，客服电话

    private View rv_my_product;//我的产品

    private View rv_invite_present;//邀请有礼

    /**
     * Starts as the application's cached user and is replaced by each successful doGet. onClick
     * reads its member id, so it has to be set before any entry is clicked.
     */
    private User.Data user;

    private Button btn_loginout;

    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.personal_center);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "PersonalCenterActivity";
        setMsgNumVisibility(View.VISIBLE);
        // Adds the notice menu item that ToolbarOnMenuItemClickListener handles.
        toolbar.inflateMenu(R.menu.menu_notice);
        toolbar.setOnMenuItemClickListener(new ToolbarOnMenuItemClickListener());
        cv_demand = findViewById(R.id.cv_demand);
        cv_supply = findViewById(R.id.cv_supply);

        rl_user = findViewById(R.id.rl_user);
        sdv_head = (SimpleDraweeView) findViewById(R.id.sdv_head);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_score_rep = (TextView) findViewById(R.id.tv_score_rep);
        tv_score_ser = (TextView) findViewById(R.id.tv_score_ser);
        tv_address = (TextView) findViewById(R.id.tv_address);
        rv_my_inquiry = findViewById(R.id.rv_my_inquiry);
        rv_my_bid = findViewById(R.id.rv_my_bid);
        rv_my_order = findViewById(R.id.rv_my_order);
        rv_my_supply_order = findViewById(R.id.rv_my_supply_order);
        rv_my_account_period = findViewById(R.id.rv_my_account_period);
        rv_my_purse = findViewById(R.id.rv_my_purse);
        rv_my_business_circle = findViewById(R.id.rv_my_business_circle);
        rv_service_enable = findViewById(R.id.rv_service_enable);
        rv_receive_address = findViewById(R.id.rv_receive_address);
        rv_setting = findViewById(R.id.rv_setting);
        rv_service_cus = findViewById(R.id.rv_service_cus);
        rv_my_product = findViewById(R.id.rv_my_product);
        rv_invite_present = findViewById(R.id.rv_invite_present);
        btn_loginout = (Button) findViewById(R.id.btn_loginout);
        setListener();
        // When application is null, user stays null, so setData draws nothing and onResume skips
        // the refetch.
        if (application != null) {
            user = application.getUser_2();
            Log.i(TAG, "user:" + user);
        }
        setData();
    }

    private void setListener() {
        rl_user.setOnClickListener(this);
        rv_my_inquiry.setOnClickListener(this);
        rv_my_bid.setOnClickListener(this);
        rv_my_order.setOnClickListener(this);
        rv_my_supply_order.setOnClickListener(this);
        rv_my_account_period.setOnClickListener(this);
        rv_my_purse.setOnClickListener(this);
        rv_my_business_circle.setOnClickListener(this);
        rv_service_enable.setOnClickListener(this);
        rv_receive_address.setOnClickListener(this);
        rv_setting.setOnClickListener(this);
        rv_service_enable.setOnClickListener(this);
        btn_loginout.setOnClickListener(this);
        rv_service_cus.setOnClickListener(this);
        rv_my_product.setOnClickListener(this);
        rv_invite_present.setOnClickListener(this);
    }

    private void setData() {
        if (user != null) {
            // The buyer and supplier cards are only ever made visible here, never hidden. Unless
            // the flag is "1", a card stays as the layout declared it.
            if ("1".equals(user.getIs_buyer())) {
                cv_demand.setVisibility(View.VISIBLE);
            }
            if ("1".equals(user.getIs_provider())) {
                cv_supply.setVisibility(View.VISIBLE);
            }
            sdv_head.setImageURI(Uri.parse(user.getAvatar_path()));
            tv_company.setText(user.getCompany());
            // Prefixing with an empty string passes text instead of an int, which setText would
            // treat as a string resource id.
            tv_score_rep.setText("" + user.getCredit_score());
            tv_score_ser.setText("" + user.getService_score());
            // Province and district are joined by one space.
            tv_address.setText(user.getProvince() + " " + user.getDistrict());
        }
    }

    private void doGet() {

        try {
            // Called only from onResume after a null check, since the request needs the user's
            // member id.
            subscription.add(request.getUserDetail(user.getMember_id()).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>() {
                @Override
                public void onCompleted() {
                    Log.i(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(User userReply) {
                    if ("1".equals(userReply.getStatus_code())) {
                        // A successful reply replaces both the local user and the application's
                        // copy, so the next read from the application returns the same data, and
                        // then the views are redrawn.
                        user = userReply.getData();
                        application.setUser(user);
                        setData();
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // All branches share this bundle, so each target screen that receives it gets member_id.
        // This line runs before the switch and needs a non-null user.
        bundle.putString("member_id", user.getMember_id());
        switch (v.getId()) {
            case R.id.rl_user:
                intent.setClass(activity, PersonInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_my_inquiry:
                //询价单列表
                intent.setClass(activity, NeedMainActivity.class);
                // NeedMainActivity opens on tab 0 for inquiries and on tab 2 for purchase orders.
                bundle.putInt(Config.PAGE_INDEX, 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_my_order:
                //采购订单列表
                intent.setClass(activity, NeedMainActivity.class);
                bundle.putInt(Config.PAGE_INDEX, 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_my_bid:
                //我的报价单
                intent.setClass(activity, SupplyMainActivity.class);
                // The two supplier entries open SupplyMainActivity on tab 1 for quotes or tab 2
                // for supply orders. Unlike the other entries, they also close this screen.
                bundle.putInt(Config.PAGE_INDEX, 1);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.rv_my_supply_order:
                //供货订单列表
                intent.setClass(activity, SupplyMainActivity.class);
                bundle.putInt(Config.PAGE_INDEX, 2);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            case R.id.rv_my_product:
                //我的产品
                intent.setClass(activity, ProductListSupplyActivity.class);
                bundle.putInt(Config.IS_MYSELF, 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_my_account_period:
                //我的账期
                intent.setClass(activity, MyAccountPeriodActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_my_purse:
                //我的钱包
                intent.setClass(activity, MyPurseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_my_business_circle:
                //业务圈
                intent.setClass(activity, MyBusinessCircleActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_invite_present:
                //邀请有礼
                intent.setClass(activity, InvitePresentActivity.class);
                startActivity(intent);
                break;
            case R.id.rv_service_enable:
                //企业认证
                intent.setClass(activity, ServiceEnableActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_receive_address:
                //收货地址
                intent.setClass(activity, ManageAddressActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_setting:
                //设置
                intent.setClass(activity, SettingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rv_service_cus:
                // The number dialled is whatever text the tv_service_phone_num view currently
                // shows.
                CommonUtils.callPhone(activity, "" + ((TextView)findViewById(R.id.tv_service_phone_num)).getText());
                break;
            case R.id.btn_loginout:
                // Passes EXIT_APP_RESULT to the activity that started this one, then finishes; the
                // exit itself is left to that caller.
                setResult(EXIT_APP_RESULT); //退出APP
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        // onResume also runs right after the first initView. Each appearance, including the first,
        // therefore sends one detail request when a user is known.
        super.onResume();
        /**
         * 防止界面信息改变后未更新用户信息
         */
        if (user != null) {
            doGet();
        }
    }

    /**
     * Handles the notice menu item by opening MessageCenterActivity. Returning false reports the
     * click as unhandled to the toolbar.
     */
    private class ToolbarOnMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {
                case R.id.i_notice:
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(activity, MessageCenterActivity.class);
                    startActivity(intent);
                    break;
            }
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any detail request still pending, so doGet's callback does not run on a
        // destroyed screen.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}

/*
 * Extends the product list with a header card for one member, whose id arrives as the BUYER_ID
 * extra. Once the base class has started the product load, initView shows the card, configures the
 * adapter and requests the member's profile. When the profile arrives it is stored in user and
 * setUserData fills the card. Follow and unfollow requests update user's is_following and the
 * button label on success, and every request joins the base class's subscription so that onDestroy
 * cancels it.
 */
package com.renvovik.trading.activity.sku;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ 需求列表 /
 * Material Design风格的列表
 */
public class ProductListDemandActivity extends ProductListBaseActivity {

    private View include_personal;
    private UserVH uservh;
    /**
     * Null until getUserInfo receives a response with status_code "1"; the click handlers and the
     * follow requests read it.
     */
    private User.Data user;
    /**
     * Read from the same BUYER_ID extra as the base class's private field, and used for the
     * profile request and the avatar click.
     */
    private String member_id;
    private Bundle prebundle;
    private ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.products_list);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_product;
    }

    @Override
    public int setMenuLayout() {
        return R.menu.menu_search;
    }

    @Override
    public int setSearchItemId() {
        return R.id.i_search;
    }

    @Override
    public void initView() {
        // The base initView runs first, so ll_head and adapter already exist and the product load
        // has already started.
        super.initView();
        TAG = "ProductListDemandActivity";
        include_personal = ll_head.findViewById(R.id.include_personal);
        include_personal.setVisibility(View.VISIBLE);
        uservh = new UserVH(ll_head);
        uservh.ll_follow.setVisibility(View.VISIBLE);
        uservh.ll_dealt.setVisibility(View.GONE);
        uservh.tv_hint_delay.setText(getString(R.string.dealt));
        uservh.tv_delay_unit.setText(getString(R.string.bi));// 笔
        // The adapter built by the base class is set to type 1 and, below, handed the launch
        // extras.
        adapter.setType(1);
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            member_id = prebundle.getString(Config.BUYER_ID);// 为供求信息服务
            adapter.setBundle(prebundle);
        }
        // Calls this class's private setListener; the base class's private setListener already ran
        // inside super.initView, so both sets of listeners are in place.
        setListener();
        getUserInfo();

    }

    /**
     * Requires user to be set, which it is on the only call, from the successful profile response.
     */
    public void setUserData() {
        // "1" shows the unfollow label; any other value shows follow.
        if ("1".equals(user.getIs_following())) {
            uservh.tv_follow.setText(getString(R.string.unfollow));
        } else {
            uservh.tv_follow.setText(getString(R.string.follow));
        }

        // The image loads only when getAvatar is non-empty, but the URI is built from
        // getAvatar_path.
        if (!CommonUtils.isEmpty(user.getAvatar())) {

            uservh.sdv_head.setImageURI(Uri.parse(user.getAvatar_path()));
        }
        uservh.tv_company.setText(user.getCompany());
        // Appending "" makes the value a string, so the CharSequence overload of setText is used.
        uservh.tv_deal_num.setText(user.getVol() + "");
        // The credit score becomes a Float for the rating bar and is also shown as text; for
        // example, 4.5 appears as "4.5".
        Float rb = Float.valueOf(user.getCredit_score());
        if (!CommonUtils.isEmpty(rb)) {
            uservh.rb_reputation.setRating(rb);
            uservh.tv_reputation.setText(rb + "");
        }
        uservh.tv_address.setText(user.getProvince() + " " + user.getDistrict());
    }

    /**
     * get user info from net
     */
    protected void getUserInfo() {
        try {
            // Uses member_id from the extras rather than user, because the profile has not been
            // loaded yet.
            subscription.add(common_request.getUserDetail(member_id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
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
                        public void onNext(User userReply) {
                            JLog.i(TAG, "message:" + userReply.getMessage());
                            // Only status_code "1" stores the profile; otherwise the server's
                            // message is shown and user stays unset.
                            if ("1".equals(userReply.getStatus_code())) {
                                user = userReply.getData();
                                setUserData();
                            } else {
                                CommonUtils.showToast(activity, userReply.getMessage());
                            }

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void follow() {
        try {
            // The id comes from the loaded profile, so this runs only after user is set.
            subscription.add(common_request.follow(user.getMember_id()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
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
                        public void onNext(UserList userList) {
                            // On success the label and is_following switch to followed; the
                            // server's message is shown whether or not the request succeeded.
                            if ("1".equals(userList.getStatus_code())) {
                                uservh.tv_follow.setText(getString(R.string.unfollow));
                                user.setIs_following("1");
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unfollow() {
        try {
            subscription.add(common_request.unfollow(user.getMember_id()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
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
                        public void onNext(UserList userList) {
                            // The reverse of follow: success sets is_following to "0" and the
                            // label back to follow.
                            if ("1".equals(userList.getStatus_code())) {
                                user.setIs_following("0");
                                uservh.tv_follow.setText(getString(R.string.follow));
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        uservh.ll_follow.setOnClickListener(this);
        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
        uservh.sdv_head.setOnClickListener(this); // 点击头像
    }

    /**
     * The base class handles the sort headers first. The ll_follow, ll_send_msg and ll_phone cases
     * read user and do nothing until the profile has loaded.
     */
    @Override
    public void onClick(View v) {
        // Lets the base class handle the sort header controls first; ids it does not match fall
        // through there.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_follow:
                if (user == null) break;
                // Exactly "0" means not yet followed; any other value, null included, sends an
                // unfollow request.
                if ("0".equals(user.getIs_following())) {
                    follow();
                } else {
                    unfollow();
                }
                break;
            case R.id.sdv_head:
                // Opens the member's detail page with the same BUYER_ID extra; this works before
                // the profile has loaded.
                Intent intent = new Intent(activity, FriendDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(Config.BUYER_ID, member_id);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_send_msg:
                if (user == null) break;
                CommonUtils.rongyunChat(activity, user.getMember_id(),user.getCompany());
                break;
            case R.id.ll_phone:
                if (user == null) break;
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }
}

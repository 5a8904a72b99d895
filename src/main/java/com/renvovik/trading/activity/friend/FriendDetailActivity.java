/*
 * Shows one member's profile, loaded from the server by the BUYER_ID extra, and lets the user set
 * tags for that member, follow or unfollow them, chat with them, call them or browse their
 * products. initView binds the views, wires the clicks and starts doGet. doGet's reply fills the
 * shared user field, and setData copies it into the header view holder and the detail rows. Every
 * click handler waits until user is set. follow and unfollow flip its following flag on success,
 * so the next tap sends the opposite request. All requests go into one CompositeSubscription that
 * onDestroy releases.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.sku.ProductListDemandActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 好友详情
 */
public class FriendDetailActivity extends BaseTitleActivity {
    /**
     * Collects every request this screen starts, so onDestroy can cancel them all at once and no
     * late reply reaches destroyed views.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    /**
     * Request code for SetTagActivity; onActivityResult matches on it to show the tag names that
     * screen returns.
     */
    public static final int SET_FLAG_REQUEST = 1201;
    private UserVH uservh;
    private View ll_next;
    private TextView tv_f_company;
    private TextView tv_f_address;
    private TextView tv_main_product;
    private TextView tv_inquiry_num;
    private TextView tv_dealt_num;
    private TextView tv_delay_num;
    private Button btn_see_product;
    private TextView tv_flag;
    private Bundle prebundle;
    /**
     * Empty until initView reads the BUYER_ID extra, and still empty when the intent has no
     * extras; doGet, follow and unfollow all send this id.
     */
    private String member_id = "";
    /**
     * Holds the profile loaded by this screen for member_id. setData, onClick, follow and
     * unfollow all read it.
     */
    private User.Data user;
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.friend_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_friend_detail;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "FriendDetailActivity";
        ll_next = findViewById(R.id.ll_next);
        uservh = new UserVH(findViewById(R.id.include_personal));
        // Hides the shared holder's delay and dealt rows and shows its follow row for this screen.
        uservh.ll_delay.setVisibility(View.GONE);
        uservh.ll_dealt.setVisibility(View.GONE);
        uservh.ll_follow.setVisibility(View.VISIBLE);
        tv_f_company = (TextView) findViewById(R.id.tv_f_company);
        tv_f_address = (TextView) findViewById(R.id.tv_f_address);
        tv_main_product = (TextView) findViewById(R.id.tv_main_product);
        tv_inquiry_num = (TextView) findViewById(R.id.tv_inquiry_num);
        tv_dealt_num = (TextView) findViewById(R.id.tv_dealt_num);
        tv_delay_num = (TextView) findViewById(R.id.tv_delay_num);
        tv_flag = (TextView) findViewById(R.id.tv_flag);
        btn_see_product = (Button) findViewById(R.id.btn_see_product);
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            member_id = prebundle.getString(Config.BUYER_ID, "");
        }
        // Listeners are set before the request starts; onClick ignores any click that arrives
        // before the reply, because user is still null then.
        setListener();
        doGet();
    }

    private void setListener() {
        ll_next.setOnClickListener(this);
        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
        uservh.ll_follow.setOnClickListener(this);
        btn_see_product.setOnClickListener(this);
    }

    private void setData() {
        // Needs user to be non-null; it is only called right after doGet stores a successful
        // reply.
        uservh.sdv_head.setImageURI(Uri.parse(user.getAvatar_path()));
        uservh.tv_company.setText(user.getCompany());
        uservh.rb_reputation.setRating(user.getCredit_score());
        // Appending an empty string converts the numeric score to text for setText.
        uservh.tv_reputation.setText(user.getCredit_score() + "");
        uservh.tv_address.setText(user.getProvince() + " " + user.getDistrict());

        tv_f_company.setText(user.getCompany());
        tv_main_product.setText(user.getProduct());
        tv_f_address.setText(user.getProvince() + " " + user.getDistrict());
        // Counts are converted the same way; a plain int passed to setText would be read as a
        // string resource id.
        tv_inquiry_num.setText(user.getSearchorder_count()+"");
        tv_dealt_num.setText(user.getSearchorder_bought_count()+"");
        tv_delay_num.setText(user.getRenege_count()+"");

        // Any nonzero is_following counts as followed, so the label offers the opposite action;
        // onClick uses the same test to choose follow or unfollow.
        if(user.getIs_following() == 0){
            uservh.tv_follow.setText(getString(R.string.follow));
        }else{
            uservh.tv_follow.setText(getString(R.string.unfollow));
        }

        // Tag names are joined with a trailing space after each one, so tags A and B give "A B ";
        // a null or empty tag list leaves tv_flag at its layout text.
        String tag = "";
        if(user.getTag() != null && user.getTag().size() > 0){
            for(TagData tagData : user.getTag()) {
                tag += tagData.getName() + " ";
            }
            tv_flag.setText(tag);
        }
    }

    private void doGet() {
        try {
            // The reply is observed on the main thread because onNext writes to views. The try
            // only catches failures raised while the request is built; reply errors go to onError,
            // which just prints them.
            subscription.add(request.getFollowDetail(member_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(User userReply) {
                            // Status code "1" marks success. Any other code shows the server
                            // message and leaves user null, so clicks stay ignored.
                            if ("1".equals(userReply.getStatus_code())) {
                                user = userReply.getData();
                                setData();
                            } else {
                                CommonUtils.showToast(activity, userReply.getMessage());
                            }
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SetTagActivity's finish sets RESULT_OK with its followed tag names under "tag"; an empty
        // value falls back to the please-select prompt.
        if (requestCode == SET_FLAG_REQUEST && RESULT_OK == resultCode) {
            String str = data.getExtras().getString("tag");
            if(!CommonUtils.isEmpty(str)){
                tv_flag.setText(str);
            }else{
                tv_flag.setText(getString(R.string.please_select));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch below reads user, so nothing happens until the profile has loaded.
        if (user == null) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Each branch that opens another screen passes the loaded member's id under BUYER_ID.
        bundle.putString(Config.BUYER_ID, user.getMember_id());
        switch (v.getId()) {
            case R.id.ll_next:
                intent.setClass(activity, SetTagActivity.class);
                intent.putExtras(bundle);
                // Started for result so the edited tags can be shown on return without reloading
                // the profile.
                startActivityForResult(intent, SET_FLAG_REQUEST);
                break;
            case R.id.btn_see_product:
                intent.setClass(activity, ProductListDemandActivity.class);
                bundle.putString(Config.BUYER_ID, user.getMember_id());
                bundle.putInt(Config.IS_MYSELF, 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_send_msg:// 私聊
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.ll_follow:// 关注
                // Same test as setData: 0 means not followed yet, so the tap follows; any other
                // value unfollows.
                if (user.getIs_following() == 0) {
                    follow();
                } else {
                    unfollow();
                }
                break;
            case R.id.ll_phone:// 打电话
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }

    /**
     * On status "1" this marks user as followed, so the next tap unfollows, and sets RESULT_OK so
     * the calling screen can tell the follow state changed. The server message is toasted for
     * success and failure alike.
     */
    private void follow() {
        try {
            subscription.add(request.follow(member_id)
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
                                user.setIs_following(1);
                                uservh.tv_follow.setText(getString(R.string.unfollow));
                                setResult(RESULT_OK);
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of follow: on status "1" it resets the flag to 0 and the label to follow, and also
     * sets RESULT_OK.
     */
    private void unfollow() {
        try {
            subscription.add(request.unfollow(member_id)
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
                                user.setIs_following(0);
                                uservh.tv_follow.setText(getString(R.string.follow));
                                setResult(RESULT_OK);
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before teardown so their callbacks no longer touch views or
        // user.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}

/*
 * Lists contacts, each with an avatar, name, mobile number, company and a follow or unfollow
 * button. The button's text and action come from the row's is_following value: 0 offers follow,
 * anything else offers unfollow. A successful request flips that value in the list and rebinds
 * just that row, so the button switches to the opposite action. All requests go into one
 * CompositeSubscription, which is cleared through WindowUtil.runOnDetach once the adapter is
 * attached to a RecyclerView.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.ContactFriendListVH;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Function:联系人(通讯录)列表
 */
public class ContactFriendListAdapter extends RecyclerView.Adapter<ContactFriendListVH> {
    private static final String TAG = ContactFriendListAdapter.class.getSimpleName();
    private Activity activity;//上下文
    /**
     * Held as passed in, so is_following changes made here are visible to the caller's list too.
     */
    private List<User.Data> list;//好友列表数据集合
    /**
     * Collects the follow and unfollow requests so they can all be dropped together when the list
     * goes away.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);//请求代理

    public ContactFriendListAdapter(Activity activity, List<User.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ContactFriendListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_contact_friend_list, parent, false);
        ContactFriendListVH vh = new ContactFriendListVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ContactFriendListVH vh, final int position) {
        final User.Data user = list.get(position);
        vh.sdv_friend.setImageURI(Uri.parse(user.getAvatar_path()));//头像
        vh.tv_name.setText(user.getName());//名字
        vh.tv_mobile.setText(user.getMobile());//联系方式
        vh.tv_platform_name.setText(user.getCompany());//平台
        // A fresh listener is set in both branches, so a recycled holder never keeps the previous
        // contact's action.
        if (user.getIs_following() == 0) {
            vh.tv_follow.setText(activity.getString(R.string.follow));
            vh.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    follow(position);
                }
            });
        } else {
            vh.tv_follow.setText(activity.getString(R.string.unfollow));
            vh.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unfollow(position);
                }
            });
        }
    }

    /**
     * Sends a follow request for the contact at this position. On a "1" status it sets
     * is_following to 1 and rebinds that row, which turns the button into unfollow. The server
     * message is toasted whatever the status.
     */
    private void follow(final int position) {
        try {
            subscription.add(request.follow(list.get(position).getMember_id())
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
                                // Uses the position captured when the click was bound, so the list
                                // must not be reordered while the request runs.
                                list.get(position).setIs_following(1);
                                notifyItemChanged(position);
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors follow: on a "1" status it sets is_following back to 0 and rebinds the row, so the
     * button offers follow again.
     */
    private void unfollow(final int position) {
        try {
            subscription.add(request.unfollow(list.get(position).getMember_id())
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
                                list.get(position).setIs_following(0);
                                notifyItemChanged(position);
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // CompositeSubscription.clear unsubscribes every pending request but keeps the
        // subscription usable, so later clicks can still add new requests if the view is attached
        // again.
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

/*
 * Lists users with avatar, company, main product and location, and a follow toggle on each row. A
 * tap calls follow or unfollow, chosen by the item's current is_following flag. When the server
 * answers status "1", the flag is flipped in the list and the row is rebound, so the next tap does
 * the reverse. Requests are kept in one CompositeSubscription, cleared when the RecyclerView
 * leaves the window and when the adapter is detached from it.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.AddNewFriendVH;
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

public class AddNewFriendAdapter extends RecyclerView.Adapter<AddNewFriendVH> {

    private static final String TAG = "AddNewFriendAdapter";
    private Activity activity;
    private List<User.Data> list;
    /**
     * Holds pending follow and unfollow requests; clearing it drops their callbacks, so no late
     * result updates the list.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);
    /**
     * Kept as a single field so the same instance can be passed to
     * removeOnAttachStateChangeListener; a new anonymous instance would not match the registered
     * one.
     */
    private final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            subscription.clear();
        }
    };

    public AddNewFriendAdapter(Activity activity, List<User.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public AddNewFriendVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_add_new_friend, parent, false);
        AddNewFriendVH vh = new AddNewFriendVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AddNewFriendVH vh, final int position) {
        final User.Data user = list.get(position);

        // The avatar string is parsed as a URI and handed to the image view.
        vh.sdv.setImageURI(Uri.parse(user.getAvatar()));
        vh.tv_company.setText(user.getCompany());
        vh.tv_main_product.setText(user.getProduct());
        // Location is province and district joined by one space.
        vh.tv_address.setText(user.getProvince() + " " + user.getDistrict());


        // Only 0 means not followed; any other value shows the unfollow state.
        if (user.getIs_following() == 0) {
            vh.iv_follow.setImageResource(R.drawable.interest);
            vh.tv_follow.setText(activity.getString(R.string.follow));
            // The whole row is the tap target, and position is the one captured at bind time.
            vh.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    follow(position);
                }
            });
        } else {
            vh.iv_follow.setImageResource(R.drawable.interest_un);
            vh.tv_follow.setText(activity.getString(R.string.unfollow));
            vh.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unfollow(position);

                }
            });
        }

    }


    private void follow(final int position) {
        try {
            // The member_id is read from the item at the bound position, and results are observed
            // on the main thread so the list update and notify run on the UI thread.
            subscription.add(request.follow(list.get(position).getMember_id())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<UserList>() {
                                @Override
                                public void onCompleted() {
                                    JLog.i(TAG, "onCompleted");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failures are only printed, so the flag and row stay as they
                                    // were and no toast appears.
                                    e.printStackTrace();

                                }

                                @Override
                                public void onNext(UserList userList) {
                                    if ("1".equals(userList.getStatus_code())) {
                                        // Setting the flag then calling notifyItemChanged rebinds
                                        // the row, swapping its icon, text and listener to
                                        // unfollow.
                                        list.get(position).setIs_following(1);
                                        notifyItemChanged(position);
                                    }
                                    // The server message is shown whether or not the call
                                    // succeeded.
                                    CommonUtils.showToast(activity, userList.getMessage());

                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
                                // Mirrors follow: the flag is reset to 0 and the rebind switches
                                // the row back to follow.
                                list.get(position).setIs_following(0);
                                notifyItemChanged(position);
                            }
                            CommonUtils.showToast(activity, userList.getMessage());

                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registers the detach listener so leaving the window clears pending requests.
        recyclerView.addOnAttachStateChangeListener(detachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes the listener first, so a RecyclerView no longer using this adapter does not keep
        // clearing its subscriptions, then cancels pending requests.
        recyclerView.removeOnAttachStateChangeListener(detachListener);
        subscription.clear();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

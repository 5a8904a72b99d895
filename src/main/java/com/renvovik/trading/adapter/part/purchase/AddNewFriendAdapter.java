/*
 * Lists users with avatar, company, main product and region, each with a button that follows or
 * unfollows that user; tapping the row opens the company's page in WebViewActivity. The button's
 * label, colours and click action all depend on the user's is_following value, where "0" means not
 * followed. follow5 and unfollow5 send the request on a background thread. On status "1" they flip
 * that value, redraw the row and post an RxBus event carrying the position. All pending requests
 * are held in one CompositeDisposable, which is cleared when the RecyclerView detaches.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.part.purchase.AddNewFriendVH;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddNewFriendAdapter extends RecyclerView.Adapter {

    private static final String TAG = AddNewFriendAdapter.class.getSimpleName();
    /**
     * Gathers every follow and unfollow request so they can be disposed of together on detach.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Held by reference, so the follow handlers change the caller's User.Data objects directly.
     */
    private List<User.Data> dataList;
    private Activity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AddNewFriendVH) holder, position);
    }

    public AddNewFriendAdapter(Activity activity, List<User.Data> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public AddNewFriendVH createHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_add_new_friend, parent, false);
        return new AddNewFriendVH(v);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Requests still running when the list leaves the window are disposed, so their handlers
        // no longer change rows or show toasts.
        WindowUtil.runOnDetach(recyclerView, () -> disposables.clear());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void bindViewHolder(AddNewFriendVH holder, int position) {

        final int p = position;
        final User.Data data = dataList.get(position);

        holder.sdv.setImageURI(Uri.parse(data.getAvatar()));
        holder.tv_company.setText(data.getCompany());
        holder.tv_main_product.setText(activity.getString(R.string.sale_major) + " " + data.getProduct());
        // Province and district are joined by a single space.
        holder.tv_address.setText(data.getProvince() + " " + data.getDistrict());


        // equals is called on is_following, so the value must not be null; "0" wires the button to
        // follow5, and any other value wires it to unfollow5.
        if (data.getIs_following().equals("0")) {
            holder.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    follow5(p);
                }
            });
        } else {
            holder.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unfollow5(p);
                }
            });
        }

        // The same check picks the label, text colour and background, so the rebind after a
        // successful request switches all of them together.
        holder.tv_follow.setText(data.getIs_following().equals("0") ? activity.getString(R.string.follow): activity.getString(R.string.unfollow));
        holder.tv_follow.setTextColor(activity.getResources().getColor(data.getIs_following().equals("0") ? R.color.white : R.color.app_color));
        holder.tv_follow.setBackground(activity.getResources().getDrawable(data.getIs_following().equals("0") ? R.drawable.shape_appcolor : R.drawable.shape_app_drawable));

        // itemView and ll_content both open the company page, so a tap anywhere on the row does
        // the same thing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCompanyPage(data);
            }
        });
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCompanyPage(data);
            }
        });
    }

    private void openCompanyPage(User.Data data) {
        Intent intent=new Intent(activity,WebViewActivity.class);
        Bundle bundle=new Bundle();
        // The page is passed under the extra key "URL" as a path whose id parameter is the user's
        // member id.
        bundle.putString("URL","/credit/html/company.html?id="+data.getMember_id());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 关注好友
     */
    private void follow5(final int pos) {
        // subscribeOn runs the request on the io scheduler, and observeOn delivers the response to
        // the main thread, where the list and its views may be changed.
        disposables.add(RxRequest.create(4).follow(dataList.get(pos).getMember_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object value) {
                        // The response is cast to UserList; an object of any other type would
                        // throw ClassCastException.
                        UserList response = (UserList) value;
                        handleResult(response);
                    }

                    public void handleResult(UserList response) {
                        if ("1".equals(response.getStatus_code())) {
                            // Example: is_following "0" with status "1" becomes "1", and the
                            // rebound row now shows the unfollow label and colours.
                            dataList.get(pos).setIs_following("1");
                            notifyItemChanged(pos);
                            // 事件码 801：已关注
                            RxBus.getInstance().post(801, new EventInfo(pos));
                        }
                        // The server's message is shown on success and on failure alike.
                        CommonUtils.showToast(activity, response.getMessage());
                    }
                }));
    }

    private void unfollow5(final int pos) {
        disposables.add(RxRequest.create(4).unfollow(dataList.get(pos).getMember_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object value) {
                        UserList response = (UserList) value;
                        handleResult(response);
                    }

                    public void handleResult(UserList response) {
                        if ("1".equals(response.getStatus_code())) {
                            // Mirrors follow5: a successful request sets is_following to "0" so
                            // the row shows the follow button again, then posts event 802.
                            dataList.get(pos).setIs_following("0");
                            notifyItemChanged(pos);
                            // 事件码 802：已取消关注
                            RxBus.getInstance().post(802, new EventInfo(pos));
                        }
                        CommonUtils.showToast(activity, response.getMessage());
                    }
                }));
    }

}

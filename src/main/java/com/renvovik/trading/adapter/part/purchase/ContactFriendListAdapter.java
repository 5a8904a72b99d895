/*
 * Shows a list of contacts with a follow button and sends follow or unfollow requests for them.
 * convert fills each row from a User.Data and wires the button from its is_following value. A
 * click sends the matching request through RxRequest on the io scheduler and handles the reply on
 * the main thread. A reply with status code "1" flips is_following on that same User.Data and
 * redraws the row, so convert runs again and swaps the button's look and click action. Every
 * subscription goes into one CompositeDisposable, which is cleared when the attached RecyclerView
 * detaches.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContactFriendListAdapter extends BaseQuickAdapter {

    private final String TAG = ContactFriendListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Holds every follow and unfollow subscription so they can all be dropped together when the
     * list detaches.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ContactFriendListAdapter(Context context, int layoutResId,List datas) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item,int position) {
            // Every item in the list must be a User.Data; any other type throws ClassCastException
            // here.
            final User.Data user = (User.Data) item;
            ((ImageView) helper.getView(R.id.sdv_friend)).setImageURI(Uri.parse(user.getAvatar_path()));
            helper.setText(R.id.tv_company_name, user.getName());
            helper.setText(R.id.tv_mobile, user.getMobile());
            helper.setText(R.id.tv_platform_name, user.getCompany());

            // Only "0" means not following; any other is_following string, such as "1", gets the
            // unfollow action. bindFollowButton parses the same string as an int, so a value that
            // is not an integer throws before any listener is set.
            bindFollowButton(helper,user.getIs_following());
            if (user.getIs_following().equals("0")){
                helper.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        follow6(position, user);
                    }
                });
            }else{
                helper.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unfollow6(position, user);
                    }
                });
            }
        }


    /**
     * Styles the follow button from the parsed flag: 0 gives the follow text in white on the
     * app-colour shape, and any other number gives the unfollow text in the app colour on the
     * other shape.
     */
    private void bindFollowButton(final BaseViewHolder helper, String is_following){
        int followed = Integer.parseInt(is_following);
        helper.setText(R.id.tv_follow, followed == 0 ? context.getString(R.string.follow) : context.getString(R.string.unfollow));
        helper.setTextColor(R.id.tv_follow, context.getResources().getColor(followed == 0 ? R.color.white : R.color.app_color));
        helper.getView(R.id.tv_follow).setBackgroundDrawable(context.getResources().getDrawable(followed == 0 ? R.drawable.shape_appcolor : R.drawable.shape_app_drawable));
    }


    /**
     * Sends a follow request for the contact's member id. On status code "1" the contact is marked
     * as followed and the row at the bound position is redrawn; any other code shows the server's
     * message as a toast. An exception thrown while building the request is printed, and the click
     * then does nothing.
     */
    private void follow6(final int position, final User.Data user){
        try {
            disposables.add(RxRequest.create(4)
                    .follow(user.getMember_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<UserList>() {
                        @Override
                        public void onNext(UserList user) {
                            handleResult(user);
                        }

                        public void handleResult(UserList results) {
                            if ("1".equals(results.getStatus_code())){
                                user.setIs_following("1");
                                notifyItemChanged(position);//更新联系人信息
                            }else{
                                CommonUtils.showToast(context,results.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like follow6 but sends the unfollow request; success sets is_following to "0", so the
     * redrawn row offers follow again.
     */
    private void unfollow6(final int position, final User.Data user){
        disposables.add(RxRequest.create(4)
                .unfollow(user.getMember_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<UserList>() {
                    @Override
                    public void onNext(UserList user) {
                        handleResult(user);
                    }

                    public void handleResult(UserList results) {
                        if ("1".equals(results.getStatus_code())){
                            user.setIs_following("0");
                            notifyItemChanged(position);//更新联系人信息
                        }else{
                            CommonUtils.showToast(context,results.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is only known once attached, so the clear is registered here; after it
        // runs, pending replies are no longer delivered and cannot update rows of a list that is
        // gone.
        WindowUtil.runOnDetach(recyclerView, () -> disposables.clear());
    }
}

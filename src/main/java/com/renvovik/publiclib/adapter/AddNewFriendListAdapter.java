/*
 * List of members from the phone contacts, each row with name, company, phone and a follow button.
 * The button sends follow or unfollow for that member, depending on its is_following at click
 * time. On a success status it flips the flag and rebinds the row, so the label switches. All
 * requests share one CompositeDisposable, which is cleared once the RecyclerView is detached.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 通讯录中的会员: each can be followed into the business circle, or unfollowed again.
 */
public class AddNewFriendListAdapter extends BaseDataBindingAdapter {
    private Activity activity;
    /**
     * One container for every follow request of this adapter. Clearing it disposes pending
     * requests, so no callback reaches a list that is gone.
     */
    private CompositeDisposable subscription = new CompositeDisposable();

    public AddNewFriendListAdapter(int layoutResId, @Nullable List<User.Data> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // clear rather than dispose leaves the container usable, so requests made after a later
        // re-attach are still tracked.
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        // The base adapter hands items over untyped; the cast assumes the list holds only
        // User.Data.
        bindItem(helper, (User.Data) item, position);
    }

    protected void bindItem(BaseBindingViewHolder<ItemAddNewfriendListBinding> helper, final User.Data item, final int position) {
        helper.getBinding().setBean(item);
        // the item layout's binding writes no view: the row shows the member here
        helper.getBinding().tvName.setText(item.getName());
        helper.getBinding().tvCompanyName.setText(item.getCompany());
        helper.getBinding().tvPhone.setText(item.getMobile());
        // "1" means already followed, so the button offers unfollow. Any other value, null
        // included, offers follow.
        helper.getBinding().buttonFollow.setText("1".equals(item.getIs_following()) ? R.string.account_unfollow : R.string.account_follow);
        helper.getBinding().buttonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when clicked, not when bound, so the request matches the flag after any
                // earlier toggles of the same item.
                final boolean following = "1".equals(item.getIs_following());
                IService service = RxRequest.create(IService.class, 4);
                HttpUtils.request(subscription, following ? service.unfollow(item.getMember_id()) : service.follow(item.getMember_id()),
                        new ServiceCallback<BaseListData<User.Data>>() {
                            @Override
                            public void onNext(BaseListData<User.Data> result) {
                                if (HttpUtils.isSuccess(result.getStatus_code())) {
                                    // The flag flips only on a success status; a failed status or
                                    // onError leaves the row as it was. Example: "1" plus a
                                    // successful unfollow becomes "0", and the button reads follow
                                    // again.
                                    item.setIs_following(following ? "0" : "1");
                                    // Rebinds the position that was captured when this row was
                                    // bound.
                                    notifyItemChanged(position);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }
        });
    }
}

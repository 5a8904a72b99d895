/*
 * Shared RecyclerView adapter for tag chips. Each row shows a tag name, a delete icon whose
 * visibility comes from show, and a blue or gray style depending on the tag's selection flag. The
 * is_all value set by a subclass decides which gesture a row gets: with 0, a long press calls
 * deleteTag; with 1, a click calls addFollowTag. Subclasses supply those two actions and can use
 * the shared request proxy and subscription for their network calls.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.bean.TagNameVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

abstract public class BaseTagNameAdapter extends RecyclerView.Adapter<TagNameVH> {
    protected static final String TAG = FollowTagNameAdapter.class.getSimpleName();
    protected Activity activity;
    protected List<TagData> list;
    /**
     * Applied to every row's delete icon; setShow only stores it, so rows change only when they
     * are rebound.
     */
    protected int show = View.GONE;//删除标签显示设置
    /**
     * With 0 rows get only a long-press handler, and with 1 only a click handler; any other value
     * leaves rows with neither.
     */
    protected int is_all = 0; //是否是所有标签
    /**
     * Collects the requests subclasses start, so they can be unsubscribed as one group.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    protected IUserRequest request = RxRequest.createRequest(IUserRequest.class);

    abstract void deleteTag(int position);//删除标签

    abstract void addFollowTag(int position); //添加关注标签

    public BaseTagNameAdapter(Activity activity, List<TagData> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public TagNameVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_tag, parent, false);
        TagNameVH vh = new TagNameVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TagNameVH vh, final int position) {
        final TagData tagData = list.get(position);
        vh.tv.setText(tagData.getName());
        vh.iv.setVisibility(show);
        JLog.i(TAG, "tag:" + tagData.getName());
        // Both branches set the background and text color, so a recycled holder never keeps the
        // style of its previous tag.
        if (tagData.is_select()) {//选择状态
            vh.tv.setBackgroundResource(R.drawable.shape_blue_light);
            vh.tv.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            vh.tv.setBackgroundResource(R.drawable.shape_ligntgray);
            vh.tv.setTextColor(activity.getResources().getColor(R.color.black_text));
        }
        if (is_all == 0) {//长按删除标签（关注标签显示）
            vh.tv.setOnLongClickListener(v -> {
                // The position captured at bind time is passed on, so the subclass must read list
                // before the list changes.
                deleteTag(position);
                return true;
            });
        }
        if (is_all == 1) {//点击添加关注类型（所有标签显示）
            vh.tv.setOnClickListener(v -> addFollowTag(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<TagData> getList() {
        return list;
    }

    public void setList(List<TagData> list) {
        this.list = list;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}

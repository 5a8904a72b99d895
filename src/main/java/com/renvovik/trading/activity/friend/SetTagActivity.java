/*
 * Lets the user choose and create tags for one member, given by the BUYER_ID extra. Two
 * three-column grids show the member's own tags and all tags. initView links the two adapters to
 * each other and gives the all-tags adapter a refresh callback and the member id. doGetfollow
 * loads both lists, and setTagList marks as selected the own tags and the matching entries in the
 * full list. Adding a tag from the toolbar, or a refresh from the all-tags adapter, reloads both
 * lists. finish hands the own tags' names back to the caller.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.AllTagNameAdapter;
import com.renvovik.trading.adapter.FollowTagNameAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.bean.TagFollow;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 设置标签
 */
public class SetTagActivity extends BaseTitleActivity {
    /**
     * Holds every request of this screen; onDestroy cancels them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    private RecyclerView rv_follow;
    private GridLayoutManager lm_follow;
    private FollowTagNameAdapter adapter_follow;
    /**
     * The member's own tags, shared with adapter_follow. setTagList refills it in place so the
     * adapter keeps the same list, and finish builds the returned names from it.
     */
    private List<TagData> list_follow = new ArrayList<>();

    private RecyclerView rv_all;
    private GridLayoutManager lm_all;
    private AllTagNameAdapter adapter_all;
    /**
     * All tags, shared with adapter_all and refilled in place the same way.
     */
    private List<TagData> list_all = new ArrayList<>();

    private EditText et_tag;
    private String tag_name;
    private Bundle prebundle;
    private String member_id = "";

    /**
     * Number of columns in both tag grids.
     */
    private static final int colume = 3;
    private IUserRequest request = RxRequest.createRequest(IUserRequest.class);

    @Override
    public String setTitle() {
        return getString(R.string.set_flag);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_set_tag;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "SetTagActivity";
        toolbar.inflateMenu(R.menu.menu_add);

        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            // Read without a default, so a missing key leaves member_id null rather than empty.
            member_id = prebundle.getString(Config.BUYER_ID);
        }

        et_tag = (EditText) findViewById(R.id.et_tag);

        rv_follow = (RecyclerView) findViewById(R.id.rv_follow);
        rv_follow.setHasFixedSize(true);
        lm_follow = new FullyGridLayoutManager(activity, colume);
        rv_follow.setLayoutManager(lm_follow);
        adapter_follow = new FollowTagNameAdapter(activity, list_follow);
        rv_follow.setAdapter(adapter_follow);

        rv_all = (RecyclerView) findViewById(R.id.rv_all);
        rv_all.setHasFixedSize(true);
        lm_all = new FullyGridLayoutManager(activity, colume);
        rv_all.setLayoutManager(lm_all);
        // NIFresh lets the all-tags adapter ask this screen to reload both lists through
        // doGetfollow.
        adapter_all = new AllTagNameAdapter(activity, list_all, new NIFresh());
        adapter_all.setMember_id(member_id);
        rv_all.setAdapter(adapter_all);

        adapter_follow.setAdapter(adapter_all);
        adapter_all.setAdapter(adapter_follow);

        setListener();
        doGetfollow();
    }

    private void setListener() {
        toolbar.setOnMenuItemClickListener(new ToolbarOnMenuItemClickListener());
    }

    private void doGetfollow() {
        try {
            subscription.add(request.getFollowTagList(member_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<TagFollow>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.http_request_failed));
                        }

                        @Override
                        public void onNext(TagFollow result) {
                            if ("1".equals(result.getStatus_code())) {
                                // Lists are replaced only when the reply holds a non-empty
                                // all-tags list; otherwise the grids keep what they showed. A
                                // failed request or a status other than "1" shows a toast.
                                if (result.getData() != null && result.getData().getAll().size() > 0) {
                                    setTagList(result);
                                }
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addFollowTag() {
        try {
            // tag_name is set by the toolbar handler just before this call.
            subscription.add(request.addTag(tag_name, member_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.http_request_failed));
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            // On success the input is cleared and both lists are reloaded so the
                            // new tag shows up; the server message is toasted either way.
                            if ("1".equals(result.getStatus_code())) {
                                et_tag.setText("");
                                doGetfollow();
                            }
                            CommonUtils.showToast(activity, result.getMessage());
                        }

                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTagList(TagFollow tagFollow) {
        // Every own tag is marked selected; a null own list leaves list_follow empty.
        list_follow.clear();
        if (tagFollow.getData().getOwn() != null) {
            list_follow.addAll(tagFollow.getData().getOwn());
            for (TagData data : list_follow) {
                data.setIs_select(true);
            }
        }
        adapter_follow.notifyDataSetChanged();

        list_all.clear();
        list_all.addAll(tagFollow.getData().getAll());
        // Runs only after both lists are filled, because it marks entries of list_all by looking
        // them up in list_follow.
        setSelect();
        adapter_all.notifyDataSetChanged();
    }

    private void setSelect() {
        // Checks each tag against every own tag, so the cost grows with the product of the two
        // sizes: 20 tags and 4 own tags make 80 checks. Unmatched tags keep whatever selection
        // flag the reply gave them.
        for (TagData all : list_all) {
            for (TagData follow : list_follow) {
                if (all.getTag_id() == follow.getTag_id()) {
                    all.setIs_select(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {

        }
    }

    private class ToolbarOnMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.i_done:// 创建标签
                    closeKeyWords();
                    // Concatenating with an empty string turns the Editable into a String; an
                    // empty field sends no request.
                    tag_name = "" + et_tag.getText();
                    if (!CommonUtils.isEmpty(tag_name)) {
                        addFollowTag();
                    }
                    break;
            }
            // Returning false reports the menu click as not handled.
            return false;
        }

    }

    private class NIFresh implements AllTagNameAdapter.IFresh {
        @Override
        public void fresh() {
            doGetfollow();
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String str = "";
        for (TagData tagData: list_follow){
            str += tagData.getName()+" ";
        }
        bundle.putString("tag", str);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}

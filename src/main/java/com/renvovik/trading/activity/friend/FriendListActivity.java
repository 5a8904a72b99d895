/*
 * Shows a list of User.Data items in a RecyclerView through MyBusinessCircleAdapter, with the
 * title and layout supplied by the setTitle and setLayout overrides. initView finds the
 * RecyclerView, attaches a FullyLinearLayoutManager and builds the adapter over the list field,
 * which starts empty.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.MyBusinessCircleAdapter;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FriendListActivity extends BaseTitleActivity {

    private RecyclerView rv;
    private View rv_add_new_friend, rv_flag;
    private LinearLayoutManager lm;
    private RecyclerView.Adapter adapter;
    /**
     * The adapter is given this same list object in initView, so it reads whatever this list
     * holds.
     */
    private List<User.Data> list = new ArrayList<>();
    private IUserRequest request = RxRequest.createRequestSafe(IUserRequest.class);

    @Override
    public String setTitle() {
        return "水晶商";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "MyBusinessCircleActivity";
        rv = (RecyclerView) findViewById(R.id.rv);

        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions,
        // so it can skip re-measuring itself when items change.
        rv.setHasFixedSize(true);
        lm = new FullyLinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        // Passing the list field itself, rather than a copy, keeps the adapter and the activity on
        // one shared list.
        adapter = new MyBusinessCircleAdapter(activity, list);
        rv.setAdapter(adapter);

        setListener();
    }

    private void setListener() {
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        v.getId();
    }

}

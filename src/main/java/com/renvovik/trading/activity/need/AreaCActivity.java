/*
 * Shows a list of city names passed in under the Config.CITY intent extra and returns a selection
 * to the caller. The names come only from the intent; no request is made while the screen is
 * shown, and pull-to-refresh is turned off. doSelect() puts the adapter's data under the same key
 * and finishes with result code 20245. The subscription is only dropped in onPause() and renewed
 * in onResume().
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.AreaCAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

/**
 * 城市选择
 *
 */
public class AreaCActivity extends BaseTitleActivity {


    private Context context;
    private TextView textView;

    private RecyclerView mRecyclerView;
    private AreaCAdapter adapter;
    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Sent back as the result code by doSelect(), so the caller must compare against 20245.
     */
    private int requestCode = 20245;

    /**
     * Backs AreaCAdapter directly, so rows appear by adding to this list and then calling
     * notifyDataSetChanged().
     */
    private ArrayList<String> child = new ArrayList<>();   // 当选省份的所有城市

    @Override
    public String setTitle() {
        return "选择地区";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_p_area;
    }

    @Override
    public void initView() {

        context = this;
        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swipe);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        textView = (TextView) findViewById(R.id.tv_no_data);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        // The adapter is built around the still-empty list, and the intent data is added to that
        // same list afterwards.
        adapter = new AreaCAdapter(this, child);
        mRecyclerView.setAdapter(adapter);

        // When the extra is absent the list stays empty and only a log line is written. Neither
        // showNodata() nor showData() is called here.
        if (getIntent().getStringArrayListExtra(Config.CITY) != null) {
            child.addAll(getIntent().getStringArrayListExtra(Config.CITY));
            adapter.notifyDataSetChanged();
            JLog.i(TAG, "size:" + child.size());
        } else {
            JLog.i(TAG, "getIntent get data null");
        }


        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink,
                R.color.app_color, R.color.midnightblue);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycler_view);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Disabling the layout turns off the pull gesture, so swiping never reaches refresh().
        mSwipeRefreshLayout.setEnabled(false);


    }

    private void refresh() {

    }

    private void showNodata() {
        mRecyclerView.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.VISIBLE);
    }

    private void showData() {
        mRecyclerView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    public void doSelect(String data) {

        Intent intent = new Intent();
        // The returned value comes from adapter.getData(), under the same Config.CITY key that
        // carried the input list.
        intent.putExtra(Config.CITY, adapter.getData());  // 传 要求之城市
        setResult(requestCode, intent);

        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause() unsubscribes the composite, so a usable one is obtained again each time the
        // screen resumes.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
    }


}

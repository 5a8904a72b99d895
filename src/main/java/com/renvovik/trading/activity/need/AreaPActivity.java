/*
 * Shows a pull-to-refresh list of provinces fetched from the server, and passes a chosen city back
 * to the caller. initView connects the list to an AreaPAdapter built on the shared list field,
 * then starts the first load. Both load and the swipe gesture refill that list through an Rx
 * request tracked in subscription. When a result with request code 20245 arrives, its city and the
 * adapter's selected province are returned with result code 10245, and the screen closes. onPause
 * cancels pending requests and onResume replaces the cancelled subscription container.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.AreaPAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AreaBean;
import com.renvovik.trading.bean.ProvinceBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AreaPActivity extends BaseTitleActivity {

    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private TextView textView;
    private AreaPAdapter areaPAdapter;
    /**
     * Shared request object; its getAreaList observable supplies the province list.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds every in-flight request so onPause can cancel them together; onResume may swap it for
     * a new instance.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private Context context;
    /**
     * Used as the result code passed to setResult when a city comes back, not as a request code.
     */
    private int requestCode = 10245;
    /**
     * Passed to areaPAdapter at construction; load clears and refills this same instance before
     * notifying the adapter.
     */
    private ArrayList<ProvinceBean> list = new ArrayList<>();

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
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        areaPAdapter = new AreaPAdapter(this, list);
        mRecyclerView.setAdapter(areaPAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink, R.color.app_color,
                R.color.midnightblue);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycler_view);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // The first fetch starts as soon as the views are set up, so the list fills without the
        // user pulling.
        load();
    }

    /**
     * load province
     */
    private void load() {

        // Shows the spinner for both the initial load and a pull; the onNext and onError callbacks
        // below turn it back off.
        mSwipeRefreshLayout.setRefreshing(true);

        subscription.add(api.getAreaList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A handleError result of 0 closes the screen one second later through a
                        // main-thread Handler; any other value leaves it open with whatever list
                        // it already had.
                        if (CommonUtils.handleError(e, context) == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000L);
                        }
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only a non-empty payload replaces the list; a null or empty one leaves
                        // the previous provinces on screen and shows the server's message instead.
                        if (areaBean.getData() != null && areaBean.getData().size() > 0) {
                            list.clear();
                            list.addAll(areaBean.getData());
                            areaPAdapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(context, areaBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * Called by the swipe listener; load replaces rather than appends, so repeated pulls never
     * duplicate rows.
     */
    final void refresh() {
        load();
    }

    /**
     * display no data
     */
    private void showNodata() {
        mRecyclerView.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * display details
     */
    private void showData() {
        mRecyclerView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-creates the container if onPause unsubscribed it, so later load calls register with a
        // live one.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending province request while the screen is not in front; a request
        // cancelled this way delivers no callback.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            // Only request code 20245 is handled; a result without a CITY extra just logs and
            // keeps this screen open.
            case 20245:
                if (data != null && data.getStringExtra(Config.CITY) != null) {
                    Log.e(TAG,"data is:"+data.getStringExtra(Config.CITY));
                    Intent intent = new Intent();
                    intent.putExtra(Config.CITY, data.getStringExtra(Config.CITY));
                    // The province comes from the adapter's current selection, not from the
                    // returned intent.
                    intent.putExtra(Config.PROVINCE, areaPAdapter.getSelected());
                    setResult(requestCode, intent);
                    AreaPActivity.this.finish();
                } else {
                    Log.e(TAG," data is null");
                }
                break;
        }
    }
}

/*
 * Base for paged, pull-to-refresh lists of account-period records. initView sets up a RecyclerView
 * with a linear layout and a MultiSwipeRefreshLayout, then calls the subclass's doGet for the
 * first page. Pulling to refresh resets page to 0, empties the data through clearData and fetches
 * again. When scrolling stops on the last item, the next page is fetched unless a refresh is
 * already showing. Requests are held in the shared subscription, which onPause unsubscribes and
 * onResume renews, fetching again if a load was cut off.
 */
package com.renvovik.trading.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import rx.subscriptions.CompositeSubscription;

public abstract class AccountPeriodBaseFragment extends Fragment {

    protected RecyclerView rv;
    protected RecyclerView.Adapter adapter;
    protected MultiSwipeRefreshLayout msrl;
    protected Activity activity;
    protected LinearLayoutManager lm;
    /**
     * Zero-based page number sent with the next request; subclasses advance it only after a
     * non-empty page arrives.
     */
    protected int page = 0;         //页码
    protected final static String TAG = "AccountPeriodBaseFragment";
    protected CompositeSubscription subscription = new CompositeSubscription();

    protected void initView(View rootView) {
        activity = getActivity();
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        msrl = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        msrl.setSwipeableChildren(R.id.rv);
        msrl.setOnRefreshListener(new MyOnRefershListener());
        rv.addOnScrollListener(new MyOnScrollListener());
        doGet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read before the subscription is renewed, since getNewCompositeSubIfUnsubscribed can
        // reassign it. An unsubscribed set while the spinner still shows means onPause cut a
        // request off, so that request is issued again.
        boolean cancelled = subscription.isUnsubscribed() && msrl.isRefreshing();
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
        if (cancelled) {
            doGet();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    abstract void doGet();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    abstract void clearData();

    class MyOnScrollListener extends RecyclerView.OnScrollListener {

        protected int current_position = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: with 20 items, when scrolling stops with index 19 as the last visible item,
            // the pre-increment gives 20, which equals getItemCount, so the next page loads. The
            // refreshing check stops a second request while one is in flight.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ++current_position == adapter.getItemCount() && !msrl.isRefreshing()) {
                doGet();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Holds the last visible index; onScrollStateChanged adds one to it before comparing
            // with the item count.
            current_position = lm.findLastVisibleItemPosition();
        }
    }

    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            page = 0;
            clearData();
            doGet();
        }
    }


}

/*
 * Shows the list of services the user has opened. initView wires a recycler view to an adapter
 * over the services list and registers this activity for refresh and load-more. The request is
 * sent from onResume and from pull-to-refresh. Each successful non-empty reply replaces the list
 * contents.
 */
package com.renvovik.trading.activity.user;

import android.support.v7.widget.LinearLayoutManager;

import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.user.ServiceIndexAdapter;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServiceEnableActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener {

    private CustomRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ServiceIndexAdapter adapter;
    private User.Data userData;
    private List<ServiceIndex.Data> services = new ArrayList<>();

    public static final int REQUEST_CODE_SERVICE = 1010;

    @Override
    public String setTitle() {
        return getString(R.string.service_enable);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_service_enable;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        userData = application.getUser_2();

        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceIndexAdapter(activity, services);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnDataChangeListener(this);
        // Only shows the refresh indicator. The request itself is issued from onResume, and the
        // indicator is stopped when it finishes or fails.
        recyclerView.setRefreshing(true);
    }


    /**
     * 请求已开通服务列表
     */
    private void loadServices() {

        // The request takes no page argument, so every call returns the whole list.
        subscription.add(RxRequest.create(4).getOpenServiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object obj) {
                        handleIndex((ServiceIndex) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleIndex(ServiceIndex result) {
                        recyclerView.setRefreshing(false);
                        if ("1".equals(result.getStatus_code())) {
                            // A non-"1" status, or missing or empty data, leaves the current rows
                            // in place and only stops the spinner.
                            if (result.getData() != null && result.getData().size() > 0) {
                                // The list given to the adapter is emptied first, so the new rows
                                // replace the old ones rather than following them.
                                services.clear();
                                adapter.notifyDataChangedAfterLoadMore(result.getData(), false);
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the foreground, so the list reflects changes
        // made while away.
        loadServices();
    }

    @Override
    public void onRefresh() {
        loadServices();
    }

    /**
     * There is nothing more to load, since one request returns all services.
     */
    @Override
    public void onLoadMore() {

    }
}

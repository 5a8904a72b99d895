/*
 * Lists monthly account periods from the buyer identity, page by page, with an optional status
 * from the arguments and a keyword from the bus. The fragment builds its adapter over dataList and
 * registers for ACCOUNT events in onCreateView. loadData sends page, identity, status and keyword;
 * a successful reply with rows appends them and advances page. Bus events change the keyword and
 * reset the list, reloading only when a keyword is set.
 */
package com.renvovik.trading.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.account.MonthAccountPeriodPayAdapter;
import com.renvovik.trading.bean.account.MonthAccountPeriod;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需要我支付的
 */

public class MonthAccountPeriodContentPayFragment extends RecycleViewFragment {

    private static final String TAG = MonthAccountPeriodContentPayFragment.class.getSimpleName();
    private static final String BUYER_IDENTITY = "buyer";

    /**
     * The adapter is built over this list, so clearData empties it in place rather than replacing
     * it.
     */
    private List<MonthAccountPeriod.Data> dataList = new ArrayList<>();
    private Map<String,Object> params = new HashMap<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_normal_account_period_content, container, false);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Without a status key the value is -1 and the request carries no status field.
            selectedIndex = bundle.getInt("status", -1);
        }
        initView(view);
        adapter = new MonthAccountPeriodPayAdapter(activity, R.layout.item_month_account_period, dataList);

        recyclerView.setAdapter(adapter);
        emptyView.setText(getString(R.string.no_data));
        recyclerView.setOnDataChangeListener(this);

        // Paired with the unregister in onDestroy; without it this fragment would keep receiving
        // ACCOUNT events after it is gone.
        RxBus.getInstance().register(RxEvent.ACCOUNT, this);

        return view;
    }

    @Override
    public void loadData() {

        // Cleared on each call because status is only added conditionally and would otherwise
        // persist from an earlier request.
        params.clear();
        params.put("page",page);
        params.put("identity", BUYER_IDENTITY);
        if (selectedIndex != -1) {
            params.put("status", selectedIndex);
        }
        params.put("keyword", keywords);
        subscription.add(RxRequest.create(4).getMonthAccountPeriod(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((MonthAccountPeriod)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the refresh indicator before the base observer's own error
                        // handling runs.
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleResult(MonthAccountPeriod monthAccountPeriod){

                        recyclerView.setRefreshing(false);
                        // Only code "1" is treated as success; other codes show the message and
                        // change no state.
                        if("1".equals(monthAccountPeriod.getStatus_code())){

                            if(monthAccountPeriod.getData() != null && monthAccountPeriod.getData().size() != 0){

                                hideEmptyView();
                                // Incremented only on a non-empty reply: after pages 0 and 1 both
                                // return rows, page is 2 and the next request asks for page 2.
                                page++;
                                adapter.notifyDataChangedAfterLoadMore(monthAccountPeriod.getData(), true);

                            } else {
                                // Empty data with page still 0 shows the empty view; later empty
                                // pages hide it because earlier rows remain visible, and loading
                                // more is turned off.
                                if (page == 0) {
                                    showEmptyView();
                                } else {
                                    hideEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(activity,monthAccountPeriod.getMessage());
                        }
                    }

                }));
    }

    @Override
    public void clearData(){

        // Resets to the first page so the next loadData starts over.
        page=0;
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {

            case 203:
                // Keyword search: sets the keyword from the event content, clears the list and
                // page, then reloads from page 0.
                keywords = info.getContent() + "";
                clearData();
                loadData();

                break;
            case 202:
                // Clearing the search empties the keyword and the rows without reloading.
                keywords = "";
                clearData();
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.ACCOUNT, this);
        super.onDestroy();
    }
}

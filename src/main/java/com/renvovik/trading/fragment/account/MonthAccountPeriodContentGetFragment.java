/*
 * Shows a paged list of monthly account periods seen from the provider identity, optionally
 * filtered by a status from the arguments and by a search keyword. onCreateView reads the status,
 * builds the adapter over dataList and registers for ACCOUNT bus events. loadData requests the
 * page held in the inherited page counter, and its handler appends rows and advances that counter.
 * Keyword events reset page and rows together through clearData before any new request.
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
import com.renvovik.trading.adapter.account.MonthAccountPeriodGetAdapter;
import com.renvovik.trading.bean.account.MonthAccountPeriod;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MonthAccountPeriodContentGetFragment extends RecycleViewFragment {

    private static final String TAG = MonthAccountPeriodContentGetFragment.class.getSimpleName();
    private static final String PROVIDER_IDENTITY = "provider";

    /**
     * Backing list handed to the adapter; clearData empties it in place so the adapter keeps the
     * same reference.
     */
    private ArrayList<MonthAccountPeriod.Data> dataList = new ArrayList<>();
    private Map<String,Object> params = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_normal_account_period_content, container, false);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // A missing status key yields -1, which loadData treats as no status filter.
            selectedIndex = bundle.getInt("status", -1);
        }
        initView(view);
        adapter = new MonthAccountPeriodGetAdapter(activity, R.layout.item_month_account_period, dataList);

        recyclerView.setAdapter(adapter);
        emptyView.setText(getString(R.string.no_data));
        recyclerView.setOnDataChangeListener(this);

        // Registered here and unregistered in onDestroy, so bus events reach this fragment from
        // view creation until it is destroyed.
        RxBus.getInstance().register(RxEvent.ACCOUNT, this);


        return view;
    }

    @Override
    public void loadData() {

        // The map is reused across requests, so it is cleared first to drop a status or keyword
        // left from the previous call.
        params.clear();
        params.put("page",page);
        params.put("identity", PROVIDER_IDENTITY);
        if (selectedIndex != -1) {
            params.put("status", selectedIndex);
        }
        params.put("keyword", keywords);
        subscription.add(RxRequest.create(4).getMonthAccountPeriod(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new  RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((MonthAccountPeriod)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setRefreshing(false);
                        e.printStackTrace();
                        super.onError(e);
                    }

                    public void handleResult(MonthAccountPeriod monthAccountPeriod){

                        recyclerView.setRefreshing(false);
                        // Status code "1" marks success; comparing from the literal side also
                        // handles a null code without throwing. Any other code only shows the
                        // server message and leaves page and rows as they were.
                        if("1".equals(monthAccountPeriod.getStatus_code())){
                            if(monthAccountPeriod.getData() != null && monthAccountPeriod.getData().size() != 0){

                                hideEmptyView();
                                // The counter advances only when rows arrive, so a first reply
                                // with rows moves page from 0 to 1 and the next loadData asks for
                                // page 1.
                                page++;
                                adapter.notifyDataChangedAfterLoadMore(monthAccountPeriod.getData(), true);
                            } else {
                                // An empty reply on page 0 means nothing matches, so the empty
                                // view appears; an empty reply after earlier pages keeps the rows
                                // already shown and only ends further loading.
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

            // Type 202 clears the keyword and the rows but sends no new request.
            case 202:
                keywords = "";
                clearData();

                break;
            case 203:
                // Type 203 takes the keyword from the event content, then clears before loading so
                // the request starts at page 0 and new rows are not appended to old ones.
                keywords = info.getContent() + "";
                clearData();
                loadData();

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

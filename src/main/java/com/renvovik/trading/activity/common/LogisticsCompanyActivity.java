/*
 * Shows logistics company names fetched from the server in a vertical RecyclerView. The companies
 * list is handed to the adapter once in initView. Each successful response clears and refills that
 * same list and then notifies the adapter, while a failed status shows the server message as a
 * toast.
 */
package com.renvovik.trading.activity.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.common.LogisticsCompanyAdapter;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyActivity extends BaseTitleActivity {

    public static final int REQUEST_CODE_LOGISTICS = 2101;

    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;

    protected List<String> companies = new ArrayList<>();

    protected LogisticsCompanyAdapter adapter;

    @Override
    public String setTitle() {

        return getString(R.string.select_logistics_company);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void initView() {
        // TAG and activity are inherited fields that the request observer and its handler read, so
        // they are set before loadLogisticsCompanies runs.
        TAG = this.getClass().getSimpleName();
        this.activity = this;
        recyclerView = (RecyclerView) findViewById(R.id.rv);

        //固定长度
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);


        // The adapter is given the companies list itself; the list starts empty and is filled in
        // place when the response arrives.
        adapter = new LogisticsCompanyAdapter(activity,companies);
        recyclerView.setAdapter(adapter);

        setupExtras();

        loadLogisticsCompanies();
    }


    private void setupExtras() {

    }


    public void loadLogisticsCompanies() {
        // The request runs on the io scheduler and delivers on the main thread, which the adapter
        // notification needs; the disposable is kept in subscription.
        subscription.add(RxRequest.create(4).getLogisticsCompany()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object response) {
                        handleCompanies((LogisticsCompany)response);
                    }

                    public void handleCompanies(LogisticsCompany model){
                        JLog.i(TAG, "message:" + model.getMessage());
                        // Only status code "1" replaces the list. Clearing before addAll keeps a
                        // repeated load from duplicating names.
                        if ("1".equals(model.getStatus_code())) {
                            companies.clear();
                            companies.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(activity, model.getMessage());
                        }
                    }
                })
        );
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

}

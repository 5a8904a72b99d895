/*
 * Loads pages of inquiry capacity listings, with is_partner set to 0, and shows them in a
 * refreshable list through QuoteOrderLeftAdater. loadData builds its request from the inherited
 * tabIndex, keyword and page fields. Each non-empty reply goes to the adapter and advances
 * tabIndex, while resetData returns to the first page and clears the list the adapter shows.
 * initAdapter must run before resetData is called or a reply arrives, because both use the
 * adapter.
 */
package com.renvovik.trading.fragment.capacity.supply;


import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.capacity.supply.QuoteOrderLeftAdater;
import com.renvovik.trading.bean.capacity.supply.CapacityInquiryItemBean;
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
 * 求购信息
 */
public class CapacityInquirtInfoComplexFragment extends CapacitySupplyQuoteBaseFragment
{
    private QuoteOrderLeftAdater adapter;
    /**
     * Backs the adapter, since initAdapter passes this same list; clearing it in resetData empties
     * what the list view shows.
     */
    private List<CapacityInquiryItemBean.CapacityInquryItemData> dataList = new ArrayList<>();
    /**
     * Reused across calls; each loadData overwrites the same five keys before sending.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    public void resetData()
    {
        tabIndex = 0;
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData()
    {
        // The "page" key carries tabIndex and "statu" carries the inherited page field. For
        // example, after two non-empty replies tabIndex is 2, so the third request asks for page
        // 2.
        requestParams.put("page", tabIndex);
        requestParams.put("identity", "provider");
        requestParams.put("keyword", keyword);
        requestParams.put("is_partner", 0);//搜索是否只展示合作商的标的
        requestParams.put("statu", page);

        subscription.add(RxRequest.create(4)
                .getInquiryCapacityList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver()
                {

                    @Override
                    public void onNext(Object o)
                    {
                        handleResult((CapacityInquiryItemBean) o);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Stops the refresh indicator before the base observer handles the error,
                        // so a failed request does not leave it showing.
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleResult(CapacityInquiryItemBean bean)
                    {
                        recyclerView.setRefreshing(false);
                        if (null != bean && "1".equals(bean.getStatus_code()))
                        {
                            if (null != bean.getData() && bean.getData().size() > 0)
                            {
                                hideNoData();
                                JLog.i(tag, new Gson().toJson(bean));
                                adapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                                // tabIndex advances only after a non-empty reply, so after an
                                // empty or failed reply the next load asks for the same page
                                // again.
                                tabIndex++;
                            }
                            else
                            {
                                // An empty reply while rows are already shown keeps them; either
                                // way the adapter is told that no more pages follow.
                                if (dataList.size() == 0)
                                {
                                    if (0 == tabIndex)
                                    {
                                        showNoData();
                                    }
                                    else
                                    {
                                        hideNoData();
                                    }
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        }
                        else
                        {
                            // A reply whose status_code is not "1" shows its message as a toast
                            // and leaves the list unchanged.
                            CommonUtils.showToast(activity, bean.getMessage());
                        }
                    }
                }));

    }


    @Override
    protected void initAdapter()
    {
        adapter = new QuoteOrderLeftAdater(activity, R.layout.item_capacity_supply_quote_left, dataList);
        recyclerView.setAdapter(adapter);
    }
}

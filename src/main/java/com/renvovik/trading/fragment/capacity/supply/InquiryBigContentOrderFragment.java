/*
 * Requests the supplier's inquiry order list one page at a time and feeds each result into the
 * list, adapter and paging state inherited from BaseInquiryOrderContentFragment. prepareData fixes
 * type at 2, puts it in the shared params map and registers this fragment on RxBus for INQUIRY,
 * which onDestroy undoes. loadData then rewrites page, type and keyword in that same map before
 * each request. Results arrive on the main thread, where an empty reply stops load-more and a
 * non-empty one appends rows and advances page.
 */
package com.renvovik.trading.fragment.capacity.supply;

import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>描述：询货单-大货 订单单项<br>
 * 1.查询询货单订单列表<br>
 * <p>
 */
public class InquiryBigContentOrderFragment extends BaseInquiryOrderContentFragment
{

    @Override protected int getLayoutId() { return R.layout.fragment_simple_list; }

    @Override
    protected void prepareData()
    {
        type = 2;
        tag = this.getClass().getSimpleName();
        params.put("type", type);
        RxBus.getInstance().register(RxEvent.INQUIRY, this);
    }

    /**
     * 询货单订单列表（供应商）异步请求
     */
    @Override
    public void loadData()
    {
        JLog.d(tag, "doNumberGet");
        // page moves on only after a non-empty reply, so an empty or failed request asks for the
        // same page next time.
        params.put("page", page);
        params.put("type", type);
        params.put("keyword", keywords);
        subscription.add(RxRequest.create(4).getSupplyOrderList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribeWith(new RenvovikObserver() {
            @Override public void onNext(Object o)
            {
                onOrderListLoaded((SupplyOrderItem) o);
            }

            @Override public void onError(Throwable e)
            {
                // Stops the refresh spinner before the base observer handles the error.
                recyclerView.setRefreshing(false);
                super.onError(e);
            }

            public void onOrderListLoaded(SupplyOrderItem list)
            {
                JLog.d(tag, "onNext");
                // The check-all box is cleared on every successful response, empty ones included.
                checkAllBox.setChecked(false);
                recyclerView.setRefreshing(false);
                // A null body, null data and an empty list are handled alike: load-more ends, and
                // the empty view shows only while page is still 0, so rows already loaded stay
                // visible.
                if (list == null || list.getData() == null ||
                        list.getData().size() == 0)
                {
                    if (page == 0) { showEmptyView(); }
                    else
                    {
                        hideEmptyView();
                    }
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
                else
                {
                    hideEmptyView();
                    page++;
                    adapter.notifyDataChangedAfterLoadMore(list.getData(), true);
                }
            }
        }));
    }

    @Override
    public void onDestroy()
    {
        // Pairs with the registration in prepareData.
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        super.onDestroy();
    }
}

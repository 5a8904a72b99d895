/*
 * Runs a paged keyword search over truck orders inside AbsSearchFragment. The flow is the same as
 * SearchDisProductFragment, except that no page size is sent. A new keyword or a refresh resets
 * page to 1 and clears results, and loadMoreData fetches the current page. A non-empty successful
 * reply increments page and appends rows. page, recyclerView and disposables are inherited from
 * the base class.
 */
package com.renvovik.trading.fragment.service3rd;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.service3rd.TruckSearchAdapter;
import com.renvovik.trading.bean.service3rd.TruckSearchBean;
import com.renvovik.trading.fragment.AbsSearchFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchTruckFragment extends AbsSearchFragment {

    private ArrayList<TruckSearchBean.Data> results = new ArrayList<>();
    private BaseQuickAdapter truckAdapter;
    private String keyword = "";
    /**
     * Defaults to 1 until onKeywordResult passes the type picked with a keyword.
     */
    private int searchType = 1;
    private static final String logTag = "SearchTruckFragment";

    @Override
    public void initData() {
        // results backs the adapter. Clearing it and then calling notifyDataSetChanged empties the
        // visible list.
        truckAdapter = new TruckSearchAdapter(getActivity(), R.layout.item_truck, results);
        setLoadMoreEnabled(true);
        setAdapter(truckAdapter);
    }

    @Override
    public void loadMoreData() {
        // Sends the current keyword, type and page. The result is delivered on the main thread,
        // and the Disposable is held in the inherited disposables container.
        disposables.add(RxRequest.create(4).searchTruckOrderByKey(keyword, searchType, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((TruckSearchBean) o);
                    }

                    public void handleResult(TruckSearchBean bean) {
                        // The refresh indicator is stopped before any branch, so every reply
                        // clears it.
                        recyclerView.setRefreshing(false);
                        // On a failure code the server message is shown and load-more is finished
                        // without a next page.
                        if (bean.getStatus_code().equals("1")) {
                            if (bean.getData() != null && bean.getData().size() != 0) {
                                // page moves on only when rows arrive. For example, a non-empty
                                // page 3 sets page to 4, while an empty page 3 leaves it at 3 and
                                // closes load-more.
                                page++;
                                // true appends the rows and leaves load-more enabled for the next
                                // page.
                                truckAdapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                            } else {
                                CommonUtils.showToast(getActivity(), getString(R.string.no_data));
                                truckAdapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(getActivity(), bean.getMessage());
                            truckAdapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also stops the refresh spinner. Load-more is not
                        // finished here.
                        recyclerView.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void refreshData() {
        // page is reset first so that loadMoreData asks for the first page again.
        page = 1;
        results.clear();
        truckAdapter.notifyDataSetChanged();
        loadMoreData();
    }

    @Override
    public void onKeywordResult(String key, int type) {
        // The new keyword and type are stored before loadMoreData so that the request is built
        // from them.
        page = 1;
        searchType = type;
        keyword = key;
        results.clear();
        truckAdapter.notifyDataSetChanged();
        loadMoreData();
    }

}

/*
 * Runs a paged keyword search over distribution orders within the AbsSearchFragment framework.
 * initData binds an adapter over results. A new keyword, or a refresh, resets page to 1 and clears
 * results, then calls loadMoreData, which requests the current page. Each non-empty successful
 * reply advances page and appends its rows through the adapter. An empty reply or a failure code
 * ends load-more. page, pageSize, recyclerView and disposables come from the base class.
 */
package com.renvovik.trading.fragment.service3rd;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.service3rd.SearchDisProductAdapter;
import com.renvovik.trading.bean.service3rd.DisOrderBean;
import com.renvovik.trading.fragment.AbsSearchFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchDisProductFragment extends AbsSearchFragment {

    private ArrayList<DisOrderBean.Data> results = new ArrayList<>();
    private BaseQuickAdapter productAdapter;
    private String keyword = "";
    /**
     * Starts at 1 until onKeywordResult supplies the type chosen with a keyword.
     */
    private int searchType = 1;

    private static final String logTag = "SearchDisProductFragment";

    @Override
    public void initData() {
        JLog.i(logTag, "TAG = " + logTag);
        // results is the adapter's backing list. Clearing it and then calling notifyDataSetChanged
        // empties the screen before a new search.
        productAdapter = new SearchDisProductAdapter(getActivity(), R.layout.item_rd_dist, results);
        setLoadMoreEnabled(true);
        setAdapter(productAdapter);
    }

    @Override
    public void loadMoreData() {
        JLog.d(logTag, "load");
        // Each call sends the current keyword, search type, page and pageSize. The result is
        // delivered on the main thread, and the Disposable goes into the inherited disposables
        // container.
        disposables.add(RxRequest.create(4).searchDisOrderByKey(keyword, searchType, page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((DisOrderBean) o);
                    }

                    public void handleResult(DisOrderBean bean) {
                        // The pull-to-refresh indicator is stopped on every reply, whether it
                        // succeeds or not.
                        recyclerView.setRefreshing(false);
                        if (bean.getStatus_code().equals("1")) {
                            if (bean.getData() != null && bean.getData().size() != 0) {
                                // page advances only when rows arrive. For example, if page 1
                                // returns rows, page becomes 2 and the next load-more asks for
                                // page 2. An empty reply leaves page unchanged.
                                page++;
                                // Passing true tells BaseQuickAdapter to append these rows and
                                // keep load-more open for another page.
                                productAdapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                            } else {
                                CommonUtils.showToast(getActivity(), getString(R.string.no_data));
                                // Passing false stops load-more, so no further page is requested
                                // until a refresh or a new keyword.
                                productAdapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(getActivity(), bean.getMessage());
                            productAdapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also stop the refresh indicator. Load-more is not finished here.
                        recyclerView.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void refreshData() {
        // page is reset before the load so that the refreshed list starts from page 1.
        page = 1;
        results.clear();
        productAdapter.notifyDataSetChanged();
        loadMoreData();
    }

    @Override
    public void onKeywordResult(String key, int type) {
        // The keyword and type are stored before loadMoreData so that the new request uses them.
        page = 1;
        searchType = type;
        keyword = key;
        results.clear();
        productAdapter.notifyDataSetChanged();
        loadMoreData();
    }
}

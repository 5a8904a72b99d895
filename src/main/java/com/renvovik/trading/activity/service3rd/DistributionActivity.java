/*
 * Shows a paged list of delivery entries with a banner above it and links to search and to
 * pickup-point selection. initView finds the views, hands goodsList to a DistributionAdapter,
 * binds listeners, then starts the banner request and the first page request. pageIndex is shared
 * by every list request: it moves forward only when a page comes back with data, and onRefresh and
 * the SERVICE bus callback both reset it to 1 and clear goodsList before asking again. Both
 * requests stop the refresh spinner on success and on error.
 */
package com.renvovik.trading.activity.service3rd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.adapter.service3rd.DistributionAdapter;
import com.renvovik.trading.bean.service3rd.DemianBean;
import com.renvovik.trading.bean.service3rd.DistributionBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 配送服务列表
 */
public class DistributionActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener {
    private SimpleDraweeView bannerImage;   // banner
    private TextView searchText;    // 搜索
    private TextView applyText;    // 找配送点
    private CustomRecyclerView recyclerView;    // rv
    private LinearLayoutManager layoutManager;
    private BaseQuickAdapter adapter;   // adapter

    private View emptyView;
    /**
     * This is the list given to the adapter in initView; onRefresh and onRxEvent empty it and call
     * notifyDataSetChanged before reloading, so old rows are not shown under the new ones.
     */
    private ArrayList<DistributionBean.Goods> goodsList = new ArrayList<>();

    /**
     * Page number sent with the next list request. It starts at 1 and grows by one per page that
     * returns data, e.g. after pages 1 and 2 both return rows the next onLoadMore asks for page 3.
     */
    private int pageIndex = 1;  // 分页索引

    /**
     * 添加activity标题
     */
    @Override
    public String setTitle() {
        return getString(R.string.distribution);
    }

    /**
     * 设置布局资源
     */
    @Override
    public int setLayout() {
        return R.layout.activity_distribution;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        // Registers for SERVICE events so onRxEvent can reload the list; onDestroy removes this
        // registration.
        RxBus.getInstance().register(RxEvent.SERVICE, this);

        //初始化空页面
        emptyView = findViewById(R.id.tv_no_data);
        bannerImage = (SimpleDraweeView) findViewById(R.id.iv_my_fast_img);
        searchText = (TextView) findViewById(R.id.tv_dis_search);
        applyText = (TextView) findViewById(R.id.tv_dis_apply);

        recyclerView = (CustomRecyclerView) findViewById(R.id.rd_rv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DistributionAdapter(this, R.layout.item_rd_dist, goodsList);
        recyclerView.setAdapter(adapter);

        // Listeners are bound only after every findViewById above, since bindListeners uses
        // bannerImage, searchText, applyText and recyclerView.
        bindListeners();
        loadBanner();
        loadDistributionList();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging at page 1, with the old rows cleared first so the
        // reloaded first page is not appended to them.
        pageIndex = 1;
        goodsList.clear();
        adapter.notifyDataSetChanged();
        loadDistributionList();
    }

    @Override
    public void onLoadMore() {
        // Asks for whatever pageIndex holds now; the last page that returned data has already
        // advanced it.
        loadDistributionList();
    }

    /**
     * 加载配送点列表
     */
    private void loadDistributionList() {

        // The request runs on the io scheduler and its result is handled on the main thread, which
        // the view updates in the handler need; the disposable is added to subscription.
        subscription.add(RxRequest.create(4).getDistributionList(pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleDistributionList((DistributionBean) o);
                    }


                    /**
                     * 处理配送点列表
                     */
                    public void handleDistributionList(DistributionBean d) {
                        // The spinner is stopped first so it ends for every status code, including
                        // failures reported by the server.
                        recyclerView.getRefreshView().setRefreshing(false);

                        if (d.getStatus_code().equals("1")) {

                            // An empty page ends the data. Only an empty first page shows
                            // emptyView; an empty later page hides it and keeps the rows already
                            // shown. The adapter gets false here, while a page with rows passes
                            // them with true.
                            if (d.getData() == null || d.getData().size() == 0) {
                                // 第一页即无数据时显示空页面
                                if (pageIndex == 1) {
                                    showEmptyView();
                                } else {
                                    hideEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                hideEmptyView();
                                // Advanced only on a page with rows, so an empty or failed page is
                                // requested again on the next load.
                                pageIndex++;
                                adapter.notifyDataChangedAfterLoadMore(d.getData(), true);
                            }
                        } else {
                            // Any status other than "1" only shows the server message; pageIndex
                            // and the list stay as they were.
                            CommonUtils.showToast(getApplicationContext(), d.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without this the refresh spinner would stay on after a request error.
                        recyclerView.getRefreshView().setRefreshing(false);
                    }
                }));

    }

    /**
     * 隐藏空页面
     */
    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * 显示空页面
     */
    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }


    /**
     * 加载Banner
     */
    private void loadBanner() {

        subscription.add(RxRequest.create(4).getImages("delivery_order")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(1)
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleBanner((DemianBean) o);
                    }

                    /**
                     * 处理Banner数据
                     */
                    public void handleBanner(final DemianBean d) {
                        //结束刷新动作
                        recyclerView.getRefreshView().setRefreshing(false);
                        if (d.getStatus_code().equals("1")) {
                            // Only the first image is used; with no images the banner keeps the
                            // click handling set in bindListeners.
                            if (d.getData() != null && d.getData().size() > 0) {
                                bannerImage.setImageURI(Uri.parse(d.getData().get(0).getAddress()));
                                //设置广告位链接
                                bannerImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        intent.setClass(activity, WebViewActivity.class);
                                        bundle.putString("URL", d.getData().get(0).getRedirect());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            CommonUtils.showToast(getApplicationContext(), d.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recyclerView.getRefreshView().setRefreshing(false);
                    }
                }));

    }

    /**
     * 添加事件监听器
     */
    private void bindListeners() {
        // Until a banner loads, taps on it reach onClick, which has no case for its id and so does
        // nothing.
        bannerImage.setOnClickListener(this);
        searchText.setOnClickListener(this);
        applyText.setOnClickListener(this);

        recyclerView.setOnDataChangeListener(this);
    }


    /**
     * 视图点击统一处理
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_dis_search:   //搜索
                Intent searchIntent = new Intent(this, SearchDistributionActivity.class);
                searchIntent.putExtra("SEARCH", 0); //搜索标志
                startActivity(searchIntent);
                break;
            case R.id.tv_dis_apply:   //提车点
                // The apply entry opens PickupSelectActivity with 1 under "TARGET_MARK"; the
                // shared bundle is used only by this case, while search passes 0 under "SEARCH"
                // directly on its intent.
                bundle.putInt("TARGET_MARK", 1);
                Intent intent = new Intent(activity, PickupSelectActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The SERVICE registration from initView is removed here, before the base class teardown
        // runs.
        RxBus.getInstance().unregister(RxEvent.SERVICE, this);
        super.onDestroy();
    }

    /**
     * rxjava event bus事件回调入口
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        // 重新加载列表
        goodsList.clear();
        // Same reset as onRefresh, done for every SERVICE event; event and info are not read.
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        loadDistributionList();
    }
}

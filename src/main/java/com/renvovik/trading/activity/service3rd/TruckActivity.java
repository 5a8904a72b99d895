/*
 * Shows a paged list of pickup trucks with a banner image and entries for search and applying.
 * initView registers for SERVICE events on RxBus and builds the CustomRecyclerView with
 * TruckAdapter over truckList, then starts loadTrucks and loadBanner. page holds the next page to
 * request: loadTrucks sends it and increments it only when a page returns items, and onLoadMore
 * asks for that page. onRefresh and every SERVICE event go through reloadTrucks, which resets to
 * page 1. Taps open the banner link in WebViewActivity, the search screen in truck mode, or the
 * pickup selection screen.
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
import com.renvovik.trading.adapter.service3rd.TruckAdapter;
import com.renvovik.trading.bean.service3rd.DemianBean;
import com.renvovik.trading.bean.service3rd.Truck;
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
 * 自提车辆
 */
public class TruckActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener {

    private BaseQuickAdapter adapter;
    /**
     * Handed to TruckAdapter at construction. reloadTrucks clears this same instance in place.
     */
    private List<Truck.Data> truckList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private CustomRecyclerView recyclerView;
    private View emptyView;

    /**
     * Next page to request, starting at 1. For example, after pages 1 and 2 both return items,
     * page is 3.
     */
    private int page = 1;

    private String secondaryText = "";
    private String tertiaryText = "";

    private SimpleDraweeView fastImage;
    private TextView searchView, applyView;
    /**
     * Set from the first banner item. It stays null until loadBanner succeeds, and a tap before
     * then opens WebViewActivity with no URL in the bundle.
     */
    private DemianBean.Data bannerData;

    @Override
    public String setTitle() {
        return getString(R.string.truck_title);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_truck;
    }

    @Override
    public void initView() {
        this.activity = this;
        TAG = getClass().getSimpleName();
        // Registered here and unregistered in onDestroy; while registered, onRxEvent reloads the
        // list for SERVICE events.
        RxBus.getInstance().register(RxEvent.SERVICE, this);
        emptyView = findViewById(R.id.tv_no_data);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TruckAdapter(activity, R.layout.item_truck, truckList);
        recyclerView.setAdapter(adapter);

        fastImage = (SimpleDraweeView) findViewById(R.id.iv_my_fast_img);
        searchView = (TextView) findViewById(R.id.tv_dis_search);
        applyView = (TextView) findViewById(R.id.tv_dis_apply);
        applyView.setText(getString(R.string.truck_applay));

        // The two requests are independent and update different views, so their order of arrival
        // does not matter.
        loadTrucks();
        loadBanner();

        setListeners();
    }

    private void setListeners() {
        searchView.setOnClickListener(this);
        applyView.setOnClickListener(this);
        fastImage.setOnClickListener(this);
        recyclerView.setOnDataChangeListener(this);
    }

    /**
     * 加载自提列表
     */
    public void loadTrucks() {
        Map<String, Object> params = new HashMap<>();
        // Only the current page number is sent.
        params.put("page", page);
        subscription.add(RxRequest.create(4).getPickupList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        showTruckPage((Truck) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recyclerView.setRefreshing(false);
                    }

                    public void showTruckPage(Truck truck) {
                        recyclerView.setRefreshing(false);
                        if (truck != null && "1".equals(truck.getStatus_code())) {
                            // An empty page shows the empty view only on page 1, since later pages
                            // already have rows. It tells the adapter no further page is expected,
                            // and page is not incremented.
                            if (truck.getData() == null || truck.getData().size() == 0) {
                                // 第一页没有数据时显示空视图
                                if (page == 1) {
                                    showEmptyView();
                                }else{
                                    hideEmptyView();
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }else {
                                hideEmptyView();
                                // page moves on only after a non-empty page. For example, after
                                // page 1 returns items, the next onLoadMore requests page 2.
                                ++page;
                                adapter.notifyDataChangedAfterLoadMore(truck.getData(), true);
                            }
                        }else{
                            // Any status other than "1" shows the server message and leaves page
                            // and the list unchanged.
                            CommonUtils.showToast(activity, truck.getMessage());
                        }
                    }
                }));
    }

    protected void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 广告推荐
     */
    public void loadBanner() {
        subscription.add(RxRequest.create(4).getImages("pickup_order")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        showBanner((DemianBean) object);
                    }

                    public void showBanner(DemianBean bean) {
                        // Only the first banner item is used: its address is shown as the image
                        // and it is kept for the click.
                        if (bean != null && "1".equals(bean.getStatus_code())
                                && bean.getData() != null && bean.getData().size() > 0) {
                            bannerData = bean.getData().get(0);
                            fastImage.setImageURI(Uri.parse(bean.getData().get(0).getAddress()));
                        }
                    }
                }));
    }


    @Override
    public void onClick(View view) {
        // The intent and bundle are built once for whichever branch matches; taps on any other
        // view leave them unused.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_my_fast_img://点击推荐图片
                intent.setClass(activity, WebViewActivity.class);
                if (bannerData != null) {
                    bundle.putString("URL", bannerData.getRedirect());
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_dis_search://搜索
                intent.setClass(this, SearchDistributionActivity.class);
                // 1 makes SearchDistributionActivity show SearchTruckFragment, since only 0
                // selects the product fragment.
                intent.putExtra("SEARCH", 1);
                startActivity(intent);
                break;
            case R.id.tv_dis_apply://申请上车
                bundle.putInt("TARGET_MARK", 0);//来自车辆申请
                intent.setClass(activity, PickupSelectActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no SERVICE event reaches this activity after
        // it is destroyed.
        RxBus.getInstance().unregister(RxEvent.SERVICE, this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        reloadTrucks();
    }

    @Override
    public void onLoadMore() {
        loadTrucks();
    }

    /**
     * The page is reset and the list cleared and notified before the request, so the response
     * lands in an empty list as page 1.
     */
    private void reloadTrucks() {
        page = 1;
        truckList.clear();
        adapter.notifyDataSetChanged();
        loadTrucks();
    }

    /**
     * Every SERVICE event triggers a full reload, whatever info it carries.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        reloadTrucks();
    }

}

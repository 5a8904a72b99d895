/*
 * Shows the user's coupons as a paged list, fetching one page per request with a fixed type filter
 * and the identity passed in the intent. initView reads the extras, may mark a message record as
 * read, registers for coupon bus events, builds the list and starts the first load. reloadCoupons
 * resets the page counter and the data, and it is reused by pull-to-refresh and by bus event 501.
 * loadCoupons appends each non-empty page and advances the counter, so page and coupons are shared
 * state that must always be reset together. The help menu item and the instruction button both
 * open the same instruction screen.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.common.InstructionActivity;
import com.renvovik.trading.adapter.user.MyCouponAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.counpon.Coupon;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 *
 */
public class MyCouponActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener {

    private final int pageSize = 10;
    /**
     * Sent unchanged as the coupon type on every list request.
     */
    private final String couponType = "7";
    /**
     * Passed to the instruction screen under the INVITE_ID key.
     */
    private final String inviteId = "6";

    private CustomRecyclerView couponRecyclerView;
    private BaseQuickAdapter couponAdapter;
    private Button instructionButton;

    private LinearLayoutManager layoutManager;
    private View noDataView;

    private List<Coupon.Data> coupons = new ArrayList<>();

    /**
     * Zero-based index of the next page to request. It advances only after a non-empty page
     * arrives, so an empty or failed response leaves it unchanged and the same page is requested
     * again.
     */
    private int page = 0;
    /**
     * Read from the intent extras. It stays null when there are no extras and is then passed as
     * null to the list request.
     */
    private String identity;

    @Override
    public String setTitle() {
        return getString(R.string.my_coupn);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            identity = extras.getString("identity");
            String record_id = extras.getString("record_id","");
            // The empty-string default means a missing or empty record_id skips the read request.
            if (record_id != null && !"".equals(record_id)) {
                readRecord(record_id);
            }
        }


        // Pairs with the unregister in onDestroy; while registered, onRxEvent can reload the list.
        RxBus.getInstance().register(RxEvent.COUPON, this);
        toolbar.inflateMenu(R.menu.menu_help);
        toolbar.setOnMenuItemClickListener(new MenuItemClickHandler());

        couponRecyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        couponRecyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(activity);
        couponRecyclerView.setLayoutManager(layoutManager);

        couponAdapter = new MyCouponAdapter(activity, R.layout.item_my_coupon_list, coupons);
        couponRecyclerView.setAdapter(couponAdapter);
        noDataView = findViewById(R.id.ll_no_data);
        instructionButton = (Button) findViewById(R.id.btn_instruction);

        // Runs after the adapter is attached, because reloadCoupons notifies the adapter before it
        // loads.
        reloadCoupons();
        bindEvents();
    }

    /**
     * 将消息标记为已读状态
     *
     * @param record_id
     */
    private void readRecord(String record_id) {
        // Sends the record id to be marked read. The network work runs on the io scheduler and the
        // result is delivered on the main thread. The disposable joins subscription alongside the
        // activity's other requests.
        subscription.add(RxRequest.create(5)
                .readActivityMesage(record_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleRecord((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleRecord(Base base) {
                        if ("1".equals(base.getStatus_code())) {

                        }
                    }
                }));


    }

    private void bindEvents() {
        instructionButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_instruction:
                openInstruction();
                break;
        }
    }

    /**
     * Requests the page at the current index. handleCoupons then either appends that page or, when
     * page 0 is empty, shows the no-data view. Refreshing is stopped on success, on a failed
     * status and on error.
     */
    private void loadCoupons() {

        subscription.add(RxRequest.create(5)
                .getCouponList(page, couponType, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleCoupons((Coupon) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        couponRecyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleCoupons(Coupon coupon) {
                        JLog.d(TAG, coupon.getMessage());
                        if ("1".equals(coupon.getStatus_code())) {
                            // Null or empty data ends paging, and false tells the adapter no
                            // further page follows. Example: an empty first response shows the
                            // no-data view, while an empty page 3 only stops load-more and keeps
                            // the rows already shown.
                            if (coupon.getData() == null || coupon.getData().size() == 0) {
                                if (page == 0) {
                                    showNoData();
                                }
                                couponAdapter.notifyDataChangedAfterLoadMore(false);
                            } else {
                                showCouponList();
                                // Example: page 0 returning ten coupons moves page to 1, so the
                                // next onLoadMore requests page 1.
                                page++;
                                couponAdapter.notifyDataChangedAfterLoadMore(coupon.getData(), true);
                                // The refresh and load-more listener is attached only here, so
                                // onRefresh and onLoadMore are wired up only after a non-empty
                                // page has arrived.
                                couponRecyclerView.setOnDataChangeListener(MyCouponActivity.this);
                            }
                        } else {
                            CommonUtils.showToast(activity, coupon.getMessage());
                        }

                        couponRecyclerView.setRefreshing(false);
                    }
                }));
    }

    private void showCouponList() {
        noDataView.setVisibility(View.GONE);
        couponRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showNoData() {
        noDataView.setVisibility(View.VISIBLE);
        couponRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Resets page and clears the list handed to the adapter before fetching page 0. Resetting only
     * one of them would mix old rows with the new page numbering.
     */
    private void reloadCoupons() {
        page = 0;
        coupons.clear();
        couponAdapter.notifyDataSetChanged();
        loadCoupons();
    }

    private void openInstruction() {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putString("INVITE_ID", inviteId);

        intent.setClass(activity, InstructionActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        reloadCoupons();
    }

    @Override
    public void onLoadMore() {
        loadCoupons();
    }

    /**
     * Receives events on the COUPON channel. Only type 501 is acted on, and it restarts loading
     * from page 0.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo event) {
        switch (rxEvent.getType()) {
            case 501:
                reloadCoupons();
                break;
        }
    }

    private class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.i_help) {
                openInstruction();
            }

            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so the bus stops delivering events to this
        // activity.
        RxBus.getInstance().unregister(RxEvent.COUPON, this);
        super.onDestroy();
    }
}

/*
 * Shows a discount summary for a date range: a header of totals followed by orders grouped under
 * date rows, loaded page by page from the discount service. requestDiscount drives every load; it
 * is called from initView, search, onRefresh and the scroll listener, and handleDiscount feeds the
 * accumulated raw orders through convertOrders and showItems. The loading, page, noMoreData and
 * requestId fields are shared between these paths. resetList must run before a new range or
 * refresh, so paging restarts at page 0 and responses to earlier requests are dropped.
 */
package com.renvovik.publiclib.activity.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Discount;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.DiscountAdapter;
import com.renvovik.publiclib.bean.personinfo.DiscountIndex;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Description: 优惠统计页
 */
public final class DiscountStatisticsActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private DiscountAdapter adapter;
    private MultiSwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    /**
     * True only while the user drags the list or it settles after a fling, so a next-page load
     * needs a real user scroll and not just a layout pass.
     */
    private boolean scrolling = false;
    private static final String LOG_TAG = "DiscountStatisticsActivity";

    /**
     * Raw orders from every page loaded so far; each new page is appended and the whole list is
     * converted and redrawn again.
     */
    private ArrayList<Discount.OrderList> orderList = new ArrayList<>();
    /**
     * List handed to the adapter at construction; resetList empties it when the list is reset.
     */
    private ArrayList<DiscountIndex> items = new ArrayList<>();
    /**
     * Latest accepted response, whose data supplies the header totals in showItems, so it must be
     * assigned before showItems runs.
     */
    private Discount discount;

    /**
     * 标志正在加载数据，避免重复加载
     */
    private boolean loading = false;

    /**
     * 标志是否已没有下一页数据
     */
    private boolean noMoreData = false;

    /**
     * 加载的页码
     */
    private int page = 0;

    /**
     * Incremented on every list reset, so responses to earlier requests are ignored.
     */
    private int requestId = 0;

    /**
     * Row kinds written into each DiscountIndex's type: the totals header, a date group title, or
     * an order row.
     */
    private static final int TYPE_HEADER = 0xf01;
    private static final int TYPE_DATE = 0xf02;
    private static final int TYPE_ITEM = 0xf03;


    @Override
    public String setTitle() {
        return getString(R.string.discount_statistics);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_discount_statistics;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.crv_discount_info);
        layoutManager = new LinearLayoutManager(this);

        refreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter also holds the current start and end dates that loadNextPage and onRefresh
        // read back.
        adapter = new DiscountAdapter(this, items);
        recyclerView.setAdapter(adapter);
        refreshLayout.setSwipeableChildren(R.id.crv_discount_info);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //当第1项不可见时，禁止刷新数据。
                refreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);


                //如果没有手动滑动，就不会触发自动加载下一页的动作
                if (!recyclerView.canScrollVertically(1) && !loading && scrolling) {
                    loadNextPage();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state (dragging or settling) counts as a user scroll.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        // The first screen starts with an empty list and page 0.
        loadDefaultRange();
    }

    /**
     * 按默认日期范围加载优惠统计
     */
    private void loadDefaultRange() {
        requestDiscount(DateUtil.getFirstDayOfMonth(), DateUtil.getNowDayOfMonth());
    }

    /**
     * The parameter shadows the field of the same name. Orders are grouped by create_time in the
     * order each date first appears, since LinkedHashMap keeps insertion order. Example: orders
     * dated A, B, A give header, date A, order 1, order 3, date B, order 2.
     */
    private void showItems(ArrayList<DiscountIndex> items) {
        ArrayList<DiscountIndex> displays = new ArrayList<>();
        LinkedHashMap<String, ArrayList<DiscountIndex>> map = new LinkedHashMap<>();
        for (int i = 0; i < items.size(); i++) {
            DiscountIndex discount = items.get(i);
            discount.setType(TYPE_ITEM);
            String date = discount.getCreate_time();
            if (map.containsKey(date)) {
                map.get(date).add(discount);
            } else {
                ArrayList<DiscountIndex> item = new ArrayList<>();
                item.add(discount);
                map.put(date, item);
            }
        }

        for (Map.Entry<String, ArrayList<DiscountIndex>> entry : map.entrySet()) {
            DiscountIndex date = new DiscountIndex();
            date.setType(TYPE_DATE);
            date.setCreate_time(entry.getKey());
            displays.add(date);
            displays.addAll(entry.getValue());
        }

        // The header is built from the latest response and inserted at index 0 after the groups
        // are laid out, so it always comes first.
        DiscountIndex.Header header = new DiscountIndex.Header();
        header.setActual_pay(discount.getData().getActual_pay());
        header.setBusiness_coupon_sale(discount.getData().getBusiness_coupon_sale());
        header.setCoupon_sale(discount.getData().getCoupon_sale());
        header.setTotal_money(discount.getData().getTotal_money());
        header.setLine_pay_total(discount.getData().getLine_pay_total());
        header.setOnline_pay_total(discount.getData().getOnline_pay_total());
        header.setP2p_pay_total(discount.getData().getP2p_pay_total());

        DiscountIndex index = new DiscountIndex();
        index.setHeader(header);
        index.setType(TYPE_HEADER);
        displays.add(0, index);

        adapter.updateData(displays);

        // The display list is rebuilt from scratch on every page, so cached row views are dropped
        // and everything is rebound.
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 将原始数据转换为RecyclerView显示数据。
     */
    private ArrayList<DiscountIndex> convertOrders(ArrayList<Discount.OrderList> orders) {
        ArrayList<DiscountIndex> result = new ArrayList<>();
        // A null or empty input yields an empty list, so showItems still shows the header on its
        // own.
        if (orders == null || orders.size() < 1) {
            return result;
        }
        for (int i = 0; i < orders.size(); i++) {
            result.add(convertOrder(orders.get(i)));
        }
        return result;
    }

    /**
     * Copies only the listed fields; the row type is set later in showItems.
     */
    private DiscountIndex convertOrder(Discount.OrderList orders) {
        DiscountIndex discount = new DiscountIndex();
        discount.setBusiness_coupon_sale(orders.getBusiness_coupon_sale());
        discount.setCompany(orders.getCompany());
        discount.setCoupon_sale(orders.getCoupon_sale());
        discount.setCreate_time(orders.getCreate_time());
        discount.setHour_minute(orders.getHour_minute());
        discount.setId(orders.getId());
        discount.setMonth_day(orders.getMonth_day());
        discount.setS_ident(orders.getS_ident());
        discount.setOrder_id(orders.getOrder_id());
        return discount;
    }

    /**
     * Raising requestId makes any response still in flight fail the id check and be ignored.
     * Clearing loading lets the next request start at once. noMoreData is not touched here; the
     * next page-0 response sets it back to false.
     */
    private void resetList() {
        page = 0;
        requestId++;
        loading = false;
        items.clear();
        orderList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表，请求新的数据
     */
    public void search(String start, String end) {
        resetList();
        requestDiscount(start, end);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Once an empty later page has set noMoreData, scrolling to the bottom makes no request
        // until a page-0 response clears it.
        if (!noMoreData) {
            requestDiscount(adapter.getStartDate(), adapter.getEndDate());
        }
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    void requestDiscount(String startDate, String endDate) {
        // The spinner turns on even when the call is refused below; the request already in flight
        // turns it off when it completes.
        refreshLayout.setRefreshing(true);

        if (loading) {
            JLog.d("DiscountStatisticsActivity", "request is loading");
            return;
        }

        // Both dates are parsed and written back out with the same pattern before they are sent.
        startDate = DateUtil.formatDate(startDate, "yyyy-MM-dd", "yyyy-MM-dd");
        endDate = DateUtil.formatDate(endDate, "yyyy-MM-dd", "yyyy-MM-dd");
        loading = true;
        // Captures the generation of this request so its callbacks can tell whether a reset
        // happened meanwhile.
        final int id = requestId;

        // The current page is sent as is; it only advances after a response has been accepted.
        subscription.add(RxRequest.create(IService.class, 5).getDiscountInfo(startDate, endDate,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleDiscount((Discount) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure from an older generation leaves the current request's state
                        // alone, but it still goes to the base observer's error handling.
                        if (id == requestId) {
                            stopRefreshing();
                            loading = false;
                        }
                        super.onError(e);
                    }

                    public void handleDiscount(Discount response) {
                        if (id != requestId) {
                            return;
                        }
                        stopRefreshing();
                        loading = false;
                        if (response.getStatus_code().equals("1") &&
                                response.getData() != null) {

                            // An empty later page means the end has been reached. Example: with
                            // page 2 and 0 orders, a toast is shown, noMoreData becomes true, page
                            // stays 2 and the list is unchanged.
                            if (page > 0 && response.getData().getOrder_list().size() == 0) {
                                CommonUtils.showToast(activity, "没有更多的数据");
                                noMoreData = true;
                            }else{
                                noMoreData = false;
                            }

                            // Page 0 is shown even with no orders, so the totals header still
                            // appears for an empty range.
                            if (response.getData().getOrder_list().size() > 0 || page == 0) {
                                DiscountStatisticsActivity.this.discount = response;
                                page++;
                                orderList.addAll(response.getData().getOrder_list());
                                showItems(convertOrders(orderList));
                            }
                        }
                    }
                }));
    }

    /**
     * Reloads the current adapter date range from page 0.
     */
    @Override
    public void onRefresh() {
        resetList();
        requestDiscount(adapter.getStartDate(), adapter.getEndDate());
    }

}

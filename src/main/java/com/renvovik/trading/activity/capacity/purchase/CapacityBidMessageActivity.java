/*
 * Lists quote messages in the buyer role for one searched order, with a filter bar for
 * partner-only results, price sorting and district. Each filter tap updates a query field and
 * calls onRefresh, which clears the shared bids list, resets page, bumps requestGeneration and
 * calls loadBidMessages. Scrolling to the end calls loadBidMessages again through onLoadMore.
 * loadBidMessages builds the query from the current fields, runs the request off the main thread
 * and passes the results to the adapter, while the loading flag and the generation counter drop
 * overlapping and stale responses. An RxBus subscription marks messages as read, and leaving
 * through back or navigation posts a close event before finishing.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.capacity.purchase.CapacityQuoteMessageAdapter;
import com.renvovik.trading.bean.capacity.purchase.CapacityBidMessageListBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的-消息
 */
public class CapacityBidMessageActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener,
        CustomRecyclerView.OnDataChangeListener {
    /**
     * Hides the inherited TAG, so every JLog call in this class uses this fixed name.
     */
    private static final String TAG = "CapacityBidMessageActivity";
    /***筛选框**/
    private TextView allText;
    private ImageView allArrow;
    private TextView bidText;
    private ImageView bidArrow;
    private TextView areaText;
    private ImageView areaArrow;
    private FrameLayout frameLayout;
    private TextView emptyText;
    private LinearLayout allPanel;
    private RelativeLayout allItem;
    private RelativeLayout partnerItem;
    private ImageView allCheck;
    private ImageView partnerCheck;

    private LinearLayout areaPanel;
    private RelativeLayout areaAllItem;
    private RelativeLayout yiwuItem;
    private RelativeLayout guangzhouItem;
    private RelativeLayout qingdaoItem;

    private ImageView areaAllCheck;
    private ImageView yiwuCheck;
    private ImageView guangzhouCheck;
    private ImageView qingdaoCheck;
    /***列表**/
    private CustomRecyclerView listView;
    private CapacityQuoteMessageAdapter adapter;
    /**
     * Handed to the adapter and read back after each load to decide the empty text. onRefresh
     * clears it and onRxEvent indexes into it, so all of them must share this instance.
     */
    private ArrayList<CapacityBidMessageListBean.CapacityBidMessageBean> bids = new ArrayList<>();

    private String searchOrderId;
    /**
     * Index taken from the POSITION extra; it is forwarded to the detail screen and sent in the
     * 1409 event.
     */
    private int position = 0;
    /**
     * Counts the non-empty pages received since the last refresh and is sent as the page query
     * value; for example, after two loads of 10 rows the next request asks for page 2.
     */
    private int page = 0;
    protected LinearLayoutManager layoutManager;
    /**
     * An empty orderKey means no sort has been chosen; the first tap on the bid header sets it to
     * price, and it is never cleared again.
     */
    private String orderKey = "";//排序字段
    private String orderValue = "desc";
    private String district = "";
    /**
     * "0" means all quotes and "1" means partners only; it is sent as is_partner.
     */
    private String partnerFilter = "0";
    private String keyword = "";
    /**
     * Drops overlapping requests. It is cleared in both the success handler and onError. A refresh
     * during a load resets page and list and sends a new request; the older response is ignored.
     */
    private boolean loading = false;
    /**
     * Bumped on every refresh so responses to requests made with older filters are ignored.
     */
    private int requestGeneration = 0;

    @Override
    public String setTitle() {
        return getString(R.string.my_message);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_quote_message;
    }

    @Override
    public void initView() {
        // Registers for INQUIRY events, which arrive in onRxEvent; onDestroy unregisters.
        RxBus.getInstance().register(RxEvent.INQUIRY, this);
        allText = (TextView) findViewById(R.id.tv_quite_message_all);
        allText.setOnClickListener(this);
        allArrow = (ImageView) findViewById(R.id.iv_quite_message_all);
        bidText = (TextView) findViewById(R.id.tv_quite_message_bid);
        bidText.setOnClickListener(this);
        bidArrow = (ImageView) findViewById(R.id.iv_quite_message_bid);
        areaText = (TextView) findViewById(R.id.tv_quite_message_area);
        areaText.setOnClickListener(this);
        areaArrow = (ImageView) findViewById(R.id.iv_quite_message_area);
        listView = (CustomRecyclerView) findViewById(R.id.crv_quite_message);
        frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        emptyText = (TextView) findViewById(R.id.tv_empty);

        allPanel = (LinearLayout) findViewById(R.id.ll_select_all);
        allItem = (RelativeLayout) findViewById(R.id.rl_all);
        partnerItem = (RelativeLayout) findViewById(R.id.rl_partner);
        allCheck = (ImageView) findViewById(R.id.iv_select_all);
        partnerCheck = (ImageView) findViewById(R.id.iv_select_partner);

        areaPanel = (LinearLayout) findViewById(R.id.ll_select_area);
        areaAllItem = (RelativeLayout) findViewById(R.id.rl_area_all);
        yiwuItem = (RelativeLayout) findViewById(R.id.rl_area_yiwu);
        guangzhouItem = (RelativeLayout) findViewById(R.id.rl_area_guangz);
        qingdaoItem = (RelativeLayout) findViewById(R.id.rl_area_qingdao);
        areaAllCheck = (ImageView) findViewById(R.id.iv_select_area_all);
        yiwuCheck = (ImageView) findViewById(R.id.iv_select_area_yiwu);
        guangzhouCheck = (ImageView) findViewById(R.id.iv_select_area_guangz);
        qingdaoCheck = (ImageView) findViewById(R.id.iv_select_area_qingdao);

        allItem.setOnClickListener(this);
        partnerItem.setOnClickListener(this);
        areaAllItem.setOnClickListener(this);
        yiwuItem.setOnClickListener(this);
        guangzhouItem.setOnClickListener(this);
        qingdaoItem.setOnClickListener(this);
        toolbar.inflateMenu(R.menu.menu_part_quote_list);// 加载Menu布局文件
        toolbar.setOnMenuItemClickListener(this);
        listView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        // The adapter is built while position still holds 0; setSelectedPosition below applies the
        // value from the extras.
        adapter = new CapacityQuoteMessageAdapter(position, activity, R.layout.item_capacity_quote_message, bids);
        listView.setOnDataChangeListener(this);
        listView.setAdapter(adapter);
        // The launching intent must carry extras; ID becomes searchorder_id in every query.
        searchOrderId = getIntent().getExtras().getString("ID");
        position = getIntent().getExtras().getInt("POSITION", 0);
        adapter.setSelectedPosition(position);
        // Triggers the first load, with page 0 and the default filters.
        initFilterArrow();
    }


    /**
     * Highlights the first filter's arrow and then starts the initial load.
     */
    private void initFilterArrow() {
        allArrow.setImageResource(R.drawable.single_pull_green);
        loadBidMessages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event of a back press closes the screen, so holding the key does
        // not repeat it; returning true consumes the event so the default back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationClick(View view) {
        closeWithResult();
    }

    void closeWithResult() {
        // Posts event 1404 with EventInfo(2) before finishing, on both the back-key path and the
        // navigation path.
        RxBus.getInstance().post(1404, new EventInfo(2));
        finish();
    }

    @Override
    public void onClick(View v) {
        // The two header taps toggle their own panel and close the other one, so at most one panel
        // is open at a time.
        switch (v.getId()) {
            case R.id.tv_quite_message_all:
                areaPanel.setVisibility(View.GONE);
                if (allPanel.getVisibility() == View.VISIBLE) allPanel.setVisibility(View.GONE);
                else allPanel.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_quite_message_bid:
                areaPanel.setVisibility(View.GONE);
                allPanel.setVisibility(View.GONE);
                // Cycles the sort order. From no sort, the first tap gives price desc, the second
                // asc, the third desc again, and each tap refreshes the list.
                if (orderKey.equals("")) {
                    orderKey = "price";
                    orderValue = "desc";
                    bidArrow.setImageResource(R.drawable.sort_down);
                } else if (orderValue.equals("desc")) {
                    orderValue = "asc";
                    bidArrow.setImageResource(R.drawable.sort_up);
                } else {
                    orderValue = "desc";
                    bidArrow.setImageResource(R.drawable.sort_down);
                }

                // Context.getColor(int) exists from API 23 on; older devices go through
                // Resources.getColor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bidText.setTextColor(getColor(R.color.app_color));
                } else {
                    bidText.setTextColor(getResources().getColor(R.color.app_color));
                }

                onRefresh();
                break;
            case R.id.tv_quite_message_area:
                allPanel.setVisibility(View.GONE);
                if (areaPanel.getVisibility() == View.VISIBLE) areaPanel.setVisibility(View.GONE);
                else areaPanel.setVisibility(View.VISIBLE);

                break;
            // Choosing all or partner updates the label and check mark, closes the panel and
            // reloads from page 0.
            case R.id.rl_all:
                partnerFilter = "0";
                allText.setText(getString(R.string.all));
                allCheck.setVisibility(View.VISIBLE);
                partnerCheck.setVisibility(View.GONE);
                allPanel.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.rl_partner:
                partnerFilter = "1";
                allText.setText(getString(R.string.partner));
                partnerCheck.setVisibility(View.VISIBLE);
                allCheck.setVisibility(View.GONE);
                allPanel.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.rl_area_all:
                // An empty district means no district filter, while the label shows the all-areas
                // text.
                district = "";
                selectArea(areaAllCheck, "全部");
                onRefresh();
                areaPanel.setVisibility(View.GONE);
                break;
            case R.id.rl_area_yiwu:
                district = "义乌";
                selectArea(yiwuCheck, district);
                areaPanel.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.rl_area_guangz:
                district = "广州";
                selectArea(guangzhouCheck, district);
                areaPanel.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.rl_area_qingdao:
                district = "青岛";
                selectArea(qingdaoCheck, district);
                areaPanel.setVisibility(View.GONE);
                onRefresh();
                break;
        }
    }

    /**
     * Hides all four area check marks and then shows the chosen one, so iv should be one of them.
     * It also recolors the area header and sets its label to area.
     */
    void selectArea(ImageView iv, String area) {
        areaAllCheck.setVisibility(View.GONE);
        yiwuCheck.setVisibility(View.GONE);
        guangzhouCheck.setVisibility(View.GONE);
        qingdaoCheck.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            areaText.setTextColor(getColor(R.color.app_color));
        } else {
            areaText.setTextColor(getResources().getColor(R.color.app_color));
        }
        areaText.setText(area);
        areaArrow.setImageResource(R.drawable.single_pull_green);
    }

    /**
     * The detail item opens CapacityInquiryDetailActivity with the same POSITION and ID. The
     * method returns true for every item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_detail:
                Intent intent = new Intent(activity, CapacityInquiryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", position);
                bundle.putString("ID", searchOrderId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * Fetches the next page with the current filters and sort. A load-more call made while a
     * request is running is ignored.
     */
    private void loadBidMessages() {

        // Drops a call while a request is in flight; onRefresh clears this flag first, so a
        // refresh is never blocked.
        if (loading) return;

        loading = true;
        // Captures the generation at send time so callbacks can tell whether a refresh has
        // happened since.
        final int generation = requestGeneration;

        subscription.add(
                RxRequest
                        .create(4)
                        .getCapacityBidMessageList(buildQueryMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {
                            @Override
                            public void onNext(Object o) {
                                // Responses from before the latest refresh are discarded without
                                // touching the list, page or loading flag.
                                if (generation != requestGeneration) return;
                                handleBidMessages((CapacityBidMessageListBean) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A stale error leaves loading and the refresh spinner alone,
                                // because they now belong to the newer request; the base error
                                // handling still runs.
                                if (generation == requestGeneration) {
                                    loading = false;
                                    listView.setRefreshing(false);
                                }
                                super.onError(e);
                            }

                            public void handleBidMessages(CapacityBidMessageListBean bean) {
                                // Only reached for the current generation, because onNext filters
                                // stale responses first.
                                loading = false;
                                listView.setRefreshing(false);
                                if (bean.getStatus_code().equals("1")) {
                                    if (bean.getData() != null && bean.getData().size() > 0) {
                                        // page advances only on a non-empty page, so an empty
                                        // response repeats the same page number on the next
                                        // load-more.
                                        page++;
                                    }
                                    if (bean.getData() != null) {
                                        // a full page of 10 means more may follow
                                        if (bean.getData().size() == 10) {
                                            // Exactly 10 rows count as a full page and keep
                                            // load-more enabled; for example, 7 rows turn it off.
                                            // This assumes the server returns at most 10 rows per
                                            // page.
                                            adapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                                        } else {
                                            adapter.notifyDataChangedAfterLoadMore(bean.getData(), false);
                                        }
                                    }

                                    // Checked after the adapter has added the new rows, so the
                                    // empty text shows only when nothing has been loaded since the
                                    // last refresh.
                                    if (bids.size() == 0) {
                                        emptyText.setVisibility(View.VISIBLE);
                                    } else {
                                        emptyText.setVisibility(View.GONE);
                                    }
                                } else {
                                    CommonUtils.showToast(CapacityBidMessageActivity.this.activity, bean.getMessage());
                                }
                            }
                        }));


    }

    /**
     * Only stores the keyword; it takes effect on the next load or refresh.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Builds a fresh query map on every call from the current field values. role "buyer" and
     * status "0" are fixed, and page is sent as a decimal string.
     */
    private HashMap<String, String> buildQueryMap() {
        HashMap<String, String> orders = new HashMap<>();
        orders.put("page", page + "");
        orders.put("role", "buyer");
        orders.put("status", "0");
        orders.put("keyword", keyword);
        orders.put("district", district);
        orders.put("is_partner", partnerFilter);
        orders.put("order_key", orderKey);
        orders.put("order_val", orderValue);
        orders.put("searchorder_id", searchOrderId);
        return orders;
    }

    /**
     * Handles only event type 605. eventInfo.getIndex() must be a valid index into bids; that row
     * is marked read ("1") and the list is redrawn. It then posts 1409 with this screen's
     * position.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        JLog.d(TAG, "onRxEvent event:" + rxEvent + ",info:" + eventInfo);
        switch (rxEvent.getType()) {
            case 605:
                JLog.d(TAG, "消息已读 position:" + eventInfo.getIndex());
                bids.get(eventInfo.getIndex()).setRead("1");
                adapter.notifyDataSetChanged();
                RxBus.getInstance().post(1409, new EventInfo(position));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no INQUIRY event reaches a destroyed screen.
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Order matters: the list and page are reset, the generation bump invalidates any
        // in-flight response, and loading is cleared so that loadBidMessages is not dropped by its
        // guard. Only then does the new load start.
        bids.clear();
        page = 0;
        requestGeneration++;
        loading = false;
        adapter.notifyDataChangedAfterLoadMore(bids, true);
        loadBidMessages();
    }

    @Override
    public void onLoadMore() {
        // Ignored while a request is running, because of the loading guard.
        loadBidMessages();
    }
}

/*
 * Shows the paged list of quote messages for one inquiry line and lets the user filter them to
 * partners and sort them by price or delivery time. Each filter or sort tap changes fields that
 * buildParams sends, then onRefresh clears the list and starts again from page zero. loadMessages
 * and onRefresh share the loading flag and the requestSeq counter, so only the newest request's
 * reply updates the list. Read events from RxBus mark single rows as read, and leaving the screen
 * posts an event before finishing.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Intent;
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
import com.renvovik.trading.adapter.part.purchase.PartQuoteMessageAdapter;
import com.renvovik.trading.bean.part.purchase.MessageBean;
import com.renvovik.trading.bean.part.purchase.MessageListBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 采购询价 - 某个型号的报价消息列表
 */
public class PartQuoteMessageListActivity extends BaseTitleActivity implements
        Toolbar.OnMenuItemClickListener,
        CustomRecyclerView.OnDataChangeListener{

    private static final String TAG = "PartQuoteMessageListActivity";

    private CustomRecyclerView recyclerView;
    protected LinearLayoutManager layoutManager;
    private TextView allText; // 全部
    private TextView bidText; // 报价
    private TextView dateText; // 交期
    private TextView emptyText;
    private ImageView allIcon;
    private ImageView bidIcon;
    private ImageView dateIcon;
    private ImageView selectAllIcon;
    private ImageView selectPartnerIcon;
    private LinearLayout selectAllLayout;
    private RelativeLayout allRow;
    private RelativeLayout partnerRow;
    private FrameLayout frameLayout;

    private View emptyView;
    private PartQuoteMessageAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing it in onRefresh empties what
     * the adapter shows, and the empty-view check reads the adapter's data.
     */
    private ArrayList<MessageListBean> messages = new ArrayList<>();
    private String inquiryId = ""; // 询价单ID
    private String bidId = ""; // 询价型号ID
    /**
     * Row index from the caller's extras, passed to the adapter as the read position.
     */
    private int position = 0;

    // 接口参数
    private int page = 0;
    private String keyword = "";
    /**
     * "0" asks for all quotes and "1" for partner quotes only, as set by the two rows of the
     * dropdown.
     */
    private String isPartner = "0";
    private String dateOrder = "";
    private String deliveryCycle = "";
    private String sortType = "";
    private String sortOrder = "";
    /**
     * True while a request is in flight; loadMessages returns early while it is set.
     */
    private boolean loading = false;
    /**
     * Bumped by each refresh; a reply carrying an older value is dropped.
     */
    private int requestSeq = 0; // 当前请求序号


    @Override
    public String setTitle() {
        return getString(R.string.my_message);
    }

    @Override
    public void initView() {

        // The matching unregister is in onDestroy; without it the bus would keep calling onRxEvent
        // on a destroyed activity.
        RxBus.getInstance().register(RxEvent.INQUIRY, this);
        allText = (TextView) findViewById(R.id.tv_quite_message_all);
        allText.setOnClickListener(this);
        bidText = (TextView) findViewById(R.id.tv_quite_message_bid);
        bidText.setOnClickListener(this);
        dateText = (TextView) findViewById(R.id.tv_quite_message_date);
        dateText.setOnClickListener(this);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv_quite_message);
        allIcon = (ImageView) findViewById(R.id.iv_quite_message_all);
        bidIcon = (ImageView) findViewById(R.id.iv_quite_message_bid);
        dateIcon = (ImageView) findViewById(R.id.iv_quite_message_date);
        frameLayout = (FrameLayout) findViewById(R.id.framelayout);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_select_all);
        allRow = (RelativeLayout) findViewById(R.id.rl_all);
        partnerRow = (RelativeLayout) findViewById(R.id.rl_partner);
        selectAllIcon = (ImageView) findViewById(R.id.iv_select_all);
        selectPartnerIcon = (ImageView) findViewById(R.id.iv_select_partner);
        emptyText = (TextView) findViewById(R.id.tv_empty);

        allRow.setOnClickListener(this);
        partnerRow.setOnClickListener(this);
        toolbar.inflateMenu(R.menu.menu_part_quote_list);
        toolbar.setOnMenuItemClickListener(this);


        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnDataChangeListener(this);
        adapter = new PartQuoteMessageAdapter(activity, R.layout.item_part_quote_message_list, messages);
        recyclerView.setAdapter(adapter);

        // Extras are read after the adapter exists, because setReadPosition is called on it just
        // below and loadMessages needs inquiryId and bidId in its parameters.
        inquiryId = getIntent().getExtras().getString("ID", "");
        bidId = getIntent().getExtras().getString("BID_ID", "");
        position = getIntent().getExtras().getInt("POSITION");
        adapter.setReadPosition(position);
        loadMessages();
    }

    /**
     * Posts the event before finish so the earlier screen hears about it before this one closes;
     * both the toolbar back arrow and the back key come here.
     */
    void finishWithEvent() {
        RxBus.getInstance().post(1405, new EventInfo(1));
        finish();
    }

    /**
     * 返回时通知上一页面并关闭
     * @param view
     */
    @Override
    public void onNavigationClick(View view) {
        finishWithEvent();
    }

    /**
     * 返回键时通知上一页面并关闭
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, so a held key does not post the event again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_part_quote_message_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_quite_message_all: // 全部
                // The "all" header only shows or hides the filter dropdown; the request changes
                // only when a row inside it is picked.
                if (selectAllLayout.getVisibility() == View.GONE) {
                    selectAllLayout.setVisibility(View.VISIBLE);
                } else {
                    selectAllLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_quite_message_bid: // 报价
                sortType = "price";
                selectAllLayout.setVisibility(View.GONE);
                // sortOrder starts empty, so the first tap gives "asc", then each tap switches
                // between "asc" and "desc".
                if (!sortOrder.equals("asc")) {
                    sortOrder = "asc";
                    bidIcon.setImageResource(R.drawable.sort_up);
                } else {
                    sortOrder = "desc";
                    bidIcon.setImageResource(R.drawable.sort_down);
                }
                onRefresh();
                break;
            case R.id.rl_all: // 选择全部
                allText.setText(getString(R.string.all));
                allText.setTextColor(getResources().getColor(R.color.app_color));
                selectAllIcon.setVisibility(View.VISIBLE);
                selectPartnerIcon.setVisibility(View.GONE);
                isPartner = "0";
                selectAllLayout.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.rl_partner: // 选择合作伙伴
                allText.setText(getString(R.string.partner_bid));
                allText.setTextColor(getResources().getColor(R.color.app_color));
                selectAllIcon.setVisibility(View.GONE);
                selectPartnerIcon.setVisibility(View.VISIBLE);
                isPartner = "1";
                selectAllLayout.setVisibility(View.GONE);
                onRefresh();
                break;
            case R.id.tv_quite_message_date: // 交期
                selectAllLayout.setVisibility(View.GONE);
                deliveryCycle = "delivery_cycle";
                // dateOrder starts empty, which is not "desc", so the first tap gives "desc" with
                // a down arrow; the next gives "asc". This is the reverse of the price toggle.
                if (dateOrder.equals("desc")) {
                    dateOrder = "asc";
                    dateIcon.setImageResource(R.drawable.sort_up);
                } else {
                    dateOrder = "desc";
                    dateIcon.setImageResource(R.drawable.sort_down);
                }
                onRefresh();
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {

            case R.id.i_detail: // 询价单详情
                intent = new Intent(activity, PartInquiryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID", inquiryId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * 消息已读，要刷新列表UI
     * @param event 发布的事件类型：RxEvent
     * @param info 事件的附加数据：例如 EventInfo
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 605: // 消息已读
                JLog.d(TAG, "消息已读 position:" + info.getIndex());
                // info.getIndex() must be a valid index into messages; the row's source is marked
                // read with "1" and the whole list is redrawn.
                messages.get(info.getIndex()).get_source().setRead("1");
                adapter.notifyDataSetChanged();
                break;
        }
    }



    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        super.onDestroy();
    }

    /**
     * 分页获取报价消息列表数据
     */
    void loadMessages() {
        // Only one request runs at a time; a load-more that arrives while one is in flight is
        // ignored, not queued. A refresh supersedes the request in flight.
        if (loading) {
            JLog.d(TAG, "request is loading");
            return;
        }
        loading = true;
        // Captures the counter so the callbacks can tell whether a refresh happened after this
        // request started.
        final int seq = requestSeq;

        subscription.add(RxRequest.create(4).getMessageList(buildParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object result) {
                        // A reply from an older request is dropped, so it cannot add stale rows to
                        // a list that has just been cleared.
                        if (seq != requestSeq) {
                            return;
                        }
                        handleResult((MessageBean) result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stale error leaves loading and the refresh spinner alone, because they
                        // now belong to the newer request; the base observer's error handling
                        // still runs either way.
                        if (seq == requestSeq) {
                            loading = false;
                            recyclerView.setRefreshing(false);
                        }
                        super.onError(e);
                    }

                    public void handleResult(MessageBean result) {
                        // loading is reset before the status check, so a reply with a failed
                        // status still allows the next load.
                        loading = false;
                        recyclerView.setRefreshing(false);

                        if (result.getStatus_code().equals("1")) {
                            // The page only advances on a non-empty reply, so an empty page is
                            // fetched again on the next load more.
                            if (result.getData() != null && result.getData().size() > 0) {
                                page++;
                            }
                            if (result.getData() != null) {
                                // A full page of 10 tells the adapter more may follow. For
                                // example, 10 items moves page from 0 to 1 and keeps load-more on,
                                // while 7 items moves page to 1 and turns it off.
                                if (result.getData().size() == 10) {
                                    adapter.notifyDataChangedAfterLoadMore(result.getData(), true);
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(result.getData(), false);
                                }
                            }
                            // The empty text is shown only when the shared list holds nothing
                            // after the adapter has been updated.
                            if (messages.size() == 0) {
                                emptyText.setVisibility(View.VISIBLE);
                            } else {
                                emptyText.setVisibility(View.GONE);
                            }
                        } else {
                            // A status other than "1" leaves the list and page as they were and
                            // only shows the server message.
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }
                }));
    }

    /**
     * 构建消息列表请求参数
     * @return map
     */
    HashMap<String, String> buildParams() {
        // All values go as strings: empty sort fields are sent as empty strings, and page is
        // turned into a string. status is always "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("is_partner", isPartner);
        map.put("delivery_cycle_desc_or_asc", dateOrder);
        map.put("sort_type", sortType);
        map.put("desc_or_asc", sortOrder);
        map.put("delivery_cycle", deliveryCycle);
        // Both IDs come from the intent extras read in initView.
        map.put("searchorder_parts_detail_id", bidId);
        map.put("searchorder_id", inquiryId);
        map.put("status", "0");
        map.put("page", page + "");
        return map;
    }


    @Override
    public void onRefresh() {
        // Raising the counter first makes any reply still in flight stale, and clearing loading
        // lets the new request start at once instead of being ignored by the guard.
        requestSeq++;
        loading = false;
        // Clearing the list and notifying before the request empties the screen right away, so old
        // rows do not stay while the new page loads.
        messages.clear();
        adapter.notifyDataSetChanged();
        // Resetting to page zero makes the next request fetch the first page with the current
        // filter and sort fields.
        page = 0;
        loadMessages();
    }

    @Override
    public void onLoadMore() {
        // A load-more that arrives while a request is in flight does nothing, because of the
        // loading guard.
        loadMessages();
    }
}

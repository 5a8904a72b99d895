/*
 * Lists the offers for one order page by page, with filters the user toggles on screen, and can
 * open RfqDetail or the AreaPActivity region picker. initView reads from the launching intent the
 * order id, the key name to send it under, the quote type and the heading. It then builds the keys
 * map and loads page 0. Every filter change (type buttons, price-sort row, region result,
 * pull-to-refresh) resets page to 0, rebuilds keys and calls loadData(1), which replaces the list.
 * Reaching the bottom calls loadData(0), which appends the next page; page, isEnd and isLoading
 * are shared by these paths and the network callback.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.NeedMessageAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.purchase.MessageBean;
import com.renvovik.trading.bean.part.purchase.MessageListBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BusinessActivity extends BaseTitleActivity {

    private static final String TAG = "BusinessActivity";
    private Context context;
    private String orderId;
    /**
     * Read from the intent and used as a map key, not a value: keys maps it to orderId in every
     * request.
     */
    private String typeId;
    private String type;
    private String cTitle;
    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private NeedMessageAdapter adapter;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();
    private Button zonghe, pat, area, info;
    private TextView price;
    private RelativeLayout layout;
    /**
     * Price-sort toggle: "" means ascending and "1" descending; the price row flips it and the
     * iPrice arrow mirrors it.
     */
    private String bPrice = "";
    /**
     * is_partner filter value, "0" or "1", set from the quote type at start and by the two type
     * buttons.
     */
    private String bType = "";
    /**
     * Selected region name; empty until a city comes back from AreaPActivity.
     */
    private String bArea = "";
    private ArrayList<MessageListBean> list = new ArrayList<>();
    /**
     * Index of the next page to request; advanced only when a request returns rows, and reset to 0
     * by every filter change.
     */
    private int page = 0;
    /**
     * Set true by an empty response unless page + flag is 0. While it is true the scroll listener
     * stops asking for pages; any loadData call with a nonzero flag clears it.
     */
    private boolean isEnd = false;
    /**
     * The scroll listener fires on every scroll step, so this flag stops it from starting a second
     * request before the first returns.
     */
    private boolean isLoading = false;
    /**
     * Request code for AreaPActivity; onActivityResult matches on the same value, 10245.
     */
    private int requestCode = 10245;
    /**
     * Query parameters for getShanjiaListbyMap; each filter path clears and rebuilds the map
     * rather than editing single entries.
     */
    private Map<String, String> keys = new HashMap<>();
    private ImageView iPrice;
    private TextView title;

    @Override
    public String setTitle() {
        return getString(R.string.business_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_business;
    }


    @Override
    public void initView() {

        context = this;
        orderId = getIntent().getStringExtra(Config.ORDER_ID);
        typeId = getIntent().getStringExtra(Config.TYPE_ID);
        JLog.i(TAG, "typeId:" + typeId);
        type = getIntent().getStringExtra(Config.QUOTED_TYPE);
        cTitle = getIntent().getStringExtra("TITLE");

        layout = (RelativeLayout) findViewById(R.id.rl_bussiness);
        zonghe = (Button) findViewById(R.id.btn_business_zonghe);
        price = (TextView) findViewById(R.id.btn_business_price);
        iPrice = (ImageView) findViewById(R.id.iv_bussiness_price);
        pat = (Button) findViewById(R.id.btn_business_pat);
        area = (Button) findViewById(R.id.btn_business_area);
        info = (Button) findViewById(R.id.btn_business_info);
        title = (TextView) findViewById(R.id.tv_business_title);

        zonghe.setOnClickListener(this);
        layout.setOnClickListener(this);
        pat.setOnClickListener(this);
        area.setOnClickListener(this);
        info.setOnClickListener(this);

        // QUOTED_HUI starts the list with is_partner "0" and the zonghe button highlighted; any
        // other quote type starts with is_partner "1" and pat highlighted.
        if (type.equals(Config.QUOTED_HUI)) {
            zonghe.setTextColor(getResources().getColor(R.color.pink));
            bType = "0";
        } else {
            pat.setTextColor(getResources().getColor(R.color.pink));
            bType = "1";
        }
        title.setText(cTitle);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_business);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new NeedMessageAdapter(this, list);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is visible; the two flags keep
                // this to one append request at a time, and none after the end.
                if (!isEnd && !isLoading && !mRecyclerView.canScrollVertically(1)) {
                    loadData(0);
                }
            }
        });

        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swipe_business);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink, R.color.app_color,
                R.color.midnightblue);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.rv_business);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
                // Runs right after refresh has started the request, so the spinner that loadData
                // just turned on is hidden while the reload is still in flight.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        // bPrice and bArea are still empty on first load, so only the order key and is_partner are
        // sent.
        keys.put(typeId, orderId);

        if (!bPrice.equals("")) {
            keys.put("sort_type", "price");
        }
        keys.put("is_partner", bType);
        if (!bArea.equals("")) {
            keys.put("area", bArea);
        }

        loadData(1);

    }

    /**
     * 加载列表数据
     */
    private void loadData(final int flag) {
        // flag 0 appends the next page; any other value is a fresh load that clears isEnd and, on
        // success, replaces the list.
        mSwipeRefreshLayout.setRefreshing(true);
        isLoading = true;
        if (flag != 0)
            isEnd = false;
        // page is read when the request is built and only advanced in onNext, so a failed request
        // asks for the same page again on the next scroll.
        subscription.add(api.getShanjiaListbyMap(page, keys)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        // A handleError result of 0 closes the screen after one second; otherwise
                        // the list stays as it was and scrolling can retry.
                        if (CommonUtils.handleError(e, context) == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000L);
                        }
                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        // Only status_code "1" counts as success; anything else shows the server
                        // message and leaves list, page and isEnd untouched.
                        if (messageBean.getStatus_code().equals("1")) {
                            if (messageBean.getData() != null && messageBean.getData().size() != 0) {
                                // A fresh load drops the old rows only once new ones have arrived,
                                // so a failed reload keeps the previous page on screen.
                                if (flag != 0)
                                    list.clear();
                                ++page;
                                list.addAll(messageBean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                // page + flag is 0 only for an append while page is still 0, which
                                // shows no_mdata. Every other empty result, including an empty
                                // fresh load (0 + 1 = 1), shows no_more and sets isEnd.
                                if ((page + flag) == 0) {
                                    CommonUtils.showToast(context, getString(R.string.no_mdata));
                                } else {
                                    CommonUtils.showToast(context, getString(R.string.no_more));
                                    isEnd = true;
                                }
                                // An empty fresh load still clears the rows left from the previous
                                // filter; an empty append keeps them.
                                if (flag != 0) {
                                    list.clear();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonUtils.showToast(context, messageBean.getMessage());
                        }
                    }
                }));

    }

    /**
     * 刷新
     */
    private void refresh() {
        // Rebuilds keys from typeId, orderId and bType, adding the sort keys only when bPrice is
        // set; bArea is not put back here.
        page = 0;
        keys.clear();
        keys.put(typeId, orderId);
        keys.put("is_partner", bType);
        if (!bPrice.equals("")) {
            keys.put("sort_type", "price");
            // Inside this branch bPrice is non-empty, so the conditional always yields "desc".
            keys.put("desc_or_asc", bPrice.equals("") ? "asc" : "desc");
        }
        loadData(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the order's details; keys and the list are left as they are.
            case R.id.btn_business_info:
                Intent intent = new Intent(this, RfqDetail.class);
                intent.putExtra(Config.ORDER_ID, orderId);
                startActivity(intent);
                break;
            // zonghe and pat set is_partner to "0" and "1" respectively; both always sort by
            // price, keep the current direction and drop the area key.
            case R.id.btn_business_zonghe:
                zonghe.setTextColor(getResources().getColor(R.color.pink));
                pat.setTextColor(getResources().getColor(R.color.black));
                page = 0;
                keys.clear();
                keys.put(typeId, orderId);
                keys.put("is_partner", "0");
                keys.put("sort_type", "price");
                keys.put("desc_or_asc", bPrice.equals("") ? "asc" : "desc");
                bType = "0";
                loadData(1);
                break;
            case R.id.rl_bussiness:
                page = 0;
                keys.clear();
                keys.put(typeId, orderId);
                // Flips the direction: "" gives ascending with the upword icon, "1" gives
                // descending with down_arrow; is_partner stays as bType.
                bPrice = bPrice.equals("") ? "1" : "";
                keys.put("is_partner", bType);
                keys.put("sort_type", "price");
                keys.put("desc_or_asc", bPrice.equals("") ? "asc" : "desc");
                iPrice.setImageResource(bPrice.equals("") ? R.drawable.upword : R.drawable.down_arrow);
                loadData(1);
                break;
            case R.id.btn_business_pat:
                pat.setTextColor(getResources().getColor(R.color.pink));
                zonghe.setTextColor(getResources().getColor(R.color.black));
                page = 0;
                keys.clear();
                keys.put(typeId, orderId);
                keys.put("sort_type", "price");
                keys.put("desc_or_asc", bPrice.equals("") ? "asc" : "desc");
                keys.put("is_partner", "1");
                bType = "1";
                loadData(1);
                break;
            case R.id.btn_business_area:
                // The picked city comes back in onActivityResult under request code 10245.
                Intent intenta = new Intent(this, AreaPActivity.class);
                startActivityForResult(intenta, requestCode);
                break;

        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case 10245:
                // Reads CITY through getExtras(); a null intent or a missing city changes nothing.
                if (data != null && data.getExtras().getString(Config.CITY) != null) {
                    area.setText(data.getExtras().getString(Config.CITY));
                    bArea = data.getExtras().getString(Config.CITY);

                    // The reload is posted 200 ms later on the main thread instead of run here;
                    // onActivityResult is delivered before onResume, which replaces subscription
                    // if onPause had unsubscribed it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 0;
                            keys.clear();
                            keys.put(typeId, orderId);
                            // This is the only path that sends the area key; the type buttons,
                            // price row and refresh rebuild keys without it.
                            keys.put("sort_type", "price");
                            keys.put("area", bArea);
                            keys.put("is_partner", bType);
                            keys.put("desc_or_asc", bPrice.equals("") ? "asc" : "desc");
                            loadData(1);
                        }
                    }, 200);


                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the container if onPause unsubscribed it, so new loads can register with it.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
        // A request cancelled by unsubscribe never reaches onNext or onError, so the flag is reset
        // here; otherwise scrolling could never load again.
        isLoading = false;
    }
}

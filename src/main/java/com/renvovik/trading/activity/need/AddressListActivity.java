/*
 * Lets the user pick a delivery address. It loads the address list from the user API into
 * AddressAdapter, and shows an add-address layout when the list is empty. selectAddress() returns
 * the chosen ReceiveAddress.Data to the caller. Both that layout and the manage menu item open
 * ManageAddressActivity for a result, and a return with the same code reloads the list after one
 * second. The request subscription is dropped in onPause() and renewed in onResume().
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.common.ManageAddressActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AddressAdapter;
import com.renvovik.trading.bean.ReceiveAddress;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 选择 收货地址
 *
 */
public class AddressListActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    /**
     * Serves as the request code when starting ManageAddressActivity and as the result code given
     * back to this screen's caller. onActivityResult() compares returned result codes against it.
     */
    public static final int resultCode = 13010;
    private String key;
    private Context context;
    private TextView textView;
    private RelativeLayout layout;

    private RecyclerView mRecyclerView;
    private AddressAdapter adapter;
    private MultiSwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private IUserRequest api = RxRequest.createRequest(IUserRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();

    private ArrayList<ReceiveAddress.Data> list = new ArrayList<>();
    private ReceiveAddress.Data data = new ReceiveAddress.Data();



    @Override
    public String setTitle() {
        return "选择收货地址";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView() {
        // Value passed in by the caller under Config.INVATE and handed to the adapter. A refresh
        // later clears the adapter's copy.
        key = getIntent().getStringExtra(Config.INVATE);

        context = this;
        toolbar.inflateMenu(R.menu.menu_manger_address);
        toolbar.setOnMenuItemClickListener(this);
        textView = (TextView) findViewById(R.id.tv_message_list);
        layout = (RelativeLayout) findViewById(R.id.ll_add_addrese);
        // Tapping the add-address layout opens the address manager for a result, the same as the
        // menu item.
        layout.setOnClickListener(v -> {
            Intent intent = new Intent(context, ManageAddressActivity.class);
            startActivityForResult(intent, resultCode);
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new AddressAdapter(this, list, key);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.swipe);
        // 下拉刷新控件
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yellow, R.color.deeppink,
                R.color.app_color, R.color.midnightblue);
        mSwipeRefreshLayout.setSwipeableChildren(R.id.recycler_view);
        // Pull-to-refresh passes 1 so load() empties the list first. The first load passes 0 and
        // appends into the still-empty list.
        mSwipeRefreshLayout.setOnRefreshListener(() -> load(1));
        load(0);


    }

    /**
     * 加载收货地址列表
     */
    private void load(int i) {

        // Mode 1 is a refresh: the list is emptied and the adapter told at once, so the old rows
        // vanish before the reply arrives, and the adapter key is cleared.
        if (i == 1) {
            JLog.i(TAG, "刷新数据");
            list.clear();
            adapter.notifyDataSetChanged();
            adapter.setKey("");
        }
        JLog.i(TAG, "加载地址");

        mSwipeRefreshLayout.setRefreshing(true);
        // Results are observed on the main thread because onNext() and onError() change views.
        subscription.add(api.getReceiveAddressList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiveAddress>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        mSwipeRefreshLayout.setRefreshing(false);
                        // handleError() returns a code. When that code is 0, the screen closes one
                        // second later.
                        int i = CommonUtils.handleError(e, context);
                        if (i == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(final ReceiveAddress receiveAddress) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Only status "1" is handled. Any other status just stops the spinner and
                        // leaves the list as it was.
                        if (receiveAddress.getStatus_code().equals("1")) {
                            // An empty list shows the add-address layout and hides the list.
                            // Otherwise the items are appended and the list is shown.
                            if (receiveAddress.getData().size() == 0) {
                                JLog.i(TAG, "没有数据");
                                shownoData();
                            } else {
                                hide();
                                list.addAll(receiveAddress.getData());

                                JLog.i(TAG, "list size:" + list.size());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }


    private void shownoData() {
        layout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    private void hide() {
        layout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 选择确认
     */
    public void selectAddress() {

        Intent intent = new Intent();
        // The adapter supplies the selected entry. It goes back under Config.ADDRESS with
        // resultCode as the result code, so the caller must check for 13010.
        ReceiveAddress.Data data = adapter.getItem();
        intent.putExtra(Config.ADDRESS, data);
        setResult(resultCode, intent);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause() unsubscribes the composite, which then cannot take new requests, so a fresh
        // one is obtained here when needed.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent;
        // Only the manage item is handled. Every click returns true, marking it as consumed.
        switch (item.getItemId()) {
            case R.id.i_manger:
                intent = new Intent(context, ManageAddressActivity.class);
                startActivityForResult(intent, resultCode);
                break;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 当 添加 地址时
        if (resultCode == AddressListActivity.resultCode) {
            // The resultCode parameter hides the field, hence the qualified comparison. On a match
            // the list reloads in refresh mode after one second, posted on a Handler of the
            // calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    load(1);
                }
            }, 1000);
        }


    }
}

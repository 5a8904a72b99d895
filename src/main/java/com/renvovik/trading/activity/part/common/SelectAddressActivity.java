/*
 * Lists the user's receiving addresses fetched from the server, lets one be picked and handed back
 * to the calling screen, and links to the address management screen through a toolbar menu item.
 * initView builds the list and adapter, attaches listeners, then runs the first load. A
 * pull-to-refresh, or an OK result from the management screen, clears addressList and the
 * adapter's selection before loading again, because each load appends with addAll. addressList is
 * filled in place and handed to AddressAdapter, which is notified after each successful load, and
 * finishWithAddress returns the adapter's current selection.
 */
package com.renvovik.trading.activity.part.common;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.common.AddressAdapter;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/** 选择地址页面
 */

public class SelectAddressActivity extends BaseTitleActivity implements
        Toolbar.OnMenuItemClickListener, CustomRecyclerView.OnDataChangeListener {

    public static final int ACTIVITY_CODE = 0x15f9;

    private CustomRecyclerView recyclerView;
    /**
     * Rows for the adapter: appended to by each successful load and cleared before each reload, so
     * it holds one server response at a time.
     */
    private ArrayList<Address.Data> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;

    @Override
    public String setTitle() {
        return getString(R.string.select_address);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_address_list;
    }

    private String inviteCode;

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        // The invite code extra may be absent; in that case the adapter receives an empty string
        // instead of null.
        inviteCode = getIntent().getStringExtra("INVATE");
        toolbar.inflateMenu(R.menu.menu_manger_address);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        emptyView = findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        addressAdapter = new AddressAdapter(
                this,
                R.layout.item_address_list,
                addressList,
                inviteCode == null ? "" : inviteCode);
        recyclerView.setAdapter(addressAdapter);
        setListeners();
        loadAddressList();
    }

    // 设置监听
    private void setListeners() {
        toolbar.setOnMenuItemClickListener(this);
        recyclerView.setOnDataChangeListener(this);
        // Addresses arrive in a single request, so paging is turned off and onLoadMore does
        // nothing.
        recyclerView.setLoadMoreEnable(false);
    }

    private void loadAddressList() {
        JLog.i(TAG, "获取地址列表");
        subscription.add(
                RxRequest.create(4)
                        .getReceiveAddressList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<Address>(activity, true) {
                            @Override
                            public void onNext(Address response) {
                                handleAddressResponse(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The refresh indicator is stopped on failure as well, then error
                                // handling is left to RenvovikObserver.
                                recyclerView.setRefreshing(false);
                                super.onError(e);
                            }

                            public void handleAddressResponse(Address address) {
                                // The indicator is stopped for every response, but only status
                                // code "1" touches the list; any other code keeps the current rows
                                // as they are.
                                recyclerView.setRefreshing(false);
                                if (address.getStatus_code().equals("1")) {
                                    // An empty data list shows the empty hint; otherwise rows are
                                    // appended rather than replaced, which is why every reload
                                    // clears addressList first.
                                    if (address.getData().size() == 0) {
                                        showEmptyView();
                                    } else {
                                        hideEmptyView();
                                        addressList.addAll(address.getData());
                                    }
                                    addressAdapter.notifyDataSetChanged();
                                }
                            }
                        })
        );
    }


    /**
     * 选择了地址以后就传回页面
     */
    public void finishWithAddress() {
        // With no addresses loaded there is nothing to choose, so no result is set and the caller
        // gets Android's default RESULT_CANCELED.
        if (addressList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("ADDRESS", addressAdapter.getSelectedAddress());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void openManageAddress() {
        Intent intent = new Intent(activity, ManageAddressActivity.class);
        // Request code 541 must match the check in onActivityResult, which reloads the list when
        // management ends with RESULT_OK.
        startActivityForResult(intent, 541);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.i_manger:
                openManageAddress();
                break;
            default:
                // Unhandled menu items return false so the event can be processed elsewhere.
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.i(TAG, "requestCode:" + requestCode + "  resultCode:" + resultCode);
        if (requestCode == 541 &&
                resultCode == RESULT_OK) {
            // 从地址管理返回后重新加载列表
            addressList.clear();
            // The selected id is reset together with the list so that no id from the previous rows
            // stays selected.
            addressAdapter.setSelectedAddressId("");
            loadAddressList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private View emptyView;

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Clears rows and selection before reloading; without the clear, addAll would show every
        // address twice.
        addressList.clear();
        addressAdapter.setSelectedAddressId("");
        loadAddressList();
    }

    @Override
    public void onLoadMore() {
        // do nothing
    }

}

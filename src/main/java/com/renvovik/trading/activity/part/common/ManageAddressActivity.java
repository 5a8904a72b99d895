/*
 * Lists the user's delivery addresses from the server and opens AddAddressActivity to add one.
 * onActivityResult reloads the list after an add, and after an edit it updates the changed row in
 * place using the returned position. Any RESULT_OK result is also set as this activity's own
 * result, so a caller that started it can receive the chosen address. onRefresh and loadAddresses
 * both refill the shared addresses list that the adapter displays.
 */
package com.renvovik.trading.activity.part.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.common.ManageAddressAdapter;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 地址管理
 */
public class ManageAddressActivity extends BaseTitleActivity
        implements CustomRecyclerView.OnDataChangeListener {

    private Button addButton;
    private CustomRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private BaseQuickAdapter adapter;
    /**
     * Shared with the adapter; it is refilled in place so the adapter keeps the same list.
     */
    private List<Address.Data> addresses = new ArrayList<>();
    /**
     * Address last returned as this activity's result.
     */
    private Address.Data selectedAddress = new Address.Data();

    public static final int listRequestCode = 541;

    @Override
    public String setTitle() {
        return getString(R.string.manager_address);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_manage_address;
    }

    @Override
    public void initView() {
        this.activity = this;
        TAG = getClass().getSimpleName();
        addButton = (Button) findViewById(R.id.btn);
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new FullyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ManageAddressAdapter(activity, R.layout.item_manage_address, addresses);
        recyclerView.setAdapter(adapter);
        // The whole list comes in one request, so load-more stays off and onLoadMore does nothing.
        recyclerView.setLoadMoreEnable(false);
        bindListeners();
        loadAddresses();
    }

    private void bindListeners() {
        recyclerView.setOnDataChangeListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();

        switch (v.getId()) {
            case R.id.btn:
                intent.setClass(activity, AddAddressActivity.class);
                startActivityForResult(intent, AddAddressActivity.addRequestCode);
                break;

            default:
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //通过判断requestCode来区分结果是从哪个Activity返回
        super.onActivityResult(requestCode, resultCode, data);
        // After an add the whole list is fetched again rather than inserting a row.
        if (requestCode == AddAddressActivity.addRequestCode) {
            if (resultCode == RESULT_OK) {
                //如果添加地址后，刷新地址列表
                loadAddresses();
            }
        } else if (requestCode == AddAddressActivity.modifyRequestCode) {
            if (resultCode == RESULT_OK) {
                Serializable serializable;
                // The edited address comes back under "data" along with the extras the edit screen
                // was started with; POSITION picks the row and defaults to 0 when it is missing.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    serializable = extras.getSerializable("data");
                } else {
                    serializable = null;
                }
                if (serializable != null) {
                    addresses.get(extras.getInt("POSITION", 0)).refresh((Address.Data) serializable);
                    adapter.notifyItemChanged(extras.getInt("POSITION", 0));
                }
            }
        }

        // Runs for every RESULT_OK whatever the request code, setting this activity's result to
        // the returned "ADDRESS" without finishing it.
        if (resultCode == RESULT_OK) {
            //获取选中的地址信息
            Intent i = new Intent();
            selectedAddress = (Address.Data) data.getSerializableExtra("ADDRESS");
            i.putExtra("ADDRESS", selectedAddress);
            setResult(RESULT_OK, i);
            JLog.d(TAG, "result address:" + selectedAddress.getAddr_id());
        }
    }

    /**
     * 加载收货地址
     */
    protected void loadAddresses() {
        subscription.add(RxRequest.create(4).getReceiveAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object response) {
                        handleAddresses((Address) response);
                    }

                    public void handleAddresses(Address response) {
                        recyclerView.setRefreshing(false);
                        if ("1".equals(response.getStatus_code())) {
                            // An empty or missing list leaves the rows already shown; existing
                            // rows are replaced only when data arrives.
                            if (response.getData() != null && response.getData().size() > 0) {
                                addresses.clear();
                                addresses.addAll(response.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            CommonUtils.showToast(activity, response.getMessage());
                        }
                    }
                }));
    }


    @Override
    public void onRefresh() {
        // Clearing first means a refresh that returns no addresses leaves the list empty.
        addresses.clear();
        adapter.notifyDataSetChanged();
        loadAddresses();
    }

    @Override
    public void onLoadMore() {
    }
}

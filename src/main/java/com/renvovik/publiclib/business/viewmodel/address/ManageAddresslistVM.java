/*
 * Drives the receiving-address list screen. The constructor starts doGetList at once, and its
 * reply shows the list, the empty state or a toast through ManageAddresslistViewCallBack.
 * onClickbtn opens AddOrEditAddressActivity for a new address, while onNavigationClick and
 * toDelteAddress act only when list_address is empty. list_address is public and getList_address
 * returns the same list, and nothing in this class adds to it.
 */
package com.renvovik.publiclib.business.viewmodel.address;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.publiclib.activity.address.AddOrEditAddressActivity;
import com.renvovik.publiclib.adapter.AddressListAdapter;
import com.renvovik.publiclib.business.callback.address.ManageAddresslistViewCallBack;
import com.renvovik.publiclib.business.service.address.ManageAddresslistService;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理收货地址
 */
public class ManageAddresslistVM extends BaseVM implements AddressListAdapter.DeleteListener {
    private String type;
    private ManageAddresslistViewCallBack viewCallBack;
    public final List<AddressBean> list_address = new ArrayList<>();
    private ManageAddresslistService service;

    public ManageAddresslistVM(ManageAddresslistViewCallBack viewCallBack) {
        super(viewCallBack);
        this.viewCallBack = viewCallBack;
        service = new ManageAddresslistService(subscription);

        // The request starts during construction, before getIntent has read type, so the list load
        // does not depend on type.
        doGetList();
    }


    public void getIntent() {
        Bundle bundle = viewCallBack.getIntentData();
        if (null != bundle) {
            // There is no default here, so type stays null when the bundle lacks the key.
            type = bundle.getString("type");
        }
    }

    public void onClickbtn(View view) {
        Bundle intenData = new Bundle();
        intenData.putString("type", "add");
        // FLAG is false only when no address is listed; AddOrEditAddressVM stores it in
        // check_enable. The result comes back with request code 1101.
        if (list_address.size() == 0) {
            intenData.putBoolean("FLAG", false);
        } else {
            intenData.putBoolean("FLAG", true);
        }
        viewCallBack.doIntentForResult(AddOrEditAddressActivity.class, intenData, 1101);
    }

    public void doGetList() {

        service.getReceiveAddressList2(new ServiceCallback<BaseListData<AddressBean>>() {
            @Override
            public void onError(Throwable e) {
                viewCallBack.showEmptyAddressView(false);

            }

            @Override
            public void onNext(BaseListData<AddressBean> data) {
                // showEmptyAddressView(false) runs on every reply and on failure, before the
                // status is looked at.
                viewCallBack.showEmptyAddressView(false);
                if ("1".equals(data.getStatus_code())) {

                    // Status "1" with items shows them and calls showAddressProgress(false); with
                    // no items it calls showAddressProgress(true). Any other status toasts the
                    // server message.
                    if (data.getData() != null && data.getData().size() > 0) {
                        viewCallBack.showAddressList(data.getData());
                        viewCallBack.showAddressProgress(false);
                    } else {
                        viewCallBack.showAddressProgress(true);
                    }
                    JLog.d("address_choose 2", new Gson().toJson(list_address));
                } else {
                    CommonUtils.showToast(data.getMessage());
                }

            }
        });
    }

    public void onNavigationClick() {
        JLog.d("address_choose 1", new Gson().toJson(list_address));
        // Only an empty list sets result code 2 and finishes here; with items this method does
        // nothing.
        if (list_address.size() == 0) {
            viewCallBack.setResultCode(2, null);
            viewCallBack.finishActivity();
        }
    }

    public String getType() {
        return type;
    }

    public List<AddressBean> getList_address() {
        return list_address;
    }

    @Override
    public void toDelteAddress() {

        // Called through AddressListAdapter.DeleteListener; only when list_address is empty does
        // it switch to showAddressProgress(true).
        if (list_address.size() == 0) {
            JLog.d("address_choose 4", new Gson().toJson(list_address));
            viewCallBack.showAddressProgress(true);
        }
    }
}

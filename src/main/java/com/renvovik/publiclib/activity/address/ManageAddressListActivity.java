/*
 * Lists the user's addresses, with refresh and load-more turned off. The list is backed by the
 * view model's list_address, which the adapter shares. viewModel.getIntent runs before the adapter
 * is built, and its type decides the mode. With a type, tapping a row returns that AddressBean as
 * "ADDRESS" with RESULT_OK and closes the screen; without one, no row click handler is set here. A
 * RESULT_OK from request 1101 reloads the list through doGetList.
 */
package com.renvovik.publiclib.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.AddressListAdapter;
import com.renvovik.publiclib.business.callback.address.ManageAddresslistViewCallBack;
import com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM;
import com.renvovik.publiclib.databinding.ActivityManageAddresslistBinding;

import java.util.List;

/**
 * 管理收货地址
 */
public class ManageAddressListActivity extends BaseNewLibTitleBindingActivity implements ManageAddresslistViewCallBack {
    private final static String TAG = ManageAddressListActivity.class.getSimpleName();

    private ActivityManageAddresslistBinding binding;
    private ManageAddresslistVM viewModel;
    private AddressListAdapter adapter;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.address_manage);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_manage_addresslist;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ManageAddresslistVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityManageAddresslistBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.getIntent();
        // The adapter gets the same list instance as the view model. showAddressList must
        // therefore change it in place with clear and addAll; replacing the list would leave the
        // adapter showing the old rows.
        adapter = new AddressListAdapter(viewModel.list_address, this, viewModel, viewModel.getSubscription());
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        binding.crv.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so new rows arrive through showAddressList.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        // 从确认订单选地址（有 type）时，点一行把该地址带回
        if (viewModel.getType() != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // position indexes list_address directly, which matches the adapter's rows
                    // because both use the same list.
                    bundle.putSerializable("ADDRESS", viewModel.list_address.get(position));
                    setResultCode(RESULT_OK, bundle);
                    finishActivity();
                }
            });
        }
    }

    @Override
    public void showAddressList(List<AddressBean> addressList) {
        viewModel.list_address.clear();
        viewModel.list_address.addAll(addressList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAddressProgress(boolean isShow) {
        // True when there is no address: the empty view replaces the list.
        binding.rlNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.crv.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEmptyAddressView(boolean isShow) {
        // Only toggles the list's refreshing indicator; which of the list and the empty view is
        // visible is set in showAddressProgress.
        binding.crv.setRefreshing(isShow);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when request 1101 came back with RESULT_OK. Other results leave
        // the current rows in place.
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            viewModel.doGetList();
        }
    }
}

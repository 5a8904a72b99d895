/*
 * Lets the user pick one business-circle contact and transfer a coupon to them. The coupon id and
 * "num" come from the intent extras and are stored on the view model. Friends are loaded page by
 * page through getFriendList and appended by showFriends. The select action checks the adapter's
 * selected position, stores the chosen member id and asks for confirmation before transmitCoupon
 * runs. A refresh, which also runs after an OK result from certain screens, resets paging and
 * selection and loads again from the first page.
 */
package com.renvovik.publiclib.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.MyBusinessCircleListAdapter;
import com.renvovik.publiclib.business.callback.friend.SelectMyBusinessCircleViewCallback;
import com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM;
import com.renvovik.publiclib.databinding.ActivityMyBusinessCircleSelectBinding;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 选择好友列表
 */
public class SelectMyBusinessCircleActivity extends BaseNewLibTitleBindingActivity implements OnDataChangeListener,
        SelectMyBusinessCircleViewCallback {

    private ActivityMyBusinessCircleSelectBinding binding;

    private SelectMyBusinessCircleVM viewModel;

    private MyBusinessCircleListAdapter adapter;
    private Bundle extras;
    private final String tag = SelectMyBusinessCircleActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.select_my_business_circle);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        binding = (ActivityMyBusinessCircleSelectBinding) baseBinding;
        binding.setVm(viewModel);

        // Kept in a field but only read here; without extras, the coupon id and num stay as the
        // view model's defaults.
        extras = getIntent().getExtras();

        if (extras != null) {

            viewModel.setCoupon_id(extras.getString("COUPON_ID"));
            viewModel.setNum(extras.getString("num"));

        }

        // Logs both values, which show as null when the extras were missing.
        JLog.i(tag, "coupon_id:" + viewModel.getCoupon_id() + ",num:" + viewModel.getNum());
        binding.crv.setLayoutManager(new LinearLayoutManager(this));

        // Starts empty; pages are appended later through notifyDataChangedAfterLoadMore.
        adapter = new MyBusinessCircleListAdapter(R.layout.item_my_business_circle, new ArrayList<BusinessList.Endity>());
        binding.crv.setAdapter(adapter);

        setupDataChangeListener();

        loadFriendList();
    }

    @Override
    public BaseVM initViewModel() {

        viewModel = new SelectMyBusinessCircleVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }


    @Override
    public int setLayout() {
        return R.layout.activity_my_business_circle_select;
    }

    private void setupDataChangeListener() {

        binding.crv.setOnDataChangeListener(this);
    }

    private void loadFriendList() {

        // Only an exception thrown during the call itself reaches this catch. It stops the refresh
        // spinner so the list is not left loading.
        try {

            viewModel.getFriendList();
        } catch (Exception e) {
            e.printStackTrace();
            binding.crv.setRefreshing(false);
        }

    }

    private void confirmSelectedFriend() {

        // A position of -1 means nothing is selected; onRefresh resets it to this value. Otherwise
        // the member id is read from the item at that position.
        if (adapter.getSelectedPosition() != -1) {

            showTransmitDialog(((BusinessList.Endity) adapter.getData().get(adapter.getSelectedPosition())).getMember_id());
        } else {

            CommonUtils.showToast(getString(R.string.hint_select_friend));
        }

    }

    private void showTransmitDialog(String member_id) {

        // The target member is stored before the dialog opens, so transmitCoupon, which runs when
        // OK is pressed, uses this member. Cancel does nothing more.
        viewModel.setTo_member_id(member_id);

        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

                viewModel.transmitCoupon();
            }
        });

        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.setTitle(getString(R.string.confirm_to_transmit));
        dialog.show();
    }

    @Override
    public void onRefresh() {

        // The order matters: clear the data, reset the page to 0, and drop the selection so an old
        // index cannot point into new data. Only then redraw and load the first page.
        adapter.getData().clear();
        viewModel.page = 0;
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        loadFriendList();
    }

    @Override
    public void onLoadMore() {

        // Load-more reuses the same loader and depends on the view model's page counter to fetch
        // the next page.
        loadFriendList();
    }

    @Override
    public void setRefreshing(boolean refresh) {

        binding.crv.setRefreshing(refresh);
    }

    @Override
    public void showFriends(List<BusinessList.Endity> data) {

        // Appends this page to the items already loaded rather than replacing them.
        adapter.notifyDataChangedAfterLoadMore(data);
    }

    @Override
    public void onSelectClick() {

        confirmSelectedFriend();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
        从其他页面成功返回时刷新好友列表
         */
        if (requestCode == 2101 || requestCode == AddNewFriendActivity.REQUEST_CODE_ADD_FRIEND){

            JLog.d(tag, "RESULT_OK");
            if (resultCode == RESULT_OK) {

                onRefresh();
            }
        }
    }
}

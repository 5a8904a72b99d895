/*
 * Lists the phone's contacts so the user can add them as friends. initContent binds the view
 * model, asks it for phone contacts and then builds a refreshable list over the friends list, with
 * load-more turned off. The view model reports back through showFriends, showNoData and
 * hideLoading, and it reads the device's contacts through getLocalContacts. The result is set to
 * OK as soon as the screen opens.
 */
package com.renvovik.publiclib.activity.friend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.ContactsUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.adapter.AddNewFriendListAdapter;
import com.renvovik.publiclib.business.callback.friend.AddNewFriendViewCallBack;
import com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM;
import com.renvovik.publiclib.databinding.ActivityAddNewFriendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 添加新手机好友列表
 */
public class AddNewFriendActivity extends BaseNewLibTitleBindingActivity implements OnDataChangeListener,
        AddNewFriendViewCallBack {

    private final String tag = AddNewFriendActivity.class.getSimpleName();
    /**
     * SelectMyBusinessCircleActivity compares against this code in onActivityResult to decide
     * whether to reload its list.
     */
    public static int REQUEST_CODE_ADD_FRIEND = 4654;
    private ActivityAddNewFriendBinding binding;
    private AddNewFriendVM viewModel;
    private AddNewFriendListAdapter adapter;
    private List<User.Data> friends = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.add_phone_book);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityAddNewFriendBinding) baseBinding;
        binding.setVm(viewModel);

        viewModel.getPhoneContacts();

        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts out over the field's empty list. Later data arrives through
        // showFriends.
        adapter = new AddNewFriendListAdapter(R.layout.item_add_newfriend_list, friends,this);
        binding.crv.setAdapter(adapter);
        binding.crv.setLoadMoreEnable(false);
        binding.crv.setOnDataChangeListener(this);

        // Because the result is set here and never changed, any return from this screen reports
        // RESULT_OK. That makes a caller which checks for it, such as
        // SelectMyBusinessCircleActivity, refresh its list.
        setResult(RESULT_OK);
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_new_friend;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new AddNewFriendVM(this);
        return viewModel;
    }

    @Override
    public void showFriends(List<User.Data> data) {

        // Passes the view model's list to the adapter that was created in initContent.
        adapter.refreshData(data);
    }

    @Override
    public void showNoData(boolean noData) {

        if (noData) {

            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {

            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the loading dialog and also stops the pull-to-refresh spinner, so one callback
        // ends both kinds of loading.
        LoadingDialog.dismiss();
        if (binding.crv != null) {
            binding.crv.setRefreshing(false);
        }
    }

    @Override
    public List<UserData> getLocalContacts() {
        return ContactsUtil.getContacts(this);
    }


    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads through getContactList rather than getPhoneContacts, which
        // initContent uses.
        viewModel.getContactList();
    }

    /**
     * Left empty because load-more was disabled in initContent.
     */
    @Override
    public void onLoadMore() {

    }

}

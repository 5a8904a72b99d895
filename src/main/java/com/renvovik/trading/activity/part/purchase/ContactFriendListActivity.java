/*
 * Reads the device's mobile-type phone contacts, sends their numbers to the server as one
 * comma-separated string, and lists the users the server returns. Each returned row is renamed to
 * the local contact name whose number matches it. initView sets up the list and adapter before
 * readPhoneContacts runs, because that method ends by calling requestContactList, whose callback
 * needs both. contactList is filled once per screen and reused by every request, while dataList
 * holds what is shown. Pull-to-refresh empties the shown rows and resends the same stored numbers;
 * load-more does nothing.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.purchase.ContactFriendListAdapter;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactFriendListActivity extends BaseTitleActivity implements CustomRecyclerView.OnDataChangeListener {

    /**
     * Rows shown on screen; this same list instance is handed to the adapter's constructor, so
     * clearing it and redrawing empties the view.
     */
    private List<User.Data> dataList = new ArrayList<>();

    /**
     * Name and number of each mobile contact read from the phone, in cursor order with duplicates
     * kept; it feeds both the request string and the name matching, and it is never cleared.
     */
    private List<User.Data> contactList = new ArrayList<>();
    /**
     * 垂直列表
     */
    private LinearLayoutManager layoutManager;
    /**
     * 可刷新列表
     */
    private CustomRecyclerView recyclerView;
    /**
     * "暂无内容"
     */
    private View emptyView;

    private BaseQuickAdapter adapter;

    @Override
    public String setTitle() {
        return getString(R.string.add_contact);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_contac_friend_list;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();
        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContactFriendListAdapter(activity, R.layout.item_contact_friend_list, dataList);
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.tv_no_data);
        setDataChangeListener();
        // Runs last because it triggers the network request, and that request's callback uses
        // recyclerView, adapter and emptyView.
        readPhoneContacts();
    }

    private void setDataChangeListener() {
        recyclerView.setOnDataChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 读取通讯录列表
     */
    private void requestContactList() {
        try {
            String contactMobiles = joinContactMobiles();
            JLog.i(TAG, "伙伴列表" + contactMobiles);
            // With no stored numbers the request is skipped and only the refresh spinner is
            // stopped, so an empty address book leaves the empty view as it was.
            if (!CommonUtils.isEmpty(contactMobiles)) {
                JLog.i(TAG, "伙伴列表");
                subscription.add(RxRequest.create(4).getContactList(contactMobiles)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {

                            @Override
                            public void onNext(Object o) {
                                UserList result = (UserList) o;
                                handleContactList(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                recyclerView.setRefreshing(false);
                                super.onError(e);
                            }

                            public void handleContactList(UserList contactList) {
                                recyclerView.setRefreshing(false);
                                // Only status "1" counts as success; any other code shows the
                                // server's message and leaves the current rows and empty view
                                // unchanged.
                                if ("1".equals(contactList.getStatus_code())) {
                                    if (contactList.getData() != null && contactList.getData().size() != 0) {
                                        hideEmptyView();
                                        // Old rows are dropped first so that a refresh replaces
                                        // the list instead of appending to it.
                                        dataList.clear();
                                        adapter.notifyDataChangedAfterLoadMore(contactList.getData(), false);
                                        // Server rows carry numbers, and the names come from the
                                        // phone so the list shows how the user saved each person;
                                        // the full redraw that follows shows the renamed rows.
                                        matchContactNames();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        showEmptyView();
                                        adapter.notifyDataChangedAfterLoadMore(false);
                                    }
                                } else {
                                    CommonUtils.showToast(activity, contactList.getMessage());
                                }
                            }
                        }));

            } else {
                recyclerView.setRefreshing(false);
            }
        } catch (Exception ex) {
            // Any exception while building or sending the request still stops the spinner, so the
            // list does not stay in the refreshing state.
            recyclerView.setRefreshing(false);
            ex.printStackTrace();
        }
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * For every pair of phone contact and shown row with equal mobile numbers, copies the
     * contact's name onto the row; if two contacts share a number, the one later in contactList
     * wins. Every stored mobile is non-empty because readPhoneContacts skips blank numbers.
     */
    private void matchContactNames() {
        for (User.Data contact : contactList) {
            for (User.Data data : dataList) {
                if (contact.getMobile().equals(data.getMobile())) {
                    data.setName(contact.getName());
                }
            }
        }
    }

    /**
     * Appends each stored number plus a comma, then cuts the last character: numbers "111" and
     * "222" build "111,222," and return "111,222". An empty list returns "", which
     * requestContactList checks with CommonUtils.isEmpty before sending.
     */
    private String joinContactMobiles() {
        String moblies = "";
        if (contactList.size() == 0)
            return moblies;

        StringBuffer stringBuffer = new StringBuffer("");

        for (User.Data nodel : contactList) {
            stringBuffer.append(nodel.getMobile() + ",");
        }

        moblies = stringBuffer.substring(0, stringBuffer.length() - 1);

        return moblies;
    }


    /**
     * 读取手机联系人列表
     */
    private void readPhoneContacts() {
        try {
            // The selection keeps only rows whose phone type equals the mobile type constant,
            // written directly into the SQL text. The projection order fixes the column indexes
            // read below: 1 is the display name and 2 is the number.
            ContentResolver cr = activity.getContentResolver();
            //查询所有手机联系人
            Cursor pCur = cr.query(CommonDataKinds.Phone.CONTENT_URI,//联系人URI
                    new String[]{CommonDataKinds.Phone.CONTACT_ID,//联系人ID
                            CommonDataKinds.Phone.DISPLAY_NAME,//联系人姓名
                            CommonDataKinds.Phone.NUMBER},//电话号码
                    CommonDataKinds.Phone.TYPE + "='" + CommonDataKinds.Phone.TYPE_MOBILE + "'",//查找手机号
                    null,
                    null);
            if (pCur != null) {
                while (pCur.moveToNext()) {
                    String phone = pCur.getString(2);//手机号
                    JLog.i(TAG, "phone = " + phone);
                    // TextUtils.isEmpty is true for both null and "", so contacts without a number
                    // are never added.
                    if (TextUtils.isEmpty(phone))
                        continue;
                    String contactName = pCur.getString(1);//联系人姓名
                    User.Data contact = new User.Data(contactName, phone);
                    contactList.add(contact);
                }
                pCur.close();
            }
            // Also called when the cursor is null; contactList then stays empty and no request is
            // sent.
            requestContactList();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Clears the list before the request so stale rows disappear while the new response is
        // pending.
        clearDataList();
        requestContactList();
    }

    @Override
    public void onLoadMore() {

    }

    private void clearDataList() {
        dataList.clear();
        adapter.notifyDataSetChanged();
    }
}

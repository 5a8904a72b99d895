/*
 * Lists server users whose mobile numbers appear in the phone's contacts. initView sets up the
 * pull-to-refresh layout and the list, then getPhoneContacts reads mobile-type numbers from the
 * Contacts provider into phones. It then calls getContactList, which joins the numbers into a
 * comma-separated parameter and requests matching users. On success, list is replaced on the main
 * thread, parseList copies each contact's local name onto server rows with the same mobile number,
 * and the adapter is refreshed. Pulling to refresh clears list and repeats the request with the
 * phones already read, without querying the contacts again.
 */
package com.renvovik.trading.activity.friend;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.ContactFriendListAdapter;
import com.renvovik.trading.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ContactFriendListActivity extends BaseTitleActivity {
    private CompositeSubscription subscription = new CompositeSubscription();

    private RecyclerView rv;
    /**
     * Server rows shown by the adapter; replaced on each successful response.
     */
    private List<User.Data> list = new ArrayList<>();
    /**
     * Name and number pairs read once from the contacts; used both for the query parameter and for
     * naming the rows in parseList.
     */
    private List<User.Data> phones = new ArrayList<>();
    private LinearLayoutManager lm;
    private RecyclerView.Adapter adapter;
    private TextView tv_no_data;
    private ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);
    private MultiSwipeRefreshLayout msrl;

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
        TAG = "ContactFriendListActivity";
        msrl = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        msrl.setSwipeableChildren(R.id.rv);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        adapter = new ContactFriendListAdapter(activity, list);
        rv.setAdapter(adapter);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);

        setListener();
        getPhoneContacts();
    }

    private void setListener() {
        msrl.setOnRefreshListener(new MyOnRefershListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void getContactList() {
        try {
            // The spinner is turned off again on an empty parameter, in onCompleted, in onError
            // and in the catch block.
            msrl.setRefreshing(true);
            String param = getPhoneParam();
            // No mobile numbers means nothing to query, so the no-data text is shown without a
            // request.
            if (CommonUtils.isEmpty(param)) {
                msrl.setRefreshing(false);
                hideData();
            } else {
                subscription.add(request.getContactList(param)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<UserList>() {
                            @Override
                            public void onCompleted() {
                                msrl.setRefreshing(false);
                                JLog.i(TAG, "onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                msrl.setRefreshing(false);
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(UserList userList) {
                                if ("1".equals(userList.getStatus_code())) {
                                    // A success code with null or empty data shows the no-data
                                    // view and keeps the old list contents.
                                    if (userList.getData() == null || userList.getData().size() == 0) {
                                        hideData();
                                    } else {
                                        showData();
                                        list.clear();
                                        list.addAll(userList.getData());
                                        // Names are copied after addAll and before
                                        // notifyDataSetChanged, so the first bind already shows
                                        // local names.
                                        parseList();
                                        adapter.notifyDataSetChanged();
                                    }

                                } else {
                                    CommonUtils.showToast(activity, userList.getMessage());
                                }
                            }
                        }));
            }

        } catch (Exception e) {
            msrl.setRefreshing(false);
            e.printStackTrace();
        }
    }

    /**
     * 将通讯录中读出的联系人姓名存在list的name上
     */
    private void parseList() {
        // Compares every contact with every server row. Each row whose mobile matches takes that
        // contact's name. If contacts A and B share one number, the row ends with B's name,
        // because B comes later in phones.
        for (User.Data obj_native : phones) {
            for (User.Data obj_server : list) {
                if (obj_native.getMobile().equals(obj_server.getMobile())) {
                    obj_server.setName(obj_native.getName());
                }
            }
        }
    }

    private void showData() {
        tv_no_data.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
    }

    private void hideData() {
        tv_no_data.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
    }

    /**
     * 将电话拼接成字符串 用于服务器查询
     *
     * @return
     */
    private String getPhoneParam() {
        String s = "";
        if (phones.size() == 0)
            return s;
        else {
            // Numbers are joined with a trailing comma and the last character is then cut: "111"
            // and "222" build "111,222," and return "111,222". The size check above guarantees at
            // least one number, so the cut never runs on an empty buffer.
            StringBuffer sb = new StringBuffer("");
            for (User.Data contact : phones) {
                sb.append(contact.getMobile() + ",");
            }
            s = sb.substring(0, sb.length() - 1);
        }

        return s;
    }

    /**
     * 得到通讯录好友的名字和号码
     */
    private void getPhoneContacts() {
        try {
            ContentResolver resolver = activity.getContentResolver();
            // 获取手机联系人
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // Columns of the contacts data table. "data1" holds the number and "display_name" the
            // name. The selection keeps rows whose "data2" (the phone type) equals 2, the mobile
            // type.
            String[] projection = {"contact_id", "display_name", "data1"};
//            为了不取出座机
            String selection = "data2" + "='2'";
            String[] selection_args = null;
            String sort_order = null;
            Cursor phoneCursor = resolver.query(uri, projection, selection,
                    selection_args, sort_order);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {

                    // 得到手机号码
                    String phone = phoneCursor.getString(2);

                    // Blank numbers are skipped so the joined parameter gets no empty entries.
                    if (!TextUtils.isEmpty(phone)) {
                        // 得到联系人名称
                        String username = phoneCursor.getString(1);

                        // A contact with several mobile numbers adds one entry per number, and
                        // duplicate numbers are not merged.
                        phones.add(new User.Data(username, phone));

                    }
                }
                phoneCursor.close();

            }
            // 获取服务器上与手机联系人匹配的好友
            getContactList();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新数据
     */
    private void freshData() {
        // Clears the visible rows before the new request; if that request fails, the list stays
        // empty.
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 内部类 实现动态更新
     */
    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            JLog.i(TAG, "initView MyOnRefershListener");
            freshData();
            getContactList();
        }
    }

    @Override
    protected void onDestroy() {
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}

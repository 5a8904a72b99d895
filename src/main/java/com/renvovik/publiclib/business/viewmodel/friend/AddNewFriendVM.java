/*
 * Loads the phone's contacts on a background thread, keeps them in `phones`, then sends their
 * mobile numbers to the service as one comma-joined string. Server user records that come back get
 * the local contact name copied onto them, matched by mobile number, before the view shows them.
 * `getPhoneContacts` must fill `phones` before `getContactList` runs. A direct call to
 * `getContactList` uses whatever contacts were loaded last. The search click opens the search
 * screen with type "platform".
 */
package com.renvovik.publiclib.business.viewmodel.friend;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.publiclib.activity.friend.BusinessCircleSearchActivity;
import com.renvovik.publiclib.business.callback.friend.AddNewFriendViewCallBack;
import com.renvovik.publiclib.business.service.friend.AddNewFriendService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  添加好友
 */

public class AddNewFriendVM extends BaseVM {

    /**
     * Used as the log tag for the request parameter logged in getContactList.
     */
    public static String TAG = AddNewFriendVM.class.getSimpleName();
    private AddNewFriendViewCallBack viewCallBack;
    private AddNewFriendService service;
    /**
     * Snapshot of the contacts from the last getPhoneContacts run, read by getPhoneParam to build
     * the request and by parseList to copy names.
     */
    private List<UserData> phones = new ArrayList<>();


    public AddNewFriendVM(AddNewFriendViewCallBack viewCallback) {
        super(viewCallback);
        viewCallBack = viewCallback;
        service = new AddNewFriendService(subscription);
    }


    /**
     * 获取手机通讯录中好友进行匹配
     */

    public void getPhoneContacts() {
        // This dialog is closed by getContactList's callbacks on success, or by onError below if
        // reading contacts fails.
        viewCallBack.showLoaddingDialog();
        try {
            // subscribeOn(Schedulers.io()) makes this subscribe body run off the main thread, so
            // the contact query does not block the UI.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e) throws Exception {
                    List<UserData> list = viewCallBack.getLocalContacts();
                    // Clearing first means a repeated load replaces the old contacts instead of
                    // appending duplicates.
                    phones.clear();
                    phones.addAll(list);
                    e.onNext(list);
                    e.onComplete();
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object list) {
                            // The emitted list is ignored here; getContactList reads `phones`,
                            // which subscribe has already filled, and runs on the main thread
                            // because of observeOn.
                            getContactList();

                        }

                        @Override
                        public void onError(Throwable e) {
                            viewCallBack.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing the chain land here; a failure
            // inside subscribe reaches onError instead.
            e.printStackTrace();
        }

    }

    /**
     * 显示手机通讯录好友
     */

    public void getContactList() {
        String param = getPhoneParam();
        JLog.d(TAG,"伙伴列表"+param);
        // With no contacts the parameter is empty, so no request is sent and only the loading
        // dialog is closed.
        if (CommonUtils.isEmpty(param)) {
            viewCallBack.hideLoading();
        } else {
            service.loadContacts(param, new ServiceCallback<BaseListData<User.Data>>() {

                @Override
                public void onError(Throwable e) {
                    viewCallBack.hideLoading();
                }

                @Override
                public void onNext(BaseListData<User.Data> baseListData) {
                    viewCallBack.hideLoading();
                    // A status_code of "1" means success; any other code shows the server message
                    // and leaves the displayed list unchanged.
                    if ("1".equals(baseListData.getStatus_code())) {
                        if (baseListData.getData() == null || 0 == baseListData.getData().size()) {
                            viewCallBack.showNoData(true);
                        } else {
                            viewCallBack.showNoData(false);
                            // Names are rewritten before showFriends so the list shows
                            // contact-book names rather than the server's names.
                            parseList(baseListData.getData());
                            viewCallBack.showFriends(baseListData.getData());
                        }
                    } else {
                        CommonUtils.showToast(baseListData.getMessage());
                    }
                }
            });
        }
    }


    /**
     * 根据手机通讯录中对应的手机号设置对应的名称
     */

    private void parseList(List<User.Data> data) {

        // Every contact is compared with every returned user. If two contacts share a number, the
        // later one wins: contacts ("Ann","138") then ("Bo","138") leave the user with 138 named
        // "Bo".
        for (UserData phone : phones) {
            for (User.Data userData : data) {
                if (phone.getMobile().equals(userData.getMobile())) {
                    userData.setName(phone.getName());
                }
            }
        }
    }

    /**
     * 获取手机通讯录集合
     */

    private String getPhoneParam() {
        String param = "";
        // An empty result tells getContactList to skip the request.
        if (0 == phones.size()) {
            return param;
        }
        StringBuffer sb = new StringBuffer("");
        Iterator<UserData> it = phones.iterator();
        while (it.hasNext()) {
            String phone = it.next().getMobile();
            sb.append(phone + ",");
        }
        // Drops the trailing comma: numbers 111 and 222 build "111,222," and become "111,222".
        param = sb.substring(0, sb.length() - 1);
        return param;
    }

    /**
     * 跳转搜索界面
     */
    public void onClickSearch(View view){
        Bundle bundle = new Bundle();
        // Same key and value as the search bar in MyBusinessCircleVM, but without the identity
        // extra.
        bundle.putString("type", "platform");
        viewCallBack.doIntent(BusinessCircleSearchActivity.class, bundle);

    }
}

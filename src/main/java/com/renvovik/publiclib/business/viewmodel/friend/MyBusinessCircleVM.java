/*
 * Fetches the followed-businesses list when built, and again on every 803 bus event. The server's
 * map of group key to member list is flattened into one list: each group becomes a header item
 * (type 1, pinyin set to the key) followed by its members (type 2, last one flagged is_last).
 * `identity` is read from preferences once, defaulting to "visitor". It is passed to the view with
 * the list, chooses the buyer or seller list setup, and goes into the search bundle. The
 * contact-book entry opens the add-friend screen only when the view reports contact permission.
 */
package com.renvovik.publiclib.business.viewmodel.friend;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.activity.friend.AddNewFriendActivity;
import com.renvovik.publiclib.activity.friend.BusinessCircleSearchActivity;
import com.renvovik.publiclib.business.callback.friend.MyBusinessCircleViewCallBack;
import com.renvovik.publiclib.business.service.friend.MyBusinessCircleService;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBusinessCircleVM extends BaseVM {
    private MyBusinessCircleViewCallBack viewCallBack;
    private MyBusinessCircleService service;
    /**
     * Read once in the constructor, so a later preference change is not seen by this instance.
     */
    private String identity;
    public MyBusinessCircleVM(MyBusinessCircleViewCallBack viewCallBack) {
        super(viewCallBack);
        this.viewCallBack = viewCallBack;
        identity = PreferenceUtil.getString("identity", "visitor");
        service = new MyBusinessCircleService(subscription);
        // Loading starts as soon as the view model is built, without waiting for a refresh
        // gesture.
        getFollowingList();
    }


    /**
     * 803: monthly credit terms were set for a member; the list reloads to show its credit mark.
     */
    @Override
    public void registerRxBus() {
        RxBus.getInstance().register(803, this);
    }

    @Override
    public void unRegisterRxBus() {
        // Uses the same code as registerRxBus, so reloads stop once the view unregisters.
        RxBus.getInstance().unregister(803, this);
    }

    @Override
    public void onRxEvent(RxEvent event, EventInfo info) {
        // Any event on the registered code triggers a full reload; the event and its info are not
        // inspected.
        getFollowingList();
    }

    public void getFollowingList() {
        Map<String, Object> map = new HashMap<>();
        // Page is always 0, so each load fetches only the first page and replaces what is shown.
        map.put("page", 0);
        service.loadFollowingList(map, new ServiceCallback<BusinessList>() {
            @Override
            public void onError(Throwable e) {
                viewCallBack.hideRefresh();
            }

            @Override
            public void onNext(BusinessList businessList) {
                viewCallBack.hideRefresh();
                if ("1".equals(businessList.getStatus_code())) {
                    List<BusinessList.Endity> endityList = new ArrayList<>();

                    if (businessList.getData() != null) {
                    // Headers follow the order the returned map iterates. For example,
                    // {"A":[x,y],"B":[z]} becomes [A header, x, y(last), B header, z(last)].
                    for (Map.Entry entry : businessList.getData().entrySet()) {
                        BusinessList.Endity linetop = new BusinessList.Endity();
                        linetop.setItemType(1);
                        linetop.setPinyin(entry.getKey().toString());
                        endityList.add(linetop);

                        // Values are cast to raw List and elements to Endity; any other element
                        // type throws ClassCastException inside this callback.
                        List entries = (List) entry.getValue();
                        for (int i = 0; i < entries.size(); i++) {
                            BusinessList.Endity endity = (BusinessList.Endity) entries.get(i);
                            endity.setItemType(2);
                            // Only the final item of each group is set; the others keep whatever
                            // is_last value they arrived with.
                            if (i == entries.size() - 1) {
                                endity.setIs_last(true);
                            }
                            endityList.add(endity);

                        }
                    }
                    }
                    // Called on success even when the flattened list is empty, so the view is
                    // cleared.
                    viewCallBack.showBusinesses(endityList, identity);
                } else {
                    CommonUtils.showToast(businessList.getMessage());
                }
                // This check runs whatever the status_code is, and looks only at the data map.
                if (businessList.getData() == null || 0 == businessList.getData().size()) {
                    viewCallBack.showNoData(true);
                    JLog.d("getFollowingList","ture");
                } else {
                    viewCallBack.showNoData(false);
                    JLog.d("getFollowingList","false");


                }
            }
        });

    }

    /**
     * 判断身份
     */
    public void toJudgeIdentity(){
        JLog.d("toJudgeIdentity","identity="+identity);
        // "buyer" gets the buyer list, "provider" the seller list with true, and every other
        // value, including the default "visitor", the seller list with false.
        if("buyer".equals(identity)) {
            viewCallBack.initBuyerList();
        }else if("provider".equals(identity)){
            viewCallBack.initSellerList(true);
        }else{
            viewCallBack.initSellerList(false);

        }
    }

    public void onClicksearchBar(View view){
        Bundle bundle = new Bundle();
        bundle.putString("type", "platform");
        bundle.putString("identity",identity);
        viewCallBack.doIntent(BusinessCircleSearchActivity.class,bundle);

    }

    /**
     * 通讯录
     */
    public void onPhoneBookClick(View view){
        // Without permission nothing happens here; asking for it is left to the view's
        // hasContactPermission.
        if(viewCallBack.hasContactPermission()){
            viewCallBack.doIntent(AddNewFriendActivity.class,null);
        }
    }

}

/*
 * Feeds a shop picker list. getShops loads the shop returned as "self" and the history shops and
 * flattens them into one list with title rows; doSearch fetches shops matching a name and appends
 * them. Both report through ShopSelectViewCallback, and the PickupService requests use the
 * activity's subscription.
 */
package com.renvovik.market.business.viewmodel.common;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.httpbundle.bean.market.ShopList;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.common.ShopSelectViewCallback;
import com.renvovik.market.business.service.parts.PickupService;

import java.util.ArrayList;
import java.util.List;

public class ShopSelectVM extends BaseActivityVM {

    public final ObservableBoolean isSearchList = new ObservableBoolean();
    private ShopSelectViewCallback callback;
    private PickupService pickupService;

    public ShopSelectVM(Activity activity, ShopSelectViewCallback callback) {
        super(activity);
        this.callback = callback;
        pickupService = new PickupService(subscription);
    }

    /**
     * 获取历史门店
     */
    public void getShops() {
        pickupService.getShops(new ServiceCallback<BaseData<ShopList>>() {
            @Override
            public void onNext(BaseData<ShopList> t) {
                // The refresh state ends on every reply, successful or not.
                callback.onShopSelectRefresh();
                if (t.getStatus_code().equals("1")) {
                    // Rows run: a "my shop" title without a clear icon, the self shop, a history
                    // title with a clear icon, then the history shops, so 3 history shops give 6
                    // rows.
                    List<Shop.Data> list = new ArrayList<>();
                    Shop.Data titleDatas = new Shop.Data();
                    titleDatas.setItemtype(Shop.Data.TITLE);
                    titleDatas.setTitle(activity.getString(R.string.my_shop));
                    titleDatas.setClearIconVisible(false);
                    list.add(titleDatas);
                    Shop.Data contentData = t.getData().getSelf();
                    contentData.setItemtype(Shop.Data.CONTENT);
                    list.add(contentData);

                    Shop.Data titleDatas2 = new Shop.Data();
                    titleDatas2.setItemtype(Shop.Data.TITLE);
                    titleDatas2.setTitle(activity.getString(R.string.history));
                    titleDatas2.setClearIconVisible(true);
                    list.add(titleDatas2);

                    list.addAll(t.getData().getList());
                    callback.showShops(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onShopSelectRefresh();
            }
        });
    }

    /**
     * 查询门店
     */
    public void doSearch(String storeName) {
        pickupService.searchShops(storeName, new ServiceCallback<Shop>() {

            @Override
            public void onError(Throwable e) {
                callback.showShopEmpty();
            }

            @Override
            public void onNext(Shop t) {
                // The empty state is shown on every reply, also on error, before any matches are
                // added.
                callback.showShopEmpty();
                if (t.getStatus_code().equals("1")) {
                    // Matches are appended to the shown list rather than replacing it.
                    callback.appendShops(t.getData());
                }
            }
        });
    }
}

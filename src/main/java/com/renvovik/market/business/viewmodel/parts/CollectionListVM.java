/*
 * Backs a collection list screen. getListData fetches pages by a numeric page counter and a
 * keyword, and deleteProdect removes selected items, then reloads from page 0.
 * getAdvertisingRotation loads banner ads. Results reach the view through
 * CollectionListViewCallback. The page counter and keywords are shared state that onRefresh,
 * toClearData and setSearchKeywords reset or replace before the next getListData.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Activity;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.CollectionListViewCallback;
import com.renvovik.market.business.service.parts.CollectionListService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectionListVM extends BaseActivityVM {
    /**
     * Bound by the view. Of these three flags, only isshowNodata is set in this class.
     */
    public final ObservableField<Boolean> isshowNodata = new ObservableField<>();
    public final ObservableField<Boolean> isshowllButton = new ObservableField<>();
    public final ObservableField<Boolean> buttonEnable = new ObservableField<>();

    private String keywords = "";
    /**
     * Zero-based page counter, increased only after a non-empty page arrives. For example, after
     * two non-empty responses the next request asks for page 2.
     */
    private int page = 0;

    private Activity activity;
    private CollectionListViewCallback viewCallBack;
    private CollectionListService service;
    private ArrayList<String> ids = new ArrayList<>();

    public CollectionListVM(Activity activity, CollectionListViewCallback viewCallBack) {
        super(activity, viewCallBack);
        this.activity = activity;
        this.viewCallBack = viewCallBack;
        this.service = new CollectionListService(subscription);
    }

    public void getListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("keyword", keywords);
        service.getCollectionList(activity, map, new ServiceCallback<BaseListData<CollectionBean>>() {
            @Override
            public void onError(Throwable e) {
                viewCallBack.afterRequest();
            }

            @Override
            public void onNext(BaseListData<CollectionBean> data) {
                viewCallBack.afterRequest();
                // A non-"1" status only toasts the message and leaves the page counter unchanged.
                // afterRequest has already run on both paths.
                if ("1".equals(data.getStatus_code())) {
                    if (data.getData() != null && data.getData().size() != 0) {
                        isshowNodata.set(false);
                        page++;
                        viewCallBack.showList(keywords, data.getData());
                    } else {
                        // An empty first page shows the no-data state. Any empty page tells the
                        // view there are no more items for the current keywords.
                        if (page == 0) {
                            isshowNodata.set(true);
                            viewCallBack.showNoData();
                        }
                        viewCallBack.setHasMore(keywords, false);
                    }
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Clears the keywords as well as the page. toClearData resets only the page and keeps the
     * current search.
     */
    public void onRefresh() {
        keywords = "";
        page = 0;
    }

    public void toClearData() {
        page = 0;
    }


    public void deleteProdect(final ArrayList<String> ids) {
        // The ids are copied into a String array that Gson serializes as a JSON array, e.g.
        // ["12","15"].
        String[] productIds = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            productIds[i] = ids.get(i);
        }
        LoadingDialog.show(activity, activity.getString(R.string.wait));
        JLog.d(TAG, "删除多清单" + new Gson().toJson(productIds));
        service.deleteProducts(activity, new Gson().toJson(productIds), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                // On success the page is reset before getListData, so the list reloads from the
                // first page, and event 1106 is then broadcast. Any other status only closes the
                // dialog, without a message.
                if ("1".equals(base.getStatus_code())) {
                    toClearData();
                    viewCallBack.onDeleteSuccess();
                    getListData();
                    RxBus.getInstance().send(1106, new EventInfo());
                }
            }
        });
    }
    public void getAdvertisingRotation() {
        // The banner is shown only for a successful, non-empty response. Request errors are
        // ignored.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6)
                        .getIndexAdvertise("0", "app_banner", "1"),
                new ServiceCallback<BaseListData<IndexAdvertise>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseListData<IndexAdvertise> data) {
                        if ("1".equals(data.getStatus_code())) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                viewCallBack.showAdvertising(data.getData());
                            }
                        } else {
                            ToastUtil.getInstance().showToast(data.getMessage());
                        }
                    }
                });
    }
    /**
     * Sets the keyword for later getListData calls. The page is not reset here.
     */
    public void setSearchKeywords(String key){
        this.keywords = key;
    }
}

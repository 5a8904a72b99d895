/*
 * Keeps per-tab search history for a search screen: it loads history from the service, adds and
 * clears entries, and looks up an entry's id by its text. Tab names come from the "titles" list in
 * the Bundle. Each history handler picks factory or order history through
 * names.get(callback.getSelectedIndex()), so initData must fill names before any of them runs.
 * Each service call is skipped when no token is stored. doGetHistory replaces history as a whole,
 * while the add and clear handlers edit its lists in place.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.outboundorder.OutBounderSearchHistory;
import com.renvovik.outboundorder.callback.SearchViewCallback;
import com.renvovik.outboundorder.service.SearchService;

import java.util.ArrayList;

public class SearchVM extends BaseVM {
    /**
     * Starts as an empty DataBean and is replaced by every successful doGetHistory.
     */
    private OutBounderSearchHistory.DataBean history = new OutBounderSearchHistory.DataBean();
    private SearchViewCallback callback;
    /**
     * Nothing in this class assigns it, so initData always takes the plain "搜索" branch.
     */
    private String preferenceFrom = "preference_index_main";
    private ArrayList<String> names = new ArrayList<>();
    public final ObservableField<String> searchHint=new ObservableField<>();

    public final ObservableField<Boolean> isCategorySearch=new ObservableField<>(false);
    private SearchService indexMainService;
    public SearchVM (SearchViewCallback callback) {
        super(callback);
        this.callback = callback;
        indexMainService = new SearchService(subscription);
    }

    /**
     * Titles are appended to names, never replaced. The history handlers read this list through
     * names.get(callback.getSelectedIndex()).
     */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            ArrayList<String> temp = bundle.getStringArrayList("titles");
            if (null != temp && temp.size() > 0) {
               // Titles are appended to any names already present, so calling initData twice would
               // duplicate the tab list.
               names.addAll(temp);
            }
        }
        if (preferenceFrom.equals("preference_category_part") || preferenceFrom.equals("preference_category_capacity")){
            searchHint.set("搜索产品");
            isCategorySearch.set(true);
        }else {
            searchHint.set("搜索");
            isCategorySearch.set(false);
        }
        doGetHistory("5");

    }



    /**
     * Returns the id of the first history entry whose text equals keyword, or "" when history is
     * not loaded, the tab name matches neither group, or no entry matches. keyword must be
     * non-null, since equals is called on it. "我的外发" and "订单外发" share the order history.
     */
    public String getSearchId(String keyword) {
        //按搜索内容查找历史记录的id
        String temp="";
        if (history == null || history.getHistory() == null) {
            return temp;
        }
        switch (names.get(callback.getSelectedIndex())) {
            case "接单工厂":
                if (history.getHistory().getFactory() != null) {
                    for (OutBounderSearchHistory.DataBean.HistoryBean.FactoryBean oo : history.getHistory().getFactory()) {
                        if (keyword.equals(oo.getSearch_content())) {
                            temp = oo.getId();
                            break;
                        }
                    }
                }
                break;
            case "我的外发":
            case "订单外发":
                if (history.getHistory().getOrder() != null) {
                    for (OutBounderSearchHistory.DataBean.HistoryBean.OrderBean oo : history.getHistory().getOrder()) {
                        if (keyword.equals(oo.getSearch_content())) {
                            temp = oo.getId();
                            break;
                        }
                    }
                }
                break;
        }
        return temp;
    }

    /**
     * 添加搜索历史
     */
    public void doAddHistory(final String content, final String type) {
        // With no stored token, nothing is sent and the local history is left as it is.
        if(CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))){
           return;
        }
        if(CommonUtils.isEmpty(content)){
            return;
        }
        // Errors are ignored, so a failed add leaves both the local lists and the callback
        // untouched.
        indexMainService.addHistory(content, type, new ServiceCallback<AddHistory>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AddHistory result) {
                if ("1".equals(result.getStatus_code())) {
                    switch (names.get(callback.getSelectedIndex())) {
                        case "接单工厂":
                            // The local entry gets only the search text, so the screen shows the
                            // new item without reloading history from the server.
                            OutBounderSearchHistory. DataBean.HistoryBean.FactoryBean factoryBean=new OutBounderSearchHistory. DataBean.HistoryBean.FactoryBean();
                            factoryBean.setSearch_content(content);
                            getHistory().getHistory().getFactory().add(factoryBean);
                            break;
                        case "我的外发":
                        case "订单外发":
                            OutBounderSearchHistory. DataBean.HistoryBean.OrderBean orderBean=new OutBounderSearchHistory. DataBean.HistoryBean.OrderBean();
                            orderBean.setSearch_content(content);
                            getHistory().getHistory().getOrder().add(orderBean);
                            break;
                    }
                    // Called after the local list has been updated, so the callback sees the new
                    // entry in getHistory().
                    callback.onHistoryAdded(result);

                }
            }
        });
    }

    /***
     * 清除历史记录
     */
    public void doClearHistory(final String type) {
        if(CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))){
            return;
        }
        // The member id defaults to "" when none is stored, and it is still sent.
        final String memberId = PreferenceUtil.getString("MEMBER_ID", "");
        indexMainService.clearHistory(memberId, type, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base result) {
                if ("1".equals(result.getStatus_code())) {
                    // Only the current tab's local list is cleared, and only after the server
                    // reports success.
                    switch (names.get(callback.getSelectedIndex())) {
                        case "接单工厂":
                            history.getHistory().getFactory().clear();
                            break;
                        case "我的外发":
                        case "订单外发":
                            history.getHistory().getOrder().clear();
                            break;

                    }
                }
            }
        });

    }

    /**
     * 获取历史记录
     * type
     */
    public void doGetHistory(String type) {
        if(CommonUtils.isEmpty(PreferenceUtil.getString("token", ""))){
            // Without a token the search views are hidden right away, and the same happens below
            // on a network error.
            callback.hideSearchViews("");
            return;
        }
        indexMainService.getHistory(type, new ServiceCallback<OutBounderSearchHistory>() {

            @Override
            public void onError(Throwable e) {
                    callback.hideSearchViews("");

            }
            @Override
            public void onNext(OutBounderSearchHistory result) {
                if ("1".equals(result.getStatus_code())) {
                    // A failed status keeps the previous history and only shows the message.
                    history = result.getData();
                    callback.onHistoryLoaded(result.getData());
                } else {
                    CommonUtils.showToast( result.getMessage());
                }
            }
        });

    }

    public ArrayList<String> getNames() {
        return names;
    }

    public OutBounderSearchHistory.DataBean getHistory() {
        return history;
    }
}

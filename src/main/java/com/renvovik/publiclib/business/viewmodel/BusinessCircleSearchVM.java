/*
 * Runs a member search for the search screen. setEditLister wires the SearchTitleBar so that the
 * keyboard search action stores the typed text in keyword and calls togetData. togetData rejects
 * an empty keyword; otherwise it asks BusinessCircleSearchService.searchMembers for matches. The
 * reply drives BusinessCircleSearchViewCallBack and toshowNoData, which a bound layout can
 * observe. Both title-bar buttons end the screen. Both services are built on the BaseVM
 * subscription, so their requests share its lifetime.
 */
package com.renvovik.publiclib.business.viewmodel;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.BusinessCircleSearchViewCallBack;
import com.renvovik.publiclib.business.service.friend.BusinessCircleSearchService;
import com.renvovik.publiclib.business.service.friend.MyBusinessCircleService;

public class BusinessCircleSearchVM extends BaseVM {

    private BusinessCircleSearchViewCallBack viewCallBack;
    private BusinessCircleSearchService searchService;
    private MyBusinessCircleService service;
    /**
     * Defaults to buyer until init is called; init overwrites it with whatever identity the caller
     * passes.
     */
    public String identity = "buyer";

    public BusinessCircleSearchVM(BusinessCircleSearchViewCallBack viewCallBack) {
        super(viewCallBack);
        this.viewCallBack = viewCallBack;
        searchService = new BusinessCircleSearchService(subscription);
        service = new MyBusinessCircleService(subscription);
    }

    /**
     * 判断是供应商进入还是采购商进入
     *
     * @param identity 用户身份
     */
    public void init(String identity) {
        this.identity = identity;
    }

    /**
     * Set to true after a finished search returns no items and false after one returns some;
     * starting at false means no empty notice shows before the first search.
     */
    public final ObservableField<Boolean> toshowNoData = new ObservableField<>(false);


    public void setEditLister(SearchTitleBar searchTitleBar) {
        searchTitleBar.setListener(new SearchTitleBar.OnViewClickListener() {
            @Override
            public void onPrevClickListener(View v) {
                // Prev and next behave the same: showSearchError is called, then the screen is
                // finished.
                viewCallBack.showSearchError();
                viewCallBack.finishActivity();
            }

            @Override
            public void onNextClickListener(View v) {
                viewCallBack.showSearchError();
                viewCallBack.finishActivity();
            }

            @Override
            public void onSearchClickListener(View v) {

            }

            @Override
            public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event) {
                // A search starts only for IME_NULL or IME_ACTION_SEARCH, either with no KeyEvent
                // or on the key-down of a KeyEvent, so a key press searches once.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null == event || event.getAction() == KeyEvent.ACTION_DOWN) {
                        JLog.d("BusinessCircleSearchVM", "keywords=" + v.getText().toString());
                        // keyword is kept in a field so the public togetData can search again with
                        // the last submitted text.
                        keyword = v.getText().toString();
                        togetData();
                    }
                }
                return false;
            }

            @Override
            public void clearEditText() {

            }

        });
    }

    private String keyword = "";

    public void setTextChangeListener(SearchTitleBar searchTitleBar) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        searchTitleBar.getEt_search().addTextChangedListener(textWatcher);
    }

    //启动服务获取数据
    public void togetData() {
        // Decided by CommonUtils.isEmpty; an empty keyword shows a toast and the empty-result
        // state instead of sending a request.
        if (!CommonUtils.isEmpty(keyword)) {
            getPlatformList();
        } else {
            CommonUtils.showToast(viewCallBack.getStringFromId(R.string.search_content_cannot_null));
            viewCallBack.showEmptyResult();
        }

    }

    private void getPlatformList() {

        // showEmptyResult is the first call in both onError and onNext, so every finished search,
        // success or failure, starts with it.
        searchService.searchMembers(keyword, new ServiceCallback<BaseListData<User.Data>>() {
            @Override
            public void onError(Throwable e) {
                viewCallBack.showEmptyResult();
            }

            @Override
            public void onNext(BaseListData<User.Data> data) {
                viewCallBack.showEmptyResult();
                // showSearchResults is called only for a status of "1" together with a non-empty
                // list; any other status code shows the no_such_friends toast.
                if ("1".equals(data.getStatus_code())) {

                    if (data.getData() != null && data.getData().size() > 0) {
                        //进行展示平台列表页
                        viewCallBack.showSearchResults(data.getData());
                    }

                } else {
                    CommonUtils.showToast(viewCallBack.getStringFromId(R.string.no_such_friends));
                }

                // This check looks only at the list, not at the status. Example: status "1" with
                // an empty list skips showSearchResults above, then here calls clearSearchResults
                // and showSearchProgress(true) and sets toshowNoData to true.
                if (data.getData() != null && data.getData().size() != 0) {
                    viewCallBack.showSearchProgress(false);
                    toshowNoData.set(false);
                } else {
                    viewCallBack.clearSearchResults();
                    viewCallBack.showSearchProgress(true);
                    toshowNoData.set(true);
                }
                JLog.d("tag", "toshowNoDatap =" + String.valueOf(toshowNoData.get()));
            }
        });

    }


}

package com.renvovik.publiclib.business.viewmodel.common;

import android.support.v4.app.Fragment;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.publiclib.business.callback.common.RecycleViewFragmentCallBack;

/**
 * View model of a paged list fragment (RecycleViewFragment): the page to load next, the search
 * keywords, and the loading and clearing that each list writes.
 */
public abstract class RecycleViewFragmentVM extends BaseFragmentVM {
    protected String TAG = getClass().getSimpleName();

    public int page = 0;
    public String keywords = "";

    public RecycleViewFragmentVM(Fragment fragment, RecycleViewFragmentCallBack callBack) {
        // Each list keeps its own, more specific callback.
        super(fragment);
    }

    /**
     * 请求当前页的数据
     */
    public abstract void doGet();

    /**
     * 清除已加载的数据
     */
    public abstract void clearData();

    /**
     * 下拉刷新：从第一页重新加载
     */
    public void onRefresh() {
        page = 0;
        clearData();
        doGet();
    }
}

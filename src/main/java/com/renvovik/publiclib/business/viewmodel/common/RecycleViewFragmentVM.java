package com.renvovik.publiclib.business.viewmodel.common;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.publiclib.business.callback.common.RecycleViewFragmentCallBack;

/**
 * View model of a paged list fragment (RecycleViewFragment): the page to load next, the search
 * keywords, and the loading and clearing that each list writes.
 */
public abstract class RecycleViewFragmentVM extends BaseFragmentVM implements OnDataChangeListener {
    protected String TAG = getClass().getSimpleName();

    public int page = 0;
    public String keywords = "";
    /**
     * 是否为当前显示的页面
     */
    public boolean is_current = false;

    private RecycleViewFragmentCallBack listCallBack;

    public RecycleViewFragmentVM(Fragment fragment, RecycleViewFragmentCallBack callBack) {
        // Each list keeps its own, more specific callback.
        super(fragment);
        this.listCallBack = callBack;
    }

    public void setIsCurrent(boolean isCurrent) {
        is_current = isCurrent;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * 没有数据：隐藏列表，显示空页面（the screens' showListRefreshComplete shows the empty view）
     */
    public void toHideData() {
        listCallBack.showListRefreshComplete();
    }

    /**
     * 有数据：显示列表，隐藏空页面（showListEmpty hides the empty view）
     */
    public void toShowData() {
        listCallBack.showListEmpty();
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

    /**
     * 上拉加载下一页
     */
    @Override
    public void onLoadMore() {
        doGet();
    }
}

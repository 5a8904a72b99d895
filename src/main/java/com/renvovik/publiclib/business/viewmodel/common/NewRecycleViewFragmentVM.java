/*
 * Base for paged list view models. It handles the adapter's refresh and load-more events and
 * leaves fetching and clearing to subclasses through doGet and clearData. Refresh resets page to
 * 0, clears, then fetches. Load-more only fetches again and never touches page, so each doGet
 * works from whatever page value the subclass left.
 */
package com.renvovik.publiclib.business.viewmodel.common;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.business.callback.common.NewRecycleViewFragmentCallBack;

/**
 * View model of a paged list fragment on the BaseVM generation (NewRecycleViewFragment).
 */
public abstract class NewRecycleViewFragmentVM extends BaseVM implements OnDataChangeListener {

    /**
     * Starts at 0, and only onRefresh sets it back here.
     */
    public int page = 0;
    public String keywords = "";
    /**
     * 是否为当前显示的页面
     */
    public boolean is_current = false;

    private NewRecycleViewFragmentCallBack listCallBack;

    public NewRecycleViewFragmentVM(NewRecycleViewFragmentCallBack callBack) {
        super(callBack);
        this.listCallBack = callBack;
    }

    public void setIsCurrent(boolean isCurrent) {
        is_current = isCurrent;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * 没有数据：隐藏列表，显示空页面（the screen's showRefreshing shows its empty view）
     */
    public void toHideData() {
        listCallBack.showRefreshing();
    }

    /**
     * 有数据：显示列表，隐藏空页面（showLoadMoreComplete hides the empty view）
     */
    public void toShowData() {
        listCallBack.showLoadMoreComplete();
    }

    /**
     * 下拉刷新：从第一页重新加载
     */
    @Override
    public void onRefresh() {
        page = 0;
        // Clearing before doGet keeps old rows from mixing with the reloaded first page.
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

    /**
     * 请求当前页的数据
     */
    public abstract void doGet();

    /**
     * 清除已加载的数据
     */
    public abstract void clearData();
}

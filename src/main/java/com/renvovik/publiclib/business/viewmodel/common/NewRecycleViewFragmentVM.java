package com.renvovik.publiclib.business.viewmodel.common;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.business.callback.common.NewRecycleViewFragmentCallBack;

/**
 * View model of a paged list fragment on the BaseVM generation (NewRecycleViewFragment).
 */
public abstract class NewRecycleViewFragmentVM extends BaseVM {

    public int page = 0;

    public NewRecycleViewFragmentVM(NewRecycleViewFragmentCallBack callBack) {
        super(callBack);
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

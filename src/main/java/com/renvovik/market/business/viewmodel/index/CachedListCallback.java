/*
 * Shared response handler for the capacity home page's list requests; each subclass supplies how
 * to show the list and how to end refreshing.
 */
package com.renvovik.market.business.viewmodel.index;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.utils.CommonUtils;

import java.util.List;

/**
 * 首页列表的应答：有数据时显示并存入偏好设置 key（下次先显示缓存），空列表时 onEmpty，失败状态提示服务器消息；
 * 每次应答（含网络错误）先调用 done
 */
abstract class CachedListCallback<T> implements ServiceCallback<BaseListData<T>> {
    private final String key;

    CachedListCallback(String key) {
        this.key = key;
    }

    /**
     * 每次应答之后，如结束下拉刷新
     */
    abstract void done();

    /**
     * 显示新的列表
     */
    abstract void show(List<T> list);

    /**
     * 应答成功但列表为空
     */
    void onEmpty() {
    }

    @Override
    public void onError(Throwable e) {
        done();
    }

    @Override
    public void onNext(BaseListData<T> data) {
        // done runs before any status check, so refreshing also ends on failed and empty
        // responses.
        done();
        if ("1".equals(data.getStatus_code())) {
            if (data.getData() != null && data.getData().size() > 0) {
                show(data.getData());
                // Stores the whole response, not just the list, so its count can be read back as
                // the next request's argument. An empty or failed response leaves the previous
                // cache in place.
                PreferenceUtil.setSerializables(key, data);
            } else {
                onEmpty();
            }
        } else {
            CommonUtils.showToast(data.getMessage());
        }
    }
}

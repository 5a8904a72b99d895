/*
 * Loads the capacity purchase category tree through a service and hands it to the view callback.
 * The constructor builds that service with the subscription inherited from BaseVM. On a successful
 * load, the first top-level category is selected. Its subtree is flattened by
 * formateChildTreeToList into a list the view can render by item type.
 */
package com.renvovik.market.business.viewmodel.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.business.callback.capacity.CapacityPurchaseClassifiedViewCallback;
import com.renvovik.market.business.service.capacity.CapacityPurchaseClassifiedService;

import java.util.ArrayList;
import java.util.List;

public class CapacityPurchaseClassifiedVM extends BaseVM {
    private static final String TAG = CapacityPurchaseClassifiedVM.class.getSimpleName();
    private CapacityPurchaseClassifiedService capacityPurchaseClassifiedService;
    private CapacityPurchaseClassifiedViewCallback capacityPurchaseClassifiedViewCallback;


    public CapacityPurchaseClassifiedVM(CapacityPurchaseClassifiedViewCallback baseViewCallback) {
        super(baseViewCallback);
        this.capacityPurchaseClassifiedViewCallback = baseViewCallback;
        capacityPurchaseClassifiedService = new CapacityPurchaseClassifiedService(subscription);
    }


    public void getCategorylist() {
        capacityPurchaseClassifiedService.getCategoryList("1", new ServiceCallback<CapacityClassField>() {
            @Override
            public void onError(Throwable e) {
                // The refresh indicator is stopped on error and on success, so either reply ends
                // the loading state.
                capacityPurchaseClassifiedViewCallback.stopRefresh();
            }

            @Override
            public void onNext(CapacityClassField o) {
                capacityPurchaseClassifiedViewCallback.stopRefresh();
                // Only status code "1" counts as success, and any other code shows the server
                // message as a toast. An empty data list does nothing beyond stopping the refresh.
                if ("1".equals(o.getStatus_code())) {
                    if (o.getData() != null && o.getData().size() > 0) {
                        JLog.i(TAG, "obj size:" + o.getData().size());
                        // The first category is marked checked and index 0 is passed, so the
                        // view's selection matches the child list built from that same category.
                        o.getData().get(0).setIs_checked(true);
                        capacityPurchaseClassifiedViewCallback.refreshCategories(o, formateChildTreeToList(o.getData().get(0)), 0);
                    }
                } else {
                    CommonUtils.showToast(o.getMessage());
                }
            }
        });
    }


    /**
     * Flattens the two levels below data in order, tagging each direct child 1 and each grandchild
     * 2, with grandchildren placed right after their parent. For example, children A (with a1, a2)
     * and B give A(1), a1(2), a2(2), B(1). Deeper levels are dropped, the beans are modified in
     * place, and no children yields an empty list.
     */
    public List<CapacityClassField.DataBean> formateChildTreeToList(CapacityClassField.DataBean data) {
        List<CapacityClassField.DataBean> list = new ArrayList<>();
        if (data.getChild() != null && data.getChild().size() > 0) {
            for (CapacityClassField.DataBean child : data.getChild()) {
                child.setMitemtype(1);
                list.add(child);//一级分类
                if (child.getChild() != null && child.getChild().size() > 0) {
                    for (CapacityClassField.DataBean mchild : child.getChild()) {
                        mchild.setMitemtype(2);
                        list.add(mchild);//二级分类
                    }
                }
            }
        }
        return list;
    }
}

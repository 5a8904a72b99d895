/*
 * Loads the capacity category tree and flattens the chosen top-level category into a two-level
 * list for display, checking the categories named in the launch intent. initData stores the parent
 * and child ids, and getCategorylist should follow it: its response handler matches
 * parentCategoryId, and formateChildTreeToList matches childCategoryId. categoryName is set first
 * from the matched parent and then overwritten by a matched grandchild, so after a load it holds
 * the deepest match. Both callback fields refer to the same object passed to the constructor.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.content.Intent;
import android.text.TextUtils;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.business.callback.capacity.CapacityPurchaseClassifiedViewCallback;
import com.renvovik.market.business.service.capacity.CapacityPurchaseClassifiedService;

import java.util.ArrayList;
import java.util.List;

public class SelectCapacityClassifiedVM extends BaseVM {

    private CapacityPurchaseClassifiedService capacityPurchaseClassifiedService;
    /**
     * Filled from the intent in initData; stays null when the intent lacks the extra, and a null
     * id never matches a category.
     */
    public String parentCategoryId;
    public String childCategoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    private String categoryName; //选中的类目名

    private static final String TAG = SelectCapacityClassifiedVM.class.getSimpleName();

    private CapacityPurchaseClassifiedViewCallback capacityPurchaseClassifiedViewCallback;
    private CapacityPurchaseClassifiedViewCallback callback;

    public SelectCapacityClassifiedVM(CapacityPurchaseClassifiedViewCallback callback) {
        super(callback);
        capacityPurchaseClassifiedViewCallback = callback;
        capacityPurchaseClassifiedService = new CapacityPurchaseClassifiedService(
                this.subscription);
        this.callback = callback;

    }

    /**
     * 解析intent数据
     *
     * @param intent
     */
    public void initData(Intent intent) {
        if (intent != null) {
            childCategoryId = intent.getStringExtra("childCategoryID");
            parentCategoryId = intent.getStringExtra("parentCapacityID");
        }
    }

    /**
     * 获取商品分类
     */
    public void getCategorylist() {
        // stopRefresh runs on both the error and success paths, so the refresh indicator ends
        // either way. A non-"1" status only toasts the message, and empty data changes nothing.
        capacityPurchaseClassifiedService.getCategoryList("1", new ServiceCallback<CapacityClassField>() {

            @Override
            public void onError(Throwable e) {
                capacityPurchaseClassifiedViewCallback.stopRefresh();
            }

            @Override
            public void onNext(CapacityClassField result) {

                capacityPurchaseClassifiedViewCallback.stopRefresh();
                if ("1".equals(result.getStatus_code())) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        JLog.i(TAG, "parentCategoryId:" + parentCategoryId);
                        JLog.i(TAG, "childCategoryId:" + childCategoryId);
                        //循环一级类目取到其下标
                        int currentParentId = 0;
                        CapacityClassField.DataBean dataBean = null;

                        // The loop stops at the first category whose id equals parentCategoryId
                        // and remembers it and its name.
                        for (CapacityClassField.DataBean bean : result.getData()) {
                            if (bean.getId().equals(parentCategoryId)) {
                                categoryName = bean.getCat_name();
                                dataBean = bean;
                                break;
                            }

                            currentParentId++;
                        }

                        // With no match the counter equals the list size; it falls back to 0 and
                        // the first category is flattened. For example, 3 categories and no match
                        // give 3, then 0. In that case the first category is not marked checked.
                        currentParentId = currentParentId >= result.getData().size() ? 0 :
                                currentParentId;
                        if (dataBean != null) {
                            dataBean.setIs_checked(true);
                        }
                        capacityPurchaseClassifiedViewCallback.refreshCategories(result,
                                formateChildTreeToList(dataBean == null ? result.getData()
                                        .get(0) : dataBean), currentParentId);
                    }
                } else {
                    CommonUtils.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Flattens the given category's children, each tagged item type 1, each followed by its own
     * children tagged type 2. For example, child A with a1 and a2 and child B with none gives
     * [A(1), a1(2), a2(2), B(1)]. Only the second level is compared with childCategoryId, and
     * marks are set on the shared beans in place. A category without children yields an empty
     * list, and dataBean must be non-null.
     */
    public List<CapacityClassField.DataBean> formateChildTreeToList(CapacityClassField
                                                                            .DataBean dataBean) {
        List<CapacityClassField.DataBean> beanList = new ArrayList<>();

        if (dataBean.getChild() != null && dataBean.getChild().size() > 0) {
            for (CapacityClassField.DataBean childList : dataBean.getChild()) {
                childList.setMitemtype(1);
                beanList.add(childList);

                if (childList.getChild() != null && childList.getChild().size() > 0) {
                    for (CapacityClassField.DataBean childChildData : childList.getChild()) {

                        if (!TextUtils.isEmpty(childCategoryId) && childChildData.getId().equals
                                (childCategoryId)) {
                            JLog.i(TAG, "currentId:" + childChildData.getId());
                            categoryName = childChildData.getCat_name();
                            childChildData.setIs_checked(true);
                        }

                        childChildData.setMitemtype(2);
                        beanList.add(childChildData);
                    }
                }
            }
        }
        return beanList;
    }
}

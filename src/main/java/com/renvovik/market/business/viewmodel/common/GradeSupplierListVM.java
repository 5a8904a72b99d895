/*
 * Loads a list of top suppliers for either capacity or parts, chosen by the is_capacity intent
 * extra, and sends the module_id extra with the request. getGradeSupplier picks the service call,
 * and both calls share one callback that updates the view and the isShowNoData flag.
 */
package com.renvovik.market.business.viewmodel.common;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.market.business.callback.common.SellerSearchResultListViewCallback;
import com.renvovik.market.business.service.common.SellerSearchResultService;

/**
 * 精英供应商列表viewmodel
 */

public class GradeSupplierListVM extends BaseActivityVM {
    public final ObservableBoolean isShowNoData = new ObservableBoolean();
    public String moduleid = "";
    public boolean isCapacity;
    private SellerSearchResultListViewCallback viewCallback;
    private SellerSearchResultService service;

    public GradeSupplierListVM(Activity context, SellerSearchResultListViewCallback callback) {
        super(context);
        this.viewCallback = callback;

        service = new SellerSearchResultService(subscription);
        // Read once at construction; moduleid is null if the intent has no module_id, and
        // isCapacity defaults to false, which selects parts.
        moduleid = context.getIntent().getStringExtra("module_id");
        isCapacity = context.getIntent().getBooleanExtra("is_capacity", false);
    }

    public void getGradeSupplier() {
        if (isCapacity)
            service.getCapacityGradeSupplier(moduleid, serviceCallback);
        else
            service.getPartsGradeSupplier(moduleid, serviceCallback);
    }

    private ServiceCallback<GradeSupplier> serviceCallback = new ServiceCallback<GradeSupplier>() {
        @Override
        public void onError(Throwable e) {
            // On error the view shows its empty state and load more is switched off; isShowNoData
            // is left unchanged.
            viewCallback.showSellerEmpty();
            viewCallback.setSellerLoadMore(false);
        }

        @Override
        public void onNext(GradeSupplier gradeSupplier) {
            // Empty state and load more are reset on every response, before the status check; only
            // status "1" shows the data and sets isShowNoData from whether the list is empty.
            viewCallback.showSellerEmpty();
            viewCallback.setSellerLoadMore(false);
            if ("1".equals(gradeSupplier.getStatus_code())) {
                viewCallback.showGradeSuppliers(gradeSupplier.getData());
                if (gradeSupplier.getData().size() == 0)
                    isShowNoData.set(true);
                else
                    isShowNoData.set(false);
            }
        }
    };

}

/*
 * Loads one factory's details for a detail screen. The constructor reads memberId and imgurl from
 * the intent extras, and getFactoryInfo fetches by memberId, keeps the result in factoryInfo and
 * passes the image ids and the full info to the view. The loading dialog opens before the request
 * and closes on both the error and the response path.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableInt;
import android.os.Bundle;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.outboundorder.callback.FactoryInfoActivityCallback;
import com.renvovik.outboundorder.service.FactoryInfoService;

/**
 * 厂家详情vm
 *
 */

public class FactoryInfoVM extends BaseVM {
    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();

    /**
     * From the "memberId" extra; stays null without extras, and the request is then sent with
     * null.
     */
    public String memberId;
    public String imgurl;
    public FactoryInfo factoryInfo;//工厂详细信息

    private FactoryInfoService service = new FactoryInfoService(subscription);//工厂详细信息service
    private FactoryInfoActivityCallback viewcallback;

    public FactoryInfoVM(FactoryInfoActivityCallback viewcallback) {
        super(viewcallback);
        this.viewcallback = viewcallback;
        initData();
    }

    /**
     * Called from the constructor, so memberId is ready before getFactoryInfo runs.
     */
    public void initData() {
        Bundle intentData = viewcallback.getIntentData();
        if (intentData != null) {
            memberId = intentData.getString("memberId");
            imgurl = intentData.getString("imgurl");
        }
    }

    /**
     * 获取工厂详细信息
     */
    public void getFactoryInfo() {
        baseCallBck.showLoaddingDialog();
        service.getFactoryInfo(memberId, new ServiceCallback<BaseData<FactoryInfo>>() {

            @Override
            public void onError(Throwable e) {
                baseCallBck.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData<FactoryInfo> data) {
                baseCallBck.dismissLoaddingDialog();
                // factoryInfo is replaced only on status "1"; images are handed to the view before
                // the info.
                if ("1".equals(data.getStatus_code())) {
                    factoryInfo = data.getData();
                    viewcallback.showImages(data.getData().getFactory_img_ids());
                    viewcallback.showFactoryInfo(data.getData());
                } else {
                    ToastUtil.getInstance().showToast(data.getMessage());
                }
            }
        });

    }
}

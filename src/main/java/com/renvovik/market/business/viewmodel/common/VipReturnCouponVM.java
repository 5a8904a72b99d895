/*
 * Fetches VIP rebate coupon data for a date range held in timestart and timeend, both as
 * yyyy-MM-dd strings. initData sets the range to the year ending today and loads it. getData can
 * be called again after the view changes either date. Each successful response hands the rebate
 * level info and the monthly coupon list to the view callback.
 */
package com.renvovik.market.business.viewmodel.common;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ReturnCouponBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.callback.common.VipReturnCouponVMVeiwCallBack;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * VIP返利券：返利等级信息与按月的返利券，可按起止日期筛选
 */
public class VipReturnCouponVM extends BaseActivityVM {
    public final ObservableField<String> timestart = new ObservableField<>();
    public final ObservableField<String> timeend = new ObservableField<>();
    public final ObservableBoolean isShowNoData = new ObservableBoolean(false);
    private VipReturnCouponVMVeiwCallBack callBack;

    public VipReturnCouponVM(Activity activity, VipReturnCouponVMVeiwCallBack callBack) {
        super(activity, callBack);
        this.callBack = callBack;
    }

    /**
     * 默认查询近一年
     */
    public void initData() {
        // Formats with the default locale. The end date is taken before the calendar is moved back
        // one year, so both dates come from the same instant.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        timeend.set(format.format(new Date(calendar.getTimeInMillis())));
        calendar.add(Calendar.YEAR, -1);
        timestart.set(format.format(new Date(calendar.getTimeInMillis())));
        getData();
    }

    public void getData() {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 7).getVipReturnCouponList(timestart.get(), timeend.get()),
                new ServiceCallback<ReturnCouponBean>() {
                    @Override
                    public void onNext(ReturnCouponBean bean) {
                        // Called first on every response and also on errors, so the view's refresh
                        // indicator always ends.
                        callBack.onCouponRefresh();
                        if ("1".equals(bean.getStatus_code()) && bean.getData() != null) {
                            if (bean.getData().getReturen() != null) {
                                callBack.showReturnCouponInfo(bean.getData().getReturen());
                            }
                            // The list is passed on even when it is null, and the empty-state flag
                            // below is true for a null or empty list. A failed status toasts the
                            // message and leaves the flag unchanged.
                            callBack.showCouponMoneyList(bean.getData().getRecoupon_list());
                            isShowNoData.set(bean.getData().getRecoupon_list() == null || bean.getData().getRecoupon_list().size() == 0);
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onCouponRefresh();
                    }
                });
    }

    public void onTimeStartClick(View view) {
        // The clicked view must be a TextView. Index 0 marks the start date here and 1 the end
        // date in onTimeEndClick; each is passed along with the activity's fragment manager.
        callBack.bindCouponView((TextView) view, "-", activity.getFragmentManager(), 0);
    }

    public void onTimeEndClick(View view) {
        callBack.bindCouponView((TextView) view, "-", activity.getFragmentManager(), 1);
    }
}

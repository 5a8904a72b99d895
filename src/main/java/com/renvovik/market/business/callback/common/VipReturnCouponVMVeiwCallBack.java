/*
 * Abstract view callback for a return-coupon view that shows the return info and a list of coupon
 * amounts.
 */
package com.renvovik.market.business.callback.common;

import android.app.FragmentManager;
import android.widget.TextView;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.ReturnCouponBean;

import java.util.List;

public abstract class VipReturnCouponVMVeiwCallBack extends BaseViewCallback{
    public abstract void onCouponRefresh();

    public abstract void showReturnCouponInfo(ReturnCouponBean.ReturenBean returnBean);

    public abstract void showCouponMoneyList(List<ReturnCouponBean.CouponMoneyData> couponMoneyDataList);

    /**
     * The caller passes the target TextView, the reduced price text, a FragmentManager and the
     * selected index in one call.
     */
    public abstract void bindCouponView(TextView couponTextView,String reducedPrice,FragmentManager supportFragmentManager,int selectedCouponIndex);

}

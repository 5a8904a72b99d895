/*
 * Loads coupons one page at a time for a fragment, filtered by category. getCouponList asks
 * CouponService for the page held in page, and only a non-empty page with status code "1" moves
 * that counter forward. The result goes to CouponFragmentViewCallback, and the refresh indicator
 * is stopped after every response and every error.
 */
package com.renvovik.publiclib.business.viewmodel.coupon;

import android.support.v4.app.Fragment;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.publiclib.business.callback.coupon.CouponFragmentViewCallback;
import com.renvovik.publiclib.business.service.coupon.CouponService;
import com.renvovik.publiclib.utils.CommonUtils;

/**
 * Description 优惠券列表的VM
 */

public class CouponFragmentVM extends BaseFragmentVM {
    private CouponFragmentViewCallback viewCallback;
    /**
     * The service gets the inherited subscription, so its requests are held in the same
     * CompositeDisposable as the rest of this VM.
     */
    private CouponService service = new CouponService(subscription);
    private static final String TAG = CouponFragmentVM.class.getSimpleName();
    /** 卡券类别，按 category 查询 */
    public String category;
    /** 下一页 */
    public int page;

    public CouponFragmentVM(Fragment fragment, CouponFragmentViewCallback viewCallback) {
        super(fragment);
        this.viewCallback = viewCallback;
    }

    /**
     * 加载下一页卡券
     */
    public void getCouponList() {
        // The second argument is left empty and category filters the list; MyCouponVM does the
        // reverse, passing a type and an empty category.
        service.loadCouponPage(page, "", category, new ServiceCallback<Coupon>() {
            @Override
            public void onNext(Coupon bean) {
                if ("1".equals(bean.getStatus_code())) {
                    if (bean.getData() == null || bean.getData().size() == 0) {
                        viewCallback.onLoadMoreDone(false);
                    } else {
                        // page moves forward only here, so an empty page, a status other than "1"
                        // or an error leaves it unchanged and the next call asks for the same page
                        // again; for example, page 0 returning items makes the next request ask
                        // for page 1.
                        page++;
                        viewCallback.onCouponsLoaded(bean.getData(), true);
                    }
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
                viewCallback.stopRefreshing();
            }

            @Override
            public void onError(Throwable e) {
                viewCallback.onLoadMoreDone(false);
                viewCallback.stopRefreshing();
            }
        });
    }
}

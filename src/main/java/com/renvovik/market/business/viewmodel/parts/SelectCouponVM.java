/*
 * Loads the coupons the server offers for the order described in the intent extras and lets the
 * user toggle them by coupon id. getCoupons seeds the selection from coupons already chosen,
 * fetches the list and calls back when it is ready. toggle and isSelected work on the shared id
 * set. confirm turns the loaded, selected coupons into a CouponInfos with their summed amount and
 * finishes the activity with it.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.market.R;
import com.renvovik.market.business.service.parts.SelectCouponService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择优惠券：可用的平台券（type 4）或店铺券（type 6），选中的券与合计金额返回给上一页
 */
public class SelectCouponVM extends BaseVM {
    private BaseNewViewCallBack callBack;
    private SelectCouponService service;
    private final List<Coupon.Data> coupons = new ArrayList<>();
    /**
     * Coupon ids; nothing here clears it, so repeated loads only add preselected ids to it.
     */
    private final Set<String> selected = new HashSet<>();

    public SelectCouponVM(BaseNewViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new SelectCouponService(subscription);
    }

    public List<Coupon.Data> getCoupons() {
        return coupons;
    }

    public boolean isSelected(Coupon.Data coupon) {
        return selected.contains(coupon.getCoupon_id());
    }

    public void toggle(Coupon.Data coupon) {
        // Set.remove returns false when the id was absent, and the id is then added, so each call
        // flips the state.
        if (!selected.remove(coupon.getCoupon_id())) {
            selected.add(coupon.getCoupon_id());
        }
    }

    /**
     * 加载可用优惠券，已选的券（COUPON_INFO）保持选中
     */
    public void getCoupons(final Runnable onLoaded) {
        Bundle bundle = callBack.getIntentData();
        Map<String, String> params = new HashMap<>();
        if (bundle != null) {
            CouponInfos infos = (CouponInfos) bundle.getSerializable("COUPON_INFO");
            if (infos != null && infos.getCoupons() != null) {
                for (CouponInfos.Coupons c : infos.getCoupons()) {
                    selected.add(c.getId());
                }
            }
            for (String key : new String[]{"id", "type", "role", "MONEY", "coupon_amount_json"}) {
                if (bundle.getString(key) != null) {
                    // Each present key is sent in lower case, so MONEY becomes money; absent keys
                    // are left out.
                    params.put(key.toLowerCase(), bundle.getString(key));
                }
            }
        }
        service.getAvailableCoupons(params, new ServiceCallback<Coupon>() {
            @Override
            public void onNext(Coupon coupon) {
                if ("1".equals(coupon.getStatus_code())) {
                    // A successful reply replaces the list, and onLoaded runs only then; a failure
                    // status toasts the message and keeps the old list.
                    coupons.clear();
                    if (coupon.getData() != null) {
                        coupons.addAll(coupon.getData());
                    }
                    onLoaded.run();
                } else {
                    CommonUtils.showToast(coupon.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }
        });
    }

    /**
     * 返回选中的券
     */
    public void confirm(Activity activity) {
        ArrayList<CouponInfos.Coupons> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        // Walks the loaded list, so a preselected id that the server no longer offers is not
        // returned.
        for (Coupon.Data coupon : coupons) {
            if (isSelected(coupon)) {
                CouponInfos.Coupons c = new CouponInfos.Coupons();
                c.setId(coupon.getCoupon_id());
                c.setMoney(coupon.getDecrease());
                c.setNum(1);
                list.add(c);
                try {
                    // e.g. decreases 5 and 10.50 sum to 15.50; an amount that cannot be parsed is
                    // left out of the total, but its coupon is still returned.
                    total = total.add(new BigDecimal(coupon.getDecrease()));
                } catch (Exception e) {
                    // 金额格式不对时不计入
                }
            }
        }
        CouponInfos infos = new CouponInfos();
        infos.setCoupons(list);
        infos.setTotalMoney(total.toString());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("COUPON_INFO", infos);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

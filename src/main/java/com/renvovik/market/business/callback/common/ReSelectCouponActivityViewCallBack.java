/*
 * View contract for reselecting a coupon: the caller marks the chosen coupon by its index, shows
 * the coupon icon and lists the shops.
 */
package com.renvovik.market.business.callback.common;

import android.graphics.drawable.Drawable;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;

import java.util.List;

public interface ReSelectCouponActivityViewCallBack extends BaseNewViewCallBack{

    void setSelectedCouponIndex(int selectedCouponPositionIndex);

    /**
     * One call carries an image URL, a width and a Drawable together.
     */
    void showCouponIcon(String goodsImgUrl, int width, Drawable drawable);

    void showShopList(List<ReSelectCouponBean.ShopInfos> shopInfosList);

}

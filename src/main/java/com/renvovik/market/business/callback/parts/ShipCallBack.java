/*
 * Abstract callback for the shipping page: the logistics company picker, the ship type arrow,
 * pickup areas and their service stations, and the selected station.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;

import java.util.List;

/**
 * 发货页面回调
 */
public abstract class ShipCallBack extends BaseViewCallback {
    /**
     * 物流公司已加载，弹出选择
     */
    public abstract void showLogisticsCompanyPicker();

    /**
     * 自提订单不能改发货方式：去掉箭头
     */
    public abstract void clearShipTypeDrawable();

    /**
     * Shows the pickup area list to choose from.
     */
    public abstract void showPickupAreas(List<PickupArea> areas);

    /**
     * 在选中的区域下插入其服务站
     */
    public abstract void insertPickupPoints(List<PickupPoint> points);

    /**
     * 选中的服务站，未选时为null
     */
    public abstract PickupPoint takeSelectedPickupPoint();
}

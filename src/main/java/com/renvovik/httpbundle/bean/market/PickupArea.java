package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseListData answer of api/pickup/delivery_area (IService.getDeliveryAreas).
 */
public class PickupArea extends Base {

    private String id;
    private String image_url;
    private Boolean is_Deploy;
    private String name;
    private int nodeType;
    private PickupPoint pickupPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getImage_url() {
        return image_url;
    }

    @Bindable
    public Boolean getIs_Deploy() {
        return is_Deploy;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public void setPickupPoint(PickupPoint pickupPoint) {
        this.pickupPoint = pickupPoint;
    }
}

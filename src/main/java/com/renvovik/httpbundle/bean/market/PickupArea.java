/*
 * Describes a delivery area for binding: id, name, image_url and the is_Deploy flag, plus a
 * nodeType and a linked PickupPoint that callers set. The nested Data type is a separate
 * serializable area record whose points list holds PickupPoint.Data entries, tying areas to the
 * points modelled in PickupPoint.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of the BaseListData answer of api/pickup/delivery_area (IService.getDeliveryAreas).
 */
public class PickupArea extends Base {

    /**
     * Raw List, so the element type isn't fixed by this class and readers must cast each element.
     */
    private List data;
    private String id;
    private String image_url;
    /**
     * Boxed Boolean, so getIs_Deploy returns null while unset and a binding must allow for that
     * instead of unboxing it.
     */
    private Boolean is_Deploy;
    private String name;
    private int nodeType;
    private PickupPoint pickupPoint;

    public List getData() {
        return data;
    }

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

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public PickupPoint getPickupPoint() {
        return pickupPoint;
    }

    public void setPickupPoint(PickupPoint pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public static class Data implements Serializable {

        private String id;
        private String image_url;
        private String name;
        private ArrayList<PickupPoint.Data> points;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public ArrayList<PickupPoint.Data> getPoints() {
            return points;
        }

        public void setPoints(ArrayList points) {
            // Unchecked cast: because of erasure only the list itself is checked here, so an
            // element that isn't a PickupPoint.Data fails later, where it is read as one.
            this.points = (ArrayList<PickupPoint.Data>) points;
        }
    }
}

/*
 * Models a pickup point response: a list of Data records for the points, plus top-level fields for
 * one point that views bind to. name, ownerphone and range have @Bindable getters with setters
 * that notify their BR ids; is_Checked is @Bindable but has no setter here, and parent_id and
 * service_id are neither bindable nor notified. Data is a plain serializable record with getters
 * for address, contact and range fields and one setter, for parent_id. PickupArea.Data holds lists
 * of this nested Data type, and PickupArea links to a PickupPoint.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseListData answer of api/pickup/delivery_provider
 * (IService.getDeliveryPoints).
 */
public class PickupPoint extends Base {

    private List<Data> data;
    /**
     * Bindable selection flag with no setter in this class, so a change to it can't be announced
     * from here.
     */
    private boolean is_Checked;
    private String name;
    private String ownerphone;
    private String parent_id;
    private String range;
    private String service_id;

    public List<Data> getData() {
        return data;
    }

    @Bindable
    public boolean isIs_Checked() {
        return is_Checked;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getOwnerphone() {
        return ownerphone;
    }

    public void setOwnerphone(String ownerphone) {
        this.ownerphone = ownerphone;
        notifyPropertyChanged(BR.ownerphone);
    }

    public String getParent_id() {
        return parent_id;
    }

    /**
     * Plain assignment: a view showing parent_id would not be told of the change, and the same
     * holds for setService_id.
     */
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    @Bindable
    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
        notifyPropertyChanged(BR.range);
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public static class Data implements Serializable {

        private String address;
        private String id;
        private String member_name;
        private String member_phone;
        private String name;
        private String ownerphone;
        private String parent_id;
        private String phone;
        private String range;
        private String service_id;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public String getName() {
            return name;
        }

        public String getOwnerphone() {
            return ownerphone;
        }

        public String getParent_id() {
            return parent_id;
        }

        /**
         * The one setter of Data, so parent_id is the only field a caller can rewrite after the
         * record is filled.
         */
        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getRange() {
            return range;
        }

        public String getService_id() {
            return service_id;
        }
    }
}

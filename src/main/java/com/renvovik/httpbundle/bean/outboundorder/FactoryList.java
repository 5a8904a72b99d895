/*
 * Carries factory search results as a list of DataBean rows, each with avatar, capital, area,
 * company, employee count, member id and skills as strings. Rows extend BaseObservable; only
 * capital, area, employees and skilled are @Bindable and get generated BR ids. DataBean has no
 * setters, so no change notification is ever sent.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of /api/capacityOutgoing/order/searchFactory (OutBoundOrderService.getFactorys).
 */
public class FactoryList extends Base {

    /**
     * Null unless populated; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        private String avatar;
        private String capital;
        private String co_area;
        private String company;
        private String employees;
        private String member_id;
        private String skilled;

        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public String getCapital() {
            return capital;
        }

        @Bindable
        public String getCo_area() {
            return co_area;
        }

        public String getCompany() {
            return company;
        }

        @Bindable
        public String getEmployees() {
            return employees;
        }

        public String getMember_id() {
            return member_id;
        }

        @Bindable
        public String getSkilled() {
            return skilled;
        }
    }
}

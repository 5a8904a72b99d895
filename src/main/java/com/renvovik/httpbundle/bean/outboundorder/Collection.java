/*
 * Wraps a list of collection entries, each a DateBean with area, delivery time, id and title
 * strings. The entries are observable for data binding, with area, delivery time and title marked
 * @Bindable. id has no generated BR id, and no setter sends change notifications.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacityOutgoing/collection/index (OutBoundOrderService.getCollection).
 */
public class Collection extends Base {

    /**
     * Null unless populated; callers iterating it should guard against that.
     */
    private List<DateBean> data;

    public List<DateBean> getData() {
        return data;
    }

    public static class DateBean extends BaseObservable implements Serializable {

        private String co_area;
        private String delivery_time;
        private String id;
        private String title;

        @Bindable
        public String getCo_area() {
            return co_area;
        }

        @Bindable
        public String getDelivery_time() {
            return delivery_time;
        }

        public String getId() {
            return id;
        }

        @Bindable
        public String getTitle() {
            return title;
        }
    }
}

package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/capacityOutgoing/collection/index (OutBoundOrderService.getCollection).
 */
public class Collection extends Base {

    public static class DateBean extends BaseObservable implements Serializable {

        private String co_area;
        private String delivery_time;
        private String title;

        @Bindable
        public String getCo_area() {
            return co_area;
        }

        @Bindable
        public String getDelivery_time() {
            return delivery_time;
        }

        @Bindable
        public String getTitle() {
            return title;
        }
    }
}

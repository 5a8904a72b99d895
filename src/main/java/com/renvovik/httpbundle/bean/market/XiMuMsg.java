/*
 * Wraps a DataBean in an observable reply. setData swaps the whole DataBean and notifies BR.data,
 * while DataBean itself notifies BR.statusvalue when setStatusvalue runs.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

/**
 * Server answer of api/limit/querys (IService.getMyXimuMsg).
 */
public class XiMuMsg extends Base {

    private DataBean data;

    @Bindable
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        // Fires after assignment, so observers reading getData see the new DataBean.
        notifyPropertyChanged(BR.data);
    }

    public static class DataBean extends Base {

        private String available_bal;
        private String status;
        private String statusvalue;

        public String getAvailable_bal() {
            return available_bal;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Bindable
        public String getStatusvalue() {
            return statusvalue;
        }

        public void setStatusvalue(String statusvalue) {
            this.statusvalue = statusvalue;
            notifyPropertyChanged(BR.statusvalue);
        }
    }
}

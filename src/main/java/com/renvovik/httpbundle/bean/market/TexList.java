/*
 * Carries a list of invoice entries. Each entry is read-only except show, a client-side flag that
 * starts false and changes only through setShow.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/invoice/getList (IService.getTexList).
 */
public class TexList extends Base {

    private List<TexListData> data;

    public List<TexListData> getData() {
        return data;
    }

    public static class TexListData implements Serializable {

        private String code;
        private String invoice_id;
        private String name;
        /**
         * setShow sends no change notice, since TexListData is not observable, so whatever
         * displays this flag must be redrawn after a change.
         */
        private boolean show;
        private String type;

        public String getCode() {
            return code;
        }

        public String getInvoice_id() {
            return invoice_id;
        }

        public String getName() {
            return name;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getType() {
            return type;
        }
    }
}

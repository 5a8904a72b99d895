package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/product/personal_product_count (IService.getPersonalProductCount).
 */
public class ProductCount extends Base {

    private List<ProductCountData> data;

    public List<ProductCountData> getData() {
        return data;
    }

    /**
     * The count of the entry with this status, wherever it stands in data; "0" when none has it.
     */
    public String getCount(String status) {
        for (ProductCountData entry : data) {
            if (status.equals(entry.getStatus())) {
                return entry.getCount();
            }
        }
        return "0";
    }

    public static class ProductCountData implements Serializable {

        private String count;
        private String status;

        public String getCount() {
            return count;
        }

        public String getStatus() {
            return status;
        }
    }
}

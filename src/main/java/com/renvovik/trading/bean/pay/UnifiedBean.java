package com.renvovik.trading.bean.pay;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;

public class UnifiedBean extends Base {

    private String data;

    public String getData() {
        return data;
    }

    public static class UnifiedData implements Serializable {

        private String pay_data;

        public String getPay_data() {
            return pay_data;
        }
    }
}

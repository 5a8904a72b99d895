package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;

public class ConfirmOrder extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        public void replace(String a0, String a1) {  // TODO
        }
    }
}

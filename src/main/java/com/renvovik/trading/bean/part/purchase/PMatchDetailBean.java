package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;

public class PMatchDetailBean extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

    }
}

package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;

public class TagFollow extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

    }
}

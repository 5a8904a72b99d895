package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class SubmitOrderReturn extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}

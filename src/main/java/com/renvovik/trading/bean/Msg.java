/*
 * Response wrapper whose data holds MsgDetail entries, null when the list is absent.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 功能:消息列表
 */
public class Msg extends Base {

    private List<MsgDetail> data;

    public List<MsgDetail> getData() {
        return data;
    }
}

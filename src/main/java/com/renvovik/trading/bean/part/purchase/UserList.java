/*
 * Wraps a list of User.Data entries with a getter and a setter; the list reference is stored and
 * returned as is.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;

import java.util.List;

/**
 * 功能:用户列表(好友、关注、搜索结果)
 */
public class UserList extends Base {

    private List<User.Data> data;

    public List<User.Data> getData() {
        return data;
    }

    public void setData(List<User.Data> data) {
        this.data = data;
    }
}

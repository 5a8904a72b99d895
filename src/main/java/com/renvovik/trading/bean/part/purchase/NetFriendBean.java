/*
 * Carries a list of FriendBean under data; null until filled, returned uncopied.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class NetFriendBean extends Base {

    private List<FriendBean> data;

    public List<FriendBean> getData() {
        return data;
    }
}

/*
 * Serializable holder for a list of FriendBean entries; the list starts empty, so getList returns
 * null only after setList(null).
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.ArrayList;

public class SeriFriendBean implements Serializable {
    private static final long serialVersionUID = 6886684916638955464L;
    private ArrayList<FriendBean> list = new ArrayList<FriendBean>();

    public ArrayList<FriendBean> getList() {
        return list;
    }

    public void setList(ArrayList<FriendBean> list) {
        this.list = list;
    }


}

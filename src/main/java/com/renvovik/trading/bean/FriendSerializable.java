/*
 * Wraps a list of FriendBean objects so the whole list can be passed as one Serializable value.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;
import java.util.ArrayList;

/*** 序列化 **/
public class FriendSerializable implements Serializable {
    private static final long serialVersionUID = 4531203051173788005L;
    /**
     * Starts as an empty list, so getIds returns null only if setIds was given null; the list is
     * returned live, so edits made through it change this object.
     */
    private ArrayList<FriendBean> ids = new ArrayList<>();

    public ArrayList<FriendBean> getIds() {
        return ids;
    }

    public void setIds(ArrayList<FriendBean> ids) {
        this.ids = ids;
    }
}

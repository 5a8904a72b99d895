/*
 * Wraps a list of FriendBean in a Serializable object so the list can be passed as one value. The
 * list starts empty rather than null, though setList can replace it with any list, null included.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SeriFriendBean implements Serializable{

	private static final long serialVersionUID = 6886684916638955464L;
	private ArrayList<FriendBean> list = new ArrayList<FriendBean>();
	public ArrayList<FriendBean> getList() {
		return list;
	}
	public void setList(ArrayList<FriendBean> list) {
		this.list = list;
	}
	
}

/*
 * Serializable holder that pairs one MatchMemberBean with a list of PMatchDetailData.Bill entries,
 * both set and read only through plain accessors.
 */
package com.renvovik.trading.bean;

import com.renvovik.trading.bean.part.purchase.MatchMemberBean;
import java.io.Serializable;
import java.util.ArrayList;

public class ToWatchBean implements Serializable {
	/**
	 * @fields serialVersionUID
	 */
	private static final long serialVersionUID = -2941119849152756984L;

	private MatchMemberBean bean;

	/** 账期 */
	private ArrayList<PMatchDetailData.Bill> bill_period;

	public ArrayList<PMatchDetailData.Bill> getBill_period() {
		return bill_period;
	}

	public void setBill_period(ArrayList<PMatchDetailData.Bill> bill_period) {
		this.bill_period = bill_period;
	}

	public MatchMemberBean getBean() {
		return bean;
	}

	public void setBean(MatchMemberBean bean) {
		this.bean = bean;
	}

}

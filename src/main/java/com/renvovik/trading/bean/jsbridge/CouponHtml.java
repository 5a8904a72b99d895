/*
 * Carries a reference id and a paid flag from the H5 page, with plain accessors.
 */
package com.renvovik.trading.bean.jsbridge;

import java.io.Serializable;

public class CouponHtml implements Serializable {

	private String reference_id;

	private Boolean has_payed;

	public Boolean getHas_payed() {
		// An unset flag reads as false, so unboxing the result never meets null.
		return has_payed == null ? false : has_payed;
	}

	public void setHas_payed(Boolean has_payed) {
		this.has_payed = has_payed;
	}

	public String getReference_id() {
		return reference_id;
	}

	public void setReference_id(String reference_id) {
		this.reference_id = reference_id;
	}
}

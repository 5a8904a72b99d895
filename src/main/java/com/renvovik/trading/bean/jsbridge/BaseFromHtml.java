/*
 * Holds navigation values an H5 page passes back (a jump page, a scroll position and a reference
 * id) as a serializable bean that subclasses extend with their own payload.
 */
package com.renvovik.trading.bean.jsbridge;

import java.io.Serializable;

/**
 * 从H5页面获取到的数据转化父类
 */
public class BaseFromHtml implements Serializable {

	private Integer jump_page;

	/**
	 * 当前页面停留的位置 如果页面有滑动,获取下当前页面滑动留的位置
	 */
	private Integer position;
	private String reference_id;

	public Integer getJump_page() {
		return jump_page;
	}

	public void setJump_page(Integer jump_page) {
		this.jump_page = jump_page;
	}

	public String getReference_id() {
		return reference_id;
	}

	public void setReference_id(String reference_id) {
		this.reference_id = reference_id;
	}

	public Integer getPosition() {
		// An unset position reads as 0, so callers can unbox the result without a null check.
		return this.position == null ? 0 :this.position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}
}

/*
 * Observable data-binding model for a screen with phonenumber, identify, a next-button state and
 * the tv_identify clickable flag and text. Every property has a @Bindable getter and a setter that
 * stores the value and then calls notifyPropertyChanged with the matching generated BR id. A view
 * bound to any one of them refreshes on each set of that property only.
 */
package com.renvovik.publiclib.bean.lru;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.publiclib.BR;

public class ForgetPassword extends BaseObservable {
	/**
	 * Only this flag has an explicit initial value. tv_identify_clickable starts false by Java
	 * default, and the three strings start null until set.
	 */
	private boolean btn_next_state = false;
	private boolean tv_identify_clickable;
	private String tv_identify_text;
	private String phonenumber;
	private String identify;

	@Bindable
	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
		notifyPropertyChanged(BR.phonenumber);
	}

	@Bindable
	public String getIdentify() {
		return identify;
	}

	public void setIdentify(String identify) {
		this.identify = identify;
		notifyPropertyChanged(BR.identify);
	}

	@Bindable
	public boolean isBtn_next_state() {
		return btn_next_state;
	}

	public void setBtn_next_state(boolean btn_next_state) {
		this.btn_next_state = btn_next_state;
		notifyPropertyChanged(BR.btn_next_state);
	}

	@Bindable
	public boolean isTv_identify_clickable() {
		return tv_identify_clickable;
	}

	public void setTv_identify_clickable(boolean tv_identify_clickable) {
		this.tv_identify_clickable = tv_identify_clickable;
		notifyPropertyChanged(BR.tv_identify_clickable);
	}

	@Bindable
	public String getTv_identify_text() {
		return tv_identify_text;
	}

	public void setTv_identify_text(String tv_identify_text) {
		this.tv_identify_text = tv_identify_text;
		notifyPropertyChanged(BR.tv_identify_text);
	}
}

/*
 * Holds the fields of a password reset form as a data-binding model. passwordOne, passwordRepeat
 * and btnNextState are observable, so each of their setters makes bound views reread that
 * property. mobile and identify are plain fields that views are not told about when they change.
 */
package com.renvovik.publiclib.bean.lru;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.publiclib.BR;

public class FindPassword extends BaseObservable {

	private String mobile;
	private String identify;
	/**
	 * Starts false, so a view bound to isBtnNextState sees false until setBtnNextState is called.
	 */
	private boolean btnNextState = false;
	
	private String passwordOne;
	private String passwordRepeat;

	@Bindable
	public String getPasswordOne() {
		return passwordOne;
	}

	public void setPasswordOne(String passwordOne) {
		this.passwordOne = passwordOne;
		notifyPropertyChanged(BR.passwordOne);
	}

	@Bindable
	public String getPasswordRepeat() {
		return passwordRepeat;
	}

	public void setPasswordRepeat(String passwordRepeat) {
		this.passwordRepeat = passwordRepeat;
		notifyPropertyChanged(BR.passwordRepeat);
	}

	@Bindable
	public boolean isBtnNextState() {
		return btnNextState;
	}

	public void setBtnNextState(boolean btnNextState) {
		this.btnNextState = btnNextState;
		notifyPropertyChanged(BR.btnNextState);
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getIdentify() {
		return identify;
	}

	public void setIdentify(String identify) {
		this.identify = identify;
	}

}

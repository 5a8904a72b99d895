/*
 * Observable data-binding model for a registration form. password, repeatpassword, companyname,
 * invitecode and btn_complete_state each pair a @Bindable getter with a setter that stores the
 * value and then calls notifyPropertyChanged with its BR id, so bound views redraw that one
 * property. The class compares and validates nothing itself.
 */
package com.renvovik.publiclib.bean.lru;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.publiclib.BR;

public class RegisterUserInfo extends BaseObservable {

	/**
	 * Starts false, so a view bound to isBtn_complete_state reads false until
	 * setBtn_complete_state(true) is called.
	 */
	private boolean btn_complete_state = false;

	private String password;
	private String repeatpassword;
	private String companyname;
	private String invitecode;

	@Bindable
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
		notifyPropertyChanged(BR.password);
	}

	@Bindable
	public String getRepeatpassword() {
		return repeatpassword;
	}

	public void setRepeatpassword(String repeatpassword) {
		this.repeatpassword = repeatpassword;
		notifyPropertyChanged(BR.repeatpassword);
	}

	@Bindable
	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
		notifyPropertyChanged(BR.companyname);
	}

	@Bindable
	public String getInvitecode() {
		return invitecode;
	}

	public void setInvitecode(String invitecode) {
		this.invitecode = invitecode;
		notifyPropertyChanged(BR.invitecode);
	}

	@Bindable
	public boolean isBtn_complete_state() {
		return btn_complete_state;
	}

	public void setBtn_complete_state(boolean btn_complete_state) {
		this.btn_complete_state = btn_complete_state;
		notifyPropertyChanged(BR.btn_complete_state);
	}

}

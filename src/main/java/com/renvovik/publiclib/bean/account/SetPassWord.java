/*
 * Observable form model for a password change, holding the old password and the new password
 * entered twice. Each getter is marked @Bindable so layouts can read it. Each setter stores its
 * value and then calls notifyPropertyChanged with the matching BR id, which makes bound views read
 * the new value.
 */
package com.renvovik.publiclib.bean.account;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.publiclib.BR;

public class SetPassWord extends BaseObservable {
    private String old_password;
    private String current_password_first;
    private String current_password_second;

    /**
     * Assigns all three fields directly and sends no change notification, unlike the setters.
     */
    public SetPassWord(String old_password, String current_password_first, String current_password_second) {
        this.old_password = old_password;
        this.current_password_first = current_password_first;
        this.current_password_second = current_password_second;

    }

    @Bindable
    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
        // The BR id must match the name taken from the @Bindable getter: getOld_password becomes
        // old_password. A mismatched id would leave views showing the stale value.
        notifyPropertyChanged(BR.old_password);
    }
    @Bindable
    public String getCurrent_password_first() {
        return current_password_first;
    }

    public void setCurrent_password_first(String current_password_first) {
        this.current_password_first = current_password_first;
        // Notifies under the id that comes from getCurrent_password_first.
        notifyPropertyChanged(BR.current_password_first);
    }
    @Bindable
    public String getCurrent_password_second() {
        return current_password_second;
    }

    public void setCurrent_password_second(String current_password_second) {
        this.current_password_second = current_password_second;
        // Notifies under the id that comes from getCurrent_password_second.
        notifyPropertyChanged(BR.current_password_second);
    }
}

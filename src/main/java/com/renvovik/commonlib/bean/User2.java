/*
 * Wraps one UserData; setData stores it and notifies data binding through BR.data.
 */
package com.renvovik.commonlib.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.BR;

public class User2 extends Base {
    public UserData data;

    @Bindable
    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }
}

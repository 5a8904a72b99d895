/*
 * Observable holder for one title string used with data binding: the getter is @Bindable so BR
 * gets a tittle_name id, and the setter notifies bound views.
 */
package com.renvovik.commonlib.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.BR;

public class Titlte extends BaseObservable {
    /**
     * The field is public, and writing it directly skips notifyPropertyChanged, so bound views
     * keep the old text.
     */
    public String tittle_name;

    public Titlte(String tittle_name) {
        this.tittle_name = tittle_name;
    }
    @Bindable
    public String getTittle_name() {
        return tittle_name;
    }

    public void setTittle_name(String tittle_name) {
        this.tittle_name = tittle_name;
        this.notifyPropertyChanged(BR.tittle_name);
    }
}

/*
 * Observable data-binding model for one selectable list item. item_name, item_check and
 * item_status have @Bindable getters and setters that call notifyPropertyChanged. For example,
 * setItem_check(true) makes a view bound to isItem_check read the new value.
 */
package com.renvovik.publiclib.bean.personinfo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.publiclib.BR;

public class ProductKindsModel extends BaseObservable {
    private String id;
    private String item_name;
    /**
     * Starts false by Java default, so a new item reads as unchecked until setItem_check is
     * called.
     */
    private boolean item_check;
    private String item_status;

    @Bindable
    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
        notifyPropertyChanged(BR.item_name);
    }

    @Bindable
    public boolean isItem_check() {
        return item_check;
    }

    public void setItem_check(boolean item_check) {
        this.item_check = item_check;
        notifyPropertyChanged(BR.item_check);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getItem_status() {
        return item_status;
    }

    public void setItem_status(String item_status) {
        this.item_status = item_status;
        notifyPropertyChanged(BR.item_status);
    }

}

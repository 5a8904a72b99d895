/*
 * Holds one entry of the category list with an image, a type name and an observable is_checked
 * flag. setIs_checked notifies BR.is_checked after storing, so a bound selection mark redraws
 * whenever the flag is toggled.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

/**
 * The data of the BaseListData answer of api/commodity/get_category (IService.getCategory).
 */
public class Category extends Base {

    private String id;
    private String img;
    /**
     * A primitive boolean, so an entry is unchecked until set.
     */
    private boolean is_checked;
    private String type_name;

    public String getId() {
        return id;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
        notifyPropertyChanged(BR.is_checked);
    }

    @Bindable
    public String getType_name() {
        return type_name;
    }
}

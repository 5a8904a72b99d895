/*
 * Observable category model for data binding. Each @Bindable property's setter assigns the field
 * and then reports the change through its BR id, while parent_id is stored without any
 * notification. id and resid start at 0, allCategory starts false, and the String fields start
 * null.
 */
package com.renvovik.market.bean.index;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

public class IndexCategory extends Base {

    private int id;
    private String cat_name;
    private String ident;
    /**
     * A flag set on its own, not derived from id or cat_name, so it has to be set explicitly.
     */
    private boolean allCategory;
    private int resid;
    private String parent_id;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
        notifyPropertyChanged(BR.cat_name);
    }

    @Bindable
    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
        notifyPropertyChanged(BR.ident);
    }

    @Bindable
    public boolean isAllCategory() {
        return allCategory;
    }

    public void setAllCategory(boolean allCategory) {
        this.allCategory = allCategory;
        notifyPropertyChanged(BR.allCategory);
    }

    @Bindable
    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
        notifyPropertyChanged(BR.resid);
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}

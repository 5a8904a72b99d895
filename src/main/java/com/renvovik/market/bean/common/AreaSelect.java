/*
 * Gives one selectable area option two data-bound properties, its name and whether it is selected;
 * each setter notifies bound views through the generated BR id.
 */
package com.renvovik.market.bean.common;

import android.databinding.Bindable;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

/**
 * 卖家搜索的地区选项
 */
public class AreaSelect extends Base {
    /**
     * Starts as an empty string rather than null, so a bound text view shows blank before a name
     * is set.
     */
    private String areaName = "";
    private boolean is_Selected;

    @Bindable
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
        notifyPropertyChanged(BR.areaName);
    }

    @Bindable
    public boolean isIs_Selected() {
        return is_Selected;
    }

    public void setIs_Selected(boolean is_Selected) {
        this.is_Selected = is_Selected;
        notifyPropertyChanged(BR.is_Selected);
    }
}

/*
 * Describes one grid cell on the personal page as an observable bean with an icon value, a label
 * and a status text; each setter notifies bound views through its BR id.
 */
package com.renvovik.market.bean.common;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

/**
 * “我的”页面工具格子：图标、名称、状态文字
 */
public class MineTool extends Base {
    /**
     * The integer the layout binds as the icon; it starts at 0.
     */
    private int imgres;
    private String toolname;
    /**
     * Starts null, unlike the empty-string defaults of other beans here, so bound views may
     * receive null before the first set.
     */
    private String toolStatusText;

    @Bindable
    public int getImgres() {
        return imgres;
    }

    public void setImgres(int imgres) {
        this.imgres = imgres;
        notifyPropertyChanged(BR.imgres);
    }

    @Bindable
    public String getToolname() {
        return toolname;
    }

    public void setToolname(String toolname) {
        this.toolname = toolname;
        notifyPropertyChanged(BR.toolname);
    }

    @Bindable
    public String getToolStatusText() {
        return toolStatusText;
    }

    public void setToolStatusText(String toolStatusText) {
        this.toolStatusText = toolStatusText;
        notifyPropertyChanged(BR.toolStatusText);
    }
}

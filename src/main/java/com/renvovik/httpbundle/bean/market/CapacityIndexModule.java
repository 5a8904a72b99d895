/*
 * Describes one generic page module: a type string, banner and background strings, and four lists
 * of CapacityIndexModuleGoods, all exposed to data binding except id. Each bindable setter
 * notifies the BR id of the same name, so replacing a value through its setter refreshes bound
 * views.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * @Note 通用模块
 */
public class CapacityIndexModule extends Base {

    /**
     * The id is not bindable, and setId sends no change notice.
     */
    private String id;
    private String module_type;
    private String banner;
    private String background;
    /**
     * All four lists share one element type and their getters return the stored reference. Adding
     * to or removing from a list in place sends no notice; only a call to its setter does.
     */
    private List<CapacityIndexModuleGoods> big_img;
    private List<CapacityIndexModuleGoods> small_img;
    private List<CapacityIndexModuleGoods> goods_data;
    private List<CapacityIndexModuleGoods> module_data;

    /**
     * The module type is stored as a string and is not checked against any set of values here.
     */
    @Bindable
    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
        notifyPropertyChanged(BR.module_type);
    }

    @Bindable
    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
        notifyPropertyChanged(BR.banner);
    }

    @Bindable
    public List<CapacityIndexModuleGoods> getBig_img() {
        return big_img;
    }

    public void setBig_img(List<CapacityIndexModuleGoods> big_img) {
        this.big_img = big_img;
        notifyPropertyChanged(BR.big_img);
    }

    @Bindable
    public List<CapacityIndexModuleGoods> getSmall_img() {
        return small_img;
    }

    public void setSmall_img(List<CapacityIndexModuleGoods> small_img) {
        this.small_img = small_img;
        notifyPropertyChanged(BR.small_img);
    }

    @Bindable
    public List<CapacityIndexModuleGoods> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(List<CapacityIndexModuleGoods> goods_data) {
        this.goods_data = goods_data;
        notifyPropertyChanged(BR.goods_data);
    }

    @Bindable
    public List<CapacityIndexModuleGoods> getModule_data() {
        return module_data;
    }

    public void setModule_data(List<CapacityIndexModuleGoods> module_data) {
        this.module_data = module_data;
        notifyPropertyChanged(BR.module_data);
    }

    @Bindable
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
        notifyPropertyChanged(BR.background);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}

/*
 * Holds one module's type, banner, background, id and four lists of CapacityIndexModuleGoods as an
 * observable data-binding model. Each @Bindable getter has a setter that assigns the field and
 * then calls notifyPropertyChanged with the matching BR constant, so bound views re-read that
 * property. Nothing here relates the four lists to module_type.
 */
package com.renvovik.market.bean.index;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.CapacityIndexModuleGoods;
import com.renvovik.market.BR;

import java.util.List;

public class CapacityIndexModule extends Base {

    private String module_type;
    private String banner;
    private List<CapacityIndexModuleGoods> big_img;
    private List<CapacityIndexModuleGoods> small_img;

    private List<CapacityIndexModuleGoods> goods_data;
    private List<CapacityIndexModuleGoods> module_data;

    private String background;
    private String id;

    @Bindable
    public String getModule_type() {
        return module_type;
    }

    /**
     * The field is assigned before the notification, so listeners that read getModule_type during
     * the callback see the new value.
     */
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

    /**
     * Stores the caller's list by reference. Only replacing the list through this setter sends a
     * notification; changing its contents in place does not.
     */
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

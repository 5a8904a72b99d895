/*
 * Holds one module of the parts home page: its id, banner, module_type and a list of
 * PartsIndexModuleGoods. The setters for banner, module_type and module_data notify data binding,
 * so bound views refresh when those fields change.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;

/***
 * 标品首页每个模块相关信息
 */
public class PartsIndexModule extends Base {
    private String id;//模块id
    private String banner;
    private String module_type;
    private List<PartsIndexModuleGoods> module_data;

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
    public List<PartsIndexModuleGoods> getModule_data() {
        return module_data;
    }

    public void setModule_data(List<PartsIndexModuleGoods> module_data) {
        this.module_data = module_data;
        notifyPropertyChanged(BR.module_data);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

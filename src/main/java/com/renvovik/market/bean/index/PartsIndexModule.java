/*
 * Observable model for a module, shaped like CapacityIndexModule but with a single list of
 * PartsIndexModuleGoods. Setting module_type, banner or module_data notifies its BR id, while
 * setting id sends no notification.
 */
package com.renvovik.market.bean.index;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;
import com.renvovik.market.BR;

import java.util.List;

public class PartsIndexModule extends Base {

    private String module_type;
    private String banner;
    private String id;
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

    /**
     * Replacing the list notifies bound views, but editing the stored list in place does not.
     */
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

/*
 * Describes one home page module: a banner with banner_type and banner_value, a title, module_type
 * and goods_type, and a module_data list of ModuleData items that each pair a goods_id with an
 * img_url. All values are Strings or lists read through getters, with no setters in either class.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseListData answer of api/homepage/appIndexModule (IService.getIndexModule).
 */
public class IndexMain implements Serializable {

    private String banner;
    private String banner_type;
    private String banner_value;
    private String goods_type;
    private List<ModuleData> module_data;
    private String module_type;
    private String title;

    public String getBanner() {
        return banner;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public String getBanner_value() {
        return banner_value;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public List<ModuleData> getModule_data() {
        return module_data;
    }

    public String getModule_type() {
        return module_type;
    }

    public String getTitle() {
        return title;
    }

    public static class ModuleData extends BaseObservable implements Serializable {

        private String goods_id;
        private String img_url;

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}

/*
 * Holds a list of entries, each a flat Data record of identifiers, display text, link targets,
 * image addresses, counters and timestamps. Data objects are filled either by the sixteen-argument
 * constructor or by the no-argument constructor plus setters, and are read back through getters.
 * Most getters return the stored value unchanged. getData substitutes an empty list for a missing
 * one, and getTitle_img and getImg substitute "" whenever CommonUtils.isEmpty reports the stored
 * value empty. Instances share no state, and no call order is required beyond setting a value
 * before reading it.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 首页求购需求信息
 */
public class DemandIndex extends Base {
    /**
     * May stay null until setData is called, so read it through getData rather than directly.
     */
    private List<Data> data;

    /**
     * Returns a new empty ArrayList on every call while data is null, so iterating is always
     * possible, but anything added to that list is discarded; use setData to attach a list that
     * persists. Once data is set, the same list object is returned, so changes made to it are seen
     * by this bean.
     */
    public List<Data> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Stores the given reference as is; passing null makes getData fall back to fresh empty lists
     * again.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One entry of the list; it implements Serializable, and every field is a String or a Long.
     */
    public static class Data implements Serializable {
        /**
         * The only non-String field; identifiers and counters elsewhere in this record are kept as
         * Strings and are never parsed here.
         */
        private Long id;
        private String homepage_config_id;
        private String name;
        private String jump_page;
        private String link;
        private String click_num;
        private String commodity_id;
        private String title_img;
        private String activity_url;
        private String parent_id;
        private String type_name;
        private String is_usabled;
        private String hot_num;
        private String img;
        private String created_time;
        private String updated_time;

        /**
         * Needed alongside the full constructor for code that creates an empty instance and fills
         * it through setters.
         */
        public Data() {
        }

        /**
         * Assigns the sixteen arguments to fields in declaration order. Since fifteen of them are
         * Strings, swapping two arguments still compiles and silently stores the values in the
         * wrong fields.
         */
        public Data(Long id, String homepage_config_id, String name, String jump_page, String link, String click_num, String commodity_id, String title_img, String activity_url, String parent_id, String type_name, String is_usabled, String hot_num, String img, String created_time, String updated_time) {
            this.id = id;
            this.homepage_config_id = homepage_config_id;
            this.name = name;
            this.jump_page = jump_page;
            this.link = link;
            this.click_num = click_num;
            this.commodity_id = commodity_id;
            this.title_img = title_img;
            this.activity_url = activity_url;
            this.parent_id = parent_id;
            this.type_name = type_name;
            this.is_usabled = is_usabled;
            this.hot_num = hot_num;
            this.img = img;
            this.created_time = created_time;
            this.updated_time = updated_time;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getHomepage_config_id() {
            return homepage_config_id;
        }

        public void setHomepage_config_id(String homepage_config_id) {
            this.homepage_config_id = homepage_config_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJump_page() {
            return jump_page;
        }

        public void setJump_page(String jump_page) {
            this.jump_page = jump_page;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        /**
         * Returns "" in place of the stored value whenever CommonUtils.isEmpty reports it empty,
         * so the result can be shown or concatenated directly; otherwise the stored string comes
         * back unchanged.
         */
        public String getTitle_img() {
            return CommonUtils.isEmpty(title_img) ? "" : title_img;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getIs_usabled() {
            return is_usabled;
        }

        public void setIs_usabled(String is_usabled) {
            this.is_usabled = is_usabled;
        }

        public String getHot_num() {
            return hot_num;
        }

        public void setHot_num(String hot_num) {
            this.hot_num = hot_num;
        }

        /**
         * Same substitution as getTitle_img: a value reported empty becomes "", and any other
         * value is returned as stored.
         */
        public String getImg() {
            return CommonUtils.isEmpty(img) ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getUpdated_time() {
            return updated_time;
        }

        public void setUpdated_time(String updated_time) {
            this.updated_time = updated_time;
        }
    }
}

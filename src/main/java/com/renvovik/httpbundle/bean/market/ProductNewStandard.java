/*
 * Models the specification response as a tree: data holds a DataBean, whose spec list holds
 * SpecDetail entries, each carrying a SpecVaues with normal and other lists of NormalOrOtherSpec
 * values. SpecDetail is a BaseObservable and notifies BR.name when its name changes; its other
 * setters, and every setter in the types below it, only assign. NormalOrOtherSpec has a getter and
 * setter for each of its seven fields, so callers can edit spec values in place. In SpecVaues,
 * normal can be replaced through a setter but other can only be read.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server answer of api/desktop/specification/index (IService.getSpecificationnew).
 */
public class ProductNewStandard extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class SpecVaues implements Serializable {

        /**
         * The getters return these ArrayList objects themselves, so adding to or removing from a
         * returned list changes what this object holds.
         */
        private ArrayList<NormalOrOtherSpec> normal;
        private ArrayList<NormalOrOtherSpec> other;

        public ArrayList<NormalOrOtherSpec> getNormal() {
            return normal;
        }

        public void setNormal(ArrayList<NormalOrOtherSpec> normal) {
            this.normal = normal;
        }

        public ArrayList<NormalOrOtherSpec> getOther() {
            return other;
        }
    }

    public static class NormalOrOtherSpec implements Serializable {

        private String deleteable;
        private String id;
        /**
         * Primitive boolean, so it reads false until setIs_check(true) is called; its getter uses
         * the get prefix, getIs_check.
         */
        private boolean is_check;
        private String key;
        private String status;
        private String type;
        private String value;

        public String getDeleteable() {
            return deleteable;
        }

        public void setDeleteable(String deleteable) {
            this.deleteable = deleteable;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class SpecDetail extends BaseObservable implements Serializable {

        private String id;
        private String name;
        private String need_pic;
        private SpecVaues specification_values;

        public String getId() {
            return id;
        }

        @Bindable
        public String getName() {
            return name;
        }

        public String getNeed_pic() {
            return need_pic;
        }

        public SpecVaues getSpecification_values() {
            return specification_values;
        }

        // the setters PropertyCopy.copyProperties calls when the spec screen copies the standard in
        public void setId(String id) {
            this.id = id;
        }

        /**
         * Notifies BR.name after assigning, so a bound name view redraws; setId, setNeed_pic and
         * setSpecification_values don't notify.
         */
        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        public void setNeed_pic(String need_pic) {
            this.need_pic = need_pic;
        }

        public void setSpecification_values(SpecVaues specification_values) {
            this.specification_values = specification_values;
        }
    }

    public static class DataBean implements Serializable {

        /**
         * Entry point of the tree: a caller reaches spec values through getData().getSpec(), then
         * getSpecification_values() on each SpecDetail.
         */
        private List<SpecDetail> spec;

        public List<SpecDetail> getSpec() {
            return spec;
        }
    }
}

/*
 * Holds one product's detail as a data-binding model: scalar fields as strings, plus lists of
 * ProductAttribute, images, LadderpriceBean entries and StandardInfo SKUs. Six string properties
 * (bn, category_second, commodity_name, cost_freight, delivery_cycle, detail_desc) have @Bindable
 * getters and setters that call notifyPropertyChanged, inherited from Base, so a bound view
 * re-reads them when they change. Every other setter only assigns, so a view showing one of those
 * values won't refresh after the call.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseData answer of api/confirm/show (IService.getProductDetail).
 */
public class PartProductDetail extends Base {

    /**
     * Attributes come in two lists of the same type; attr_info_self has a getter but no setter in
     * this class, while attr_info_system has both.
     */
    private List<ProductAttribute> attr_info_self;
    private List<ProductAttribute> attr_info_system;
    private String bn;
    private String category_first;
    private String category_id;
    private String category_second;
    private String commodity_id;
    private String commodity_name;
    private String content;
    private String cost_freight;
    private String delivery_cycle;
    /**
     * Starts as an empty string, so getDetail_desc returns "" rather than null while nothing has
     * assigned the field.
     */
    private String detail_desc = "";
    private List<Image> imgs;
    /**
     * A primitive int, so it reads 0 until a value is assigned.
     */
    private int is_step;
    private List<LadderpriceBean> ladderprice;
    private String price;
    private String ration;
    private List<StandardInfo> sku_list;
    private String stock;
    private String two_category_id;
    private String unit;
    private String verify_status;

    public List<ProductAttribute> getAttr_info_self() {
        return attr_info_self;
    }

    public List<ProductAttribute> getAttr_info_system() {
        return attr_info_system;
    }

    public void setAttr_info_system(List<ProductAttribute> attr_info_system) {
        this.attr_info_system = attr_info_system;
    }

    @Bindable
    public String getBn() {
        return bn;
    }

    /**
     * Assigns first and then notifies, so an observer that calls getBn in its callback already
     * sees the new value.
     */
    public void setBn(String bn) {
        this.bn = bn;
        notifyPropertyChanged(BR.bn);
    }

    /**
     * Write-only in this class: category_first has no getter, so the value set here can't be read
     * back through this type.
     */
    public void setCategory_first(String category_first) {
        this.category_first = category_first;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    @Bindable
    public String getCategory_second() {
        return category_second;
    }

    public void setCategory_second(String category_second) {
        this.category_second = category_second;
        notifyPropertyChanged(BR.category_second);
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    @Bindable
    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
        notifyPropertyChanged(BR.commodity_name);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public String getCost_freight() {
        return cost_freight;
    }

    public void setCost_freight(String cost_freight) {
        this.cost_freight = cost_freight;
        notifyPropertyChanged(BR.cost_freight);
    }

    @Bindable
    public String getDelivery_cycle() {
        return delivery_cycle;
    }

    public void setDelivery_cycle(String delivery_cycle) {
        this.delivery_cycle = delivery_cycle;
        notifyPropertyChanged(BR.delivery_cycle);
    }

    @Bindable
    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
        notifyPropertyChanged(BR.detail_desc);
    }

    /**
     * Returns the held list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<Image> getImgs() {
        return imgs;
    }

    public void setImgs(List<Image> imgs) {
        this.imgs = imgs;
    }

    public int getIs_step() {
        return is_step;
    }

    public void setIs_step(int is_step) {
        this.is_step = is_step;
    }

    public List<LadderpriceBean> getLadderprice() {
        return ladderprice;
    }

    /**
     * Plain assignment with no notification, like the setters for price, ration, stock and unit,
     * so a layout showing these won't redraw on its own.
     */
    public void setLadderprice(List<LadderpriceBean> ladderprice) {
        this.ladderprice = ladderprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRation() {
        return ration;
    }

    public void setRation(String ration) {
        this.ration = ration;
    }

    public List<StandardInfo> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<StandardInfo> sku_list) {
        this.sku_list = sku_list;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getTwo_category_id() {
        return two_category_id;
    }

    public void setTwo_category_id(String two_category_id) {
        this.two_category_id = two_category_id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    /**
     * One ladderprice entry pairs an end_number with a price, both kept as strings; with getters
     * only, its values come in through whatever fills the fields, not through setters.
     */
    public static class LadderpriceBean implements Serializable {

        private String end_number;
        private String price;

        public String getEnd_number() {
            return end_number;
        }

        public String getPrice() {
            return price;
        }
    }
}

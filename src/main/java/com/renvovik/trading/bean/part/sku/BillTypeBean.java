/*
 * Carries one goods/SKU record as mostly string fields, plus a list of key/value spec entries, an
 * integer buy quantity and an integer stock, and is Serializable. Most accessors pass values
 * straight through. A few getters replace null with a default: "" for rating, "-" for color and
 * size, and 0 for buy_num and store. getResultSpec builds a multi-line spec text from spec_info
 * and stores it into resultSpec, so spec_info has to be set before that text is read.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 商品类型
 */
public class BillTypeBean implements Serializable {
    private String goods_type;
    private String product_id;//商品id
    private String resultNum;
    @Deprecated
    private String color;
    @Deprecated
    private String size;
    private String resultSpec;
    private String rating;

    /**
     * Joins each spec_info entry as "key: value", one per line with no trailing newline; the
     * one-entry, two-entry and general branches all give that same layout. For entries
     * ("Color","Red") and ("Size","L") the result is "Color: Red\nSize: L".
     */
    public String getResultSpec() {
        if(spec_info!=null&&spec_info.size()!=0){

            StringBuffer sb=new StringBuffer();
            // Formats from a fresh copy of spec_info, so the loop reads its own list rather than
            // the field.
            ArrayList<InnerType> innerTypes = new ArrayList<>();
            innerTypes.addAll(spec_info);
            if(innerTypes.size()==1){
                sb.append(innerTypes.get(0).getKey()).append(": ").append(innerTypes.get(0).getValue());
            }else if(innerTypes.size()==2){
                sb.append(innerTypes.get(0).getKey()).append(": ").append(innerTypes.get(0).getValue()).append("\n").append(innerTypes.get(1).getKey()).append(": ").append(innerTypes.get(1).getValue());
            }else{
                for (int i=0;i<innerTypes.size();i++){
                    sb.append(innerTypes.get(i).getKey()).append(": ").append(innerTypes.get(i).getValue());
                    // The newline goes only between entries, so three entries give two line breaks
                    // and the text never ends with one.
                    if(i<innerTypes.size()-1){
                        sb.append("\n");
                    }

                }

            }
            // Stores the built text through the setter, so each call with a non-empty spec_info
            // overwrites any value set earlier with setResultSpec.
            setResultSpec(sb.toString());
            return resultSpec;

        }else {
            // With spec_info null or empty, "" is returned and the stored resultSpec field is
            // neither read nor cleared.
            return "";
        }
    }

    public void setResultSpec(String resultSpec) {
        this.resultSpec = resultSpec;
    }

    private String commodity_id;

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    private String barcode;
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    private String bn;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    private String cost;
    public String getMktprice() {
        return mktprice;
    }

    public void setMktprice(String mktprice) {
        this.mktprice = mktprice;
    }


    private String mktprice;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    private String weight;

    public String getStore_place() {
        return store_place;
    }

    public void setStore_place(String store_place) {
        this.store_place = store_place;
    }

    private String store_place;
    public String getFreez() {
        return freez;
    }

    public void setFreez(String freez) {
        this.freez = freez;
    }

    private String freez;

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getSpec_desc() {
        return spec_desc;
    }

    public void setSpec_desc(String spec_desc) {
        this.spec_desc = spec_desc;
    }

    private String spec_desc;
    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    private String is_default;

    public String getQrcode_image_id() {
        return qrcode_image_id;
    }

    public void setQrcode_image_id(String qrcode_image_id) {
        this.qrcode_image_id = qrcode_image_id;
    }

    private String qrcode_image_id;

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    private String uptime;
    public String getLast_modify() {
        return last_modify;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }

    private String last_modify;

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    private String disabled;
    public String getMarketable() {
        return marketable;
    }

    public void setMarketable(String marketable) {
        this.marketable = marketable;
    }

    private String marketable;
    public ArrayList<InnerType> getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(ArrayList<InnerType> spec_info) {
        this.spec_info = spec_info;
    }

    /**
     * The only input getResultSpec reads; null and an empty list are both treated as having no
     * spec.
     */
    private ArrayList<InnerType> spec_info;

    public String getResultNum() {
        return resultNum;
    }

    public void setResultNum(String resultNum) {
        this.resultNum = resultNum;
    }

    /**
     * A null rating reads as "", so callers can display it without a null check.
     */
    public String getRating() {
        return rating==null?"": rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * A null color reads as "-"; the field and its setter are deprecated, but this getter is not.
     */
    public String getColor() {
        return color==null?"-": color;
    }

    @Deprecated
    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size==null?"-": size;
    }

    @Deprecated
    public void setSize(String size) {
        this.size = size;
    }

    /**
     * buy_num starts at 0, but the setter accepts null, so the getter maps null back to 0 and
     * never returns null.
     */
    public Integer getBuy_num() {
        return buy_num==null?0:buy_num;
    }

    public void setBuy_num(Integer buy_num) {
        this.buy_num = buy_num;
    }

    private Integer buy_num=0;



    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * A fixed version id keeps serialized instances readable across class changes, as long as the
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 9003920611474237861L;

    /**
     * price is public and can be assigned directly. Either way this getter returns
     * CommonUtils.getPointValue(price, 4), not the raw string.
     */
    public String getPrice() {
        return CommonUtils.getPointValue(price,4);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String price;
    /**
     * One entry of spec_info; getResultSpec prints it as "key: value", and a null key or value
     * prints as the text "null" because StringBuffer.append(String) writes that for null.
     */
    public static class InnerType implements Serializable {
        private static final long serialVersionUID = 685539115813157119L;
        private String key;
        private String value;

        public InnerType() {
        }

        public InnerType(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Unlike buy_num, store has no initial value, so a fresh bean also reads 0 here until a stock
     * is set.
     */
    public Integer getStore() {
        return store==null?0:store;
    }

    public void setStore(Integer store) {
        this.store = store;
    }

    private String unit;
    private Integer store;
}

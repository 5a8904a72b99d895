/*
 * Holds the form for publishing an outbound order as an observable bean. Each basic field notifies
 * data binding through its BR id when set, so bound views update when changeEntity fills the form
 * from an existing order for editing or copying. Factory requirement fields, tags and images have
 * plain accessors that send no notifications. Comma-separated strings from the order are turned
 * into lists by split. The order's images become two parallel lists, one of image paths and one of
 * ids.
 */
package com.renvovik.outboundorder.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.renvovik.commonlib.BR;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发布外发订单的表单
 */
public class PublishRequestEntity extends Base {

    private String name;
    private String num;
    private String unit;
    private String delivery_time;
    private String phone;
    private String is_public;
    /**
     * Null when the source order had no material, because split returns null for empty input.
     */
    private List<String> material;
    private String note;
    private List<String> tag;
    private String factory_add;
    private String factory_scale;
    private String factory_qua;
    private String factory_other;
    /**
     * Same length and order as imgIds: index i in both lists describes one image.
     */
    private List<String> img;
    private List<String> imgIds;

    /**
     * 用已有订单填充表单（编辑、复制订单）
     */
    public void changeEntity(OutBoundOrderDetail.DataBean.OrderBean order) {
        // Using the setters fires a notification for each bound field, so a form that is already
        // bound updates in place.
        setName(order.getTitle());
        setNum(order.getNums());
        setUnit(order.getUnit());
        setDelivery_time(order.getDelivery_time());
        setPhone(order.getPhone());
        setIs_public(order.getIs_public());
        setMaterial(split(order.getMaterial()));
        setNote(order.getNote());
        // Assigned directly, so unlike the fields above, no change notification is sent for tags.
        tag = split(order.getTag());
        // New lists on each call, so filling from a second order replaces the images instead of
        // appending to them.
        img = new ArrayList<>();
        imgIds = new ArrayList<>();
        // A null image list is treated as empty, which leaves both lists empty rather than null.
        for (OutBoundOrderDetail.DataBean.OrderBean.ImgBean image : order.getImg() == null ? new ArrayList<OutBoundOrderDetail.DataBean.OrderBean.ImgBean>() : order.getImg()) {
            img.add(image.getL_ident());
            imgIds.add(image.getImage_id());
        }
    }

    private List<String> split(String str) {
        // "cotton,silk" gives a resizable list [cotton, silk], while null or "" gives null.
        // Copying into an ArrayList lets callers add or remove entries, which the fixed-size
        // Arrays.asList view does not allow.
        return TextUtils.isEmpty(str) ? null : new ArrayList<>(Arrays.asList(str.split(",")));
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    @Bindable
    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
        notifyPropertyChanged(BR.delivery_time);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
        notifyPropertyChanged(BR.is_public);
    }

    @Bindable
    public List<String> getMaterial() {
        return material;
    }

    public void setMaterial(List<String> material) {
        this.material = material;
        notifyPropertyChanged(BR.material);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getFactory_add() {
        return factory_add;
    }

    public void setFactory_add(String factory_add) {
        this.factory_add = factory_add;
    }

    public String getFactory_scale() {
        return factory_scale;
    }

    public void setFactory_scale(String factory_scale) {
        this.factory_scale = factory_scale;
    }

    public String getFactory_qua() {
        return factory_qua;
    }

    public void setFactory_qua(String factory_qua) {
        this.factory_qua = factory_qua;
    }

    public String getFactory_other() {
        return factory_other;
    }

    public void setFactory_other(String factory_other) {
        this.factory_other = factory_other;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * Images have no setters; only changeEntity fills them.
     */
    public List<String> getImgIds() {
        return imgIds;
    }
}

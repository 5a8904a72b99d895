/*
 * Holds one part entry as a mutable form: a ProductTemplate, name, num, desc, typeName and several
 * more free-text properties, images as MutilPathImage objects, two PAttribute holders and string
 * lists of image data. Setters store the passed objects themselves, so a list or PAttribute the
 * caller changes after setting it is changed here too.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object succeeds only if every field's runtime value is serializable
 * as well, including the ProductTemplate and PAttribute objects it holds.
 */
public class NewFastBean implements Serializable {

    private ProductTemplate template;
    private String name;
    /**
     * num is text, so a count entered here is not checked as a number; parsing and range checks
     * fall to whoever reads it.
     */
    private String num;
    private String desc;
    private String typeName;
    private String caizhi;
    private String color;
    private String shape;
    private String level;
    private String biaoz;
    private String chicun;
    private String danwei;
    /**
     * Each MutilPathImage carries its own local and network path; this list holds them with no
     * check that either path is filled.
     */
    private ArrayList<MutilPathImage> imgs;
    /**
     * already and attribute are two separate PAttribute objects; nothing in this class copies one
     * into the other or keeps them in step.
     */
    private PAttribute already;
    private PAttribute attribute;
    private ArrayList<String> imgSets;
    private ArrayList<String> imgPath;
    private ArrayList<String> imgLink;
    private String max_accepted_price;

    public ProductTemplate getTemplate() {
        return template;
    }

    public void setTemplate(ProductTemplate template) {
        this.template = template;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCaizhi() {
        return caizhi;
    }

    public void setCaizhi(String caizhi) {
        this.caizhi = caizhi;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBiaoz() {
        return biaoz;
    }

    public void setBiaoz(String biaoz) {
        this.biaoz = biaoz;
    }

    public String getChicun() {
        return chicun;
    }

    public void setChicun(String chicun) {
        this.chicun = chicun;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public ArrayList<MutilPathImage> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<MutilPathImage> imgs) {
        this.imgs = imgs;
    }

    public PAttribute getAlready() {
        return already;
    }

    public void setAlready(PAttribute already) {
        this.already = already;
    }

    public PAttribute getAttribute() {
        return attribute;
    }

    public void setAttribute(PAttribute attribute) {
        this.attribute = attribute;
    }

    public void setImgSets(ArrayList<String> imgSets) {
        this.imgSets = imgSets;
    }

    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(ArrayList<String> imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgLink(ArrayList<String> imgLink) {
        this.imgLink = imgLink;
    }

    public String getMax_accepted_price() {
        return max_accepted_price;
    }
}

/*
 * Describes one product in an inquiry: name, quantities and units, class and category ids, a price
 * range, processing type, image lists and a set of extra key/value properties held as MapBean
 * objects. MapBean bases equality and hashing on its normalized key alone, so in a hash-based set
 * such as HashSet each key appears at most once, whatever its value. Several getters normalize
 * their fields instead of returning them raw, and getProduct_cat_id also writes its default back
 * into the field. Everything else is a plain getter/setter pair that stores and returns
 * references.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class InquiryProduct extends Base {

  /**
   * Key/value pair used as an element of extends_props; both fields may be null, and the getters
   * mask that with "".
   */
  public static class MapBean implements Serializable{
    private String key;
    private String value;

    public MapBean() {
    }

    public MapBean(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public String getKey() {
      return CommonUtils.isEmpty(key)?"":key;
    }

    public void setKey(String key) {
      this.key = key;
    }

    public String getValue() {
      // Returns "" whenever CommonUtils.isEmpty reports the stored value empty, so callers never
      // receive null here.
      return CommonUtils.isEmpty(value)?"":value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    /**
     * Example: adding new MapBean("color","red") and then new MapBean("color","blue") to a HashSet
     * leaves only the red pair, because the second add finds an equal element and returns false
     * instead of replacing it.
     */
    @Override
    public int hashCode() {
      // Uses getKey(), so an unset key hashes the same as "".
      return getKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      // Rejects null and any non-MapBean object before the cast, so the cast below cannot throw
      // ClassCastException.
      if (obj ==null || !(obj instanceof MapBean))
        return false;
      MapBean bean = (MapBean) obj;
      // Compares both beans' getKey(), which returns "" when
      // CommonUtils.isEmpty reports the key empty.
      return getKey().equals(bean.getKey());
    }

    /**
     * Reads the raw fields, not the getters, so an unset key or value prints as "null" here while
     * getKey or getValue would give ""; new MapBean() prints "key:null,value:null".
     */
    @Override
    public String toString() {
      return "key:" + key +",value:" + value;
    }
  }

  private List<String> pic_ids;
  private String name;
  private String bulk_num;
  private String bulk_unit;
  private String samples_num;
  private String sample_unit;
  private String claz_id;
  private String remark;
  private List<String> imgs;
  private String claz_name;
  private String img_uri;
  private String product_cat_name;
  /**
   * Price bounds are free text; nothing here parses them or compares the minimum with the maximum.
   */
  private String expect_price_min;
  private String expect_price_max;
  private String product_cat_id;
  private String processing_type;
  private String processing_type_name;
  /**
   * Starts false and is read through is_eidt() and written through setIs_eidt; nothing else in
   * this class changes it.
   */
  private boolean is_eidt = false;
  /**
   * Null until set; once filled, pairs with equal keys collapse as described on MapBean, so only
   * the first pair added for a key is kept.
   */
  private Set<MapBean> extends_props;
  private String material;

  public String getMaterial() {
    return material;
  }

  public void setMaterial(String material) {
    this.material = material;
  }

  public boolean is_eidt() {
    return is_eidt;
  }

  public void setIs_eidt(boolean is_eidt) {
    this.is_eidt = is_eidt;
  }

  public String getProcessing_type_name() {
    return processing_type_name;
  }

  public void setProcessing_type_name(String processing_type_name) {
    this.processing_type_name = processing_type_name;
  }

  public List<String> getImgs() {
    return imgs;
  }

  public void setImgs(List<String> imgs) {
    this.imgs = imgs;
  }

  public String getClaz_name() {
    // Null reads as ""; claz_id itself has no default and can return null.
    return claz_name == null?"":claz_name;
  }

  public void setClaz_name(String claz_name) {
    this.claz_name = claz_name;
  }

  public String getImg_uri() {
    return img_uri;
  }

  public void setImg_uri(String img_uri) {
    this.img_uri = img_uri;
  }

  public String getProduct_cat_name() {
    return product_cat_name;
  }

  public void setProduct_cat_name(String product_cat_name) {
    this.product_cat_name = product_cat_name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Has a side effect: a null field is replaced by "" and stays "" afterwards, so the field is no
   * longer null unless setProduct_cat_id(null) is called. Any value CommonUtils.isEmpty reports as
   * empty also reads as "".
   */
  public String getProduct_cat_id() {
    if(product_cat_id == null)
      product_cat_id = "";
    return CommonUtils.isEmpty(product_cat_id)?"":product_cat_id;
  }

  public void setProduct_cat_id(String product_cat_id) {
    this.product_cat_id = product_cat_id;
  }

  public List<String> getPic_ids() {
    return pic_ids;
  }

  public void setPic_ids(List<String> pic_ids) {
    this.pic_ids = pic_ids;
  }

  public String getBulk_num() {
    // An unset bulk quantity reads as "0"; samples_num has no such default and can return null.
    return bulk_num == null?"0":bulk_num;
  }

  public void setBulk_num(String bulk_num) {
    this.bulk_num = bulk_num;
  }

  public String getBulk_unit() {
    return bulk_unit;
  }

  public void setBulk_unit(String bulk_unit) {
    this.bulk_unit = bulk_unit;
  }

  public String getSamples_num() {
    return samples_num;
  }

  public void setSamples_num(String samples_num) {
    this.samples_num = samples_num;
  }

  public String getSample_unit() {
    return sample_unit;
  }

  public void setSample_unit(String sample_unit) {
    this.sample_unit = sample_unit;
  }

  public String getClaz_id() {
    return claz_id;
  }

  public void setClaz_id(String claz_id) {
    this.claz_id = claz_id;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getExpect_price_min() {
    return expect_price_min;
  }

  public void setExpect_price_min(String expect_price_min) {
    this.expect_price_min = expect_price_min;
  }

  public String getExpect_price_max() {
    return expect_price_max;
  }

  public void setExpect_price_max(String expect_price_max) {
    this.expect_price_max = expect_price_max;
  }

  public String getProcessing_type() {
    return processing_type;
  }

  public void setProcessing_type(String processing_type) {
    this.processing_type = processing_type;
  }

  public Set<MapBean> getExtends_props() {
    return extends_props;
  }

  public void setExtends_props(Set<MapBean> extends_props) {
    this.extends_props = extends_props;
  }
}

/*
 * Holds a provider list response: Provider carries a list of DataBean, one per provider, and each
 * DataBean may carry a list of productData entries with id, price, unit and picture paths. Only
 * protocol_type, productSales and avatar_path raise change notifications; the other setters just
 * store the value, so views bound to those fields do not refresh when they change. getProduct and
 * getCapacity_product return an empty string whenever CommonUtils.isEmpty reports the stored value
 * empty.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

public class Provider extends Base {

    /**
     * Null until set and not copied; each element describes one provider.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Observable only for the three properties whose setters call notifyPropertyChanged; the rest
     * are plain fields.
     */
    public static class DataBean extends BaseObservable {

        private String member_id;
        private String company;
        /**
         * Starts as an empty string, so a fresh bean reads "" here before any value is set.
         */
        private String product = "";//商品名称
        private String capacity_product = ""; //物流名称
        private String vol;//销量
        private String service_score;
        private String avatar;//logo
        /**
         * Both flags are ints and stay 0 when never set, so an unset flag and an explicit 0 cannot
         * be told apart.
         */
        private int is_capacity_provider;
        private int is_provider;
        private String avatar_path;
        private String productSales;

        private String productDataSource;//铺货元素数据来源

        /**
         * A plain int count, 0 until set; changing it raises no notification.
         */
        private int productCount;//铺货数量

        private String protocol_type;

        @Bindable
        public String getProtocol_type() {
            return protocol_type;
        }

        public void setProtocol_type(String protocol_type) {
            this.protocol_type = protocol_type;
            notifyPropertyChanged(BR.protocol_type);
        }

        /**
         * Stored as String but exposed through getters typed Object, so callers need a cast or
         * toString to use the text.
         */
        private String province;
        private String district;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getProduct() {
            // Example: a stored "" gives "", and a stored "Shoes" is returned unchanged.
            return CommonUtils.isEmpty(product) ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getCapacity_product() {
            return CommonUtils.isEmpty(capacity_product) ? "" : capacity_product;
        }

        public void setCapacity_product(String capacity_product) {
            this.capacity_product = capacity_product;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Object getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }

        public String getService_score() {
            return service_score;
        }

        public void setService_score(String service_score) {
            this.service_score = service_score;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public void setIs_capacity_provider(int is_capacity_provider) {
            this.is_capacity_provider = is_capacity_provider;
        }

        public int getIs_provider() {
            return is_provider;
        }

        public void setIs_provider(int is_provider) {
            this.is_provider = is_provider;
        }

        @Bindable
        public String getProductSales() {
            return productSales;
        }

        public void setProductSales(String productSales) {
            this.productSales = productSales;
            notifyPropertyChanged(BR.productSales);
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductDataSource() {
            return productDataSource;
        }

        public void setProductDataSource(String productDataSource) {
            this.productDataSource = productDataSource;
        }

        @Bindable
        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
            notifyPropertyChanged(BR.avatar_path);
        }

        /**
         * Null until set; each entry is a productData with its own id, price, unit and picture
         * list.
         */
        private List<productData> productData;

        public List<DataBean.productData> getProductData() {
            return productData;
        }

        public void setProductData(List<DataBean.productData> productData) {
            this.productData = productData;
        }

        /**
         * A plain holder with no change notification; price stays text and pic is a list of
         * strings kept as given.
         */
        public static class productData {

            private String id;
            private String price;
            private String unit;
            private List<String> pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }
        }
    }
}

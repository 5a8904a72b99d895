/*
 * Holds a parts shopping cart as a tree of observable beans for Android data binding.
 * PartShoppingCart holds a list of DataBean groups, and each group holds ProductListBean items.
 * Each item in turn holds tier rows (IsStepDataBean) and SKU rows (SkuListBean). Each @Bindable
 * setter stores its value and then calls notifyPropertyChanged with the matching generated BR id,
 * so bound views re-read that getter; the two SkuListBean setters without that call change state
 * silently. Nothing here derives one level from another: selection flags, counts and prices at
 * each level are separate stored values that callers must keep consistent.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * Description: 标品订单购物车
 */

public class PartShoppingCart extends Base {
    /**
     * Top-level list of cart groups; it stays null until setData assigns it, so bound expressions
     * and callers must cope with a missing list.
     */
    private List<DataBean> data;

    @Bindable
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy and then notifies BR.data; adding or
     * removing elements in that list later sends no notification, so call setData again after
     * changing it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        // Notifying after the assignment matters: observers call getData in response and must see
        // the new list.
        notifyPropertyChanged(BR.data);
    }

    /**
     * One cart group: identity fields, its product_list, and group-level flags, counts and price
     * that are plain stored values, not sums or states computed from the products.
     */
    public static class DataBean extends BaseObservable {
        private String provider_id;
        private String company;
        private String avatar;

        /**
         * Reads a field declared further down the class; Java field order has no effect on this
         * accessor.
         */
        @Bindable
        public String getProtocol_type() {
            return protocol_type;
        }

        public void setProtocol_type(String protocol_type) {
            this.protocol_type = protocol_type;
            notifyPropertyChanged(BR.protocol_type);
        }

        private String protocol_type;//协议类型
        private String cart_sort;

        /**
         * Qualified as DataBean.ProductListBean while the accessors use the short name
         * ProductListBean; both refer to the same nested class.
         */
        private List<DataBean.ProductListBean> product_list;

        /**
         * is_select and is_select_edit are independent flags, as are count and count_edit below;
         * setting one never updates its partner, so code moving between the two must copy values
         * itself.
         */
        private boolean is_select;
        private boolean is_select_edit;
        private long count;
        private long count_edit;
        /**
         * Held as a double, while SKU rows keep sku_price as a string; any conversion or totalling
         * between levels is up to the caller.
         */
        private double price;

        /**
         * Explicit false is the same as the Java default; its accessors sit at the end of
         * DataBean, after the nested classes.
         */
        private boolean is_allow = false;

        @Bindable
        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
            notifyPropertyChanged(BR.provider_id);
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getCart_sort() {
            return cart_sort;
        }

        public void setCart_sort(String cart_sort) {
            this.cart_sort = cart_sort;
            notifyPropertyChanged(BR.cart_sort);
        }

        @Bindable
        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
            notifyPropertyChanged(BR.product_list);
        }

        /**
         * The is-prefixed getter makes data binding name the property is_select, which is why the
         * setter notifies BR.is_select.
         */
        @Bindable
        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
            notifyPropertyChanged(BR.is_select);
        }

        @Bindable
        public boolean isIs_select_edit() {
            return is_select_edit;
        }

        public void setIs_select_edit(boolean is_select_edit) {
            this.is_select_edit = is_select_edit;
            notifyPropertyChanged(BR.is_select_edit);
        }

        @Bindable
        public long getCount() {
            return count;
        }

        /**
         * Stored as given: no check for negative values or for a limit taken from the products.
         */
        public void setCount(long count) {
            this.count = count;
            notifyPropertyChanged(BR.count);
        }

        @Bindable
        public long getCount_edit() {
            return count_edit;
        }

        public void setCount_edit(long count_edit) {
            this.count_edit = count_edit;
            notifyPropertyChanged(BR.count_edit);
        }

        @Bindable
        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
            notifyPropertyChanged(BR.price);
        }

        /**
         * One product inside a group; its own selection flags, count, count_edit and price are
         * kept apart from both the group's and its SKU rows' values.
         */
        public static class ProductListBean extends BaseObservable {
            private String goods_id;
            private String goods_title;

            /**
             * Accessor placed above its field, declared a few lines lower; order has no effect.
             */
            @Bindable
            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
                notifyPropertyChanged(BR.category);
            }

            private String category;
            private String search_id;
            private String goods_imgs;
            private String verify_status;

            private String unit;
            private String is_step;//是否阶梯价
            /**
             * Tier rows for this product; nothing here checks that they agree with is_step, so the
             * list may be present or null whatever is_step holds.
             */
            private List<DataBean.ProductListBean.IsStepDataBean> is_step_data;
            /**
             * SKU rows of this product, stored by reference like every list here, so changing
             * their contents does not notify BR.sku_list.
             */
            private List<ProductListBean.SkuListBean> sku_list;
            private String ration;
            private boolean is_select;
            private boolean is_select_edit;
            private long count;
            /**
             * Independent of the SKU prices and of the tier rows; setting it does not look at
             * either.
             */
            private double price;
            private long count_edit;

            @Bindable
            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
                notifyPropertyChanged(BR.goods_title);
            }

            @Bindable
            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
                notifyPropertyChanged(BR.goods_id);
            }

            @Bindable
            public String getSearch_id() {
                return search_id;
            }

            public void setSearch_id(String search_id) {
                this.search_id = search_id;
                notifyPropertyChanged(BR.search_id);
            }

            @Bindable
            public String getGoods_imgs() {
                return goods_imgs;
            }

            public void setGoods_imgs(String goods_imgs) {
                this.goods_imgs = goods_imgs;
                notifyPropertyChanged(BR.goods_imgs);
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
            public String getVerify_status() {
                return verify_status;
            }

            public void setVerify_status(String verify_status) {
                this.verify_status = verify_status;
                notifyPropertyChanged(BR.verify_status);
            }

            @Bindable
            public String getIs_step() {
                return is_step;
            }

            public void setIs_step(String is_step) {
                this.is_step = is_step;
                notifyPropertyChanged(BR.is_step);

            }

            @Bindable
            public List<DataBean.ProductListBean.IsStepDataBean> getIs_step_data() {
                return is_step_data;
            }

            /**
             * Replacing the list fires BR.is_step_data, but editing a row's fields only notifies
             * that row's own listeners.
             */
            public void setIs_step_data(List<DataBean.ProductListBean.IsStepDataBean> is_step_data) {
                this.is_step_data = is_step_data;
                notifyPropertyChanged(BR.is_step_data);
            }

            @Bindable
            public List<SkuListBean> getSku_list() {
                return sku_list;
            }

            public void setSku_list(List<SkuListBean> sku_list) {
                this.sku_list = sku_list;
                notifyPropertyChanged(BR.sku_list);
            }

            @Bindable
            public String getRation() {
                return ration;
            }

            public void setRation(String ration) {
                this.ration = ration;
                notifyPropertyChanged(BR.ration);
            }

            @Bindable
            public boolean isIs_select() {
                return is_select;
            }

            /**
             * Selecting a product does not touch the group's is_select or the SKU rows' flags;
             * callers must cascade selection themselves.
             */
            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
                notifyPropertyChanged(BR.is_select);
            }

            @Bindable
            public boolean isIs_select_edit() {
                return is_select_edit;
            }

            public void setIs_select_edit(boolean is_select_edit) {
                this.is_select_edit = is_select_edit;
                notifyPropertyChanged(BR.is_select_edit);
            }

            @Bindable
            public long getCount() {
                return count;
            }

            public void setCount(long count) {
                this.count = count;
                notifyPropertyChanged(BR.count);
            }

            @Bindable
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
                notifyPropertyChanged(BR.price);
            }

            @Bindable
            public long getCount_edit() {
                return count_edit;
            }

            public void setCount_edit(long count_edit) {
                this.count_edit = count_edit;
                notifyPropertyChanged(BR.count_edit);
            }

            /**
             * One price tier: start_number, end_number and price are all strings, so callers must
             * parse them before comparing a quantity with the range; nothing checks that
             * start_number is not above end_number or that tiers do not overlap.
             */
            public static class IsStepDataBean extends BaseObservable {
                private String start_number;
                private String end_number;
                private String price;

                @Bindable
                public String getStart_number() {
                    return start_number;

                }

                public void setStart_number(String start_number) {
                    this.start_number = start_number;
                    notifyPropertyChanged(BR.start_number);
                }

                @Bindable
                public String getEnd_number() {
                    return end_number;
                }

                public void setEnd_number(String end_number) {
                    this.end_number = end_number;
                    notifyPropertyChanged(BR.end_number);
                }

                @Bindable
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                    // BR keeps one id per property name, so this is the same BR.price id the
                    // double getters in DataBean and ProductListBean use; each object still
                    // notifies only its own listeners.
                    notifyPropertyChanged(BR.price);
                }
            }

            /**
             * One SKU row of a product: sku_price, sku_sum, store and sku_cost are strings, plus
             * selection flags and flags for the cart's display.
             */
            public static class SkuListBean extends BaseObservable {
                private String id;
                private String sku_price;
                private String sku_sum;
                private String sku_product_id;
                private String sku_product_text;
                private String store;
                private String sku_cost;
                /**
                 * Selection flags at SKU level, separate from the product's and group's flags of
                 * the same names.
                 */
                private boolean is_select;
                private boolean is_select_edit;
                //购物车判断是否能 增加数量。数量增加时，是否超过了库存.
                private boolean is_can_add = true;
                //购物车判断是否能减数量。当前单位的规格，已经选择的数量大于0的话就可以减去。否则不可减去
                private boolean is_can_abstract = true;

                private boolean snv_is_visiable = true;//购物车,商品规格是否可见
                private boolean iv_has_lost_visiable = false;//购物车,失效标签是否可见
                /**
                 * Kept apart from iv_has_lost_visiable: setting either one leaves the other
                 * unchanged.
                 */
                private boolean is_sku_unused;

                @Bindable
                public boolean isIs_sku_unused() {
                    return is_sku_unused;
                }

                public void setIs_sku_unused(boolean is_sku_unused) {
                    this.is_sku_unused = is_sku_unused;
                    notifyPropertyChanged(BR.is_sku_unused);
                }

                @Bindable
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                    notifyPropertyChanged(BR.id);
                }

                @Bindable
                public String getSku_price() {


                    // Substitutes "0" whenever CommonUtils.isEmpty reports the stored value empty,
                    // so bound text and numeric parsing see zero; the field keeps the raw value,
                    // so a value reported empty still reads back as "0".
                    return CommonUtils.isEmpty(sku_price) ? "0" : sku_price;
                }

                /**
                 * Stores the raw value without substitution; the "0" default is applied only when
                 * the value is read.
                 */
                public void setSku_price(String sku_price) {
                    this.sku_price = sku_price;
                    notifyPropertyChanged(BR.sku_price);
                }


                @Bindable
                public String getSku_sum() {
                    return sku_sum;
                }

                public void setSku_sum(String sku_sum) {
                    this.sku_sum = sku_sum;
                    notifyPropertyChanged(BR.sku_sum);
                }

                @Bindable
                public String getSku_product_id() {
                    return sku_product_id;
                }

                public void setSku_product_id(String sku_product_id) {
                    this.sku_product_id = sku_product_id;
                    notifyPropertyChanged(BR.sku_product_id);
                }

                @Bindable
                public String getSku_product_text() {
                    return sku_product_text;
                }

                public void setSku_product_text(String sku_product_text) {
                    this.sku_product_text = sku_product_text;
                    notifyPropertyChanged(BR.sku_product_text);
                }

                @Bindable
                public String getStore() {
                    return store;
                }

                public void setStore(String store) {
                    this.store = store;
                    notifyPropertyChanged(BR.store);
                }

                @Bindable
                public String getSku_cost() {
                    return sku_cost;
                }

                public void setSku_cost(String sku_cost) {
                    this.sku_cost = sku_cost;
                    notifyPropertyChanged(BR.sku_cost);
                }

                @Bindable
                public boolean isIs_select() {
                    return is_select;
                }

                public void setIs_select(boolean is_select) {
                    this.is_select = is_select;
                    notifyPropertyChanged(BR.is_select);
                }

                @Bindable
                public boolean isIs_select_edit() {
                    return is_select_edit;
                }

                public void setIs_select_edit(boolean is_select_edit) {
                    this.is_select_edit = is_select_edit;
                    notifyPropertyChanged(BR.is_select_edit);
                }

                public boolean isIs_can_add() {
                    return is_can_add;
                }

                public void setIs_can_add(boolean is_can_add) {
                    this.is_can_add = is_can_add;
                }

                /**
                 * Works like is_can_add, as a plain flag with no binding notification; it also
                 * starts true until a caller clears it.
                 */
                public boolean isIs_can_abstract() {
                    return is_can_abstract;
                }

                public void setIs_can_abstract(boolean is_can_abstract) {
                    this.is_can_abstract = is_can_abstract;
                }

                @Bindable
                public boolean isIv_has_lost_visiable() {
                    return iv_has_lost_visiable;
                }

                /**
                 * Notifies BR.iv_has_lost_visiable only; snv_is_visiable starts true, this starts
                 * false, and neither setter changes the other.
                 */
                public void setIv_has_lost_visiable(boolean iv_has_lost_visiable) {
                    this.iv_has_lost_visiable = iv_has_lost_visiable;
                    notifyPropertyChanged(BR.iv_has_lost_visiable);
                }

                @Bindable
                public boolean isSnv_is_visiable() {
                    return snv_is_visiable;
                }

                public void setSnv_is_visiable(boolean snv_is_visiable) {
                    this.snv_is_visiable = snv_is_visiable;
                    notifyPropertyChanged(BR.snv_is_visiable);
                }
            }
        }

        /**
         * These accessors belong to DataBean even though they follow the nested classes; is_allow
         * reads false until set.
         */
        @Bindable
        public boolean isIs_allow() {
            return is_allow;
        }

        public void setIs_allow(boolean is_allow) {
            this.is_allow = is_allow;
            notifyPropertyChanged(BR.is_allow);
        }
    }

}

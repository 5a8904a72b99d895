/*
 * Models a shopping cart as a three-level tree of observable beans: the cart holds a list of
 * provider groups, each group holds a product list, and each product holds price-step rows and a
 * list of SKUs. Besides the fields in the sample payload, the group and product levels add count,
 * price and selection fields: is_select with a separate is_select_edit, and count with count_edit.
 * No method here computes these fields or keeps them in step between levels; whatever fills them
 * sets each one through its own setter. Each bindable setter stores and then notifies with its BR
 * id, so views bound to any level refresh independently. The only derived value is getSku_price,
 * which substitutes "0" for an empty price.
 */
package com.renvovik.market.bean.parts;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

/**
 * Adds a bindable list of provider groups as the data property; notifyPropertyChanged is inherited
 * through Base.
 */
public class PartShoppingCart extends Base {

    /**
     * Returns the stored list itself. Adding or removing groups through it changes the cart
     * without firing BR.data, because only setData notifies.
     */
    @Bindable
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list and fires BR.data once; null is stored unchanged.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    /**
     * data : [{"provider_id":"1","company":"供应商","avatar":"供应商logo",
     * "cart_sort":"1478567178","product_list":[{"goods_id":"1","goods_imgs":"配件图片",
     * "goods_title":"配件名称","category":"汽车-系统","verify_status":10,"is_step:"0",
     * "is_step_data":[{"end_number:"10","number_2:"20","range_3:"30-50"}],
     * "sku_list":[{"sku_product_text":"13","sku_price":"54.5","store":"2","sku_cost":"120"}],
     * "search_id":"1"}]}]
     */



    private List<DataBean> data;

    /**
     * One provider's section of the cart. Its products sit in product_list, and the group keeps
     * its own count, price and selection state beside them.
     */
    public static class DataBean extends BaseObservable {
        /**
         * provider_id : 1
         * company : 供应商
         * avatar : 供应商logo
         * cart_sort : 1478567178
         * product_list : [{"goods_id":"1","goods_imgs":"配件图片","goods_title":"配件名称",
         * "category":"汽车-系统","verify_status":10,"is_step:"0",
         * "is_step_data":[{"end_number:"10","number_2:"20",
         * "range_3:"30-50"}],"sku_list":[{"sku_product_text":"13",
         * "sku_price":"54.5","store":"2","sku_cost":"120"}],
         * "search_id":"1"}]
         */

        private String provider_id;
        /**
         * Identity and ordering strings copied from the payload; cart_sort arrives as a digit
         * string, as in the sample, and is never parsed here.
         */
        private String company;
        private String avatar;
        private String cart_sort;
        /**
         * Product rows of this group; the getter returns the stored list, which is null until set.
         */
        private List<ProductListBean> product_list;
        /**
         * count and count_edit are separate longs, and is_select and is_select_edit are separate
         * flags. Each setter touches only its own field, so keeping a group's totals or selection
         * consistent with its products is left to the caller.
         */
        private long count;
        private long count_edit;
        /**
         * A double, so totals computed from such values carry binary rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004; format before display.
         */
        private double price;
        private boolean is_select;
        private boolean is_select_edit;
        /**
         * Starts false and changes only through setIs_allow.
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
         * Boolean getters take the is prefix, so isIs_select binds as the property is_select and
         * the setter fires BR.is_select.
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

        @Bindable
        public boolean isIs_allow() {
            return is_allow;
        }

        public void setIs_allow(boolean is_allow) {
            this.is_allow = is_allow;
            notifyPropertyChanged(BR.is_allow);
        }

        /**
         * One product in a provider group. It combines payload fields with the same count, price
         * and selection fields as its group, and ids such as BR.is_select, BR.count and BR.price
         * are shared with DataBean because the names match.
         */
        public static class ProductListBean extends BaseObservable {
            /**
             * goods_id : 1
             * goods_imgs : 配件图片
             * goods_title : 配件名称
             * category : 汽车-系统
             * verify_status : 10
             * is_step: 0
             * is_step_data : [{"end_number:"10","number_2:"20","range_3:
             * "30-50"}]
             * sku_list : [{"sku_product_text":"13","sku_price":"54.5",
             * "store":"2","sku_cost":"120"}]
             * search_id : 1
             */

            private String goods_id;
            private String goods_imgs;
            private String goods_title;
            private String category;
            /**
             * verify_status is a string here although the sample shows the bare number 10; unit
             * and ration, like the count and price fields, have no entry in that sample.
             */
            private String verify_status;
            private String is_step;
            /**
             * Two child lists: step rows in is_step_data and SKUs in sku_list. Both getters hand
             * back the stored lists, which are null until set.
             */
            private List<IsStepDataBean> is_step_data;
            private List<SkuListBean> sku_list;
            private String search_id;
            /**
             * Same count, price and selection scheme as the group level; no code here keeps these
             * fields in step with the group's fields or with the SKUs' flags.
             */
            private long count;
            private long count_edit;
            private double price;
            private boolean is_select;
            private boolean is_select_edit;
            private String unit;
            private String ration;

            @Bindable
            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
                notifyPropertyChanged(BR.category);
            }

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

            /**
             * Kept as a string, such as the sample "0", so callers compare it as text.
             */
            @Bindable
            public String getIs_step() {
                return is_step;
            }

            public void setIs_step(String is_step) {
                this.is_step = is_step;
                notifyPropertyChanged(BR.is_step);
            }

            @Bindable
            public List<IsStepDataBean> getIs_step_data() {
                return is_step_data;
            }

            public void setIs_step_data(List<IsStepDataBean> is_step_data) {
                this.is_step_data = is_step_data;
                notifyPropertyChanged(BR.is_step_data);
            }

            /**
             * Replacing the list fires BR.sku_list; editing entries in the returned list fires
             * nothing at this level.
             */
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
             * One price-step row holding start_number, end_number and price, all strings. Its
             * String price notifies the same BR.price id as the double price fields of
             * ProductListBean and DataBean.
             */
            public static class IsStepDataBean extends BaseObservable {

                private String price;

                /**
                 * The getter sits before its field's declaration; declaration order has no effect
                 * on the values the getter returns.
                 */
                @Bindable
                public String getStart_number() {
                    return start_number;
                }

                public void setStart_number(String start_number) {
                    this.start_number = start_number;
                    notifyPropertyChanged(BR.start_number);
                }

                private String start_number;
                private String end_number;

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
                    notifyPropertyChanged(BR.price);
                }
            }

            /**
             * One SKU of a product: price, stock and cost strings such as "54.5", "2" and "120" in
             * the sample, plus selection and view-state flags.
             */
            public static class SkuListBean extends BaseObservable {
                /**
                 * sku_product_text : 13
                 * sku_price : 54.5
                 * store : 2
                 * sku_cost : 120
                 */
                private String id;
                /**
                 * sku_sum and sku_product_id have no entry in the sample and stay null until set.
                 */
                private String sku_price;
                private String sku_sum;
                private String sku_product_id;
                private String sku_product_text;
                private String store;
                private String sku_cost;
                /**
                 * Selection flags default to false, the same scheme as the product and group
                 * levels.
                 */
                private boolean is_select;
                private boolean is_select_edit;
                private boolean is_sku_unused;
                /**
                 * is_can_add, is_can_abstract and snv_is_visiable start true and
                 * iv_has_lost_visiable starts false, so a new SkuListBean begins with these values
                 * until a setter changes them.
                 */
                private boolean is_can_add = true;
                private boolean is_can_abstract = true;
                private boolean iv_has_lost_visiable = false;
                private boolean snv_is_visiable = true;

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

                /**
                 * Returns "0" whenever CommonUtils.isEmpty judges the stored price empty, so
                 * callers that parse the result get a number; otherwise the stored string comes
                 * back unchanged, e.g. "54.5" stays "54.5". The field itself keeps its original
                 * value, so the getter and the raw field can differ.
                 */
                @Bindable
                public String getSku_price() {
                    return CommonUtils.isEmpty(sku_price) ? "0" : sku_price;
                }

                /**
                 * Stores the raw value; the "0" substitution is applied only when the price is
                 * read.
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

                public boolean isIs_can_abstract() {
                    return is_can_abstract;
                }

                public void setIs_can_abstract(boolean is_can_abstract) {
                    this.is_can_abstract = is_can_abstract;
                }

                /**
                 * Bindable and notified, unlike is_can_add and is_can_abstract, so bound
                 * visibility follows each setter call at once.
                 */
                @Bindable
                public boolean isIv_has_lost_visiable() {
                    return iv_has_lost_visiable;
                }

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
    }
}

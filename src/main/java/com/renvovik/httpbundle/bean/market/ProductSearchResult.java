/*
 * Holds one product search response as nested objects: the top-level result carries a DataBean,
 * whose source list holds one SourceBeanX per hit, and each hit wraps a SourceBean with the
 * product's own fields plus a list of ImgsBean images. Every setter on the hit, product and image
 * classes stores the value and then calls notifyPropertyChanged with the matching BR id, so bound
 * views refresh on each change. Both SourceBeanX and SourceBean implement MultiItemEntity. A hit
 * reports its product's item type, and that type depends only on the is_Grid flag, so one flag
 * decides the row layout. Apart from is_Grid and the lists, every value is kept as a string.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * Adds only the data field to whatever Base supplies; it has no change notification of its own.
 */
public class ProductSearchResult extends Base {

    /**
     * Null until set; callers reach the hits through getData().getSource(), so both steps need a
     * null check before the list is used.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A plain holder, not observable: replacing the source list notifies no listener, so whoever
     * calls setSource must also refresh any list view showing the old hits.
     */
    public static class DataBean {
        /**
         * Kept in the order it was set; nothing here sorts, filters or copies it, so the caller's
         * list and this one are the same object.
         */
        private List<SourceBeanX> source;

        public List<SourceBeanX> getSource() {
            return source;
        }

        public void setSource(List<SourceBeanX> source) {
            this.source = source;
        }

        /**
         * One search hit: four metadata strings and a sort list around the product in _source,
         * with the item type taken from that product.
         */
        public static class SourceBeanX extends BaseObservable implements MultiItemEntity {

            private String _index;
            private String _type;
            private String _id;
            /**
             * Held as text, so ordering hits by comparing these strings directly gives wrong
             * results, for example "10" sorts before "9"; parse to a number first.
             */
            private String _score;
            private SourceBean _source;
            /**
             * Stored and returned as given, with no parsing or copying.
             */
            private List<String> sort;

            @Bindable
            public String get_index() {
                return _index;
            }

            public void set_index(String _index) {
                this._index = _index;
                // The notification comes after the assignment so that a listener reading
                // get_index() during the callback already sees the new value.
                notifyPropertyChanged(BR._index);
            }

            @Bindable
            public String get_type() {
                return _type;
            }

            public void set_type(String _type) {
                this._type = _type;
                notifyPropertyChanged(BR._type);
            }

            @Bindable
            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
                notifyPropertyChanged(BR._id);
            }

            @Bindable
            public String get_score() {
                return _score;
            }

            public void set_score(String _score) {
                this._score = _score;
                notifyPropertyChanged(BR._score);
            }

            @Bindable
            public SourceBean get_source() {
                return _source;
            }

            public void set_source(SourceBean _source) {
                this._source = _source;
                // Replacing the product notifies only _source; the hit's item type may change with
                // it, but nothing here tells a list adapter to rebind the row.
                notifyPropertyChanged(BR._source);
            }

            @Bindable
            public List<String> getSort() {
                return sort;
            }

            public void setSort(List<String> sort) {
                this.sort = sort;
                notifyPropertyChanged(BR.sort);
            }

            /**
             * Delegates to the wrapped product, so _source must be set before an adapter asks for
             * the type; with _source null this line throws NullPointerException.
             */
            @Override
            public int getItemType() {
                // Example: a hit whose product has is_Grid set to false returns 2, the same value
                // SourceBean.getItemType gives.
                return _source.getItemType();
            }

            /**
             * The product itself: mostly string fields, an image list, and the is_Grid flag that
             * alone decides its item type.
             */
            public static class SourceBean extends BaseObservable implements MultiItemEntity {

                private String id;
                private String bn;
                private String name;
                private String name_length;
                private String thumbnail_pic;
                /**
                 * A single string, not a list; any splitting into separate ids is left to the
                 * caller.
                 */
                private String pic_ids;
                private String sale_type;
                private String is_weihuo;
                private String material;
                private String claz_id;
                private String cat_id;
                private String type_id;
                /**
                 * Cost and price are text such as "12.50"; they must be parsed before any totals
                 * or comparisons are computed.
                 */
                private String cost;
                private String price;
                private String is_ladderprice;
                private String has_self_sku;
                private String unit;
                private String cost_freight;
                private String member_id;
                private String ration;
                /**
                 * Stock and view or purchase counts are strings too, so a value of "0" is not
                 * treated as zero by anything in this class.
                 */
                private String store_num;
                private String freeze_num;
                private String view_num;
                private String purchase_num;
                /**
                 * Times are stored exactly as received; no format or time zone is applied here.
                 */
                private String begin_time;
                private String end_time;
                private String period;
                private String daily_output;
                private String on_sale_time;
                private String off_shelves_time;
                private String status;
                private String remark;
                private String spec_info_self;
                private String content;
                private String category_id_three;
                private String category_id_two;
                private String category_id_one;
                private String category_name_three;
                private String category_name_two;
                private String category_name_one;
                private String theme;
                private String hname;
                private String member_name;
                /**
                 * Defaults to true when the object is constructed, so a product never passed to
                 * setIs_Grid reports item type 1.
                 */
                private boolean is_Grid = true;  //false ListView , true GridView
                private String company;

                /**
                 * Each entry holds a small and a large image ident; the list is null until set and
                 * is not copied.
                 */
                private List<ImgsBean> imgs;

                @Bindable
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                    notifyPropertyChanged(BR.id);
                }

                @Bindable
                public String getBn() {
                    return bn;
                }

                public void setBn(String bn) {
                    this.bn = bn;
                    notifyPropertyChanged(BR.bn);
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
                public String getName_length() {
                    return name_length;
                }

                public void setName_length(String name_length) {
                    this.name_length = name_length;
                    notifyPropertyChanged(BR.name_length);
                }

                @Bindable
                public String getThumbnail_pic() {
                    return thumbnail_pic;
                }

                public void setThumbnail_pic(String thumbnail_pic) {
                    this.thumbnail_pic = thumbnail_pic;
                    notifyPropertyChanged(BR.thumbnail_pic);
                }

                @Bindable
                public String getPic_ids() {
                    return pic_ids;
                }

                public void setPic_ids(String pic_ids) {
                    this.pic_ids = pic_ids;
                    notifyPropertyChanged(BR.pic_ids);
                }

                @Bindable
                public String getSale_type() {
                    return sale_type;
                }

                public void setSale_type(String sale_type) {
                    this.sale_type = sale_type;
                    notifyPropertyChanged(BR.sale_type);
                }

                @Bindable
                public String getIs_weihuo() {
                    return is_weihuo;
                }

                public void setIs_weihuo(String is_weihuo) {
                    this.is_weihuo = is_weihuo;
                    notifyPropertyChanged(BR.is_weihuo);
                }

                @Bindable
                public String getMaterial() {
                    return material;
                }

                public void setMaterial(String material) {
                    this.material = material;
                    notifyPropertyChanged(BR.material);
                }

                @Bindable
                public String getClaz_id() {
                    return claz_id;
                }

                public void setClaz_id(String claz_id) {
                    this.claz_id = claz_id;
                    notifyPropertyChanged(BR.claz_id);
                }

                @Bindable
                public String getCat_id() {
                    return cat_id;
                }

                public void setCat_id(String cat_id) {
                    this.cat_id = cat_id;
                    notifyPropertyChanged(BR.cat_id);
                }

                @Bindable
                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                    notifyPropertyChanged(BR.type_id);
                }

                @Bindable
                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                    notifyPropertyChanged(BR.cost);
                }

                @Bindable
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                    notifyPropertyChanged(BR.price);
                }

                @Bindable
                public String getIs_ladderprice() {
                    return is_ladderprice;
                }

                public void setIs_ladderprice(String is_ladderprice) {
                    this.is_ladderprice = is_ladderprice;
                    notifyPropertyChanged(BR.is_ladderprice);
                }

                @Bindable
                public String getHas_self_sku() {
                    return has_self_sku;
                }

                public void setHas_self_sku(String has_self_sku) {
                    this.has_self_sku = has_self_sku;
                    notifyPropertyChanged(BR.has_self_sku);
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
                public String getCost_freight() {
                    return cost_freight;
                }

                public void setCost_freight(String cost_freight) {
                    this.cost_freight = cost_freight;
                    notifyPropertyChanged(BR.cost_freight);
                }

                @Bindable
                public String getMember_id() {
                    return member_id;
                }

                public void setMember_id(String member_id) {
                    this.member_id = member_id;
                    notifyPropertyChanged(BR.member_id);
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
                public String getStore_num() {
                    return store_num;
                }

                public void setStore_num(String store_num) {
                    this.store_num = store_num;
                    notifyPropertyChanged(BR.store_num);
                }

                @Bindable
                public String getFreeze_num() {
                    return freeze_num;
                }

                public void setFreeze_num(String freeze_num) {
                    this.freeze_num = freeze_num;
                    notifyPropertyChanged(BR.freeze_num);
                }

                @Bindable
                public String getView_num() {
                    return view_num;
                }

                public void setView_num(String view_num) {
                    this.view_num = view_num;
                    notifyPropertyChanged(BR.view_num);
                }

                @Bindable
                public String getPurchase_num() {
                    return purchase_num;
                }

                public void setPurchase_num(String purchase_num) {
                    this.purchase_num = purchase_num;
                    notifyPropertyChanged(BR.purchase_num);
                }

                @Bindable
                public String getBegin_time() {
                    return begin_time;
                }

                public void setBegin_time(String begin_time) {
                    this.begin_time = begin_time;
                    notifyPropertyChanged(BR.begin_time);
                }

                @Bindable
                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                    notifyPropertyChanged(BR.end_time);
                }

                @Bindable
                public String getPeriod() {
                    return period;
                }

                public void setPeriod(String period) {
                    this.period = period;
                    notifyPropertyChanged(BR.period);
                }

                @Bindable
                public String getDaily_output() {
                    return daily_output;
                }

                public void setDaily_output(String daily_output) {
                    this.daily_output = daily_output;
                    notifyPropertyChanged(BR.daily_output);
                }

                @Bindable
                public String getOn_sale_time() {
                    return on_sale_time;
                }

                public void setOn_sale_time(String on_sale_time) {
                    this.on_sale_time = on_sale_time;
                    notifyPropertyChanged(BR.on_sale_time);
                }

                @Bindable
                public String getOff_shelves_time() {
                    return off_shelves_time;
                }

                public void setOff_shelves_time(String off_shelves_time) {
                    this.off_shelves_time = off_shelves_time;
                    notifyPropertyChanged(BR.off_shelves_time);
                }

                @Bindable
                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                    notifyPropertyChanged(BR.status);
                }

                @Bindable
                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                    notifyPropertyChanged(BR.remark);
                }

                @Bindable
                public String getSpec_info_self() {
                    return spec_info_self;
                }

                public void setSpec_info_self(String spec_info_self) {
                    this.spec_info_self = spec_info_self;
                    notifyPropertyChanged(BR.spec_info_self);
                }

                @Bindable
                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                    notifyPropertyChanged(BR.content);
                }

                @Bindable
                public String getCategory_id_three() {
                    return category_id_three;
                }

                public void setCategory_id_three(String category_id_three) {
                    this.category_id_three = category_id_three;
                    notifyPropertyChanged(BR.category_id_three);
                }

                @Bindable
                public String getCategory_id_two() {
                    return category_id_two;
                }

                public void setCategory_id_two(String category_id_two) {
                    this.category_id_two = category_id_two;
                    notifyPropertyChanged(BR.category_id_two);
                }

                @Bindable
                public String getCategory_id_one() {
                    return category_id_one;
                }

                public void setCategory_id_one(String category_id_one) {
                    this.category_id_one = category_id_one;
                    notifyPropertyChanged(BR.category_id_one);
                }

                @Bindable
                public String getCategory_name_three() {
                    return category_name_three;
                }

                public void setCategory_name_three(String category_name_three) {
                    this.category_name_three = category_name_three;
                    notifyPropertyChanged(BR.category_name_three);
                }

                @Bindable
                public String getCategory_name_two() {
                    return category_name_two;
                }

                public void setCategory_name_two(String category_name_two) {
                    this.category_name_two = category_name_two;
                    notifyPropertyChanged(BR.category_name_two);
                }

                @Bindable
                public String getCategory_name_one() {
                    return category_name_one;
                }

                public void setCategory_name_one(String category_name_one) {
                    this.category_name_one = category_name_one;
                    notifyPropertyChanged(BR.category_name_one);
                }

                @Bindable
                public String getTheme() {
                    return theme;
                }

                public void setTheme(String theme) {
                    this.theme = theme;
                    notifyPropertyChanged(BR.theme);
                }

                @Bindable
                public String getHname() {
                    return hname;
                }

                public void setHname(String hname) {
                    this.hname = hname;
                    notifyPropertyChanged(BR.hname);
                }


                @Bindable
                public List<ImgsBean> getImgs() {
                    return imgs;
                }

                public void setImgs(List<ImgsBean> imgs) {
                    this.imgs = imgs;
                    notifyPropertyChanged(BR.imgs);
                }

                @Bindable
                public String getMember_name() {
                    return member_name;
                }

                public void setMember_name(String member_name) {
                    this.member_name = member_name;
                    notifyPropertyChanged(BR.member_name);
                }

                /**
                 * The doubled prefix in the getter name comes from the field name is_Grid combined
                 * with the boolean "is" getter pattern; bindings refer to the property by that
                 * field name.
                 */
                @Bindable
                public boolean isIs_Grid() {
                    return is_Grid;
                }

                /**
                 * Notifies only the is_Grid property; getItemType changes with it (true gives 1,
                 * false gives 2), but a list adapter must be refreshed separately for the row to
                 * switch layout.
                 */
                public void setIs_Grid(boolean is_Grid) {
                    this.is_Grid = is_Grid;
                    notifyPropertyChanged(BR.is_Grid);
                }

                /**
                 * Only two values are possible: 1 when is_Grid is true and 2 when it is false. A
                 * SourceBeanX hit returns the same number by delegation.
                 */
                @Override
                public int getItemType() {
                    // false ListView , true GridView
                    return is_Grid ? 1 : 2;
                }

                @Bindable
                public String getCompany() {
                    return company;
                }

                public void setCompany(String company) {
                    this.company = company;
                    notifyPropertyChanged(BR.company);
                }

                /**
                 * Image idents in three sizes, each raised with its own BR id when set.
                 */
                public static class ImgsPcBean extends BaseObservable {

                    private String s_ident;
                    private String m_ident;
                    private String l_ident;

                    @Bindable
                    public String getS_ident() {
                        return s_ident;
                    }

                    public void setS_ident(String s_ident) {
                        this.s_ident = s_ident;
                        // The same BR.s_ident id is also raised by ImgsBean, so a listener tells
                        // the two apart by the object that sent the change, not by the id.
                        notifyPropertyChanged(BR.s_ident);
                    }


                    @Bindable
                    public String getM_ident() {
                        return m_ident;
                    }

                    public void setM_ident(String m_ident) {
                        this.m_ident = m_ident;
                        notifyPropertyChanged(BR.m_ident);
                    }

                    @Bindable
                    public String getL_ident() {
                        return l_ident;
                    }

                    public void setL_ident(String l_ident) {
                        this.l_ident = l_ident;
                        notifyPropertyChanged(BR.l_ident);
                    }
                }

                /**
                 * Element type of the product's imgs list, with a small and a large ident and
                 * change notifications on both.
                 */
                public static class ImgsBean extends BaseObservable {

                    private String s_ident;
                    private String l_ident;

                    @Bindable
                    public String getS_ident() {
                        return s_ident;
                    }

                    public void setS_ident(String s_ident) {
                        this.s_ident = s_ident;
                        notifyPropertyChanged(BR.s_ident);
                    }

                    @Bindable
                    public String getL_ident() {
                        return l_ident;
                    }

                    public void setL_ident(String l_ident) {
                        this.l_ident = l_ident;
                        notifyPropertyChanged(BR.l_ident);
                    }
                }
            }
        }
    }
}

/*
 * Models a search response: data is a list of DataBean hits, each with an _id and a SourceBean
 * holding the goods fields. DataBean implements MultiItemEntity so a multi-type adapter can ask
 * each hit for its cell type, which getItemType derives from the source's is_Grid flag. SourceBean
 * is a BaseObservable whose shown fields are read through getters, several @Bindable, but it has
 * no setter that notifies; setIs_Grid only assigns the flag.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server answer of api/commodity/search (IService.partsSearches).
 */
public class PartsSearchResult extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Takes an ArrayList while the field and getter use List, so a caller replacing the hits must
     * supply an ArrayList.
     */
    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable, MultiItemEntity {

        private String _id;
        private SourceBean _source;

        public String get_id() {
            return _id;
        }

        public SourceBean get_source() {
            return _source;
        }

        /**
         * The search list's cell: grid (1) or list (2), as the hit's goods is flagged.
         */
        @Override
        public int getItemType() {
            // Reads _source directly, so _source must be set before the adapter asks; with is_Grid
            // left at its false default a hit gets type 2, and after setIs_Grid(true) it gets 1.
            return _source.isIs_Grid() ? 1 : 2;
        }

        public static class SourceBean extends BaseObservable implements Serializable {

            private String commodity_name;
            private String company;
            private String coupons_state;
            private String hname;
            private List<String> imgs_ss;
            private boolean is_Grid;
            private String member_id;
            private String price;
            private String sold;
            private String stock;

            public String getCommodity_name() {
                return commodity_name;
            }

            @Bindable
            public String getCompany() {
                return company;
            }

            @Bindable
            public String getCoupons_state() {
                return coupons_state;
            }

            public String getHname() {
                return hname;
            }

            @Bindable
            public List<String> getImgs_ss() {
                return imgs_ss;
            }

            public boolean isIs_Grid() {
                return is_Grid;
            }

            public void setIs_Grid(boolean is_Grid) {
                this.is_Grid = is_Grid;
            }

            public String getMember_id() {
                return member_id;
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            @Bindable
            public String getSold() {
                return sold;
            }

            public String getStock() {
                return stock;
            }
        }
    }
}

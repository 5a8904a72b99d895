/*
 * Keeps the state of a seller search result screen: keyword, seller type, district, sort order,
 * direction and filter panel visibility. Only the last three are bindable and notify views; the
 * first three are plain strings read by code when it builds a search.
 */
package com.renvovik.market.bean.common;

import android.databinding.Bindable;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

/**
 * 卖家搜索结果页的状态：关键字、身份类型、地区、排序、筛选面板
 */
public class SellerSearchResultBindBean extends Base {
    /**
     * Not bindable: changing these three strings does not refresh any bound view, so the screen
     * must redraw their text itself.
     */
    private String searchField = "";
    /**
     * A String here, while the goods search bean keeps its search type as an int.
     */
    private String searchType = "";
    private String district = "";
    /**
     * Defaults to 0, so the first sort option applies until a setter runs.
     */
    private int sortType;
    private boolean is_Asc;
    private boolean is_showFilterPannel;

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Bindable
    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyPropertyChanged(BR.sortType);
    }

    @Bindable
    public boolean isIs_Asc() {
        return is_Asc;
    }

    /**
     * Notifies so sort arrow indicators bound to this flag flip immediately.
     */
    public void setIs_Asc(boolean is_Asc) {
        this.is_Asc = is_Asc;
        notifyPropertyChanged(BR.is_Asc);
    }

    @Bindable
    public boolean isIs_showFilterPannel() {
        return is_showFilterPannel;
    }

    public void setIs_showFilterPannel(boolean is_showFilterPannel) {
        this.is_showFilterPannel = is_showFilterPannel;
        notifyPropertyChanged(BR.is_showFilterPannel);
    }
}

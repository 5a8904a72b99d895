/*
 * Holds the whole state of a goods search result screen as one observable bean: search type, sort
 * order, grid or list layout, filter panel visibility, category and price range. Bindable getters
 * feed the layout, and their setters call notifyPropertyChanged so bound views refresh. The other
 * fields are plain values read by code rather than by the layout. The price setters also raise
 * filterPannelValueChange, which stays true until a caller clears it with
 * setFilterPannelValueChange(false).
 */
package com.renvovik.market.bean.common;

import android.databinding.Bindable;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

/**
 * 商品搜索结果页的状态：搜索类型、排序、筛选面板、分类与价格区间
 */
public class GoodsSearchResultBindBean extends Base {
    private int searchType;
    private int sortType;
    /**
     * True means ascending; it is read together with sortType to order the results.
     */
    private boolean is_Asc;
    private boolean is_Grid;
    private boolean is_showFilterPannel;
    /**
     * Dirty flag for the filter panel; nothing in this class resets it, so whoever handles a panel
     * close must clear it or every later close looks like a change.
     */
    private boolean filterPannelValueChange;
    /**
     * String fields default to "" so two-way bound edit texts never receive null unless a setter
     * passes one.
     */
    private String categoryName = "";
    /**
     * An int, unlike the String parent and child category ids, so the two forms are not
     * interchangeable without conversion.
     */
    private int categoryId;
    private String parentCategoryId = "";
    private String childCategoryId = "";
    private String priceMin = "";
    private String priceMax = "";
    private String searchField = "";
    private String searchId = "";
    private String fromActivity = "";
    private boolean fromIndexSearch;
    private String is_bn = "";
    private String member_id = "";

    @Bindable
    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
        notifyPropertyChanged(BR.searchType);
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

    public void setIs_Asc(boolean is_Asc) {
        this.is_Asc = is_Asc;
        notifyPropertyChanged(BR.is_Asc);
    }

    @Bindable
    public boolean isIs_Grid() {
        return is_Grid;
    }

    public void setIs_Grid(boolean is_Grid) {
        this.is_Grid = is_Grid;
        notifyPropertyChanged(BR.is_Grid);
    }

    @Bindable
    public boolean isIs_showFilterPannel() {
        return is_showFilterPannel;
    }

    public void setIs_showFilterPannel(boolean is_showFilterPannel) {
        this.is_showFilterPannel = is_showFilterPannel;
        notifyPropertyChanged(BR.is_showFilterPannel);
    }

    public boolean isFilterPannelValueChange() {
        return filterPannelValueChange;
    }

    /**
     * Also raised by setPriceMin and setPriceMax; callers set it to false after running the new
     * search.
     */
    public void setFilterPannelValueChange(boolean filterPannelValueChange) {
        this.filterPannelValueChange = filterPannelValueChange;
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(BR.categoryName);
    }

    /**
     * Plain field with no notification; a layout that shows the category should bind categoryName
     * instead.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getChildCategoryId() {
        return childCategoryId;
    }

    public void setChildCategoryId(String childCategoryId) {
        this.childCategoryId = childCategoryId;
    }

    @Bindable
    public String getPriceMin() {
        return priceMin;
    }

    /**
     * Any call marks the panel changed, even one that writes back the same value, because the flag
     * is raised without comparing old and new strings.
     */
    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
        // 价格区间改过，关闭筛选面板（确定）时按新区间重新搜索
        filterPannelValueChange = true;
        notifyPropertyChanged(BR.priceMin);
    }

    @Bindable
    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
        // 价格区间改过，关闭筛选面板（确定）时按新区间重新搜索
        filterPannelValueChange = true;
        notifyPropertyChanged(BR.priceMax);
    }

    @Bindable
    public String getSearchField() {
        return searchField;
    }

    /**
     * Bindable, so programmatically filling the keyword also updates the bound search box.
     */
    public void setSearchField(String searchField) {
        this.searchField = searchField;
        notifyPropertyChanged(BR.searchField);
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public boolean isFromIndexSearch() {
        return fromIndexSearch;
    }

    public void setFromIndexSearch(boolean fromIndexSearch) {
        this.fromIndexSearch = fromIndexSearch;
    }

    public String getIs_bn() {
        return is_bn;
    }

    public void setIs_bn(String is_bn) {
        this.is_bn = is_bn;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}

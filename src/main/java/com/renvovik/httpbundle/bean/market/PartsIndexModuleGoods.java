/*
 * Describes one goods entry of a home-page list for data binding: six getters are @Bindable, and
 * price is the single field with a setter, which calls notifyPropertyChanged(BR.price) so a bound
 * price view updates.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

/**
 * The data of the BaseListData answer of api/homepage/tradingGoodsList
 * (IService.gettradingGoodsList).
 */
public class PartsIndexModuleGoods extends Base {

    private String commodity_id;
    private String commodity_name;
    private String company;
    private String ident;
    private String img;
    private String member_id;
    private String price;
    private String sold_orders_number;

    public String getCommodity_id() {
        return commodity_id;
    }

    @Bindable
    public String getCommodity_name() {
        return commodity_name;
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    @Bindable
    public String getIdent() {
        return ident;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public String getMember_id() {
        return member_id;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    /**
     * The only way this class changes a value after it is filled; the notify call is what makes a
     * layout bound to getPrice redraw.
     */
    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getSold_orders_number() {
        return sold_orders_number;
    }
}

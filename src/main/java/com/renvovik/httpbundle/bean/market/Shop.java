/*
 * Models a list of shops for a picker whose Data rows double as list items. Each row reports its
 * own row type through MultiItemEntity, so one adapter can draw title rows and shop rows from the
 * same list. Data has setters for every field except avatar, so client code can build or edit rows
 * itself, including title rows.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/pickup/shop/search (IService.getShopList).
 */
public class Shop extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends BaseObservable implements Serializable, MultiItemEntity {

        private String addr;
        private String avatar;
        /**
         * A client-side flag that stays false until setClearIconVisible changes it.
         */
        private boolean clearIconVisible;
        private String company;
        /**
         * Defaults to 0, which equals CONTENT, so rows left untouched fall into the content
         * layout. A row given setItemtype(TITLE) reports 1 from getItemType.
         */
        private int itemtype;
        private String member_id;
        private String mobile;
        private String title;
        /**
         * setItemtype does not check its argument, so any int passes straight through to
         * getItemType.
         */
        public static final int CONTENT = 0;
        public static final int TITLE = 1;


        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isClearIconVisible() {
            return clearIconVisible;
        }

        public void setClearIconVisible(boolean clearIconVisible) {
            this.clearIconVisible = clearIconVisible;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setItemtype(int itemtype) {
            this.itemtype = itemtype;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Row type of the shop picker: the list starts with a title row above the own shop and one
         * above the history, which the server sends without a type.
         */
        @Override
        public int getItemType() {
            return itemtype;
        }
    }
}

/*
 * Reads the answer of adding a search history entry; a caller gets the new entry's id through
 * getData().getId(), and data stays null unless it was filled.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/history/add (IService.addSearchHistory).
 */
public class AddHistory extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}

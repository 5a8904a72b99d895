/*
 * Holds two lists from one reply. Past searches arrive as History rows with an id and text, and
 * hot searches as HotSearch rows with only a keyword, read through getRe.
 */
package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseData answer of api/history/list (IService.getSearchHistory).
 */
public class SearchHistory implements Serializable {

    /**
     * No default is set, so either list is null unless it is filled from outside this class.
     */
    private List<History> history;
    private List<HotSearch> re;

    public List<History> getHistory() {
        return history;
    }

    public List<HotSearch> getRe() {
        return re;
    }

    public static class History implements Serializable {

        private String id;
        private String search_content;

        public String getId() {
            return id;
        }

        public String getSearch_content() {
            return search_content;
        }
    }

    public static class HotSearch implements Serializable {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}

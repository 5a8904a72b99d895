/*
 * Holds a list of SearchHistroyData entries, each wrapping one search_content string.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:搜索历史
 */
public class SearchHistroy extends Base {

    private List<SearchHistroyData> data;

    public List<SearchHistroyData> getData() {
        return data;
    }

    public static class SearchHistroyData implements Serializable {

        private String search_content;

        public SearchHistroyData() {
        }

        /**
         * Lets code build a history entry locally from typed text. The no-argument constructor
         * leaves search_content null.
         */
        public SearchHistroyData(String search_content) {
            this.search_content = search_content;
        }

        public String getSearch_content() {
            return search_content;
        }
    }
}

/*
 * Carries search history split into two lists, factory searches and order searches, nested as
 * data.history.factory and data.history.order. FactoryBean and OrderBean have the same shape, an
 * id and a search_content string, and both let search_content be overwritten. None of the classes
 * is observable, so a changed search_content shows in a view only when the view re-reads it.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of /api/history/list (OutBoundOrderService.getHistory).
 */
public class OutBounderSearchHistory extends Base {

    /**
     * Reaching a list takes three hops, getData().getHistory().getFactory(), and each hop can be
     * null if that level was not populated.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private HistoryBean history;

        public HistoryBean getHistory() {
            return history;
        }

        public static class HistoryBean implements Serializable {

            private List<FactoryBean> factory;
            private List<OrderBean> order;

            public List<FactoryBean> getFactory() {
                return factory;
            }

            public List<OrderBean> getOrder() {
                return order;
            }

            public static class OrderBean implements Serializable {

                private String id;
                private String search_content;

                public String getId() {
                    return id;
                }

                public String getSearch_content() {
                    return search_content;
                }

                /**
                 * Plain assignment; the id stays as loaded.
                 */
                public void setSearch_content(String search_content) {
                    this.search_content = search_content;
                }
            }

            public static class FactoryBean implements Serializable {

                private String id;
                private String search_content;

                public String getId() {
                    return id;
                }

                public String getSearch_content() {
                    return search_content;
                }

                /**
                 * Same as OrderBean.setSearch_content: stored as given, id unchanged.
                 */
                public void setSearch_content(String search_content) {
                    this.search_content = search_content;
                }
            }
        }
    }
}

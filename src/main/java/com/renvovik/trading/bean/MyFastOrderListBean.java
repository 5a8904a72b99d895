/*
 * One list entry: searchorder_id, title, status, two quote counts, parts count, end and creation
 * times, and a thumbnail. All are strings exposed by getters only.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;

public class MyFastOrderListBean implements Serializable {

    private String searchorder_id;
    private String title;
    private String status;
    /**
     * Counts are text, so numeric use needs Integer.parseInt or similar, which throws on null,
     * empty or non-numeric values.
     */
    private String allMemberQuoteNum;
    private String partnerQuoteNum;
    private String parts_count;
    private String end_time;
    private String created_time;
    private String thumbnail_pic;

    public String getSearchorder_id() {
        return searchorder_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getAllMemberQuoteNum() {
        return allMemberQuoteNum;
    }

    public String getPartnerQuoteNum() {
        return partnerQuoteNum;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getThumbnail_pic() {
        return thumbnail_pic;
    }
}

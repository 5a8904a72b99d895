/*
 * Serializable parameters for a jump to a refund page: a page code, a reference id, a position and
 * a nested static Data with a force flag and a bids id. All getters return the raw fields, so
 * position and is_force may be null.
 */
package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;

public class RefundJumpHtml implements Serializable{

    private Data data;
    private String reference_id;
    private Integer position;
    private Integer jump_page;

    public Integer getJump_page() {
        return jump_page;
    }

    public void setJump_page(Integer jump_page) {
        this.jump_page = jump_page;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    /**
     * There is no null-to-zero default here, unlike BaseJumpHtml.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so it is serialized with the parent and needs no outer
     * instance.
     */
    public static class Data implements Serializable {

        private Boolean is_force;
        private String bids_id;

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        /**
         * May return null. Test it against Boolean.TRUE rather than unboxing it.
         */
        public Boolean getIs_force() {
            return is_force;
        }

        public void setIs_force(Boolean is_force) {
            this.is_force = is_force;
        }
    }
}

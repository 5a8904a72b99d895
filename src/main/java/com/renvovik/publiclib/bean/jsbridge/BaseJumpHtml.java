/*
 * Serializable carrier of parameters for a page jump: a target page code, reference and search
 * ids, a position, a count, a paid flag and a generic payload. Its members are plain accessors
 * except getPosition, which turns null into a default.
 */
package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;

/**
 * T is unbounded. Java serialization of the object therefore succeeds only when the runtime
 * payload is itself Serializable, or is null.
 */
public final class BaseJumpHtml<T> implements Serializable {
    private Integer jump_page;
    private String reference_id;
    private Integer position;
    private Integer numbers;
    private String search_id;
    private Boolean has_payed;


    //跳转的时候难免要携带一些信息过去
    private T data;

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
     * A null position reads as 0, so callers can unbox it without a check. getNumbers, by
     * contrast, can still return null.
     */
    public Integer getPosition() {
        return null == position ? 0 : position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    /**
     * May return null. Unboxing it straight into a boolean would throw NullPointerException.
     */
    public Boolean getHas_payed() {
        return has_payed;
    }

    public void setHas_payed(Boolean has_payed) {
        this.has_payed = has_payed;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

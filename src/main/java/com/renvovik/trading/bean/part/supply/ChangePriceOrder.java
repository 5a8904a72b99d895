/*
 * Holds one price change for an order as three strings: the order id, the changed amount and a
 * discount, set at construction or through setters.
 */
package com.renvovik.trading.bean.part.supply;

public class ChangePriceOrder {
    private String order_id;
    private String change_amount;
    private String discount;

    public ChangePriceOrder(){}
    /**
     * Stores the three values as given, with no parsing or checks; null stays null.
     */
    public ChangePriceOrder(String order_id, String change_amount, String discount){
        this.order_id = order_id;
        this.change_amount = change_amount;
        this.discount = discount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getChange_amount() {
        return change_amount;
    }

    public void setChange_amount(String change_amount) {
        this.change_amount = change_amount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}

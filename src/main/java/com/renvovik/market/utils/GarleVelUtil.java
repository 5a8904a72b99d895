/*
 * Mutable holder for two payment-account flags: a string opening status that starts as "0" and a
 * boolean open flag that starts false.
 */
package com.renvovik.market.utils;

public class GarleVelUtil {

    private static final String TAG = GarleVelUtil.class.getSimpleName();

    /**
     * 连连支付开通状态
     */
    private String llOpenAccount = "0";

    private boolean isGarleVelOpen = false;

    public String getLlOpenAccount() {
        return llOpenAccount;
    }

    public void setLlOpenAccount(String llOpenAccount) {
        this.llOpenAccount = llOpenAccount;
    }

    public boolean isGarleVelOpen() {
        return isGarleVelOpen;
    }

    public void setGarleVelOpen(boolean garleVelOpen) {
        isGarleVelOpen = garleVelOpen;
    }

}

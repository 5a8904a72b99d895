// Stand-in for com.garlevel.base.Constants of the payment SDK demo library (not served): the keys the payment server hands out.
package com.garlevel.base;

public class Constants {

    public static String privateKey;

    public static String privateKeyModeOne;
}

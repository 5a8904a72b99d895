/*
 * Two public string constants, so callers share a single spelling of each name.
 */
package com.renvovik.trading.bean.common;

public class Invoke {
    public static final String KEYMAP = "keyMap";
    public static final String ONCLOSECLICKED = "onCloseClicked";
}

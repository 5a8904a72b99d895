/*
 * Wraps one String-to-String map; setMatch stores the caller's map itself, so later edits to it
 * show here.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.HashMap;

public class MatchSave implements Serializable {

    private HashMap<String,String> match;

    public HashMap<String,String> getMatch() {
        return match;
    }

    public void setMatch(HashMap<String,String> match) {
        this.match = match;
    }
}

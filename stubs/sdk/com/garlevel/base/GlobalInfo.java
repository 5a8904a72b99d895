// Stand-in for com.garlevel.base.GlobalInfo of the payment SDK demo library (not served): the key mode; it keeps no server state.
package com.garlevel.base;

import org.json.JSONObject;

public class GlobalInfo {

    public static int getKeyMode() {
        return 0;
    }

    public static void update(JSONObject result) {
    }
}

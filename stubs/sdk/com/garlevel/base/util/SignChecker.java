// Stand-in for com.garlevel.base.util.SignChecker of the payment SDK demo library (not served): holds no server key, so no signature passes.
package com.garlevel.base.util;

import org.json.JSONObject;

public class SignChecker {

    public static boolean verify(JSONObject result) {
        return false;
    }
}

// Stand-in for com.garlevel.base.crypto.RequestCrypto of the payment SDK demo library (not served): calls no server and always answers a refusal.
package com.garlevel.base.crypto;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestCrypto {

    public static JSONObject request(JSONObject params, String apiPath, String key, boolean getKey) {
        JSONObject refusal = new JSONObject();
        try {
            refusal.put("ret_code", "LE1007");
            refusal.put("ret_msg", "The payment server is not available");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return refusal;
    }
}

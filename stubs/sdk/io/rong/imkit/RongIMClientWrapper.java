/*
 * Stand-in for the RongCloud IMKit io.rong.imkit.RongIMClientWrapper (the IM service is not served):
 * it passes the receive listener on to the client stand-in.
 */
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIMClientWrapper {

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }
}

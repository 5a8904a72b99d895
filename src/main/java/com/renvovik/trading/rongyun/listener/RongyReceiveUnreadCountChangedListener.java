/*
 * Registers for Rong IM unread-count changes but ignores each count.
 */
package com.renvovik.trading.rongyun.listener;

import io.rong.imkit.RongIM;

public class RongyReceiveUnreadCountChangedListener implements RongIM.OnReceiveUnreadCountChangedListener {
    @Override
    public void onMessageIncreased(int i) {

    }
}

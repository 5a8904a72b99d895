package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.activity.message.MessageListActivity;
import com.renvovik.publiclib.databinding.ActivityMessageCenterBinding;
import com.renvovik.publiclib.databinding.ActivityMessageListBinding;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.List;

/**
 * The message center from the Mine tab's message icon: the platform's messages by kind with their
 * unread counts; reading the messages of a kind leaves it without unread ones.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageTest extends BackendTest {

    @Test
    public void theMessagesOfAKindAreListedAndThenRead() throws Exception {
        Screens.register("13970000000", "secret1");
        AccountScreens.logIn("13970000000", "secret1");
        MainActivity main = AccountScreens.mineTab();
        AccountScreens.<FragmentMyCustomerBinding>mine(main).ivMessage.performClick();
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MessageCenterActivity center = controller.get();
        ActivityMessageCenterBinding kinds = AccountScreens.binding(center);
        // data.json: two order messages and one notice, none read yet
        AccountScreens.waitForRows(kinds.crv, 2);
        assertEquals(Arrays.asList("2 订单消息 2026-12-03 11:00 Your order 1002 was received",
                "1 通知消息 2026-12-02 10:00 The platform is down for maintenance on Sunday night"), AccountScreens.rows(kinds.crv));

        AccountScreens.laidOut(kinds.crv).getChildAt(0).performClick();
        MessageListActivity orders = Robolectric.buildActivity(MessageListActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        ActivityMessageListBinding list = AccountScreens.binding(orders);
        AccountScreens.waitForRows(list.crv, 2);
        List<String> messages = AccountScreens.rows(list.crv);
        assertTrue(messages.get(0), messages.get(0).contains("Order received") && messages.get(0).contains("Your order 1002 was received"));
        assertTrue(messages.get(1), messages.get(1).contains("Order shipped") && messages.get(1).contains("Your order 1001 was shipped"));
        controller.pause().resume();

        Screens.waitUntil(() -> AccountScreens.rows(kinds.crv).get(0).startsWith("订单消息"));
        assertEquals(Arrays.asList("订单消息 2026-12-03 11:00 Your order 1002 was received",
                "1 通知消息 2026-12-02 10:00 The platform is down for maintenance on Sunday night"), AccountScreens.rows(kinds.crv));
    }
}

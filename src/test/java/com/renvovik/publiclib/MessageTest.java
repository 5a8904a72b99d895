package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.publiclib.activity.message.MessageListActivity;
import com.renvovik.publiclib.activity.setting.NoticeSettingActivity;
import com.renvovik.publiclib.activity.setting.SettingActivity;
import com.renvovik.publiclib.databinding.ActivityMessageCenterBinding;
import com.renvovik.publiclib.databinding.ActivityMessageListBinding;
import com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding;
import com.renvovik.publiclib.databinding.ActivitySettingBinding;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The message center from the Mine tab's message icon: the platform's messages by kind with their
 * unread counts; reading the messages of a kind leaves it without unread ones. A platform push: the
 * home page's dialog while the app is shown, a notification while it is in the background.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageTest extends BackendTest {

    @Test
    public void theMessagesOfAKindAreListedAndThenRead() throws Exception {
        Screens.register("13970000000", "secret1");
        AccountScreens.logIn("13970000000", "secret1");
        MainActivity main = AccountScreens.mineTab();
        Screens.tap(AccountScreens.<FragmentMyCustomerBinding>mine(main).ivMessage);
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MessageCenterActivity center = controller.get();
        ActivityMessageCenterBinding kinds = AccountScreens.binding(center);
        // data.json: two order messages and one notice, none read yet
        AccountScreens.waitForRows(kinds.crv, 2);
        assertEquals(Arrays.asList("2 订单消息 2026-12-03 11:00 Your order 1002 was received",
                "1 通知消息 2026-12-02 10:00 The platform is down for maintenance on Sunday night"), AccountScreens.rows(kinds.crv));

        Screens.tap(AccountScreens.laidOut(kinds.crv).getChildAt(0));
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

    @After
    public void disconnect() {
        RenvovikRongManager.getInstance().disconnect();
    }

    /** A notice of a type (2: goods 5's page; 3: a company's credit page, company 5; 4: a coupon) on a channel as the IM server pushes it. */
    private static void push(String type, int channel) {
        assertTrue(RongIMClient.receive(notice(type, channel)));
    }

    private static Message notice(String type, int channel) {
        String extra = "{\"msg_type\":\"" + type + "\",\"record_id\":\"r3\",\"msg_title\":\"Offer\",\"msg_url\":\"5\",\"msg_img\":\"http://127.0.0.1/img.png\",\"channel_type\":" + channel + "}";
        return new Message(Conversation.ConversationType.SYSTEM, "system", new TextMessage("News", extra));
    }

    /** The main screen, whose Mine tab asks for the login; the login closes and the main screen connects to the IM. */
    private static ActivityController<MainActivity> logInFromMainScreen(String mobile) throws InterruptedException {
        Screens.register(mobile, "secret1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.tapTab(main.get(), 2);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        Screens.waitUntil(() -> Screens.loginForm(login.get()) != null);
        FragmentLoginBinding form = Screens.loginForm(login.get());
        form.etCode.setText(mobile);
        form.dretPassword.setText("secret1");
        Screens.tap(form.btnLogin);
        Screens.waitUntil(login.get()::isFinishing);
        login.pause().stop().destroy(); // the closed screen stops, as on a device
        Screens.waitUntil(RenvovikRongManager.getInstance()::isConnected);
        return main;
    }

    @Test
    public void aPushShowsTheDialogOnTheShownScreenAndANotificationWithTheAppInTheBackground() throws Exception {
        ActivityController<MainActivity> main = logInFromMainScreen("13970000001");
        Screens.tapTab(main.get(), 0);

        // the main screen shown: the home page's dialog, no notification
        Dialog before = ShadowDialog.getLatestDialog();
        push("3", 6);
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        NotificationManager notices = (NotificationManager) main.get().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notices).getAllNotifications().size());

        // the home key: the screen stops; the push posts a notification whose tap opens the company's page
        main.pause().stop();
        push("3", 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
        Intent tap = shadowOf(shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getStringExtra("URL"), tap.getStringExtra("URL").endsWith("/credit/html/company.html?id=5"));
        // a chat notice (channel 1) opens the message centre, a coupon notice the coupons
        // (each checked as it comes: a notification's id is the time it was posted, so one posted in the same millisecond replaces it)
        push("3", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened(notices).contains("com.renvovik.publiclib.activity.message.MessageCenterActivity"));
        push("4", 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened(notices).contains("com.renvovik.publiclib.activity.coupon.MyCouponActivity"));
    }

    @Test
    public void withTheNewMessageAlertsOffABackgroundPushPostsNoNotificationAfterARestartAndOnAgainItDoes() throws Exception {
        ActivityController<MainActivity> main = logInFromMainScreen("13970000002");
        tapTheAlertsSwitch(main, false);

        // the app closed and started again: the new main screen is sent to the background; a push of type 2 posts no notification
        main.pause().stop().destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        again.pause().stop();
        RongIMClient.receive(notice("2", 6));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notices = (NotificationManager) again.get().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notices).getAllNotifications().size());

        // back in the app, alerts on: the next background push posts one again
        again.restart().resume();
        tapTheAlertsSwitch(again, true);
        again.pause().stop();
        push("2", 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notices).getAllNotifications().size());
    }

    /** Mine -> Settings -> Reminders: the new message alerts switch, the other way round, is turned on or off; back to the main screen. */
    private static void tapTheAlertsSwitch(ActivityController<MainActivity> main, boolean on) throws InterruptedException {
        Screens.tapTab(main.get(), 2);
        Screens.waitUntil(() -> AccountScreens.mine(main.get()) != null);
        Screens.tap(AccountScreens.<FragmentMyCustomerBinding>mine(main.get()).tvSet);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        Screens.tap(AccountScreens.<ActivitySettingBinding>binding(settings.get()).hvRemindSet);
        ActivityController<NoticeSettingActivity> reminders = Robolectric.buildActivity(NoticeSettingActivity.class, shadowOf(settings.get()).getNextStartedActivity()).setup();
        Switch alerts = AccountScreens.<ActivityNoticeSettingBinding>binding(reminders.get()).swMesNotice;
        assertEquals(!on, alerts.isChecked());
        Screens.tap(alerts);
        reminders.pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    /** The screens the posted notifications open. */
    private static List<String> opened(NotificationManager notices) {
        List<String> opens = new ArrayList<>();
        for (Notification n : shadowOf(notices).getAllNotifications()) {
            opens.add(shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        return opens;
    }
}

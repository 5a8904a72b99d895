/*
 * Robolectric tests of instant messaging and pushes for a buyer who logs in from the main screen.
 * Each test registers its accounts through the app's own register request and, except the no-login
 * case, logs in through the Mine tab and waits for the IM manager to connect. Chats start from a
 * goods page's script bridge or from the chat helper, and the started intent is then built into
 * the conversation screen. Pushes are fed to the IM client as system-conversation text messages,
 * and each test checks the home dialog and the page its image opens. The IM manager is a shared
 * singleton, so every test ends by disconnecting it.
 */
package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.coupon.MyCouponActivity;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * IM chat and push messages, from the main screen of a buyer who logs in there, against the backend
 * stand-in and the IM stand-in (the Discounts tool: market's DiscountsTest).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesTest extends BackendTest {

    /**
     * Mobile number the buyer registers and logs in with; the password is shared by every account
     * this class registers.
     */
    private static final String BUYER = "13900000001";
    private static final String PASSWORD = "secret1";

    /**
     * Runs after each test because the IM manager comes from getInstance and lives across tests; a
     * connection left open would break the no-login test's first assertion.
     */
    @After
    public void disconnect() {
        RenvovikRongManager.getInstance().disconnect();
    }

    /** An account of the given company, registered with the app's own register request. */
    private static User register(String mobile, String company) {
        // The form carries both password fields with the same value and a fixed verification code,
        // so the two entries always match.
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("company", company);
        form.put("password_one", PASSWORD);
        form.put("password_two", PASSWORD);
        form.put("code", "1234");
        // blockingFirst waits for the register response, so the account exists before the caller
        // goes on to log in or to read its member id.
        return RxRequest.create(IService.class, 6).registerUser(form).blockingFirst();
    }

    /**
     * The main screen; its Mine tab asks for the login, where the buyer logs in with the form; the
     * login closes back to the main screen, which connects to the IM server with the account's token.
     */
    private MainActivity logInFromMainScreen() throws Exception {
        // The buyer must exist before the login form is filled.
        register(BUYER, "Acme");
        PreferenceUtil.setStringValue("token", "");
        // setup() runs the activity through create, start and resume, so its tabs are ready to
        // tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        // Only the start of the login screen is recorded here; AccountScreens.logIn then fills and
        // submits the form.
        assertEquals(com.renvovik.publiclib.activity.lru.LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AccountScreens.logIn(BUYER, PASSWORD);
        // Polls until the manager reports a connection; the login only returns to the main screen,
        // so reading isConnected at once could still be false.
        Screens.waitUntil(RenvovikRongManager.getInstance()::isConnected);
        return main;
    }

    @Test
    public void aChatFromAGoodsPageOpensTheConversationWithTheSupplier() throws Exception {
        User supplier = register("13900000002", "Bolt Works");
        MainActivity main = logInFromMainScreen();
        // The login must have stored an IM token; only its im- prefix is checked, not the whole
        // value.
        assertTrue(PreferenceUtil.getString("ry_token", "").startsWith("im-"));

        // a goods page, opened as the search results open it; its page calls the bridge as its chat button does
        Intent goodsPage = new Intent(main, WebViewActivity.class).putExtra("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=7");
        // The extra is the page path that the search results pass, so the activity loads the goods
        // page as it would in use.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, goodsPage).setup().get();
        // The page registers its script interface under the name WebViewJSBridge; fetching it from
        // the WebView's shadow lets the test call it as the page's chat button does.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge");
        // jump_page 4 with an empty reference_id: the bridge must refuse with the need_memberid
        // toast instead of opening a chat with no target.
        bridge.startNativePage("{\"jump_page\":4,\"reference_id\":\"\",\"data\":\"Bolt Works\"}");
        assertEquals(page.getString(R.string.need_memberid), ShadowToast.getTextOfLatestToast());
        String memberId = supplier.getData().getMember_id();
        // Same call with the supplier's member id as reference_id and the company name as data,
        // which should start the chat.
        bridge.startNativePage("{\"jump_page\":4,\"reference_id\":\"" + memberId + "\",\"data\":\"Bolt Works\"}");

        Intent chat = shadowOf(page).getNextStartedActivity();
        // The intent is checked by what the package manager resolves it to, which works whether or
        // not it names a component.
        ResolveInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0);
        assertEquals(com.renvovik.commonlib.activity.ConversationActivity.class.getName(), opens.activityInfo.name);
        // The chat target travels as the targetId query parameter of the intent's data URI.
        assertEquals(memberId, chat.getData().getQueryParameter("targetId"));
        com.renvovik.commonlib.activity.ConversationActivity conversation = Robolectric.buildActivity(
                com.renvovik.commonlib.activity.ConversationActivity.class, chat).setup().get();
        // The conversation's title is the data value the bridge was given.
        assertEquals("Bolt Works", ((TextView) conversation.findViewById(R.id.tv_base_title)).getText().toString());
        // A non-null fragment in the conversation container shows the chat screen built its
        // conversation view.
        assertTrue(conversation.getSupportFragmentManager().findFragmentById(R.id.conversation) != null);
    }

    /** On a device in Turkish, whose upper case of "i" is "İ", a chat opens all the same. */
    @Test
    public void aChatOpensOnADeviceInTurkish() throws Exception {
        User supplier = register("13900000002", "Bolt Works");
        MainActivity main = logInFromMainScreen();
        // The default locale is process-wide, so it is saved here and restored in finally, even
        // when an assertion fails, to keep later tests out of Turkish.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // Calls the chat helper directly, with the member id as target and the company name as
            // title.
            com.renvovik.commonlib.util.CommonUtils.rongyunChat(main, supplier.getData().getMember_id(), "Bolt Works");
            com.renvovik.commonlib.activity.ConversationActivity conversation = Robolectric.buildActivity(
                    com.renvovik.commonlib.activity.ConversationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(conversation.getSupportFragmentManager().findFragmentById(R.id.conversation) != null);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void withoutALoginTheAppDoesNotConnectAndAChatTellsSo() throws Exception {
        User supplier = register("13900000002", "Bolt Works");
        // The token is cleared and no login follows, so the main screen has no account to connect
        // with.
        PreferenceUtil.setStringValue("token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Holds only because the after-test disconnect ran for any earlier test.
        assertTrue(!RenvovikRongManager.getInstance().isConnected());

        Intent goodsPage = new Intent(main, WebViewActivity.class).putExtra("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=7");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, goodsPage).setup().get();
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge");
        bridge.startNativePage("{\"jump_page\":4,\"reference_id\":\"" + supplier.getData().getMember_id() + "\",\"data\":\"Bolt Works\"}");

        // With no connection the bridge answers the chat request with the connection-error toast.
        assertEquals(page.getString(R.string.rongyun_connection_error), ShadowToast.getTextOfLatestToast());
        // No screen is started at all.
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // receive reports false: a private message delivered while disconnected is not taken.
        assertTrue(!RongIMClient.receive(new Message(Conversation.ConversationType.PRIVATE, "1", new TextMessage("hi", ""))));
    }

    /** A push of the platform as the IM server delivers it: a system message whose extra names its type. */
    private static boolean push(String type, String url, int channel) {
        // Builds the extra as a JSON object whose record id is r plus the type and whose
        // channel_type is a bare number; for type "2" with url "9" the record id is r2 and msg_url
        // is "9".
        String extra = "{\"msg_type\":\"" + type + "\",\"record_id\":\"r" + type + "\",\"msg_title\":\"Offer " + type
                + "\",\"msg_url\":\"" + url + "\",\"msg_img\":\"http://127.0.0.1/img" + type + ".png\",\"channel_type\":" + channel + "}";
        // Delivered as a text message in the SYSTEM conversation from target "system"; the result
        // says whether the IM client took it.
        return RongIMClient.receive(new Message(Conversation.ConversationType.SYSTEM, "system", new TextMessage("News " + type, extra)));
    }

    @Test
    public void aPushOfEachTypeShowsTheHomeDialogWhoseImageOpensItsPage() throws Exception {
        MainActivity main = logInFromMainScreen();
        // Tab 0 is the screen that shows the push dialog.
        Screens.tapTab(main, 0);
        // type, its msg_url, the page its image opens: class, URL (or identity)
        String[][] types = {{"1", "http://news.example/a", WebViewActivity.class.getName(), "http://news.example/a"},
                {"2", "9", WebViewActivity.class.getName(), "/appPublic/html/goodsDetails.html?type=purchase&id=9"},
                {"3", "5", WebViewActivity.class.getName(), "/credit/html/company.html?id=5"},
                {"4", "", MyCouponActivity.class.getName(), null},
                {"5", "", MyCouponActivity.class.getName(), "capacity"}};
        // Each row: push type, its msg_url, the class its image opens, and the expected end of
        // that page's URL or identity extra (null when none is expected).
        for (String[] type : types) {
            // getLatestDialog keeps returning the last dialog even after it is dismissed, so the
            // old one is remembered and the wait below ends only when a new dialog appears.
            Dialog before = ShadowDialog.getLatestDialog();
            // Every push here uses channel 6.
            assertTrue(push(type[0], type[1], 6));
            Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog's image view carries the tap that opens the push's page.
            Screens.tap(dialog.findViewById(R.id.sdv));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(type[2], opened.getComponent().getClassName());
            // Type 5 opens coupons with an identity extra; the other types pass their target in
            // the URL extra.
            String shown = "5".equals(type[0]) ? opened.getStringExtra("identity") : opened.getStringExtra("URL");
            // endsWith fixes only the path part the push decides; for type 2 the URL must end with
            // the goods page for id 9, and for type 4 no URL extra is sent.
            assertTrue(type[3] == null ? shown == null : shown.endsWith(type[3]));
            // The record id from the push's extra is handed on to the opened page.
            assertEquals("r" + type[0], opened.getStringExtra("record_id"));
            // The tap must also dismiss the dialog, otherwise the next loop would begin with it
            // still on screen.
            assertTrue(!dialog.isShowing());
        }
    }

}

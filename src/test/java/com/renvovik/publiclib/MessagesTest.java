package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.adapter.mine.MineToolsAdapter;
import com.renvovik.market.fragment.mine.MineCustomerFragment;
import com.renvovik.publiclib.activity.common.DiscountStatisticsActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.coupon.MyCouponActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stubs.server.BackendServer;

/**
 * IM chat, push messages and the Discounts tool, each from the main screen of a buyer who logs in
 * there, against the backend stand-in and the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesTest {

    private static final String BUYER = "13900000001";
    private static final String PASSWORD = "secret1";

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void stopBackend() {
        RenvovikRongManager.getInstance().disconnect();
        backend.stop();
    }

    /** An account of the given company, registered with the app's own register request. */
    private static User register(String mobile, String company) {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("company", company);
        form.put("password_one", PASSWORD);
        form.put("password_two", PASSWORD);
        form.put("code", "1234");
        return RxRequest.create(IService.class, 6).registerUser(form).blockingFirst();
    }

    /**
     * The main screen; its Mine tab asks for the login, where the buyer logs in with the form; the
     * login closes back to the main screen, which connects to the IM server with the account's token.
     */
    private MainActivity logInFromMainScreen() throws Exception {
        register(BUYER, "Acme");
        PreferenceUtil.setStringValue("token", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.waitUntil(() -> Screens.loginForm(login) != null);
        FragmentLoginBinding form = Screens.loginForm(login);
        form.etCode.setText(BUYER);
        form.dretPassword.setText(PASSWORD);
        form.btnLogin.performClick();
        Screens.waitUntil(login::isFinishing);
        Screens.waitUntil(RenvovikRongManager.getInstance()::isConnected);
        return main;
    }

    @Test
    public void aChatFromAGoodsPageOpensTheConversationWithTheSupplier() throws Exception {
        User supplier = register("13900000002", "Bolt Works");
        MainActivity main = logInFromMainScreen();
        assertTrue(PreferenceUtil.getString("ry_token", "").startsWith("im-"));

        // a goods page, opened as the search results open it; its page calls the bridge as its chat button does
        Intent goodsPage = new Intent(main, WebViewActivity.class).putExtra("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=7");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, goodsPage).setup().get();
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge");
        bridge.startNativePage("{\"jump_page\":4,\"reference_id\":\"\",\"data\":\"Bolt Works\"}");
        assertEquals(page.getString(R.string.need_memberid), ShadowToast.getTextOfLatestToast());
        String memberId = supplier.getData().getMember_id();
        bridge.startNativePage("{\"jump_page\":4,\"reference_id\":\"" + memberId + "\",\"data\":\"Bolt Works\"}");

        Intent chat = shadowOf(page).getNextStartedActivity();
        ResolveInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0);
        assertEquals(com.renvovik.commonlib.activity.ConversationActivity.class.getName(), opens.activityInfo.name);
        assertEquals(memberId, chat.getData().getQueryParameter("targetId"));
        com.renvovik.commonlib.activity.ConversationActivity conversation = Robolectric.buildActivity(
                com.renvovik.commonlib.activity.ConversationActivity.class, chat).setup().get();
        assertEquals("Bolt Works", ((TextView) conversation.findViewById(R.id.tv_base_title)).getText().toString());
        assertTrue(conversation.getSupportFragmentManager().findFragmentById(R.id.conversation) != null);
    }

    /** A push of the platform as the IM server delivers it: a system message whose extra names its type. */
    private static boolean push(String type, String url, int channel) {
        String extra = "{\"msg_type\":\"" + type + "\",\"record_id\":\"r" + type + "\",\"msg_title\":\"Offer " + type
                + "\",\"msg_url\":\"" + url + "\",\"msg_img\":\"http://127.0.0.1/img" + type + ".png\",\"channel_type\":" + channel + "}";
        return RongIMClient.receive(new Message(Conversation.ConversationType.SYSTEM, "system", new TextMessage("News " + type, extra)));
    }

    @Test
    public void aPushOfEachTypeShowsTheHomeDialogWhoseImageOpensItsPageAndInTheBackgroundANotification() throws Exception {
        MainActivity main = logInFromMainScreen();
        Screens.tapTab(main, 0);
        // type, its msg_url, the page its image opens: class, URL (or identity)
        String[][] types = {{"1", "http://news.example/a", WebViewActivity.class.getName(), "http://news.example/a"},
                {"2", "9", WebViewActivity.class.getName(), "/appPublic/html/goodsDetails.html?type=purchase&id=9"},
                {"3", "5", WebViewActivity.class.getName(), "/credit/html/company.html?id=5"},
                {"4", "", MyCouponActivity.class.getName(), null},
                {"5", "", MyCouponActivity.class.getName(), "capacity"}};
        for (String[] type : types) {
            Dialog before = ShadowDialog.getLatestDialog();
            assertTrue(push(type[0], type[1], 6));
            Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.sdv).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(type[2], opened.getComponent().getClassName());
            String shown = "5".equals(type[0]) ? opened.getStringExtra("identity") : opened.getStringExtra("URL");
            assertTrue(type[3] == null ? shown == null : shown.endsWith(type[3]));
            assertEquals("r" + type[0], opened.getStringExtra("record_id"));
            assertTrue(!dialog.isShowing());
        }

        // in the background (nothing in the program sets the flag; here it stands for the app going to the background)
        PreferenceUtil.setBooleanValue("go_background", true);
        push("3", "5", 6);
        push("2", "9", 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        Map<String, String> opens = new LinkedHashMap<>();
        for (Notification n : shown) {
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            opens.put(shadowOf(n).getContentTitle().toString(), tap.getComponent().getShortClassName() + " " + tap.getStringExtra("URL"));
        }
        // a notice (channel 6) opens its page, a chat notice (channel 1) the message centre
        assertTrue(opens.get("Offer 3").startsWith(WebViewActivity.class.getName()) && opens.get("Offer 3").endsWith("/credit/html/company.html?id=5"));
        assertEquals("com.renvovik.publiclib.activity.message.MessageCenterActivity null", opens.get("Offer 2"));
    }

    /**
     * Orders that the orders part keeps in the stand-in's "orders" list. Until that part's order
     * requests (placing and paying with coupons) are in this branch, they are put there as its
     * placing would.
     */
    @SuppressWarnings("unchecked")
    private void order(String buyerId, User supplier, String amount, String coupon, String shopCoupon) throws Exception {
        Method list = BackendServer.class.getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        List<Map<String, Object>> orders = (List<Map<String, Object>>) list.invoke(backend, "orders");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", String.valueOf(100 + orders.size()));
        order.put("member_id", buyerId);
        order.put("provider_id", supplier.getData().getMember_id());
        order.put("company", supplier.getData().getCompany());
        order.put("pay_method", "online");
        order.put("all_amount", amount);
        order.put("coupon_sale", coupon);
        order.put("business_coupon_sale", shopCoupon);
        order.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        orders.add(order);
    }

    @Test
    public void theDiscountsToolListsTheOrdersThatUsedCouponsAndOpensOne() throws Exception {
        User bolt = register("13900000002", "Bolt Works");
        User cog = register("13900000003", "Cog Makers");
        MainActivity main = logInFromMainScreen();
        String buyerId = PreferenceUtil.getString("MEMBER_ID", "");
        order(buyerId, bolt, "200.00", "10.00", "0");
        order(buyerId, cog, "300.00", "5.00", "15.00");
        order(buyerId, cog, "80.00", "0", "0");
        order(bolt.getData().getMember_id(), cog, "50.00", "5.00", "0");

        Screens.tapTab(main, 2);
        Screens.waitUntil(() -> Screens.fragmentIn(main, android.R.id.tabcontent) instanceof MineCustomerFragment);
        RecyclerView tools = Screens.fragmentIn(main, android.R.id.tabcontent).getView().findViewById(R.id.rv_common_tools);
        MineToolsAdapter adapter = (MineToolsAdapter) tools.getAdapter();
        int discounts = 0;
        while (!main.getString(R.string.discount_count).equals(adapter.getData().get(discounts).getToolname())) {
            discounts++;
        }
        int tool = discounts;
        // the grid is below the fold of Robolectric's small screen: laid out as a scroll shows it
        tools.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tools.layout(0, 0, 480, tools.getMeasuredHeight());
        Screens.waitUntil(() -> tools.findViewHolderForAdapterPosition(tool) != null);
        tools.findViewHolderForAdapterPosition(tool).itemView.performClick();

        DiscountStatisticsActivity screen = Robolectric.buildActivity(DiscountStatisticsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.crv_discount_info);
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() > 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 4000);
        // header, the month, then the two orders with coupons, newest first
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("￥500", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_discount_head_amount)).getText().toString());
        assertEquals("Cog Makers", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_info_name)).getText().toString());
        assertEquals("Bolt Works", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_info_name)).getText().toString());

        rows.getChildAt(3).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.renvovik.market.activity.parts.NeedOrderDetailActivity", detail.getComponent().getClassName());
        assertEquals("100", detail.getStringExtra("ORDER_ID"));
    }
}

package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.server.BackendServer;

/**
 * Capacity orders that a buyer placed from the cart, on the buyer's "mine" tab and the
 * supplier's order screens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp")
public class CapacityOrdersTest {

    private BackendServer backend;
    private OrderSteps steps;
    private String[] ids;

    @Before
    public void placeTwoOrders() throws Exception {
        backend = Screens.startBackend();
        steps = new OrderSteps();
        ids = steps.placeOrders("capacity").split(",");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void buyerListsCancelsAndReceivesOrders() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        main.findViewById(R.id.hv_big_goods_order).findViewById(R.id.tv_right).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InquiryOrderCapacityActivity.class.getName(), open.getComponent().getClassName());
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class, open).setup().get();
        String shown = OrderSteps.waitFor(list, "Gear House");
        // 4 + 10 goods of 25 in all from one supplier, 2 of 60 from the other
        assertTrue(shown, shown.contains("Bolt Works, 共14件, ¥25") && shown.contains("共2件, ¥60"));

        // the unpaid order of one goods: its detail cancels it
        OrderSteps.row(list.getWindow().getDecorView(), "Gear House").findViewById(R.id.rl_focus).performClick();
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Spur gear 40T");
        OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.cancel_order)).performClick();
        OrderSteps.tapInDialog(detail.getString(R.string.ok));
        InquiryOrderDetailActivity cancelled = detail;
        Screens.waitUntil(cancelled::isFinishing);
        OrderSteps.waitFor(list, list.getString(R.string.order_close));

        // the shipped order of two goods: logistics, then receipt
        ((android.view.ViewGroup) OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works").findViewById(R.id.ll_products)).getChildAt(0).performClick();
        detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.see_logistics)).performClick();
        InquiryOrderDetailActivity shipped = detail;
        Screens.waitUntil(() -> shadowOf(shipped).peekNextStartedActivity() != null);
        assertEquals(LogisticStatusActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // receipt asks for the safe password first; without one set, its setting screen opens
        OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.receive_goods)).performClick();
        assertEquals(SafeCodeSettingActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.NeedOrderActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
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
 * Parts orders that a buyer placed from the cart, on the buyer's "mine" tab and the supplier's
 * order screens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp")
public class PartsOrdersTest {

    private BackendServer backend;
    private OrderSteps steps;
    private String[] ids;

    @Before
    public void placeTwoOrders() throws Exception {
        backend = Screens.startBackend();
        steps = new OrderSteps();
        ids = steps.placeOrders("part").split(",");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void buyerListsCancelsAndFollowsOrders() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        main.findViewById(R.id.hv_part_order).findViewById(R.id.tv_right).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NeedOrderActivity.class.getName(), open.getComponent().getClassName());
        NeedOrderActivity list = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        String shown = OrderSteps.waitFor(list, "Gear House");
        assertTrue(shown, shown.contains("Bolt Works") && shown.contains("¥25") && shown.contains("¥60"));

        // the unpaid order: its detail cancels it
        OrderSteps.row(list.getWindow().getDecorView(), "Gear House").performClick();
        NeedOrderDetailActivity detail = Robolectric.buildActivity(NeedOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Spur gear 40T");
        OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.cancel_order)).performClick();
        OrderSteps.tapInDialog(detail.getString(R.string.positive));
        NeedOrderDetailActivity cancelled = detail;
        Screens.waitUntil(cancelled::isFinishing);
        NeedOrderActivity again = Robolectric.buildActivity(NeedOrderActivity.class, open).setup().get();
        OrderSteps.waitFor(again, "Cancelled");

        // the paid and shipped order of two goods: its logistics
        OrderSteps.row(again.getWindow().getDecorView(), "Bolt Works").performClick();
        detail = Robolectric.buildActivity(NeedOrderDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.see_logistics)).performClick();
        Intent logistics = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticStatusActivity.class.getName(), logistics.getComponent().getClassName());
        LogisticStatusActivity status = Robolectric.buildActivity(LogisticStatusActivity.class, logistics).setup().get();
        OrderSteps.waitFor(status, "SF1001");
    }
}

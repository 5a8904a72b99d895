package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * A buyer places orders from the cart: settle opens confirm order with each supplier's goods and
 * the total, and submitting makes one order a supplier, empties the cart and opens the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp")
public class PlaceOrderTest {

    private BackendServer backend;
    private OrderSteps steps;

    @Before
    public void startBackendAndLogIn() throws Exception {
        backend = Screens.startBackend();
        steps = new OrderSteps();
        steps.addToCart(0, "Bolt Works", "42", "Steel bolt M8", "2.5", "4", "capacity");
        steps.addToCart(0, "Bolt Works", "43", "Steel nut M8", "1.5", "10", "capacity");
        steps.addToCart(1, "Gear House", "51", "Spur gear 40T", "30", "2", "capacity");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The cart tab with every line chosen, settled: the confirm-order screen it opens. */
    private ConfirmOrderActivity settleAll() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 1);
        OrderSteps.waitFor(main, "Cart(3)");
        main.findViewById(R.id.accb_select_all).performClick();
        main.findViewById(R.id.b_account).performClick();
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), settle.getComponent().getClassName());
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, settle).setup().get();
        // 4 x 2.5 + 10 x 1.5 + 2 x 30 = 85, the platform coupon of 10 applies (its condition 50), the one of 30 does not
        OrderSteps.waitFor(confirm, "85");
        return confirm;
    }

    @Test
    public void submittingMakesOneOrderASupplierAndOpensPay() throws Exception {
        steps.addAddress();
        ConfirmOrderActivity confirm = settleAll();
        String shown = Screens.describe(confirm, 0);
        assertTrue(shown, shown.contains("Bolt Works") && shown.contains("Gear House") && shown.contains("1张可用"));

        confirm.findViewById(R.id.btn_post_order).performClick();
        Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        String ids = pay.getStringExtra("ids");
        OrderAnswersView orders = new OrderAnswersView();
        assertEquals("[\"" + orders.ids() + "\"]", ids);
        assertEquals("[25, 60]", orders.amounts());
        assertTrue(RxRequest.create(IService.class, 4).getPartShoppingCart().blockingFirst().getData().isEmpty());
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() throws Exception {
        ConfirmOrderActivity confirm = settleAll();
        confirm.findViewById(R.id.btn_post_order).performClick();
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(confirm.getString(R.string.please_choose_receive_address), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    /** The buyer's capacity orders as the app's own list request reads them. */
    private static final class OrderAnswersView {
        private final java.util.List<com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity> list;

        OrderAnswersView() {
            java.util.Map<String, Object> query = new java.util.HashMap<>();
            query.put("page", "1");
            query.put("identity", "buyer");
            query.put("status", 1);
            list = RxRequest.create(IService.class, 4).getSupplyOrderList(query).blockingFirst().getData();
        }

        String ids() {
            StringBuilder ids = new StringBuilder();
            for (com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity order : list) {
                ids.append(ids.length() == 0 ? "" : ",").append(order.getId());
            }
            return ids.toString();
        }

        String amounts() {
            java.util.List<String> amounts = new java.util.ArrayList<>();
            for (com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity order : list) {
                amounts.add(order.getAll_amount());
            }
            return amounts.toString();
        }
    }
}

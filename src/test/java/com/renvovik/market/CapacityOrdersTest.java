package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.capacity.CapacityChangePriceActivity;
import com.renvovik.market.activity.capacity.CapacitySupplyOrderDetailActivity;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.market.activity.capacity.SupplyOrderListActivity;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Capacity orders that a buyer placed from the cart, on the buyer's "mine" tab and the
 * supplier's order screens.
 */
public class CapacityOrdersTest extends OrderScreensTest {

    private String[] ids;

    @Before
    public void placeTwoOrders() throws Exception {
        ids = steps.placeOrders("capacity").split(",");
    }

    @Test
    public void buyerListsCancelsAndReceivesOrders() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        steps.ship(0, ids[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_big_goods_order);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InquiryOrderCapacityActivity.class.getName(), open.getComponent().getClassName());
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class, open).setup().get();
        String shown = OrderSteps.waitFor(list, "Gear House");
        // 4 + 10 goods of 25 in all from one supplier, 2 of 60 from the other
        assertTrue(shown, shown.contains("Bolt Works, Shipped, 共14件, ¥25") && shown.contains("共2件, ¥60"));

        // the unpaid order of one goods: the row's goods part (shown, of size, with its words) opens its detail, which cancels it
        android.view.View goods = OrderSteps.row(list.getWindow().getDecorView(), "Gear House").findViewById(R.id.rl_focus);
        assertTrue(goods.isShown() && goods.getHeight() > 0 && OrderSteps.texts(goods).contains("Spur gear 40T"));
        Screens.tap(goods);
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Spur gear 40T");
        // its supplier row, with the supplier's name, opens the supplier's page
        android.view.View supplier = detail.findViewById(R.id.rl_company);
        assertTrue(supplier.getHeight() > 0 && OrderSteps.texts(supplier).contains("Gear House"));
        Screens.tap(supplier);
        assertEquals(com.renvovik.publiclib.activity.common.WebViewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        OrderSteps.waitFor(detail, "Hebei Langfang Anci 8 Steel Road");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.cancel_order)));
        OrderSteps.tapInDialog(detail.getString(R.string.ok));
        InquiryOrderDetailActivity cancelled = detail;
        Screens.waitUntil(cancelled::isFinishing);
        OrderSteps.waitFor(list, list.getString(R.string.order_close));

        // the shipped order of two goods: logistics, then receipt
        Screens.tap(((android.view.ViewGroup) OrderSteps.row(list.getWindow().getDecorView(), "Bolt Works").findViewById(R.id.ll_products)).getChildAt(0));
        detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.see_logistics)));
        InquiryOrderDetailActivity shipped = detail;
        Screens.waitUntil(() -> shadowOf(shipped).peekNextStartedActivity() != null);
        assertEquals(LogisticStatusActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // receipt asks for the safe password first; without one set, its setting screen opens: set it, then receive with it
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.receive_goods)));
        assertEquals(SafeCodeSettingActivity.class.getName(), shadowOf(detail).peekNextStartedActivity().getComponent().getClassName());
        OrderSteps.receiveWithNewPayPassword(detail);
        // the list's row of the order says it changed (RxBus 108), the order is received
        OrderSteps.waitFor(list, list.getString(R.string.order_change_success));
        java.util.Map<String, Object> query = new java.util.HashMap<>();
        query.put("order_id", ids[0]);
        assertEquals("4", com.renvovik.httpbundle.RxRequest.create(com.renvovik.httpbundle.service.IService.class, 4)
                .getOrderDetailCapacity(query).blockingFirst().getData().getOrder_status());
    }

    @Test
    public void supplierChangesThePriceAndShips() throws Exception {
        OrderSteps.logIn(steps.supplierTokens[0], "provider");
        SupplyOrderListActivity list = Robolectric.buildActivity(SupplyOrderListActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderListActivity.class)).setup().get();
        OrderSteps.waitFor(list, "共14件");

        // the unpaid order of two goods: a new price for its goods (25 -> 20) and a freight of 3
        CapacitySupplyOrderDetailActivity detail = Robolectric.buildActivity(CapacitySupplyOrderDetailActivity.class, detailIntent(list)).setup().get();
        OrderSteps.waitFor(detail, "Steel nut M8");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.adjust_price)));
        CapacityChangePriceActivity change = Robolectric.buildActivity(CapacityChangePriceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(change, "Steel bolt M8");
        ((android.widget.EditText) change.findViewById(R.id.et_total)).setText("20");
        ((android.widget.EditText) change.findViewById(R.id.et_freight)).setText("3");
        Screens.tap(change.findViewById(R.id.tv_show));
        Screens.waitUntil(change::isFinishing);
        OrderSteps.waitFor(list, "¥23");

        // paid, it is shipped by carrier
        OrderSteps.pay(backend, ids[0]);
        detail = Robolectric.buildActivity(CapacitySupplyOrderDetailActivity.class, detailIntent(list)).setup().get();
        String shown = OrderSteps.waitFor(detail, detail.getString(R.string.ship));
        // the order's change as the order screens read it: 5 taken off its goods of 25 and freight of 3 (8 tenths)
        assertTrue(shown, shown.contains("¥28, Goods total, -¥5(8折)"));
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.ship)));
        ShipActivity ship = Robolectric.buildActivity(ShipActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        OrderSteps.shipByCarrier(ship, "SF1001");
        // the open detail and list read it shipped (RxBus 103): the detail's log, the list's row to be received
        OrderSteps.waitFor(detail, "Shipped by SF Express SF1001");
        String row = OrderSteps.texts(OrderSteps.row(list.getWindow().getDecorView(), "共14件"));
        assertTrue(row, row.contains("待收货|"));

        OrderSteps.logIn(steps.buyerToken, "buyer");
        java.util.Map<String, Object> query = new java.util.HashMap<>();
        query.put("order_id", ids[0]);
        com.renvovik.httpbundle.bean.market.OrderDetail.DataEntity order = com.renvovik.httpbundle.RxRequest
                .create(com.renvovik.httpbundle.service.IService.class, 4).getOrderDetailCapacity(query).blockingFirst().getData();
        assertEquals("3 23", order.getOrder_status() + " " + order.getAll_amount());
    }

    /** The supplier list's row of the two-goods order, tapped: the detail intent it starts. */
    private static Intent detailIntent(SupplyOrderListActivity list) throws InterruptedException {
        Screens.tap(((android.view.ViewGroup) OrderSteps.row(list.getWindow().getDecorView(), "共14件").findViewById(R.id.ll_products)).getChildAt(0));
        return shadowOf(list).getNextStartedActivity();
    }

    /** The buyer's unpaid order of Gear House, from Mine's orders, is paid in the shop; the intent of its detail. */
    private static Intent payInTheShop() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_big_goods_order);
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(list, "Gear House");
        Screens.tap(OrderSteps.row(list.getWindow().getDecorView(), "Gear House").findViewById(R.id.rl_focus));
        Intent open = shadowOf(list).getNextStartedActivity();
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, open).setup().get();
        OrderSteps.waitFor(detail, "Spur gear 40T");
        Screens.tap(OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.pay_in_shop)));
        OrderSteps.tapInDialog(detail.getString(R.string.positive));
        Screens.waitUntil(detail::isFinishing);
        return open;
    }

    @Test
    public void buyerPaysInTheShopAndTheSupplierConfirmsThePayment() throws Exception {
        // the unpaid order is paid in the supplier's shop: its detail no longer offers to pay
        Intent open = payInTheShop();
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, open).setup().get();
        OrderSteps.waitFor(detail, detail.getString(R.string.cancel_order));
        assertEquals(null, OrderSteps.withText(detail.getWindow().getDecorView(), detail.getString(R.string.pay)));

        // the supplier confirms the payment on the order's detail, which then offers to ship it
        OrderSteps.logIn(steps.supplierTokens[1], "provider");
        SupplyOrderListActivity orders = Robolectric.buildActivity(SupplyOrderListActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderListActivity.class)).setup().get();
        OrderSteps.waitFor(orders, "共2件");
        Screens.tap(OrderSteps.row(orders.getWindow().getDecorView(), "共2件").findViewById(R.id.rl_focus));
        CapacitySupplyOrderDetailActivity supplied = Robolectric.buildActivity(CapacitySupplyOrderDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(supplied, supplied.getString(R.string.confirm_has_payed));
        Screens.tap(OrderSteps.withText(supplied.getWindow().getDecorView(), supplied.getString(R.string.confirm_has_payed)));
        OrderSteps.tapInDialog(supplied.getString(R.string.ok));
        Screens.waitUntil(() -> OrderSteps.withText(supplied.getWindow().getDecorView(), supplied.getString(R.string.ship)) != null);
    }

    @Test
    public void supplierConfirmsAShopPaymentFoundByTheOrderSearch() throws Exception {
        payInTheShop();

        // the supplier finds the order by its goods and confirms the payment on the found row, which then offers to ship it
        OrderSteps.logIn(steps.supplierTokens[1], "provider");
        SupplyOrderListActivity orders = Robolectric.buildActivity(SupplyOrderListActivity.class,
                new Intent(Screens.startApplication(), SupplyOrderListActivity.class)).setup().get();
        OrderSteps.waitFor(orders, "共2件");
        ((android.support.v7.widget.Toolbar) orders.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.i_search, 0);
        android.widget.EditText keyword = ((com.renvovik.commonlib.view.SearchTitleBar) orders.findViewById(R.id.stv)).getEt_search();
        keyword.setText("Spur gear");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        android.view.View found = orders.findViewById(R.id.ll_search);
        Screens.waitUntil(() -> OrderSteps.withText(found, orders.getString(R.string.confirm_has_payed)) != null);
        Screens.tap(OrderSteps.withText(found, orders.getString(R.string.confirm_has_payed)));
        OrderSteps.tapInDialog(orders.getString(R.string.ok));
        Screens.waitUntil(() -> OrderSteps.withText(found, orders.getString(R.string.ship)) != null);
    }

    @Test
    public void anOrderPaidTodayShowsInTheSuppliersSalesToday() throws Exception {
        OrderSteps.pay(backend, ids[0]);
        OrderSteps.logIn(steps.supplierTokens[0], "capacity_provider");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        // the supplier's paid order of two goods (25); the other supplier's unpaid one is not its sale
        android.widget.TextView sales = ((com.renvovik.commonlib.view.DoubleTextView) main.findViewById(R.id.dtv_white_bar)).getTv_top();
        Screens.waitUntil(() -> sales.isShown() && "¥ 25".contentEquals(sales.getText()));
    }
}

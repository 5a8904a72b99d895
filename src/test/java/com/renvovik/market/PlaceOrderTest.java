/*
 * Walks the buyer's cart checkout through Robolectric-built screens against the backend that
 * OrderScreensTest prepares. Each test starts from a cart filled with three lines, and settleAll
 * goes from the cart tab to the confirm-order screen. Screens are built separately, so each next
 * screen is built from the intent the previous one started. Results of screens opened for a result
 * are handed back with receiveResult. Outcomes are read from the screens' text and, after
 * submitting, from the backend through the app's own request interfaces, via OrderAnswersView.
 */
package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.market.activity.parts.InvoiceActivity;
import com.renvovik.market.activity.parts.NeedOrderActivity;
import com.renvovik.market.activity.parts.SelectCouponActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A buyer places orders from the cart: settle opens confirm order with each supplier's goods, its
 * subtotal and the total, a platform coupon chosen there is taken off, and submitting makes one
 * order a supplier, empties the cart and opens the pay screen.
 */
public class PlaceOrderTest extends OrderScreensTest {

    /**
     * Runs before each test, so every test starts from the same three cart lines; the totals and
     * subtotals checked below are computed from them.
     */
    @Before
    public void fillTheCart() throws Exception {
        steps.fillCart("capacity");
    }

    /** The cart tab with every line chosen, settled: the confirm-order screen it opens. */
    private ConfirmOrderActivity settleAll() throws Exception {
        // A fresh main screen on each call. Tab index 1 is the cart, and waiting for its
        // three-line title makes sure the lines have loaded before select-all is tapped, so that
        // the settle carries all of them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 1);
        OrderSteps.waitFor(main, "Cart(3)");
        Screens.tap(main.findViewById(R.id.accb_select_all));
        Screens.tap(main.findViewById(R.id.b_account));
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call on
        // the same main screen sees only the activities started after this one.
        Intent settle = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), settle.getComponent().getClassName());
        // Built from the settle intent, so the confirm screen receives the lines the cart chose.
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, settle).setup().get();
        // 4 x 2.5 + 10 x 1.5 + 2 x 30 = 85, the platform coupon of 10 applies (its condition 50), the one of 30 does not
        OrderSteps.waitFor(confirm, "85");
        return confirm;
    }

    @Test
    public void submittingMakesOneOrderASupplierAndOpensPay() throws Exception {
        // The address has to exist before the confirm screen loads, because submitting without one
        // is refused (see submittingWithoutAnAddressIsRefused).
        steps.addAddress();
        // the buyer's parts order list stays open meanwhile: its receivers take the submitted order's event
        MainActivity mine = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(mine, 2);
        OrderSteps.openAllOrders(mine, R.id.hv_part_order);
        Robolectric.buildActivity(NeedOrderActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        ConfirmOrderActivity confirm = settleAll();
        // The confirm screen's texts joined into one string; the contains checks below match runs
        // of it.
        String shown = Screens.describe(confirm, 0);
        // Both the added address and the available-coupon count text have to show on the screen.
        assertTrue(shown, shown.contains("Li Lei, 13911112222, Default, Hebei Langfang Anci 8 Steel Road") && shown.contains("1张可用"));
        // each supplier's chosen lines (price, title, count), its count and subtotal
        assertTrue(shown, shown.contains("Bolt Works, ¥2.5, Steel bolt M8, x4, ¥1.5, Steel nut M8, x10")
                && shown.contains("14 items, Subtotal, ¥, 25, Gear House, ¥30, Spur gear 40T, x2") && shown.contains("2 items, Subtotal, ¥, 60"));

        // what would end the app on a device: an exception left uncaught on the main thread
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        // The previous default handler is kept so that the finally block can put it back; if the
        // collecting handler stayed installed, it would swallow uncaught exceptions in later
        // tests.
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Screens.tap(confirm.findViewById(R.id.btn_post_order));
            // Submitting is asynchronous, so the wait ends once the confirm screen has started its
            // next activity. peek leaves that intent queued for the getNextStartedActivity call
            // below.
            Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
        // An empty list prints as "[]", so any exception left uncaught during submission fails the
        // test and shows its text in the message.
        assertEquals("[]", uncaught.toString());
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        String ids = pay.getStringExtra("ids");
        OrderAnswersView orders = new OrderAnswersView();
        // The pay screen gets a single string that holds every new order id joined with commas,
        // inside one quoted array element, for example ["a,b"] for two orders. It is built the
        // same way ids() joins them.
        assertEquals("[\"" + orders.ids() + "\"]", ids);
        // One order per supplier: 25 for the first shop (4 x 2.5 + 10 x 1.5) and 60 for the second
        // (2 x 30), in the order the list request returns them.
        assertEquals("[25, 60]", orders.amounts());
        // Submitting empties the cart on the backend, so the cart request, read directly, returns
        // no lines.
        assertTrue(RxRequest.create(IService.class, 4).getPartShoppingCart().blockingFirst().getData().isEmpty());
    }

    @Test
    public void platformCouponRowsShowValueAndConditionAndTheChosenOneIsTakenOff() throws Exception {
        ConfirmOrderActivity confirm = settleAll();
        // Tapping the platform coupon row starts the coupon picker for a result.
        ShopFixture.tap(confirm, "Platform coupon");
        // The returned request intent is what routes the picker's result back to the confirm
        // screen further down.
        ShadowActivity.IntentForResult choose = shadowOf(confirm).getNextStartedActivityForResult();
        SelectCouponActivity coupons = Robolectric.buildActivity(SelectCouponActivity.class, choose.intent).setup().get();
        // the platform coupon whose condition (50) the goods (85) meet: its value and condition
        String shown = OrderSteps.waitFor(coupons, "More than 50 to use");
        // Only the coupon of 10 is listed, because the goods total of 85 meets its condition of
        // 50; the coupon whose condition is 200 does not show.
        assertTrue(shown, shown.contains("¥, 10, More than 50 to use, Platform") && !shown.contains("More than 200 to use"));
        Screens.tap(OrderSteps.row(coupons.getWindow().getDecorView(), "More than 50 to use"));
        // Complete sets the picker's result code and intent from the chosen row.
        ShopFixture.tap(coupons, coupons.getString(R.string.complete));
        // Separately built activities are not linked, so the picker's result is delivered to the
        // confirm screen by hand; receiveResult runs its onActivityResult.
        shadowOf(confirm).receiveResult(choose.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 85 - 10 = 75 left to pay, and the coupon row shows the 10 taken off.
        shown = OrderSteps.waitFor(confirm, "To pay:, ¥, 75");
        assertTrue(shown, shown.contains("Platform coupon, -¥10"));
    }

    @Test
    public void theCompanyInvoiceChosenForAShopShowsOnItsRow() throws Exception {
        ConfirmOrderActivity confirm = settleAll();
        // The invoice row inside the second shop's row (the one with 2 items), so the invoice is
        // chosen for that shop only.
        Screens.tap(OrderSteps.row(confirm.getWindow().getDecorView(), "Gear House").findViewById(R.id.rl_invoice_info));
        ShadowActivity.IntentForResult choose = shadowOf(confirm).getNextStartedActivityForResult();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, choose.intent).setup().get();
        // Checking the invoice box brings up the invoice type options. The unit option has to
        // appear before it can be tapped, and choosing it brings up the company fields.
        Screens.tap(invoice.findViewById(R.id.cb_invoice));
        OrderSteps.waitFor(invoice, invoice.getString(R.string.lists_invoice_unit));
        ShopFixture.tap(invoice, invoice.getString(R.string.lists_invoice_unit));
        OrderSteps.waitFor(invoice, invoice.getString(R.string.lists_company_name));
        ((EditText) invoice.findViewById(R.id.et_invoice_tex_unit)).setText("Li Trading Co");
        ((EditText) invoice.findViewById(R.id.et_invoice_tex_number)).setText("TX123");
        // OK sets the invoice screen's result, which is handed back to the confirm screen next, as
        // with the coupon picker.
        ShopFixture.tap(invoice, invoice.getString(R.string.ok));
        shadowOf(confirm).receiveResult(choose.intent, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        String shown = OrderSteps.waitFor(confirm, "Li Trading Co");
        // The company name shows on the 2-item shop's row and not on the 14-item row, so the
        // invoice choice stays per shop.
        assertTrue(shown, shown.contains("Invoice, Li Trading Co, Note, 2 items") && !shown.contains("Invoice, Li Trading Co, Note, 14 items"));
    }

    @Test
    public void theSubmittedOrdersDetailNamesItsRecipient() throws Exception {
        steps.addAddress();
        ConfirmOrderActivity confirm = settleAll();
        // Submitting, and then waiting for the next screen to start, means the orders now exist on
        // the backend.
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // A new main screen reads the orders fresh. Tab index 2 holds the order entries, and
        // hv_big_goods_order opens the list the placed orders show in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        OrderSteps.openAllOrders(main, R.id.hv_big_goods_order);
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        OrderSteps.waitFor(list, "Gear House");
        // rl_focus inside the shop's row opens that order's detail.
        Screens.tap(OrderSteps.row(list.getWindow().getDecorView(), "Gear House").findViewById(R.id.rl_focus));
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The recipient line comes from the address added at the start of the test.
        OrderSteps.waitFor(detail, "Recipient: Li Lei, 13911112222");
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() throws Exception {
        // No address was added in this test, so the confirm screen has no receiving address.
        ConfirmOrderActivity confirm = settleAll();
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        // The refusal shows as a toast, so the wait ends at the first toast shown.
        Screens.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(confirm.getString(R.string.please_choose_receive_address), ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the pay screen never opened.
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    /** The buyer's capacity orders as the app's own list request reads them. */
    private static final class OrderAnswersView {
        /**
         * Loaded once, in the constructor. ids() and amounts() both read this same snapshot, so
         * they list the orders in the same order.
         */
        private final java.util.List<com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity> list;

        OrderAnswersView() {
            // The query the app's order list sends: first page, buyer side, status 1. Its values
            // mix strings and a number, as the request takes them.
            java.util.Map<String, Object> query = new java.util.HashMap<>();
            query.put("page", "1");
            query.put("identity", "buyer");
            query.put("status", 1);
            // blockingFirst waits on the calling thread for the first response.
            list = RxRequest.create(IService.class, 4).getSupplyOrderList(query).blockingFirst().getData();
        }

        String ids() {
            StringBuilder ids = new StringBuilder();
            for (com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity order : list) {
                // A comma goes before every id except the first, so two orders give "a,b", which
                // matches the pay screen's ids string.
                ids.append(ids.length() == 0 ? "" : ",").append(order.getId());
            }
            return ids.toString();
        }

        String amounts() {
            java.util.List<String> amounts = new java.util.ArrayList<>();
            for (com.renvovik.httpbundle.bean.market.SupplyOrderItem.DataEntity order : list) {
                // The amount is kept as text, so List.toString gives "[25, 60]" for the two
                // orders.
                amounts.add(order.getAll_amount());
            }
            return amounts.toString();
        }
    }
}

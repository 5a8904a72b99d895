/*
 * Drives a buy-now purchase end to end under Robolectric. buyThree publishes a supplier's goods,
 * adds the buyer's address, opens the goods web page and calls its JavaScript bridge as the buy
 * button would. It then builds the confirm order screen from the intent that call starts. Each
 * test changes one thing on that screen (note, delivery way, address) or reads what it shows. It
 * then submits, and the resulting order is read back through the app's own request service, using
 * the fixture state inherited from OrderScreensTest.
 */
package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.publiclib.activity.address.ManageAddressListActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A goods bought at once from its page: the page's buy button hands the spec and count to confirm
 * order, which shows the supplier and the amount and submits one order for them.
 */
public class BuyNowTest extends OrderScreensTest {

    /** Three of a goods at 18 bought from its page (its buy button's bridge call): the confirm order screen, once it shows 54. */
    private ConfirmOrderActivity buyThree() throws Exception {
        // The price "18" is what makes the later total 3 x 18 = 54; the returned id keys both the
        // page URL and the bridge payload.
        String id = ShopFixture.publish(ShopFixture.supplier("13911110006", "Gear House"), "Roller bearing NU205", 112, "18");
        steps.addAddress();
        // the goods page, opened as the home's goods lists open it; its page calls the bridge as its buy button does
        Intent goodsPage = new Intent(Screens.startApplication(), WebViewActivity.class).putExtra("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + id);
        // setup() takes the activity through create, start and resume, so its web view and
        // registered interface exist before the bridge is fetched.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, goodsPage).setup().get();
        // The bridge is taken from the shadow web view under the name it was registered with, so
        // the call reaches the same object the page script would.
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge");
        // The payload gives the goods id twice, as reference and as the one data item with buy_num
        // 3; the bridge answers by starting an activity, read next.
        bridge.startNativePage("{\"jump_page\":11,\"reference_id\":\"" + id + "\",\"data\":[{\"id\":\"" + id + "\",\"buy_num\":\"3\"}]}");
        // getNextStartedActivity consumes the intent the bridge started, so the confirm screen is
        // built with the bridge's extras.
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // 3 x 18
        OrderSteps.waitFor(confirm, "54");
        return confirm;
    }

    /** Submits the confirm order screen: the detail of the order made, as the app's own detail request reads it. */
    private static CommonOrderDetail.DataBean submit(ConfirmOrderActivity confirm) throws InterruptedException {
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        // peek rather than get, so the intent is still there for the next line to consume.
        Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The "ids" extra arrives as list text such as ["123"]; stripping brackets and quotes
        // leaves 123, which only works for a single order id.
        String orderId = shadowOf(confirm).getNextStartedActivity().getStringExtra("ids").replaceAll("[\\[\\]\"]", "");
        return RxRequest.create(IService.class, 4).getCommonOrderDetail(Collections.singletonMap("order_id", orderId))
                .blockingFirst().getData();
    }

    @Test
    public void theNoteTypedForTheShopIsSentWithTheOrder() throws Exception {
        ConfirmOrderActivity confirm = buyThree();
        // The note field is reached through its label: the label's parent row holds the EditText
        // as its second child, index 1.
        View label = OrderSteps.withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.orders_note));
        ((EditText) ((ViewGroup) label.getParent()).getChildAt(1)).setText("Ring at gate 2");
        assertEquals("Ring at gate 2", submit(confirm).getOrder_info().get(0).getNote());
    }

    @Test
    public void deliveryChosenOnTheWheelAsSelfPickupIsSent() throws Exception {
        ConfirmOrderActivity confirm = buyThree();
        ShopFixture.tap(confirm, confirm.getString(R.string.supply_ship));
        // the two ways on the wheel that shows: the second, self pickup, then OK
        android.view.View wheel = confirm.findViewById(R.id.ok_wheel);
        Screens.waitUntil(wheel::isShown);
        // ok_wheel sits somewhere inside the picker, so parents are climbed until the
        // WheelPickerView itself is reached; position 1 is its second entry.
        while (!(wheel instanceof com.renvovik.commonlib.view.WheelPickerView)) {
            wheel = (android.view.View) wheel.getParent();
        }
        ((com.renvovik.commonlib.view.WheelPickerView) wheel).setSelectPosition(1);
        Screens.tap(confirm.findViewById(R.id.ok_wheel));
        // Waiting for the self pickup text makes sure the screen took the choice before
        // submitting; the backend then reports dispatching type "1".
        OrderSteps.waitFor(confirm, confirm.getString(R.string.self_ship));
        assertEquals("1", submit(confirm).getOrder_info().get(0).getDispatching_type());
    }

    @Test
    public void anotherAddressChosenFromTheAddressRowReceivesTheOrder() throws Exception {
        ConfirmOrderActivity confirm = buyThree();
        // The trailing spaces in province, district and area matter: the shown address joins them
        // directly into "Hebei Baoding Lianchi 2 Mill Lane".
        String[][] fields = {{"name", "Han Mei"}, {"mobile", "13933334444"}, {"province", "Hebei "}, {"district", "Baoding "},
                {"area", "Lianchi "}, {"addr", "2 Mill Lane"}, {"def_addr", "0"}};
        Map<String, Object> second = Screens.form(fields);
        RxRequest.create(IService.class, 4).newReceiveAddress(second).blockingFirst();
        ShopFixture.tap(confirm, "Li Lei");
        Intent choose = shadowOf(confirm).getNextStartedActivity();
        ManageAddressListActivity list = Robolectric.buildActivity(ManageAddressListActivity.class, choose).setup().get();
        OrderSteps.waitFor(list, "Han Mei");
        Screens.tap(OrderSteps.row(list.getWindow().getDecorView(), "Han Mei"));
        assertTrue(list.isFinishing());
        // The list's result is handed back by hand, since separately built activities don't pass
        // results; receiveResult drives the confirm screen's onActivityResult.
        shadowOf(confirm).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        OrderSteps.waitFor(confirm, "Han Mei, 13933334444, Hebei Baoding Lianchi 2 Mill Lane");
        assertEquals("Han Mei", submit(confirm).getAddress().getConsignee());
    }

    @Test
    public void aGoodsBoughtFromItsPageIsConfirmedAndOrdered() throws Exception {
        ConfirmOrderActivity confirm = buyThree();
        String shown = Screens.describe(confirm, 0);
        assertTrue(shown, shown.contains("Gear House") && shown.contains("Li Lei, 13911112222"));
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
        // Instead of the order detail, this reads the buyer's order list; exactly one entry with
        // all_amount 54 shows a single order covered all three goods.
        Screens.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Map<String, Object> query = new HashMap<>();
        query.put("page", "1");
        query.put("identity", "buyer");
        query.put("status", 1);
        List<SupplyOrderItem.DataEntity> orders = RxRequest.create(IService.class, 4).getSupplyOrderList(query).blockingFirst().getData();
        assertEquals(1, orders.size());
        assertEquals("54", orders.get(0).getAll_amount());
    }
}

package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.parts.ConfirmOrderActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.bean.jsbridge.WebViewJsBridge;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A goods bought at once from its page: the page's buy button hands the spec and count to confirm
 * order, which shows the supplier and the amount and submits one order for them.
 */
public class BuyNowTest extends OrderScreensTest {

    @Test
    public void aGoodsBoughtFromItsPageIsConfirmedAndOrdered() throws Exception {
        String id = ShopFixture.publish(ShopFixture.supplier("13911110006", "Gear House"), "Roller bearing NU205", 112, "18");
        steps.addAddress();
        // the goods page, opened as the home's goods lists open it; its page calls the bridge as its buy button does
        Intent goodsPage = new Intent(Screens.startApplication(), WebViewActivity.class).putExtra("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + id);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, goodsPage).setup().get();
        WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page.wb).getJavascriptInterface("WebViewJSBridge");
        bridge.startNativePage("{\"jump_page\":11,\"reference_id\":\"" + id + "\",\"data\":[{\"id\":\"" + id + "\",\"buy_num\":\"3\"}]}");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        // 3 x 18
        String shown = OrderSteps.waitFor(confirm, "54");
        assertTrue(shown, shown.contains("Gear House") && shown.contains("Li Lei, 13911112222"));
        Screens.tap(confirm.findViewById(R.id.btn_post_order));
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

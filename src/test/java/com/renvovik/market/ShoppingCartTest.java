package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Map;

import stubs.server.BackendServer;

/**
 * A logged-in buyer's cart: what the app's add-to-cart request puts in shows on the main screen's
 * cart tab, "+" of the closed row raises its count, "All" chooses it into the shop's subtotal, and
 * the row's delete button, shown when the row is slid aside, takes it out of the cart, which then
 * recommends a supplier's goods on sale.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShoppingCartTest {

    private BackendServer backend;

    @Before
    public void startBackendAndLogIn() throws Exception {
        backend = Screens.startBackend();
        PreferenceUtil.setStringValue("token", Screens.register("13900000001", "secret1").getData().getToken());
        PreferenceUtil.setStringValue("identity", "buyer");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aSoldOutSkuShowsBesideTheOthersInTheCart() throws Exception {
        // two skus of one goods, the second sold out: its line has no store
        for (String[] sku : new String[][]{{"1", "100"}, {"2", ""}}) {
            String[][] fields = {{"provider_id", "7"}, {"company", "Bolt Works"}, {"goods_id", "42"},
                    {"goods_title", "Steel bolt M8"}, {"verify_status", "2"}, {"unit", "box"},
                    {"sku_product_id", sku[0]}, {"sku_sum", "3"}, {"sku_price", "2.5"}, {"store", sku[1]}};
            RxRequest.create(IService.class, 4).addProduct(Screens.form(fields)).blockingFirst();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(activity, 1);
        Screens.waitUntil(() -> Screens.describe(activity, 0).contains("Steel bolt M8"));
        // both rows show: the sold-out one with its lost mark instead of a count
        android.view.ViewGroup skus = activity.findViewById(R.id.ll_sku);
        assertEquals(2, skus.getChildCount());
        assertTrue(skus.getChildAt(0).findViewById(R.id.snv_num).isShown());
        assertTrue(skus.getChildAt(1).findViewById(R.id.iv_has_lost).isShown() && !skus.getChildAt(1).findViewById(R.id.snv_num).isShown());
    }

    @Test
    public void cartTabShowsTheAddedGoodsAndDeletesThem() throws Exception {
        String[][] fields = {{"provider_id", "7"}, {"company", "Bolt Works"}, {"goods_id", "42"},
                {"goods_title", "Steel bolt M8"}, {"verify_status", "2"}, {"unit", "box"},
                {"sku_product_id", "1"}, {"sku_sum", "3"}, {"sku_price", "2.5"}, {"store", "100"}};
        Map<String, Object> line = Screens.form(fields);
        assertEquals("1", RxRequest.create(IService.class, 4).addProduct(line).blockingFirst().getStatus_code());
        // a supplier's parts goods on sale, as its goods form sends it: the cart recommends it
        String[][] form = {{"commodity_name", "Check valve DN15"}, {"verify_status", "2"}, {"price", "35"}, {"unit", "piece"},
                {"imgs", "[]"}, {"attr_infos_system_json", "[]"}};
        Map<String, Object> goods = Screens.form(form);
        RxRequest.create(IService.class, 4, Screens.register("13800000002", "secret2").getData().getToken()).addProduct(goods).blockingFirst();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(activity, 1);
        Screens.waitUntil(() -> Screens.describe(activity, 0).contains("Steel bolt M8"));

        // a finger's tap on "+" of the closed row, dealt by the window to the view on top there, raises the count
        android.widget.TextView add = activity.findViewById(R.id.tv_add);
        assertTrue(add.isShown() && add.getWidth() > 0 && add.getHeight() > 0 && "+".equals(add.getText().toString()));
        Screens.touchCentre(activity, add);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("4", ((android.widget.TextView) activity.findViewById(R.id.et_count)).getText().toString());

        // "All" chooses the line: the shop's subtotal reads its count and amount (4 x 2.5)
        android.widget.TextView all = activity.findViewById(R.id.accb_select_all);
        assertTrue(all.isShown() && all.getHeight() > 0 && activity.getString(R.string.all).equals(all.getText().toString()));
        Screens.tap(all);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.tv_total)).getText().toString().endsWith("4件,¥10"));

        // a finger drawn left over the goods' row slides it aside and shows its delete button
        android.view.View row = activity.findViewById(R.id.rl_group);
        android.view.View delete = activity.findViewById(R.id.b_delete);
        long now = android.os.SystemClock.uptimeMillis();
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            org.robolectric.Shadows.shadowOf(row).getOnTouchListener().onTouch(row, MotionEvent.obtain(now, now, touch[0], touch[1], 20, 0));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(delete.getLeft(), row.getX() + row.getWidth(), 0.5f);
        Screens.tap(delete);
        Screens.waitUntil(() -> !Screens.describe(activity, 0).contains("Steel bolt M8"));
        assertTrue(RxRequest.create(IService.class, 4).getPartShoppingCart().blockingFirst().getData().isEmpty());

        // the emptied cart says so and recommends the goods on sale, whose picture opens its page
        String shown = Screens.describe(activity, 0);
        assertTrue(shown, shown.contains(activity.getString(R.string.cart_nothing) + ", " + activity.getString(R.string.recommend_for_you))
                && shown.contains("Check valve DN15") && shown.contains("¥35/piece"));
        android.view.View picture = activity.findViewById(R.id.sdv);
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        Screens.tap(picture);
        String page = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("URL");
        assertTrue(page, page.matches(".*goodsDetails.html\\?type=purchase&id=\\d+"));
    }
}

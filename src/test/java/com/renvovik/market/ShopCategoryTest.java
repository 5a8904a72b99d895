/*
 * Drives the capacity category screens under Robolectric against the backend that the base class
 * starts with four published goods. The first test opens the category tree from the home's third
 * module. It then picks a leaf and checks that only that leaf's goods are listed. Next it picks
 * another leaf through the filter screen, which it starts and answers by hand. The second test
 * narrows a capacity home category by a typed price range.
 */
package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.CapacityPurchaseClassifiedActivity;
import com.renvovik.market.activity.capacity.FilterCapacityClassifiedActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.view.IndexMainModule;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The capacity category tree from the home's capacity module: a first-level category shows its
 * second and third levels, a leaf lists its own published goods, and the results' filter panel
 * chooses another leaf in the filter category screen.
 */
public class ShopCategoryTest extends ShopScreensTest {

    @Test
    public void aLeafListsItsGoodsAndTheFilterChoosesAnother() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout modules = main.findViewById(R.id.ll_module);
        // The module row fills asynchronously, so waiting for three children keeps getChildAt(2)
        // from returning null.
        Screens.waitUntil(() -> modules.getChildCount() == 3);
        Screens.tap(((IndexMainModule) modules.getChildAt(2)).getTitleTV());
        CapacityPurchaseClassifiedActivity tree = ShopFixture.opened(main, CapacityPurchaseClassifiedActivity.class);
        ShopFixture.waitForTexts(tree, "Parts", "Materials", "Bearings", "Ball bearings", "Roller bearings", "Fasteners", "Bolts");

        ShopFixture.tap(tree, "Materials");
        ShopFixture.waitForTexts(tree, "Steel", "Steel plate", "Steel pipe");
        ShopFixture.tap(tree, "Steel plate");
        GoodsSearchResultListActivity results = ShopFixture.opened(tree, GoodsSearchResultListActivity.class);
        String shown = ShopFixture.waitForTexts(results, "Steel plate 2mm", "Bolt Works");
        // The check is case-sensitive, so it looks for the bearing goods (leaves 111 and 112) and
        // not the capitalised category names.
        assertFalse(shown, shown.contains("bearing"));

        ShopFixture.tap(results, "Filter");
        ShopFixture.waitForTexts(results, results.getString(R.string.shop_category));
        ShopFixture.tap(results, results.getString(R.string.shop_category));
        // Robolectric only records an activity started for a result, so the test builds the filter
        // screen from that intent itself.
        ShadowActivity.IntentForResult choose = shadowOf(results).getNextStartedActivityForResult();
        assertEquals(FilterCapacityClassifiedActivity.class.getName(), choose.intent.getComponent().getClassName());
        FilterCapacityClassifiedActivity filter = Robolectric.buildActivity(FilterCapacityClassifiedActivity.class, choose.intent).setup().get();
        // The filter screen opens on the leaf that is already chosen, here Steel plate (211).
        ShopFixture.waitForTexts(filter, "Steel plate");
        ShopFixture.tap(filter, "Parts");
        ShopFixture.waitForTexts(filter, "Roller bearings");
        ShopFixture.tap(filter, "Roller bearings");
        // Without handing the filter's result code and intent back here, the results screen would
        // keep filtering by Steel plate.
        shadowOf(results).receiveResult(choose.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Screens.tap(results.findViewById(R.id.btn_submit));
        // The roller bearing shows only after the submitted filter reloads the list, so the stale
        // steel plate row is checked after this wait.
        Screens.waitUntil(() -> Screens.describe(results, 0).contains("Roller bearing NU205"));
        shown = Screens.describe(results, 0);
        assertFalse(shown, shown.contains("Steel plate 2mm") || shown.contains("Ball bearing 6204"));
    }

    @Test
    public void thePriceRangeTypedInTheFilterNarrowsACapacityHomeCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.tv_capacity));
        CapacityMainActivity capacity = ShopFixture.opened(main, CapacityMainActivity.class);
        ShopFixture.waitForTexts(capacity, "Bearings");
        ShopFixture.tap(capacity, "Bearings");
        GoodsSearchResultListActivity results = ShopFixture.opened(capacity, GoodsSearchResultListActivity.class);
        ShopFixture.waitForTexts(results, "Ball bearing 6204", "Roller bearing NU205");
        ShopFixture.tap(results, "Filter");
        ShopFixture.waitForTexts(results, results.getString(R.string.shop_category));
        // The price fields are found by their hint. With 15 to 20, the roller bearing (18) stays
        // and the ball bearing (12.5) falls out.
        ShopFixture.type(results, results.getString(R.string.shop_min_price), "15");
        ShopFixture.type(results, results.getString(R.string.shop_max_price), "20");
        Screens.tap(results.findViewById(R.id.btn_submit));
        // The roller bearing was already listed before the filter, so the wait is for the ball
        // bearing to disappear.
        Screens.waitUntil(() -> !Screens.describe(results, 0).contains("Ball bearing 6204"));
        String shown = Screens.describe(results, 0);
        // Screens.describe joins each row's texts with ", ", which pins the remaining row to Bolt
        // Works at 18.
        assertTrue(shown, shown.contains("Bolt Works, 18, yuan, 0, Roller bearing NU205"));
    }
}

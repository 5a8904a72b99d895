/*
 * Drives the app from its main screen into the capacity home with Robolectric, and every test
 * starts from the screen the setup leaves open. The setup opens MainActivity, taps the capacity
 * entry and waits until the home shows a goods title and its "see more" text, so later taps find
 * filled views. Each test then taps a link, takes the activity that tap started through
 * ShopFixture.opened, and waits for or asserts text read from that new screen.
 */
package com.renvovik.market;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.PartMainActivity;
import com.renvovik.market.activity.common.GradeSupplierListActivity;
import com.renvovik.market.activity.index.HotThemeGoodsActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * From the capacity home: the graded suppliers (the quality-suppliers module's "more") are the
 * accounts that published goods, with their goods; a hot style and a topic's "more" list the
 * published goods as promotion goods, sorted by price as asked.
 */
public class ShopSupplierTest extends ShopScreensTest {

    /**
     * Kept beside the capacity home because the parts test starts its own home from the main
     * screen.
     */
    private MainActivity main;
    private CapacityMainActivity home;

    @Before
    public void openCapacityHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.findViewById(R.id.tv_capacity));
        // Later taps act on this activity instance, the one the tap on main started.
        home = ShopFixture.opened(main, CapacityMainActivity.class);
        // Both texts must appear before any test runs, so the home's data has arrived before its
        // links are tapped.
        ShopFixture.waitForTexts(home, "Steel plate 2mm", home.getString(R.string.see_more));
    }

    @Test
    public void gradedSuppliersAreThePublishingAccounts() throws Exception {
        Screens.tap(home.findViewById(R.id.tv_provider_more));
        GradeSupplierListActivity suppliers = ShopFixture.opened(home, GradeSupplierListActivity.class);
        String shown = ShopFixture.waitForTexts(suppliers, "Acme", "Bolt Works");
        // Each supplier line joins its name, product count, total sales and the per-piece prices
        // of its goods; both accounts are expected with two products and no sales.
        assertTrue(shown, shown.contains("Acme, Products: 2, Total sales: 0, ¥ 12.5/piece, ¥ 3/piece")
                && shown.contains("Bolt Works, Products: 2, Total sales: 0, ¥ 40/piece, ¥ 18/piece"));
    }

    @Test
    public void thePartsHomesSuppliersAreNoneWhileNoPartsArePublished() throws Exception {
        Screens.tap(main.findViewById(R.id.tv_part));
        PartMainActivity parts = ShopFixture.opened(main, PartMainActivity.class);
        // The parts home's supplier module may be laid out only later, so the test waits until the
        // "more" view exists before tapping it.
        Screens.waitUntil(() -> parts.findViewById(R.id.tv_provider_more) != null);
        Screens.tap(parts.findViewById(R.id.tv_provider_more));
        GradeSupplierListActivity suppliers = ShopFixture.opened(parts, GradeSupplierListActivity.class);
        // With nothing published, the empty-state string is the only text waited for.
        ShopFixture.waitForTexts(suppliers, suppliers.getString(R.string.shop_no_suppliers));
    }

    @Test
    public void hotStyleAndTopicListThePromotionGoods() throws Exception {
        RecyclerView hotStyles = home.findViewById(R.id.rv_hot_style);
        Screens.waitUntil(() -> hotStyles.getChildCount() > 0);
        // Opens the first hot style shown in the home's list.
        Screens.tap(hotStyles.getChildAt(0));
        HotThemeGoodsActivity theme = ShopFixture.opened(home, HotThemeGoodsActivity.class);
        ShopFixture.waitForTexts(theme, "Spring sale", "Ball bearing 6204", "Roller bearing NU205", "Hex bolt M8", "Steel plate 2mm");
        // Tapping the price header re-sorts the list; all four titles were waited for above, so
        // neither indexOf below can be -1 and the wait passes only once the plate comes before the
        // bolt.
        Screens.tap(theme.findViewById(R.id.ll_price));
        Screens.waitUntil(() -> Screens.describe(theme, 0).indexOf("Steel plate 2mm") < Screens.describe(theme, 0).indexOf("Hex bolt M8"));

        // the topic's "more" icon
        Screens.tap(home.findViewById(R.id.iv_more));
        HotThemeGoodsActivity topic = ShopFixture.opened(home, HotThemeGoodsActivity.class);
        // The topic's list is expected to show a supplier's name as well as the goods titles.
        ShopFixture.waitForTexts(topic, "Workshop picks", "Ball bearing 6204", "Steel plate 2mm", "Bolt Works");
    }
}

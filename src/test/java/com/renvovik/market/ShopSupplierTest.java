package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.PartMainActivity;
import com.renvovik.market.activity.common.GradeSupplierListActivity;
import com.renvovik.market.activity.index.HotThemeGoodsActivity;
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
 * From the capacity home: the graded suppliers (the quality-suppliers module's "more") are the
 * accounts that published goods, with their goods; a hot style and a topic's "more" list the
 * published goods as promotion goods, sorted by price as asked.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w480dp-h2400dp")
public class ShopSupplierTest {

    private BackendServer backend;
    private MainActivity main;
    private CapacityMainActivity home;

    @Before
    public void startBackendAndCapacityHome() throws Exception {
        backend = Screens.startBackend();
        ShopFixture.publishGoods();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_capacity).performClick();
        home = opened(main, CapacityMainActivity.class);
        ShopFixture.waitForTexts(home, "Steel plate 2mm", home.getString(R.string.see_more));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void gradedSuppliersAreThePublishingAccounts() throws Exception {
        home.findViewById(R.id.tv_provider_more).performClick();
        GradeSupplierListActivity suppliers = opened(home, GradeSupplierListActivity.class);
        String shown = ShopFixture.waitForTexts(suppliers, "Acme", "Bolt Works");
        assertTrue(shown, shown.contains("Acme, Product2, Total sales0, ¥ 12.5/piece, ¥ 3/piece")
                && shown.contains("Bolt Works, Product2, Total sales0, ¥ 40/piece, ¥ 8/piece"));
    }

    @Test
    public void thePartsHomesSuppliersAreNoneWhileNoPartsArePublished() throws Exception {
        main.findViewById(R.id.tv_part).performClick();
        PartMainActivity parts = opened(main, PartMainActivity.class);
        ShopFixture.waitForTexts(parts, parts.getString(R.string.see_more));
        parts.findViewById(R.id.tv_provider_more).performClick();
        GradeSupplierListActivity suppliers = opened(parts, GradeSupplierListActivity.class);
        ShopFixture.waitForTexts(suppliers, suppliers.getString(R.string.shop_no_suppliers));
    }

    @Test
    public void hotStyleAndTopicListThePromotionGoods() throws Exception {
        ((RecyclerView) home.findViewById(R.id.rv_hot_style)).getChildAt(0).performClick();
        HotThemeGoodsActivity theme = opened(home, HotThemeGoodsActivity.class);
        ShopFixture.waitForTexts(theme, "Spring sale", "Ball bearing 6204", "Roller bearing NU205", "Hex bolt M8", "Steel plate 2mm");
        theme.findViewById(R.id.ll_price).performClick();
        Screens.waitUntil(() -> Screens.describe(theme, 0).indexOf("Steel plate 2mm") < Screens.describe(theme, 0).indexOf("Hex bolt M8"));

        home.findViewById(R.id.tv_tomore).performClick();
        HotThemeGoodsActivity topic = opened(home, HotThemeGoodsActivity.class);
        ShopFixture.waitForTexts(topic, "Workshop picks", "Ball bearing 6204", "Steel plate 2mm", "Bolt Works");
    }
}

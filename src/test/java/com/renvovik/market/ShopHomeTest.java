package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.PartMainActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.parts.PartPurchaseClassifiedActivity;
import com.renvovik.market.view.IndexMainModule;
import com.renvovik.publiclib.activity.common.WebViewActivity;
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
 * The home tab, its module buttons and the two homes they open, on goods that two suppliers
 * published: the capacity home lists them and a category tapped lists its own goods.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w480dp-h2400dp")
public class ShopHomeTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startBackendAndHome() throws Exception {
        backend = Screens.startBackend();
        ShopFixture.publishGoods();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private <T extends Activity> T open(Class<T> screen) {
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    @Test
    public void capacityHomeListsThePublishedGoodsAndACategoryItsOwn() throws Exception {
        main.findViewById(R.id.tv_capacity).performClick();
        CapacityMainActivity home = open(CapacityMainActivity.class);
        ShopFixture.waitForTexts(home, "Bearings", "Fasteners", "Steel", "New steel prices this week",
                "Ball bearing 6204", "Hex bolt M8", "Steel plate 2mm");

        ShopFixture.tap(home, "Steel");
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsSearchResultListActivity.class.getName(), category.getComponent().getClassName());
        GoodsSearchResultListActivity results = Robolectric.buildActivity(GoodsSearchResultListActivity.class, category).setup().get();
        String shown = ShopFixture.waitForTexts(results, "Steel plate 2mm", "Bolt Works");
        assertFalse(shown, shown.contains("Ball bearing 6204"));
    }

    @Test
    public void moduleButtonsOpenPartsHomeOutsourcingServicesAndAllCategories() throws Exception {
        LinearLayout modules = main.findViewById(R.id.ll_module);
        Screens.waitUntil(() -> modules.getChildCount() == 3);

        main.findViewById(R.id.tv_part).performClick();
        PartMainActivity parts = open(PartMainActivity.class);
        ShopFixture.waitForTexts(parts, "Parts", "Materials", "Tools", "Ball bearing 6204", "Steel plate 2mm");

        ShopFixture.tap(main, main.getString(R.string.index_outsourcing));
        assertEquals("com.renvovik.outboundorder.activity.OutBoundOrderMainActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_service).performClick();
        assertEquals("/service/html/service.html", open(WebViewActivity.class).getIntent().getStringExtra("URL"));

        ((IndexMainModule) modules.getChildAt(0)).getTitleTV().performClick();
        PartPurchaseClassifiedActivity categories = open(PartPurchaseClassifiedActivity.class);
        ShopFixture.waitForTexts(categories, "Hydraulics", "Electrics", "Seals");
    }
}

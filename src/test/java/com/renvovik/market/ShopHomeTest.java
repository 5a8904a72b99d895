package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.market.activity.CapacityMainActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.PartMainActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.parts.PartPurchaseClassifiedActivity;
import com.renvovik.market.view.IndexMainModule;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

/**
 * The home tab, its module buttons and the two homes they open, on goods that two suppliers
 * published: the capacity home lists them and each supplier once, a goods tapped on either home
 * opens its page and a category tapped lists its own goods.
 */
public class ShopHomeTest extends ShopScreensTest {

    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void capacityHomeListsThePublishedGoodsAndACategoryItsOwn() throws Exception {
        main.findViewById(R.id.tv_capacity).performClick();
        CapacityMainActivity home = ShopFixture.opened(main, CapacityMainActivity.class);
        String homeShown = ShopFixture.waitForTexts(home, "Bearings", "Fasteners", "Steel", "New steel prices this week",
                "Ball bearing 6204", "Hex bolt M8", "Steel plate 2mm", "Roller bearing NU205");
        // its lists ask for no more pages: none of them ends in a load-more row
        assertFalse(homeShown, homeShown.contains(home.getString(R.string.loading)));

        // a module's goods opens its page
        ShopFixture.tap(home, "Roller bearing NU205");
        assertEquals("/capacity/html/goodsDetails.html?type=capacity&id=" + goodsId,
                ShopFixture.opened(home, WebViewActivity.class).getIntent().getStringExtra("URL"));

        ShopFixture.tap(home, "Steel");
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsSearchResultListActivity.class.getName(), category.getComponent().getClassName());
        GoodsSearchResultListActivity results = Robolectric.buildActivity(GoodsSearchResultListActivity.class, category).setup().get();
        String shown = ShopFixture.waitForTexts(results, "Steel plate 2mm", "Bolt Works");
        assertFalse(shown, shown.contains("Ball bearing 6204"));
    }

    @Test
    public void qualitySuppliersOnTheCapacityHomeShowEachSupplierOnce() throws Exception {
        main.findViewById(R.id.tv_capacity).performClick();
        CapacityMainActivity home = ShopFixture.opened(main, CapacityMainActivity.class);
        ShopFixture.waitForTexts(home, "Roller bearing NU205");
        RecyclerView suppliers = home.findViewById(R.id.rv_suppliers);
        Screens.waitUntil(() -> suppliers.getChildCount() > 0);
        // two suppliers published four goods: an icon for each supplier, which opens its own company page
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < suppliers.getChildCount(); i++) {
            View icon = suppliers.getChildAt(i);
            assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
            icon.performClick();
            pages.add(ShopFixture.opened(home, WebViewActivity.class).getIntent().getStringExtra("URL"));
        }
        assertEquals(pages.toString(), 2, suppliers.getChildCount());
        assertEquals(pages.toString(), 2, pages.size());
    }

    @Test
    public void moduleButtonsOpenPartsHomeOutsourcingServicesAndAllCategories() throws Exception {
        LinearLayout modules = main.findViewById(R.id.ll_module);
        Screens.waitUntil(() -> modules.getChildCount() == 3);

        main.findViewById(R.id.tv_part).performClick();
        PartMainActivity parts = ShopFixture.opened(main, PartMainActivity.class);
        ShopFixture.waitForTexts(parts, "Hydraulics", "Electrics", "Seals", "Ball bearing 6204", "Steel plate 2mm", "Roller bearing NU205");
        // the parts home's capacity module (module_type capacity_goods) lists capacity goods: each opens its capacity page
        ShopFixture.tap(parts, "Roller bearing NU205");
        assertEquals("/capacity/html/goodsDetails.html?type=capacity&id=" + goodsId,
                ShopFixture.opened(parts, WebViewActivity.class).getIntent().getStringExtra("URL"));

        ShopFixture.tap(main, main.getString(R.string.index_outsourcing));
        assertEquals("com.renvovik.outboundorder.activity.OutBoundOrderMainActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_service).performClick();
        assertEquals("/service/html/service.html", ShopFixture.opened(main, WebViewActivity.class).getIntent().getStringExtra("URL"));

        ((IndexMainModule) modules.getChildAt(0)).getTitleTV().performClick();
        PartPurchaseClassifiedActivity categories = ShopFixture.opened(main, PartPurchaseClassifiedActivity.class);
        ShopFixture.waitForTexts(categories, "Hydraulics", "Electrics", "Seals");
    }
}

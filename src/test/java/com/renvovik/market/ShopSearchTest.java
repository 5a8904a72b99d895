package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.databinding.ActivityIndexSearchBinding;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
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
 * A buyer's search from the home tab: capacity goods that two suppliers published are found by
 * keyword and sorted by price, the keyword is kept in the search history, and an empty search
 * lists every goods without adding to the history.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w480dp-h2400dp")
public class ShopSearchTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startBackendAndHome() throws Exception {
        backend = Screens.startBackend();
        ShopFixture.publishGoods();
        PreferenceUtil.setStringValue("token", Screens.register("13900000009", "secret1").getData().getToken());
        PreferenceUtil.setStringValue("identity", "buyer");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The search screen from the home's search bar, on its capacity tab, once its history shows. */
    private IndexSearchActivity openSearch() throws Exception {
        main.findViewById(R.id.v_search).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(IndexSearchActivity.class.getName(), opened.getComponent().getClassName());
        IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class, opened).setup().get();
        search.findViewById(R.id.tv_capacity).performClick();
        ShopFixture.waitForTexts(search, "steel", "bolt");
        return search;
    }

    private GoodsSearchResultListActivity searchFor(IndexSearchActivity search, String keyword) throws Exception {
        ActivityIndexSearchBinding form = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        form.etSearch.setText(keyword);
        form.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(search::isFinishing);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsSearchResultListActivity.class.getName(), results.getComponent().getClassName());
        return Robolectric.buildActivity(GoodsSearchResultListActivity.class, results).setup().get();
    }

    @Test
    public void findsPublishedGoodsByKeywordSortsThemByPriceAndKeepsTheKeyword() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "bearing");
        String shown = ShopFixture.waitForTexts(results, "Ball bearing 6204", "Roller bearing NU205", "Acme", "Bolt Works");
        assertFalse(shown, shown.contains("Hex bolt M8"));

        results.findViewById(R.id.ll_price).performClick();
        shown = ShopFixture.waitForTexts(results, "Ball bearing 6204");
        assertTrue(shown, shown.indexOf("Ball bearing 6204") < shown.indexOf("Roller bearing NU205"));
        results.findViewById(R.id.ll_price).performClick();
        Screens.waitUntil(() -> Screens.describe(results, 0).indexOf("Roller bearing NU205") < Screens.describe(results, 0).indexOf("Ball bearing 6204"));

        ShopFixture.waitForTexts(openSearch(), "bearing");
    }

    @Test
    public void aKeywordWithoutGoodsShowsTheNoDataText() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "gearbox");
        String shown = ShopFixture.waitForTexts(results, results.getString(R.string.shop_no_goods));
        assertFalse(shown, shown.contains("Ball bearing 6204"));
    }

    @Test
    public void anEmptySearchListsAllGoodsAndAddsNoHistory() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "");
        ShopFixture.waitForTexts(results, "Ball bearing 6204", "Hex bolt M8", "Steel plate 2mm", "Roller bearing NU205");
        assertTrue(RxRequest.create(IService.class, 4).getSearchHistory("2").blockingFirst().getData().getHistory().isEmpty());
    }
}

package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.aigestudio.wheelpicker.WheelPicker;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.llwalletbundle.WalletScreens;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.common.SellerSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.activity.parts.CollectionListActivity;
import com.renvovik.market.databinding.ActivityIndexSearchBinding;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.activity.personinfo.PersonInfoActivity;
import com.renvovik.publiclib.activity.user.ModifyPersonInfoActivity;
import com.renvovik.trading.Screens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.server.WalletAnswers;

/**
 * A buyer's search from the home tab: capacity goods that two suppliers published are found by
 * keyword and sorted by price, the keyword is kept in the search history, an empty search
 * lists every goods without adding to the history, goods or sellers past the first page of ten
 * show once each, the sellers' optimal stores are those that agreed to the contract, and an area
 * keeps to the sellers whose company is there.
 */
public class ShopSearchTest extends ShopScreensTest {

    private String buyer;
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        buyer = Screens.register("13900000009", "secret1").getData().getToken();
        main = home();
    }

    /** The buyer's main screen, the app logged in with its token. */
    private MainActivity home() {
        PreferenceUtil.setStringValue("token", buyer);
        PreferenceUtil.setStringValue("identity", "buyer");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The search screen from the home's search bar, on its capacity tab, once its history shows. */
    private IndexSearchActivity openSearch() throws Exception {
        Screens.tap(main.findViewById(R.id.v_search));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(IndexSearchActivity.class.getName(), opened.getComponent().getClassName());
        IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class, opened).setup().get();
        Screens.tap(search.findViewById(R.id.tv_capacity));
        ShopFixture.waitForTexts(search, "steel", "bolt");
        return search;
    }

    private GoodsSearchResultListActivity searchFor(IndexSearchActivity search, String keyword) throws Exception {
        return searchFor(search, keyword, GoodsSearchResultListActivity.class);
    }

    private <T extends Activity> T searchFor(IndexSearchActivity search, String keyword, Class<T> resultScreen) throws Exception {
        ActivityIndexSearchBinding form = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        form.etSearch.setText(keyword);
        form.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(search::isFinishing);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(resultScreen.getName(), results.getComponent().getClassName());
        return Robolectric.buildActivity(resultScreen, results).setup().get();
    }

    @Test
    public void findsPublishedGoodsByKeywordSortsThemByPriceAndKeepsTheKeyword() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "bearing");
        String shown = ShopFixture.waitForTexts(results, "Ball bearing 6204", "Roller bearing NU205", "Acme", "Bolt Works");
        assertFalse(shown, shown.contains("Hex bolt M8"));

        // published in the order ball (12.5), roller (18): the first tap sorts by price from the highest
        Screens.tap(results.findViewById(R.id.ll_price));
        Screens.waitUntil(() -> Screens.describe(results, 0).indexOf("Roller bearing NU205") < Screens.describe(results, 0).indexOf("Ball bearing 6204"));
        Screens.tap(results.findViewById(R.id.ll_price));
        Screens.waitUntil(() -> Screens.describe(results, 0).indexOf("Ball bearing 6204") < Screens.describe(results, 0).indexOf("Roller bearing NU205"));

        ShopFixture.waitForTexts(openSearch(), "bearing");
    }

    /**
     * A found goods' page (a web page the host does not render) keeps it as a favourite with the
     * page's collect request; the Mine tab's purchase list shows it with its supplier and price.
     */
    @Test
    public void aGoodsKeptFromItsPageShowsInThePurchaseList() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "roller");
        ShopFixture.waitForTexts(results, "Roller bearing NU205");
        ShopFixture.tap(results, "Roller bearing NU205");
        String page = shadowOf(results).getNextStartedActivity().getStringExtra("URL");
        String id = page.replaceAll(".*[?&]id=(\\d+).*", "$1");
        assertEquals("1", RxRequest.create(IService.class, 4).collectRecommend(id).blockingFirst().getStatus_code());

        Screens.tapTab(main, 2);
        ShopFixture.waitForTexts(main, main.getString(R.string.purchase_list));
        ShopFixture.tap(main, main.getString(R.string.purchase_list));
        ShopFixture.waitForTexts(ShopFixture.opened(main, CollectionListActivity.class), "Roller bearing NU205", "Bolt Works", "18");
    }

    @Test
    public void aKeywordWithoutGoodsShowsTheNoDataText() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "gearbox");
        String shown = ShopFixture.waitForTexts(results, results.getString(R.string.shop_no_goods));
        assertFalse(shown, shown.contains("Ball bearing 6204"));
    }

    /** Gear House, a third supplier of steel, picks North / Lakeland as its region on its personal page; the Area panel keeps to it. */
    @Test
    public void theSellersTabFindsTheSupplierOfTheGoodsAndAnAreaNarrowsThem() throws Exception {
        ShopFixture.publish(ShopFixture.supplier("13911110003", "Gear House"), "Steel pipe 20mm", 212, "25");
        WalletAnswers.approveSupplier(backend, "13911110003");
        WalletScreens.logIn("13911110003");
        MainActivity mine = WalletScreens.mineTab();
        Screens.tap(mine.findViewById(R.id.sdw_headers));
        PersonInfoActivity person = ShopFixture.opened(mine, PersonInfoActivity.class);
        Screens.waitUntil(person.findViewById(R.id.rl_address)::isClickable);
        ShopFixture.tap(person, person.getString(R.string.account_region));
        ModifyPersonInfoActivity edit = ShopFixture.opened(person, ModifyPersonInfoActivity.class);
        Screens.tap(edit.findViewById(R.id.tv));
        WheelPicker cities = (WheelPicker) ((WheelPickArea) edit.findViewById(R.id.wpa)).getWheelArea().getChildAt(1);
        Screens.waitUntil(() -> cities.getData().contains("Lakeland") && cities.getHeight() > 0);
        WalletScreens.spinToEnd(cities); // North's last city
        ShopFixture.tap(edit, "OK");
        Screens.tap(edit.findViewById(R.id.i_done));
        Screens.waitUntil(edit::isFinishing);
        main = home();

        IndexSearchActivity search = openSearch();
        ShopFixture.tap(search, search.getString(R.string.shop_sellers));
        SellerSearchResultListActivity sellers = searchFor(search, "steel", SellerSearchResultListActivity.class);
        String shown = ShopFixture.waitForTexts(sellers, "Bolt Works", "Steel plate 2mm, Roller bearing NU205", "Gear House");
        assertFalse(shown, shown.contains("Acme"));

        ShopFixture.tap(sellers, sellers.getString(R.string.shop_area));
        ShopFixture.waitForTexts(sellers, "Northport", "Lakeland", "Southport");
        ShopFixture.tap(sellers, "Lakeland");
        Screens.waitUntil(() -> !Screens.describe(sellers, 0).contains("Bolt Works"));
        ShopFixture.waitForTexts(sellers, "Gear House", "Steel pipe 20mm");
    }

    @Test
    public void anEmptySearchListsAllGoodsAndAddsNoHistory() throws Exception {
        GoodsSearchResultListActivity results = searchFor(openSearch(), "");
        ShopFixture.waitForTexts(results, "Ball bearing 6204", "Hex bolt M8", "Steel plate 2mm", "Roller bearing NU205");
        assertTrue(RxRequest.create(IService.class, 4).getSearchHistory("2").blockingFirst().getData().getHistory().isEmpty());
    }

    /**
     * Twelve more suppliers (Maker A to L), each with a carriage bolt: "bolt" finds 13 goods (with
     * Acme's hex bolt) and 14 sellers (with Acme and Bolt Works), more than the ten of a page. Maker
     * L agrees to the optimal store contract.
     */
    private static void publishBolts() {
        for (char letter = 'A'; letter <= 'L'; letter++) {
            String maker = ShopFixture.supplier("139222200" + (10 + letter - 'A'), "Maker " + letter);
            ShopFixture.publish(maker, "Carriage bolt " + letter, 121, String.valueOf(5 + letter - 'A'));
            if (letter == 'L') {
                RxRequest.create(IService.class, 4, maker).becomeOptimalStore("1").blockingFirst();
            }
        }
    }

    /** The texts the screen shows that the test looks for, one per view. */
    private static List<String> shown(Activity screen, Predicate<String> wanted) {
        String line = Screens.describe(screen, 0);
        return Arrays.stream(line.substring(line.indexOf('[') + 1, line.lastIndexOf(']')).split(", ")).filter(wanted).collect(Collectors.toList());
    }

    /** On a screen tall enough to show every row, the second page is asked for once the first shows. */
    @Test
    @Config(qualifiers = "w480dp-h8000dp")
    public void aSearchOfMoreThanOnePageShowsEachGoodsOnce() throws Exception {
        publishBolts();
        GoodsSearchResultListActivity results = searchFor(openSearch(), "bolt");
        ShopFixture.waitForTexts(results, "Hex bolt M8", "Carriage bolt A", "Carriage bolt L");
        List<String> rows = shown(results, text -> text.contains(" bolt "));
        assertEquals(rows.toString(), 13, rows.size());
        assertEquals(rows.toString(), 13, new HashSet<>(rows).size());
    }

    @Test
    @Config(qualifiers = "w480dp-h8000dp")
    public void aSellerSearchOfMoreThanOnePageShowsEachSellerOnce() throws Exception {
        publishBolts();
        IndexSearchActivity search = openSearch();
        ShopFixture.tap(search, search.getString(R.string.shop_sellers));
        SellerSearchResultListActivity sellers = searchFor(search, "bolt", SellerSearchResultListActivity.class);
        ShopFixture.waitForTexts(sellers, "Acme", "Bolt Works", "Maker A", "Maker L");
        List<String> rows = shown(sellers, text -> text.equals("Acme") || text.equals("Bolt Works") || text.startsWith("Maker "));
        assertEquals(rows.toString(), 14, rows.size());
        assertEquals(rows.toString(), 14, new HashSet<>(rows).size());

        // the optimal stores: the one seller that agreed to the contract
        ShopFixture.tap(sellers, sellers.getString(R.string.shop_optimal_store));
        Screens.waitUntil(() -> shown(sellers, text -> text.equals("Acme") || text.startsWith("Maker ")).equals(Arrays.asList("Maker L")));
    }
}

package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.activity.parts.sku.AddOrEditProductPartActivity;
import com.renvovik.market.activity.parts.sku.PriceStorePartActivity;
import com.renvovik.market.activity.parts.sku.ProductManagePartActivity;
import com.renvovik.market.databinding.ActivityAddOrEditProductPartBinding;
import com.renvovik.market.databinding.ActivityIndexSearchBinding;
import com.renvovik.market.databinding.ActivityPriceStorePartBinding;
import com.renvovik.trading.BackendTest;
import com.renvovik.trading.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A parts supplier's goods from the Mine tab: published through the form ("Publish goods"),
 * counted and listed on the goods screen's "on sale" and "in stock" tabs, taken down and edited
 * from there, and shown in the buyer's shop.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h900dp")
public class PartsGoodsTest extends BackendTest {

    /**
     * Opens the publishing form from the Mine tool "Publish goods" and fills what every goods needs: a photo from the
     * album, the category (the picker's first level, then the second), title, number and delivery cycle.
     */
    private static AddOrEditProductPartActivity startForm(MainActivity mine, String name, String number) throws Exception {
        AddOrEditProductPartActivity form = MineTab.start(MineTab.tap(mine, "Publish goods"));
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        addPhoto(form);
        pickHydraulics(form, fields, "Nuts", "Valves");

        fields.etTitle.setText(name);
        fields.etBn.setText(number);
        fields.etDeliveryCycle.setText("3");
        return form;
    }

    /** Picks the category on the form's picker, once it lists what it opens on: the first level "Hydraulics", then the given second level. */
    private static void pickHydraulics(Activity form, ActivityAddOrEditProductPartBinding fields, String listed, String second) throws Exception {
        Screens.tap(((View) fields.tvCategory.getParent()));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = MineTab.start(pick.intent);
        waitFor(picker, "Hydraulics", listed);
        MineTab.tapText(picker, "Hydraulics");
        waitFor(picker, second);
        MineTab.tapText(picker, second);
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Fills the publishing form the Mine tool "Publish goods" opens (startForm), then price, unit and stock on the
     * price screen (one price and stock for each of the sizes chosen on the specs screen, if any),
     * delivery cycle; then taps "publish" (or "to stock") and waits for the goods screen.
     */
    private static ProductManagePartActivity publish(MainActivity mine, String name, String price, String stock, boolean onSale, String... sizes) throws Exception {
        AddOrEditProductPartActivity form = startForm(mine, name, "BN-" + price);
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // the remark is optional: goods kept in stock are published without one
        if (onSale) {
            fields.etRemark.setText("Brass body");
        }
        if (sizes.length > 0) {
            // the specs screen (sizes chosen there get a price and stock each); the form asks for the
            // category's specs as it is picked: until they are in, the screen lists none
            ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
            MineTab.waitWithClock(() -> {
                Screens.tap(((View) fields.tvSpec.getParent()));
                opened[0] = shadowOf(form).getNextStartedActivityForResult();
                return !((List<?>) opened[0].intent.getSerializableExtra("DATA")).isEmpty();
            });
            ShadowActivity.IntentForResult specs = opened[0];
            Activity specScreen = MineTab.start(parcelled(specs.intent));
            waitFor(specScreen, sizes);
            for (String size : sizes) {
                MineTab.tapText(specScreen, size);
            }
            Screens.tap(specScreen.findViewById(R.id.btn_confirm));
            shadowOf(form).receiveResult(specs.intent, shadowOf(specScreen).getResultCode(), shadowOf(specScreen).getResultIntent());
        }
        Screens.tap(((View) fields.tvPriceAndStore.getParent()));
        ShadowActivity.IntentForResult prices = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PriceStorePartActivity.class.getName(), prices.intent.getComponent().getClassName());
        PriceStorePartActivity priceScreen = MineTab.start(prices.intent);
        ActivityPriceStorePartBinding priceFields = DataBindingUtil.getBinding(((ViewGroup) priceScreen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(priceScreen.getString(R.string.capacity_please_choose_unit), String.valueOf(priceFields.tvChooseUnit.getHint()));
        Screens.tap(priceFields.tvChooseUnit);
        Screens.tap(priceFields.wpv.findViewById(R.id.ok_wheel));
        priceFields.etStartNum.setText("1");
        if (sizes.length == 0) {
            priceFields.etAPrice.setText(price);
            priceFields.etAStore.setText(stock);
        }
        for (int i = 0; i < sizes.length; i++) {
            ((TextView) priceFields.llSpecPrice.getChildAt(i).findViewById(R.id.et_item_spec_price)).setText(price);
            ((TextView) priceFields.llSpecStore.getChildAt(i).findViewById(R.id.et_item_spec_store)).setText(stock);
        }
        Screens.tap(priceFields.btnSure);
        shadowOf(form).receiveResult(prices.intent, shadowOf(priceScreen).getResultCode(), shadowOf(priceScreen).getResultIntent());

        Screens.tap((onSale ? fields.btnPublish : fields.btnDepot));
        MineTab.waitWithClock(form::isFinishing);
        return MineTab.start(shadowOf(form).getNextStartedActivity());
    }

    /** Adds a photo through the form's "add image" and the album: the device's album hands back a photo file. */
    private static void addPhoto(Activity form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(form.findViewById(R.id.tv_add_image));
        Dialog choose = ShadowAlertDialog.getLatestDialog();
        Screens.tap(choose.findViewById(R.id.tv_add_image_galley));
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getAbsolutePath());
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("datas", chosen));
    }

    @Test
    public void goodsPublishedThroughTheFormAreCountedListedAndInTheShop() throws Exception {
        MainActivity mine = MineTab.open("13900000051", "provider");
        publish(mine, "Check valve DN15", "35", "50", true);
        publish(mine, "Gate valve DN50", "120", "40", false);
        ProductManagePartActivity goods = publish(mine, "Ball valve DN20", "48", "60", true);

        waitFor(goods, "On sale(2)", "In stock(1)", "Ball valve DN20", "Check valve DN15");
        MineTab.waitWithClock(() -> page(goods, 1).contains("Gate valve DN50"));
        List<String> onSale = page(goods, 0);
        assertEquals("[Ball valve DN20, Check valve DN15]", names(onSale));
        assertTrue(onSale.toString(), onSale.contains("35") && onSale.contains("48"));
        assertEquals("[Gate valve DN50]", names(page(goods, 1)));
        assertTrue(page(goods, 1).toString(), page(goods, 1).contains("40"));

        // a buyer searches the parts shop: the goods on sale are found
        MineTab.logIn("13900000052", "buyer");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(home.findViewById(R.id.v_search));
        IndexSearchActivity search = MineTab.start(shadowOf(home).getNextStartedActivity());
        Screens.tap(search.findViewById(R.id.tv_part));
        ActivityIndexSearchBinding form = DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        form.etSearch.setText("valve");
        form.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(search::isFinishing);
        GoodsSearchResultListActivity results = MineTab.start(shadowOf(search).getNextStartedActivity());
        String shown = waitFor(results, "Ball valve DN20", "Check valve DN15");
        assertFalse(shown, shown.contains("Gate valve"));
        // once the first row shows its photo, the second row still starts on the screen
        ViewGroup rows = ((CustomerRecyclerView) results.findViewById(R.id.rv_goods_list)).getRv();
        MineTab.waitWithClock(() -> ((ImageView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getDrawable() != null);
        assertTrue(rows.getChildCount() + " row", rows.getChildCount() > 1);
        int[] second = new int[2];
        rows.getChildAt(1).getLocationOnScreen(second);
        assertTrue(second[1] + " px down", second[1] < results.getResources().getDisplayMetrics().heightPixels);
    }

    @Test
    public void goodsTakenDownMoveToInStockAndBack() throws Exception {
        MainActivity mine = MineTab.open("13900000053", "provider");
        publish(mine, "Check valve DN15", "35", "50", true);
        publish(mine, "Ball valve DN20", "48", "60", true);
        ProductManagePartActivity goods = MineTab.start(MineTab.tap(mine, "Goods"));
        waitFor(goods, "On sale(2)", "In stock(0)", "Ball valve DN20");

        // the first row's own bar: "Off shelf", confirmed
        View firstRow = openFirstRowBar(goods, 2);
        Screens.tap(firstRow.findViewById(R.id.tv_down_or_up));
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(com.renvovik.dialoglib.R.id.ll_btn);
        Screens.tap(buttons.getChildAt(buttons.getChildCount() - 1));

        waitFor(goods, "On sale(1)", "In stock(1)");
        MineTab.waitWithClock(() -> page(goods, 1).contains("Check valve DN15"));
        assertEquals("[Ball valve DN20]", names(page(goods, 0)));
        assertEquals("[Check valve DN15]", names(page(goods, 1)));

        // in stock, the menu's "Edit": all chosen, put on sale together
        ((TabLayout) goods.findViewById(R.id.tab)).getTabAt(1).select();
        ((Toolbar) goods.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.i_edit, 0);
        View inStock = ((ViewGroup) goods.findViewById(R.id.vp)).getChildAt(1);
        Screens.tap(inStock.findViewById(R.id.cb_select_all));
        Screens.tap(inStock.findViewById(R.id.tv_down_or_up));
        waitFor(goods, "On sale(2)", "In stock(0)");
        MineTab.waitWithClock(() -> names(page(goods, 0)).equals("[Ball valve DN20, Check valve DN15]"));
    }

    @Test
    public void aSuppliersGoodsScreenHoldsOnlyItsOwnGoods() throws Exception {
        publish(MineTab.open("13900000055", "provider"), "Check valve DN15", "35", "50", true);
        ProductManagePartActivity goods = publish(MineTab.open("13900000056", "provider"), "Ball valve DN20", "48", "60", true);

        waitFor(goods, "On sale(1)", "In stock(0)", "Ball valve DN20");
        assertEquals("[Ball valve DN20]", names(page(goods, 0)));
    }

    /** The texts of one page of the goods screen (0 on sale, 1 in stock). */
    private static List<String> page(Activity goods, int index) {
        List<String> texts = new ArrayList<>();
        collect(((ViewGroup) goods.findViewById(R.id.vp)).getChildAt(index), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The first row of the "on sale" list, its own bar opened with its arrow once the list has ended and is
     * laid out: after its first page the list asks for the next, whose empty answer redraws the rows (their
     * bars closed, a row's view may come back at another place) and drops the list's next-page row. The row
     * is looked up then, as the list shows it.
     */
    private static View openFirstRowBar(Activity goods, int rows) throws InterruptedException {
        android.support.v7.widget.RecyclerView list = ((CustomerRecyclerView) ((ViewGroup) goods.findViewById(R.id.vp)).getChildAt(0)
                .findViewById(R.id.crv)).getRv();
        MineTab.waitWithClock(() -> list.getAdapter().getItemCount() == rows && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested());
        View row = list.getChildAt(0);
        Screens.tap(row.findViewById(R.id.iv_show_bottom));
        return row;
    }

    private static String names(List<String> texts) {
        return texts.stream().filter(t -> t.contains("valve")).sorted().collect(Collectors.toList()).toString();
    }

    @Test
    public void goodsEditedFromTheListChangeTheirRecord() throws Exception {
        MainActivity mine = MineTab.open("13900000054", "provider");
        publish(mine, "Check valve DN15", "35", "50", true);
        ProductManagePartActivity goods = publish(mine, "Ball valve DN20", "48", "60", true);
        waitFor(goods, "Check valve DN15");

        Screens.tap(openFirstRowBar(goods, 2).findViewById(R.id.tv_edit));
        AddOrEditProductPartActivity form = MineTab.start(shadowOf(goods).getNextStartedActivity());
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // the form shows the goods once loaded: its title, its price and stock set
        MineTab.waitWithClock(() -> "Check valve DN15".equals(fields.etTitle.getText().toString())
                && form.getString(R.string.has_set).equals(fields.tvPriceAndStore.getText().toString()));

        // a title left empty is refused, and the form stays
        fields.etTitle.setText("");
        Screens.tap(fields.btnPublish);
        assertEquals(form.getString(R.string.input_product_title_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        fields.etTitle.setText("Check valve DN25");
        Screens.tap(fields.btnPublish);
        MineTab.waitWithClock(form::isFinishing);

        ProductManagePartActivity after = MineTab.start(shadowOf(form).getNextStartedActivity());
        waitFor(after, "On sale(2)", "In stock(0)", "Check valve DN25");
        List<String> onSale = page(after, 0);
        assertEquals("[Ball valve DN20, Check valve DN25]", names(onSale));
        // the edited goods keeps its price and stock
        assertTrue(onSale.toString(), onSale.contains("35") && onSale.contains("50"));
    }

    @Test
    public void goodsEditedToAnotherSecondLevelCategoryKeepIt() throws Exception {
        MainActivity mine = MineTab.open("13900000060", "provider");
        ProductManagePartActivity goods = publish(mine, "Check valve DN15", "35", "50", true);
        waitFor(goods, "Check valve DN15");

        // edited from its row: the picker opens on "Hydraulics"; "Hydraulics" again, now "Pumps"
        Screens.tap(openFirstRowBar(goods, 1).findViewById(R.id.tv_edit));
        AddOrEditProductPartActivity form = MineTab.start(shadowOf(goods).getNextStartedActivity());
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        MineTab.waitWithClock(() -> "Valves".equals(fields.tvCategory.getText().toString()));
        pickHydraulics(form, fields, "Valves", "Pumps");
        Screens.tap(fields.btnPublish);
        MineTab.waitWithClock(form::isFinishing);
        // the form refreshes the lists 600 ms after it closes: let that pass before a row's bar is opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // edited again, the form shows the goods under "Pumps"
        ProductManagePartActivity after = MineTab.start(shadowOf(form).getNextStartedActivity());
        Screens.tap(openFirstRowBar(after, 1).findViewById(R.id.tv_edit));
        AddOrEditProductPartActivity again = MineTab.start(shadowOf(after).getNextStartedActivity());
        ActivityAddOrEditProductPartBinding againFields = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        MineTab.waitWithClock(() -> "Check valve DN15".equals(againFields.etTitle.getText().toString()));
        assertEquals("Pumps", againFields.tvCategory.getText().toString());
    }

    @Test
    public void goodsPublishedInSpecsAreListedWithTheirPriceAndStock() throws Exception {
        ProductManagePartActivity goods = publish(MineTab.open("13900000058", "provider"), "Check valve", "35", "50", true, "DN15", "DN20");
        waitFor(goods, "On sale(1)", "Check valve");
        MineTab.waitWithClock(() -> page(goods, 0).contains("35") && page(goods, 0).contains("100"));
    }

    @Test
    public void goodsInSpecsComeBackToTheEditFormWithTheirSpecs() throws Exception {
        MainActivity mine = MineTab.open("13900000057", "provider");
        ProductManagePartActivity goods = publish(mine, "Check valve", "35", "50", true, "DN15", "DN20");
        waitFor(goods, "Check valve");

        Screens.tap(openFirstRowBar(goods, 1).findViewById(R.id.tv_edit));
        AddOrEditProductPartActivity form = MineTab.start(shadowOf(goods).getNextStartedActivity());
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        MineTab.waitWithClock(() -> "Check valve".equals(fields.etTitle.getText().toString())
                && form.getString(R.string.has_set).equals(fields.tvPriceAndStore.getText().toString()));
        assertEquals(form.getString(R.string.has_set), fields.tvSpec.getText().toString());

        // the price screen holds a price and stock for each size chosen
        Screens.tap(((View) fields.tvPriceAndStore.getParent()));
        PriceStorePartActivity priceScreen = MineTab.start(shadowOf(form).getNextStartedActivityForResult().intent);
        ActivityPriceStorePartBinding priceFields = DataBindingUtil.getBinding(((ViewGroup) priceScreen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, priceFields.llSpecPrice.getChildCount());
        assertEquals("50", ((TextView) priceFields.llSpecStore.getChildAt(1).findViewById(R.id.et_item_spec_store)).getText().toString());
    }

    @Test
    public void goodsAtLadderPricesAreListedAtTheirFirstPrice() throws Exception {
        MainActivity mine = MineTab.open("13900000059", "provider");
        AddOrEditProductPartActivity form = startForm(mine, "Check valve DN15", "BN-15");
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        fields.etRemark.setText("Brass body");

        // the price screen's ladder price: 30 up to 9 pieces
        Screens.tap(((View) fields.tvPriceAndStore.getParent()));
        ShadowActivity.IntentForResult prices = shadowOf(form).getNextStartedActivityForResult();
        PriceStorePartActivity priceScreen = MineTab.start(prices.intent);
        ActivityPriceStorePartBinding priceFields = DataBindingUtil.getBinding(((ViewGroup) priceScreen.findViewById(android.R.id.content)).getChildAt(0));
        Screens.tap(priceFields.tvChooseUnit);
        Screens.tap(priceFields.wpv.findViewById(R.id.ok_wheel));
        priceFields.etStartNum.setText("1");
        Screens.tap(priceFields.tvLadderPrice);
        waitFor(priceScreen, "Quote", "Tier 1", "and more");
        priceFields.etLadderOneCount.setText("9");
        priceFields.etInputLadderOneUnitPrice.setText("30");
        // a third tier through the add-tier icon (after the last tier's price), whose row shows only then: 28 up to 19 pieces, 26 from 20 on
        ViewGroup tiers = (ViewGroup) priceFields.etInputLadderThreeUnitPrice.getParent();
        View addTier = tiers.getChildAt(tiers.indexOfChild(priceFields.etInputLadderThreeUnitPrice) + 1);
        assertFalse(priceFields.etLadderTwoCount.isShown());
        Screens.tap(addTier);
        MineTab.waitWithClock(() -> priceFields.etLadderTwoCount.isShown() && priceFields.etInputLadderTwoUnitPrice.isShown());
        priceFields.etLadderTwoCount.setText("19");
        priceFields.etInputLadderTwoUnitPrice.setText("28");
        priceFields.etInputLadderThreeUnitPrice.setText("26");
        priceFields.etAStore.setText("50");
        Screens.tap(priceFields.btnSure);
        shadowOf(form).receiveResult(prices.intent, shadowOf(priceScreen).getResultCode(), shadowOf(priceScreen).getResultIntent());

        Screens.tap(fields.btnPublish);
        MineTab.waitWithClock(form::isFinishing);
        ProductManagePartActivity goods = MineTab.start(shadowOf(form).getNextStartedActivity());
        waitFor(goods, "On sale(1)", "Check valve DN15");
        MineTab.waitWithClock(() -> page(goods, 0).contains("30"));

        // edited from its row, the form's price screen holds its ladder prices
        Screens.tap(openFirstRowBar(goods, 1).findViewById(R.id.tv_edit));
        AddOrEditProductPartActivity edit = MineTab.start(shadowOf(goods).getNextStartedActivity());
        ActivityAddOrEditProductPartBinding editFields = DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        MineTab.waitWithClock(() -> edit.getString(R.string.has_set).equals(editFields.tvPriceAndStore.getText().toString()));
        Screens.tap(((View) editFields.tvPriceAndStore.getParent()));
        ActivityPriceStorePartBinding ladder = DataBindingUtil.getBinding(((ViewGroup) MineTab.start(shadowOf(edit).getNextStartedActivityForResult().intent)
                .findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("9, 30, 19, 28, 26", ladder.etLadderOneCount.getText() + ", " + ladder.etInputLadderOneUnitPrice.getText() + ", " + ladder.etLadderTwoCount.getText()
                + ", " + ladder.etInputLadderTwoUnitPrice.getText() + ", " + ladder.etInputLadderThreeUnitPrice.getText());
    }

    @Test
    public void aPhotoDeletedWithAQuickDoubleTapLeavesTheOtherPhoto() throws Exception {
        AddOrEditProductPartActivity form = MineTab.start(MineTab.tap(MineTab.open("13900000050", "provider"), "Publish goods"));
        ActivityAddOrEditProductPartBinding fields = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        addPhoto(form);
        addPhoto(form);
        RecyclerView photos = form.findViewById(R.id.rv_image_rl);
        Screens.waitUntil(() -> photos.getChildCount() == 2);

        // the second photo's delete icon, tapped twice before the list lays out again
        View delete = photos.getChildAt(1).findViewById(R.id.iv);
        Screens.tap(delete);
        Screens.tap(delete);
        Screens.waitUntil(() -> photos.getChildCount() == 1);
        assertEquals(1, fields.isv.getData().size());
    }

    /** The intent as the device hands it to the screen it opens: through a parcel, its list a copy of the form's. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static String waitFor(Activity activity, String... texts) throws InterruptedException {
        try {
            MineTab.waitWithClock(() -> Arrays.stream(texts).allMatch(Screens.describe(activity, 0)::contains));
        } catch (AssertionError e) {
            throw new AssertionError(Screens.describe(activity, 0), e);
        }
        return Screens.describe(activity, 0);
    }
}

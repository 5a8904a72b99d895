package com.renvovik.market;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.bean.parts.CommitOrdersInfo;
import com.renvovik.trading.Screens;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the order tests share: accounts, cart lines and an address made through the app's own
 * requests, and orders placed through the app's own settle and submit requests.
 */
final class OrderSteps {

    /** The buyer's and the two suppliers' member ids and tokens. */
    String buyer;
    String buyerToken;
    final String[] suppliers = new String[2];
    final String[] supplierTokens = new String[2];
    /** How the buyer's orders are sent to it: "0" by the supplier, "1" fetched by the buyer (confirm order's self pickup). */
    String dispatching = "0";

    /** Registers a buyer and two suppliers, and logs the buyer in. */
    OrderSteps() {
        for (int i = 0; i < 2; i++) {
            com.renvovik.commonlib.bean.User supplier = Screens.register("1380000000" + i, "secret" + i);
            suppliers[i] = supplier.getData().getMember_id();
            supplierTokens[i] = supplier.getData().getToken();
        }
        com.renvovik.commonlib.bean.User user = Screens.register("13900000009", "secret9");
        buyer = user.getData().getMember_id();
        buyerToken = user.getData().getToken();
        logIn(buyerToken, "buyer");
    }

    /** Waits until the screen shows the text; fails with what it shows instead. */
    static String waitFor(android.app.Activity screen, String text) throws InterruptedException {
        try {
            Screens.waitUntil(() -> Screens.describe(screen, 0).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + Screens.describe(screen, 0), e);
        }
        return Screens.describe(screen, 0);
    }

    /** The row of a list on the screen (a child of a RecyclerView) that shows the text. */
    static android.view.View row(android.view.View root, String text) {
        if (root instanceof android.support.v7.widget.RecyclerView) {
            android.view.ViewGroup list = (android.view.ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof android.view.ViewGroup && root.isShown()) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = row(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view whose text is the text, e.g. a button made in code or a dialog's button. */
    static android.view.View withText(android.view.View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the "All orders" link of an order header on the Mine tab (hv_part_order, hv_big_goods_order): shown, with its word, of real size. */
    static void openAllOrders(android.app.Activity main, int header) throws InterruptedException {
        Screens.tap(withText(main.findViewById(header), main.getString(R.string.all_orders)));
    }

    /** Taps the button of the latest dialog that shows the text. */
    static void tapInDialog(String text) throws InterruptedException {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.tap(withText(dialog.getWindow().getDecorView(), text));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String texts(android.view.View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            all.append(((android.widget.TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Pays the orders through the app's own pay request (the pay screen's CCB way); the test's own
     * call lets the bank's answer be paid.
     */
    static void pay(stubs.server.BackendServer backend, String orderIds) {
        backend.setPaid(true);
        Map<String, Object> form = new HashMap<>();
        form.put("pay_method", "ccbpay");
        form.put("pay_type", "part_pay");
        form.put("order_id", orderIds);
        assertEquals("1", service().payPortal(form).blockingFirst().getStatus_code());
    }

    /** The supplier ships the order by carrier through the ship screen's request. */
    void ship(int supplier, String orderId) {
        logIn(supplierTokens[supplier], "provider");
        Map<String, Object> form = new HashMap<>();
        form.put("order_id", orderId);
        form.put("source", "capacity");
        form.put("dispatching_type", "delivery");
        form.put("logistics_company", "SF Express");
        form.put("logistics_number", "SF1001");
        assertEquals("1", service().ship(form).blockingFirst().getStatus_code());
        logIn(buyerToken, "buyer");
    }

    /** The reason picker opened: its first reason, once the reasons have come from the server. */
    static void takeFirstReason(android.app.Activity screen) throws InterruptedException {
        com.renvovik.commonlib.view.WheelPickerView wheel = screen.findViewById(R.id.wpv);
        Screens.waitUntil(() -> wheel.isShown() && !wheel.getList().isEmpty());
        Screens.tap(screen.findViewById(R.id.ok_wheel));
    }

    /** The ship screen: the first carrier of the picker, the number, ship. */
    static void shipByCarrier(com.renvovik.market.activity.common.ShipActivity ship, String number) throws InterruptedException {
        Screens.tap(ship.findViewById(R.id.tv_logistics_company));
        Screens.waitUntil(() -> ship.findViewById(R.id.ok_wheel).isShown());
        Screens.tap(ship.findViewById(R.id.ok_wheel));
        ((android.widget.EditText) ship.findViewById(R.id.et_logistic_sn)).setText(number);
        Screens.tap(ship.findViewById(R.id.btn));
        Screens.waitUntil(ship::isFinishing);
    }

    /**
     * Receipt on an order detail after its receive button opened the pay password's setting
     * screen: the password set there (the SMS code, then the password twice), the receive button
     * again, the password tapped on the keys of the detail's pad.
     */
    static void receiveWithNewPayPassword(android.app.Activity detail) throws InterruptedException {
        com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity code = org.robolectric.Robolectric.buildActivity(
                com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity.class,
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) code.findViewById(R.id.et_code)).setText("246810");
        Screens.tap(code.findViewById(R.id.btn_complete));
        Screens.waitUntil(() -> org.robolectric.Shadows.shadowOf(code).peekNextStartedActivity() != null);
        com.renvovik.publiclib.activity.setting.SafeCodeSettingNextActivity next = org.robolectric.Robolectric.buildActivity(
                com.renvovik.publiclib.activity.setting.SafeCodeSettingNextActivity.class,
                org.robolectric.Shadows.shadowOf(code).getNextStartedActivity()).setup().get();
        com.renvovik.publiclib.databinding.ActivitySafecodeSetnextBinding form = android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) next.findViewById(R.id.btn_complete).getParent()));
        form.dretNewSafecode.setText("135790");
        form.dretRepeatSafecode.setText("135790");
        Screens.tap(form.btnComplete);
        Screens.waitUntil(next::isFinishing);
        Screens.tap(withText(detail.getWindow().getDecorView(), detail.getString(R.string.receive_goods)));
        int[] keys = {R.id.nll_0, R.id.nll_1, R.id.nll_2, R.id.nll_3, R.id.nll_4, R.id.nll_5, R.id.nll_6, R.id.nll_7, R.id.nll_8, R.id.nll_9};
        for (char digit : "135790".toCharArray()) {
            Screens.tap(detail.findViewById(keys[digit - '0']));
        }
    }

    /** The user's pay password, as the pay password setting screen sends it (the SMS code, the password). */
    void setPayPassword(String token, String identity, String password) {
        logIn(token, identity);
        Map<String, Object> form = new HashMap<>();
        form.put("check_code", "246810");
        form.put("security_code", password);
        form.put("mobile", "");
        assertEquals("1", service().setSafePassword(form).blockingFirst().getStatus_code());
    }

    /** Taps the digits on the shown pay password pad of the screen. */
    static void typeOnPad(android.app.Activity screen, String digits) throws InterruptedException {
        int[] keys = {R.id.nll_0, R.id.nll_1, R.id.nll_2, R.id.nll_3, R.id.nll_4, R.id.nll_5, R.id.nll_6, R.id.nll_7, R.id.nll_8, R.id.nll_9};
        for (char digit : digits.toCharArray()) {
            Screens.tap(screen.findViewById(keys[digit - '0']));
        }
    }

    /** The return form (parts or capacity): the first carrier of the picker and the number, sent; answers the carrier. */
    static String returnGoods(android.app.Activity form, String number) throws InterruptedException {
        Screens.tap(form.findViewById(R.id.tv_logistics_company));
        Screens.waitUntil(() -> form.findViewById(R.id.ok_wheel).isShown());
        Screens.tap(form.findViewById(R.id.ok_wheel));
        String carrier = ((android.widget.TextView) form.findViewById(R.id.tv_logistics_company)).getText().toString();
        ((android.widget.EditText) form.findViewById(R.id.et_logistic_sn)).setText(number);
        Screens.tap(form.findViewById(R.id.btn));
        Screens.waitUntil(form::isFinishing);
        return carrier;
    }

    static void logIn(String token, String identity) {
        PreferenceUtil.setStringValue("token", token);
        PreferenceUtil.setStringValue("identity", identity);
    }

    private static IService service() {
        return RxRequest.create(IService.class, 4);
    }

    /** A goods line as the goods page's add-to-cart request sends it. */
    void addToCart(int supplier, String company, String goodsId, String title, String price, String count, String category) {
        String[][] fields = {{"provider_id", suppliers[supplier]}, {"company", company}, {"goods_id", goodsId}, {"goods_title", title},
                {"verify_status", "2"}, {"unit", "box"}, {"sku_product_id", goodsId + "1"}, {"sku_sum", count}, {"sku_price", price},
                {"store", "100"}, {"category", category}};
        Map<String, Object> line = Screens.form(fields);
        assertEquals("1", service().addProduct(line).blockingFirst().getStatus_code());
    }

    /** Two goods of the first supplier (4 x 2.5 and 10 x 1.5) and one of the second (2 x 30). */
    void fillCart(String category) {
        addToCart(0, "Bolt Works", "42", "Steel bolt M8", "2.5", "4", category);
        addToCart(0, "Bolt Works", "43", "Steel nut M8", "1.5", "10", category);
        addToCart(1, "Gear House", "51", "Spur gear 40T", "30", "2", category);
    }

    /** The buyer's default address, as the address form sends it. */
    void addAddress() {
        String[][] fields = {{"name", "Li Lei"}, {"mobile", "13911112222"}, {"province", "Hebei "}, {"district", "Langfang "},
                {"area", "Anci "}, {"addr", "8 Steel Road"}, {"def_addr", "1"}};
        Map<String, Object> address = Screens.form(fields);
        assertEquals("1", service().newReceiveAddress(address).blockingFirst().getStatus_code());
    }

    /**
     * The goods of fillCart, settled and submitted by the app's own
     * requests as confirm order sends them, with the platform coupons picked (coupon ids, one
     * each); answers the order ids.
     */
    String placeOrders(String category, String... platformCoupons) {
        addAddress();
        fillCart(category);
        List<Map<String, String>> chosen = new ArrayList<>();
        for (Object shop : service().getPartShoppingCart().blockingFirst().getData()) {
            for (com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean.ProductListBean goods
                    : ((com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean) shop).getProduct_list()) {
                for (com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean.ProductListBean.SkuListBean sku : goods.getSku_list()) {
                    Map<String, String> post = new HashMap<>();
                    post.put("id", sku.getId());
                    post.put("sku_sum", sku.getSku_sum());
                    post.put("type", category);
                    chosen.add(post);
                }
            }
        }
        Map<String, String> settle = new HashMap<>();
        settle.put("id", new Gson().toJson(chosen));
        settle.put("type", category);
        ConfirmOrderBean.DataBean data = service().getAccountData(settle).blockingFirst().getData();
        CommitOrdersInfo orders = new CommitOrdersInfo();
        for (String coupon : platformCoupons) {
            CommitOrdersInfo.PlatformCoupon picked = new CommitOrdersInfo.PlatformCoupon();
            picked.setId(coupon);
            picked.setNum("1");
            orders.getPlatform_coupon().add(picked);
        }
        for (ConfirmOrderBean.OrderListInfo shop : data.getInfo_list()) {
            CommitOrdersInfo.CommitShopInfo commit = new CommitOrdersInfo.CommitShopInfo();
            commit.setProvider_id(shop.getProvider_id());
            commit.setDispatching_type(dispatching);
            commit.setCost_freight(shop.getCost_freight());
            for (ConfirmOrderBean.OrderListInfo.ListInfoBean line : shop.getList_info()) {
                CommitOrdersInfo.GoodsInfos goods = new CommitOrdersInfo.GoodsInfos();
                goods.setProduct_id(line.getGoods_id());
                goods.setCart_id(line.getCart_id());
                goods.setProduct_sku_id(line.getSku_product_id());
                goods.setNumber(line.getSku_sum());
                commit.getGoods_info().add(goods);
            }
            orders.getProduct_params().add(commit);
        }
        HashMap<String, Object> submit = new HashMap<>();
        submit.put("addr_id", data.getAddress_info().getAddr_id());
        submit.put("type", category);
        submit.put("orders", new Gson().toJson(orders));
        return service().commitOrder(submit).blockingFirst().getData();
    }
}

package com.renvovik.publiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.market.bean.parts.CommitOrdersInfo;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.publiclib.databinding.DialogPayWrapperBinding;
import com.renvovik.publiclib.pay.activity.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;

/**
 * Paying an unpaid order from its detail: the pay panel shows the order's amount and the ways the
 * platform offers; the bank's answer is unpaid, the order stays to pay, and paying again offers
 * the ways again, among them paying in parts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp")
public class PayTest {

    private BackendServer backend;

    @Before
    public void placeAnOrder() throws Exception {
        backend = Screens.startBackend();
        String supplier = Screens.register("13800000021", "secret1").getData().getMember_id();
        PreferenceUtil.setStringValue("token", Screens.register("13900000022", "secret2").getData().getToken());
        PreferenceUtil.setStringValue("identity", "buyer");
        IService service = RxRequest.create(IService.class, 4);

        Map<String, Object> address = new HashMap<>();
        String[][] where = {{"name", "Li Lei"}, {"mobile", "13911112222"}, {"province", "Hebei "}, {"district", "Langfang "},
                {"area", "Anci "}, {"addr", "8 Steel Road"}, {"def_addr", "1"}};
        for (String[] field : where) {
            address.put(field[0], field[1]);
        }
        service.newReceiveAddress(address).blockingFirst();
        for (String[] goods : new String[][] {{"51", "Spur gear 40T", "12.5", "2"}}) {
            Map<String, Object> line = new HashMap<>();
            String[][] fields = {{"provider_id", supplier}, {"company", "Gear House"}, {"goods_id", goods[0]}, {"goods_title", goods[1]},
                    {"verify_status", "2"}, {"unit", "box"}, {"sku_product_id", goods[0] + "1"}, {"sku_price", goods[2]}, {"sku_sum", goods[3]},
                    {"store", "100"}, {"category", "capacity"}};
            for (String[] field : fields) {
                line.put(field[0], field[1]);
            }
            service.addProduct(line).blockingFirst();
        }
        // settled and submitted as confirm order sends them
        List<Map<String, String>> chosen = new ArrayList<>();
        for (Object shop : service.getPartShoppingCart().blockingFirst().getData()) {
            for (com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean.ProductListBean goods
                    : ((com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean) shop).getProduct_list()) {
                for (com.renvovik.httpbundle.bean.market.PartShoppingCart.DataBean.ProductListBean.SkuListBean sku : goods.getSku_list()) {
                    Map<String, String> post = new HashMap<>();
                    post.put("id", sku.getId());
                    post.put("sku_sum", sku.getSku_sum());
                    post.put("type", "capacity");
                    chosen.add(post);
                }
            }
        }
        Map<String, String> settle = new HashMap<>();
        settle.put("id", new Gson().toJson(chosen));
        settle.put("type", "capacity");
        ConfirmOrderBean.DataBean data = service.getAccountData(settle).blockingFirst().getData();
        CommitOrdersInfo orders = new CommitOrdersInfo();
        for (ConfirmOrderBean.OrderListInfo shop : data.getInfo_list()) {
            CommitOrdersInfo.CommitShopInfo commit = new CommitOrdersInfo.CommitShopInfo();
            commit.setProvider_id(shop.getProvider_id());
            commit.setDispatching_type("0");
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
        submit.put("type", "capacity");
        submit.put("orders", new Gson().toJson(orders));
        service.commitOrder(submit).blockingFirst();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The buyer's capacity orders from the "mine" tab, the order's detail, its "Pay" button: the pay screen. */
    private IntegratePayActivity openPay() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tapTab(main, 2);
        main.findViewById(R.id.hv_big_goods_order).findViewById(R.id.tv_right).performClick();
        InquiryOrderCapacityActivity list = Robolectric.buildActivity(InquiryOrderCapacityActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        CouponTest.shows(list, "Gear House");
        View row = row(list.getWindow().getDecorView(), "Gear House");
        row.findViewById(R.id.rl_focus).performClick();
        InquiryOrderDetailActivity detail = Robolectric.buildActivity(InquiryOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        CouponTest.shows(detail, "Spur gear 40T");
        withText(detail.getWindow().getDecorView(), detail.getString(R.string.pay)).performClick();
        Intent[] pay = new Intent[1];
        Screens.waitUntil(() -> (pay[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(IntegratePayActivity.class.getName(), pay[0].getComponent().getClassName());
        IntegratePayActivity screen = Robolectric.buildActivity(IntegratePayActivity.class, pay[0]).setup().get();
        // 2 x 12.5
        CouponTest.shows(screen, "25");
        return screen;
    }

    private static DialogPayWrapperBinding panel(IntegratePayActivity screen) {
        Fragment pay = screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return android.databinding.DataBindingUtil.getBinding(pay.getView());
    }

    @Test
    public void bankAnswersUnpaidAndPayingAgainOffersTheWaysAndPayingInParts() throws Exception {
        IntegratePayActivity screen = openPay();
        DialogPayWrapperBinding panel = panel(screen);
        assertEquals(screen.getString(R.string.ccbc_pay), panel.iPayConfirm.tvPayMethod.getText().toString());
        panel.iPayConfirm.btnPay.performClick();
        Intent[] bank = new Intent[1];
        Screens.waitUntil(() -> (bank[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // the bank's page ends on its finish address, unpaid (SUCCESS=N), as on a device
        com.renvovik.commonlib.ccb.CcbWebViewActivity page = Robolectric.buildActivity(com.renvovik.commonlib.ccb.CcbWebViewActivity.class, bank[0]).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.wb);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.vendor.example/api/ccb/pay_finish?ORDERID=1&SUCCESS=N");
        Screens.waitUntil(() -> screen.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));

        IntegratePayActivity again = openPay();
        DialogPayWrapperBinding ways = panel(again);
        ways.iPayMethod.rlRepeatedlyPay.performClick();
        Screens.waitUntil(() -> again.getString(R.string.repeatedly_pay).equals(ways.iPayConfirm.tvPayMethod.getText().toString()));
        ways.iPayConfirm.btnPay.performClick();
        Intent parts = shadowOf(again).getNextStartedActivity();
        assertEquals(RepeatedlyPayActivity.class.getName(), parts.getComponent().getClassName());
        RepeatedlyPayActivity inParts = Robolectric.buildActivity(RepeatedlyPayActivity.class, parts).setup().get();
        CouponTest.shows(inParts, "25");
    }

    private static View row(View root, String text) {
        if (root instanceof android.support.v7.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (CouponTest.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

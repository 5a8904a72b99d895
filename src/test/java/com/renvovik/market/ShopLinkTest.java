package com.renvovik.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.renvovik.market.activity.MainActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.trading.activity.FirstActivity;
import com.renvovik.trading.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Links into the app (?type=&mod=&relateId=): the launcher opens the start screens and the link's
 * target (a published goods' page in the web view, an outsourcing order's detail); the main screen
 * opens the same targets from a link it is given. The host renders no web page, so the intents and
 * their URLs are checked.
 */
public class ShopLinkTest extends ShopScreensTest {

    private static Intent link(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("renvovik://trading/open?" + query));
    }

    /** The screen a launch by this link starts over the start screen. */
    private static Intent launch(Intent link) {
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(LaunchActivity.class.getName(), handler.activityInfo.name);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, link).setup().get();
        // the latest started screen comes first: the link's target, then the start screen under it
        Intent target = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        return target;
    }

    @Test
    public void linksOpenTheGoodsPageAndTheOrderDetail() {
        Intent capacityGoods = launch(link("type=1&mod=2&relateId=" + goodsId));
        assertEquals(WebViewActivity.class.getName(), capacityGoods.getComponent().getClassName());
        assertEquals("/capacity/html/goodsDetails.html?type=capacity&id=" + goodsId, capacityGoods.getStringExtra("URL"));

        Intent order = launch(link("type=2&relateId=7"));
        assertEquals("com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity", order.getComponent().getClassName());
        assertEquals("7", order.getStringExtra("orderId"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("type=1&mod=1&relateId=" + goodsId)).setup().get();
        Intent partsGoods = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), partsGoods.getComponent().getClassName());
        assertEquals("/appPublic/html/goodsDetails.html?type=purchase&id=" + goodsId, partsGoods.getStringExtra("URL"));
    }
}

package com.renvovik.market;

import com.renvovik.trading.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.server.BackendServer;

/**
 * What each shop test starts from: the backend stand-in, with the goods that two suppliers
 * published (ShopFixture.publishGoods), on a screen tall enough to show every list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w480dp-h2400dp")
public abstract class ShopScreensTest {

    BackendServer backend;
    /** The last published goods' id. */
    String goodsId;

    @Before
    public void startBackendAndPublish() throws Exception {
        backend = Screens.startBackend();
        goodsId = ShopFixture.publishGoods();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}

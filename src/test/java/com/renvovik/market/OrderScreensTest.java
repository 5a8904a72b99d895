package com.renvovik.market;


import com.renvovik.trading.BackendTest;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;


/**
 * What the order tests share: the stand-in, a buyer and two suppliers, and a tall screen so that
 * an order list shows all its rows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class OrderScreensTest extends BackendTest {

    protected OrderSteps steps;

    @Before
    public void makeSteps() {
        steps = new OrderSteps();
    }
}

/*
 * Each test takes the bus from RxBus.getInstance(), registers Listener stubs by event code or
 * category, sends events, and idles the main looper before checking what each stub recorded. Tests
 * unregister what they registered at the end.
 */
package com.renvovik.commonlib.rxbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bus delivers an event to the registrants of its code only, and no longer after unregister;
 * a registrant that fails on an event is reported and gets the later events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxBusTest {

    /**
     * Records the type of every event it receives and the last info passed with one.
     */
    public static class Listener {
        final List<Integer> types = new ArrayList<>();
        EventInfo last;

        public void onRxEvent(RxEvent event, EventInfo info) {
            types.add(event.getType());
            last = info;
        }
    }

    @Test
    public void deliversToTheRegistrantsOfTheCodeOnlyUntilUnregister() {
        RxBus bus = RxBus.getInstance();
        Listener paid = new Listener();
        Listener login = new Listener();
        bus.register(102, paid);
        bus.register(402, login);

        bus.send(102, new EventInfo(3, "done"));
        // Delivery is checked only after the main looper is idled, so events handed to it have
        // arrived.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, paid.types.size());
        assertEquals(102, (int) paid.types.get(0));
        assertEquals(3, paid.last.getIndex());
        assertEquals("done", paid.last.getContent());
        assertEquals(0, login.types.size());

        // Unregistering uses the same code as register; the next 102 event must not arrive.
        bus.unregister(102, paid);
        bus.send(102, new EventInfo(4));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, paid.types.size());
        // Unregistered so later tests on the same bus see no stale listener.
        bus.unregister(402, login);
    }

    @Test
    public void aCategoryRegistrantGetsEachCodeOfItsBlock() {
        RxBus bus = RxBus.getInstance();
        Listener ccb = new Listener();
        // The test expects 1701 and 1703 to fall in the CCB block and 102 outside it.
        bus.register(RxEvent.CCB, ccb);

        // A plain Listener accepts a null info.
        bus.send(1701, null);
        bus.send(1703, new EventInfo("N"));
        bus.send(102, new EventInfo(-1));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ccb.types.size());
        assertEquals(1701, (int) ccb.types.get(0));
        assertEquals(1703, (int) ccb.types.get(1));

        bus.unregister(RxEvent.CCB, ccb);
        bus.send(1701, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ccb.types.size());
    }

    /** Reads the event's info as the order lists do, so an event sent with no info makes it fail. */
    public static class OrderList extends Listener {
        @Override
        public void onRxEvent(RxEvent event, EventInfo info) {
            // With null info, getIndex throws a NullPointerException before the event is recorded.
            super.onRxEvent(event, info.getIndex() >= 0 ? info : null);
        }
    }

    @Test
    public void aRegistrantFailingOnAnEventIsReportedAndGetsTheLaterOnes() {
        RxBus bus = RxBus.getInstance();
        OrderList orders = new OrderList();
        Listener mine = new Listener();
        bus.register(RxEvent.ORDER, orders);
        bus.register(112, mine);

        // an order submitted: the event carries no info
        bus.send(112, null);
        bus.send(111, new EventInfo(2));
        shadowOf(Looper.getMainLooper()).idle();

        // The test expects ORDER to cover 111 and 112: orders failed on 112 and so recorded only
        // 111, while mine still got 112.
        assertEquals(Arrays.asList(111), orders.types);
        assertEquals(Arrays.asList(112), mine.types);
        // The failure is expected to be logged under the RxBus tag with the exception attached.
        assertTrue(ShadowLog.getLogsForTag("RxBus").stream().anyMatch(log -> log.throwable instanceof NullPointerException));
        bus.unregister(RxEvent.ORDER, orders);
        bus.unregister(112, mine);
    }
}

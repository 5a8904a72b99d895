/*
 * Drives a WheelPicker with real touch events and checks which item it reports. The test gives the
 * view a fixed size so that item height is known, registers a listener, and then sends a down, two
 * moves and an up. The listener's result and getCurrentItemPosition must both name the item that
 * the drag left in the middle.
 */
package com.renvovik.commonlib.wheelpicker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The wheel picker reports the item the user drags into the middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelPickerTest {

    @Test
    public void reportsTheItemScrolledTo() {
        WheelPicker picker = new WheelPicker(RuntimeEnvironment.getApplication());
        picker.setData(Arrays.asList("2017", "2018", "2019", "2020", "2021"));
        // Five visible items over the 500 px height used below give 100 px per item, so the drag
        // distances translate directly into items.
        picker.setVisibleItemCount(5);
        // 500 px for 5 visible items: each item is 100 px high
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        // The picker needs layout after measure so that it has its bounds before any touch
        // arrives.
        picker.layout(0, 0, 300, 500);

        // The anonymous listener can only write through an effectively final reference, so slot 0
        // holds the data and slot 1 the position.
        final Object[] selected = new Object[2];
        picker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheel, Object data, int position) {
                selected[0] = data;
                selected[1] = position;
            }
        });

        // the finger pushes the wheel up by a little more than two items
        touch(picker, MotionEvent.ACTION_DOWN, 400);
        // From 400 to 190 the finger moves 210 px up, which is 2.1 items of 100 px; the expected
        // index 2 ("2019", counting from "2017" at 0) is that distance rounded to a whole item.
        touch(picker, MotionEvent.ACTION_MOVE, 300);
        touch(picker, MotionEvent.ACTION_MOVE, 190);
        touch(picker, MotionEvent.ACTION_UP, 190);

        assertEquals("2019", selected[0]);
        assertEquals(2, selected[1]);
        assertEquals(2, picker.getCurrentItemPosition());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x = 150 is the middle of the 300 px width, and no meta state is set.
        MotionEvent event = MotionEvent.obtain(now, now, action, 150, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch, which returns it to MotionEvent's pool.
        event.recycle();
    }
}

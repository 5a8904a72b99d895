/*
 * Wraps WheelPicker. setViewAdapter copies the adapter's texts into the picker and resets the
 * selection to the first item. A finger selection and setCurrentItem both go through
 * changeCurrentItem, which stores the index and tells listeners only when it differs.
 * setCurrentItem is ignored until an adapter is set.
 */
package com.renvovik.commonlib.wheel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.renvovik.commonlib.wheel.adapter.WheelViewAdapter;
import com.renvovik.commonlib.wheel.listener.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the texts of a WheelViewAdapter (drawn by the picker wheel). Each change of the current
 * item, by the finger or by setCurrentItem, is told to the changing listeners.
 */
public class WheelView extends WheelPicker {

    private WheelViewAdapter viewAdapter;
    /**
     * Called in the order added; a listener added twice is called twice per change.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int currentItem = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                changeCurrentItem(position);
            }
        });
    }

    /**
     * Shows the adapter's items, from the first.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < viewAdapter.getItemsCount(); i++) {
            texts.add(viewAdapter.getItemText(i));
        }
        // The reset tells no listener. For example, a wheel at item 3 given a new adapter moves to
        // 0 without any onChanged call.
        currentItem = 0;
        setData(texts);
        setSelectedItemPosition(0, false);
    }

    public void setVisibleItems(int count) {
        setVisibleItemCount(count);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Indexes outside the items are dropped silently. For example, with 5 items, index 5 or -1
        // changes nothing.
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        setSelectedItemPosition(index, false);
        changeCurrentItem(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        // Selecting the item already current, for example 2 while at 2, notifies no one.
        if (old != index) {
            // Iterating over a copy lets a listener add listeners during the call without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }
}

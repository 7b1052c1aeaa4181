// Stand-in for com.weigan:loopview (a wheel picker), which no registry serves: a plain view holding the items and the selected index.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel reduced to a label showing the selected item's name. The selection starts at
 * setInitPosition and changes only through setCurrentPosition, which calls the listener
 * (synchronously) when the index changes.
 */
public class LoopView extends TextView {
    private final List<LoopViewModel> items = new ArrayList<>();
    private int initPosition;
    private int selected;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setItems(List<LoopViewModel> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        selected = clamp(selected);
        showSelected();
    }

    /** All items show as one label here, so this changes nothing. */
    public void setItemsVisibleCount(int count) {}

    /** The wheel never wraps here, so this changes nothing. */
    public void setNotLoop() {}

    public void setInitPosition(int position) {
        initPosition = position;
        selected = clamp(position);
        showSelected();
    }

    /** Spelled as the app calls it. */
    public int getInitPositon() { return initPosition; }

    /**
     * Nothing here reacts to touch, so the listener is called only from setCurrentPosition,
     * whereas the library calls it when a user scroll settles.
     */
    public void setListener(OnItemSelectedListener listener) { this.listener = listener; }

    /** Moves the wheel to position; the listener hears of it if the selection changed. */
    public void setCurrentPosition(int position) {
        int next = clamp(position);
        if (next == selected) return;
        selected = next;
        showSelected();
        if (listener != null) listener.onItemSelected(selected);
    }

    /** The selected index. */
    public int getSelectedItem() { return selected; }

    private int clamp(int position) {
        if (items.isEmpty()) return Math.max(position, 0);
        return Math.max(0, Math.min(position, items.size() - 1));
    }

    private void showSelected() {
        // The library draws a scrolling wheel of items; here only the selected name shows.
        setText(selected < items.size() ? String.valueOf(items.get(selected).getName()) : "");
    }
}

/*
 * Spinner adapter over SpinnerRowModel items that draws the closed spinner and its open dropdown
 * with two different row layouts. getView delegates to getDView, which shows only label and value.
 * getDropDownView delegates to getCView, which also colors the row by each item's selected state
 * and hides an empty value. Both build a new row on each call rather than reusing the passed-in
 * view.
 */
package com.ixrevel.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.modal.SpinnerRowModel;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    /**
     * Held by reference, so changes to the caller's list, such as the selected flags, show up on
     * the next redraw.
     */
    private ArrayList<SpinnerRowModel> list;

    LayoutInflater inflater;
    private boolean isBlackTheme;

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isBlackTheme) {
        this.context = context;
        this.list = list;
        this.isBlackTheme = isBlackTheme;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are stable only while the list order does not
        // change.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The closed spinner shows the compact layout, the same for every item.
        return getDView(position, view, viewGroup);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Open dropdown rows use the highlighted layout from getCView.
        return getCView(position, view, parent);
    }

    /**
     * Builds one open-dropdown row. The value text is GONE when the value is empty or whitespace,
     * so label-only items do not reserve space for it.
     */
    public View getCView(int position, View view, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.row_custom_spinner_item_open, parent, false);
        LinearLayout relMainSpinner = rowView.findViewById(R.id.linMain);
        TextView tvText = rowView.findViewById(R.id.textTitle);
        TextView tvValue = rowView.findViewById(R.id.textTitleValue);

        if (list.get(position).getValue().trim().length() > 0) {
            tvValue.setVisibility(View.VISIBLE);
        } else {
            tvValue.setVisibility(View.GONE);
        }
        // A selected row gets the button color with white text. Every other row is white with the
        // toolbar text color, so the current choice stands out in the list.
        relMainSpinner.setBackgroundColor(list.get(position).isSelected() ? ContextCompat.getColor(context, R.color.buttonnew) : ContextCompat.getColor(context, R.color.white));
        tvText.setTextColor(list.get(position).isSelected() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.toolbartextcolor));
        tvText.setText(list.get(position).getLabel());
        tvValue.setTextColor(list.get(position).isSelected() ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.toolbartextcolor));


        tvValue.setText(list.get(position).getValue());


        return rowView;
    }

    /**
     * Compact row for the closed spinner. It sets label and value as given, with no selection
     * styling or hiding of an empty value.
     */
    public View getDView(int position, View view, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.row_custom_spinner_item, parent, false);

        TextView tvText = rowView.findViewById(R.id.textTitle);
        TextView tvValue = rowView.findViewById(R.id.textTitleValue);

        tvText.setText(list.get(position).getLabel());
        tvValue.setText(list.get(position).getValue());

        return rowView;
    }
}

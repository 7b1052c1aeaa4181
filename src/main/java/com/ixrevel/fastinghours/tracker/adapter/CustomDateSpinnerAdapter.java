/*
 * Feeds a Spinner from a list of SpinnerRowModel rows and draws the closed spinner and the open
 * drop-down rows with two different layouts. getView hands off to getDView, which shows only the
 * label and value. getDropDownView hands off to getCView, which also highlights any row whose
 * model is flagged selected. The list is held by reference, so changes made to it elsewhere appear
 * on the next redraw. Every call inflates a fresh row instead of reusing the view passed in.
 */
package com.ixrevel.fastinghours.tracker.adapter;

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

public class CustomDateSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    LayoutInflater inflter;
    private final Context context;
    private ArrayList<SpinnerRowModel> list;
    private boolean isBlackTheme;

    public CustomDateSpinnerAdapter(Context applicationContext, ArrayList<SpinnerRowModel> list1, boolean isBlackTheme) {
        this.context = applicationContext;
        this.list = list1;
        this.isBlackTheme = isBlackTheme;
        // Built once from the constructor's context and shared by both row builders.
        inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list order changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getCView(i, view, viewGroup);
    }

    /**
     * Builds one drop-down row. getValue must not be null because trim is called on it. A blank
     * value such as "  " trims to length 0 and hides the value line. A selected row gets the
     * start-colour background with white label and value text, and any other row gets a white
     * background with font1 text.
     */
    public View getCView(int i, View view, ViewGroup viewGroup) {
        View rowView = inflter.inflate(R.layout.row_custom_spinner_item_open, viewGroup, false);
        LinearLayout linMain = rowView.findViewById(R.id.linMain);
        TextView textTitle = rowView.findViewById(R.id.textTitle);
        TextView textTitleValue = rowView.findViewById(R.id.textTitleValue);
        textTitleValue.setVisibility(list.get(i).getValue().trim().length()>0 ? View.VISIBLE : View.GONE);

        if (list.get(i).isSelected()) {
            linMain.setBackgroundColor(ContextCompat.getColor(context, R.color.start));
        } else {
            linMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        if (list.get(i).isSelected()) {
            textTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            textTitle.setTextColor(ContextCompat.getColor(context, R.color.font1));
        }
        textTitle.setText(list.get(i).getLabel());
        if (list.get(i).isSelected()) {
            textTitleValue.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            textTitleValue.setTextColor(ContextCompat.getColor(context, R.color.font1));
        }
        textTitleValue.setText(list.get(i).getValue());
        return rowView;
    }

    /**
     * Builds the closed spinner face with no selection styling, and it keeps the value line
     * visible even when the value is empty.
     */
    public View getDView(int i, View view, ViewGroup viewGroup) {
        View rowView = inflter.inflate(R.layout.row_custom_spinner_item, viewGroup, false);
        TextView textTitle = rowView.findViewById(R.id.textTitle);
        TextView textTitleValue = rowView.findViewById(R.id.textTitleValue);

        textTitle.setText(list.get(i).getLabel());
        textTitleValue.setText(list.get(i).getValue());
        return rowView;
    }
}

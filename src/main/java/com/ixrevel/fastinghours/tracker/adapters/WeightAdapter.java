/*
 * RecyclerView adapter for the weight history list, built from WeightModel entries. Each row shows
 * the entry's date in the user's date format and its weight in the unit chosen in preferences. A
 * per-row overflow menu sends update or delete requests back to the caller through
 * RecyclerItemClick, using the row's adapter position.
 */
package com.ixrevel.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.ArrayList;

public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.MyView> {

    Context context;

    /**
     * Held by reference. The caller changes it on update or delete and must then notify the
     * adapter.
     */
    ArrayList<WeightModel> weightModelArrayList;

    RecyclerItemClick recyclerItemClick;

    public WeightAdapter(Context context,
                         ArrayList<WeightModel> weightModelArrayList,
                         RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.weightModelArrayList = weightModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weight_history_layout, parent, false);
        MyView vh = new MyView(v); // pass the view to View Holder
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int i) {
        // The date format is read from preferences on each bind, so rows pick up a format change
        // when rebound.
        holder.startdate.setText(AppConstants.getFormattedDate(weightModelArrayList.get(i).getStartTime(), AppPref.getDateFormat(MyApp.getInstance())));

        // Weights are kept in kilograms. They are shown as is when the kg preference is set,
        // otherwise converted to pounds with kgtoLb before formatting, for example 70 kg is shown
        // in lb after conversion.
        if (AppPref.IsInKG(MyApp.getInstance())) {
            holder.weight.setText(AppConstants.formateDouble(weightModelArrayList.get(i).getWeight()) + " kg");

        } else {
            holder.weight.setText(AppConstants.formateDouble(AppConstants.kgtoLb(weightModelArrayList.get(i).getWeight())) + " lb");
        }
    }

    @Override
    public int getItemCount() {
        return weightModelArrayList.size();
    }

    /**
     * Holds a row's date and weight views and its menu icon. Only the menu icon has a listener, so
     * tapping the row itself does nothing.
     */
    public class MyView extends RecyclerView.ViewHolder {

        TextView  startdate, weight;
        ImageView menu;

        public MyView(View view) {
            super(view);

            startdate = view.findViewById(R.id.startdate);
            weight = view.findViewById(R.id.weight);
            menu = view.findViewById(R.id.menu);

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a new popup anchored to this row's menu icon on each tap.
                    PopupMenu popup = new PopupMenu(context, menu);
                    //Inflating the Popup using xml file
                    popup.inflate(R.menu.menu_item);

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.btnupdate:
                                    // "Update" reuses the general onClick callback with the live
                                    // adapter position.
                                    recyclerItemClick.onClick(getAdapterPosition());
                                    return true;

                                case R.id.btndelete:
                                    // "Delete" goes to onDelete. Removing the item and notifying
                                    // the adapter is left to the caller.
                                    recyclerItemClick.onDelete(getAdapterPosition());
                                    return true;

                                default:
                                    // Returning false for unknown items lets other handlers
                                    // process them.
                                    return false;
                            }
                        }
                    });
                    popup.show();
                }
            });

        }
    }

}

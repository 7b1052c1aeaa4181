/*
 * Binds a list of WeightModel entries to RecyclerView rows showing the date, weight, unit and the
 * stored difference. Weights and differences come in as kilograms and are converted to pounds at
 * bind time when the kg preference is off, so the model never depends on the unit setting. The
 * caller-owned multiSelectList decides which rows show the selection mark. Row taps, long presses
 * and popup-menu choices go to the ItemClick callback as adapter positions.
 */
package com.ixrevel.fastinghours.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.RowWeightHistoryLayoutBinding;
import com.ixrevel.fastinghours.tracker.helper.ItemClick;
import com.ixrevel.fastinghours.tracker.modal.WeightModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.ArrayList;

public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.ViewHolder> {

    /**
     * Used for inflating rows, reading unit preferences, resolving colours, loading images with
     * Glide and anchoring the popup menu.
     */
    Context context;

    /**
     * Held by reference and not copied, so every bind reads the caller's current list, and changes
     * to it need a notify call before they show.
     */
    ArrayList<WeightModel> weightModelArrayList;
    /**
     * Shared with the caller and only read here through contains, so the selection mark follows
     * WeightModel's equals, and the caller must notify after changing the selection.
     */
    ArrayList<WeightModel> multiSelectList;
    ItemClick recyclerItemClick;

    public WeightAdapter(Context context, ArrayList<WeightModel> weightModelArrayList, ArrayList<WeightModel> multiSelectList, ItemClick recyclerItemClick) {
        this.context = context;
        this.weightModelArrayList = weightModelArrayList;
        this.multiSelectList = multiSelectList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_weight_history_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (multiSelectList.contains(weightModelArrayList.get(position))) {
            holder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivSelect.setVisibility(View.GONE);
        }

        // Entries that are not deletable hide the weight block and show a message instead; the
        // same flag later decides whether the menu's delete is forwarded or turned into a warning.
        if (weightModelArrayList.get(position).isDeletable()) {
            holder.binding.llWeightCal.setVisibility(View.VISIBLE);
            holder.binding.txtMsg.setVisibility(View.GONE);
        } else {
            holder.binding.llWeightCal.setVisibility(View.GONE);
            holder.binding.txtMsg.setVisibility(View.VISIBLE);
        }

        // The date format comes from preferences read through the MyApp instance, not through this
        // adapter's context.
        holder.binding.startdate.setText(AppConstants.getFormattedDate(weightModelArrayList.get(position).getStartTime(), AppPref.getDateFormat(MyApp.getInstance())));
        holder.binding.unit.setText(AppPref.IsInKG(context) ? "kg" : "lb");

        // For example, a stored 70.0 shows as "70.00" under the kg preference; otherwise it goes
        // through kgtoLb first and is then formatted to two decimals.
        if (AppPref.IsInKG(context)) {
            String value = String.format("%.2f", weightModelArrayList.get(position).getWeight());
            holder.binding.weight.setText(value);
        } else {
            String value = String.format("%.2f", AppConstants.kgtoLb(weightModelArrayList.get(position).getWeight()));
            holder.binding.weight.setText(value);
        }

        // The last row has no divider; with 3 items, only position 2 hides it.
        holder.binding.divider.setVisibility(position == weightModelArrayList.size() - 1 ? View.GONE : View.VISIBLE);

        double difference = weightModelArrayList.get(position).getDifference();
        // Positive differences get an explicit "+". Negative values already carry their own sign.
        // The difference is held in kg and shown in the unit of the current preference.
        String differenceText = String.format("%.2f", AppPref.IsInKG(context) ? difference : AppConstants.kgtoLb(difference));
        // For example, a difference of 1.5 under kg reads "+1.50 kg" in the increase colour, and
        // -0.5 reads "-0.50 kg". A difference of exactly 0 is not above zero, so it gets no sign,
        // the decrease colour and the down arrow.
        holder.binding.txtDifference.setText((difference > 0 ? "+" + differenceText : differenceText) + " " + (!AppPref.IsInKG(context) ? "lb" : "kg"));
        holder.binding.txtDifference.setTextColor(ContextCompat.getColor(context, difference > 0 ? R.color.increase : R.color.decrease));

        Glide.with(context).load(difference > 0 ? R.drawable.w_up : R.drawable.w_down).into(holder.binding.imgWeight);

    }

    @Override
    public int getItemCount() {
        return weightModelArrayList.size();
    }

    /**
     * Replaces the whole list reference and redraws every row; multiSelectList is not touched
     * here.
     */
    public void setList(ArrayList<WeightModel> weightModelArrayList) {
        this.weightModelArrayList = weightModelArrayList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RowWeightHistoryLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Listeners are set once per holder, so each one looks up the current position when
            // the event fires rather than keeping the bind-time position.
            binding = DataBindingUtil.bind(itemView);
            binding.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false tells the view that this listener did not consume the long
                    // press.
                    recyclerItemClick.onLongClick(getAbsoluteAdapterPosition());
                    return false;
                }
            });

            binding.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onClick(getAbsoluteAdapterPosition());
                }
            });
            binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new popup is built on every tap, anchored to the tapped menu icon.
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    popupMenu.inflate(R.menu.menu_item);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.btndelete:
                                    // The deletable flag is read again from the list at menu-click
                                    // time, so it reflects the row as it is now.
                                    if (weightModelArrayList.get(getAbsoluteAdapterPosition()).isDeletable()) {
                                        recyclerItemClick.onDelete(getAbsoluteAdapterPosition());
                                    } else {
                                        recyclerItemClick.onWarningClick(getAbsoluteAdapterPosition());
                                    }
                                    return true;
                                case R.id.btnupdate:
                                    // Update is routed through onClick, so it behaves exactly like
                                    // tapping the row.
                                    recyclerItemClick.onClick(getAbsoluteAdapterPosition());

                                return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.show();
                }
            });
        }
    }
}

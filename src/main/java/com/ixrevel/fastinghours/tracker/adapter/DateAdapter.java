/*
 * Shows SpinnerRowModel rows in a RecyclerView as a single-choice list, reusing the spinner's
 * open-row layout through data binding. A tap only reports the row position to OnSpinnerItemClick
 * and changes nothing itself. The highlighted row moves only when updateSelection is called with a
 * position.
 */
package com.ixrevel.fastinghours.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.RowCustomSpinnerItemOpenBinding;
import com.ixrevel.fastinghours.tracker.modal.SpinnerRowModel;

import java.util.ArrayList;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DataHolder> {
    Context context;
    private ArrayList<SpinnerRowModel> list;
    private OnSpinnerItemClick listener;

    /**
     * Receives the position that the tapped row was bound at.
     */
    public interface OnSpinnerItemClick {
        void onClick(int postion);
    }

    public DateAdapter(Context context, ArrayList<SpinnerRowModel> list,
                       OnSpinnerItemClick listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Clears the flag on every row and then sets it at pos, so afterwards only that row is
     * flagged. pos must lie in 0..size-1 or list.get throws. A full notifyDataSetChanged is used
     * because both the old and the new row change colour.
     */
    public void updateSelection(int pos) {
        for (SpinnerRowModel obj : list)
            obj.setSelected(false);
        list.get(pos).setSelected(true);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_custom_spinner_item_open, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        SpinnerRowModel model = list.get(position);

        holder.binding.textTitle.setText(model.getLabel());
        holder.binding.textTitleValue.setText(model.getValue());

        // Selected rows get the start background with white text, and all others get white with
        // black text. Both branches set all three colours, so a recycled view never keeps the
        // other row's styling.
        if (model.isSelected()) {
            holder.binding.linMain.setBackgroundColor(ContextCompat.getColor(context, R.color.start));
            holder.binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.textTitleValue.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.linMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.textTitleValue.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // The lambda captures the position passed to this bind, not the holder's current position.
        holder.itemView.setOnClickListener(view -> {
            listener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        RowCustomSpinnerItemOpenBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row so that its views can be reached
            // as fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

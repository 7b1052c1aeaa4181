/*
 * Lists WaterHistory intake entries without headers, each showing the amount, unit, time and a cup
 * image chosen by amount. Only the last row hides its divider. setList replaces the list and
 * redraws every row. A menu tap gives the position and the tapped view to PopupItemClick.
 */
package com.ixrevel.fastinghours.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.ItemWaterHistoryBinding;
import com.ixrevel.fastinghours.tracker.helper.PopupItemClick;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import java.util.List;

public class WaterHistoryAdapter extends RecyclerView.Adapter<WaterHistoryAdapter.DataHolder> {

    Context context;
    List<WaterHistory> historyList;
    PopupItemClick popupItemClick;

    public WaterHistoryAdapter(Context context, List<WaterHistory> historyList, PopupItemClick popupItemClick) {
        this.context = context;
        this.historyList = historyList;
        this.popupItemClick = popupItemClick;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(context).inflate(R.layout.item_water_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.binding.txtWater.setText("" + historyList.get(position).getWaterMl());
        // The unit label follows the IsMl preference, while the number is the stored value
        // unchanged.
        holder.binding.txtUnit.setText(AppPref.IsMl(context) ? "ml" : "fl oz");
        holder.binding.txtTime.setText(AppConstants.timeFormate.format(historyList.get(position).getWaterDate()));

        // A new Glide load into the same view replaces the request from a recycled row.
        Glide.with(context)
                .load(AppConstants.getCupImage(historyList.get(position).getWaterMl()))
                .into(holder.binding.imgCupSize);

        // With 3 items, positions 0 and 1 show a divider and position 2 hides it. A full rebind
        // restores the divider on the row that used to be last.
        holder.binding.divider.setVisibility(position == historyList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Replaces the list reference and redraws all rows rather than diffing them.
     */
    public void setList(List<WaterHistory> tempList) {
        historyList = tempList;
        notifyDataSetChanged();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemWaterHistoryBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The position is looked up at click time, and the tapped view is passed along so the
            // caller can anchor a popup to it.
            binding.imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupItemClick.onClick(getAbsoluteAdapterPosition(), view);
                }
            });
        }
    }
}

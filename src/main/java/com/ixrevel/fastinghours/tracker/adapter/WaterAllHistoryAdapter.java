/*
 * Renders a flat list of WaterHistoryItem entries in which type 0 is a date header and any other
 * type is a water intake row, so one RecyclerView can show intake grouped by day. getItemViewType
 * returns the item's type, onCreateViewHolder picks the header or intake layout from it, and
 * onBindViewHolder fills either the header title or the amount, unit, time and cup image. Intake
 * rows of type 1 get a top, middle, bottom or full card background chosen from their neighbours,
 * so each day's rows read as one card. setList swaps in a new list and redraws. A menu tap gives
 * the position and the tapped view to PopupItemClick.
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
import com.ixrevel.fastinghours.tracker.databinding.ItemWaterHeaderBinding;
import com.ixrevel.fastinghours.tracker.databinding.ItemWaterHistoryAllBinding;
import com.ixrevel.fastinghours.tracker.helper.PopupItemClick;
import com.ixrevel.fastinghours.tracker.modal.WaterHistory;
import com.ixrevel.fastinghours.tracker.modal.WaterHistoryItem;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;

import java.util.List;

public class WaterAllHistoryAdapter extends RecyclerView.Adapter {

    Context context;
    List<WaterHistoryItem> historyList;
    PopupItemClick popupItemClick;

    public WaterAllHistoryAdapter(Context context, List<WaterHistoryItem> historyList, PopupItemClick popupItemClick) {
        this.context = context;
        this.historyList = historyList;
        this.popupItemClick = popupItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is the view type, so the holder class always matches the kind of item.
        return historyList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the intake layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_header, parent, false);
            return new WaterAllHistoryAdapter.HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_water_history_all, parent, false);
            return new WaterAllHistoryAdapter.DataHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WaterHistoryItem item = historyList.get(position);

        // Branches on the holder class, which agrees with the item's type because it was created
        // from that type.
        if (holder instanceof WaterAllHistoryAdapter.HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.txtDate.setText(item.headerTitle);
        } else if (holder instanceof WaterAllHistoryAdapter.DataHolder) {

            // Non-header items must carry a history object, or the lines below throw.
            WaterHistory waterHistory = item.history;
            ((DataHolder) holder).binding.txtWater.setText("" + waterHistory.getWaterMl());
            ((DataHolder) holder).binding.txtUnit.setText(AppPref.IsMl(context) ? "ml" : "fl oz");
            ((DataHolder) holder).binding.txtTime.setText(AppConstants.timeFormate.format(waterHistory.getWaterDate()));

            // Glide loads the cup drawable that getCupImage picks for this amount. Loading into
            // the same view again replaces any earlier request left from a recycled row.
            Glide.with(context)
                    .load(AppConstants.getCupImage(waterHistory.getWaterMl()))
                    .into(((DataHolder) holder).binding.imgCupSize);

            // Only type 1 rows get a shaped background, so rows of any other non-zero type keep
            // whatever background they had.
            int type = getItemViewType(position);
            if (type == 1) {
                // Card shape depends on whether the neighbours are headers or the list ends
                boolean baseIsNext = position == historyList.size() - 1 || historyList.get(position + 1).type == 0;
                // The index checks come first and short-circuit, so position 0 and the last
                // position never read outside the list.
                boolean baseIsPrevious = position == 0 || historyList.get(position - 1).type == 0;

                // For example, with items [H, A, B, C, H, D], A is top with its divider, B is
                // middle with its divider, C is bottom without one, and D is full without one. So
                // the divider shows only when another row of the same card follows.
                if (baseIsPrevious && baseIsNext) {
                    ((DataHolder) holder).binding.layoutMain.setBackgroundResource(R.drawable.bg_card_full);
                    ((DataHolder) holder).binding.view.setVisibility(View.GONE);
                } else if (baseIsPrevious) {
                    ((DataHolder) holder).binding.layoutMain.setBackgroundResource(R.drawable.bg_card_top);
                    ((DataHolder) holder).binding.view.setVisibility(View.VISIBLE);
                } else if (baseIsNext) {
                    ((DataHolder) holder).binding.layoutMain.setBackgroundResource(R.drawable.bg_card_bottom);
                    ((DataHolder) holder).binding.view.setVisibility(View.GONE);
                } else {
                    ((DataHolder) holder).binding.layoutMain.setBackgroundResource(R.drawable.bg_card_middle);
                    ((DataHolder) holder).binding.view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged rebinds every row so the card shapes
     * are recomputed.
     */
    public void setList(List<WaterHistoryItem> dataList) {
        historyList = dataList;
        notifyDataSetChanged();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemWaterHistoryAllBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The listener is set once per holder, and the tapped view is passed along so the
            // caller can anchor a popup to it.
            binding.imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupItemClick.onClick(getAbsoluteAdapterPosition(), view);
                }
            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        ItemWaterHeaderBinding binding;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

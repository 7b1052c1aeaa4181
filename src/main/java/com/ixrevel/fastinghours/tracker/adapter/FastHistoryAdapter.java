/*
 * Lists past fasts (HistoryData) in a RecyclerView and binds one row for each. A row shows the
 * fast length, title, total time and the end time formatted in the user's chosen date format. A
 * note icon shows only for entries with a non-empty note, and an emoji image shows for emoji
 * positions 1 to 5. A tap on a row sends the holder's current adapter position to
 * RecyclerItemClick, which maps it back into the same list.
 */
package com.ixrevel.fastinghours.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.RowHistorydataLayoutSecondBinding;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.ArrayList;

public class FastHistoryAdapter extends RecyclerView.Adapter<FastHistoryAdapter.DataHolder> {

    Context context;
    ArrayList<HistoryData> historyDataArrayList;
    RecyclerItemClick recyclerItemClick;

    public FastHistoryAdapter(Context context, ArrayList<HistoryData> historyDataArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.historyDataArrayList = historyDataArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_historydata_layout_second, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.binding.time.setText(historyDataArrayList.get(position).getFastHour());
        // The date format is read from AppPref through the MyApp instance on every bind, so a
        // changed preference shows as soon as rows rebind.
        holder.binding.fastDate.setText(AppConstants.getFormattedDate(historyDataArrayList.get(position).getEndTime(), AppPref.getDateFormat(MyApp.getInstance())));
        holder.binding.fasttime.setText(historyDataArrayList.get(position).getTotaltimeofFast());
        holder.binding.fastTitle.setText(historyDataArrayList.get(position).getTitleOfFast());
        // getNote must not be null, since isEmpty is called on it. An empty string hides the icon.
        if (!historyDataArrayList.get(position).getNote().isEmpty()) {
            holder.binding.messageicon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.messageicon.setVisibility(View.GONE);
        }
        // 0 hides the emoji, and 1 to 5 each pick their own drawable. Any other non-zero value
        // makes the view visible but sets no image, so it shows whatever the layout or a recycled
        // row last left in it.
        if (historyDataArrayList.get(position).getEmojipos() != 0){
            holder.binding.emoji.setVisibility(View.VISIBLE);
            if (historyDataArrayList.get(position).getEmojipos() == 1){
                holder.binding.emoji.setImageResource(R.drawable.emoji1);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 2){
                holder.binding.emoji.setImageResource(R.drawable.emoji2);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 3){
                holder.binding.emoji.setImageResource(R.drawable.emoji3);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 4){
                holder.binding.emoji.setImageResource(R.drawable.emoji4);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 5){
                holder.binding.emoji.setImageResource(R.drawable.emoji5);
            }
        }else{
            holder.binding.emoji.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return historyDataArrayList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {

        RowHistorydataLayoutSecondBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is set once per holder, and the position is looked up at click time so
            // it tracks moves. During a pending change that lookup can return NO_POSITION (-1),
            // and it is passed on as is.
            binding.rootlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onClick(getAbsoluteAdapterPosition());
                }
            });
        }
    }
}

/*
 * RecyclerView adapter that lists past fasts from a list of HistoryData. Each row shows the fast
 * type, formatted date, total time and title, a note icon, an optional mood emoji and a colored
 * dot for the fast type. Taps are reported as the adapter position through the RecyclerItemClick
 * given to the constructor, and the caller maps that back into its own list.
 */
package com.ixrevel.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.HistoryData;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.utils.MyApp;

import java.util.ArrayList;

public class FastHistoryAdapter extends RecyclerView.Adapter<FastHistoryAdapter.MyView> {

    Context context;
    /**
     * Held by reference. The caller must notify the adapter after changing it, because
     * getItemCount and binding read it directly.
     */
    ArrayList<HistoryData> historyDataArrayList;
    /**
     * Receives the adapter position of the tapped row.
     */
    RecyclerItemClick recyclerItemClick;

    public FastHistoryAdapter(Context context, ArrayList<HistoryData> historyDataArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.historyDataArrayList = historyDataArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public FastHistoryAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_historydata_layout_second, parent, false);
        FastHistoryAdapter.MyView vh = new FastHistoryAdapter.MyView(v); // pass the view to View Holder
        return vh;

    }

    /**
     * Holds one history row's views, looked up once per inflated view and reused across binds.
     */
    public class MyView extends RecyclerView.ViewHolder {

        TextView time, fastDate, fasttime, fastTitle;
        CardView rootlayout, linear_bottom;
        ImageView messageicon, emoji;

        public MyView(View view) {
            super(view);
            time = view.findViewById(R.id.time);
            fastDate = view.findViewById(R.id.fastDate);
            fasttime = view.findViewById(R.id.fasttime);
            fastTitle = view.findViewById(R.id.fastTitle);
            messageicon = view.findViewById(R.id.messageicon);
            rootlayout = view.findViewById(R.id.rootlayout);
            emoji = view.findViewById(R.id.emoji);
            linear_bottom = view.findViewById(R.id.dotCard);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the holder's current adapter position rather than the position at
                    // bind time, so it stays correct after insertions or removals above the row.
                    recyclerItemClick.onClick(getAdapterPosition());

                }
            });


        }
    }

    @Override
    public void onBindViewHolder(@NonNull FastHistoryAdapter.MyView holder, int position) {

        holder.time.setText(historyDataArrayList.get(position).getFastHour());
        // Formats the stored date with the user's chosen date format, read from preferences on
        // each bind, so a format change shows up when rows are rebound.
        holder.fastDate.setText(AppConstants.getFormattedDate(historyDataArrayList.get(position).getHistoryDate(), AppPref.getDateFormat(MyApp.getInstance())));
        holder.fasttime.setText(historyDataArrayList.get(position).getTotaltimeofFast());
        holder.fastTitle.setText(historyDataArrayList.get(position).getTitleOfFast());

        // The icon is INVISIBLE rather than GONE when there is no note, so rows keep the same
        // layout whether or not a note exists.
        if (!historyDataArrayList.get(position).getNote().isEmpty()) {
            holder.messageicon.setVisibility(View.VISIBLE);
        } else {
            holder.messageicon.setVisibility(View.INVISIBLE);
        }

        // An emoji position of 0 means no mood was picked. Values 1 to 5 select the drawables
        // emoji1 to emoji5.
        if (historyDataArrayList.get(position).getEmojipos() != 0) {
            holder.emoji.setVisibility(View.VISIBLE);

            if (historyDataArrayList.get(position).getEmojipos() == 1) {
                holder.emoji.setImageResource(R.drawable.emoji1);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 2) {
                holder.emoji.setImageResource(R.drawable.emoji2);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 3) {
                holder.emoji.setImageResource(R.drawable.emoji3);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 4) {
                holder.emoji.setImageResource(R.drawable.emoji4);
            }
            if (historyDataArrayList.get(position).getEmojipos() == 5) {
                holder.emoji.setImageResource(R.drawable.emoji5);
            }

        } else {
            // INVISIBLE keeps the emoji's space, so row alignment does not depend on whether a
            // mood was set.
            holder.emoji.setVisibility(View.INVISIBLE);
        }

        // The dot color follows the fast type constant, for example FAST_16HOURS gives hour_16.
        // The comparison uses equals on the stored string, so it must match an AppConstants value
        // exactly.
        if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_12HOURS)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_12));
        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_16HOURS)) {

            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_16));


        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_18HOURS)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_18));
        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_24HOURS)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_24));
        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_36HOURS)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_36));
        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_48HOURS)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_48));
        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_72HOURS)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_72));
        } else if (historyDataArrayList.get(position).getFastHour().equals(AppConstants.FAST_CUSTOME)) {
            holder.linear_bottom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_custom));
        }


    }

    @Override
    public int getItemCount() {
        return historyDataArrayList.size();


    }

}

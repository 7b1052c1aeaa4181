package com.ixrevel.fastinghours.tracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;

import java.util.ArrayList;

/**
 * RecyclerView adapter that lists the available fast plans from FastingModel items. The same
 * adapter serves two screens, and the isdialog flag passed in picks one of two row layouts. Each
 * row shows time, title and message, with the title and dot colored by fast type. Row, inner-area
 * and info taps go back to the caller through RecyclerItemClick as adapter positions.
 */
public class FastsAdapter extends RecyclerView.Adapter<FastsAdapter.MyView> {


    Context context;

    ArrayList<FastingModel> fastingModelArrayList;

    RecyclerItemClick recyclerItemClick;
    /**
     * Chooses the row layout in onCreateViewHolder. It is fixed for the adapter's lifetime, since
     * it is only set in the constructor.
     */
    boolean isdialog;

    public FastsAdapter(Context context,
                        ArrayList<FastingModel> fastingModelArrayList,
                        RecyclerItemClick recyclerItemClick, boolean isdialog) {
        this.context = context;
        this.fastingModelArrayList = fastingModelArrayList;
        this.recyclerItemClick = recyclerItemClick;

        this.isdialog = isdialog;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v;
        // When isdialog is false the full layout is used, otherwise the compact one. Both layouts
        // must contain every id that MyView looks up, because click listeners are attached to
        // nested and info unconditionally.
        if (!isdialog) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dialog_fast_data_full, parent, false);

        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_dialog_fast_data, parent, false);
        }

        MyView vh = new MyView(v); // pass the view to View Holder
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int i) {
        // Binding reads the list directly, so every getTime value must be non-null for the equals
        // checks below.
        holder.fasttime.setText(fastingModelArrayList.get(i).getTime());
        holder.fasttitle.setText(fastingModelArrayList.get(i).getTitle());
        holder.fastmessage.setText(fastingModelArrayList.get(i).getMessage());

        // The custom plan has no fixed description, so its info card is hidden. Every other plan
        // shows it.
        if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_CUSTOME)) {
            holder.cardInfo.setVisibility(View.GONE);
        } else {
            holder.cardInfo.setVisibility(View.VISIBLE);
        }


        // Each known fast type gets one color, applied to both the title text and the dot card,
        // for example FAST_24HOURS uses hour_24 for both.
        if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_12HOURS)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_12));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_12));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_16HOURS)) {

            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_16));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_16));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_18HOURS)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_18));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_18));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_24HOURS)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_24));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_24));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_36HOURS)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_36));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_36));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_48HOURS)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_48));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_48));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_72HOURS)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_72));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_72));

        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_CUSTOME)) {
            holder.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_custom));
            holder.dotCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.hour_custom));
        }
    }

    @Override
    public int getItemCount() {
        return fastingModelArrayList.size();
    }

    /**
     * Caches one row's views. The three listeners report the live adapter position at tap time.
     */
    public class MyView extends RecyclerView.ViewHolder {

        TextView fasttime, fasttitle, fastmessage;
        LinearLayout linear_bottom, nested;
        CardView dotCard, cardInfo;
        ImageView info;

        public MyView(View view) {
            super(view);
            fasttime = view.findViewById(R.id.fasttime);
            fasttitle = view.findViewById(R.id.fasttitle);
            fastmessage = view.findViewById(R.id.fastmessage);
            linear_bottom = view.findViewById(R.id.linear_bottom);
            nested = view.findViewById(R.id.nested);
            dotCard = view.findViewById(R.id.dotCard);
            cardInfo = view.findViewById(R.id.cardInfo);
            info = view.findViewById(R.id.info);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping anywhere on the row selects the plan.
                    recyclerItemClick.onClick(getAdapterPosition());

                }
            });

            // The inner area reports the same onClick as the row, so taps that it consumes still
            // select the plan.
            nested.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    recyclerItemClick.onClick(getAdapterPosition());

                }
            });

            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The info icon goes to a separate callback, so the caller can show plan
                    // details without selecting the plan.
                    recyclerItemClick.onInfoClick(getAdapterPosition());

                }
            });
        }
    }
}

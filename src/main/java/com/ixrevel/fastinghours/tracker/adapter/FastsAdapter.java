/*
 * Shows the fasting plans (FastingModel) as cards with their time, title and message, and colours
 * each title according to the plan's time string. The plan whose time equals FAST_CUSTOME swaps
 * the info card for a nested section, and every other plan shows the info card. There are two tap
 * targets with one RecyclerItemClick callback: the card reports onClick and the info button
 * reports onInfoClick. Both pass the holder's current position.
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
import com.ixrevel.fastinghours.tracker.databinding.RowDialogFastDataFullBinding;
import com.ixrevel.fastinghours.tracker.helper.RecyclerItemClick;
import com.ixrevel.fastinghours.tracker.modal.FastingModel;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;

import java.util.ArrayList;

public class FastsAdapter extends RecyclerView.Adapter<FastsAdapter.MyView> {

    Context context;
    ArrayList<FastingModel> fastingModelArrayList;
    RecyclerItemClick recyclerItemClick;

    public FastsAdapter(Context context, ArrayList<FastingModel> fastingModelArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.fastingModelArrayList = fastingModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, while the title colours below are resolved from the
        // constructor's context.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dialog_fast_data_full, viewGroup, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView myView, int i) {

        myView.binding.fasttime.setText(fastingModelArrayList.get(i).getTime());
        myView.binding.fasttitle.setText(fastingModelArrayList.get(i).getTitle());
        myView.binding.fastmessage.setText(fastingModelArrayList.get(i).getMessage());

        // getTime must not be null, since equals is called on it. Both visibilities are set in
        // each branch, so a recycled custom row does not keep its hidden info card when it is
        // rebound to a fixed plan.
        if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_CUSTOME)) {
            myView.binding.cardInfo.setVisibility(View.GONE);
            myView.binding.nested.setVisibility(View.VISIBLE);
        } else {
            myView.binding.cardInfo.setVisibility(View.VISIBLE);
            myView.binding.nested.setVisibility(View.GONE);
        }

        // The time is compared with each constant in turn, and the first match sets the colour. A
        // time that matches none leaves whatever colour the view already had. The last branch is
        // reached only when FAST_CUSTOME differs from every constant checked before it.
        if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_12HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_12));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_16HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_16));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_18HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_18));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_24HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_24));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_36HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_36));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_48HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_48));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_72HOURS)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_72));
        } else if (fastingModelArrayList.get(i).getTime().equals(AppConstants.FAST_CUSTOME)) {
            myView.binding.fasttitle.setTextColor(ContextCompat.getColor(context, R.color.hour_custom));
        }


    }

    @Override
    public int getItemCount() {
        return fastingModelArrayList.size();
    }

    public class MyView extends RecyclerView.ViewHolder {

        RowDialogFastDataFullBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Clicks on the card and on the info button go to different callback methods, so a tap
            // on info does not count as picking the plan.
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onClick(getAbsoluteAdapterPosition());
                }
            });
            binding.info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is looked up at click time, so it stays right after rows move.
                    recyclerItemClick.onInfoClick(getAbsoluteAdapterPosition());
                }
            });
        }
    }
}

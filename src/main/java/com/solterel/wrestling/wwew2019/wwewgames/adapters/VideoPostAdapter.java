/*
 * Binds a list of videos to RecyclerView rows, each showing the title and publish date. Tapping a
 * row passes that row's YoutubeDataModel to the OnItemClickListener given at construction, so the
 * hosting screen decides what a tap does.
 */
package com.solterel.wrestling.wwew2019.wwewgames.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solterel.wrestling.wwew2019.wwewgames.R;
import com.solterel.wrestling.wwew2019.wwewgames.interfaces.OnItemClickListener;
import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import java.util.ArrayList;

/**
 * Shows each video's title and publish date; a tap hands that video to the listener.
 */
public class VideoPostAdapter extends RecyclerView.Adapter<VideoPostAdapter.YoutubePostHolder> {

    private final Context mContext;
    /**
     * The list is kept as passed, not copied, so rows reflect the caller's list.
     */
    private final ArrayList<YoutubeDataModel> dataSet;
    /**
     * The listener must be non-null, because every row tap calls it.
     */
    private final OnItemClickListener listener;

    public VideoPostAdapter(Context mContext, ArrayList<YoutubeDataModel> dataSet, OnItemClickListener listener) {
        this.mContext = mContext;
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @Override
    public YoutubePostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from video_row with the parent, but not attached, so RecyclerView can
        // attach them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_row, parent, false);
        return new YoutubePostHolder(view);
    }

    @Override
    public void onBindViewHolder(YoutubePostHolder holder, int position) {
        // The item is made final so the click listener below captures this row's video.
        final YoutubeDataModel object = dataSet.get(position);
        holder.textViewTitle.setText(object.getTitle());
        holder.textViewDate.setText(object.getPublishedAt());
        // Binding sets a new listener each time, so a recycled row reports its current video.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size.
        return dataSet.size();
    }

    /**
     * Holder for one video row.
     */
    static class YoutubePostHolder extends RecyclerView.ViewHolder {
        /**
         * The title and date views are looked up once per holder and then reused on each bind.
         */
        TextView textViewTitle;
        TextView textViewDate;

        YoutubePostHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.txt_title);
            textViewDate = itemView.findViewById(R.id.txt_date);
        }
    }
}

/*
 * Builds the start screen from two string arrays matched by index: playlist titles and playlist
 * ids. An inline RecyclerView adapter makes one row per title. Tapping a row starts List_videos
 * with a request URL built from the API key and that row's id, plus the title. A separate button
 * opens show_favirote.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solterel.wrestling.wwew2019.wwewgames.DataBase.show_favirote;

/**
 * Start screen: the channel's playlists, each opening List_videos, and a way to the favourites.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The arrays are read by the same position, and titles sets the row count. So ids needs at
        // least as many entries as titles.
        final String[] titles = getResources().getStringArray(R.array.playlist_titles);
        final String[] ids = getResources().getStringArray(R.array.playlist_ids);

        RecyclerView list = (RecyclerView) findViewById(R.id.list_playlists);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<UsersViewHolder>() {
            @Override
            public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with the parent but without attaching it gives the row the parent's
                // layout params. RecyclerView attaches the row itself.
                return new UsersViewHolder(LayoutInflater.from(MainActivity.this)
                        .inflate(R.layout.playlist_row, parent, false));
            }

            @Override
            public void onBindViewHolder(UsersViewHolder holder, final int position) {
                holder.setTitle(titles[position]);
                // The listener is set again on every bind, so a recycled holder opens the playlist
                // of its current position, not the one it first showed.
                holder.myView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, List_videos.class);
                        // The playlist_url resource is a format string filled with the API key and
                        // this row's playlist id. List_videos reads it under "listofvideos".
                        intent.putExtra("listofvideos",
                                getString(R.string.playlist_url, getString(R.string.api_key), ids[position]));
                        intent.putExtra("title_top", titles[position]);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The row count comes from titles alone.
                return titles.length;
            }
        });

        findViewById(R.id.btn_favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, show_favirote.class));
            }
        });
    }
}

/*
 * Lists the rows stored by DBHelper and lets the user open or remove them. A tap sends the item's
 * ID, title and description to Fav_Detail, and a long press deletes the row. Both listeners read
 * the arrayList field when they fire, so after onResume swaps in a fresh list they index the new
 * one. If the table is empty on creation, a dialog offers only an OK that closes the screen.
 */
package com.solterel.wrestling.wwew2019.wwewgames.DataBase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solterel.wrestling.wwew2019.wwewgames.Custom_class;
import com.solterel.wrestling.wwew2019.wwewgames.Fav_Detail;
import com.solterel.wrestling.wwew2019.wwewgames.R;
import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import java.util.ArrayList;

public class show_favirote extends Activity {


    YoutubeDataModel youtubeDataModel;
    DBHelper dbHelper;
    ArrayList<YoutubeDataModel> arrayList;
    public static String video_id_for_fav;

    Custom_class custom_class;
    ArrayAdapter<YoutubeDataModel> arrayAdapter;
    ListView lv_videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_favirote);

        lv_videos = findViewById(R.id.lv_videos);
        dbHelper = new DBHelper(show_favirote.this);

        arrayList = dbHelper.getAllVideoss();
        custom_class = new Custom_class(show_favirote.this, R.layout.custom_layout,arrayList);
        lv_videos.setAdapter(custom_class);
        // The empty check runs only in onCreate. If onResume later finds an empty table, no dialog
        // is shown.
        if (arrayList.size() == 0){
            AlertDialog.Builder builder = new AlertDialog.Builder(show_favirote.this);
            builder.setTitle("INFORMATION");
            builder.setMessage("Here is no favourite video please first Favourite the videos");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.show();
        }
        // A banner ad is requested each time the screen is created.
        AdView adView = findViewById(R.id.adsView_show_fav);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        lv_videos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes arrayList directly. This matches the rows shown because the
                // adapter was built from that same list.
                youtubeDataModel = arrayList.get(i);
                String video_id_favlist = youtubeDataModel.getVideo_id();
                String titel_favlist = youtubeDataModel.getTitle();
                String description_favlist = youtubeDataModel.getDescription();

                Bundle dataBundle = new Bundle();
                // Only the ID, title and description are sent. The thumbnail is left out of the
                // extras.
                dataBundle.putString("VIDEO_ID", video_id_favlist);
                dataBundle.putString("TITLE", titel_favlist);
                dataBundle.putString("DESCRIPTION", description_favlist);

                Intent intent = new Intent(show_favirote.this, Fav_Detail.class);
                intent.putExtras(dataBundle);
                startActivity(intent);
            }
        });
        lv_videos.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                youtubeDataModel = arrayList.get(i);
                String video_id = youtubeDataModel.getVideo_id();
                // The row is deleted in the database and the item removed from the list that backs
                // the adapter, which is then told so the row leaves the screen at once.
                dbHelper.DeleteVideoss(video_id);
                arrayList.remove(youtubeDataModel);
                custom_class.notifyDataSetChanged();
                // Returning true consumes the long press, so the normal click listener does not
                // also fire and open the detail screen.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the table is read twice at first start. On
        // later resumes this reload shows rows added or deleted while another screen was in front.
        arrayList = dbHelper.getAllVideoss();
        custom_class = new Custom_class(show_favirote.this, R.layout.custom_layout,arrayList);
        lv_videos.setAdapter(custom_class);

        super.onResume();
    }
}

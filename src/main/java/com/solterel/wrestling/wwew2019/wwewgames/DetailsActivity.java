/*
 * Shows the title, date and description of a video passed in its Intent, and offers two buttons.
 * One stores the video through DBHelper and the other opens it by its id. The static play method
 * builds the watch address and is shared with Fav_Detail, so both screens open videos the same
 * way.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solterel.wrestling.wwew2019.wwewgames.DataBase.DBHelper;
import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

/**
 * Shows one video of a playlist, saves it as a favourite and plays it.
 */
public class DetailsActivity extends AppCompatActivity {

    YoutubeDataModel youtubeDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // The sender must use this same key, the class's toString text. The extra must be present,
        // because the next lines dereference it.
        youtubeDataModel = (YoutubeDataModel) getIntent().getSerializableExtra(YoutubeDataModel.class.toString());
        ((TextView) findViewById(R.id.txt_title)).setText(youtubeDataModel.getTitle());
        ((TextView) findViewById(R.id.txt_date)).setText(youtubeDataModel.getPublishedAt());
        ((TextView) findViewById(R.id.txt_description)).setText(youtubeDataModel.getDescription());

        findViewById(R.id.btn_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DBHelper is made on each tap. The arguments go in title, id, description,
                // thumbnail order, and the publish date is not stored.
                new DBHelper(DetailsActivity.this).addVideoss(youtubeDataModel.getTitle(),
                        youtubeDataModel.getVideo_id(), youtubeDataModel.getDescription(),
                        youtubeDataModel.getThumbnail());
                Toast.makeText(DetailsActivity.this, R.string.saved_to_favourites, Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(DetailsActivity.this, youtubeDataModel.getVideo_id());
            }
        });
    }

    /**
     * Opens the video in the device's player.
     */
    static void play(Activity activity, String video_id) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + video_id)));
    }
}

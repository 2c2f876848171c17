/*
 * Displays one favourite from the Intent's Bundle on the same layout DetailsActivity uses. It
 * hides the parts that have no data here and plays the video through DetailsActivity.play.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one saved favourite, from the Bundle that show_favirote sends, and plays it.
 */
public class Fav_Detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        Bundle extras = getIntent().getExtras();
        // The keys "VIDEO_ID", "TITLE" and "DESCRIPTION" must match what the sender puts in the
        // Bundle. The id is final so the click listener can capture it.
        final String video_id = extras.getString("VIDEO_ID");
        ((TextView) findViewById(R.id.txt_title)).setText(extras.getString("TITLE"));
        ((TextView) findViewById(R.id.txt_description)).setText(extras.getString("DESCRIPTION"));
        // The Bundle carries no date, and this screen offers no save, so the shared layout's date
        // and favourite button are hidden.
        findViewById(R.id.txt_date).setVisibility(View.GONE);
        findViewById(R.id.btn_fav).setVisibility(View.GONE);

        findViewById(R.id.btn_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailsActivity.play(Fav_Detail.this, video_id);
            }
        });
    }
}

/*
 * Starts DetailsActivity with a serialized video under the key the screen reads. It checks the
 * shown text, then taps save twice and the play button. The stored rows and the recorded view
 * Intent are compared with the input.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solterel.wrestling.wwew2019.wwewgames.DataBase.DBHelper;
import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The video screen as List_videos starts it: shows, saves once and plays the video.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void showsSavesOnceAndPlaysTheVideo() {
        // The constructor order is title, description, thumbnail, id.
        YoutubeDataModel model = new YoutubeDataModel("Title", "About it", "http://img/1", "vid1");
        // The date has no constructor parameter, so it is set separately.
        model.setPublishedAt("2019-01-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(YoutubeDataModel.class.toString(), model);
        // setup() runs create, start and resume, so onCreate has bound the views before the
        // checks.
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("Title", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("About it", ((TextView) activity.findViewById(R.id.txt_description)).getText().toString());

        activity.findViewById(R.id.btn_fav).performClick();
        // The second tap checks that saving the same video again leaves one stored row.
        activity.findViewById(R.id.btn_fav).performClick();
        ArrayList<YoutubeDataModel> saved = new DBHelper(activity).getAllVideoss();
        assertEquals(1, saved.size());
        assertEquals("Title", saved.get(0).getTitle());
        assertEquals("vid1", saved.get(0).getVideo_id());
        assertEquals("About it", saved.get(0).getDescription());
        assertEquals("http://img/1", saved.get(0).getThumbnail());

        activity.findViewById(R.id.btn_play).performClick();
        // Robolectric records started activities instead of launching them, so the play Intent can
        // be read back.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://www.youtube.com/watch?v=vid1", play.getDataString());
    }
}

/*
 * Starts MainActivity and checks that it shows one row per playlist title. A second check covers
 * row 1: its tap must start List_videos with that title and a playlist URL containing that row's
 * id. The last check is that the favourites button starts show_favirote.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solterel.wrestling.wwew2019.wwewgames.DataBase.show_favirote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen: one row per playlist, each opening its playlist, and the favourites button.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void rowsOpenTheirPlaylistAndFavouritesOpensTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows. The count check needs every row laid out
        // on screen.
        shadowOf(Looper.getMainLooper()).idle();
        String[] titles = activity.getResources().getStringArray(R.array.playlist_titles);
        String[] ids = activity.getResources().getStringArray(R.array.playlist_ids);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_playlists);
        assertEquals(titles.length, list.getChildCount());

        // Row 1 is used, so the title and id must both come from index 1.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(List_videos.class.getName(), intent.getComponent().getClassName());
        assertEquals(titles[1], ((TextView) list.getChildAt(1).findViewById(R.id.txt_btn1)).getText().toString());
        assertEquals(titles[1], intent.getStringExtra("title_top"));
        String url = intent.getStringExtra("listofvideos");
        // The URL is the failure message, so a mismatch shows the whole request.
        assertTrue(url, url.contains("playlistItems?") && url.contains("playlistId=" + ids[1]));

        activity.findViewById(R.id.btn_favourites).performClick();
        assertEquals(show_favirote.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

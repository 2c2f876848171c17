/*
 * Starts MainActivity as the launcher would and prints the screen title and each laid-out playlist
 * title. It asserts nothing.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher does and prints its start screen; no test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its rows, so the loop below finds them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getTitle());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_playlists);
        // Only rows laid out on screen are children, so any off-screen playlist is not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Playlist: " + ((TextView) list.getChildAt(i).findViewById(R.id.txt_btn1)).getText());
        }
    }
}

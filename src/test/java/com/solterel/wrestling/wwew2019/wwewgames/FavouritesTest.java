/*
 * Tests the favourites across DBHelper, show_favirote and Fav_Detail. Rows are saved with
 * DBHelper, then the list screen is checked for row count and for the Intent a tap sends. A long
 * press is checked to remove a row from both the list and the store. With nothing stored, the
 * screen is checked to show a dialog that ends it. Fav_Detail is checked to show and play the
 * Bundle's video.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.solterel.wrestling.wwew2019.wwewgames.DataBase.DBHelper;
import com.solterel.wrestling.wwew2019.wwewgames.DataBase.show_favirote;
import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * The favourites: DBHelper's store, the list in show_favirote and the Fav_Detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own DBHelper.
     */
    private final DBHelper dbHelper = new DBHelper(RuntimeEnvironment.getApplication());

    @Test
    public void listOpensARowAndLongPressDeletesIt() {
        dbHelper.addVideoss("First", "v1", "one", "t1");
        dbHelper.addVideoss("Second", "v2", "two", "t2");
        show_favirote activity = Robolectric.buildActivity(show_favirote.class).setup().get();
        // Runs the pending main-looper work so the ListView has laid out its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.lv_videos);
        assertEquals(2, list.getChildCount());

        // Position 1 is "Second", so the Intent should carry v2 with its title and description.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Fav_Detail.class.getName(), intent.getComponent().getClassName());
        assertEquals("v2", intent.getStringExtra("VIDEO_ID"));
        assertEquals("Second", intent.getStringExtra("TITLE"));
        assertEquals("two", intent.getStringExtra("DESCRIPTION"));

        // A long press on position 0 should remove "First", leaving "Second" as the only row on
        // screen and in the store.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("Second", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(1, dbHelper.getAllVideoss().size());
    }

    @Test
    public void withNoneSavedTheDialogClosesTheScreen() {
        // Nothing is saved here, so opening the screen should show a dialog titled "INFORMATION".
        show_favirote activity = Robolectric.buildActivity(show_favirote.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("INFORMATION", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work run before checking that the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeKeepsEachFieldDeletesOnlyTheIdAndListsIds() {
        dbHelper.addVideoss("First", "v1", "one", "t1");
        dbHelper.addVideoss("Second", "v2", "two", "t2");
        // Rows are expected back in insertion order, with each field in its own slot despite
        // addVideoss' title, id, description, thumbnail order.
        YoutubeDataModel first = dbHelper.getAllVideoss().get(0);
        assertEquals("First", first.getTitle());
        assertEquals("v1", first.getVideo_id());
        assertEquals("one", first.getDescription());
        assertEquals("t1", first.getThumbnail());
        assertEquals("v2", dbHelper.getVideoID().get(1).getVideo_id());

        // The delete is by video id. Only v1 goes, and v2 stays.
        dbHelper.DeleteVideoss("v1");
        ArrayList<YoutubeDataModel> left = dbHelper.getAllVideoss();
        assertEquals(1, left.size());
        assertEquals("v2", left.get(0).getVideo_id());
    }

    @Test
    public void favDetailShowsAndPlaysTheVideo() {
        Bundle extras = new Bundle();
        // These keys are the ones Fav_Detail reads from its extras.
        extras.putString("VIDEO_ID", "v1");
        extras.putString("TITLE", "First");
        extras.putString("DESCRIPTION", "one");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fav_Detail.class).putExtras(extras);
        Fav_Detail activity = Robolectric.buildActivity(Fav_Detail.class, intent).setup().get();
        assertEquals("First", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());

        activity.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://www.youtube.com/watch?v=v1", play.getDataString());
    }
}

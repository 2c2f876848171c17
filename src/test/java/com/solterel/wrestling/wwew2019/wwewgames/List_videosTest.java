package com.solterel.wrestling.wwew2019.wwewgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The playlist screen against made-up pages served on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class List_videosTest {

    private final List<String> queries = new ArrayList<>();
    private HttpServer server;
    private PausedExecutorService executor;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs don't clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/playlistItems", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(query);
            // A request without pageToken=T2 gets page one, which has nextPageToken T2 and three
            // items, one of kind youtube#video. Page two has no token, so paging stops there.
            String page = query.contains("pageToken=T2")
                    ? "{\"items\":[" + item("youtube#playlistItem", "C") + "]}"
                    : "{\"nextPageToken\":\"T2\",\"items\":[" + item("youtube#playlistItem", "A") + ","
                    + item("youtube#video", "X") + "," + item("youtube#playlistItem", "B") + "]}";
            // Content-Length must be the UTF-8 byte count, not the character count.
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // AsyncTask work goes to this paused executor and runs only when fetchAll drives it.
        executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static String item(String kind, String title) {
        return "{\"kind\":\"" + kind + "\",\"snippet\":{\"title\":\"" + title + "\",\"description\":\"about "
                + title + "\",\"publishedAt\":\"2019-01-01\",\"resourceId\":{\"videoId\":\"id" + title
                + "\"},\"thumbnails\":{\"high\":{\"url\":\"http://img/" + title + "\"}}}}";
    }

    private List_videos start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_videos.class)
                .putExtra("listofvideos", "http://127.0.0.1:" + server.getAddress().getPort()
                        + "/playlistItems?part=snippet&playlistId=PL1")
                .putExtra("title_top", "Matches");
        return Robolectric.buildActivity(List_videos.class, intent).setup().get();
    }

    private void fetchAll() {
        // Each page's result posts to the main looper and may queue the next fetch. The loop ends
        // when a pass runs no task.
        while (executor.runAll() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsEveryPageInOrderAndOpensATappedVideo() {
        List_videos activity = start();
        fetchAll();
        assertEquals("Matches", activity.getTitle().toString());
        // One request per page: the first plus the T2 page.
        assertEquals(2, queries.size());
        assertTrue(queries.get(1), queries.get(1).endsWith("playlistId=PL1&pageToken=T2"));

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mList_videos);
        String[] expected = {"A", "B", "C"};
        // X is dropped because its kind is not youtube#playlistItem, so A, B, C remain across both
        // pages.
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) list.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        }

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        YoutubeDataModel model = (YoutubeDataModel) intent.getSerializableExtra(YoutubeDataModel.class.toString());
        assertEquals("B", model.getTitle());
        assertEquals("idB", model.getVideo_id());
    }

    @Test
    public void withoutNetworkTheDialogClosesTheScreen() {
        // A null active network must make the screen show its no-connection dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        List_videos activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The support AlertDialog keeps its title under appcompat's alertTitle id.
        assertEquals("No Internet Connection",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onEthernetTheFetchedListStillShows() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // No mobile network and an active Ethernet one: a connection that is neither wifi nor
        // mobile must still count as online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        List_videos activity = start();
        fetchAll();
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.mList_videos)).getChildCount());
    }
}

/*
 * Downloads a playlist's items as JSON, turns each youtube#playlistItem entry into a
 * YoutubeDataModel and shows them in a RecyclerView whose taps open DetailsActivity. The start URL
 * and title come from the launching intent. RequestYoutubeAPI fetches the first page off the UI
 * thread and passes it to parseVideoListFromResponse. While a page has nextPageToken, populateMore
 * starts Next_page_Token for the next one, and every page appends to the shared mListData.
 * initList redraws by wrapping mListData in a new adapter. A banner and an interstitial ad are
 * also loaded.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.solterel.wrestling.wwew2019.wwewgames.DataBase.DBHelper;
import com.solterel.wrestling.wwew2019.wwewgames.adapters.VideoPostAdapter;
import com.solterel.wrestling.wwew2019.wwewgames.interfaces.OnItemClickListener;
import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class List_videos extends AppCompatActivity{

    private RecyclerView mList_videos = null;
    private VideoPostAdapter adapter = null;
    /**
     * Collects the items from every page and is never cleared. Each adapter made by initList wraps
     * this same list.
     */
    private ArrayList<YoutubeDataModel> mListData = new ArrayList<YoutubeDataModel>();
    private InterstitialAd mInterstitialAd;

    /**
     * CHANNLE_GET_URL is the first-page URL. Later pages are built by appending "&pageToken=" to
     * it, so it must already hold a query string.
     */
    String CHANNLE_GET_URL,nextPageToken;
    String TITEL;
    YoutubeDataModel youtubeDataModel;
    DBHelper dbHelper;
    List<String> title;
    List<String> vid;
    JSONObject jp_obj;
    JSONArray jar_array;
    boolean ad_show = false;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_list_videos);

            youtubeDataModel = new YoutubeDataModel();
            dbHelper = new DBHelper(List_videos.this);

            // Without extras, CHANNLE_GET_URL and TITEL stay null. A toast is shown and the rest
            // of onCreate still runs.
            Bundle extra = getIntent().getExtras();
            if (extra != null) {
                CHANNLE_GET_URL = extra.getString("listofvideos");
                TITEL = extra.getString("title_top");
            } else {
                Toast.makeText(List_videos.this, "Please Check Your INTENET Connection!", Toast.LENGTH_LONG).show();
            }

            setTitle(TITEL);
            mList_videos = (RecyclerView) findViewById(R.id.mList_videos);
            // initList runs before the fetch so the RecyclerView has a layout manager and an empty
            // adapter before any data arrives.
            initList();
            // execute returns at once. The list fills later in onPostExecute, on the UI thread.
            new RequestYoutubeAPI().execute();

            AdView adView = (AdView) findViewById(R.id.adsView_list);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            MobileAds.initialize(this, getString(R.string.app_id));
            // An interstitial must be loaded before it can be shown, so one is requested as soon
            // as the screen starts.
            mInterstitialAd = new InterstitialAd(List_videos.this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                }

                @Override
                public void onAdOpened() {
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    ad_show = true;
                    Log.i("Ads", "onAdClosed");
                }
            });

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // A shown interstitial cannot be shown again, so a new one is requested each
                    // time the last one closes.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());

                }

            });

        }

        /**
         * Replaces the adapter instead of notifying the old one. Each call sets a new
         * LinearLayoutManager and a new VideoPostAdapter over mListData, so the list redraws from
         * the top with everything gathered so far.
         */
        private void initList() {
            mList_videos.setLayoutManager(new LinearLayoutManager(List_videos.this));
            adapter = new VideoPostAdapter(List_videos.this, mListData,new OnItemClickListener() {
                @Override
                public void onItemClick(YoutubeDataModel data) {
                    Intent intent = new Intent(List_videos.this, DetailsActivity.class);
                    // The whole model is passed under the key YoutubeDataModel.class.toString(),
                    // which is "class " followed by the full class name. The reading side must use
                    // that exact key.
                    intent.putExtra(YoutubeDataModel.class.toString(), data);
                    startActivity(intent);
                }
            });
            mList_videos.setAdapter(adapter);
        }


        /**
         * Adds every item whose kind is "youtube#playlistItem" to mListData, then either requests
         * the next page or redraws the list. A malformed item is skipped, as the catch wraps each
         * item.
         */
        public void parseVideoListFromResponse(JSONObject jpResponse) throws JSONException {
            if(jpResponse.has("items")){
                JSONArray items = jpResponse.getJSONArray("items");
                for(int i=0; i<items.length(); i++){
                    try {
                        JSONObject video = items.getJSONObject(i);
                        if(video.has("kind")){
                            //this entry is a video
                            if(video.getString("kind").equals("youtube#playlistItem")){
                                YoutubeDataModel youtubeDataModel= new YoutubeDataModel();
                                JSONObject snippet = video.getJSONObject("snippet");
                                // An item without resourceId is still added, with an empty video
                                // ID.
                                String video_id = "";
                                if(snippet.has("resourceId")){
                                    JSONObject resource = snippet.getJSONObject("resourceId");
                                    video_id = resource.getString("videoId");
                                }
                                // title, description and publishedAt are required, and a missing
                                // one throws and skips the item. resourceId is the only optional
                                // field.
                                String mTitle = snippet.getString("title");
                                String mDesc = snippet.getString("description");
                                String mDate = snippet.getString("publishedAt");
                                // Requires thumbnails.high; if it is absent, a JSONException skips
                                // this item.
                                String mUrlImg = snippet.getJSONObject("thumbnails").getJSONObject("high").getString("url");

                                youtubeDataModel.setTitle(mTitle);
                                youtubeDataModel.setDescription(mDesc);
                                youtubeDataModel.setPublishedAt(mDate);
                                youtubeDataModel.setThumbnail(mUrlImg);
                                youtubeDataModel.setVideo_id(video_id);

                                mListData.add(youtubeDataModel);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The page-token check runs even when items were missing or an item failed to parse, so
            // paging continues past a bad page.
            if(jpResponse.has("nextPageToken")){
                //if there are other pages for this playlist
                String pageToken = jpResponse.getString("nextPageToken");
                // The next page is fetched asynchronously, so this returns before its items
                // arrive. Next_page_Token appends them to mListData.
                populateMore(pageToken);
            }else {
                initList();
            }
        }

        /**
         * For example, base "…?playlistId=P" with token "T" gives "…?playlistId=P&pageToken=T".
         * Each page URL starts from the base, not from the previous page's URL, so tokens never
         * pile up.
         */
        private void populateMore(String pageToken) {
            //code to get next page
            new Next_page_Token().execute(CHANNLE_GET_URL +"&pageToken="+ pageToken);
        }

    /**
     * Fetches the first page. It is started only from onCreate.
     */
    private class RequestYoutubeAPI extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            // The connectivity check only chooses between the progress dialog and the no-internet
            // dialog.
            if (isConnected(List_videos.this)) {
                progressDialog = new ProgressDialog(List_videos.this);
                progressDialog.setTitle("Loading...");
                progressDialog.setIndeterminate(true);
                progressDialog.show();
            }else {
                // Offline, no dialog is created but doInBackground still runs; onPostExecute
                // then finds no progress dialog to dismiss.
                AlertDialog.Builder alertDialog = buildDialog(List_videos.this);
                alertDialog.show();
            }
        }
        @Override
        protected String doInBackground(Void... params) {
            // Runs off the UI thread, so blocking network I/O is allowed here.
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(CHANNLE_GET_URL);
            Log.e("URL",CHANNLE_GET_URL);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();

                // The return value is computed before the finally block runs, so the body is fully
                // read into a string before the connection manager is shut down.
                return EntityUtils.toString(httpEntity);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            // null signals a failed fetch; onPostExecute then only dismisses any progress dialog.
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before parsing, so it closes even if the fetch failed or the
            // JSON is invalid.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if(s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("response",jsonObject.toString());

                    parseVideoListFromResponse(jsonObject);
                    // Draws the first page at once, so items appear while any further pages are
                    // still loading.
                    initList();

                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed, and the list stays empty.
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Fetches one later page, whose full URL is in params[0], and repeats the page handling of
     * parseVideoListFromResponse on the result. A page with nextPageToken starts another instance
     * through populateMore, and the last page calls initList.
     */
    private class Next_page_Token extends AsyncTask<String, Void, String>{

        @Override
        protected String doInBackground(String... params) {

            HttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(params[0]);
            // This logs the base URL rather than params[0], so the page token does not appear in
            // the log line.
            Log.e("URL",CHANNLE_GET_URL);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();

                return EntityUtils.toString(httpEntity);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                httpClient.getConnectionManager().shutdown();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            // A failed fetch stops the paging chain, and initList is not called on this path.
            if (response == null) {
                return;
            }

            try {
                JSONObject jpResponse = new JSONObject(response);

                if(jpResponse.has("items")){
                    JSONArray items = jpResponse.getJSONArray("items");
                    for(int i=0; i<items.length(); i++){
                        try {
                            JSONObject video = items.getJSONObject(i);
                            if(video.has("kind")){
                                //this entry is a video
                                if(video.getString("kind").equals("youtube#playlistItem")){
                                    YoutubeDataModel youtubeDataModel= new YoutubeDataModel();
                                    JSONObject snippet = video.getJSONObject("snippet");
                                    String video_id = "";
                                    if(snippet.has("resourceId")){
                                        JSONObject resource = snippet.getJSONObject("resourceId");
                                        video_id = resource.getString("videoId");
                                    }
                                    String mTitle = snippet.getString("title");
                                    String mDesc = snippet.getString("description");
                                    String mDate = snippet.getString("publishedAt");
                                    String mUrlImg = snippet.getJSONObject("thumbnails").getJSONObject("high").getString("url");

                                    youtubeDataModel.setTitle(mTitle);
                                    youtubeDataModel.setDescription(mDesc);
                                    youtubeDataModel.setPublishedAt(mDate);
                                    youtubeDataModel.setThumbnail(mUrlImg);
                                    youtubeDataModel.setVideo_id(video_id);

                                    // Each request starts only after the previous page is parsed,
                                    // so pages arrive one after another and mListData keeps
                                    // playlist order.
                                    mListData.add(youtubeDataModel);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(jpResponse.has("nextPageToken")){
                    //if there are other pages for this playlist
                    String pageToken = jpResponse.getString("nextPageToken");
                    populateMore(pageToken);
                }else {
                    // Only the page without nextPageToken redraws the list, showing every item
                    // gathered from all pages.
                    initList();
                }

            } catch (JSONException e) {
                // A response that is not valid JSON stops the paging chain here without a redraw.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when there is an active network and the Wi-Fi or mobile network itself is
     * connected or connecting. For example, an active Ethernet link with both of those down gives
     * false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivity.getActiveNetworkInfo();

        if (net!=null && net.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Builds the no-internet dialog but does not show it. Its OK button finishes List_videos,
     * whatever context is passed in.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You Don`t Have Internet Connection!  Press OK to Exit This App");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        return builder;
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling, which finishes this activity.
        super.onBackPressed();
    }
}

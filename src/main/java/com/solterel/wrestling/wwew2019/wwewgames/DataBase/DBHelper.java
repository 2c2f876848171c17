/*
 * Stores favourite videos in a local SQLite table keyed by video ID. addVideoss inserts a row and
 * DeleteVideoss removes one by ID. getAllVideoss and getVideoID read every row back as a list of
 * YoutubeDataModel objects. Both readers fetch columns by position, so they depend on the column
 * order that onCreate sets.
 */
package com.solterel.wrestling.wwew2019.wwewgames.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATA_BASE = "documentry.db";
    /**
     * Raising VERSION makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * database.
     */
    private static final int VERSION = 3;
    private static final String TABLE_NAME = "favdocTable";
    private static final String KEY_VIDEO_ID = "video_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_PUBLISHat = "publishedAt";
    private static final String KEY_THUMBNAIL = "thumbnail";
    private static final String KEY_DESCRIPTION = "description";


    public DBHelper(Context context){
        super(context,DATA_BASE,null,VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are created in the order video_id, title, thumbnail, description, and
        // getAllVideoss reads positions 0 to 3 in that order. Inserting or reordering a column
        // here shifts those reads.
        String Query = " CREATE TABLE " + TABLE_NAME + " (" +
                KEY_VIDEO_ID + " TEXT PRIMARY KEY, " +
                KEY_TITLE + " TEXT NOT NULL, " +                  //NOT NULL mean we must give any value to this column in our table
                KEY_THUMBNAIL + " TEXT NOT NULL, " +
                KEY_DESCRIPTION + " TEXT NOT NULL);";

        db.execSQL(Query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped rather than migrated, so every stored favourite is lost on an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void addVideoss(String title,String video_id,String description,String thumbnail){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TITLE,title);
        values.put(KEY_VIDEO_ID,video_id);
        values.put(KEY_DESCRIPTION,description);
        values.put(KEY_THUMBNAIL,thumbnail);
        // video_id is the primary key and the other columns are NOT NULL. A repeated ID, or a null
        // title, thumbnail or description, makes insert fail and return -1 rather than throw.
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public void DeleteVideoss(String video_id){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes at most one row, since video_id is unique. An unknown ID deletes nothing.
        db.delete(TABLE_NAME, KEY_VIDEO_ID +"=?",new String[]{video_id});
    }

    public ArrayList<YoutubeDataModel> getAllVideoss() {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<YoutubeDataModel> arrayList = new ArrayList<>();
        String Query = " SELECT * from " + TABLE_NAME;

        Cursor c = db.rawQuery(Query,null);

        // Indexes: 0 is id, 1 is title, 2 is thumbnail, 3 is description.
        if (c.moveToFirst()) {
            do {
                String video_id = c.getString(0);
                String title = c.getString(1);
                String thumbnail = c.getString(2);
                String description = c.getString(3);
                arrayList.add(new YoutubeDataModel(title,description,thumbnail, video_id));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return arrayList;
    }
    /**
     * Reads only column 0, so each returned model carries just the video ID, built with the
     * one-argument constructor.
     */
    public ArrayList<YoutubeDataModel> getVideoID(){
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<YoutubeDataModel> arrayList = new ArrayList<>();


        String Query = " SELECT * from " + TABLE_NAME;

        Cursor c = db.rawQuery(Query,null);

        if (c.moveToFirst()){
            do {
                String video_id = c.getString(0);
                arrayList.add(new YoutubeDataModel(video_id));
            }
            while(c.moveToNext());
        }

        db.close();
        c.close();

        return arrayList;
    }
}

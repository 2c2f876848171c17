/*
 * Adapts a list of saved videos for a ListView, showing each video's title instead of the default
 * text. The base ArrayAdapter inflates or reuses each row, and getView then replaces its text with
 * the title.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

import java.util.ArrayList;

/**
 * Shows each saved video's title in a row whose layout is a TextView.
 */
public class Custom_class extends ArrayAdapter<YoutubeDataModel> {

    public Custom_class(Context context, int resource, ArrayList<YoutubeDataModel> arrayList) {
        super(context, resource, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row from the constructor's resource, and the cast
        // needs that layout's root to be a TextView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // Replaces the text ArrayAdapter set from the item's toString.
        textView.setText(getItem(position).getTitle());
        return textView;
    }
}

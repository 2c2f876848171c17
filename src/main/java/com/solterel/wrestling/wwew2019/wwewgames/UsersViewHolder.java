/*
 * Holds one RecyclerView row's root view. setTitle looks up the txt_btn1 TextView inside it on
 * every call and sets its text.
 */
package com.solterel.wrestling.wwew2019.wwewgames;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class UsersViewHolder extends RecyclerView.ViewHolder {
    View myView;
    ImageView imageView;

    public UsersViewHolder(View itemView) {
        super(itemView);
        myView = itemView;
    }


    public void setTitle(String title) {

        TextView t=myView.findViewById(R.id.txt_btn1);
        t.setText(title);
    }

}

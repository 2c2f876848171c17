/*
 * Callback through which an implementer receives the YoutubeDataModel picked by a click.
 */
package com.solterel.wrestling.wwew2019.wwewgames.interfaces;

import com.solterel.wrestling.wwew2019.wwewgames.models.YoutubeDataModel;

public interface OnItemClickListener {


    public void onItemClick(YoutubeDataModel youtubeDataModel);



}

/*
 * Holds one video's title, description, publish date, thumbnail address and id. It is Serializable
 * so a screen can put it in an Intent extra and another can read it back with
 * getSerializableExtra.
 */
package com.solterel.wrestling.wwew2019.wwewgames.models;

import java.io.Serializable;

/**
 * One video of a playlist, passed between screens as an Intent extra.
 */
public class YoutubeDataModel implements Serializable {

    private String title;
    private String description;
    private String publishedAt;
    private String thumbnail;
    private String video_id;

    /**
     * The empty constructor leaves every field null for the setters to fill.
     */
    public YoutubeDataModel() {
    }

    /**
     * The parameter order is title, description, thumbnail, id. DBHelper.addVideoss takes the id
     * second instead. publishedAt is not set here.
     */
    public YoutubeDataModel(String title, String description, String thumbnail, String video_id) {
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.video_id = video_id;
    }

    /**
     * Only the id is set, and the other fields stay null.
     */
    public YoutubeDataModel(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}

// Stand-in for youtubedl-android's mapper.VideoInfo (see YoutubeDL): the fields the app reads.
package com.yausername.youtubedl_android.mapper;

public class VideoInfo {
    private final String title;
    private final String thumbnail;
    private final String url;

    public VideoInfo(String title, String thumbnail, String url) {
        this.title = title;
        this.thumbnail = thumbnail;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /** The stream's direct URL. */
    public String getUrl() {
        return url;
    }
}

/*
 * Describes one video entry with a thumbnail image URL, a title and a YouTube URL. All three are
 * plain strings set and read without validation; JSVideoRes holds a list of these.
 */
package com.dallarex.chocspoapp.http.json;

public class JSVideo extends JSBased {
    protected String ThumbnailImgUrl;
    protected String Title;
    /**
     * Stored exactly as given; nothing here parses it or checks that it is a well-formed URL.
     */
    protected String YoutubeUrl;

    public String getYoutubeUrl() {
        return YoutubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        YoutubeUrl = youtubeUrl;
    }

    public String getThumbnailImgUrl() {
        return ThumbnailImgUrl;
    }

    public void setThumbnailImgUrl(String thumbnailImgUrl) {
        ThumbnailImgUrl = thumbnailImgUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}

/*
 * One video task as the server sends it. Counts such as complete, total and remaining stay
 * strings, so any arithmetic on them needs parsing first, and parsing fails on non-numeric text.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * One video task; all values are strings. type is "Unity", "Google" or "Applovin".
 */
public class VideoData {

    private String id;
    private String title;
    private String coin;
    private String complete;
    private String total;
    private String remaining;
    private String status;
    private String type;
    /**
     * Named exactly like the JSON key video_id, since no annotation maps it from another name.
     */
    private String video_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoin() {
        return coin;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getVideo_id() {
        return video_id;
    }
}

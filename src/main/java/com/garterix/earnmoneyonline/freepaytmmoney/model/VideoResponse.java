/*
 * Wraps the reply's list of video tasks; null when data is absent.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import java.util.List;

/**
 * Reply of GetCreateVideo.
 */
public class VideoResponse {

    private List<VideoData> data;

    public List<VideoData> getData() {
        return data;
    }
}

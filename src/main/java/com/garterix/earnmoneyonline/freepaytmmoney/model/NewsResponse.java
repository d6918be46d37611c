/*
 * Wraps the reply's data array of notifications; null when data is absent.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import java.util.List;

/**
 * Reply of GetNotifications.
 */
public class NewsResponse {

    private List<NewsData> data;

    public List<NewsData> getData() {
        return data;
    }
}

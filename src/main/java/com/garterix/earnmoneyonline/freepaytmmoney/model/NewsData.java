/*
 * One notification; text and date are plain strings, null when the reply omits them.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * One notification.
 */
public class NewsData {

    private String text;
    private String date;

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}

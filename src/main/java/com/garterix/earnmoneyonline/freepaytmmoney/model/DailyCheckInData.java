package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * One daily check-in entry; claimed is true once it has been claimed today.
 */
public class DailyCheckInData {

    private int id;
    private String title;
    private int coin;
    private boolean claimed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isClaimed() {
        return claimed;
    }
}

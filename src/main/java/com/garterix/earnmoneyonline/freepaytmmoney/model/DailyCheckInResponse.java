/*
 * Gson target for the check-in reply; only data is read.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import java.util.List;

/**
 * Reply of GetDailyCheckIn.
 */
public class DailyCheckInResponse {

    /**
     * Filled by Gson from the "data" key; null when the key is absent.
     */
    private List<DailyCheckInData> data;

    public List<DailyCheckInData> getData() {
        return data;
    }
}

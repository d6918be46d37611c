/*
 * Wraps the reply's data array; data stays null when the key is missing.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import java.util.List;

/**
 * Reply of UserRedeemHistory.
 */
public class HistoryResponse {

    private List<HistoryData> data;

    public List<HistoryData> getData() {
        return data;
    }
}

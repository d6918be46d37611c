package com.garterix.earnmoneyonline.freepaytmmoney.model;

import java.util.List;

/**
 * Reply of GetHelpSupport: the user's questions.
 */
public class HelpsupportResponse {

    private List<HelpsupoerData> data;

    public List<HelpsupoerData> getData() {
        return data;
    }
}

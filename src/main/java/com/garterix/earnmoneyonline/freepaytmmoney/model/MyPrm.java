package com.garterix.earnmoneyonline.freepaytmmoney.model;

import java.util.List;

/**
 * Request field names supplied by the native library as {"myPrm":[...]}.
 */
public class MyPrm {

    private List<String> myPrm;

    public List<String> getMyPrm() {
        return myPrm;
    }
}

/*
 * Holds one redeem request, either filled by Gson from JSON, with snake_case keys mapped through
 * SerializedName, or built through its setters. Status and dates are kept as raw strings, so
 * callers compare text such as "0", not numbers.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import com.google.gson.annotations.SerializedName;

/**
 * One redeem request; status "0" pending, "1" success, "2" cancelled (see remark).
 */
public class HistoryData {

    private int coin;
    /**
     * A missing key leaves int fields at 0 and object fields null, so a reply without amount reads
     * as 0.
     */
    private int amount;
    @SerializedName("plan_type")
    private String planType;
    @SerializedName("mobile_no")
    private String mobileNo;
    private String country;
    @SerializedName("req_date")
    private String reqDate;
    private String remark;
    private String status;
    /**
     * Has no SerializedName, so Gson reads it only from a JSON key spelled isRedeem; the setter is
     * named setIsRedeem to match.
     */
    private boolean isRedeem;
    private String date;

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsRedeem(boolean isRedeem) {
        this.isRedeem = isRedeem;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

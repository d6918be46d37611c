/*
 * Holds one help-desk entry as Gson fills it from JSON; the two date fields come from snake_case
 * keys through SerializedName, and the other fields match their JSON keys by name.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import com.google.gson.annotations.SerializedName;

/**
 * One help question with its answer; status 1 means answered, 0 open.
 */
public class HelpsupoerData {

    /**
     * Stays 0 when the key is absent, which reads the same as an open question.
     */
    private int status;
    private String question;
    private String answer;
    @SerializedName("question_date")
    private String questionDate;
    @SerializedName("answer_date")
    private String answerDate;

    public int getStatus() {
        return status;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionDate() {
        return questionDate;
    }

    public String getAnswerDate() {
        return answerDate;
    }
}

/*
 * Holds one question's code, text and integer answer. getQueId returns the code raw and may be
 * null, getQueTitle turns null into an empty string, and the answer stays 0 until set.
 */
package com.telmebex.emilkprosupport.data.model;

public class Question {

    private String questionCode;
    private String question;
    private int answer;

    public String getQueId() {
        return questionCode;
    }

    public void setQueId(String queId) {
        this.questionCode = queId;
    }

    public String getQueTitle() {
        return question == null? "" : question;
    }

    public void setQueTitle(String queTitle) {
        this.question = queTitle;
    }

    public int getQueAnswer() {
        return answer;
    }

    public void setQueAnswer(int queAnswer) {
        this.answer = queAnswer;
    }
}

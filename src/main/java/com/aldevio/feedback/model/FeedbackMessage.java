/*
 * A mutable holder for one feedback message: its texts, sender details, send status, progress and
 * timestamp. Several fields can be set but have no getter here; the timestamp is read only through
 * formatTime.
 */
package com.aldevio.feedback.model;

import com.aldevio.feedback.status.SendStatus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A single feedback message with its send status.
 */
public final class FeedbackMessage{
    public String getContent() {
        return content;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(SendStatus status) {
        this.status = status;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public SendStatus getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String text;
    private String sender;
    private String nickname;
    private String content;
    /**
     * Stays null until setStatus is called.
     */
    private SendStatus status;
    private float progress;

    /**
     * Treats timestamp as epoch milliseconds and formats it in the default locale's date-time
     * style. An unset timestamp of 0 formats the epoch instant itself, and any formatting error
     * returns an empty string.
     */
    public String formatTime(){
        String s = "";
        try {
            DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance();
            s = dateFormat.format(new Date(timestamp));
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return s;
    }

    /**
     * Milliseconds since the epoch, as formatTime reads it.
     */
    private long timestamp;
    private String extra;

    public FeedbackMessage() {
    }

    public void setText(String s) {
        text = s;
    }

    public void setExtra(String s) {
        extra = s;
    }
}

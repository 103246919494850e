/*
 * Holds one session's identity and timing. An instance initializer gives every new object a random
 * UUID session id and its creation time as epoch milliseconds in text, and an atomic counter hands
 * out sequence numbers starting at 0. The remaining fields are plain properties filled in by
 * callers, and the constructor does nothing with its config argument.
 */
package com.quariria.ares.session;

import com.quariria.ares.core.AresExConfig;
import com.quariria.ares.core.AresModel;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Session extends AresModel{

    public Session(AresExConfig aresExConfig){
    }

    private String createdTime;
    private String sessionId;
    private String id;
    /**
     * AtomicInteger lets several threads call nextSeqNum without two of them receiving the same
     * number.
     */
    private AtomicInteger seqNum = new AtomicInteger(0);
    private String closedTime;
    private String mobile;
    private String type;

    public String getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(String closedTime) {
        this.closedTime = closedTime;
    }

    {
        // Instance initializers run at the start of every constructor, so these defaults exist
        // before any setter can replace them.
        sessionId = UUID.randomUUID().toString();
        createdTime = String.valueOf(System.currentTimeMillis());
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the current value and then increments it: the first call gives 0, the second 1, and
     * so on.
     */
    public int nextSeqNum(){
        return this.seqNum.getAndIncrement();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // seq_num prints the counter's next value, which is one more than the last number handed
        // out.
        return "Session{" +
                "seq_num=" + seqNum +
                ", id='" + id + '\'' +
                ", session_id='" + sessionId + '\'' +
                ", created_time='" + createdTime + '\'' +
                ", closed_time='" + closedTime + '\'' +
                ", mobile='" + mobile + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

/*
 * Response bean holding a list of user entries with a timestamp and a signature value, all kept as
 * strings.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

import java.util.ArrayList;

public class ApprovedKeyList {
    private ArrayList<String> userList;
    private String timeStamp;
    private String signValue;

    /**
     * Replaces a null list with an empty one and stores it, so callers never get null and anything
     * they add stays in this bean.
     */
    public ArrayList<String> getUserList() {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        return userList;
    }

    public void setUserList(ArrayList<String> userList) {
        this.userList = userList;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSignValue() {
        return signValue;
    }

    public void setSignValue(String signValue) {
        this.signValue = signValue;
    }
}

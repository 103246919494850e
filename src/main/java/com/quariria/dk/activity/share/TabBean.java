/*
 * A tab title paired with the key-status value that tab filters by. Both are set only in the
 * constructor.
 */
package com.quariria.dk.activity.share;

public class TabBean {
    private String title;
    private Integer keyStatus;

    public TabBean(String title, Integer keyStatus) {
        this.title = title;
        this.keyStatus = keyStatus;
    }

    public String getTitle() {
        return title;
    }

    public Integer getKeyStatus() {
        return keyStatus;
    }
}

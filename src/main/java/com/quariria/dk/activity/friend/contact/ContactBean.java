/*
 * A plain phone-book entry, Serializable so it can travel as an Intent extra.
 */
package com.quariria.dk.activity.friend.contact;

import java.io.Serializable;

/**
 * A phone-book entry picked on the contact list.
 */
public class ContactBean implements Serializable {
    private String name;
    private String phoneNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}

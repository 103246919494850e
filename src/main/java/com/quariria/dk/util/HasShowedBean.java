/*
 * Holder for a map from string keys to AuthInfoIdKeyBean records. The map is stored and returned
 * by reference and stays null until it is set.
 */
package com.quariria.dk.util;

import java.util.Map;

public class HasShowedBean {

    private Map<String, AuthInfoIdKeyBean> authInfoIdKeyList;

    public Map<String, AuthInfoIdKeyBean> getAuthInfoIdKeyList() {
        return authInfoIdKeyList;
    }

    public void setAuthInfoIdKeyList(Map<String, AuthInfoIdKeyBean> authInfoIdKeyList) {
        this.authInfoIdKeyList = authInfoIdKeyList;
    }
}

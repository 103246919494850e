/*
 * CertTypesBean holds a list of integer certificate types. It starts with an empty list, so
 * getCertTypes returns a list until setCertTypes is given null.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import java.util.ArrayList;

public class CertTypesBean {

    private ArrayList<Integer> certTypes = new ArrayList<>();

    public CertTypesBean setCertTypes(ArrayList<Integer> certTypes) {
        // The caller's list itself is stored, so later changes to it show through getCertTypes.
        this.certTypes = certTypes;
        return this;
    }

    public ArrayList<Integer> getCertTypes() {
        return certTypes;
    }
}

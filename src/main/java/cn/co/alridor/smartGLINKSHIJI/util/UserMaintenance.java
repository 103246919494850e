/*
 * Wraps a code string, a count string and a list of UserMainInfo appointment records. COUNT is
 * stored on its own and nothing here keeps it equal to the list size.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

public class UserMaintenance {
    private String CODE;
    private String COUNT;
    private List<UserMainInfo> UserMainList;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public List<UserMainInfo> getUserMainList() {
        return UserMainList;
    }

    public void setUserMainList(List<UserMainInfo> userMainList) {
        UserMainList = userMainList;
    }
}

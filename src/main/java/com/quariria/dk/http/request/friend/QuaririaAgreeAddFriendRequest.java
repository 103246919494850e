package com.quariria.dk.http.request.friend;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Accepts (confirm true, with the role the friend gets) or refuses the friend request of userId.
 */
public class QuaririaAgreeAddFriendRequest extends QuaririaPluginBaseRequest {
    private String userId;
    private boolean confirm;
    private Integer roleType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }
}

/*
 * Holds the three login values (the API request token ticket, the user Id and skbToken) as one
 * mutable object. The constructor sets all three at once, and each getter and setter reads or
 * replaces one field without checks, so null is kept as given.
 */
package com.quariria.dk.api.bean;

/**
 *
 * @description <p> 登录参数信息 </>
 *
 */
public class QuaririaDkLoginParams {
    /** api 请求接口凭证 **/
    private String tokenTicket;

    /** 用户Id **/
    private String userId;

    private String skbToken;

    public QuaririaDkLoginParams(String tokenTicket, String userId, String skbToken) {
        this.tokenTicket = tokenTicket;
        this.userId = userId;
        this.skbToken = skbToken;
    }

    public String getTokenTicket() {
        return tokenTicket;
    }

    public void setTokenTicket(String tokenTicket) {
        this.tokenTicket = tokenTicket;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSkbToken() {
        return skbToken;
    }

    public void setSkbToken(String skbToken) {
        this.skbToken = skbToken;
    }
}

/*
 * Carries five independent text values between the code that fills it and the code that reads it:
 * a title, a no-data message, a web address, post data and an error message. Each has a plain
 * getter and setter with no checks, and every field stays null until set.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class HealthBehaviorMonthWebBean implements Serializable {

    private String title;
    private String nodataMsg;
    private String webUrl;
    /**
     * Stored exactly as given; nothing here encodes or checks it.
     */
    private String postData;
    private String errorMsg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNodataMsg() {
        return nodataMsg;
    }

    public void setNodataMsg(String nodataMsg) {
        this.nodataMsg = nodataMsg;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

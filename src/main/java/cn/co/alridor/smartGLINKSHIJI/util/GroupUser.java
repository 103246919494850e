/*
 * Serializable holder for four text values, t_CONTENT, SUB_TITLE, s_CONTENT and TITLE, each with a
 * plain getter and setter.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class GroupUser implements Serializable {

    /**
     * The field names mix lower- and upper-case prefixes, and the accessors keep those spellings
     * as written: for example getT_CONTENT for t_CONTENT and getTITLE for TITLE.
     */
    private String t_CONTENT;
    private String SUB_TITLE;
    private String s_CONTENT;
    private String TITLE;

    public String getT_CONTENT() {
        return t_CONTENT;
    }

    public void setT_CONTENT(String t_CONTENT) {
        this.t_CONTENT = t_CONTENT;
    }

    public String getSUB_TITLE() {
        return SUB_TITLE;
    }

    public void setSUB_TITLE(String SUB_TITLE) {
        this.SUB_TITLE = SUB_TITLE;
    }

    public String getS_CONTENT() {
        return s_CONTENT;
    }

    public void setS_CONTENT(String s_CONTENT) {
        this.s_CONTENT = s_CONTENT;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}

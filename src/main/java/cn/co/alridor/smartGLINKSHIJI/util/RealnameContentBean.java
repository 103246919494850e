/*
 * Holds a code and four realname values as text, each stored and returned unchanged by its own
 * accessor pair. Nothing here validates or interprets them, so every field is null until set and
 * may hold any string.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class RealnameContentBean implements Serializable {

    private String code;
    private String realnameStatus;
    private String realnameDescription;
    /**
     * Online and optional are strings, not booleans, so callers compare their text rather than
     * test them as flags.
     */
    private String realnameOnline;
    private String realnameOptional;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(String realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public String getRealnameDescription() {
        return realnameDescription;
    }

    public void setRealnameDescription(String realnameDescription) {
        this.realnameDescription = realnameDescription;
    }

    public String getRealnameOnline() {
        return realnameOnline;
    }

    public void setRealnameOnline(String realnameOnline) {
        this.realnameOnline = realnameOnline;
    }

    public String getRealnameOptional() {
        return realnameOptional;
    }

    public void setRealnameOptional(String realnameOptional) {
        this.realnameOptional = realnameOptional;
    }
}

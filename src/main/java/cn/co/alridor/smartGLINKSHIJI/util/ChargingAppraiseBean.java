package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class ChargingAppraiseBean implements Serializable {

    private String comentDate;
    /**
     * Text, not a number; no range is enforced, so callers that compute with scores must parse it
     * and handle null or non-numeric input.
     */
    private String score;
    private String comment;
    private String tagCode;

    public String getComentDate() {
        return comentDate;
    }

    public void setComentDate(String comentDate) {
        this.comentDate = comentDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTagCode() {
        return tagCode;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }
}

/*
 * Holds one weekday choice: three text values for the day and a check flag, each read and written
 * through a plain accessor pair.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class RepeatBean implements Serializable {

    private String weekStr;
    private String weekDay;
    private String weekTag;
    /**
     * A primitive boolean, so it starts false and can never be null.
     */
    private boolean check;

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getWeekTag() {
        return weekTag;
    }

    public void setWeekTag(String weekTag) {
        this.weekTag = weekTag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Pairs a result code with a list of CompletionTimeBean entries; the list stays null until it is
 * set or deserialized, so callers must check it first.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.ArrayList;

public class EstimatedCompletionTimeBean {
    private String Code;
    private ArrayList<CompletionTimeBean> times;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public ArrayList<CompletionTimeBean> getTimes() {
        return times;
    }

    public void setTimes(ArrayList<CompletionTimeBean> times) {
        this.times = times;
    }
}

/*
 * Serializable holder of a pile text, a refresh text and a nested Data with a start-charge
 * sequence, whose toString renders the whole object as JSON through fastjson.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class StartChargeBean implements Serializable {

    private String pile;
    private String refresh;
    private Data data;

    public String getPile() {
        return pile;
    }

    public void setPile(String pile) {
        this.pile = pile;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The request fields as JSON (the screen turns them into the request's XML). */
    @Override
    public String toString() {
        // fastjson serializes through the public getters, so a field added without a getter would
        // be left out of this JSON, and by fastjson's default null values are omitted.
        return JSON.toJSONString(this);
    }

    /**
     * Nested payload carrying the sequence, which appears under the key data because of getData.
     */
    public static class Data implements Serializable {
        private String startChargeSeq;

        public String getStartChargeSeq() {
            return startChargeSeq;
        }

        public void setStartChargeSeq(String startChargeSeq) {
            this.startChargeSeq = startChargeSeq;
        }
    }
}

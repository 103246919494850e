/*
 * Wraps a RemainNum pair of counts in data on top of the base response fields.
 */
package com.quariria.dk.http.response.share;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of getFriendRemainKeyNum: how many more keys the owner may share, of the total.
 */
public class QuaririaGetRemainNumResponse extends QuaririaBaseResponse {
    private RemainNum data;

    public RemainNum getData() {
        return data;
    }

    public void setData(RemainNum data) {
        this.data = data;
    }

    public static class RemainNum implements java.io.Serializable {
        /**
         * Both counts default to 0 and are stored as received; nothing checks that remain is
         * non-negative or at most total.
         */
        private int remain;
        private int total;

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}

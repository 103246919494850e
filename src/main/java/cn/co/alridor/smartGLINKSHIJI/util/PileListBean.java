/*
 * Holds a charging-pile response: a response code and message, plus a Data payload with the charge
 * session's sequence, card, duration, amount and statuses and a list of Wallboxes entries. Every
 * value is kept as a String with no parsing or checks. Four Data getters (startChargeSeqStat,
 * connectorId, cpoId, ExclusiveChargingStatus) turn null into "", while all other getters return
 * the stored value, which may be null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.List;

public class PileListBean {


    private String responseCode;
    private String responseMessage;
    private Data data;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String startChargeSeq;
        private String cardNo;
        private String duration;
        private String amount;
        private String cardStatus;
        private String ownedStub;
        private String startChargeSeqStat;
        /**
         * The only field with a capitalized name; its setter assigns it without "this." because
         * the parameter name differs in case.
         */
        private String ExclusiveChargingStatus;
        private List<Wallboxes> wallboxes;
        private String connectorId;
        private String cpoId;

        public String getStartChargeSeq() {
            return startChargeSeq;
        }

        public void setStartChargeSeq(String startChargeSeq) {
            this.startChargeSeq = startChargeSeq;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getOwnedStub() {
            return ownedStub;
        }

        public void setOwnedStub(String ownedStub) {
            this.ownedStub = ownedStub;
        }

        /**
         * Returns the stored list itself, possibly null when no wallboxes were set, so changes a
         * caller makes to it change this bean.
         */
        public List<Wallboxes> getWallboxes() {
            return wallboxes;
        }

        public void setWallboxes(List<Wallboxes> wallboxes) {
            this.wallboxes = wallboxes;
        }

        /**
         * Null becomes "", so calling equals or length on the result cannot throw; the three
         * getters that follow do the same.
         */
        public String getStartChargeSeqStat() {
            return startChargeSeqStat==null?"":startChargeSeqStat;
        }

        public void setStartChargeSeqStat(String startChargeSeqStat) {
            this.startChargeSeqStat = startChargeSeqStat;
        }

        public String getConnectorId() {
            return connectorId==null?"":connectorId;
        }

        public void setConnectorId(String connectorId) {
            this.connectorId = connectorId;
        }

        public String getCpoId() {
            return cpoId==null?"":cpoId;
        }

        public void setCpoId(String cpoId) {
            this.cpoId = cpoId;
        }

        public String getExclusiveChargingStatus() {
            return ExclusiveChargingStatus==null?"":ExclusiveChargingStatus;
        }

        public void setExclusiveChargingStatus(String exclusiveChargingStatus) {
            ExclusiveChargingStatus = exclusiveChargingStatus;
        }

        /**
         * One wallbox entry; unlike Data.getConnectorId, these getters return null unchanged.
         */
        public static class Wallboxes {

            private String aliasName;
            private String pileBrand;
            private String connectorId;

            public String getPileBrand() {
                return pileBrand;
            }

            public void setPileBrand(String pileBrand) {
                this.pileBrand = pileBrand;
            }

            public String getConnectorId() {
                return connectorId;
            }

            public void setConnectorId(String connectorId) {
                this.connectorId = connectorId;
            }

            public String getAliasName() {
                return aliasName;
            }

            public void setAliasName(String aliasName) {
                this.aliasName = aliasName;
            }
        }
    }
}

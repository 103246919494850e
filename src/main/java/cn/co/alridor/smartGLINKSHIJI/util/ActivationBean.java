/*
 * Holds a response payload as an outer wrapper with one nested Data object carrying activation
 * details; getters and setters only store and return values, with no parsing or checks.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class ActivationBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every field stays a String, so the two times and the amount keep whatever text was set, and
     * any date or number handling is left to the caller; each is null until set.
     */
    public static class Data {
        private String enableTime;
        private String expiredTime;
        private String amount;
        private String ePackageId;

        public String getEnableTime() {
            return enableTime;
        }

        public void setEnableTime(String enableTime) {
            this.enableTime = enableTime;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getePackageId() {
            return ePackageId;
        }

        public void setePackageId(String ePackageId) {
            this.ePackageId = ePackageId;
        }
    }
}

/*
 * Models a three-level payload: the outer bean holds a Data, which holds one EPackage with its id,
 * balance, validity times and activation value. Each level is reached only through its getter, and
 * a level that was never set is null. Callers walking getData().getePackage() must therefore check
 * each step before reading a field.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class ActivationCardBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private EPackage ePackage;

        public EPackage getePackage() {
            return ePackage;
        }

        public void setePackage(EPackage ePackage) {
            this.ePackage = ePackage;
        }

        /**
         * All five fields are plain Strings with no conversion, so balance and the two times stay
         * as supplied text, and any comparison on them is textual unless the caller converts them
         * first.
         */
        public static class EPackage {
            private String ePackageId;
            private String balance;
            private String enableTime;
            private String expiredTime;
            /**
             * Holds the activation value as text; nothing in this class interprets or checks it.
             */
            private String activation;

            public String getePackageId() {
                return ePackageId;
            }

            public void setePackageId(String ePackageId) {
                this.ePackageId = ePackageId;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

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

            public String getActivation() {
                return activation;
            }

            public void setActivation(String activation) {
                this.activation = activation;
            }
        }
    }
}

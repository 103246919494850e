/*
 * Models a nested reply: an outer object holds one SPML block, and that block carries a
 * remote-control info record, an e-ML value of open shape and a result code. Gson matches the
 * fields by name, so each capitalised field name is the exact key expected in the payload.
 * Renaming a field means its value is no longer read and the field stays null.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import com.google.gson.annotations.SerializedName;

public class EmlBean {

    private SPMLBean SPML;

    public SPMLBean getSPML() {
        return SPML;
    }

    public void setSPML(SPMLBean SPML) {
        this.SPML = SPML;
    }

    public static class SPMLBean {

        private GETREMOTECONTROLINFOBean GETREMOTECONTROLINFO;
        /**
         * The key e-ML contains a hyphen, which no Java identifier can, so the annotation maps it.
         * As an Object, Gson fills it with whatever form arrives, such as a map, a list, a string
         * or a Double.
         */
        @SerializedName("e-ML")
        private Object eML;
        private RESULTBean RESULT;

        public GETREMOTECONTROLINFOBean getGETREMOTECONTROLINFO() {
            return GETREMOTECONTROLINFO;
        }

        public void setGETREMOTECONTROLINFO(GETREMOTECONTROLINFOBean GETREMOTECONTROLINFO) {
            this.GETREMOTECONTROLINFO = GETREMOTECONTROLINFO;
        }

        public Object getEML() {
            return eML;
        }

        public void setEML(Object eML) {
            this.eML = eML;
        }

        public RESULTBean getRESULT() {
            return RESULT;
        }

        public void setRESULT(RESULTBean RESULT) {
            this.RESULT = RESULT;
        }

        public static class GETREMOTECONTROLINFOBean {

            private String LAT;
            private String LON;
            private String DATETIME;
            /**
             * This result code belongs to the info record and is separate from the RESULT beside
             * it in SPMLBean; both use RESULTBean.
             */
            private RESULTBean RESULT;

            public String getLAT() {
                return LAT;
            }

            public void setLAT(String LAT) {
                this.LAT = LAT;
            }

            public String getLON() {
                return LON;
            }

            public void setLON(String LON) {
                this.LON = LON;
            }

            public String getDATETIME() {
                return DATETIME;
            }

            public void setDATETIME(String DATETIME) {
                this.DATETIME = DATETIME;
            }

            public RESULTBean getRESULT() {
                return RESULT;
            }

            public void setRESULT(RESULTBean RESULT) {
                this.RESULT = RESULT;
            }


        }

        public static class RESULTBean {

            private String CODE;

            public String getCODE() {
                return CODE;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }
        }
    }
}

/*
 * Gson target for a nested response in which SPML holds RESULT and RESULT holds CODE, each
 * uppercase key mapped to a lowercase field. A level missing from the JSON leaves that field null,
 * so reading getSpml().getResult().getCode() needs a null check at each step.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceTermina1Bean {

    @SerializedName("SPML")
    private SPMLDTO spml;

    public SPMLDTO getSpml() {
        return spml;
    }

    public void setSpml(SPMLDTO spml) {
        this.spml = spml;
    }

    public static class SPMLDTO {
        @SerializedName("RESULT")
        private RESULTDTO result;

        public RESULTDTO getResult() {
            return result;
        }

        public void setResult(RESULTDTO result) {
            this.result = result;
        }

        public static class RESULTDTO {
            @SerializedName("CODE")
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}

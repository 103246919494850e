/*
 * Gson-mapped reply carrying a Code, a payment_url value and a Data object that holds payToken.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class GetPayTokenBean implements Serializable {

    @SerializedName(value = "Code", alternate = {"CODE", "code"})
    private String code;
    /**
     * payment_url has no annotation, so under Gson's default naming it is read only from that
     * exact key.
     */
    private String payment_url;
    @SerializedName(value = "Data", alternate = {"DATA", "data"})
    private GetPayTokenBean.Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    public GetPayTokenBean.Data getData() {
        return data;
    }

    public void setData(GetPayTokenBean.Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * payToken is also unannotated. Reading it needs both a Data, DATA or data key and this
         * exact inner key; otherwise getData() or getPayToken() returns null.
         */
        private String payToken;

        public String getPayToken() {
            return payToken;
        }

        public void setPayToken(String payToken) {
            this.payToken = payToken;
        }
    }
}

package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push;

import java.io.Serializable;

/**
 * Decrypted in-app push message. type "03" is a toast queued with ToastPopQueue, type "02" an
 * error code shown in a one-button dialog; data is the text or the code.
 */
public class ToastData implements Serializable {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

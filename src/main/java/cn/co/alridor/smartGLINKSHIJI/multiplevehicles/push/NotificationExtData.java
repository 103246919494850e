package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push;

import java.io.Serializable;

/**
 * Extra parameters of a push notification (its JSON "ext" map, read with Gson). target is the
 * router path to open; vin, ownersId and param arrive encrypted and are decrypted by
 * PushPlusUtil.analyseExtParams; category is the message category shown by the message center.
 */
public class NotificationExtData implements Serializable {

    private String target;
    private String transactionId;
    private String guid;
    private String vin;
    private String ownersId;
    private String param;
    private String category;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOwnersId() {
        return ownersId;
    }

    public void setOwnersId(String ownersId) {
        this.ownersId = ownersId;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}

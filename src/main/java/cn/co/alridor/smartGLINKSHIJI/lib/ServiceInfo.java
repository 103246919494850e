package cn.co.alridor.smartGLINKSHIJI.lib;

/**
 * One SERVICE entry of the service file (KensyoService.xml): the service key and its URL, plus
 * the optional values some keys carry (a telephone number, a site id, a switch value, a polling
 * count and interval). Missing attributes read as null.
 */
public class ServiceInfo {
    private String key;
    private String url;
    private String tel;
    private String sid;
    private String val;
    private String value;
    private String count;
    private String interval;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The URL with the base address placeholder resolved (see {@link Util#resolveUrl(String)}).
     */
    public String getUrl() {
        return Util.resolveUrl(url);
    }

    /** The URL as written in the file. */
    String getRawUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /** The VALUE attribute; falls back to VAL when absent. */
    public String getValue() {
        return value != null ? value : val;
    }

    void setValueOnly(String value) {
        this.value = value;
    }

    String getValueOnly() {
        return value;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}

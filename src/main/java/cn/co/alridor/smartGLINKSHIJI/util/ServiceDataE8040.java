package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * Cached answer of one service, kept by {@link GbookServiceHelp}: id is the owner key (user GUID
 * and VIN), xmlInfo the raw answer as received.
 */
public class ServiceDataE8040 {

    private String id;
    private String xmlInfo;

    public ServiceDataE8040() {
    }

    public ServiceDataE8040(String id, String xmlInfo) {
        this.id = id;
        this.xmlInfo = xmlInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getXmlInfo() {
        return xmlInfo;
    }

    public void setXmlInfo(String xmlInfo) {
        this.xmlInfo = xmlInfo;
    }
}

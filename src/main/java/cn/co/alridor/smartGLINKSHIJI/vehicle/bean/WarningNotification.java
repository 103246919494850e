/*
 * Maps one ITEM element of a warning list: security, type and data codes with their display names,
 * plus a display-order value. Simple XML fills the fields, and every getter turns a missing
 * element into an empty string, so none of them returns null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets an ITEM carry extra child elements without failing the parse.
 */
@Root(name = "ITEM", strict = false)
public class WarningNotification {

    @Element(name = "SECURITY", required = false)
    private String security;

    @Element(name = "TYPE", required = false)
    private String type;

    /**
     * Type  Name
     */
    @Element(name = "TYPE_NAME", required = false)
    private String typeName;

    @Element(name = "DATA", required = false)
    private String data;

    /**
     * Data Name
     */
    @Element(name = "DATA_NAME", required = false)
    private String dataName;

    /**
     * 显示顺序
     */
    @Element(name = "DISP_SEQ", required = false)
    private String dispSeq;

    public String getSecurity() {
        return security == null ? "" : security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataName() {
        return dataName == null ? "" : dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    /**
     * The display order is text, not a number. A string comparison puts "10" before "9", so parse
     * it before ordering items.
     */
    public String getDispSeq() {
        return dispSeq == null ? "" : dispSeq;
    }

    public void setDispSeq(String dispSeq) {
        this.dispSeq = dispSeq;
    }
}

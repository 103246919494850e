/*
 * Holds one notice as five strings: its id, type, content, date and a read marker. The upper-case
 * field names are kept verbatim in the accessor names, and no value is converted, so the date
 * stays text.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class InformationNotificationBean implements Serializable {

    private String NOTICE_ID;
    private String NOTICE_TYPE;
    private String NOTICE_CONTENT;
    private String NOTICE_DATE;
    /**
     * This is a string, not a boolean, so a reader must compare text values, and null means it was
     * never set.
     */
    private String isRead;

    public String getNOTICE_ID() {
        return NOTICE_ID;
    }

    public void setNOTICE_ID(String NOTICE_ID) {
        this.NOTICE_ID = NOTICE_ID;
    }

    public String getNOTICE_TYPE() {
        return NOTICE_TYPE;
    }

    public void setNOTICE_TYPE(String NOTICE_TYPE) {
        this.NOTICE_TYPE = NOTICE_TYPE;
    }

    public String getNOTICE_CONTENT() {
        return NOTICE_CONTENT;
    }

    public void setNOTICE_CONTENT(String NOTICE_CONTENT) {
        this.NOTICE_CONTENT = NOTICE_CONTENT;
    }

    public String getNOTICE_DATE() {
        return NOTICE_DATE;
    }

    public void setNOTICE_DATE(String NOTICE_DATE) {
        this.NOTICE_DATE = NOTICE_DATE;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}

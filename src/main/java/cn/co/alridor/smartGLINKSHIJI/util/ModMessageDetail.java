package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;

/**
 * One entry of a message / news list (TrafficConnector.getMessageList): title, picture and link,
 * plus the city and column fields of the traffic messages.
 */
public class ModMessageDetail implements Serializable {

    /** title */
    private String pic_Title;
    /** picture URL */
    private String pic_name;
    /** page opened on a tap */
    private String web_Url;
    /** city code */
    private String mCity_Code;
    /** city name */
    private String mCity_Name;
    /** column number */
    private String mColum_No;
    /** column title */
    private String mColum_Title;
    /** column value */
    private String mColum_Value;

    public String getPic_Title() {
        return pic_Title;
    }

    public void setPic_Title(String pic_Title) {
        this.pic_Title = pic_Title;
    }

    public String getPic_name() {
        return pic_name;
    }

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public String getWeb_Url() {
        return web_Url;
    }

    public void setWeb_Url(String web_Url) {
        this.web_Url = web_Url;
    }

    public String getmCity_Code() {
        return mCity_Code;
    }

    public void setmCity_Code(String mCity_Code) {
        this.mCity_Code = mCity_Code;
    }

    public String getmCity_Name() {
        return mCity_Name;
    }

    public void setmCity_Name(String mCity_Name) {
        this.mCity_Name = mCity_Name;
    }

    public String getmColum_No() {
        return mColum_No;
    }

    public void setmColum_No(String mColum_No) {
        this.mColum_No = mColum_No;
    }

    public String getmColum_Title() {
        return mColum_Title;
    }

    public void setmColum_Title(String mColum_Title) {
        this.mColum_Title = mColum_Title;
    }

    public String getmColum_Value() {
        return mColum_Value;
    }

    public void setmColum_Value(String mColum_Value) {
        this.mColum_Value = mColum_Value;
    }
}

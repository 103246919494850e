/*
 * Gson target whose JSON keys match the fields of MvDeleteCarBean, each SerializedName repeating
 * its own field name. The last five fields are typed Object, so Gson fills them with whatever
 * shape the JSON holds: a String, a Double for numbers, a map for objects, or a list.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import com.google.gson.annotations.SerializedName;

public class MvDeleteCarTempBeam {

    @SerializedName("code")
    public String code;
    @SerializedName("ownersId")
    public String ownersId;
    @SerializedName("vin")
    public String vin;
    @SerializedName("identification")
    public String identification;
    @SerializedName("orderValidateResults")
    public Object orderValidateResults;
    @SerializedName("popupType")
    public Object popupType;
    @SerializedName("isAuthorizeduser")
    public Object isAuthorizeduser;
    @SerializedName("gbookAvailability")
    public Object gbookAvailability;
    @SerializedName("gBookUser")
    public Object gBookUser;
}

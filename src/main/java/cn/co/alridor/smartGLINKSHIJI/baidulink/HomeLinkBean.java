/*
 * Holds one authorized platform's display name and type id, and lets that pair travel inside a
 * Parcel.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeLinkBean implements Parcelable{
    private String authenticationName;
    private String authenticationType;

    public String getAuthenticationName() {
        return authenticationName;
    }

    public void setAuthenticationName(String authenticationName) {
        this.authenticationName = authenticationName;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    /**
     * Reads the name first and then the type, in the same order writeToParcel writes them;
     * changing one order without the other swaps the two fields.
     */
    public static final Parcelable.Creator<HomeLinkBean> CREATOR = new Creator<HomeLinkBean>() {

        public HomeLinkBean createFromParcel(Parcel source) {
            HomeLinkBean au = new HomeLinkBean();
            au.setAuthenticationName(source.readString());
            au.setAuthenticationType(source.readString());
            return au;
        }

        public HomeLinkBean[] newArray(int size) {
            return new HomeLinkBean[size];
        }
    };

    /**
     * The write order is the contract with CREATOR.createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authenticationName);
        dest.writeString(this.authenticationType);
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

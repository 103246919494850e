/*
 * Bag of public boolean flags, each readable and writable directly or through an is/set accessor
 * pair with no logic between them.
 */
package com.quariria.dk.http.response;

public class HomeViewStatus {


    /**
     * Flags without an initializer, such as this one, start false.
     */
    public boolean isShowDesc;
    public boolean isShowConnect = false;
    /**
     * The only flag that starts true; isShowConnect and isShowContract start false explicitly.
     */
    public boolean isShowEmpty = true;
    public boolean isShowEnable;
    public boolean isShowCmd;
    public boolean isShowEnablePre;
    public boolean isShowContract = false;


    public boolean isShowDesc() {
        return isShowDesc;
    }

    /**
     * The parameter drops the "is" prefix, so the bare name on the left already means the field
     * and needs no this.
     */
    public void setShowDesc(boolean showDesc) {
        isShowDesc = showDesc;
    }

    public boolean isShowConnect() {
        return isShowConnect;
    }

    public void setShowConnect(boolean showConnect) {
        isShowConnect = showConnect;
    }

    public boolean isShowEmpty() {
        return isShowEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        isShowEmpty = showEmpty;
    }

    public boolean isShowEnable() {
        return isShowEnable;
    }

    public void setShowEnable(boolean showEnable) {
        isShowEnable = showEnable;
    }

    public boolean isShowCmd() {
        return isShowCmd;
    }

    public void setShowCmd(boolean showCmd) {
        isShowCmd = showCmd;
    }

    public boolean isShowEnablePre() {
        return isShowEnablePre;
    }

    public void setShowEnablePre(boolean showEnablePre) {
        isShowEnablePre = showEnablePre;
    }

    public boolean isShowContract() {
        return isShowContract;
    }

    public void setShowContract(boolean showContract) {
        isShowContract = showContract;
    }
}

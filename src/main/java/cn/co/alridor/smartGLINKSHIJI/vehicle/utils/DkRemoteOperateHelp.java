/*
 * Tracks four conditions for a remote key and asks a registered listener to fetch its button list
 * once all four hold. Only setActivated and setBdaRemoteOperateOk run that check, so the contract
 * and real-name flags must be set before whichever of those two is called last.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

public class DkRemoteOperateHelp {
    private IGetDkRemoteOperateBtnList iGetDkRemoteOperateBtnList;
    //合约是否有效（可能已失效）
    private boolean isContractValid = false;
    //实名认证通过标识（可能被解除）
    private boolean isRealNameVerified = false;
    //启用标识
    private boolean isActivated = false;
    //当前的设备调用BDA接口，是否正常
    private boolean isBdaRemoteOperateOk = false;

    public void setIGetDkRemoteOperateBtnList(IGetDkRemoteOperateBtnList iGetDkRemoteOperateBtnList) {
        this.iGetDkRemoteOperateBtnList = iGetDkRemoteOperateBtnList;
    }

    /**
     * Stores the flag, then calls the listener if all four flags are now true and a listener is
     * set. Setting the flag again while all four still hold calls the listener again.
     */
    public void setBdaRemoteOperateOk(boolean bdaRemoteOperateOk) {
        isBdaRemoteOperateOk = bdaRemoteOperateOk;
        if (isKeyAvailable() && iGetDkRemoteOperateBtnList !=null) {
            iGetDkRemoteOperateBtnList.getDkRemoteOperateBtnList();
        }
    }

    public void setContractValid(boolean contractValid) {
        isContractValid = contractValid;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        isRealNameVerified = realNameVerified;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
        if (isKeyAvailable() && iGetDkRemoteOperateBtnList != null) {
            iGetDkRemoteOperateBtnList.getDkRemoteOperateBtnList();
        }
    }

    /**
     * True only when all four flags are set; a single false flag blocks the callback.
     */
    private boolean isKeyAvailable() {
        return isContractValid && isRealNameVerified && isActivated && isBdaRemoteOperateOk;
    }

    //重置所有标识
    public void restoreData() {
        isContractValid = false;
        isRealNameVerified = false;
        isActivated = false;
        isBdaRemoteOperateOk = false;
    }
    public interface IGetDkRemoteOperateBtnList {
        void getDkRemoteOperateBtnList();
    }
}

/*
 * Maps an SPML response with the shared Result block plus IS_OPEN and VERIFY_RESULT text values,
 * joining in one bean the fields of the opening-state and verify-profile results.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML",strict = false)
public class UserProfileQRCodeScanResult {
    @Element(name = "RESULT",required = false)
    private Result result;

    @Element(name = "IS_OPEN",required = false)
    private String isOpen;

    @Element(name = "VERIFY_RESULT",required = false)
    private String verifyResult;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getIsOpen() {
        return isOpen == null ? "" : isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Returns an empty string, not null, when VERIFY_RESULT was missing, so an absent result and
     * an empty element read the same.
     */
    public String getVerifyResult() {
        return verifyResult == null ? "" : verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }
}

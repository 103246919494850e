/*
 * Maps an SPML response carrying the shared Result block and a VERIFY_RESULT text. getVerifyResult
 * gives an empty string when the text was absent, and getResult may return null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SPML",strict = false)
public class VerifyUserProfileResult {
    @Element(name = "RESULT",required = false)
    private Result result;
    @Element(name = "VERIFY_RESULT",required = false)
    private String verifyResult;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getVerifyResult() {
        return verifyResult == null ? "" : verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }
}

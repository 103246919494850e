/*
 * Maps an SPML response carrying the shared Result block and an IS_OPEN text flag. getIsOpen
 * returns an empty string when the flag is absent, while getResult may return null.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 开放用户开放状态
 */
@Root(name = "SPML",strict = false)
public class UserProfileOpeningStateResult {
    @Element(name = "RESULT",required = false)
    private Result result;
    @Element(name = "IS_OPEN",required = false)
    private String isOpen;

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
}

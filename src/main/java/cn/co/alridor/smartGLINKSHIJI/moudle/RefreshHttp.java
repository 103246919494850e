/*
 * Carries a header map and a body string, both starting empty rather than null.
 */
package cn.co.alridor.smartGLINKSHIJI.moudle;

import java.util.HashMap;

public class RefreshHttp {

    public HashMap<String, String> mHackHeaders;
    public String mBackBody;

    public RefreshHttp()
    {
        mHackHeaders = new HashMap<String, String>();
        mBackBody = "";

    }

}

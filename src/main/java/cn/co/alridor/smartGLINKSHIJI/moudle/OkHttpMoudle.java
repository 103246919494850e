/*
 * Carries a header map, created empty, plus a body string and an integer state.
 */
package cn.co.alridor.smartGLINKSHIJI.moudle;

import java.util.HashMap;

public class OkHttpMoudle {
    public HashMap<String, String> mHeader;
    public String mBody;

    public int mState;

    public OkHttpMoudle()
    {
        mHeader = new HashMap<String, String>();
    }

}

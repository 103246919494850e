package cn.co.alridor.smartGLINKSHIJI.keyproto;

import com.quariria.jsbridge.XKeyApiWrapper;

import cn.co.alridor.smartGLINKSHIJI.nokey.NokeyTestBase;

/** The key protocol (com.quariria.nokeeu) as the key SDK calls it, through jsbridge's XKeyApiWrapper.BleKey. */
public abstract class KeyProtoTestBase extends NokeyTestBase {
    /** The owner's Pro key box in the key cloud's store (keycloud-data.properties). */
    static final String SN = "SN0000000001";
    static final String MAC = "A4:C1:38:00:00:01";
    static final XKeyApiWrapper.BleKey KEY = XKeyApiWrapper.BleKey.INSTANCE;

    interface Call {
        void run() throws Exception;
    }

    /** What the call threw (the protocol rethrows hidden lookups' checked exceptions unchecked). */
    static Throwable thrown(Call call) {
        try {
            call.run();
            return null;
        } catch (Throwable t) {
            return t;
        }
    }
}

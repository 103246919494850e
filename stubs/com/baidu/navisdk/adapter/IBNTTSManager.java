// Stand-in for the Baidu Navigation SDK (not served by any registry here): plain state, answers through the app's listeners and handler.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

/** Voice prompts. */
public interface IBNTTSManager {

    void initTTS(BNTTsInitConfig config);
}

/*
 * Process-wide BaseLiveData of DKUserBean values, created lazily when getInstance first loads the
 * holder class.
 */
package com.quariria.dk.factory;

import com.quariria.dk.http.response.DKUserBean;

public class AccessTokenLiveData extends BaseLiveData<DKUserBean> {

    private AccessTokenLiveData() {
    }

    public static AccessTokenLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final AccessTokenLiveData INSTANCE = new AccessTokenLiveData();
    }
}

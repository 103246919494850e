/*
 * Wraps an AuthorizationData, which pairs a flag with an optional AuthorizationInfoBean, on top of
 * the base response fields.
 */
package com.quariria.dk.http.response.share;

import com.quariria.dk.http.response.QuaririaBaseResponse;

/**
 * Answer of getAuthorizationInfo.
 */
public class QuaririaGetAuthorizationInfoResponse extends QuaririaBaseResponse {
    private AuthorizationData data;

    public AuthorizationData getData() {
        return data;
    }

    public void setData(AuthorizationData data) {
        this.data = data;
    }

    public static class AuthorizationData implements java.io.Serializable {
        /**
         * The flag and the bean are set independently; nothing here keeps hasAuthorizationInfo in
         * step with a non-null authorizationInfo, so a reader cannot infer one from the other.
         */
        private boolean hasAuthorizationInfo;
        private AuthorizationInfoBean authorizationInfo;

        /**
         * The is-prefixed getter names the boolean bean property hasAuthorizationInfo.
         */
        public boolean isHasAuthorizationInfo() {
            return hasAuthorizationInfo;
        }

        public void setHasAuthorizationInfo(boolean hasAuthorizationInfo) {
            this.hasAuthorizationInfo = hasAuthorizationInfo;
        }

        public AuthorizationInfoBean getAuthorizationInfo() {
            return authorizationInfo;
        }

        public void setAuthorizationInfo(AuthorizationInfoBean authorizationInfo) {
            this.authorizationInfo = authorizationInfo;
        }
    }
}

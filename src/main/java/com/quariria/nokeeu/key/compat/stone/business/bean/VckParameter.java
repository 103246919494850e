/*
 * Holds the user, session, company, app and host settings that a caller assembles through the
 * nested builder. Each builder setter stores one value and returns the builder for chaining. build
 * copies all eight values into a new object that has getters only. Values never set come back
 * null, because build checks nothing.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

import android.content.Context;

public final class VckParameter {
    private Context context;
    private final String userId;
    private final String mobileNo;
    private final String userSig;
    private final String session;
    private final String companyID;
    private String appId;
    private final String hostUrl;

    /**
     * Private, so build is the only way to create one. The values are copied at that moment, so
     * later builder calls do not change an object already built.
     */
    private VckParameter(VckParameterBuilder builder) {
        context = builder.context;
        userId = builder.userId;
        mobileNo = builder.mobileNo;
        userSig = builder.userSig;
        session = builder.session;
        companyID = builder.companyID;
        appId = builder.appId;
        hostUrl = builder.hostUrl;
    }

    public final Context getAppContext() {
        // Derives the application context from the context given to the builder. A null builder
        // context makes this throw NullPointerException.
        return context.getApplicationContext();
    }

    public final String getUserId() {
        return userId;
    }

    public final String getMobileNo() {
        return mobileNo;
    }

    public final String getUserSig() {
        return userSig;
    }

    public final String getSession() {
        return session;
    }

    public final String getCompanyID() {
        return companyID;
    }

    public final String getHostUrl() {
        return hostUrl;
    }

    public final String getAppId() {
        return appId;
    }

    public static class VckParameterBuilder {
        private String appId;
        private String companyID;
        private String hostUrl;
        private String mobileNo;
        private String session;
        private String userId;
        private String userSig;
        private Context context;

        /**
         * The context is the only constructor argument. It is held as given and resolved to the
         * application context only when getAppContext is called.
         */
        public VckParameterBuilder(Context context) {
            this.context = context;
        }

        public VckParameterBuilder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Setter names differ from the fields they set: userid sets userId, usersig sets userSig,
         * and url sets hostUrl.
         */
        public VckParameterBuilder userid(String userId) {
            this.userId = userId;
            return this;
        }

        public VckParameterBuilder mobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
            return this;
        }

        public VckParameterBuilder usersig(String userSig) {
            this.userSig = userSig;
            return this;
        }

        public VckParameterBuilder session(String session) {
            this.session = session;
            return this;
        }

        public VckParameterBuilder companyID(String companyID) {
            this.companyID = companyID;
            return this;
        }

        public VckParameterBuilder url(String hostUrl) {
            this.hostUrl = hostUrl;
            return this;
        }

        public VckParameter build() {
            return new VckParameter(this);
        }
    }
}

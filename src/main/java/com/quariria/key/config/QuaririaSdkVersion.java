/*
 * Holds the SDK version, commit id and release date. Instances are created only through the nested
 * Builder, which copies its three fields into the private constructor, and no setters exist
 * afterwards. toString renders the instance as JSON with Gson, which by default leaves out fields
 * that are null.
 */
package com.quariria.key.config;

import com.google.gson.Gson;

public class QuaririaSdkVersion {

    /**
     * sdk版本
     */
    private String version;

    /**
     * sdkcommitId
     */
    private String commitId;
    /**
     * sdk发布日期
     */
    private String releaseDate;

    private QuaririaSdkVersion(Builder builder) {
        this.version = builder.version;
        this.commitId = builder.commitId;
        this.releaseDate = builder.releaseDate;
    }

    public String getVersion() {
        return version;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Protected, so it is reachable from this package. Each setter returns the builder for
     * chaining. build can be called repeatedly, and each call makes a separate instance holding
     * the builder's current values.
     */
    protected static class Builder {
        private String version;

        private String commitId;

        private String releaseDate;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setCommitId(String commitId) {
            this.commitId = commitId;
            return this;
        }

        public Builder setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
            return this;
        }

        public QuaririaSdkVersion build() {
            return new QuaririaSdkVersion(this);
        }
    }
}

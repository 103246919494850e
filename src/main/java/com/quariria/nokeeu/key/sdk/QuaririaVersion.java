/*
 * Holds the SDK version, commit id and release date as strings; the setters are package-private,
 * so only code in this package, such as SDKInfo.getSDKVersion, fills them in, and other callers
 * can only read the values.
 */
package com.quariria.nokeeu.key.sdk;

/**
 * The version information bean of the SDK.
 */
public class QuaririaVersion {

    private String version;
    private String commitId;
    private String releaseDate;

    public String getVersion() {
        return version;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    void setVersion(String version) {
        this.version = version;
    }

    void setCommitId(String commitId) {
        this.commitId = commitId;
    }

    void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }
}

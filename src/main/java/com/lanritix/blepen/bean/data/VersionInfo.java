/*
 * Plain holder for an integer version code, a version name and an optional detail string, set
 * through the constructors or the setters.
 */
package com.lanritix.blepen.bean.data;

public class VersionInfo {

    public VersionInfo() {
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionDetail() {
        return versionDetail;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDetail(String versionDetail) {
        this.versionDetail = versionDetail;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int versionCode;
    public String versionName;
    public String versionDetail;

    /**
     * Leaves versionDetail null; use the three-argument constructor or setVersionDetail to fill
     * it.
     */
    public VersionInfo(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public VersionInfo(int versionCode, String versionName, String versionDetail) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.versionDetail = versionDetail;
    }
}

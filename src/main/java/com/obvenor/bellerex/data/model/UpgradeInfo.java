/*
 * Gson data holder for a published version: its code, name, notes, download address and
 * forceUpdate value. The server wraps it under version, and the nested Data type unwraps it, so
 * parse that result as Data and call getData. Serializable lets a whole UpgradeInfo pass through
 * Java serialization.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A published app version. forceUpdate is 0 for optional.
 */
public class UpgradeInfo implements Serializable {

    /**
     * The value is fixed at 1 so serialized copies stay readable across compatible field changes.
     */
    public static final long serialVersionUID = 1L;
    /**
     * versionCode reads 0 when absent, which is lower than any positive version code.
     */
    public int versionCode;
    public String versionName;
    public String versionInfo;
    public String downloadUrl;
    public int forceUpdate;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Result of config/version: the version under "version".
     */
    public static class Data {

        /**
         * The inner object sits under the version key. getData returns null when that key is
         * missing.
         */
        @SerializedName("version")
        public UpgradeInfo data;

        public UpgradeInfo getData() {
            return data;
        }

        public void setData(UpgradeInfo data) {
            this.data = data;
        }
    }
}

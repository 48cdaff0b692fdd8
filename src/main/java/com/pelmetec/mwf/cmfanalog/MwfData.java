/*
 * Plain data holder for one app entry, with four string fields: app name, image URL, store URL and
 * package name. Each field is read and written only through its own getter and setter.
 */
package com.pelmetec.mwf.cmfanalog;

import androidx.annotation.Keep;

@Keep
public class MwfData {
    private String appName;
    private String imageUrl;
    private String storeUrl;
    private String packageName;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }
}

/*
 * Holds one record of an integer id and eleven String values. Each value has a plain getter and
 * setter pair that stores or returns the reference as given, with no validation, trimming or
 * defaulting. A new instance has id 0 and every String null until its setter runs, so readers must
 * allow for null. The fields have package access, so code in this package can also read or write
 * them directly and bypass the accessors.
 */
package com.elnorix.earn_recharge.models;

public class MoreApps {

    /**
     * Left at 0 by the implicit constructor; nothing here checks that it is unique or positive.
     */
    int id;
    String appName;
    String bannerAdd_1;
    String bannerAdd_2;
    String fullScreen_1;
    String fullScreen_2;
    String appLink;
    String appVersion;
    String appRate;
    String moreApps;
    /**
     * Both appOther fields are opaque strings; this class gives them no format or meaning.
     */
    String appOther1;
    String appOther2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBannerAdd_1() {
        return bannerAdd_1;
    }

    public void setBannerAdd_1(String bannerAdd_1) {
        this.bannerAdd_1 = bannerAdd_1;
    }

    public String getBannerAdd_2() {
        return bannerAdd_2;
    }

    public void setBannerAdd_2(String bannerAdd_2) {
        this.bannerAdd_2 = bannerAdd_2;
    }

    public String getFullScreen_1() {
        return fullScreen_1;
    }

    public void setFullScreen_1(String fullScreen_1) {
        this.fullScreen_1 = fullScreen_1;
    }

    public String getFullScreen_2() {
        return fullScreen_2;
    }

    public void setFullScreen_2(String fullScreen_2) {
        this.fullScreen_2 = fullScreen_2;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppRate() {
        return appRate;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getAppOther1() {
        return appOther1;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    public String getAppOther2() {
        return appOther2;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }
}

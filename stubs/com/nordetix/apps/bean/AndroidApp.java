// Stand-in for the more-apps SDK's app bean: one promoted app as the store holds it.
package com.nordetix.apps.bean;

public class AndroidApp {
    private final int appId;
    private final String appName;
    private final String packageName;
    private final String downloadUrl;
    private final String iconUrl;
    private final String detailUrl;
    private final String desc;
    private final String cate;
    private final int level;
    private final int state;

    public AndroidApp(int appId, String appName, String packageName, String downloadUrl, String iconUrl,
                      String detailUrl, String desc, String cate, int level, int state) {
        this.appId = appId;
        this.appName = appName;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
        this.iconUrl = iconUrl;
        this.detailUrl = detailUrl;
        this.desc = desc;
        this.cate = cate;
        this.level = level;
        this.state = state;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCate() {
        return cate;
    }

    public int getLevel() {
        return level;
    }

    public int getState() {
        return state;
    }

    /**
     * Two entries are the same app when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidApp && ((AndroidApp) o).appId == appId;
    }

    @Override
    public int hashCode() {
        return appId;
    }
}

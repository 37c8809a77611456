/*
 * Stand-in for ShareSDK's PlatformDb (vendor share/login SDK, no registry serves it), written from the app's callers (module/login).
 * The platform account authorised last (empty until one is).
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;
    String userId;
    String userName;
    String userIcon;
    String userGender;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}

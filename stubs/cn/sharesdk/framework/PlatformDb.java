// Stand-in for ShareSDK's PlatformDb: the signed-in user's data, empty while nobody is signed in.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserId() {
        return null;
    }
}

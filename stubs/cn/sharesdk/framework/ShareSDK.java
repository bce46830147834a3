// Stand-in for ShareSDK (third-party sign-in): every platform answers "not signed in".
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}

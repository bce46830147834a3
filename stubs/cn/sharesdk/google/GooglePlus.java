// Stand-in for a ShareSDK sign-in platform: its name.
package cn.sharesdk.google;

public class GooglePlus {
    public static final String NAME = GooglePlus.class.getSimpleName();
}

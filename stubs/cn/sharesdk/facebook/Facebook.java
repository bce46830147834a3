// Stand-in for a ShareSDK sign-in platform: its name.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = Facebook.class.getSimpleName();
}

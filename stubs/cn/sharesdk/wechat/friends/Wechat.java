// Stand-in for a ShareSDK sign-in platform: its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = Wechat.class.getSimpleName();
}

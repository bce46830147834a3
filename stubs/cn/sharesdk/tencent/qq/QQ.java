// Stand-in for a ShareSDK sign-in platform: its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = QQ.class.getSimpleName();
}

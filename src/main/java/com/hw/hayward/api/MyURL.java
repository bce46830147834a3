/*
 * Collects the endpoint strings used by network calls as compile-time constants. Most are built by
 * appending a path to the private SERVER base, so changing SERVER moves all of those at once. The
 * agreement, privacy and business pages are absolute addresses that do not depend on it, each with
 * a _ZH and an _EN variant. The groups cover version checks, user accounts, weather, help and
 * feedback, step and sleep records, heart rate, blood pressure and oxygen records, watch themes
 * and dials, device binding, and cycle data.
 */
package com.hw.hayward.api;

public class MyURL {
    //Server
    private static final String SERVER = "http://203.0.113.10";

    //Version 检测更新的API
    public static final String GET_VERSION = SERVER + "/system/getVersion2";
    public static final String GET_UpdateApp = SERVER + "/system/updateApp";

    //User
    public static final String REGIST_API = SERVER + "/user/addUser";
    public static final String LOGIN_API = SERVER + "/user/login";
    public static final String FRESH_USER_TOKEN_API = SERVER + "/user/refreshToken";
    public static final String USERLOGOUT_API = SERVER + "/user/logoffUser";
    public static final String LOGOUT_API = SERVER + "/user/logout";
    public static final String MODIFY_USER_INFO_API = SERVER + "/user/updateUser";
    public static final String RESETPWD_MAIL_API = SERVER + "/user/sendResetPwdMail";
    public static final String MODIFY_API = SERVER + "/user/resetPassword";
    public static final String THREELOGIN_API = SERVER + "/user/thirdPartyLogin";

    //Weather
    public static final String GET_WEATHER_API = SERVER + "/weather/getWeather2/";
    public static final String GET_WEATHER_THREE_API = SERVER + "/weather/getWeatherThreeDays2/";

    //explain
    public static final String AGREEMENT_ZH = "http://www.vendor-site.example/agreement.html";
    public static final String AGREEMENT_EN = "http://www.vendor-site.example/agreement-en.html";
    public static final String POLICY_ZH = "http://www.vendor-site.example/privacy-android.html";//隐私政策跳转地址
    public static final String POLICY_EN = "http://www.vendor-site.example/privacy-en-android.html";
    public static final String BUSINESSCOOPERATION_ZH = "http://www.vendor-site.example/biz.html";
    public static final String BUSINESSCOOPERATION_EN = "http://www.vendor-site.example/biz-en.html";
    /**
     * Help center and feedback go through SERVER, unlike the static pages above.
     */
    public static final String GET_helpcenter = SERVER + "/system/getQuestionList";
    public static final String POST_feekback = SERVER + "/system/uploadFeedback";
    public static final String Safeguard_API =  SERVER + "//f/index.html";

    public static final String GET_DEVICEID_API = SERVER + "/system/getDeviceImg";

    /**
     * Step endpoints share the /userSteps prefix and differ only in the last path segment, for
     * both reads and uploads.
     */
    public static final String POST_USERSTEP_API = SERVER + "/userSteps/getUserSteps";
    public static final String POST_USERSLEEP_API = SERVER + "/userSleep/getUserSleep";
    public static final String ADD_USER_STEPS = SERVER + "/userSteps/addUserSteps";
    public static final String ADD_NEW_USER_STEPS = SERVER + "/userSteps/addNewUserSteps";
    public static final String GET_TOTAL_DISTANCE = SERVER + "/userSteps/getTotalDistance";
    public static final String GET_AVG_STEPS = SERVER + "/userSteps/getAvgSteps";
    public static final String GET_REACHED_DAYS = SERVER + "/userSteps/getReachedDays";
    public static final String POST_TargetStatus_API = SERVER + "/userSteps/getWeekTargetStatus";


    /**
     * Each health measurement has an add path for upload and a get path for retrieval, grouped
     * under the bloodPressure, userHeart and bloodOxygen prefixes.
     */
    public static final String ADD_USERPRESSURE_API = SERVER + "/bloodPressure/addBloodPressure";
    public static final String ADD_USERHEART_API = SERVER + "/userHeart/addUserHeart";
    public static final String GET_USERHEART_API = SERVER + "/userHeart/getUserHeart";
    public static final String GET_USEPRESSURE_API = SERVER + "/bloodPressure/getBloodPressure";
    public static final String ADD_USEROXYGEN_API = SERVER + "/bloodOxygen/addBloodOxygen";
    public static final String GET_USEROXYGEN_API = SERVER + "/bloodOxygen/getBloodOxygen";
    public static final String ADD_USERSLEEP_API = SERVER + "/userSleep/addUserSleep";


    public static final String ALL_THEME_API = SERVER + "/customizeTheme/getUserThemeList";
    public static final String CUSTOM_THEME_API = SERVER + "/customizeTheme/getCustomizeThemeImageJL";
    public static final String UPDATE_CLOCKDIAL_API = SERVER + "/customizeTheme/updateUserTheme";
    public static final String RESET_CLOCKDIAL_API = SERVER + "/customizeTheme/resetUserTheme";
    /**
     * This resolves to the same address as GET_ONLINE_DIAL below, and CUSTOM_THEME_API matches
     * GET_JLCustomDial, so either name reaches the same endpoint.
     */
    public static final String GET_CLOCKDIAL_API = SERVER + "/customizeTheme/getCustomizeThemeList";

    //online表盘
    public static final String GET_ONLINE_DIAL = SERVER + "/customizeTheme/getCustomizeThemeList";
    public static final String GET_JLCustomDial = SERVER + "/customizeTheme/getCustomizeThemeImageJL";

    //微信运动
    public static final String WX_SPORTS = SERVER + "/system/bindingDevice";

    //女性经期
    public static final String GET_Female = SERVER + "/physiologicalCycle/getPhysiologicalCycle";

}

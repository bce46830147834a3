/*
 * Account record with login fields, four separate uid strings and profile values such as nickname,
 * gender, birthday, height, weight, step target and skinColor. Ints default to 0 and strings to
 * null until set, and no setter validates or converts its input. UserModel repeats the profile
 * subset with the same types.
 */
package com.hw.hayward.model;

public class User {

    /**
     * A 0 here can mean either id 0 or never set, since Java initialises ints to 0.
     */
    private int id;
    private String username;
    private String password;
    private String code;
    private String mail;
    private String appName;
    private String system;
    private String wxUid;
    private String fbUid;
    private String qqUid;
    private String ggUid;
    private String nickname;
    private String gender;
    /**
     * A String, not a Date, so the format is whatever the producer used; nothing parses or checks
     * it.
     */
    private String birthday;
    /**
     * Height, weight, targetSteps and skinColor are plain ints with no unit or range check in this
     * class.
     */
    private int height;
    private int weight;
    private int targetSteps;
    /**
     * Only an int code; this class assigns its values no meaning.
     */
    private int skinColor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getWxUid() {
        return wxUid;
    }

    public void setWxUid(String wxUid) {
        this.wxUid = wxUid;
    }

    public String getFbUid() {
        return fbUid;
    }

    public void setFbUid(String fbUid) {
        this.fbUid = fbUid;
    }

    public String getQqUid() {
        return qqUid;
    }

    public void setQqUid(String qqUid) {
        this.qqUid = qqUid;
    }

    public String getGgUid() {
        return ggUid;
    }

    public void setGgUid(String ggUid) {
        this.ggUid = ggUid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public int getSkinColor() {
        return skinColor;
    }

    public void setSkinColor(int skinColor) {
        this.skinColor = skinColor;
    }
}

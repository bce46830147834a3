/*
 * Profile-only counterpart of User. It has the same id, nickname, birthday, gender, height,
 * weight, targetSteps, appName and system fields with the same types, but no login fields or uids.
 * Values can therefore be copied field for field between the two.
 */
package com.hw.hayward.model;

public class UserModel {

    private int id;
    private String nickname;
    /**
     * A String, matching User.birthday, so copying needs no conversion.
     */
    private String birthday;
    private String gender;
    /**
     * An int with no unit or range check, the same as in User.
     */
    private int height;
    private int weight;
    private int targetSteps;
    private String appName;
    private String system;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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
}

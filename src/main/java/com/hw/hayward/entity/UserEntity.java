/*
 * greenDAO entity for a user profile: userId, username, nickname, gender, weight, height,
 * birthday, skinColor and targetSteps, each stored as a column. gender and birthday are kept as
 * strings, and weight, height, skinColor and targetSteps as plain ints, with no unit or range
 * enforced here.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserEntity {
    /**
     * The row key is separate from userId. id is the local autoincremented key, null until insert,
     * while userId is an ordinary int column that greenDAO neither generates nor keeps unique.
     */
    @Id(autoincrement = true)
    private Long id;
    private int userId;
    private String username;
    private String nickname;
    private String gender;
    private int weight;
    private int height;
    private String birthday;
    private int skinColor;
    private int targetSteps;
    /**
     * The generated DAO calls this with column values in property order, so adding a field means
     * updating both.
     */
    public UserEntity(Long id, int userId, String username, String nickname, String gender, int weight, int height, String birthday, int skinColor, int targetSteps) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.gender = gender;
        this.weight = weight;
        this.height = height;
        this.birthday = birthday;
        this.skinColor = skinColor;
        this.targetSteps = targetSteps;
    }
    /**
     * A profile built this way has 0 for every int field, including userId and targetSteps, until
     * setters run.
     */
    public UserEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getUserId() {
        return this.userId;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }
    public String getUsername() {
        return this.username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getNickname() {
        return this.nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getGender() {
        return this.gender;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public int getWeight() {
        return this.weight;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
    public int getHeight() {
        return this.height;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public String getBirthday() {
        return this.birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public int getSkinColor() {
        return this.skinColor;
    }
    public void setSkinColor(int skinColor) {
        this.skinColor = skinColor;
    }
    public int getTargetSteps() {
        return this.targetSteps;
    }
    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }
}

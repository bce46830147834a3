/*
 * Plain holder pairing a name with a telephone number string; both are null until set.
 */
package com.hw.hayward.model;

public class PhoneDto {

    private String name;
    private String telPhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}

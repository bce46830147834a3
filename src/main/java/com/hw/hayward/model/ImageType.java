/*
 * Holds int image-type codes as interface constants; IMAGE_TYPE_DUMMY and IMAGE_TYPE_MBR_MAX share
 * the value 7, so they cannot be told apart.
 */
package com.hw.hayward.model;

public interface ImageType {
    int IMAGE_TYPE_APP = 0;
    int IMAGE_TYPE_PATCH = 1;
    int IMAGE_TYPE_CONFIG = 2;
    int IMAGE_TYPE_MBR_USR1 = 3;
    int IMAGE_TYPE_MBR_USR2 = 4;
    int IMAGE_TYPE_MBR_USR3 = 5;
    int IMAGE_TYPE_MBR_USR4 = 6;
    int IMAGE_TYPE_DUMMY = 7;
    int IMAGE_TYPE_MBR_MAX = 7;

    int IMAGE_TYPE_RAW = 0x5f;
    int IMAGE_TYPE_CUSTOM = 0x10;
}

/*
 * Three do-not-disturb modes, each mapped to an integer code from 0 to 2, which getIndex returns.
 */
package com.evrivel.s3blelib.constant;

public enum  S3DisturbMode {
    ALL_DAY("全天勿扰",0),

    NOT_WORN("未佩戴勿扰",1),

    TIMING("定时勿扰",2);


    private String name ;
    private int index ;
    private S3DisturbMode(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

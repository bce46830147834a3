/*
 * Seven day slots, each paired with a label and a zero-based index from 0 to 6. getIndex returns
 * that index.
 */
package com.evrivel.s3blelib.constant;

public enum  S3Day {
    FIRST_DAY("第一天",0),

    TWO_DAY("第二天",1),

    THREE_DAY("第三天",2),

    FOUR_DAY("第四天",3),

    FIVE_DAY("第五天",4),

    SIX_DAY("第六天",5),

    SEVEN_DAY("第七天",6);

    private String name ;
    private int index ;
    private S3Day(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

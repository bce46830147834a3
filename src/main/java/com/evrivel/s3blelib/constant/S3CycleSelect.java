/*
 * Maps single and repeating alarms to indexes 0 and 1; the name is stored but has no getter.
 */
package com.evrivel.s3blelib.constant;

/*
闹钟单次/循环
 */
public enum S3CycleSelect {
    SINGLE("单次",0),

    CYCLE("循环",1);

    private String name ;
    private int index ;
    private S3CycleSelect(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

/*
 * Six sport modes whose codes start at 1, not 0, so getIndex is one more than ordinal(). For
 * example, OUTDOOR_RIDING returns 2.
 */
package com.evrivel.s3blelib.constant;

public enum S3SportMode {

    RUNNING_OUTDOOR("户外跑步",1),

    OUTDOOR_RIDING("户外骑行",2),

    OUTDOOR_WALKING("户外健走",3),

    INDOOR_RUNNING ("室内跑步",4),

    HIGH_TRAINING("高强度间歇训练",5),

    FLAT_SUPPORT("平板支撑",6);

    private String name ;
    private int index ;

    private S3SportMode(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

/*
 * Maps on to 1 and off to 0; S3CommandManager writes getIndex() into switch payload bytes.
 */
package com.evrivel.s3blelib.constant;

/*
开关
 */
public enum S3OpenOrClose {
    OPEN("开",1),

    CLOSE("关",0);

    private String name ;
    private int index ;
    private S3OpenOrClose(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

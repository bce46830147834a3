/*
 * Maps shutdown to 0 and restart to 1; setReset sends the index as its only payload byte.
 */
package com.evrivel.s3blelib.constant;

/*
关机/重启
 */
public enum S3ShutDownOrReset {
    SHUT_DOWN("关机",0),

    RESET("重启",1);

    private String name ;
    private int index ;
    private S3ShutDownOrReset(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

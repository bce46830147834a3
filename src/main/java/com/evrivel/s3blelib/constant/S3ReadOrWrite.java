/*
 * Maps read to 0 and write to 1; S3CommandManager puts getIndex() right after the length byte.
 */
package com.evrivel.s3blelib.constant;

/*
读取/设置，指令第3字节
 */
public enum S3ReadOrWrite {
    READ("读取",0),

    WRITE("设置",1);

    private String name ;
    private int index ;
    private S3ReadOrWrite(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

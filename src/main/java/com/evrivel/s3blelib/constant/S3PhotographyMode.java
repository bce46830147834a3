/*
 * Maps entering photo mode to 1 and leaving it to 0; remotePhotography sends this index as its
 * only payload byte.
 */
package com.evrivel.s3blelib.constant;

/*
远程拍照，与设备回调的 1:进入 0:退出 一致
 */
public enum S3PhotographyMode {
    OPEN("进入拍照",1),

    CLOSE("退出拍照",0);

    private String name ;
    private int index ;
    private S3PhotographyMode(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

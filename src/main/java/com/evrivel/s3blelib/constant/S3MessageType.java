/*
 * Message sources, each paired with a label and an integer code from 0 to 12. getIndex returns the
 * code, and OTHER takes the last code.
 */
package com.evrivel.s3blelib.constant;

/*
短信类型
 */
public enum S3MessageType {
    SNS("SNS",0),

    WECHAT("微信",1),

    QQ("QQ",2),

    FACEBOOK("FaceBook",3),

    TWITTER("TWITTER",4),

    LINKBDIN("LINKBDIN",5),

    WHATSAPP("WHATSAPP",6),

    INSTAGRAM("INSTAGRAM",7),

    SKYPE("SKYPE",8),

    GMALL("GMALL",9),

    SNAPCHAAT("SNAPCHAAT",10),

    LINB("LINB",11),

    OTHER("OTHER",12);

    private String name ;
    private int index ;
    private S3MessageType(String name , int index ){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex(){
        return index;
    }
}

/*
 * Integer codes for the kinds of item a watch dial can hold. They cover a preview image, static
 * text and icons, and live values such as battery, connection state, weather, health data, date
 * and time parts, clock hands, air pressure, altitude, a progress bar and UV readings. Static
 * kinds use 0 to 3, the callback input kind uses 1025, and the dynamic kinds run without gaps from
 * 2049 to 2081.
 */
package com.hw.hayward.widge;

public interface Base {

    /**
     * 0 marks an item whose kind has not been set.
     */
    int ENUM_DIAL_ITEM_TYPE_NONE = 0;          /*未设置类型*/
    int ENUM_DIAL_ITEM_STATIC_PREVIEW = 1;     /*表盘预览小图*/
    int ENUM_DIAL_ITEM_STATIC_NUMSTRING = 2;   /* 数字字符串类型*/
    int ENUM_DIAL_ITEM_STATIC_ICON = 3;        /*静态icon*/

    /**
     * The 33 dynamic codes are 2048 plus a running index, from 1 here up to 33.
     */
    int ENUM_DIAL_ITEM_DYNAMIC_ICON = 2049;             /* 动态图标*/
    /**
     * Sits between the static and dynamic ranges as 1024 plus 1.
     */
    int ENUM_DIAL_ITEM_CALLBACK_INPUT = 1025;           /*回调输入*/
    int ENUM_DIAL_ITEM_DYNAMIC_BATTERY_LEVEL = 2050;    /* 电池水平*/
    int ENUM_DIAL_ITEM_DYNAMIC_BLE_CONNECT = 2051;      /* 蓝牙连接*/
    int ENUM_DIAL_ITEM_DYNAMIC_WEATHER_ICON = 2052;     /* 天气图标*/
    int ENUM_DIAL_ITEM_DYNAMIC_WEATHER_TEMP = 2053;     /* 天气的温度*/
    int ENUM_DIAL_ITEM_DYNAMIC_TEMPERATURE = 2054;      /* 当前温度*/
    int ENUM_DIAL_ITEM_DYNAMIC_HEART_RATE = 2055;       /* 心率*/
    int ENUM_DIAL_ITEM_DYNAMIC_STEPS = 2056;            /* 步数*/
    int ENUM_DIAL_ITEM_DYNAMIC_CALS = 2057;             /* 卡路里*/
    int ENUM_DIAL_ITEM_DYNAMIC_DISTANCES = 2058;        /* 距离*/
    int ENUM_DIAL_ITEM_DYNAMIC_YYYY_MM_DD = 2059;       /* 年月日*/
    int ENUM_DIAL_ITEM_DYNAMIC_YYYY_MM = 2060;          /* 年月*/
    int ENUM_DIAL_ITEM_DYNAMIC_MM_DD = 2061;            /* 月日*/
    int ENUM_DIAL_ITEM_DYNAMIC_YEAR = 2062;             /* 年*/
    int ENUM_DIAL_ITEM_DYNAMIC_MONTH = 2063;            /* 月*/
    int ENUM_DIAL_ITEM_DYNAMIC_DAY = 2064;              /* 日*/
    int ENUM_DIAL_ITEM_DYNAMIC_WEEKDAY = 2065;          /* 星期*/
    int ENUM_DIAL_ITEM_DYNAMIC_HH_MM_SS = 2066;         /* 时分秒*/
    int ENUM_DIAL_ITEM_DYNAMIC_HH_MM = 2067;            /* 时分*/
    int ENUM_DIAL_ITEM_DYNAMIC_HOUR = 2068;             /* 时*/
    int ENUM_DIAL_ITEM_DYNAMIC_AM_PM_ICON = 2069;       /* 上下午图标*/
    int ENUM_DIAL_ITEM_DYNAMIC_MINUTE = 2070;           /* 分*/
    int ENUM_DIAL_ITEM_DYNAMIC_SECOND = 2071;           /* 秒*/
    int ENUM_DIAL_ITEM_DYNAMIC_POINT_CLOCK_HMS = 2072;  /* 时分秒指针*/
    int ENUM_DIAL_ITEM_DYNAMIC_POINT_CLOCK_HM = 2073;   /* 时分指针*/
    int ENUM_DIAL_ITEM_DYNAMIC_POINT_CLOCK_H = 2074;    /* 时指针*/
    int ENUM_DIAL_ITEM_DYNAMIC_POINT_CLOCK_M = 2075;    /* 分指针*/
    int ENUM_DIAL_ITEM_DYNAMIC_POINT_CLOCK_S = 2076;    /* 秒指针*/
    int ENUM_DIAL_ITEM_DYNAMIC_AIR_PRESS = 2077;        /* 气压*/
    int ENUM_DIAL_ITEM_DYNAMIC_ALTITUDE = 2078;         /* 海拔*/
    int ENUM_DIAL_ITEM_DYNAMIC_PROGRESS_BAR = 2079;     /* 进度条*/
    int ENUM_DIAL_ITEM_DYNAMIC_UV_VALUE = 2080;         /* 紫外线值*/
    int ENUM_DIAL_ITEM_DYNAMIC_UV_LEVEL = 2081;         /* 紫外线等级*/


}

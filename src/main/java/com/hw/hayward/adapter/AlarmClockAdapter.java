/*
 * Fills one alarm row in a list with the time text, an on/off label, and either the repeat days or
 * a one-off label. The time always comes from TimeFormatUtils in format 0 first, and its hour
 * decides the AM or PM suffix when the system mode is not 0. Repeat days are read from the bits of
 * getWeekTime through a seven-character binary string.
 */
package com.hw.hayward.adapter;

import android.content.Context;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.utils.CommonViewHolder;
import com.hw.hayward.utils.TimeFormatUtils;
import com.view.agreementlibrary.bean.AlarmDataBean;

import java.util.List;

public class AlarmClockAdapter extends BaseListAdapter<AlarmDataBean> {

    public AlarmClockAdapter(Context context, List<AlarmDataBean> datas, int listId) {
        super(context, datas, listId);
    }

    @Override
    public void setData(CommonViewHolder holder, AlarmDataBean model, int position) {
        int system24Hour = TimeFormatUtils.get24HourMode(MyApplication.instance);
        String alarmTime = TimeFormatUtils.parseTimeToTime(model.getAlarmTime(), 0);
        if (system24Hour == 0)
         {
            holder.getTv(R.id.tv_item_alarm_time).setText(alarmTime);
        } else {
            // The hour is the text before the first colon of the format-0 time, so "14:30" gives
            // 14 and a PM suffix, while "09:05" gives 9 and AM. The time shown beside the suffix
            // uses the system mode's format.
            if(Integer.parseInt(alarmTime.substring(0,alarmTime.indexOf(":")))>=12){
                holder.getTv(R.id.tv_item_alarm_time).setText(TimeFormatUtils.parseTimeToTime(model.getAlarmTime(), system24Hour)+"   PM");
            }else {
                holder.getTv(R.id.tv_item_alarm_time).setText(TimeFormatUtils.parseTimeToTime(model.getAlarmTime(), system24Hour)+"    AM");
            }
        }


        if (model.getAlarmSwitch() == 0) {
            holder.getTv(R.id.tv_item_alarm_switch).setText(mContext.getResources().getString(R.string.close));
        } else {
            holder.getTv(R.id.tv_item_alarm_switch).setText(mContext.getResources().getString(R.string.open));
        }
        if (model.getIsCycle() == 1) {
            String week="";
            // The binary string is reversed, padded with zeros on the right to seven characters
            // and reversed back, which pads it on the left: a weekTime of 5 gives "101" and then
            // "0000101".
            String tempStr=Integer.toBinaryString(model.getWeekTime());
            String tempStr2=(new StringBuilder(tempStr)).reverse().toString();
            if(Integer.toBinaryString(model.getWeekTime()).length()<7){
                for(int i=0;i<7-Integer.toBinaryString(model.getWeekTime()).length();i++){
                    tempStr2=tempStr2+"0";
                }
            }

            String weekTime = new StringBuilder(tempStr2).reverse().toString();
            // Character 6 is the lowest bit (Sunday) and character 0 the seventh bit (Saturday),
            // so for 5 the bits 0 and 2 yield Sunday and Tuesday.
            if(weekTime.substring(6,7).equals("1")){
                week=week+mContext.getResources().getString(R.string.sunday)+",";
            }
            if(weekTime.substring(5,6).equals("1")){
                week=week+mContext.getResources().getString(R.string.monday)+",";
            }
            if(weekTime.substring(4,5).equals("1")){
                week=week+mContext.getResources().getString(R.string.tuesday)+",";
            }
            if(weekTime.substring(3,4).equals("1")){
                week=week+mContext.getResources().getString(R.string.wednesday)+",";
            }
            if(weekTime.substring(2,3).equals("1")){
                week=week+mContext.getResources().getString(R.string.thursday)+",";
            }
            if(weekTime.substring(1,2).equals("1")){
                week=week+mContext.getResources().getString(R.string.friday)+",";
            }
            if(weekTime.substring(0,1).equals("1")){
                week=week+mContext.getResources().getString(R.string.saturday)+",";
            }
            // Drops the trailing comma; a weekTime of 0 sets no day and leaves an empty label.
            if(week.endsWith(",")){
                holder.getTv(R.id.tv_item_alarm_week).setText(week.substring(0,week.length()-1));
            }else {
                holder.getTv(R.id.tv_item_alarm_week).setText(week);
            }
        } else {
            holder.getTv(R.id.tv_item_alarm_week).setText(mContext.getResources().getString(R.string.single_alarm_clock));
        }
    }
}

/*
 * Binds each MotionDetailsEntity row to two labels: its time and its step count as text. The time
 * is formatted through TimeFormatUtils using the app's 12/24-hour setting, which is read again on
 * every bind, so a changed setting shows on the next redraw. Rows come from the list and layout
 * passed to the base adapter.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.widget.TextView;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseRecyclerViewAdapter;
import com.hw.hayward.base.BaseViewHolder;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.utils.TimeFormatUtils;

import java.util.List;

public class StepDetailAdapter extends BaseRecyclerViewAdapter<MotionDetailsEntity> {

    public StepDetailAdapter(Context context, List<MotionDetailsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindData(BaseViewHolder holder, MotionDetailsEntity data, int position) {
        ((TextView)holder.getView(R.id.tv_item_detail_time)).setText(TimeFormatUtils.parseTimeToTime1(data.getTime(),
                TimeFormatUtils.get24HourMode(MyApplication.instance)));
        ((TextView)holder.getView(R.id.tv_item_detail_time_step)).setText(""+data.getStep());
    }
}

/*
 * Test screen that shows sleep data pushed by the Bluetooth library as an ever-growing log, with a
 * copy, select-all and cancel popup over the log text. A long press opens the popup at the last
 * touch position recorded by a touch listener. syncSleepDeviceData asks the library for data. The
 * data's text then arrives through the callback registered in onCreate and is appended by
 * output_log; clearLog resets the log.
 */
package com.hw.hayward.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.utils.SelectableTextHelper;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleSleepDeviceDataInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleSleepDeviceDataInfoCallbackUtils;

/**
 * Sleep device data test screen
 */
public class SleepDataTest extends BaseActivity {

    private TextView tv_receive_data;
    /**
     * Accumulates every logged line; the TextView always shows its full contents, and clearLog
     * replaces it with a new builder.
     */
    private StringBuilder builder= new StringBuilder();
    SelectableTextHelper selectableTextHelper;
    /**
     * Last touch coordinates inside tv_receive_data. The touch listener writes them and the
     * long-click listener reads them to place the selection popup.
     */
    int mTouchX;
    int mTouchY;
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_data_test);

        tv_receive_data = findViewById(R.id.tv_receive_data);
        // The popup layout is inflated without a parent and handed to the helper, which shows and
        // hides it; the three buttons below act on that helper.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_select_text_operate, null);
        selectableTextHelper = new SelectableTextHelper(contentView, R.drawable.select_text_view_arrow);
        TextView tvCopy = (TextView) contentView.findViewById(R.id.it_copy);// 复制
        TextView tvSelectAll = (TextView) contentView.findViewById(R.id.it_select_all);// 全选
        TextView tvCancel = (TextView) contentView.findViewById(R.id.it_cancel);// 取消
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectableTextHelper.copyText();
                selectableTextHelper.dismiss();
            }
        });
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectableTextHelper.selectAll();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectableTextHelper.dismiss();
            }
        });
        tv_receive_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectableTextHelper.showSelectView(tv_receive_data, mTouchX, mTouchY);
                return true;
            }
        });

        // Returning false leaves the event unconsumed, so the view's own long-click detection
        // still runs. The press coordinates are stored before the long click fires.
        tv_receive_data.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mTouchX = (int) event.getX();
                mTouchY = (int) event.getY();
                return false;
            }
        });
        //call back
        BleSleepDeviceDataInfoCallbackUtils.getSleepDeviceDataInfoCallback(new BleSleepDeviceDataInfoCallback() {
            // Each payload from the library gets a label prefix and is appended as one log line.
            @Override
            public void onDataCallBack(String sleepDeviceDataInfo) {
                // sync sleep device data callback
                output_log("睡眠抖动数据："+sleepDeviceDataInfo);
            }
        });
    }


    public void clearLog(View view){
        builder= new StringBuilder();
        tv_receive_data.setText("");
    }
    /**
     * 获取睡眠抖动数据
     */
    public void syncSleepDeviceData(View view) {
        // Nothing is sent while isConnect is 0. Otherwise the request goes out with the argument 9
        // and the reply comes back through the callback registered in onCreate.
        if (KFBleManager.getInstance().isConnect == 0){
            return;
        }
        KFBleObtainData.getInstance().syncSleepDeviceData(9);
    }

    /**
     * Sets the whole accumulated text each time, so each new line costs more as the log grows,
     * until clearLog.
     */
    private void output_log(String msg) {
        builder.append(msg).append("\n");
        tv_receive_data.setText(builder.toString());
    }
}

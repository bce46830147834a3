/*
 * Message dialog built on the dialog_layout resource. The setters store the message, button text,
 * single-button flag and listener and return the dialog for chaining. onCreate copies them into
 * the views when the dialog is first created, hides the title and image views, and forwards button
 * taps to the listener. Values set after onCreate has run are not shown, because only onCreate
 * copies them.
 */
package com.hw.hayward.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hw.hayward.R;

/**
 * 通用提示弹窗（布局 dialog_layout）：一条消息，一个或两个按钮
 */
public class CommonDialog extends Dialog {
    private String message;
    private String positive;
    /**
     * true 只显示确定按钮
     */
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);
        // 没有标题和图片
        findViewById(R.id.title).setVisibility(View.GONE);
        findViewById(R.id.image).setVisibility(View.GONE);
        TextView messageTv = findViewById(R.id.message);
        Button positiveBn = findViewById(R.id.positive);
        Button negtiveBn = findViewById(R.id.negtive);
        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        }
        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
            // The column_line view is hidden along with the negative button.
            findViewById(R.id.column_line).setVisibility(View.GONE);
        }
        // The dialog stays open after a tap unless the listener dismisses it.
        positiveBn.setOnClickListener(v -> {
            // With no listener set, both buttons do nothing.
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        negtiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}

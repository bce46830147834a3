/*
 * Shows a prompt dialog in the PrizeDialog style with a title, a message and two buttons, and
 * passes button taps to a listener. The constructor only stores the two texts, and onCreate writes
 * them into the views once the layout is set. setPromptDialogListener must be called before a
 * button can be tapped, because onClick calls the listener directly.
 */
package com.hw.hayward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hw.hayward.R;
import com.hw.hayward.view.AutoFitTextView;

/*
 * dialog,用于展示提示，并设置按钮事件
 */

public class PrizePromptDialog extends Dialog implements
        View.OnClickListener {

    private String title, message;
    private PrizePromptDialogListener mContactServiceDialogListener;

    public PrizePromptDialog(Context context,String title, String message) {
        super(context, R.style.PrizeDialog);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, which search only this content view.
        setContentView(R.layout.dialog_prize_prompt);

        AutoFitTextView tv_message = findViewById(R.id.tv_dialog_prompt_message);
        ImageView tv_cancel = findViewById(R.id.tv_dialog_prompt_cancel);
        TextView tv_confirm = findViewById(R.id.tv_dialog_prompt_confirm);
        TextView titletv = findViewById(R.id.tv_dialog_prompt_title);

        titletv.setText(title);
        tv_message.setText(message);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel image and the confirm text share this handler; it does not dismiss the
        // dialog, so closing it is left to the listener.
        switch (v.getId()) {
            case R.id.tv_dialog_prompt_cancel:
                mContactServiceDialogListener.clickCancel();
                break;
            case R.id.tv_dialog_prompt_confirm:
                mContactServiceDialogListener.clickConfirm();
                break;
        }
    }

    public void setPromptDialogListener(PrizePromptDialogListener contactServiceDialogListener) {
        mContactServiceDialogListener = contactServiceDialogListener;
    }

    public interface PrizePromptDialogListener {
        void clickConfirm();

        void clickCancel();
    }
}

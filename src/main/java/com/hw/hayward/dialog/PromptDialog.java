/*
 * Shows a titled message dialog with cancel and confirm text buttons and passes each tap to a
 * listener the caller supplies. The constructor stores the title and message. onCreate inflates
 * the layout, writes them into the views and points both buttons at this class's onClick. onClick
 * checks the view id and calls clickCancel or clickConfirm. Neither button dismisses the dialog,
 * so the listener decides what happens after either tap.
 */
package com.hw.hayward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hw.hayward.R;

public class PromptDialog extends Dialog implements View.OnClickListener{

    private String message;
    private String title;

    /**
     * Register this with setPromptDialogListener before a button can be tapped, because onClick
     * calls it with no null check.
     */
    private PromptDialogDialogListener mContactServiceDialogListener;

    public PromptDialog(Context context,
                        String title,String message) {
        super(context, R.style.contactDialog);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        TextView promptTV = (TextView)findViewById(R.id.tv_dialog_prompt_message);
        TextView cancelTV = (TextView)findViewById(R.id.tv_dialog_prompt_cancel);
        TextView confirmTV = (TextView)findViewById(R.id.tv_dialog_prompt_confirm);
        TextView titleTV = (TextView)findViewById(R.id.tv_dialog_prompt_title);
        titleTV.setText(title);
        promptTV.setText(message);
        cancelTV.setOnClickListener(this);
        confirmTV.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the two ids that onCreate gave a click listener can arrive here, and any other id
        // falls through with no action.
        switch (v.getId()){
            case R.id.tv_dialog_prompt_cancel:
                mContactServiceDialogListener.clickCancel();
                break;

            case R.id.tv_dialog_prompt_confirm:
                mContactServiceDialogListener.clickConfirm();
                break;
        }
    }

    public interface  PromptDialogDialogListener{
        void clickCancel();
        void clickConfirm();
    }

    public void setPromptDialogListener(
            PromptDialogDialogListener contactServiceDialogListener) {
        mContactServiceDialogListener = contactServiceDialogListener;
    }
}

/*
 * Shows a list of strings in a scroll picker anchored to the bottom of the screen, and reports the
 * chosen index when the user confirms. The constructor copies the list and the starting index.
 * onCreate wraps each string in a Pickers carrying its position, hands them to the
 * PickerScrollView and preselects the starting index. The scroll listener keeps callData current,
 * and the confirm click passes callData to the registered listener.
 */
package com.hw.hayward.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hw.hayward.R;
import com.hw.hayward.widge.PickerScrollView;
import com.hw.hayward.widge.Pickers;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectorDialog extends Dialog implements View.OnClickListener {
    private String title = "";
    private int select = 0;
    private List<String> mList = new ArrayList<>();
    private DialogTypeSelectorListener dialogTypeSelectorListener;
    /**
     * The index reported on confirm. It starts equal to select, so confirming without scrolling
     * returns the initial position.
     */
    private int callData = 0;
    private ArrayList<Pickers> pickers = new ArrayList<>();

    public TypeSelectorDialog(Context context, String title,List<String> list,int select) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.select = select;
        this.callData = select;
        mList.clear();
        mList.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_select);
        TextView title = (TextView) findViewById(R.id.tv_dialog_select_title);
        title.setText(this.title);
        RelativeLayout cancel = (RelativeLayout) findViewById(R.id.rl_dialog_select_cancel);
        RelativeLayout complete = (RelativeLayout) findViewById(R.id.rl_dialog_select_confirm);
        cancel.setOnClickListener(this);
        complete.setOnClickListener(this);
        PickerScrollView psv = (PickerScrollView) findViewById(R.id.psv_type_select);
        // Each entry's id is its list position, so ["A","B","C"] becomes (A,0), (B,1), (C,2) and
        // an id maps straight back to the caller's list.
        for (int i = 0; i < mList.size(); i++) {
            pickers.add(new Pickers(mList.get(i),i));
        }
        psv.setData(pickers);
        psv.setSelected(select);
        psv.setOnSelectListener(pickerListener);
    }

    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {
        @Override
        public void onSelect(Pickers pickers) {
            // In the example above, scrolling to "C" sets callData to 2.
            callData = pickers.getShowId();
        }
    };

    @Override
    public void show() {
        super.show();
        // The window's layout params are set after super.show(). They pin the window to the bottom
        // at full width and content height, and clearing the decor padding lets the dialog reach
        // the screen edges.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_dialog_select_cancel:
                this.dismiss();
                break;
            // Confirm does not dismiss the dialog, so the listener has to close it if needed. With
            // no listener set, the tap does nothing.
            case R.id.rl_dialog_select_confirm:
                if (dialogTypeSelectorListener != null){
                    dialogTypeSelectorListener.clickConfirm(callData);
                }
                break;
        }
    }

    public void setDialogTypeSelectorListener(DialogTypeSelectorListener dialogTypeSelectorListener) {
        this.dialogTypeSelectorListener = dialogTypeSelectorListener;
    }

    public interface DialogTypeSelectorListener {
        void clickConfirm(int data);
    }
}

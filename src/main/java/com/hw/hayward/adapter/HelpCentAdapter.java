/*
 * List adapter for help-centre entries that puts each entry's getText into the row's text_content
 * view. The row layout and recycling come from BaseListAdapter through the layout id passed in.
 */
package com.hw.hayward.adapter;

import android.content.Context;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.model.HelpcenterModel;
import com.hw.hayward.utils.CommonViewHolder;

import java.util.List;

public class HelpCentAdapter extends BaseListAdapter<HelpcenterModel.DataBean> {
    public HelpCentAdapter(Context context, List<HelpcenterModel.DataBean> datas, int listId) {
        super(context, datas, listId);
    }

    @Override
    public void setData(CommonViewHolder holder, HelpcenterModel.DataBean model, int position) {
        holder.getTv(R.id.text_content).setText(model.getText());
    }
}

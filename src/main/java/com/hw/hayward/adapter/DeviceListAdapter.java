/*
 * Fills a row for one Bluetooth scan result with its name, address and signal strength in dBm.
 */
package com.hw.hayward.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseListAdapter;
import com.hw.hayward.utils.CommonViewHolder;
import com.inuker.bluetooth.library.search.SearchResult;

import java.util.List;

public class DeviceListAdapter extends BaseListAdapter<SearchResult> {

    public DeviceListAdapter(Context context, List<SearchResult> adapterList, int listId) {
        super(context, adapterList, listId);
    }

    @Override
    public void setData(CommonViewHolder holder, SearchResult model, int position) {
        // An empty or null name shows the unknown-device string instead.
        if (TextUtils.isEmpty(model.getName())) {
            holder.getTv(R.id.tv_item_device_name).setText(R.string.unknown_device);
        } else {
            holder.getTv(R.id.tv_item_device_name).setText(model.getName());
        }
        // With no address the field is not written and keeps whatever text the row already had.
        if (!TextUtils.isEmpty(model.getAddress()))
            holder.getTv(R.id.tv_device_address).setText(model.getAddress());
        holder.getTv(R.id.tv_device_rssi).setText(model.rssi+" dBm");



    }
}

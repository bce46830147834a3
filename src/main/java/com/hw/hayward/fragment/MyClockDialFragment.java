/*
 * Shows a grid of watch faces passed in through the arguments bundle and lets the user make one of
 * them the current face on the watch. newInstance packs the list and sizes, onCreateView binds the
 * layout, and onActivityCreated unpacks them, builds the GridViewAdapter and installs the click
 * handler. A tap reaches the watch only while connected and not already sending. myThemeModelList
 * is shared by the click handler and onClockDialEvent, which swaps in a fresh list.
 */
package com.hw.hayward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.hw.hayward.R;
import com.hw.hayward.adapter.GridViewAdapter;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.databinding.FragmentMyClockDialBinding;
import com.hw.hayward.events.ClockDialEvent;
import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.utils.ToastUtils;
import com.view.agreementlibrary.KFBleDataParse;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的表盘：手表上已有的表盘，点击切换为当前表盘
 */
public class MyClockDialFragment extends BaseFragment {
    private FragmentMyClockDialBinding binding;
    private GridViewAdapter gridViewAdapter;
    private List<AllThemeModel.DataBean> myThemeModelList = new ArrayList<>();
    private int type;
    private int pic_width;
    private int pic_height;

    /**
     * The list is cast to Serializable, so callers must pass a list type that implements it, such
     * as ArrayList, or the cast throws ClassCastException; the keys must match those read in
     * onActivityCreated.
     */
    public static Fragment newInstance(List<AllThemeModel.DataBean> allThemeModelList, int type, int pic_width, int pic_height) {
        MyClockDialFragment fragment = new MyClockDialFragment();
        Bundle args = new Bundle();
        args.putSerializable("AllThemeModel", (Serializable) allThemeModelList);
        args.putInt("type", type);
        args.putInt("pic_width", pic_width);
        args.putInt("pic_height", pic_height);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_my_clock_dial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Kept for onActivityCreated, which runs later and reaches the grid view through this
        // binding.
        binding = FragmentMyClockDialBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the list stays an empty ArrayList and type, pic_width and pic_height
        // stay 0, so the grid shows nothing.
        if (arguments != null) {
            myThemeModelList = (List<AllThemeModel.DataBean>) arguments.getSerializable("AllThemeModel");
            type = arguments.getInt("type");
            pic_width = arguments.getInt("pic_width");
            pic_height = arguments.getInt("pic_height");
        }
        gridViewAdapter = new GridViewAdapter(getContext(), type, pic_width, pic_height);
        gridViewAdapter.setData(myThemeModelList);
        binding.gridviewMydial.setAdapter(gridViewAdapter);
        binding.gridviewMydial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isConnect equal to 0 counts as disconnected; the next check stops a new face
                // request while KFBleDataParse still reports a message being sent.
                if (KFBleManager.getInstance().isConnect == 0) {
                    ToastUtils.show(getContext(), getString(R.string.device_stop_connection));
                } else if (KFBleDataParse.getInstance().isSendingMessage()) {
                    ToastUtils.show(getContext(), getString(R.string.sending_picturedata));
                } else {
                    //切换手表当前表盘
                    KFBleObtainData.getInstance().setClocdialStyle(position);
                    // Only the tapped position is flagged and every other item cleared, e.g. with
                    // three faces and position 1 the flags become false, true, false before the
                    // grid redraws.
                    for (int i = 0; i < myThemeModelList.size(); i++) {
                        myThemeModelList.get(i).setSelelct(i == position);
                    }
                    gridViewAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 表盘更换后ClockDialActivity重新拉取的我的表盘
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClockDialEvent(ClockDialEvent event) {
        // Events arriving before onActivityCreated has built the adapter, or carrying a null list,
        // are ignored; replacing the field means later taps index into the new list.
        if (gridViewAdapter != null && event.getDataBeanList() != null) {
            myThemeModelList = event.getDataBeanList();
            gridViewAdapter.setData(myThemeModelList);
        }
    }
}

/*
 * Shows a grid of teas and the details of the selected one. newInstance stores the tea list and a
 * type in the arguments, and onCreateView binds the annotated fields with ButterKnife.
 * onActivityCreated reads the arguments, fills the grid adapter and shows the tea at slectId.
 * Tapping a grid item sets slectId and shows that tea's name, brewing time, brewing temperature
 * and effects. The list, the adapter and the four text views are shared across these steps, so the
 * arguments have to be in place before the activity is created.
 */
package com.hw.hayward.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.adapter.GridViewTeaAdapter;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.jieli.watch.WatchManager;
import com.hw.hayward.model.DrinkTeas;
import com.hw.hayward.widge.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDinkTeaFragment extends BaseFragment {
    /*茶列表容器*/
    @BindView(R.id.gridview_mytea)
    MyGridView gridview_mytea;
    @BindView(R.id.tea_name)
    TextView text_camera;
    @BindView(R.id.tea_brewing_time)
    TextView tea_brewing_time;
    @BindView(R.id.tea_brewing_temperature)
    TextView tea_brewing_temperature;

    @BindView(R.id.tea_effects)
    TextView tea_effects;


    /*茶列表适配器*/
    private GridViewTeaAdapter gridViewAdapter;

    /*全部茶*/
    private List<DrinkTeas.TeasDTO> allThemeModelList = new ArrayList<>();

    /*当前选中的茶*/
    private int slectId = 0;
    private int type;
    protected WatchManager mWatchManager;

    /**
     * @param allThemeModelList 全部茶
     * @param selectPosition    存入参数 "type"
     * @return 新的 fragment
     */
    public static Fragment newInstance(List<DrinkTeas.TeasDTO> allThemeModelList, int selectPosition) {
        MyDinkTeaFragment myDinkTeaFragment = new MyDinkTeaFragment();
        Bundle bundle = new Bundle();
        // The list is stored as a Serializable, so its runtime class must implement Serializable
        // (ArrayList does), or this cast throws ClassCastException.
        bundle.putSerializable("AllDinkTeaModel", (Serializable) allThemeModelList);
        bundle.putInt("type", selectPosition);
        myDinkTeaFragment.setArguments(bundle);
        return myDinkTeaFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds against the view returned by the parent, so that view must contain
        // every id annotated above.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int onSetLayoutId() {
        // Reuses the bubble-tea item layout, whose ids are the same ones the @BindView fields
        // name.
        return R.layout.layout_bubbletea_item;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            allThemeModelList = (List<DrinkTeas.TeasDTO>) bundle.getSerializable("AllDinkTeaModel");
            type = bundle.getInt("type");
            gridViewAdapter = new GridViewTeaAdapter(getContext());
            gridViewAdapter.setData(allThemeModelList);
            gridview_mytea.setAdapter(gridViewAdapter);
            // slectId is still 0 at this point, so the list must hold at least one tea, or get
            // throws IndexOutOfBoundsException.
            text_camera.setText(allThemeModelList.get(slectId).getName());
            // Each label is the localized prefix followed by the tea's value; for example, the
            // brewing_time text is joined directly to what getBrewingTime returns.
            tea_brewing_time.setText(getResources().getString(R.string.brewing_time)+allThemeModelList.get(slectId).getBrewingTime());
            tea_brewing_temperature.setText(getResources().getString(R.string.brewing_tmp)+allThemeModelList.get(slectId).getBrewingTemperature());
            tea_effects.setText(allThemeModelList.get(slectId).getEffects());
        }
        // Runs even when there are no arguments; in that case gridViewAdapter is null and the list
        // is the empty default, so the size check below skips the refresh.
        initView();
    }


    private void initView() {
        // Refreshes the grid only when the list has entries, which also keeps the call away from a
        // null adapter.
        if (allThemeModelList.size() > 0) {
            gridViewAdapter.notifyDataSetChanged();
        }
        //点击切换显示的茶信息
        gridview_mytea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes allThemeModelList directly, which holds because setData
                // received this same list in the same order.
                slectId = position;
                text_camera.setText(allThemeModelList.get(position).getName());
                tea_brewing_time.setText(getResources().getString(R.string.brewing_time)+allThemeModelList.get(position).getBrewingTime());
                tea_brewing_temperature.setText(getResources().getString(R.string.brewing_tmp)+allThemeModelList.get(position).getBrewingTemperature());
                tea_effects.setText( allThemeModelList.get(position).getEffects());
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}

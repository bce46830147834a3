/*
 * Carries a list of theme data beans, set through the constructor or the setter, and a separate
 * list of custom dial models. Both fields are public, so code can also read and assign them
 * directly.
 */
package com.hw.hayward.events;

import com.hw.hayward.model.AllThemeModel;
import com.hw.hayward.model.JLCustomDialHWModel;

import java.util.List;

public class ClockDialEvent {
    public ClockDialEvent(List<AllThemeModel.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public List<AllThemeModel.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<AllThemeModel.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public List<AllThemeModel.DataBean> dataBeanList ;

    public List<JLCustomDialHWModel.DataDTO> jlCustomModelList ;
}

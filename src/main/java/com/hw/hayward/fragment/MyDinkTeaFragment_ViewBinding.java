/*
 * ButterKnife binder for MyDinkTeaFragment. The constructor finds each required view in source by
 * id and stores it in the matching fragment field, and unbind sets those fields back to null.
 * unbind may be called only once, since it clears target and a second call throws
 * IllegalStateException.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.MyGridView;

public class MyDinkTeaFragment_ViewBinding implements Unbinder {
    private MyDinkTeaFragment target;

    public MyDinkTeaFragment_ViewBinding(MyDinkTeaFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field name when the id is absent or the
        // view is not of the given class, so binding stops at the first bad view.
        target.gridview_mytea = Utils.findRequiredViewAsType(source, R.id.gridview_mytea, "field 'gridview_mytea'", MyGridView.class);
        target.text_camera = Utils.findRequiredViewAsType(source, R.id.tea_name,
                "field 'text_camera'", TextView.class);
        target.tea_brewing_time = Utils.findRequiredViewAsType(source, R.id.tea_brewing_time, "field 'tea_brewing_time'", TextView.class);
        target.tea_brewing_temperature = Utils.findRequiredViewAsType(source, R.id.tea_brewing_temperature, "field 'tea_brewing_temperature'", TextView.class);
        target.tea_effects = Utils.findRequiredViewAsType(source, R.id.tea_effects, "field 'tea_effects'", TextView.class);
    }

    @Override
    public void unbind() {
        MyDinkTeaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks this binder as spent, which is what the check
        // above relies on for repeat calls.
        this.target = null;

        target.gridview_mytea = null;
        target.text_camera = null;
        target.tea_brewing_time = null;
        target.tea_brewing_temperature = null;
        target.tea_effects = null;
    }

}

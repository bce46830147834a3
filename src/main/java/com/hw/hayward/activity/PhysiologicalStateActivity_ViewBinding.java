/*
 * Connects a PhysiologicalStateActivity to the views of its layout and later releases them. The
 * constructor looks up the back icon, title text, toolbar and list view by resource id and assigns
 * them to the activity's fields. unbind sets those fields back to null so the activity no longer
 * holds the views. A view missing from the searched tree makes its lookup throw, so the layout
 * must be set before binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class PhysiologicalStateActivity_ViewBinding implements Unbinder {
    private PhysiologicalStateActivity target;

    @UiThread
    public PhysiologicalStateActivity_ViewBinding(PhysiologicalStateActivity target) {
        // With only the activity given, its window's decor view becomes the root searched for
        // every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysiologicalStateActivity_ViewBinding(PhysiologicalStateActivity target, View source) {
        this.target = target;

        target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        target.physiologicalStateListview = Utils.findRequiredViewAsType(source, R.id.physiological_state_listview, "field 'physiologicalStateListview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysiologicalStateActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.toolbarCommonTitle = null;
        target.physiologicalStateListview = null;
    }
}

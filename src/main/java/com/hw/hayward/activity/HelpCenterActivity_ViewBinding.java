/*
 * Binds HelpCenterActivity's back icon, title, toolbar, list and feedback row from the layout and
 * sends clicks on the feedback row to the activity's no-argument onViewClicked. Only the feedback
 * row gets a listener here, so it is the one view kept for unbind. unbind clears all five fields
 * and detaches that listener, and a second call throws IllegalStateException.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    /**
     * Holds the feedback row so unbind can detach its listener.
     */
    private View view2131296644;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is bound as a field only; this class attaches no click handling to it.
        target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        // Looked up untyped first so the same view can be cast into the field and also given the
        // listener.
        view = Utils.findRequiredView(source, R.id.re_feekback, "field 'reFeekback' and method 'onViewClicked'");
        target.reFeekback = Utils.castView(view, R.id.re_feekback, "field 'reFeekback'", RelativeLayout.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.toolbarCommonTitle = null;
        target.listview = null;
        target.reFeekback = null;

        // Only the feedback row's listener needs removing, since it is the only one set.
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
    }
}

/*
 * Binds HelpCenterDetailsActivity's back icon, title, toolbar and the question title and content
 * views from the layout, and routes back-icon clicks to the activity's no-argument onViewClicked.
 * The back icon is the only view with a listener, so it is the only one kept for unbind. unbind
 * clears all five fields, then removes that listener; calling it a second time throws
 * IllegalStateException.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class HelpCenterDetailsActivity_ViewBinding implements Unbinder {
    private HelpCenterDetailsActivity target;

    /**
     * Holds the back icon so unbind can detach its listener.
     */
    private View view2131296585;

    public HelpCenterDetailsActivity_ViewBinding(HelpCenterDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterDetailsActivity_ViewBinding(final HelpCenterDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Found untyped so one lookup serves both the typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
        target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        view2131296585 = view;
        // The debouncing listener drops a click that comes right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpCenterDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.toolbarCommonTitle = null;
        target.textTitle = null;
        target.textContent = null;

        // The listener is removed through this stored view because the activity field was cleared
        // just above.
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
    }
}

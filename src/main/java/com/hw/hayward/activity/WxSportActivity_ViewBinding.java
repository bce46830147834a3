/*
 * Looks up three views of WxSportActivity and stores them in its fields, then clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root passed in. Each lookup throws if its view is absent.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class WxSportActivity_ViewBinding implements Unbinder {
    private WxSportActivity target;

    public WxSportActivity_ViewBinding(WxSportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WxSportActivity_ViewBinding(WxSportActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvTitle'", TextView.class);
        target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
    }

    @Override
    public void unbind() {
        WxSportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a second unbind call fail at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.btnBind = null;
    }
}

/*
 * Binds HtmlActivity_RightShow's back icon, title text, toolbar and web view from the layout by id
 * and type. No click listeners are set, so no views are kept for unbind, which only clears the
 * four fields and throws IllegalStateException if called a second time.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.hw.hayward.widge.LollipopFixedWebView;

public class HtmlActivity_RightShow_ViewBinding implements Unbinder {
    private HtmlActivity_RightShow target;

    public HtmlActivity_RightShow_ViewBinding(HtmlActivity_RightShow target) {
        // Without an explicit root, lookups start at the window's decor view, so the content view
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HtmlActivity_RightShow_ViewBinding(HtmlActivity_RightShow target, View source) {
        this.target = target;

        target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        // The view with id web_view must be a LollipopFixedWebView, or the typed lookup fails.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", LollipopFixedWebView.class);
    }

    @Override
    public void unbind() {
        HtmlActivity_RightShow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.toolbarCommonTitle = null;
        target.webView = null;

    }
}

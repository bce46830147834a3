/*
 * Connects AboutSoftwareActivity's @BindView fields to the views in its layout, and clears them
 * again later. Each constructor looks up every id in a source view, checks the view's type and
 * assigns it to the matching field of target. The one-argument form uses the window's decor view
 * as the source. unbind drops the held target and sets every bound field back to null, so the
 * activity stops referencing those views.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class AboutSoftwareActivity_ViewBinding implements Unbinder {
    /**
     * Held from binding until unbind and null afterwards, which is how a second unbind is
     * detected.
     */
    private AboutSoftwareActivity target;

    @UiThread
    public AboutSoftwareActivity_ViewBinding(AboutSoftwareActivity target) {
        // The decor view holds the content set by setContentView, so the activity must call that
        // method before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutSoftwareActivity_ViewBinding(AboutSoftwareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing or the view has another type. A layout change that drops one of these ids
        // therefore fails at bind time, not at first use.
        target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
        target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
        target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
        target.tvAboutSoftwareApp = Utils.findRequiredViewAsType(source, R.id.tv_about_software_app, "field 'tvAboutSoftwareApp'", TextView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
        target.tvAboutSoftwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_software_version, "field 'tvAboutSoftwareVersion'", TextView.class);
        target.reAboutWxNopublic = Utils.findRequiredViewAsType(source, R.id.re_about_wx_nopublic, "field 'reAboutWxNopublic'", RelativeLayout.class);
        target.reAboutBusinessCooperation = Utils.findRequiredViewAsType(source, R.id.re_about_business_cooperation, "field 'reAboutBusinessCooperation'", RelativeLayout.class);
        target.tvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'tvWebsiteName'", TextView.class);
        target.reAboutOfficialWebsite = Utils.findRequiredViewAsType(source, R.id.re_about_official_website, "field 'reAboutOfficialWebsite'", RelativeLayout.class);
        target.tvWxNopublicName = Utils.findRequiredViewAsType(source, R.id.tv_wx_nopublic_name, "field 'tvWxNopublicName'", TextView.class);
        target.reAboutUpdateApp = Utils.findRequiredViewAsType(source, R.id.re_about_UpdateApp, "field 'reAboutUpdateApp'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AboutSoftwareActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so they are not kept alive through the activity
        // after unbinding.
        target.ivCommonTitleBack = null;
        target.tvCommonTitle = null;
        target.toolbarCommonTitle = null;
        target.tvAboutSoftwareApp = null;
        target.tvAgreement = null;
        target.tvPolicy = null;
        target.tvAboutSoftwareVersion = null;
        target.reAboutWxNopublic = null;
        target.reAboutBusinessCooperation = null;
        target.tvWebsiteName = null;
        target.reAboutOfficialWebsite = null;
        target.tvWxNopublicName = null;
        target.reAboutUpdateApp = null;
    }
}

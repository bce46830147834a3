/*
 * Holds typed references to the views of the activity_about_software layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves ten child views by id in a fixed order and returns an instance only when
 * every one is present. A missing child makes bind throw a NullPointerException naming the first
 * absent id. All references are final and set once in the private constructor, so an instance
 * stays tied to the one tree it was bound to.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityAboutSoftwareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reAboutBusinessCooperation;

  @NonNull
  public final RelativeLayout reAboutOfficialWebsite;

  @NonNull
  public final RelativeLayout reAboutUpdateApp;

  @NonNull
  public final RelativeLayout reAboutWxNopublic;

  @NonNull
  public final TextView tvAboutSoftwareApp;

  @NonNull
  public final TextView tvAboutSoftwareVersion;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvWebsiteName;

  @NonNull
  public final TextView tvWxNopublicName;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAboutSoftwareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reAboutBusinessCooperation,
      @NonNull RelativeLayout reAboutOfficialWebsite, @NonNull RelativeLayout reAboutUpdateApp,
      @NonNull RelativeLayout reAboutWxNopublic, @NonNull TextView tvAboutSoftwareApp,
      @NonNull TextView tvAboutSoftwareVersion, @NonNull TextView tvAgreement,
      @NonNull TextView tvPolicy, @NonNull TextView tvWebsiteName,
      @NonNull TextView tvWxNopublicName) {
    this.rootView = rootView;
    this.reAboutBusinessCooperation = reAboutBusinessCooperation;
    this.reAboutOfficialWebsite = reAboutOfficialWebsite;
    this.reAboutUpdateApp = reAboutUpdateApp;
    this.reAboutWxNopublic = reAboutWxNopublic;
    this.tvAboutSoftwareApp = tvAboutSoftwareApp;
    this.tvAboutSoftwareVersion = tvAboutSoftwareVersion;
    this.tvAgreement = tvAgreement;
    this.tvPolicy = tvPolicy;
    this.tvWebsiteName = tvWebsiteName;
    this.tvWxNopublicName = tvWxNopublicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so that inflate returns the layout root
    // rather than the parent; bind needs that root, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_software, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, because addView is called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSoftwareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.re_about_business_cooperation;
      // findChildViewById searches below rootView, so a view with this id must be a descendant
      // rather than the root itself.
      RelativeLayout reAboutBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (reAboutBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.re_about_official_website;
      RelativeLayout reAboutOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (reAboutOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.re_about_UpdateApp;
      RelativeLayout reAboutUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (reAboutUpdateApp == null) {
        break missingId;
      }

      id = R.id.re_about_wx_nopublic;
      RelativeLayout reAboutWxNopublic = ViewBindings.findChildViewById(rootView, id);
      if (reAboutWxNopublic == null) {
        break missingId;
      }

      id = R.id.tv_about_software_app;
      TextView tvAboutSoftwareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSoftwareApp == null) {
        break missingId;
      }

      id = R.id.tv_about_software_version;
      TextView tvAboutSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_website_name;
      TextView tvWebsiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteName == null) {
        break missingId;
      }

      id = R.id.tv_wx_nopublic_name;
      TextView tvWxNopublicName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNopublicName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAboutSoftwareBinding((RelativeLayout) rootView,
          reAboutBusinessCooperation, reAboutOfficialWebsite, reAboutUpdateApp, reAboutWxNopublic,
          tvAboutSoftwareApp, tvAboutSoftwareVersion, tvAgreement, tvPolicy, tvWebsiteName,
          tvWxNopublicName);
    }
    // Turns the failing numeric id into its resource name; for example, if the first six views
    // exist but tv_agreement does not, id was last set to R.id.tv_agreement and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

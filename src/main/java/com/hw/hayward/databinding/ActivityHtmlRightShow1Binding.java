/*
 * Wraps the activity_html__right_show1 layout, a LinearLayout root containing a
 * LollipopFixedWebView, in a binding. inflate creates the tree without attaching, adds it to
 * parent when asked, and passes it to bind, which requires the web_view child or throws naming it.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.LollipopFixedWebView;

public final class ActivityHtmlRightShow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LollipopFixedWebView, so the view under web_view must be that class; the lookup in
   * bind casts to it.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityHtmlRightShow1Binding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlRightShow1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root has no parent to
    // take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlRightShow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_html__right_show1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlRightShow1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root of activity_html__right_show1 is a LinearLayout.
      return new ActivityHtmlRightShow1Binding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

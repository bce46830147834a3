/*
 * Pairs the activity_html__right_show layout's LinearLayout root with its single
 * LollipopFixedWebView. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing view; both paths go through bind's lookup of web_view.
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

public final class ActivityHtmlRightShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private; bind is the only caller, so webView has been checked non-null before it is stored.
   */
  private ActivityHtmlRightShowBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHtmlRightShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlRightShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root rather than parent; parent is
    // still passed so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_html__right_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlRightShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityHtmlRightShowBinding((LinearLayout) rootView, webView);
    }
    // The only way here is a missing web_view, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

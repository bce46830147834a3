/*
 * Wraps the view tree of R.layout.helpcenter_adapter_item in a holder. Both inflate overloads
 * build the tree and pass its root to bind, which finds the two child views by ID and stores them
 * with the root in final fields. Callers then read those fields directly and put getRoot on
 * screen.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class HelpcenterAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reAboutBusinessCooperation;

  @NonNull
  public final TextView textContent;

  private HelpcenterAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reAboutBusinessCooperation, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.reAboutBusinessCooperation = reAboutBusinessCooperation;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpcenterAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpcenterAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent still supplies layout params while
    // addView below does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.helpcenter_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpcenterAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // that was not found. The exception below reports that one.
    missingId: {
      id = R.id.re_about_business_cooperation;
      // The generic return is cast to RelativeLayout on assignment, so a view with this ID but of
      // another type throws ClassCastException here rather than returning null.
      RelativeLayout reAboutBusinessCooperation = ViewBindings.findChildViewById(rootView, id);
      if (reAboutBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new HelpcenterAdapterItemBinding((LinearLayout) rootView,
          reAboutBusinessCooperation, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

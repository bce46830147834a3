/*
 * Binds the activity_contacts layout: a no-data container and a RecyclerView under a LinearLayout
 * root. inflate creates the tree, and bind resolves both children by id in that order. It returns
 * a binding only when both exist; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view and recyclerviewContacts are always present in a bound instance. bind has no
   * optional views, so showing or hiding either one is left to the caller.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerviewContacts;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerviewContacts) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerviewContacts = recyclerviewContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; addView below does the adding when asked.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview_contacts;
      RecyclerView recyclerviewContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewContacts == null) {
        break missingId;
      }

      return new ActivityContactsBinding((LinearLayout) rootView, llNoData, recyclerviewContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps R.layout.item_device_list, whose LinearLayout root holds three text views, in a holder
 * with public final fields. inflate creates the tree and optionally adds it to a parent, then
 * hands it to bind. bind resolves each child ID in the order address, rssi, name, and returns the
 * holder only when all three are present; otherwise it throws naming the first absent ID.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceRssi;

  @NonNull
  public final TextView tvItemDeviceName;

  private ItemDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceRssi,
      @NonNull TextView tvItemDeviceName) {
    this.rootView = rootView;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceRssi = tvDeviceRssi;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent here means the row root carries no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this method returns the row root itself. When
    // attachToParent is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The ID under search is kept in id across the block, so the error path after a break always
    // refers to the lookup that failed.
    missingId: {
      id = R.id.tv_device_address;
      // ViewBindings.findChildViewById looks in the child views of rootView and returns null if
      // none matches.
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_rssi;
      TextView tvDeviceRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRssi == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      TextView tvItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a LinearLayout; any other type
      // throws ClassCastException.
      return new ItemDeviceListBinding((LinearLayout) rootView, tvDeviceAddress, tvDeviceRssi,
          tvItemDeviceName);
    }
    // The message carries the full resource name of the missing ID, for example the tv_device_rssi
    // entry when the address view was found but the rssi view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

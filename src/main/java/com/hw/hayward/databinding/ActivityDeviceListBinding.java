/*
 * Binds the search icon, scan result list, swipe-refresh container and status text of the
 * activity_device_list layout, under a LinearLayout root. inflate inflates the layout and hands
 * the root to bind. bind resolves the four children by id in declaration order and builds the
 * binding only when all four are found. Otherwise a NullPointerException names the first id that
 * was missing.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceSearch;

  @NonNull
  public final ListView lvDeviceScan;

  /**
   * bind requires this view by id like every other field, so it is never null in an instance.
   */
  @NonNull
  public final SwipeRefreshLayout sflDeviceSearch;

  @NonNull
  public final TextView tvDeviceSearchStatus;

  private ActivityDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceSearch, @NonNull ListView lvDeviceScan,
      @NonNull SwipeRefreshLayout sflDeviceSearch, @NonNull TextView tvDeviceSearchStatus) {
    this.rootView = rootView;
    this.ivDeviceSearch = ivDeviceSearch;
    this.lvDeviceScan = lvDeviceScan;
    this.sflDeviceSearch = sflDeviceSearch;
    this.tvDeviceSearchStatus = tvDeviceSearchStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failing id. For
    // example, with lv_device_scan absent it stays R.id.lv_device_scan, and the last two lookups
    // never run.
    missingId: {
      id = R.id.iv_device_search;
      ImageView ivDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSearch == null) {
        break missingId;
      }

      id = R.id.lv_device_scan;
      ListView lvDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (lvDeviceScan == null) {
        break missingId;
      }

      id = R.id.sfl_device_search;
      SwipeRefreshLayout sflDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (sflDeviceSearch == null) {
        break missingId;
      }

      id = R.id.tv_device_search_status;
      TextView tvDeviceSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSearchStatus == null) {
        break missingId;
      }

      return new ActivityDeviceListBinding((LinearLayout) rootView, ivDeviceSearch, lvDeviceScan,
          sflDeviceSearch, tvDeviceSearchStatus);
    }
    // Only reachable by a break. The message carries the resource name rather than the bare
    // integer, so the missing layout id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

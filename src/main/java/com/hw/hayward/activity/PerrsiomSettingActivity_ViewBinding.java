/*
 * Connects PerrsiomSettingActivity's annotated view fields to the views in its layout and
 * disconnects them again. ButterKnife.bind(this) in the activity's onCreate creates an instance
 * through the one-argument constructor. The constructor finds each view by id inside a source
 * view, checks its type and stores it in the matching field of the target. unbind clears the same
 * fields and the stored target. Binding needs the layout to be set first, and unbind may run only
 * once.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class PerrsiomSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private PerrsiomSettingActivity target;

  /**
   * Uses the decor view of the activity's window as the search root, so the activity's content
   * must already be set or the lookups find nothing.
   */
  public PerrsiomSettingActivity_ViewBinding(PerrsiomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * and the quoted field name goes into that error message. A field added to the activity needs a
   * matching line here and in unbind.
   */
  public PerrsiomSettingActivity_ViewBinding(PerrsiomSettingActivity target, View source) {
    this.target = target;

    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.rl_psm_notify = Utils.findRequiredViewAsType(source, R.id.rl_psm_notify, "field 'rl_psm_notify'", RelativeLayout.class);
    target.rl_psm_location = Utils.findRequiredViewAsType(source, R.id.rl_psm_location, "field 'rl_psm_location'", RelativeLayout.class);
    target.rl_psm_contact = Utils.findRequiredViewAsType(source, R.id.rl_psm_contact, "field 'rl_psm_contact'", RelativeLayout.class);
    target.rl_psm_phone = Utils.findRequiredViewAsType(source, R.id.rl_psm_phone, "field 'rl_psm_phone'", RelativeLayout.class);
    target.rl_psm_sms = Utils.findRequiredViewAsType(source, R.id.rl_psm_sms, "field 'rl_psm_sms'", RelativeLayout.class);
    target.rl_psm_store = Utils.findRequiredViewAsType(source, R.id.rl_psm_store, "field 'rl_psm_store'", RelativeLayout.class);
    target.rl_psm_battery = Utils.findRequiredViewAsType(source, R.id.rl_psm_battery, "field 'rl_psm_battery'", RelativeLayout.class);
    target.rl_psm_active = Utils.findRequiredViewAsType(source, R.id.rl_psm_active, "field 'rl_psm_active'", RelativeLayout.class);
    target.rl_psm_background = Utils.findRequiredViewAsType(source, R.id.rl_psm_background, "field 'rl_psm_background'", RelativeLayout.class);
    target.rl_psm_bluetooh = Utils.findRequiredViewAsType(source, R.id.rl_psm_bluetooh, "field 'rl_psm_bluetooh'", RelativeLayout.class);
    target.rl_psm_camera = Utils.findRequiredViewAsType(source, R.id.rl_psm_camera, "field 'rl_psm_camera'", RelativeLayout.class);
    target.psm_notify_tv = Utils.findRequiredViewAsType(source, R.id.psm_notify_tv, "field 'psm_notify_tv'", TextView.class);
    target.psm_location_tv = Utils.findRequiredViewAsType(source, R.id.psm_location_tv, "field 'psm_location_tv'", TextView.class);
    target.psm_contact_tv = Utils.findRequiredViewAsType(source, R.id.psm_contact_tv, "field 'psm_contact_tv'", TextView.class);
    target.psm_phone_tv = Utils.findRequiredViewAsType(source, R.id.psm_phone_tv, "field 'psm_phone_tv'", TextView.class);
    target.psm_sms_tv = Utils.findRequiredViewAsType(source, R.id.psm_sms_tv, "field 'psm_sms_tv'", TextView.class);
    target.psm_store_tv = Utils.findRequiredViewAsType(source, R.id.psm_store_tv, "field 'psm_store_tv'", TextView.class);
    target.psm_battery_tv = Utils.findRequiredViewAsType(source, R.id.psm_battery_tv, "field 'psm_battery_tv'", TextView.class);
    target.psm_active_tv = Utils.findRequiredViewAsType(source, R.id.psm_active_tv, "field 'psm_active_tv'", TextView.class);
    target.psm_background_tv = Utils.findRequiredViewAsType(source, R.id.psm_background_tv, "field 'psm_background_tv'", TextView.class);
    target.psm_bluetooh_tv = Utils.findRequiredViewAsType(source, R.id.psm_bluetooh_tv, "field 'psm_bluetooh_tv'", TextView.class);
    target.psm_camera_tv = Utils.findRequiredViewAsType(source, R.id.psm_camera_tv, "field 'psm_camera_tv'", TextView.class);
  }

  /**
   * Clears each view reference, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind() {
    PerrsiomSettingActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tv_common_title = null;
    target.rl_psm_notify = null;
    target.rl_psm_location = null;
    target.rl_psm_contact = null;
    target.rl_psm_phone = null;
    target.rl_psm_sms = null;
    target.rl_psm_store = null;
    target.rl_psm_battery = null;
    target.rl_psm_active = null;
    target.rl_psm_background = null;
    target.rl_psm_bluetooh = null;
    target.rl_psm_camera = null;
    target.psm_notify_tv = null;
    target.psm_location_tv = null;
    target.psm_contact_tv = null;
    target.psm_phone_tv = null;
    target.psm_sms_tv = null;
    target.psm_store_tv = null;
    target.psm_battery_tv = null;
    target.psm_active_tv = null;
    target.psm_background_tv = null;
    target.psm_bluetooh_tv = null;
    target.psm_camera_tv = null;
  }
}

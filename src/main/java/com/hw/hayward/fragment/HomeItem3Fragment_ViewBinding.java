/*
 * Connects HomeItem3Fragment to twenty views of its layout and releases them later. The
 * constructor looks up each view by id under a root view and assigns it to a field of the
 * fragment, and unbind nulls those same fields. The stored target is the only shared state. It is
 * set by construction and cleared by the first unbind, after which any further unbind throws.
 */
package com.hw.hayward.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeItem3Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. unbind uses it both to reach the fields
   * and to detect a repeated call.
   */
  private HomeItem3Fragment target;

  /**
   * Every id below must exist under source with a compatible widget type. Otherwise ButterKnife
   * throws IllegalStateException naming the quoted field, and the constructor stops partway with
   * only the earlier fields assigned.
   */
  public HomeItem3Fragment_ViewBinding(HomeItem3Fragment target, View source) {
    this.target = target;

    target.ivItem3Device = Utils.findRequiredViewAsType(source, R.id.iv_item3_device, "field 'ivItem3Device'", ImageView.class);
    target.tvItem3ConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_item3_connect_status, "field 'tvItem3ConnectStatus'", TextView.class);
    // Declared as ProgressBar, so the layout may use ProgressBar or any subclass of it.
    target.pbItem3Electricity = Utils.findRequiredViewAsType(source, R.id.pb_item3_electricity, "field 'pbItem3Electricity'", ProgressBar.class);
    target.tvItem3Electricity = Utils.findRequiredViewAsType(source, R.id.tv_item3_electricity, "field 'tvItem3Electricity'", TextView.class);
    target.tvItem3MacAddress = Utils.findRequiredViewAsType(source, R.id.tv_item3_mac_address, "field 'tvItem3MacAddress'", TextView.class);
    target.tvItem3AppVersion = Utils.findRequiredViewAsType(source, R.id.tv_item3_app_version, "field 'tvItem3AppVersion'", TextView.class);
    target.tvItem3ConnectDevice = Utils.findRequiredViewAsType(source, R.id.tv_item3_connect_device, "field 'tvItem3ConnectDevice'", TextView.class);
    target.rlItem3Switch = Utils.findRequiredViewAsType(source, R.id.rl_item3_switch, "field 'rlItem3Switch'", RelativeLayout.class);
    target.rlItem3Camera = Utils.findRequiredViewAsType(source, R.id.rl_item3_camera, "field 'rlItem3Camera'", RelativeLayout.class);
    target.rlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'rlMusic'", RelativeLayout.class);
    target.rlItem3Notification = Utils.findRequiredViewAsType(source, R.id.rl_item3_notification, "field 'rlItem3Notification'", RelativeLayout.class);
    target.rlItem3AlarmClock = Utils.findRequiredViewAsType(source, R.id.rl_item3_alarm_clock, "field 'rlItem3AlarmClock'", RelativeLayout.class);
    target.rlItem3OtherSettings = Utils.findRequiredViewAsType(source, R.id.rl_item3_other_settings, "field 'rlItem3OtherSettings'", RelativeLayout.class);
    target.rlItem3FirmwareUpgrade = Utils.findRequiredViewAsType(source, R.id.rl_item3_firmware_upgrade, "field 'rlItem3FirmwareUpgrade'", RelativeLayout.class);
    target.ivItemNotice = Utils.findRequiredViewAsType(source, R.id.iv_item_notice, "field 'ivItemNotice'", ImageView.class);
    target.imageElectricity = Utils.findRequiredViewAsType(source, R.id.image_electricity, "field 'imageElectricity'", ImageView.class);
    target.rlItem3Qrcode = Utils.findRequiredViewAsType(source, R.id.rl_item3_qrcode, "field 'rlItem3Qrcode'", RelativeLayout.class);
    target.rlItem3Contacts = Utils.findRequiredViewAsType(source, R.id.rl_item3_contacts, "field 'rlItem3Contacts'", RelativeLayout.class);
    target.rlApp = Utils.findRequiredViewAsType(source, R.id.rl_app, "field 'rlApp'", RelativeLayout.class);
    // The field name and the resource id differ here, so this line is the only place that links
    // them.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeItem3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    // Mirrors the constructor's assignments one for one. A view bound there but not cleared here
    // would stay referenced by the fragment after unbind.
    target.ivItem3Device = null;
    target.tvItem3ConnectStatus = null;
    target.pbItem3Electricity = null;
    target.tvItem3Electricity = null;
    target.tvItem3MacAddress = null;
    target.tvItem3AppVersion = null;
    target.tvItem3ConnectDevice = null;
    target.rlItem3Switch = null;
    target.rlItem3Camera = null;
    target.rlMusic = null;
    target.rlItem3Notification = null;
    target.rlItem3AlarmClock = null;
    target.rlItem3OtherSettings = null;
    target.rlItem3FirmwareUpgrade = null;
    target.ivItemNotice = null;
    target.imageElectricity = null;
    target.rlItem3Qrcode = null;
    target.rlItem3Contacts = null;
    target.rlApp = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Binds each annotated view field of MessageNotificationActivity to the view with the matching ID
 * and clears those fields again on unbind. The constructor looks up every field under a root view
 * and fails if a view is missing or of the wrong type, and unbind may run only once per binding.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MessageNotificationActivity target;

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    // Without an explicit root, the activity's whole window decor view is searched, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this ID exists or it is not of the given
    // class; the quoted field name is used in that error message.
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.toolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarCommonTitle'", Toolbar.class);
    target.llOpenNotificationPermissions = Utils.findRequiredViewAsType(source, R.id.ll_open_notification_permissions, "field 'llOpenNotificationPermissions'", LinearLayout.class);
    target.tbMessagePhone = Utils.findRequiredViewAsType(source, R.id.tb_message_phone, "field 'tbMessagePhone'", ToggleButton.class);
    target.tbMessageSms = Utils.findRequiredViewAsType(source, R.id.tb_message_sms, "field 'tbMessageSms'", ToggleButton.class);
    target.tbMessageWechat = Utils.findRequiredViewAsType(source, R.id.tb_message_wechat, "field 'tbMessageWechat'", ToggleButton.class);
    target.tbMessageQq = Utils.findRequiredViewAsType(source, R.id.tb_message_qq, "field 'tbMessageQq'", ToggleButton.class);
    target.tbMessageSina = Utils.findRequiredViewAsType(source, R.id.tb_message_Sina, "field 'tbMessageSina'", ToggleButton.class);
    target.tbMessageFacebook = Utils.findRequiredViewAsType(source, R.id.tb_message_facebook, "field 'tbMessageFacebook'", ToggleButton.class);
    target.tbMessageTwitter = Utils.findRequiredViewAsType(source, R.id.tb_message_twitter, "field 'tbMessageTwitter'", ToggleButton.class);
    target.tbMessageFlikr = Utils.findRequiredViewAsType(source, R.id.tb_message_Flikr, "field 'tbMessageFlikr'", ToggleButton.class);
    target.tbMessageLinkedIn = Utils.findRequiredViewAsType(source, R.id.tb_message_linkedIn, "field 'tbMessageLinkedIn'", ToggleButton.class);
    target.tbMessageWhatsApp = Utils.findRequiredViewAsType(source, R.id.tb_message_whatsApp, "field 'tbMessageWhatsApp'", ToggleButton.class);
    target.tbMessageLine = Utils.findRequiredViewAsType(source, R.id.tb_message_Line, "field 'tbMessageLine'", ToggleButton.class);
    target.tbMessageInstagram = Utils.findRequiredViewAsType(source, R.id.tb_message_Instagram, "field 'tbMessageInstagram'", ToggleButton.class);
    target.tbMessageSnapchat = Utils.findRequiredViewAsType(source, R.id.tb_message_Snapchat, "field 'tbMessageSnapchat'", ToggleButton.class);
    target.tbMessageSkype = Utils.findRequiredViewAsType(source, R.id.tb_message_Skype, "field 'tbMessageSkype'", ToggleButton.class);
    target.tbMessageOther = Utils.findRequiredViewAsType(source, R.id.tb_message_other, "field 'tbMessageOther'", ToggleButton.class);
    target.tbMessageTelegram = Utils.findRequiredViewAsType(source, R.id.tb_message_Telegram, "field 'tbMessageTelegram'", ToggleButton.class);
    target.tbMessageViber = Utils.findRequiredViewAsType(source, R.id.tb_message_Viber, "field 'tbMessageViber'", ToggleButton.class);
    target.tbMessageZalo = Utils.findRequiredViewAsType(source, R.id.tb_message_Zalo, "field 'tbMessageZalo'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the activity is no longer held by this binding.
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.toolbarCommonTitle = null;
    target.llOpenNotificationPermissions = null;
    target.tbMessagePhone = null;
    target.tbMessageSms = null;
    target.tbMessageWechat = null;
    target.tbMessageQq = null;
    target.tbMessageSina = null;
    target.tbMessageFacebook = null;
    target.tbMessageTwitter = null;
    target.tbMessageFlikr = null;
    target.tbMessageLinkedIn = null;
    target.tbMessageWhatsApp = null;
    target.tbMessageLine = null;
    target.tbMessageInstagram = null;
    target.tbMessageSnapchat = null;
    target.tbMessageSkype = null;
    target.tbMessageOther = null;
    target.tbMessageTelegram = null;
    target.tbMessageViber = null;
    target.tbMessageZalo = null;
  }
}

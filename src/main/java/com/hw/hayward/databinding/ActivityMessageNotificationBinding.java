/*
 * Binds the activity_message_notification layout and holds the LinearLayout
 * ll_open_notification_permissions plus eighteen ToggleButtons, each named after its id. inflate
 * creates the layout and passes its root to bind, which can also be called on an already inflated
 * view. bind resolves all nineteen ids in a fixed sequence. The binding exists only if every
 * lookup succeeds; otherwise the first unresolved id is reported in a NullPointerException.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held that is not a toggle; bind looks it up first.
   */
  @NonNull
  public final LinearLayout llOpenNotificationPermissions;

  /**
   * The toggles are looked up in case-insensitive alphabetical order of their ids, from
   * tb_message_facebook to tb_message_Zalo, and that order decides which missing id gets reported.
   */
  @NonNull
  public final ToggleButton tbMessageFacebook;

  @NonNull
  public final ToggleButton tbMessageFlikr;

  @NonNull
  public final ToggleButton tbMessageInstagram;

  @NonNull
  public final ToggleButton tbMessageLine;

  @NonNull
  public final ToggleButton tbMessageLinkedIn;

  @NonNull
  public final ToggleButton tbMessageOther;

  @NonNull
  public final ToggleButton tbMessagePhone;

  @NonNull
  public final ToggleButton tbMessageQq;

  @NonNull
  public final ToggleButton tbMessageSina;

  @NonNull
  public final ToggleButton tbMessageSkype;

  @NonNull
  public final ToggleButton tbMessageSms;

  @NonNull
  public final ToggleButton tbMessageSnapchat;

  @NonNull
  public final ToggleButton tbMessageTelegram;

  @NonNull
  public final ToggleButton tbMessageTwitter;

  @NonNull
  public final ToggleButton tbMessageViber;

  @NonNull
  public final ToggleButton tbMessageWechat;

  @NonNull
  public final ToggleButton tbMessageWhatsApp;

  @NonNull
  public final ToggleButton tbMessageZalo;

  /**
   * Called only from bind, once all nineteen views were found. Eighteen parameters share the type
   * ToggleButton, so a reordered argument would still compile and would bind a toggle to the wrong
   * field.
   */
  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenNotificationPermissions,
      @NonNull ToggleButton tbMessageFacebook, @NonNull ToggleButton tbMessageFlikr,
      @NonNull ToggleButton tbMessageInstagram, @NonNull ToggleButton tbMessageLine,
      @NonNull ToggleButton tbMessageLinkedIn, @NonNull ToggleButton tbMessageOther,
      @NonNull ToggleButton tbMessagePhone, @NonNull ToggleButton tbMessageQq,
      @NonNull ToggleButton tbMessageSina, @NonNull ToggleButton tbMessageSkype,
      @NonNull ToggleButton tbMessageSms, @NonNull ToggleButton tbMessageSnapchat,
      @NonNull ToggleButton tbMessageTelegram, @NonNull ToggleButton tbMessageTwitter,
      @NonNull ToggleButton tbMessageViber, @NonNull ToggleButton tbMessageWechat,
      @NonNull ToggleButton tbMessageWhatsApp, @NonNull ToggleButton tbMessageZalo) {
    this.rootView = rootView;
    this.llOpenNotificationPermissions = llOpenNotificationPermissions;
    this.tbMessageFacebook = tbMessageFacebook;
    this.tbMessageFlikr = tbMessageFlikr;
    this.tbMessageInstagram = tbMessageInstagram;
    this.tbMessageLine = tbMessageLine;
    this.tbMessageLinkedIn = tbMessageLinkedIn;
    this.tbMessageOther = tbMessageOther;
    this.tbMessagePhone = tbMessagePhone;
    this.tbMessageQq = tbMessageQq;
    this.tbMessageSina = tbMessageSina;
    this.tbMessageSkype = tbMessageSkype;
    this.tbMessageSms = tbMessageSms;
    this.tbMessageSnapchat = tbMessageSnapchat;
    this.tbMessageTelegram = tbMessageTelegram;
    this.tbMessageTwitter = tbMessageTwitter;
    this.tbMessageViber = tbMessageViber;
    this.tbMessageWechat = tbMessageWechat;
    this.tbMessageWhatsApp = tbMessageWhatsApp;
    this.tbMessageZalo = tbMessageZalo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; parent only informs the layout params of the new
    // root.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    // addView on a null parent throws, so passing true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error after a break names the exact view missing.
    int id;
    // Breaking out skips the constructor and jumps to the throw below.
    missingId: {
      id = R.id.ll_open_notification_permissions;
      LinearLayout llOpenNotificationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llOpenNotificationPermissions == null) {
        break missingId;
      }

      id = R.id.tb_message_facebook;
      ToggleButton tbMessageFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageFacebook == null) {
        break missingId;
      }

      // Id names mix letter case (tb_message_Flikr beside tb_message_facebook), and each R.id
      // constant must match the declared id exactly.
      id = R.id.tb_message_Flikr;
      ToggleButton tbMessageFlikr = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageFlikr == null) {
        break missingId;
      }

      id = R.id.tb_message_Instagram;
      ToggleButton tbMessageInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageInstagram == null) {
        break missingId;
      }

      id = R.id.tb_message_Line;
      ToggleButton tbMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageLine == null) {
        break missingId;
      }

      id = R.id.tb_message_linkedIn;
      ToggleButton tbMessageLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageLinkedIn == null) {
        break missingId;
      }

      id = R.id.tb_message_other;
      ToggleButton tbMessageOther = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageOther == null) {
        break missingId;
      }

      id = R.id.tb_message_phone;
      ToggleButton tbMessagePhone = ViewBindings.findChildViewById(rootView, id);
      if (tbMessagePhone == null) {
        break missingId;
      }

      id = R.id.tb_message_qq;
      ToggleButton tbMessageQq = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageQq == null) {
        break missingId;
      }

      id = R.id.tb_message_Sina;
      ToggleButton tbMessageSina = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageSina == null) {
        break missingId;
      }

      id = R.id.tb_message_Skype;
      ToggleButton tbMessageSkype = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageSkype == null) {
        break missingId;
      }

      id = R.id.tb_message_sms;
      ToggleButton tbMessageSms = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageSms == null) {
        break missingId;
      }

      id = R.id.tb_message_Snapchat;
      ToggleButton tbMessageSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageSnapchat == null) {
        break missingId;
      }

      id = R.id.tb_message_Telegram;
      ToggleButton tbMessageTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageTelegram == null) {
        break missingId;
      }

      id = R.id.tb_message_twitter;
      ToggleButton tbMessageTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageTwitter == null) {
        break missingId;
      }

      id = R.id.tb_message_Viber;
      ToggleButton tbMessageViber = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageViber == null) {
        break missingId;
      }

      id = R.id.tb_message_wechat;
      ToggleButton tbMessageWechat = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageWechat == null) {
        break missingId;
      }

      id = R.id.tb_message_whatsApp;
      ToggleButton tbMessageWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageWhatsApp == null) {
        break missingId;
      }

      id = R.id.tb_message_Zalo;
      ToggleButton tbMessageZalo = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageZalo == null) {
        break missingId;
      }

      // Reached only when none of the nineteen lookups returned null.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView,
          llOpenNotificationPermissions, tbMessageFacebook, tbMessageFlikr, tbMessageInstagram,
          tbMessageLine, tbMessageLinkedIn, tbMessageOther, tbMessagePhone, tbMessageQq,
          tbMessageSina, tbMessageSkype, tbMessageSms, tbMessageSnapchat, tbMessageTelegram,
          tbMessageTwitter, tbMessageViber, tbMessageWechat, tbMessageWhatsApp, tbMessageZalo);
    }
    // Example: if tb_message_sms and tb_message_Zalo are both absent, the lookups stop at
    // tb_message_sms, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so any binding a caller receives has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

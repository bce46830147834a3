/*
 * Collects the two buttons and three text views of R.layout.item_contacts under its LinearLayout
 * root. Callers use inflate to create a fresh row or bind to wrap an existing one; both end in
 * bind. bind searches for each required view in turn and fails fast with a NullPointerException
 * naming the first ID that is absent. The resulting object is immutable: all six references are
 * set once in the private constructor.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonDrag;

  @NonNull
  public final TextView contactsName;

  @NonNull
  public final TextView contactsPhone;

  @NonNull
  public final TextView contactsSos;

  private ItemContactsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDelete,
      @NonNull Button buttonDrag, @NonNull TextView contactsName, @NonNull TextView contactsPhone,
      @NonNull TextView contactsSos) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDrag = buttonDrag;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.contactsSos = contactsSos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately by addView below, because passing it through would make
    // the inflater return the parent instead of the row root. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the ID it was searching. For example, if both contacts_phone and contacts_sos are absent,
    // the break happens at contacts_phone and that name is reported.
    missingId: {
      id = R.id.button_delete;
      // Assigning the generic result to a Button casts it, so a view of an incompatible type under
      // this ID throws ClassCastException instead of being treated as missing.
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_drag;
      Button buttonDrag = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrag == null) {
        break missingId;
      }

      id = R.id.contacts_name;
      TextView contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.contacts_phone;
      TextView contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.contacts_sos;
      TextView contactsSos = ViewBindings.findChildViewById(rootView, id);
      if (contactsSos == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemContactsBinding((LinearLayout) rootView, buttonDelete, buttonDrag,
          contactsName, contactsPhone, contactsSos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

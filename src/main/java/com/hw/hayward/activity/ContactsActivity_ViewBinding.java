/*
 * Binds the five views that ContactsActivity needs from a source view and sends clicks on the back
 * and add icons to its onViewClicked. The two clickable views are also kept here, so unbind can
 * remove their listeners after it nulls the activity's fields. The one-argument constructor uses
 * the window's decor view as the source.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View ivCommonTitleBackView;

  private View ivCommonQuestionView;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack' and method 'onViewClicked'");
    target.ivCommonTitleBack = Utils.castView(view, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    // Kept so unbind can remove this listener after the activity's field is set to null.
    ivCommonTitleBackView = view;
    // Clicks go through a debouncing listener, which drops a click that comes right after another.
    // The clicked view is then passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question, "field 'ivCommonQuestion' and method 'onViewClicked'");
    target.ivCommonQuestion = Utils.castView(view, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
    ivCommonQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewContacts = Utils.findRequiredViewAsType(source, R.id.recyclerview_contacts, "field 'recyclerviewContacts'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.ivCommonQuestion = null;
    target.recyclerviewContacts = null;
    target.ll_no_data = null;

    // The listeners are removed too, so the views no longer call into the unbound activity.
    ivCommonTitleBackView.setOnClickListener(null);
    ivCommonTitleBackView = null;
    ivCommonQuestionView.setOnClickListener(null);
    ivCommonQuestionView = null;
  }
}

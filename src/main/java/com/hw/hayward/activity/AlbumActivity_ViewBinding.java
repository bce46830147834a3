/*
 * Fills AlbumActivity's nine bound view fields by looking up each view id inside a root view, and
 * clears them all again on unbind.
 */
package com.hw.hayward.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hw.hayward.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  /**
   * With no root view given, the binding searches the activity window's decor view, which holds
   * the whole content layout.
   */
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the given field when the id is not
    // found under source or the view has a different type.
    target.albumRecyclerView = Utils.findRequiredViewAsType(source, R.id.albumRecyclerView, "field 'albumRecyclerView'", RecyclerView.class);
    target.checkboxAllselect = Utils.findRequiredViewAsType(source, R.id.checkbox_allselect, "field 'checkboxAllselect'", CheckBox.class);
    target.textDelect = Utils.findRequiredViewAsType(source, R.id.text_delect, "field 'textDelect'", TextView.class);
    target.liDelect = Utils.findRequiredViewAsType(source, R.id.li_delect, "field 'liDelect'", LinearLayout.class);
    target.ivCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_common_title_back, "field 'ivCommonTitleBack'", ImageView.class);
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.textCommonContent = Utils.findRequiredViewAsType(source, R.id.text_common_content, "field 'textCommonContent'", TextView.class);
    target.tvCommonTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_common_title_back, "field 'tvCommonTitleBack'", TextView.class);
    target.ivCommonQuestion = Utils.findRequiredViewAsType(source, R.id.iv_common_question, "field 'ivCommonQuestion'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumActivity target = this.target;
    // A second unbind call fails, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.albumRecyclerView = null;
    target.checkboxAllselect = null;
    target.textDelect = null;
    target.liDelect = null;
    target.ivCommonTitleBack = null;
    target.tvCommonTitle = null;
    target.textCommonContent = null;
    target.tvCommonTitleBack = null;
    target.ivCommonQuestion = null;
  }
}

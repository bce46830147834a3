/*
 * Binds comment_title_layout, whose root is a Toolbar, to five looked-up children plus the root
 * itself. bind finds two image views and three text views by id and fails on the first absent one.
 * toolbarCommonTitle is not looked up but taken from the root. The inflate methods only create the
 * tree and defer to bind, so both routes give the same checks.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class CommentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivCommonQuestion;

  @NonNull
  public final ImageView ivCommonTitleBack;

  @NonNull
  public final TextView textCommonContent;

  /**
   * This is the same object as the root returned by getRoot and has no lookup of its own.
   */
  @NonNull
  public final Toolbar toolbarCommonTitle;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCommonTitleBack;

  private CommentTitleLayoutBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivCommonQuestion, @NonNull ImageView ivCommonTitleBack,
      @NonNull TextView textCommonContent, @NonNull Toolbar toolbarCommonTitle,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvCommonTitleBack) {
    this.rootView = rootView;
    this.ivCommonQuestion = ivCommonQuestion;
    this.ivCommonTitleBack = ivCommonTitleBack;
    this.textCommonContent = textCommonContent;
    this.toolbarCommonTitle = toolbarCommonTitle;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCommonTitleBack = tvCommonTitleBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because nothing is attached here, and bind relies on
    // that root being the Toolbar.
    View root = inflater.inflate(R.layout.comment_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTitleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_common_question;
      ImageView ivCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonQuestion == null) {
        break missingId;
      }

      id = R.id.iv_common_title_back;
      ImageView ivCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTitleBack == null) {
        break missingId;
      }

      id = R.id.text_common_content;
      TextView textCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (textCommonContent == null) {
        break missingId;
      }

      // The toolbar is the root view, so it is cast rather than searched for and cannot trigger
      // the missing-id path; id is left untouched here. A root that is not a Toolbar throws
      // ClassCastException on this line, before tv_common_title is checked.
      Toolbar toolbarCommonTitle = (Toolbar) rootView;

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_title_back;
      TextView tvCommonTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleBack == null) {
        break missingId;
      }

      // rootView is cast to Toolbar twice, once for the root field and once above. Both casts
      // refer to the same view.
      return new CommentTitleLayoutBinding((Toolbar) rootView, ivCommonQuestion, ivCommonTitleBack,
          textCommonContent, toolbarCommonTitle, tvCommonTitle, tvCommonTitleBack);
    }
    // id names the first missing view among the five that are searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

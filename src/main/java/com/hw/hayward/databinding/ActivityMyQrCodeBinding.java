/*
 * Gives typed access to the activity_my_qr_code layout: four RelativeLayout containers and four
 * TextViews, paired by the suffixes Other, Qq, Wechat and Zhifu. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves all eight ids under that root and stops at
 * the first one it cannot find. Otherwise it wraps the views and the ConstraintLayout root in a
 * single instance whose fields never change.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding stays tied to the view tree it
   * was built from.
   */
  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlZhifu;

  /**
   * Each text field shares its suffix with one of the RelativeLayout fields above; bind looks up
   * all the containers first, then all the texts.
   */
  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textQq;

  @NonNull
  public final TextView textWechat;

  @NonNull
  public final TextView textZhifu;

  /**
   * bind passes arguments by position, and four of them share the type TextView, so swapping two
   * of those parameters would still compile but would bind the wrong views.
   */
  private ActivityMyQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlWechat, @NonNull RelativeLayout rlZhifu,
      @NonNull TextView textOther, @NonNull TextView textQq, @NonNull TextView textWechat,
      @NonNull TextView textZhifu) {
    this.rootView = rootView;
    this.rlOther = rlOther;
    this.rlQq = rlQq;
    this.rlWechat = rlWechat;
    this.rlZhifu = rlZhifu;
    this.textOther = textOther;
    this.textQq = textQq;
    this.textWechat = textWechat;
    this.textZhifu = textZhifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is not attached and gets no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens afterwards
    // so the returned root is the layout's and not the parent.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order. If rl_qq and text_qq were both missing, the error would
      // name rl_qq, because it is checked first.
      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_zhifu;
      RelativeLayout rlZhifu = ViewBindings.findChildViewById(rootView, id);
      if (rlZhifu == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_qq;
      TextView textQq = ViewBindings.findChildViewById(rootView, id);
      if (textQq == null) {
        break missingId;
      }

      id = R.id.text_wechat;
      TextView textWechat = ViewBindings.findChildViewById(rootView, id);
      if (textWechat == null) {
        break missingId;
      }

      id = R.id.text_zhifu;
      TextView textZhifu = ViewBindings.findChildViewById(rootView, id);
      if (textZhifu == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast only at this
      // point, after its children were found.
      return new ActivityMyQrCodeBinding((ConstraintLayout) rootView, rlOther, rlQq, rlWechat,
          rlZhifu, textOther, textQq, textWechat, textZhifu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

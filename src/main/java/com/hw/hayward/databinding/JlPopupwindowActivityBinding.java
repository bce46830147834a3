/*
 * Gives typed access to the 30 id-bearing views of the jl_popupwindow_activity layout, whose root
 * is a LinearLayout. inflate builds the tree, attaches it to a parent only on request, and passes
 * the root to bind. bind looks up each id under the root in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it hands every view to the
 * private constructor, so every public field is non-null once bind returns and none can be
 * reassigned.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.widge.MyGridView;
import com.hw.hayward.widge.MyHorizontalListView;

public final class JlPopupwindowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.iv_common_question; as the first lookup in bind, its absence is reported
   * before any other view's.
   */
  @NonNull
  public final ImageView ivCommonQuestion;

  @NonNull
  public final Button jiPopButton;

  @NonNull
  public final ImageView jlPopFourImg;

  /**
   * Typed as the project widget from com.hw.hayward.widge; the layout must hold a view of this
   * class or a subclass at jl_pop_four_textcolor, or bind fails with ClassCastException.
   */
  @NonNull
  public final MyHorizontalListView jlPopFourTextcolor;

  /**
   * One of three MyGridView fields, alongside the two point views; each is bound by its own id.
   */
  @NonNull
  public final MyGridView jlPopGridview;

  @NonNull
  public final ImageView jlPopImgCar;

  @NonNull
  public final ImageView jlPopImgHeart;

  @NonNull
  public final ImageView jlPopImgMile;

  @NonNull
  public final ImageView jlPopImgSport;

  @NonNull
  public final MyHorizontalListView jlPopMytextcolorList;

  @NonNull
  public final MyGridView jlPopPointViewOne;

  @NonNull
  public final MyGridView jlPopPointViewTwo;

  @NonNull
  public final RelativeLayout jlPopSmallTypeOne;

  @NonNull
  public final RelativeLayout jlPopSmallTypeTwo;

  @NonNull
  public final TextView jlPopTextDateRight;

  @NonNull
  public final TextView jlPopTextDateTop;

  @NonNull
  public final TextView jlPopTextTimeTop;

  @NonNull
  public final RelativeLayout jlPopTypeFour;

  @NonNull
  public final RelativeLayout jlPopTypeOne;

  @NonNull
  public final RelativeLayout jlPopTypeThree;

  @NonNull
  public final RelativeLayout jlPopTypeTwo;

  @NonNull
  public final TextView jlTextColor;

  @NonNull
  public final TextView jlTvOne;

  @NonNull
  public final TextView jlTvTwo;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final RelativeLayout reHeight;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView tvCommonTitle;

  /**
   * Only bind calls this, after checking every argument for null. Parameters follow field order,
   * so adding a view means changing the field, the parameter, the assignment and the bind call
   * together.
   */
  private JlPopupwindowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonQuestion, @NonNull Button jiPopButton,
      @NonNull ImageView jlPopFourImg, @NonNull MyHorizontalListView jlPopFourTextcolor,
      @NonNull MyGridView jlPopGridview, @NonNull ImageView jlPopImgCar,
      @NonNull ImageView jlPopImgHeart, @NonNull ImageView jlPopImgMile,
      @NonNull ImageView jlPopImgSport, @NonNull MyHorizontalListView jlPopMytextcolorList,
      @NonNull MyGridView jlPopPointViewOne, @NonNull MyGridView jlPopPointViewTwo,
      @NonNull RelativeLayout jlPopSmallTypeOne, @NonNull RelativeLayout jlPopSmallTypeTwo,
      @NonNull TextView jlPopTextDateRight, @NonNull TextView jlPopTextDateTop,
      @NonNull TextView jlPopTextTimeTop, @NonNull RelativeLayout jlPopTypeFour,
      @NonNull RelativeLayout jlPopTypeOne, @NonNull RelativeLayout jlPopTypeThree,
      @NonNull RelativeLayout jlPopTypeTwo, @NonNull TextView jlTextColor,
      @NonNull TextView jlTvOne, @NonNull TextView jlTvTwo, @NonNull ImageView left,
      @NonNull TextView leftTxt, @NonNull RelativeLayout reHeight, @NonNull RelativeLayout reLayout,
      @NonNull TextView rightTxt, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.ivCommonQuestion = ivCommonQuestion;
    this.jiPopButton = jiPopButton;
    this.jlPopFourImg = jlPopFourImg;
    this.jlPopFourTextcolor = jlPopFourTextcolor;
    this.jlPopGridview = jlPopGridview;
    this.jlPopImgCar = jlPopImgCar;
    this.jlPopImgHeart = jlPopImgHeart;
    this.jlPopImgMile = jlPopImgMile;
    this.jlPopImgSport = jlPopImgSport;
    this.jlPopMytextcolorList = jlPopMytextcolorList;
    this.jlPopPointViewOne = jlPopPointViewOne;
    this.jlPopPointViewTwo = jlPopPointViewTwo;
    this.jlPopSmallTypeOne = jlPopSmallTypeOne;
    this.jlPopSmallTypeTwo = jlPopSmallTypeTwo;
    this.jlPopTextDateRight = jlPopTextDateRight;
    this.jlPopTextDateTop = jlPopTextDateTop;
    this.jlPopTextTimeTop = jlPopTextTimeTop;
    this.jlPopTypeFour = jlPopTypeFour;
    this.jlPopTypeOne = jlPopTypeOne;
    this.jlPopTypeThree = jlPopTypeThree;
    this.jlPopTypeTwo = jlPopTypeTwo;
    this.jlTextColor = jlTextColor;
    this.jlTvOne = jlTvOne;
    this.jlTvTwo = jlTvTwo;
    this.left = left;
    this.leftTxt = leftTxt;
    this.reHeight = reHeight;
    this.reLayout = reLayout;
    this.rightTxt = rightTxt;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPopupwindowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes produce no LayoutParams; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPopupwindowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent is still used to build the root's
    // LayoutParams. Attaching happens on the next line only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.jl_popupwindow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and searches only under root, so lookups behave the same whether
    // or not the root has a parent.
    return bind(root);
  }

  @NonNull
  public static JlPopupwindowActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id assigned inside survives the break and can
    // be used for the error message.
    int id;
    // Each step stores its id before searching, and a null result breaks out with id still on that
    // view. Example: if the first four views exist but jl_pop_gridview does not, id holds
    // R.id.jl_pop_gridview and the message ends in :id/jl_pop_gridview.
    missingId: {
      id = R.id.iv_common_question;
      // findChildViewById searches the views under rootView; assigning to a typed local throws
      // ClassCastException if the view found is of another class.
      ImageView ivCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonQuestion == null) {
        break missingId;
      }

      id = R.id.ji_pop_button;
      Button jiPopButton = ViewBindings.findChildViewById(rootView, id);
      if (jiPopButton == null) {
        break missingId;
      }

      id = R.id.jl_pop_four_img;
      ImageView jlPopFourImg = ViewBindings.findChildViewById(rootView, id);
      if (jlPopFourImg == null) {
        break missingId;
      }

      id = R.id.jl_pop_four_textcolor;
      MyHorizontalListView jlPopFourTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (jlPopFourTextcolor == null) {
        break missingId;
      }

      id = R.id.jl_pop_gridview;
      MyGridView jlPopGridview = ViewBindings.findChildViewById(rootView, id);
      if (jlPopGridview == null) {
        break missingId;
      }

      id = R.id.jl_pop_img_car;
      ImageView jlPopImgCar = ViewBindings.findChildViewById(rootView, id);
      if (jlPopImgCar == null) {
        break missingId;
      }

      id = R.id.jl_pop_img_heart;
      ImageView jlPopImgHeart = ViewBindings.findChildViewById(rootView, id);
      if (jlPopImgHeart == null) {
        break missingId;
      }

      id = R.id.jl_pop_img_mile;
      ImageView jlPopImgMile = ViewBindings.findChildViewById(rootView, id);
      if (jlPopImgMile == null) {
        break missingId;
      }

      id = R.id.jl_pop_img_sport;
      ImageView jlPopImgSport = ViewBindings.findChildViewById(rootView, id);
      if (jlPopImgSport == null) {
        break missingId;
      }

      // Second MyHorizontalListView lookup; as with jl_pop_four_textcolor, a view of another class
      // here fails with ClassCastException rather than the missing-view error.
      id = R.id.jl_pop_mytextcolor_list;
      MyHorizontalListView jlPopMytextcolorList = ViewBindings.findChildViewById(rootView, id);
      if (jlPopMytextcolorList == null) {
        break missingId;
      }

      id = R.id.jl_pop_point_view_one;
      MyGridView jlPopPointViewOne = ViewBindings.findChildViewById(rootView, id);
      if (jlPopPointViewOne == null) {
        break missingId;
      }

      id = R.id.jl_pop_point_view_two;
      MyGridView jlPopPointViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (jlPopPointViewTwo == null) {
        break missingId;
      }

      id = R.id.jl_pop_small_type_one;
      RelativeLayout jlPopSmallTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (jlPopSmallTypeOne == null) {
        break missingId;
      }

      id = R.id.jl_pop_small_type_two;
      RelativeLayout jlPopSmallTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (jlPopSmallTypeTwo == null) {
        break missingId;
      }

      id = R.id.jl_pop_text_date_right;
      TextView jlPopTextDateRight = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTextDateRight == null) {
        break missingId;
      }

      id = R.id.jl_pop_text_date_top;
      TextView jlPopTextDateTop = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTextDateTop == null) {
        break missingId;
      }

      id = R.id.jl_pop_text_time_top;
      TextView jlPopTextTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTextTimeTop == null) {
        break missingId;
      }

      // Lookups follow the ids' alphabetical order, not their numeric words, so jl_pop_type_four
      // is checked before jl_pop_type_one. When several views are absent, the one reported is the
      // first in this order.
      id = R.id.jl_pop_type_four;
      RelativeLayout jlPopTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTypeFour == null) {
        break missingId;
      }

      id = R.id.jl_pop_type_one;
      RelativeLayout jlPopTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTypeOne == null) {
        break missingId;
      }

      id = R.id.jl_pop_type_three;
      RelativeLayout jlPopTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTypeThree == null) {
        break missingId;
      }

      id = R.id.jl_pop_type_two;
      RelativeLayout jlPopTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (jlPopTypeTwo == null) {
        break missingId;
      }

      id = R.id.jl_text_color;
      TextView jlTextColor = ViewBindings.findChildViewById(rootView, id);
      if (jlTextColor == null) {
        break missingId;
      }

      id = R.id.jl_tv_one;
      TextView jlTvOne = ViewBindings.findChildViewById(rootView, id);
      if (jlTvOne == null) {
        break missingId;
      }

      id = R.id.jl_tv_two;
      TextView jlTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (jlTvTwo == null) {
        break missingId;
      }

      // R.id.left and R.id.left_txt are separate ids, and both must exist.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.left_txt;
      TextView leftTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.re_height;
      RelativeLayout reHeight = ViewBindings.findChildViewById(rootView, id);
      if (reHeight == null) {
        break missingId;
      }

      id = R.id.re_layout;
      RelativeLayout reLayout = ViewBindings.findChildViewById(rootView, id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.right_txt;
      TextView rightTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTxt == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 30 views were found.
      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all lookups succeed.
      return new JlPopupwindowActivityBinding((LinearLayout) rootView, ivCommonQuestion, jiPopButton,
          jlPopFourImg, jlPopFourTextcolor, jlPopGridview, jlPopImgCar, jlPopImgHeart, jlPopImgMile,
          jlPopImgSport, jlPopMytextcolorList, jlPopPointViewOne, jlPopPointViewTwo,
          jlPopSmallTypeOne, jlPopSmallTypeTwo, jlPopTextDateRight, jlPopTextDateTop,
          jlPopTextTimeTop, jlPopTypeFour, jlPopTypeOne, jlPopTypeThree, jlPopTypeTwo, jlTextColor,
          jlTvOne, jlTvTwo, left, leftTxt, reHeight, reLayout, rightTxt, tvCommonTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate and bind declare nothing and callers see a
    // layout mismatch only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

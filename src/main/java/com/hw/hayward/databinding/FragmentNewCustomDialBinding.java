/*
 * Binds the fragment_new_custom_dial layout to typed references so code can reach its views
 * without repeated id lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up 39 child views by id in a fixed order and, only when every one is found, passes
 * them with the root to the private constructor. A missing id stops the lookups at the first gap
 * and throws a NullPointerException naming that id, so no partly filled binding is ever returned.
 * Every field is final, so a binding keeps pointing at the one view tree it was built from.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hw.hayward.R;
import com.hw.hayward.view.DragLineLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's concrete type.
 */
public final class FragmentNewCustomDialBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts its argument to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null, because bind throws before
   * construction when any lookup fails; a freshly inflated layout needs a new binding, since these
   * references cannot be repointed.
   */
  @NonNull
  public final LinearLayout JLCustomBg;

  @NonNull
  public final LinearLayout JLCustomControl;

  @NonNull
  public final LinearLayout JLCustomNumber;

  @NonNull
  public final LinearLayout JLCustomPointer;

  /**
   * Held as a RelativeLayout even though btnUpdate is a Button; the declared type has to match the
   * class used in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView customBigBg;

  @NonNull
  public final ImageView customBigKd;

  @NonNull
  public final ImageView customBigPoint;

  @NonNull
  public final ImageView customImageCar;

  @NonNull
  public final ImageView customImageHeart;

  @NonNull
  public final ImageView customImageMile;

  @NonNull
  public final ImageView customImageSport;

  @NonNull
  public final RelativeLayout customWatchBg;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imgMile;

  @NonNull
  public final ImageView imgSport;

  @NonNull
  public final ImageView jlCustomBg01;

  @NonNull
  public final ImageView jlCustomBg02;

  @NonNull
  public final ImageView jlCustomBg03;

  /**
   * The five li fields use the app's DragLineLayout class, so the layout must declare li_car,
   * li_heart, li_mile, li_sport and li_top with that class for bind to succeed.
   */
  @NonNull
  public final DragLineLayout liCar;

  @NonNull
  public final DragLineLayout liHeart;

  @NonNull
  public final DragLineLayout liMile;

  @NonNull
  public final DragLineLayout liSport;

  @NonNull
  public final DragLineLayout liTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textDateTop;

  @NonNull
  public final TextView textImgCar;

  @NonNull
  public final TextView textImgHeart;

  @NonNull
  public final TextView textImgMile;

  @NonNull
  public final TextView textImgSport;

  @NonNull
  public final TextView textPhoto;

  @NonNull
  public final TextView textTimeTop;

  @NonNull
  public final TextView tvCustomdialPreservation;

  @NonNull
  public final TextView tx;

  @NonNull
  public final TextView txNumber;

  /**
   * Private so that bind is the only way in; it stores the already checked views as they are, and
   * its parameter order must stay in step with the call at the end of bind.
   */
  private FragmentNewCustomDialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout JLCustomBg, @NonNull LinearLayout JLCustomControl,
      @NonNull LinearLayout JLCustomNumber, @NonNull LinearLayout JLCustomPointer,
      @NonNull RelativeLayout btnSave, @NonNull Button btnUpdate, @NonNull ImageView customBigBg,
      @NonNull ImageView customBigKd, @NonNull ImageView customBigPoint,
      @NonNull ImageView customImageCar, @NonNull ImageView customImageHeart,
      @NonNull ImageView customImageMile, @NonNull ImageView customImageSport,
      @NonNull RelativeLayout customWatchBg, @NonNull ImageView imgCar,
      @NonNull ImageView imgHeart, @NonNull LinearLayout imgLayout, @NonNull ImageView imgMile,
      @NonNull ImageView imgSport, @NonNull ImageView jlCustomBg01, @NonNull ImageView jlCustomBg02,
      @NonNull ImageView jlCustomBg03, @NonNull DragLineLayout liCar,
      @NonNull DragLineLayout liHeart, @NonNull DragLineLayout liMile,
      @NonNull DragLineLayout liSport, @NonNull DragLineLayout liTop,
      @NonNull ProgressBar progressBar, @NonNull TextView textCamera,
      @NonNull TextView textDateTop, @NonNull TextView textImgCar, @NonNull TextView textImgHeart,
      @NonNull TextView textImgMile, @NonNull TextView textImgSport, @NonNull TextView textPhoto,
      @NonNull TextView textTimeTop, @NonNull TextView tvCustomdialPreservation,
      @NonNull TextView tx, @NonNull TextView txNumber) {
    // Plain field stores with no checks and no copies, so the binding refers to the very views
    // that live in the inflated tree.
    this.rootView = rootView;
    this.JLCustomBg = JLCustomBg;
    this.JLCustomControl = JLCustomControl;
    this.JLCustomNumber = JLCustomNumber;
    this.JLCustomPointer = JLCustomPointer;
    this.btnSave = btnSave;
    this.btnUpdate = btnUpdate;
    this.customBigBg = customBigBg;
    this.customBigKd = customBigKd;
    this.customBigPoint = customBigPoint;
    this.customImageCar = customImageCar;
    this.customImageHeart = customImageHeart;
    this.customImageMile = customImageMile;
    this.customImageSport = customImageSport;
    this.customWatchBg = customWatchBg;
    this.imgCar = imgCar;
    this.imgHeart = imgHeart;
    this.imgLayout = imgLayout;
    this.imgMile = imgMile;
    this.imgSport = imgSport;
    this.jlCustomBg01 = jlCustomBg01;
    this.jlCustomBg02 = jlCustomBg02;
    this.jlCustomBg03 = jlCustomBg03;
    this.liCar = liCar;
    this.liHeart = liHeart;
    this.liMile = liMile;
    this.liSport = liSport;
    this.liTop = liTop;
    this.progressBar = progressBar;
    this.textCamera = textCamera;
    this.textDateTop = textDateTop;
    this.textImgCar = textImgCar;
    this.textImgHeart = textImgHeart;
    this.textImgMile = textImgMile;
    this.textImgSport = textImgSport;
    this.textPhoto = textPhoto;
    this.textTimeTop = textTimeTop;
    this.tvCustomdialPreservation = tvCustomdialPreservation;
    this.tx = tx;
    this.txNumber = txNumber;
  }

  /**
   * Returns the same LinearLayout that was passed to bind on every call, with the return type
   * narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the new view is left detached.
   */
  @NonNull
  public static FragmentNewCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used to build LayoutParams for the root during inflation; an attachToParent of
   * true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentNewCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent, which
    // is the view bind needs to search.
    View root = inflater.inflate(R.layout.fragment_new_custom_dial, parent, false);
    if (attachToParent) {
      // Added by hand after inflation, keeping the LayoutParams the inflater built from parent;
      // this happens before bind, so the view is already in parent when bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one created by the inflate
   * methods here; each lookup searches the views beneath rootView.
   */
  @NonNull
  public static FragmentNewCustomDialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A successful run returns from inside the labeled block, so the code after it is reached only
    // through a break; setting id before each lookup leaves it holding the id that failed.
    missingId: {
      // Example: if JLCustomBg through JLCustomPointer are found but btn_save is absent, the block
      // breaks with id equal to R.id.btn_save, and the ids from btn_update onward are never looked
      // up.
      id = R.id.JLCustomBg;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment; a
      // view with this id but another class throws ClassCastException here instead of breaking
      // out.
      LinearLayout JLCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (JLCustomBg == null) {
        break missingId;
      }

      id = R.id.JLCustomControl;
      LinearLayout JLCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (JLCustomControl == null) {
        break missingId;
      }

      id = R.id.JLCustomNumber;
      LinearLayout JLCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (JLCustomNumber == null) {
        break missingId;
      }

      id = R.id.JLCustomPointer;
      LinearLayout JLCustomPointer = ViewBindings.findChildViewById(rootView, id);
      if (JLCustomPointer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.custom_big_bg;
      ImageView customBigBg = ViewBindings.findChildViewById(rootView, id);
      if (customBigBg == null) {
        break missingId;
      }

      id = R.id.custom_big_kd;
      ImageView customBigKd = ViewBindings.findChildViewById(rootView, id);
      if (customBigKd == null) {
        break missingId;
      }

      id = R.id.custom_big_point;
      ImageView customBigPoint = ViewBindings.findChildViewById(rootView, id);
      if (customBigPoint == null) {
        break missingId;
      }

      id = R.id.custom_image_car;
      ImageView customImageCar = ViewBindings.findChildViewById(rootView, id);
      if (customImageCar == null) {
        break missingId;
      }

      id = R.id.custom_image_heart;
      ImageView customImageHeart = ViewBindings.findChildViewById(rootView, id);
      if (customImageHeart == null) {
        break missingId;
      }

      id = R.id.custom_image_mile;
      ImageView customImageMile = ViewBindings.findChildViewById(rootView, id);
      if (customImageMile == null) {
        break missingId;
      }

      id = R.id.custom_image_sport;
      ImageView customImageSport = ViewBindings.findChildViewById(rootView, id);
      if (customImageSport == null) {
        break missingId;
      }

      id = R.id.custom_watch_bg;
      RelativeLayout customWatchBg = ViewBindings.findChildViewById(rootView, id);
      if (customWatchBg == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_mile;
      ImageView imgMile = ViewBindings.findChildViewById(rootView, id);
      if (imgMile == null) {
        break missingId;
      }

      id = R.id.img_sport;
      ImageView imgSport = ViewBindings.findChildViewById(rootView, id);
      if (imgSport == null) {
        break missingId;
      }

      // The three jl_custom_bg ids are separate from JLCustomBg above; resource ids are
      // case-sensitive, so JLCustomBg and jl_custom_bg01 name different views.
      id = R.id.jl_custom_bg01;
      ImageView jlCustomBg01 = ViewBindings.findChildViewById(rootView, id);
      if (jlCustomBg01 == null) {
        break missingId;
      }

      id = R.id.jl_custom_bg02;
      ImageView jlCustomBg02 = ViewBindings.findChildViewById(rootView, id);
      if (jlCustomBg02 == null) {
        break missingId;
      }

      id = R.id.jl_custom_bg03;
      ImageView jlCustomBg03 = ViewBindings.findChildViewById(rootView, id);
      if (jlCustomBg03 == null) {
        break missingId;
      }

      id = R.id.li_car;
      DragLineLayout liCar = ViewBindings.findChildViewById(rootView, id);
      if (liCar == null) {
        break missingId;
      }

      id = R.id.li_heart;
      DragLineLayout liHeart = ViewBindings.findChildViewById(rootView, id);
      if (liHeart == null) {
        break missingId;
      }

      id = R.id.li_mile;
      DragLineLayout liMile = ViewBindings.findChildViewById(rootView, id);
      if (liMile == null) {
        break missingId;
      }

      id = R.id.li_sport;
      DragLineLayout liSport = ViewBindings.findChildViewById(rootView, id);
      if (liSport == null) {
        break missingId;
      }

      id = R.id.li_top;
      DragLineLayout liTop = ViewBindings.findChildViewById(rootView, id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_camera;
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.text_date_top;
      TextView textDateTop = ViewBindings.findChildViewById(rootView, id);
      if (textDateTop == null) {
        break missingId;
      }

      id = R.id.text_img_car;
      TextView textImgCar = ViewBindings.findChildViewById(rootView, id);
      if (textImgCar == null) {
        break missingId;
      }

      id = R.id.text_img_heart;
      TextView textImgHeart = ViewBindings.findChildViewById(rootView, id);
      if (textImgHeart == null) {
        break missingId;
      }

      id = R.id.text_img_mile;
      TextView textImgMile = ViewBindings.findChildViewById(rootView, id);
      if (textImgMile == null) {
        break missingId;
      }

      id = R.id.text_img_sport;
      TextView textImgSport = ViewBindings.findChildViewById(rootView, id);
      if (textImgSport == null) {
        break missingId;
      }

      id = R.id.text_photo;
      TextView textPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textPhoto == null) {
        break missingId;
      }

      id = R.id.text_time_top;
      TextView textTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_customdial_preservation;
      TextView tvCustomdialPreservation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomdialPreservation == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // Last lookup, so a missing tx_number is reported only when all 38 earlier ids were found.
      id = R.id.tx_number;
      TextView txNumber = ViewBindings.findChildViewById(rootView, id);
      if (txNumber == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentNewCustomDialBinding((LinearLayout) rootView, JLCustomBg, JLCustomControl,
          JLCustomNumber, JLCustomPointer, btnSave, btnUpdate, customBigBg, customBigKd,
          customBigPoint, customImageCar, customImageHeart, customImageMile, customImageSport,
          customWatchBg, imgCar, imgHeart, imgLayout, imgMile, imgSport, jlCustomBg01,
          jlCustomBg02, jlCustomBg03, liCar, liHeart, liMile, liSport, liTop, progressBar,
          textCamera, textDateTop, textImgCar, textImgHeart, textImgMile, textImgSport, textPhoto,
          textTimeTop, tvCustomdialPreservation, tx, txNumber);
    }
    // Turns the numeric id into its resource name, in package:type/entry form such as one ending
    // in id/btn_save, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate never receive a binding with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

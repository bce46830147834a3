/*
 * Binds the activity_new_blood_oxygen layout, whose root is a LinearLayout, to ten typed fields.
 * Among them are a BarChart from the charting library and a FontTextView from the app's widge
 * package. Creation always ends in bind: inflate builds the tree and may attach it, then bind
 * fetches each id beneath the root in a fixed order. bind either returns a fully populated binding
 * or throws NullPointerException naming the first id it did not find. Callers read the public
 * fields directly; nothing here sets text or chart data.
 */
package com.hw.hayward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.hw.hayward.R;
import com.hw.hayward.widge.FontTextView;

public final class ActivityNewBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so assigning the result casts it to RelativeLayout; if the
   * layout declared btn_set as another view class, bind would fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnSet;

  @NonNull
  public final ImageView imageFemaleLastmonth;

  @NonNull
  public final ImageView imageFemaleNextmonth;

  /**
   * bind only locates the chart; nothing in this class configures its axes or data.
   */
  @NonNull
  public final BarChart oxygenBarchart;

  @NonNull
  public final TextView textCurrentime;

  @NonNull
  public final TextView textHighestsaturation;

  @NonNull
  public final TextView textMinimumsaturation;

  @NonNull
  public final TextView tvBo;

  /**
   * Typed as FontTextView, so the view under tv_oxygen_result must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FontTextView tvOxygenResult;

  @NonNull
  public final TextView tvTimeYear;

  /**
   * bind passes these by position, and six of them are TextViews, so reordering TextView
   * parameters without changing the call in bind would compile but bind the wrong views.
   */
  private ActivityNewBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnSet, @NonNull ImageView imageFemaleLastmonth,
      @NonNull ImageView imageFemaleNextmonth, @NonNull BarChart oxygenBarchart,
      @NonNull TextView textCurrentime, @NonNull TextView textHighestsaturation,
      @NonNull TextView textMinimumsaturation, @NonNull TextView tvBo,
      @NonNull FontTextView tvOxygenResult, @NonNull TextView tvTimeYear) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.imageFemaleLastmonth = imageFemaleLastmonth;
    this.imageFemaleNextmonth = imageFemaleNextmonth;
    this.oxygenBarchart = oxygenBarchart;
    this.textCurrentime = textCurrentime;
    this.textHighestsaturation = textHighestsaturation;
    this.textMinimumsaturation = textMinimumsaturation;
    this.tvBo = tvBo;
    this.tvOxygenResult = tvOxygenResult;
    this.tvTimeYear = tvTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout parameters from its XML until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attach stays false so
    // inflate returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_new_blood_oxygen, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBloodOxygenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order here decides which id is reported when several are missing: the first one
      // that fails wins.
      id = R.id.btn_set;
      RelativeLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.image_female_lastmonth;
      ImageView imageFemaleLastmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleLastmonth == null) {
        break missingId;
      }

      id = R.id.image_female_nextmonth;
      ImageView imageFemaleNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (imageFemaleNextmonth == null) {
        break missingId;
      }

      id = R.id.oxygen_barchart;
      BarChart oxygenBarchart = ViewBindings.findChildViewById(rootView, id);
      if (oxygenBarchart == null) {
        break missingId;
      }

      id = R.id.text_currentime;
      TextView textCurrentime = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentime == null) {
        break missingId;
      }

      id = R.id.text_highestsaturation;
      TextView textHighestsaturation = ViewBindings.findChildViewById(rootView, id);
      if (textHighestsaturation == null) {
        break missingId;
      }

      id = R.id.text_minimumsaturation;
      TextView textMinimumsaturation = ViewBindings.findChildViewById(rootView, id);
      if (textMinimumsaturation == null) {
        break missingId;
      }

      id = R.id.tv_bo;
      TextView tvBo = ViewBindings.findChildViewById(rootView, id);
      if (tvBo == null) {
        break missingId;
      }

      id = R.id.tv_oxygen_result;
      FontTextView tvOxygenResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOxygenResult == null) {
        break missingId;
      }

      id = R.id.tv_time_year;
      TextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYear == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast of the root to LinearLayout
      // happens here, after its children were found.
      return new ActivityNewBloodOxygenBinding((LinearLayout) rootView, btnSet, imageFemaleLastmonth,
          imageFemaleNextmonth, oxygenBarchart, textCurrentime, textHighestsaturation,
          textMinimumsaturation, tvBo, tvOxygenResult, tvTimeYear);
    }
    // Example: if tv_bo is absent but the seven ids before it resolve, id holds R.id.tv_bo here
    // and the message names the tv_bo entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the bottom_sheet_delay_rental_popup layout to typed fields: two buttons,
 * images, texts, a frame layout, a linear layout and a guideline. Both inflate methods end in
 * bind, which looks up each of the ten views by id. bind builds the binding only when all ten are
 * present; otherwise it throws with the name of the first missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetTelreVikPopupBinding implements ViewBinding {
  /**
   * Typed as DesignConstraintLayout, which bind enforces with a cast after all lookups succeed.
   */
  private final DesignConstraintLayout rootView;

  /**
   * Field names use TelreVik while the ids they are bound from use delay_rental, as in
   * button_delay_rental_cancel. Renaming a field does not affect lookup, but changing an id in the
   * layout must be matched in bind.
   */
  public final DesignComponentButton buttonTelreVikCancel;

  public final DesignComponentButton buttonTelreVikChange;

  public final DesignImageView carImage;

  public final DesignFrameLayout carImgLayout;

  public final DesignTextView carName;

  public final DesignTextView telreVikTimeDetail;

  public final DesignTextView telreVikTimeSimple;

  public final Guideline guideCenter;

  public final DesignLinearLayout simpleTexts;

  /**
   * A plain public field bound from R.id.tag; this class is not a View, so the name does not touch
   * View tag data.
   */
  public final DesignImageView tag;

  private BottomSheetTelreVikPopupBinding(DesignConstraintLayout rootView,
      DesignComponentButton buttonTelreVikCancel,
      DesignComponentButton buttonTelreVikChange,
      DesignImageView carImage, DesignFrameLayout carImgLayout,
      DesignTextView carName, DesignTextView telreVikTimeDetail,
      DesignTextView telreVikTimeSimple, Guideline guideCenter,
      DesignLinearLayout simpleTexts, DesignImageView tag) {
    this.rootView = rootView;
    this.buttonTelreVikCancel = buttonTelreVikCancel;
    this.buttonTelreVikChange = buttonTelreVikChange;
    this.carImage = carImage;
    this.carImgLayout = carImgLayout;
    this.carName = carName;
    this.telreVikTimeDetail = telreVikTimeDetail;
    this.telreVikTimeSimple = telreVikTimeSimple;
    this.guideCenter = guideCenter;
    this.simpleTexts = simpleTexts;
    this.tag = tag;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetTelreVikPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTelreVikPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so root stays the inflated layout.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_delay_rental_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTelreVikPopupBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and the first missing id in that order is the one
      // reported. For example, if car_name and tag are both missing, the message names car_name.
      id = R.id.button_delay_rental_cancel;
      DesignComponentButton buttonTelreVikCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonTelreVikCancel == null) {
        break missingId;
      }

      id = R.id.button_delay_rental_change;
      DesignComponentButton buttonTelreVikChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonTelreVikChange == null) {
        break missingId;
      }

      id = R.id.car_image;
      DesignImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_img_layout;
      DesignFrameLayout carImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (carImgLayout == null) {
        break missingId;
      }

      id = R.id.car_name;
      DesignTextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.delay_rental_time_detail;
      DesignTextView telreVikTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (telreVikTimeDetail == null) {
        break missingId;
      }

      id = R.id.delay_rental_time_simple;
      DesignTextView telreVikTimeSimple = ViewBindings.findChildViewById(rootView, id);
      if (telreVikTimeSimple == null) {
        break missingId;
      }

      // The guideline is required like any other view; a layout without guide_center makes bind
      // throw.
      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.simple_texts;
      DesignLinearLayout simpleTexts = ViewBindings.findChildViewById(rootView, id);
      if (simpleTexts == null) {
        break missingId;
      }

      id = R.id.tag;
      DesignImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast can still throw ClassCastException if rootView is not
      // a DesignConstraintLayout.
      return new BottomSheetTelreVikPopupBinding((DesignConstraintLayout) rootView,
          buttonTelreVikCancel, buttonTelreVikChange, carImage, carImgLayout, carName,
          telreVikTimeDetail, telreVikTimeSimple, guideCenter, simpleTexts, tag);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

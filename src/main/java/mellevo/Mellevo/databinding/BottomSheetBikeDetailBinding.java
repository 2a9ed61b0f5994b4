/*
 * Wraps the view tree inflated from R.layout.bottom_sheet_bike_detail and keeps a typed, non-null
 * reference to thirteen child views found by id, plus the root, which also serves as
 * bikeDetailBackground. Both inflate overloads end in bind. bind resolves the children in a fixed
 * order and builds the instance through the private constructor. If any child is absent, it throws
 * NullPointerException naming that id, so a caller never gets a partly filled binding.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.designsystem.loading.DesignComponentCircularLoading;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetBikeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * DesignCoordinatorLayout.
   */
  @NonNull
  private final DesignCoordinatorLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final DesignCoordinatorLayout bikeDetailBackground;

  @NonNull
  public final DesignComponentButton buttonElecleUnlock;

  @NonNull
  public final DesignLinearLayout elceleInformationSection;

  @NonNull
  public final DesignTextView elecleAvailableMileage;

  @NonNull
  public final DesignTextView elecleBatteryPercentageText;

  @NonNull
  public final DesignLinearLayout elecleBatterySection;

  @NonNull
  public final DesignConstraintLayout elecleBottomSheet;

  @NonNull
  public final DesignLinearLayout elecleMainSection;

  @NonNull
  public final DesignTextView elecleModelTag;

  @NonNull
  public final DesignLinearLayout eleclePricingSection;

  @NonNull
  public final DesignTextView eleclePricingText;

  @NonNull
  public final DesignImageView elecleReturnShotImage;

  @NonNull
  public final DesignTextView elecleSerialNumberText;

  @NonNull
  public final DesignComponentCircularLoading progressElecleReturnShot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private BottomSheetBikeDetailBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignCoordinatorLayout bikeDetailBackground,
      @NonNull DesignComponentButton buttonElecleUnlock,
      @NonNull DesignLinearLayout elceleInformationSection,
      @NonNull DesignTextView elecleAvailableMileage,
      @NonNull DesignTextView elecleBatteryPercentageText,
      @NonNull DesignLinearLayout elecleBatterySection,
      @NonNull DesignConstraintLayout elecleBottomSheet,
      @NonNull DesignLinearLayout elecleMainSection, @NonNull DesignTextView elecleModelTag,
      @NonNull DesignLinearLayout eleclePricingSection,
      @NonNull DesignTextView eleclePricingText,
      @NonNull DesignImageView elecleReturnShotImage,
      @NonNull DesignTextView elecleSerialNumberText,
      @NonNull DesignComponentCircularLoading progressElecleReturnShot) {
    this.rootView = rootView;
    this.bikeDetailBackground = bikeDetailBackground;
    this.buttonElecleUnlock = buttonElecleUnlock;
    this.elceleInformationSection = elceleInformationSection;
    this.elecleAvailableMileage = elecleAvailableMileage;
    this.elecleBatteryPercentageText = elecleBatteryPercentageText;
    this.elecleBatterySection = elecleBatterySection;
    this.elecleBottomSheet = elecleBottomSheet;
    this.elecleMainSection = elecleMainSection;
    this.elecleModelTag = elecleModelTag;
    this.eleclePricingSection = eleclePricingSection;
    this.eleclePricingText = eleclePricingText;
    this.elecleReturnShotImage = elecleReturnShotImage;
    this.elecleSerialNumberText = elecleSerialNumberText;
    this.progressElecleReturnShot = progressElecleReturnShot;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false so the call returns the layout root itself rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_bike_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBikeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than a missing-view error.
      DesignCoordinatorLayout bikeDetailBackground = (DesignCoordinatorLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that failed.
      id = R.id.button_elecle_unlock;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of taking the break.
      DesignComponentButton buttonElecleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonElecleUnlock == null) {
        break missingId;
      }

      id = R.id.elcele_information_section;
      DesignLinearLayout elceleInformationSection = ViewBindings.findChildViewById(rootView, id);
      if (elceleInformationSection == null) {
        break missingId;
      }

      id = R.id.elecle_available_mileage;
      DesignTextView elecleAvailableMileage = ViewBindings.findChildViewById(rootView, id);
      if (elecleAvailableMileage == null) {
        break missingId;
      }

      id = R.id.elecle_battery_percentage_text;
      DesignTextView elecleBatteryPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (elecleBatteryPercentageText == null) {
        break missingId;
      }

      id = R.id.elecle_battery_section;
      DesignLinearLayout elecleBatterySection = ViewBindings.findChildViewById(rootView, id);
      if (elecleBatterySection == null) {
        break missingId;
      }

      id = R.id.elecle_bottom_sheet;
      DesignConstraintLayout elecleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (elecleBottomSheet == null) {
        break missingId;
      }

      id = R.id.elecle_main_section;
      DesignLinearLayout elecleMainSection = ViewBindings.findChildViewById(rootView, id);
      if (elecleMainSection == null) {
        break missingId;
      }

      id = R.id.elecle_model_tag;
      DesignTextView elecleModelTag = ViewBindings.findChildViewById(rootView, id);
      if (elecleModelTag == null) {
        break missingId;
      }

      id = R.id.elecle_pricing_section;
      DesignLinearLayout eleclePricingSection = ViewBindings.findChildViewById(rootView, id);
      if (eleclePricingSection == null) {
        break missingId;
      }

      id = R.id.elecle_pricing_text;
      DesignTextView eleclePricingText = ViewBindings.findChildViewById(rootView, id);
      if (eleclePricingText == null) {
        break missingId;
      }

      id = R.id.elecle_return_shot_image;
      DesignImageView elecleReturnShotImage = ViewBindings.findChildViewById(rootView, id);
      if (elecleReturnShotImage == null) {
        break missingId;
      }

      id = R.id.elecle_serial_number_text;
      DesignTextView elecleSerialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (elecleSerialNumberText == null) {
        break missingId;
      }

      id = R.id.progress_elecle_return_shot;
      DesignComponentCircularLoading progressElecleReturnShot = ViewBindings.findChildViewById(rootView, id);
      if (progressElecleReturnShot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is cast again for the root
      // field.
      return new BottomSheetBikeDetailBinding((DesignCoordinatorLayout) rootView,
          bikeDetailBackground, buttonElecleUnlock, elceleInformationSection,
          elecleAvailableMileage, elecleBatteryPercentageText, elecleBatterySection,
          elecleBottomSheet, elecleMainSection, elecleModelTag, eleclePricingSection,
          eleclePricingText, elecleReturnShotImage, elecleSerialNumberText,
          progressElecleReturnShot);
    }
    // If elecle_model_tag is absent, the first seven lookups pass and id is left at
    // R.id.elecle_model_tag. The break lands here, and getResourceName turns that id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so nothing is returned for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

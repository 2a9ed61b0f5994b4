/*
 * Binds the view tree of R.layout.bottom_sheet_bike_riding to fifteen public fields: fourteen
 * children found by id, plus the root exposed again as bikeDetailBackground. Both inflate
 * overloads feed bind. bind resolves the ids in a fixed order, stops at the first one absent and
 * reports it in a NullPointerException. Otherwise bind passes every view to the private
 * constructor, so all fields are non-null.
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
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetJaltaLixBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and the same object stored in bikeDetailBackground.
   */
  @NonNull
  private final DesignCoordinatorLayout rootView;

  @NonNull
  public final DesignTextView availableMileage;

  @NonNull
  public final DesignConstraintLayout availableMileageContent;

  @NonNull
  public final DesignTextView availableMileageTitle;

  /**
   * Filled from R.id.background_bike_riding_bottom_sheet, so this field name does not match the id
   * it is looked up by.
   */
  @NonNull
  public final DesignConstraintLayout backgroundJaltaLixBottomSheet;

  /**
   * Not a lookup: bind assigns the cast root here.
   */
  @NonNull
  public final DesignCoordinatorLayout bikeDetailBackground;

  @NonNull
  public final DesignTextView bikeModelTag;

  @NonNull
  public final DesignComponentButton buttonFinishRide;

  @NonNull
  public final DesignComponentButton buttonPauseBike;

  @NonNull
  public final DesignComponentButton buttonResumeBike;

  @NonNull
  public final DesignImageView icAvailableMileage;

  @NonNull
  public final DesignTextView ridingInterval;

  @NonNull
  public final DesignTextView ridingIntervalTitle;

  @NonNull
  public final DesignConstraintLayout ridingMileageTimeContainer;

  @NonNull
  public final DesignTextView ridingSerialNumber;

  @NonNull
  public final DesignTextView ridingStatus;

  /**
   * Only bind calls this, once every lookup has produced a view.
   */
  private BottomSheetJaltaLixBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignTextView availableMileage,
      @NonNull DesignConstraintLayout availableMileageContent,
      @NonNull DesignTextView availableMileageTitle,
      @NonNull DesignConstraintLayout backgroundJaltaLixBottomSheet,
      @NonNull DesignCoordinatorLayout bikeDetailBackground, @NonNull DesignTextView bikeModelTag,
      @NonNull DesignComponentButton buttonFinishRide,
      @NonNull DesignComponentButton buttonPauseBike,
      @NonNull DesignComponentButton buttonResumeBike, @NonNull DesignImageView icAvailableMileage,
      @NonNull DesignTextView ridingInterval, @NonNull DesignTextView ridingIntervalTitle,
      @NonNull DesignConstraintLayout ridingMileageTimeContainer,
      @NonNull DesignTextView ridingSerialNumber, @NonNull DesignTextView ridingStatus) {
    this.rootView = rootView;
    this.availableMileage = availableMileage;
    this.availableMileageContent = availableMileageContent;
    this.availableMileageTitle = availableMileageTitle;
    this.backgroundJaltaLixBottomSheet = backgroundJaltaLixBottomSheet;
    this.bikeDetailBackground = bikeDetailBackground;
    this.bikeModelTag = bikeModelTag;
    this.buttonFinishRide = buttonFinishRide;
    this.buttonPauseBike = buttonPauseBike;
    this.buttonResumeBike = buttonResumeBike;
    this.icAvailableMileage = icAvailableMileage;
    this.ridingInterval = ridingInterval;
    this.ridingIntervalTitle = ridingIntervalTitle;
    this.ridingMileageTimeContainer = ridingMileageTimeContainer;
    this.ridingSerialNumber = ridingSerialNumber;
    this.ridingStatus = ridingStatus;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetJaltaLixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetJaltaLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is bottom_sheet_bike_riding. The parent is used only for layout params,
    // because attaching is always false here.
    View root = inflater.inflate(R.layout.bottom_sheet_bike_riding, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetJaltaLixBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Four lookups run before the root is cast, so if one of them fails, the error is a
      // missing-view NullPointerException even when the root is also of the wrong class.
      id = R.id.available_mileage;
      DesignTextView availableMileage = ViewBindings.findChildViewById(rootView, id);
      if (availableMileage == null) {
        break missingId;
      }

      id = R.id.available_mileage_content;
      DesignConstraintLayout availableMileageContent = ViewBindings.findChildViewById(rootView, id);
      if (availableMileageContent == null) {
        break missingId;
      }

      id = R.id.available_mileage_title;
      DesignTextView availableMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableMileageTitle == null) {
        break missingId;
      }

      id = R.id.background_bike_riding_bottom_sheet;
      DesignConstraintLayout backgroundJaltaLixBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (backgroundJaltaLixBottomSheet == null) {
        break missingId;
      }

      // A root that is not a DesignCoordinatorLayout throws ClassCastException here, after the
      // first four children were found.
      DesignCoordinatorLayout bikeDetailBackground = (DesignCoordinatorLayout) rootView;

      id = R.id.bike_model_tag;
      DesignTextView bikeModelTag = ViewBindings.findChildViewById(rootView, id);
      if (bikeModelTag == null) {
        break missingId;
      }

      id = R.id.button_finish_ride;
      DesignComponentButton buttonFinishRide = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishRide == null) {
        break missingId;
      }

      // Pause and resume buttons are both required, so the layout must hold both ids even if only
      // one is shown at a time.
      id = R.id.button_pause_bike;
      DesignComponentButton buttonPauseBike = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseBike == null) {
        break missingId;
      }

      id = R.id.button_resume_bike;
      DesignComponentButton buttonResumeBike = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumeBike == null) {
        break missingId;
      }

      id = R.id.ic_available_mileage;
      DesignImageView icAvailableMileage = ViewBindings.findChildViewById(rootView, id);
      if (icAvailableMileage == null) {
        break missingId;
      }

      id = R.id.riding_interval;
      DesignTextView ridingInterval = ViewBindings.findChildViewById(rootView, id);
      if (ridingInterval == null) {
        break missingId;
      }

      id = R.id.riding_interval_title;
      DesignTextView ridingIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ridingIntervalTitle == null) {
        break missingId;
      }

      id = R.id.riding_mileage_time_container;
      DesignConstraintLayout ridingMileageTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ridingMileageTimeContainer == null) {
        break missingId;
      }

      id = R.id.riding_serial_number;
      DesignTextView ridingSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (ridingSerialNumber == null) {
        break missingId;
      }

      id = R.id.riding_status;
      DesignTextView ridingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ridingStatus == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root is cast again for the root field.
      return new BottomSheetJaltaLixBinding((DesignCoordinatorLayout) rootView, availableMileage,
          availableMileageContent, availableMileageTitle, backgroundJaltaLixBottomSheet,
          bikeDetailBackground, bikeModelTag, buttonFinishRide, buttonPauseBike,
          buttonResumeBike, icAvailableMileage, ridingInterval, ridingIntervalTitle,
          ridingMileageTimeContainer, ridingSerialNumber, ridingStatus);
    }
    // If riding_interval is absent, the nine lookups before it pass and id is left at
    // R.id.riding_interval. getResourceName expands it to its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return, so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

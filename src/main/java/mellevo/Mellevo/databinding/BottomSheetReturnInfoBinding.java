/*
 * Wraps the return-info bottom sheet layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.bottom_sheet_return_info and hands it to bind. bind resolves each child by id, casts
 * the root, and passes everything to the private constructor. bind can also be called directly on
 * a tree inflated elsewhere. The instance only holds references, so the views keep the lifetime
 * and parent of whoever owns the root.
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
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetReturnInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as returnInfoBackground, since bind casts
   * the root once for both.
   */
  @NonNull
  private final DesignCoordinatorLayout rootView;

  @NonNull
  public final DesignLinearLayout bottomSheet;

  @NonNull
  public final DesignComponentButton buttonSettingReturnLocation;

  @NonNull
  public final DesignTextView locationAddressSummaryText;

  @NonNull
  public final DesignConstraintLayout locationBackground;

  @NonNull
  public final DesignImageView locationImage;

  @NonNull
  public final DesignTextView locationNameText;

  /**
   * Never looked up by id: it is the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final DesignCoordinatorLayout returnInfoBackground;

  private BottomSheetReturnInfoBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignLinearLayout bottomSheet,
      @NonNull DesignComponentButton buttonSettingReturnLocation,
      @NonNull DesignTextView locationAddressSummaryText,
      @NonNull DesignConstraintLayout locationBackground, @NonNull DesignImageView locationImage,
      @NonNull DesignTextView locationNameText,
      @NonNull DesignCoordinatorLayout returnInfoBackground) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonSettingReturnLocation = buttonSettingReturnLocation;
    this.locationAddressSummaryText = locationAddressSummaryText;
    this.locationBackground = locationBackground;
    this.locationImage = locationImage;
    this.locationNameText = locationNameText;
    this.returnInfoBackground = returnInfoBackground;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the inflater returns the layout's own root rather than
    // parent, which is what bind must receive and cast. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_return_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReturnInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Lookups run in this fixed order, and id is set before each one so that, on a break, it
      // names the view that failed.
      DesignLinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_setting_return_location;
      DesignComponentButton buttonSettingReturnLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingReturnLocation == null) {
        break missingId;
      }

      id = R.id.location_address_summary_text;
      DesignTextView locationAddressSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressSummaryText == null) {
        break missingId;
      }

      id = R.id.location_background;
      DesignConstraintLayout locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      id = R.id.location_image;
      DesignImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.location_name_text;
      DesignTextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException here instead of the NullPointerException below.
      DesignCoordinatorLayout returnInfoBackground = (DesignCoordinatorLayout) rootView;

      return new BottomSheetReturnInfoBinding((DesignCoordinatorLayout) rootView, bottomSheet,
          buttonSettingReturnLocation, locationAddressSummaryText, locationBackground,
          locationImage, locationNameText, returnInfoBackground);
    }
    // Only reached through a break. If location_image is absent, for example, id still holds
    // R.id.location_image and the message ends with that resource's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

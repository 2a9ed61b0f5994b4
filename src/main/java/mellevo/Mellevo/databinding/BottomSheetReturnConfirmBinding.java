/*
 * Binds a return confirmation sheet: a container, a confirm button, texts for location name,
 * address summary and addtional cost, a location image, and the root itself as
 * returnInfoBackground. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind looks up six children in order and either returns a complete instance or throws
 * naming the first one missing.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetReturnConfirmBinding implements ViewBinding {
  private final DesignCoordinatorLayout rootView;

  public final DesignTextView addtionalCost;

  public final DesignLinearLayout bottomSheet;

  public final DesignComponentButton buttonConfirm;

  public final DesignTextView locationAddressSummary;

  public final DesignImageView locationImage;

  public final DesignTextView locationName;

  /**
   * This is the same object as the root view; it is not looked up by id.
   */
  public final DesignCoordinatorLayout returnInfoBackground;

  private BottomSheetReturnConfirmBinding(DesignCoordinatorLayout rootView,
      DesignTextView addtionalCost, DesignLinearLayout bottomSheet,
      DesignComponentButton buttonConfirm,
      DesignTextView locationAddressSummary, DesignImageView locationImage,
      DesignTextView locationName,
      DesignCoordinatorLayout returnInfoBackground) {
    this.rootView = rootView;
    this.addtionalCost = addtionalCost;
    this.bottomSheet = bottomSheet;
    this.buttonConfirm = buttonConfirm;
    this.locationAddressSummary = locationAddressSummary;
    this.locationImage = locationImage;
    this.locationName = locationName;
    this.returnInfoBackground = returnInfoBackground;
  }

  @Override
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  public static BottomSheetReturnConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetReturnConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent; a non-null
    // parent just lends layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_return_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetReturnConfirmBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.addtional_cost;
      DesignTextView addtionalCost = ViewBindings.findChildViewById(rootView, id);
      if (addtionalCost == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      DesignLinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.location_address_summary;
      DesignTextView locationAddressSummary = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressSummary == null) {
        break missingId;
      }

      id = R.id.location_image;
      DesignImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.location_name;
      DesignTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a missing child is reported before
      // a root of the wrong type would throw ClassCastException.
      DesignCoordinatorLayout returnInfoBackground = (DesignCoordinatorLayout) rootView;

      return new BottomSheetReturnConfirmBinding((DesignCoordinatorLayout) rootView, addtionalCost,
          bottomSheet, buttonConfirm, locationAddressSummary, locationImage, locationName,
          returnInfoBackground);
    }
    // For example, with addtional_cost and bottom_sheet present but button_confirm absent, id
    // holds button_confirm's id when the block is left, and the exception message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

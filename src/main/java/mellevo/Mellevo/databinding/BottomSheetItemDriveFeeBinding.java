/*
 * Binds the bottom_sheet_item_drive_fee layout, a DesignConstraintLayout holding two text views,
 * to typed fields. inflate builds the tree, optionally attaches it to a parent, and passes it to
 * bind. bind requires both text views and creates the instance only when both are found.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetItemDriveFeeBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView textDrivePrice;

  @NonNull
  public final DesignTextView textDriveRange;

  /**
   * Private, so only bind creates instances, always with both text views already found.
   */
  private BottomSheetItemDriveFeeBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView textDrivePrice, @NonNull DesignTextView textDriveRange) {
    this.rootView = rootView;
    this.textDrivePrice = textDrivePrice;
    this.textDriveRange = textDriveRange;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemDriveFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemDriveFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_item_drive_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemDriveFeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.text_drive_price;
      DesignTextView textDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (textDrivePrice == null) {
        break missingId;
      }

      id = R.id.text_drive_range;
      DesignTextView textDriveRange = ViewBindings.findChildViewById(rootView, id);
      if (textDriveRange == null) {
        break missingId;
      }

      // The cast needs a DesignConstraintLayout root, or it throws ClassCastException.
      return new BottomSheetItemDriveFeeBinding((DesignConstraintLayout) rootView, textDrivePrice,
          textDriveRange);
    }
    // If text_drive_price is found but text_drive_range is not, id holds R.id.text_drive_range and
    // the message names it in package:id/text_drive_range form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_sheet_history_filter layout to six typed child fields. Unlike the
 * DesignConstraintLayout-rooted bindings, its root is a plain ConstraintLayout, and one child is
 * held only as a View. inflate builds the tree, optionally attaches it, and passes it to bind.
 * bind resolves the children by ID in a fixed order and throws for the first one it cannot find,
 * so a returned instance has every field set.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.widget.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetHistoryFilterBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the narrowest type this binding assumes for its
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonApply;

  @NonNull
  public final DesignImageView buttonHelpUseType;

  @NonNull
  public final DesignCheckedTextView checkButtonCancelFilter;

  @NonNull
  public final ChipGroup chipGroupUseType;

  /**
   * Typed as plain View, so any view class with the divider ID satisfies bind. Callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DesignTextView labelReservationDivision;

  private BottomSheetHistoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignComponentButton buttonApply, @NonNull DesignImageView buttonHelpUseType,
      @NonNull DesignCheckedTextView checkButtonCancelFilter,
      @NonNull ChipGroup chipGroupUseType, @NonNull View divider,
      @NonNull DesignTextView labelReservationDivision) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonHelpUseType = buttonHelpUseType;
    this.checkButtonCancelFilter = checkButtonCancelFilter;
    this.chipGroupUseType = chipGroupUseType;
    this.divider = divider;
    this.labelReservationDivision = labelReservationDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The explicit addView below performs the
    // attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHistoryFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_apply;
      DesignComponentButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_help_use_type;
      DesignImageView buttonHelpUseType = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelpUseType == null) {
        break missingId;
      }

      id = R.id.check_button_cancel_filter;
      DesignCheckedTextView checkButtonCancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonCancelFilter == null) {
        break missingId;
      }

      id = R.id.chip_group_use_type;
      // ChipGroup comes from a different widget package than the other children, but it is
      // resolved the same way. A view with this ID of another class throws ClassCastException
      // here.
      ChipGroup chipGroupUseType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupUseType == null) {
        break missingId;
      }

      id = R.id.divider;
      // Since the target type is View, this lookup can fail only if no view under the root has the
      // divider ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_reservation_division;
      DesignTextView labelReservationDivision = ViewBindings.findChildViewById(rootView, id);
      if (labelReservationDivision == null) {
        break missingId;
      }

      // The cast succeeds for any ConstraintLayout root, including subclasses; any other root type
      // throws ClassCastException.
      return new BottomSheetHistoryFilterBinding((ConstraintLayout) rootView, buttonApply,
          buttonHelpUseType, checkButtonCancelFilter, chipGroupUseType, divider,
          labelReservationDivision);
    }
    // For example, if only label_reservation_division is missing, id equals
    // R.id.label_reservation_division and the message names it in
    // package:id/label_reservation_division form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the withdrawal popup sheet: two buttons, a description, an icon and a
 * title under a DesignConstraintLayout root. inflate builds R.layout.bottom_sheet_withdrawal_popup
 * and hands its root to bind, which finds the five children by id in a fixed order and throws on
 * the first one missing. The root is cast only after every child is found, and the result holds
 * final references only.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class BottomSheetWithdrawalPopupBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonLeft;

  @NonNull
  public final DesignComponentButton buttonRight;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final DesignTextView title;

  private BottomSheetWithdrawalPopupBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonLeft, @NonNull DesignComponentButton buttonRight,
      @NonNull DesignTextView description, @NonNull DesignImageView icon,
      @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithdrawalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves layout params during inflation; it is attached only when attachToParent is true,
   * and must then be non-null.
   */
  @NonNull
  public static BottomSheetWithdrawalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_withdrawal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException when a found
   * view or the root has an unexpected type.
   */
  @NonNull
  public static BottomSheetWithdrawalPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned right before each lookup, so on a break it is the id of the view that was
    // not found.
    missingId: {
      // Fixed order: button_left, button_right, description, icon, title; with icon and title both
      // absent, icon is reported and title is never checked.
      id = R.id.button_left;
      DesignComponentButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      DesignComponentButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups pass, so missing children are always
      // reported before a wrong root type.
      return new BottomSheetWithdrawalPopupBinding((DesignConstraintLayout) rootView, buttonLeft,
          buttonRight, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

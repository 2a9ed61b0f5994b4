/*
 * Binds R.layout.bottom_sheet_bike_enforce_return, whose root must be a DesignLinearLayout, to
 * four required children: two buttons, a text view and an image view. Both inflate overloads route
 * through bind. bind resolves each id in order and throws NullPointerException naming the first
 * one that is absent; otherwise the private constructor stores every view.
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
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetBikeEnforceReturnBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignComponentButton buttonBikeEnforceReturn;

  @NonNull
  public final DesignComponentButton buttonCancel;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final DesignImageView icon;

  private BottomSheetBikeEnforceReturnBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentButton buttonBikeEnforceReturn,
      @NonNull DesignComponentButton buttonCancel, @NonNull DesignTextView description,
      @NonNull DesignImageView icon) {
    this.rootView = rootView;
    this.buttonBikeEnforceReturn = buttonBikeEnforceReturn;
    this.buttonCancel = buttonCancel;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBikeEnforceReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBikeEnforceReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, then adds the root by hand. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_bike_enforce_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBikeEnforceReturnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is not cast until construction, so a root of the wrong class surfaces as
      // ClassCastException only after all four children are found.
      id = R.id.button_bike_enforce_return;
      DesignComponentButton buttonBikeEnforceReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonBikeEnforceReturn == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      DesignComponentButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      return new BottomSheetBikeEnforceReturnBinding((DesignLinearLayout) rootView,
          buttonBikeEnforceReturn, buttonCancel, description, icon);
    }
    // For example, if only R.id.icon is absent, three lookups succeed, id is left at R.id.icon,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

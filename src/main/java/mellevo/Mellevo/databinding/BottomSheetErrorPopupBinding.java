/*
 * Binds the bottom_sheet_error_popup layout to typed fields for one button, one image and one text
 * view under a DesignConstraintLayout root. inflate creates the tree and, when asked, attaches it
 * to a parent before passing it to bind. bind looks up the three children by ID and either returns
 * a fully populated instance or throws, naming the first child it could not find.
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

public final class BottomSheetErrorPopupBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final DesignTextView text;

  private BottomSheetErrorPopupBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignImageView icon,
      @NonNull DesignTextView text) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to LayoutInflater. It is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.icon;
      DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      DesignTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a DesignConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetErrorPopupBinding((DesignConstraintLayout) rootView, buttonConfirm,
          icon, text);
    }
    // If icon is missing after button_confirm was found, id equals R.id.icon and the message ends
    // with its full name in package:id/icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

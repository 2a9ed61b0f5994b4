/*
 * Binds the notification sheet: a linear-layout root with a confirm button, a description, an icon
 * and a title. inflate makes the tree from the layout resource and gives its root to bind. bind
 * finds each child by ID in a fixed order and builds the binding only if all are present. Callers
 * use the public fields to set text and handle the button, and getRoot to show the sheet.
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

public final class BottomSheetNotificationBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to DesignLinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final DesignImageView icon;

  @NonNull
  public final DesignTextView title;

  private BottomSheetNotificationBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DesignTextView description,
      @NonNull DesignImageView icon, @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params only, then attaches by hand. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A failed lookup breaks with id still set to the ID being searched. If the icon view is
    // missing, for example, button and description are found, id is R.id.icon at the throw, and
    // title is never looked up.
    missingId: {
      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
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

      return new BottomSheetNotificationBinding((DesignLinearLayout) rootView, buttonConfirm,
          description, icon, title);
    }
    // The resource name of the failed ID goes into the exception, for example <package>:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

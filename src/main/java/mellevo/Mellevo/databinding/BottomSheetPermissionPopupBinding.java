/*
 * Binds the permission popup: a linear-layout root holding a button that leads to the settings
 * screen, a description text, an image and a title text. Either inflate overload creates the tree
 * from the layout resource and passes its root to bind. bind looks up the four children by ID in a
 * fixed order and passes them to the private constructor. The constructor keeps them in final
 * public fields that callers use to fill the text and handle the button. If any child is absent,
 * bind throws and no binding is returned.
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

public final class BottomSheetPermissionPopupBinding implements ViewBinding {
  /**
   * Root of the popup. It must be a DesignLinearLayout for bind's cast to succeed.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  /**
   * Found by the ID move_to_permission_settings_button. It is the first view bind looks up.
   */
  @NonNull
  public final DesignComponentButton moveToPermissionSettingsButton;

  @NonNull
  public final DesignTextView permissionDescriptionTextView;

  @NonNull
  public final DesignImageView permissionImageView;

  @NonNull
  public final DesignTextView permissionTitleTextView;

  private BottomSheetPermissionPopupBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignComponentButton moveToPermissionSettingsButton,
      @NonNull DesignTextView permissionDescriptionTextView,
      @NonNull DesignImageView permissionImageView,
      @NonNull DesignTextView permissionTitleTextView) {
    this.rootView = rootView;
    this.moveToPermissionSettingsButton = moveToPermissionSettingsButton;
    this.permissionDescriptionTextView = permissionDescriptionTextView;
    this.permissionImageView = permissionImageView;
    this.permissionTitleTextView = permissionTitleTextView;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params and is attached separately just
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPermissionPopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup first sets id, so a break carries the failing ID out of the block. If
    // permission_image_view is missing, the button and description are already found, id is
    // R.id.permission_image_view at the throw, and the title is not searched.
    missingId: {
      id = R.id.move_to_permission_settings_button;
      DesignComponentButton moveToPermissionSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToPermissionSettingsButton == null) {
        break missingId;
      }

      id = R.id.permission_description_text_view;
      DesignTextView permissionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.permission_image_view;
      DesignImageView permissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionImageView == null) {
        break missingId;
      }

      id = R.id.permission_title_text_view;
      DesignTextView permissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup returns a view, so the new binding has no null fields.
      return new BottomSheetPermissionPopupBinding((DesignLinearLayout) rootView,
          moveToPermissionSettingsButton, permissionDescriptionTextView, permissionImageView,
          permissionTitleTextView);
    }
    // Resolves the failing ID to its resource name for the message, for example
    // <package>:id/permission_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

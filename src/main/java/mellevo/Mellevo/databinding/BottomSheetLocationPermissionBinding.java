/*
 * Binds the location-permission sheet: a constraint-layout root with two buttons, a description,
 * an image and a title. inflate creates the tree from the layout resource and hands its root to
 * bind. bind resolves all five children by ID in turn and keeps them with the root in final
 * fields. Callers wire the allow and next-time buttons through these fields. bind stops with an
 * exception at the first child it cannot find, so a returned binding always holds all five views.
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
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class BottomSheetLocationPermissionBinding implements ViewBinding {
  /**
   * Root of the sheet. It must be a DesignConstraintLayout, because bind casts the passed view to
   * that type.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignComponentButton buttonGoForLocationPermissionAllow;

  @NonNull
  public final DesignComponentButton buttonNextTime;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final DesignImageView permissionImageView;

  @NonNull
  public final DesignTextView title;

  private BottomSheetLocationPermissionBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignComponentButton buttonGoForLocationPermissionAllow,
      @NonNull DesignComponentButton buttonNextTime, @NonNull DesignTextView description,
      @NonNull DesignImageView permissionImageView, @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.buttonGoForLocationPermissionAllow = buttonGoForLocationPermissionAllow;
    this.buttonNextTime = buttonNextTime;
    this.description = description;
    this.permissionImageView = permissionImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. It is never attached by the inflater; any
    // attaching happens just below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationPermissionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is overwritten before each search, so its value at a break is the ID that just failed. If
    // button_next_time is absent, the allow button is found first, id becomes
    // R.id.button_next_time, and the later three IDs are never tried.
    missingId: {
      id = R.id.button_go_for_location_permission_allow;
      DesignComponentButton buttonGoForLocationPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoForLocationPermissionAllow == null) {
        break missingId;
      }

      id = R.id.button_next_time;
      DesignComponentButton buttonNextTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextTime == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.permission_image_view;
      DesignImageView permissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionImageView == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all five lookups have returned views, so each field of the new binding
      // is non-null.
      return new BottomSheetLocationPermissionBinding((DesignConstraintLayout) rootView,
          buttonGoForLocationPermissionAllow, buttonNextTime, description, permissionImageView,
          title);
    }
    // Builds the error text from the failed ID's resource name, for example
    // <package>:id/button_next_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

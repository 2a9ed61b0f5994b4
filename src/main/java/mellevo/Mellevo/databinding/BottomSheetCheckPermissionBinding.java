/*
 * Holds typed references to the views of the bottom_sheet_check_permission layout so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up every expected child by resource
 * id in a fixed order, and only when all are found does it hand them to the private constructor.
 * Every public field of a returned binding is therefore non-null. The root is kept separately and
 * exposed through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Implements ViewBinding so generic code can take the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class BottomSheetCheckPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as DesignLinearLayout because bind casts the view it is
   * given to that type. It is private and reached only through getRoot.
   */
  private final DesignLinearLayout rootView;

  /**
   * Like every public field here, this is final and set once in the constructor. It cannot be null
   * in an instance returned by bind, since bind throws before construction if any lookup fails.
   */
  public final DesignComponentButton checkPermissionButton;

  public final DesignTextView checkPermissionDescription;

  public final DesignLinearLayout checkPermissionDescriptionColumn;

  /**
   * The optional rows follow one pattern: a title and a description DesignTextView plus an icon
   * DesignImageView, for alert, bluetooth, location and storage. Each row is reachable only as
   * three separate fields.
   */
  public final DesignTextView checkPermissionOptionalAlertDescription;

  public final DesignImageView checkPermissionOptionalAlertIcon;

  public final DesignTextView checkPermissionOptionalAlertTitle;

  public final DesignTextView checkPermissionOptionalBluetoothDescription;

  public final DesignImageView checkPermissionOptionalBluetoothIcon;

  public final DesignTextView checkPermissionOptionalBluetoothTitle;

  public final DesignTextView checkPermissionOptionalLocationDescription;

  public final DesignImageView checkPermissionOptionalLocationIcon;

  public final DesignTextView checkPermissionOptionalLocationTitle;

  public final DesignTextView checkPermissionOptionalStorageDescription;

  public final DesignImageView checkPermissionOptionalStorageIcon;

  public final DesignTextView checkPermissionOptionalStorageTitle;

  /**
   * The call and camera rows use the same title, description and icon triple. A layout change that
   * drops any one of these views makes bind throw instead of returning.
   */
  public final DesignTextView checkPermissionRequiredCallDescription;

  public final DesignImageView checkPermissionRequiredCallIcon;

  public final DesignTextView checkPermissionRequiredCallTitle;

  public final DesignTextView checkPermissionRequiredCameraDescription;

  public final DesignImageView checkPermissionRequiredCameraIcon;

  public final DesignTextView checkPermissionRequiredCameraTitle;

  public final DesignTextView checkPermissionRequiredTitle;

  public final DesignTextView checkPermissionTitle;

  /**
   * Bound from the id check_premission_optional_title exactly as spelled there. The layout id and
   * the R.id reference in bind must match letter for letter.
   */
  public final DesignTextView checkPremissionOptionalTitle;

  /**
   * Guidelines are ConstraintLayout helpers that position other children and draw nothing
   * themselves. They are still held as fields, so bind requires them to exist in the layout.
   */
  public final Guideline descriptionEndGuideLine;

  public final Guideline descriptionStartGuideLine;

  public final Guideline descriptionTopGuideLine;

  public final Guideline permissionBottomGuideLine;

  /**
   * A ConstraintLayout container typed as DesignConstraintLayout. The permission guidelines listed
   * with it are looked up from the root like every other view, not from this container.
   */
  public final DesignConstraintLayout permissionColumn;

  public final Guideline permissionEndGuideLine;

  public final Guideline permissionStartGuideLine;

  public final Guideline permissionTopGuideLine;

  /**
   * Only stores the references it is given, without checks, and its only caller is bind, which
   * passes non-null views. Many parameters share a type, so a swapped argument would still
   * compile; the argument order must match the field list exactly.
   */
  private BottomSheetCheckPermissionBinding(DesignLinearLayout rootView,
      DesignComponentButton checkPermissionButton,
      DesignTextView checkPermissionDescription,
      DesignLinearLayout checkPermissionDescriptionColumn,
      DesignTextView checkPermissionOptionalAlertDescription,
      DesignImageView checkPermissionOptionalAlertIcon,
      DesignTextView checkPermissionOptionalAlertTitle,
      DesignTextView checkPermissionOptionalBluetoothDescription,
      DesignImageView checkPermissionOptionalBluetoothIcon,
      DesignTextView checkPermissionOptionalBluetoothTitle,
      DesignTextView checkPermissionOptionalLocationDescription,
      DesignImageView checkPermissionOptionalLocationIcon,
      DesignTextView checkPermissionOptionalLocationTitle,
      DesignTextView checkPermissionOptionalStorageDescription,
      DesignImageView checkPermissionOptionalStorageIcon,
      DesignTextView checkPermissionOptionalStorageTitle,
      DesignTextView checkPermissionRequiredCallDescription,
      DesignImageView checkPermissionRequiredCallIcon,
      DesignTextView checkPermissionRequiredCallTitle,
      DesignTextView checkPermissionRequiredCameraDescription,
      DesignImageView checkPermissionRequiredCameraIcon,
      DesignTextView checkPermissionRequiredCameraTitle,
      DesignTextView checkPermissionRequiredTitle,
      DesignTextView checkPermissionTitle,
      DesignTextView checkPremissionOptionalTitle,
      Guideline descriptionEndGuideLine, Guideline descriptionStartGuideLine,
      Guideline descriptionTopGuideLine, Guideline permissionBottomGuideLine,
      DesignConstraintLayout permissionColumn, Guideline permissionEndGuideLine,
      Guideline permissionStartGuideLine, Guideline permissionTopGuideLine) {
    this.rootView = rootView;
    this.checkPermissionButton = checkPermissionButton;
    this.checkPermissionDescription = checkPermissionDescription;
    this.checkPermissionDescriptionColumn = checkPermissionDescriptionColumn;
    this.checkPermissionOptionalAlertDescription = checkPermissionOptionalAlertDescription;
    this.checkPermissionOptionalAlertIcon = checkPermissionOptionalAlertIcon;
    this.checkPermissionOptionalAlertTitle = checkPermissionOptionalAlertTitle;
    this.checkPermissionOptionalBluetoothDescription = checkPermissionOptionalBluetoothDescription;
    this.checkPermissionOptionalBluetoothIcon = checkPermissionOptionalBluetoothIcon;
    this.checkPermissionOptionalBluetoothTitle = checkPermissionOptionalBluetoothTitle;
    this.checkPermissionOptionalLocationDescription = checkPermissionOptionalLocationDescription;
    this.checkPermissionOptionalLocationIcon = checkPermissionOptionalLocationIcon;
    this.checkPermissionOptionalLocationTitle = checkPermissionOptionalLocationTitle;
    this.checkPermissionOptionalStorageDescription = checkPermissionOptionalStorageDescription;
    this.checkPermissionOptionalStorageIcon = checkPermissionOptionalStorageIcon;
    this.checkPermissionOptionalStorageTitle = checkPermissionOptionalStorageTitle;
    this.checkPermissionRequiredCallDescription = checkPermissionRequiredCallDescription;
    this.checkPermissionRequiredCallIcon = checkPermissionRequiredCallIcon;
    this.checkPermissionRequiredCallTitle = checkPermissionRequiredCallTitle;
    this.checkPermissionRequiredCameraDescription = checkPermissionRequiredCameraDescription;
    this.checkPermissionRequiredCameraIcon = checkPermissionRequiredCameraIcon;
    this.checkPermissionRequiredCameraTitle = checkPermissionRequiredCameraTitle;
    this.checkPermissionRequiredTitle = checkPermissionRequiredTitle;
    this.checkPermissionTitle = checkPermissionTitle;
    this.checkPremissionOptionalTitle = checkPremissionOptionalTitle;
    this.descriptionEndGuideLine = descriptionEndGuideLine;
    this.descriptionStartGuideLine = descriptionStartGuideLine;
    this.descriptionTopGuideLine = descriptionTopGuideLine;
    this.permissionBottomGuideLine = permissionBottomGuideLine;
    this.permissionColumn = permissionColumn;
    this.permissionEndGuideLine = permissionEndGuideLine;
    this.permissionStartGuideLine = permissionStartGuideLine;
    this.permissionTopGuideLine = permissionTopGuideLine;
  }

  @Override
  public DesignLinearLayout getRoot() {
    // Returns the same view bind received, narrowed to DesignLinearLayout by the covariant return
    // type, so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must place it in a view hierarchy itself.
   */
  public static BottomSheetCheckPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException.
   */
  public static BottomSheetCheckPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Passing parent still lets the
    // inflater build layout parameters for the root from it. Attaching afterwards keeps root
    // pointing at the inflated layout; with true, inflate would return the parent instead, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_check_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception comes after root has already
    // been added to parent, and root stays there.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. Every id must be found under rootView, and
   * rootView itself must be a DesignLinearLayout, or the cast at the end throws ClassCastException
   * after all lookups have succeeded.
   */
  public static BottomSheetCheckPermissionBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a failure here is reported with this id. The
      // checks run in alphabetical id order: if both check_permission_title and permission_column
      // are missing, the message names check_permission_title.
      id = R.id.check_permission_button;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id. A view with this id but another class fails at this assignment with a
      // ClassCastException.
      DesignComponentButton checkPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionButton == null) {
        break missingId;
      }

      id = R.id.check_permission_description;
      DesignTextView checkPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_description_column;
      DesignLinearLayout checkPermissionDescriptionColumn = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionDescriptionColumn == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_alert_description;
      DesignTextView checkPermissionOptionalAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalAlertDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_alert_icon;
      DesignImageView checkPermissionOptionalAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalAlertIcon == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_alert_title;
      DesignTextView checkPermissionOptionalAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalAlertTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_bluetooth_description;
      DesignTextView checkPermissionOptionalBluetoothDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalBluetoothDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_bluetooth_icon;
      DesignImageView checkPermissionOptionalBluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_bluetooth_title;
      DesignTextView checkPermissionOptionalBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_location_description;
      DesignTextView checkPermissionOptionalLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalLocationDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_location_icon;
      DesignImageView checkPermissionOptionalLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalLocationIcon == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_location_title;
      DesignTextView checkPermissionOptionalLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalLocationTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_storage_description;
      DesignTextView checkPermissionOptionalStorageDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalStorageDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_storage_icon;
      DesignImageView checkPermissionOptionalStorageIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalStorageIcon == null) {
        break missingId;
      }

      id = R.id.check_permission_optional_storage_title;
      DesignTextView checkPermissionOptionalStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionOptionalStorageTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_required_call_description;
      DesignTextView checkPermissionRequiredCallDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredCallDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_required_call_icon;
      DesignImageView checkPermissionRequiredCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredCallIcon == null) {
        break missingId;
      }

      id = R.id.check_permission_required_call_title;
      DesignTextView checkPermissionRequiredCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredCallTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_required_camera_description;
      DesignTextView checkPermissionRequiredCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredCameraDescription == null) {
        break missingId;
      }

      id = R.id.check_permission_required_camera_icon;
      DesignImageView checkPermissionRequiredCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredCameraIcon == null) {
        break missingId;
      }

      id = R.id.check_permission_required_camera_title;
      DesignTextView checkPermissionRequiredCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredCameraTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_required_title;
      DesignTextView checkPermissionRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionRequiredTitle == null) {
        break missingId;
      }

      id = R.id.check_permission_title;
      DesignTextView checkPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPermissionTitle == null) {
        break missingId;
      }

      // This lookup uses the spelling check_premission_optional_title. If the layout spells the id
      // differently, the lookup returns null and bind throws.
      id = R.id.check_premission_optional_title;
      DesignTextView checkPremissionOptionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPremissionOptionalTitle == null) {
        break missingId;
      }

      // Guidelines go through the same null check as visible views, so removing one from the
      // layout fails bind just like removing a text.
      id = R.id.description_end_guide_line;
      Guideline descriptionEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEndGuideLine == null) {
        break missingId;
      }

      id = R.id.description_start_guide_line;
      Guideline descriptionStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStartGuideLine == null) {
        break missingId;
      }

      id = R.id.description_top_guide_line;
      Guideline descriptionTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTopGuideLine == null) {
        break missingId;
      }

      id = R.id.permission_bottom_guide_line;
      Guideline permissionBottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (permissionBottomGuideLine == null) {
        break missingId;
      }

      // permissionColumn sits between the permission guidelines only because ids are checked
      // alphabetically, not in the layout's nesting order.
      id = R.id.permission_column;
      DesignConstraintLayout permissionColumn = ViewBindings.findChildViewById(rootView, id);
      if (permissionColumn == null) {
        break missingId;
      }

      id = R.id.permission_end_guide_line;
      Guideline permissionEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (permissionEndGuideLine == null) {
        break missingId;
      }

      id = R.id.permission_start_guide_line;
      Guideline permissionStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (permissionStartGuideLine == null) {
        break missingId;
      }

      // Last of the thirty-two lookups; passing this check means every field view was found.
      id = R.id.permission_top_guide_line;
      Guideline permissionTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (permissionTopGuideLine == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root of the wrong type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new BottomSheetCheckPermissionBinding((DesignLinearLayout) rootView,
          checkPermissionButton, checkPermissionDescription, checkPermissionDescriptionColumn,
          checkPermissionOptionalAlertDescription, checkPermissionOptionalAlertIcon,
          checkPermissionOptionalAlertTitle, checkPermissionOptionalBluetoothDescription,
          checkPermissionOptionalBluetoothIcon, checkPermissionOptionalBluetoothTitle,
          checkPermissionOptionalLocationDescription, checkPermissionOptionalLocationIcon,
          checkPermissionOptionalLocationTitle, checkPermissionOptionalStorageDescription,
          checkPermissionOptionalStorageIcon, checkPermissionOptionalStorageTitle,
          checkPermissionRequiredCallDescription, checkPermissionRequiredCallIcon,
          checkPermissionRequiredCallTitle, checkPermissionRequiredCameraDescription,
          checkPermissionRequiredCameraIcon, checkPermissionRequiredCameraTitle,
          checkPermissionRequiredTitle, checkPermissionTitle, checkPremissionOptionalTitle,
          descriptionEndGuideLine, descriptionStartGuideLine, descriptionTopGuideLine,
          permissionBottomGuideLine, permissionColumn, permissionEndGuideLine,
          permissionStartGuideLine, permissionTopGuideLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in the form package:type/entry, so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding; the
    // message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the activity_check_permission layout, so callers reach
 * each one through a field instead of looking it up by ID. Both inflate overloads create the
 * layout and hand the new root to bind. bind resolves every required child in a fixed order and
 * passes them all to the private constructor. bind can also be called on a hierarchy inflated
 * elsewhere. If any required ID is absent, no binding is built and a NullPointerException names
 * the first missing ID.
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
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignScrollView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import mellevo.Mellevo.R;

/**
 * All public fields are final and set once by the constructor, so a binding reflects only the
 * views found when bind ran; a freshly inflated layout needs a new binding.
 */
public final class ActivityCheckPermissionBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  /**
   * Each public field below holds the view that bind pairs with it by ID, for example
   * bluetoothPermission from R.id.bluetooth_permission and scrollBody from R.id.scrollBody.
   */
  @NonNull
  public final DescriptionWithDash bluetoothPermission;

  @NonNull
  public final DesignTextView bluetoothPermissionDescription;

  @NonNull
  public final DesignComponentButton buttonConfirm;

  @NonNull
  public final DescriptionWithDash cameraPermission;

  @NonNull
  public final DesignTextView carmeraPermissionDescription;

  @NonNull
  public final DescriptionWithDash locationPermission;

  @NonNull
  public final DesignTextView locationPermissionDescription;

  @NonNull
  public final DescriptionWithDash noticePermission;

  @NonNull
  public final DesignTextView noticePermissionDescription;

  @NonNull
  public final DescriptionWithDash permissionGuideDescription01;

  @NonNull
  public final DescriptionWithDash permissionGuideDescription02;

  @NonNull
  public final DesignTextView requiredAccessPermissionTitle;

  @NonNull
  public final DesignConstraintLayout scrollBody;

  @NonNull
  public final DesignScrollView scrollView;

  @NonNull
  public final DesignTextView selectAccessPermissionTitle;

  @NonNull
  public final DescriptionWithDash storagePermission;

  @NonNull
  public final DesignTextView storagePermissionDescription;

  @NonNull
  public final DesignTextView subtitle;

  @NonNull
  public final DescriptionWithDash telephonyPermission;

  @NonNull
  public final DesignTextView telephonyPermissionDescription;

  @NonNull
  public final DesignTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor does nothing but store the references.
   */
  private ActivityCheckPermissionBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DescriptionWithDash bluetoothPermission,
      @NonNull DesignTextView bluetoothPermissionDescription,
      @NonNull DesignComponentButton buttonConfirm, @NonNull DescriptionWithDash cameraPermission,
      @NonNull DesignTextView carmeraPermissionDescription,
      @NonNull DescriptionWithDash locationPermission,
      @NonNull DesignTextView locationPermissionDescription,
      @NonNull DescriptionWithDash noticePermission,
      @NonNull DesignTextView noticePermissionDescription,
      @NonNull DescriptionWithDash permissionGuideDescription01,
      @NonNull DescriptionWithDash permissionGuideDescription02,
      @NonNull DesignTextView requiredAccessPermissionTitle,
      @NonNull DesignConstraintLayout scrollBody, @NonNull DesignScrollView scrollView,
      @NonNull DesignTextView selectAccessPermissionTitle,
      @NonNull DescriptionWithDash storagePermission,
      @NonNull DesignTextView storagePermissionDescription, @NonNull DesignTextView subtitle,
      @NonNull DescriptionWithDash telephonyPermission,
      @NonNull DesignTextView telephonyPermissionDescription, @NonNull DesignTextView title) {
    this.rootView = rootView;
    this.bluetoothPermission = bluetoothPermission;
    this.bluetoothPermissionDescription = bluetoothPermissionDescription;
    this.buttonConfirm = buttonConfirm;
    this.cameraPermission = cameraPermission;
    this.carmeraPermissionDescription = carmeraPermissionDescription;
    this.locationPermission = locationPermission;
    this.locationPermissionDescription = locationPermissionDescription;
    this.noticePermission = noticePermission;
    this.noticePermissionDescription = noticePermissionDescription;
    this.permissionGuideDescription01 = permissionGuideDescription01;
    this.permissionGuideDescription02 = permissionGuideDescription02;
    this.requiredAccessPermissionTitle = requiredAccessPermissionTitle;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
    this.selectAccessPermissionTitle = selectAccessPermissionTitle;
    this.storagePermission = storagePermission;
    this.storagePermissionDescription = storagePermissionDescription;
    this.subtitle = subtitle;
    this.telephonyPermission = telephonyPermission;
    this.telephonyPermissionDescription = telephonyPermissionDescription;
    this.title = title;
  }

  /**
   * Satisfies ViewBinding; the returned view is the one given to bind, already cast to
   * DesignLinearLayout.
   */
  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a caller with no parent: it inflates without a parent and without attaching,
   * leaving it to the caller to place the root.
   */
  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the returned view is the
    // new root rather than parent; parent here only supplies layout parameters, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_check_permission, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPermissionBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the ID that was not found, which the error path below
    // turns into a name.
    int id;
    // Labeled block: every failed lookup breaks out to the error path, while full success returns
    // from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.bluetooth_permission;
      // Lookups follow the alphabetical order of the field names; when several views are missing,
      // only the first in this order is reported.
      DescriptionWithDash bluetoothPermission = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermission == null) {
        break missingId;
      }

      id = R.id.bluetooth_permission_description;
      DesignTextView bluetoothPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothPermissionDescription == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      DesignComponentButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.camera_permission;
      DescriptionWithDash cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }

      id = R.id.carmera_permission_description;
      DesignTextView carmeraPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (carmeraPermissionDescription == null) {
        break missingId;
      }

      id = R.id.location_permission;
      DescriptionWithDash locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.location_permission_description;
      DesignTextView locationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.notice_permission;
      DescriptionWithDash noticePermission = ViewBindings.findChildViewById(rootView, id);
      if (noticePermission == null) {
        break missingId;
      }

      id = R.id.notice_permission_description;
      DesignTextView noticePermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticePermissionDescription == null) {
        break missingId;
      }

      id = R.id.permission_guide_description_01;
      DescriptionWithDash permissionGuideDescription01 = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideDescription01 == null) {
        break missingId;
      }

      id = R.id.permission_guide_description_02;
      DescriptionWithDash permissionGuideDescription02 = ViewBindings.findChildViewById(rootView, id);
      if (permissionGuideDescription02 == null) {
        break missingId;
      }

      id = R.id.required_access_permission_title;
      DesignTextView requiredAccessPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredAccessPermissionTitle == null) {
        break missingId;
      }

      id = R.id.scrollBody;
      DesignConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.scrollView;
      DesignScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_access_permission_title;
      DesignTextView selectAccessPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAccessPermissionTitle == null) {
        break missingId;
      }

      id = R.id.storage_permission;
      DescriptionWithDash storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }

      id = R.id.storage_permission_description;
      DesignTextView storagePermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionDescription == null) {
        break missingId;
      }

      id = R.id.subtitle;
      DesignTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.telephony_permission;
      DescriptionWithDash telephonyPermission = ViewBindings.findChildViewById(rootView, id);
      if (telephonyPermission == null) {
        break missingId;
      }

      id = R.id.telephony_permission_description;
      DesignTextView telephonyPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (telephonyPermissionDescription == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to DesignLinearLayout; a root of another class throws ClassCastException
      // here even though every child was found.
      return new ActivityCheckPermissionBinding((DesignLinearLayout) rootView, bluetoothPermission,
          bluetoothPermissionDescription, buttonConfirm, cameraPermission,
          carmeraPermissionDescription, locationPermission, locationPermissionDescription,
          noticePermission, noticePermissionDescription, permissionGuideDescription01,
          permissionGuideDescription02, requiredAccessPermissionTitle, scrollBody, scrollView,
          selectAccessPermissionTitle, storagePermission, storagePermissionDescription, subtitle,
          telephonyPermission, telephonyPermissionDescription, title);
    }
    // getResourceName converts the numeric ID into its resource name, so the message shows which
    // view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every binding it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

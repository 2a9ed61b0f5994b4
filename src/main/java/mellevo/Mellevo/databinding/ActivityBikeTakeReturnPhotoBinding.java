/*
 * Holds typed references to the views of the activity_bike_take_return_photo layout, including a
 * CameraView from the fotoapparat library alongside buttons, texts and containers. Either inflate
 * overload loads the layout and hands its root to bind, which looks up twelve child views by id in
 * a fixed order and builds the binding only when all are present. If any is absent, the lookup
 * stops at the first such id and a NullPointerException names it. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fotoapparat.view.CameraView;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

/**
 * Only bind calls the private constructor, so a binding never holds a null child view.
 */
public final class ActivityBikeTakeReturnPhotoBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignImageView bikeTakeAReturnShotCamera;

  public final DesignTextView bikeTakeAReturnShotDesc;

  public final DesignTextView bikeTakeAReturnShotTitle;

  /**
   * Filled from the view with id button_bike_return_shot_confirm, which does not match this
   * field's name, so renaming either the field or the id means checking the lookup in bind as
   * well.
   */
  public final DesignComponentButton buttonBriveRexConfirm;

  public final DesignComponentButton buttonBikeTakeAPhotoRetry;

  public final DesignImageView buttonCameraFlash;

  public final DesignImageView cameraShootingButton;

  /**
   * The fotoapparat camera preview; this class only finds and casts it and does not start or stop
   * the camera.
   */
  public final CameraView cameraView;

  public final DesignConstraintLayout containerBikeTakeAReturnPhotoButton;

  public final DesignConstraintLayout containerTakeAReturnPhotoShot;

  public final DesignLinearLayout containerTakeAReturnPhotoShotButtons;

  public final DesignConstraintLayout dimmingViewTop;

  private ActivityBikeTakeReturnPhotoBinding(DesignConstraintLayout rootView,
      DesignImageView bikeTakeAReturnShotCamera,
      DesignTextView bikeTakeAReturnShotDesc,
      DesignTextView bikeTakeAReturnShotTitle,
      DesignComponentButton buttonBriveRexConfirm,
      DesignComponentButton buttonBikeTakeAPhotoRetry,
      DesignImageView buttonCameraFlash, DesignImageView cameraShootingButton,
      CameraView cameraView,
      DesignConstraintLayout containerBikeTakeAReturnPhotoButton,
      DesignConstraintLayout containerTakeAReturnPhotoShot,
      DesignLinearLayout containerTakeAReturnPhotoShotButtons,
      DesignConstraintLayout dimmingViewTop) {
    this.rootView = rootView;
    this.bikeTakeAReturnShotCamera = bikeTakeAReturnShotCamera;
    this.bikeTakeAReturnShotDesc = bikeTakeAReturnShotDesc;
    this.bikeTakeAReturnShotTitle = bikeTakeAReturnShotTitle;
    this.buttonBriveRexConfirm = buttonBriveRexConfirm;
    this.buttonBikeTakeAPhotoRetry = buttonBikeTakeAPhotoRetry;
    this.buttonCameraFlash = buttonCameraFlash;
    this.cameraShootingButton = cameraShootingButton;
    this.cameraView = cameraView;
    this.containerBikeTakeAReturnPhotoButton = containerBikeTakeAReturnPhotoButton;
    this.containerTakeAReturnPhotoShot = containerTakeAReturnPhotoShot;
    this.containerTakeAReturnPhotoShotButtons = containerTakeAReturnPhotoShotButtons;
    this.dimmingViewTop = dimmingViewTop;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root lacks parent layout parameters until the
   * caller adds it somewhere.
   */
  public static ActivityBikeTakeReturnPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBikeTakeReturnPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflation never attaches, and the explicit addView below
    // does it instead, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bike_take_return_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because the ids are searched among its descendants
   * and any id not under it counts as missing.
   */
  public static ActivityBikeTakeReturnPhotoBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labeled block serves as one shared exit: every failed check breaks to the error path after
    // the block, while success returns from inside it. Lookup order follows the constructor's
    // argument order and decides which id is named when several are missing.
    missingId: {
      id = R.id.bike_take_a_return_shot_camera;
      DesignImageView bikeTakeAReturnShotCamera = ViewBindings.findChildViewById(rootView, id);
      if (bikeTakeAReturnShotCamera == null) {
        break missingId;
      }

      id = R.id.bike_take_a_return_shot_desc;
      DesignTextView bikeTakeAReturnShotDesc = ViewBindings.findChildViewById(rootView, id);
      if (bikeTakeAReturnShotDesc == null) {
        break missingId;
      }

      id = R.id.bike_take_a_return_shot_title;
      DesignTextView bikeTakeAReturnShotTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeTakeAReturnShotTitle == null) {
        break missingId;
      }

      id = R.id.button_bike_return_shot_confirm;
      DesignComponentButton buttonBriveRexConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonBriveRexConfirm == null) {
        break missingId;
      }

      id = R.id.button_bike_take_a_photo_retry;
      DesignComponentButton buttonBikeTakeAPhotoRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonBikeTakeAPhotoRetry == null) {
        break missingId;
      }

      id = R.id.button_camera_flash;
      DesignImageView buttonCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraFlash == null) {
        break missingId;
      }

      id = R.id.camera_shooting_button;
      DesignImageView cameraShootingButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraShootingButton == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.container_bike_take_a_return_photo_button;
      DesignConstraintLayout containerBikeTakeAReturnPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (containerBikeTakeAReturnPhotoButton == null) {
        break missingId;
      }

      id = R.id.container_take_a_return_photo_shot;
      DesignConstraintLayout containerTakeAReturnPhotoShot = ViewBindings.findChildViewById(rootView, id);
      if (containerTakeAReturnPhotoShot == null) {
        break missingId;
      }

      id = R.id.container_take_a_return_photo_shot_buttons;
      DesignLinearLayout containerTakeAReturnPhotoShotButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerTakeAReturnPhotoShotButtons == null) {
        break missingId;
      }

      id = R.id.dimming_view_top;
      DesignConstraintLayout dimmingViewTop = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewTop == null) {
        break missingId;
      }

      // The cast needs the root to be a DesignConstraintLayout; any other root type raises
      // ClassCastException even after all twelve children were found.
      return new ActivityBikeTakeReturnPhotoBinding((DesignConstraintLayout) rootView,
          bikeTakeAReturnShotCamera, bikeTakeAReturnShotDesc, bikeTakeAReturnShotTitle,
          buttonBriveRexConfirm, buttonBikeTakeAPhotoRetry, buttonCameraFlash,
          cameraShootingButton, cameraView, containerBikeTakeAReturnPhotoButton,
          containerTakeAReturnPhotoShot, containerTakeAReturnPhotoShotButtons, dimmingViewTop);
    }
    // getResourceName expands the failing numeric id into its full package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

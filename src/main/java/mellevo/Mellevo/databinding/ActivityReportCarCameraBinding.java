/*
 * Binds the car-report camera screen's layout into one object whose final fields point at its
 * camera preview, capture and confirm controls, photo guide views and toolbar, plus a nested
 * binding for the included guide-photo layout. inflate builds the views and passes the root to
 * bind, which can also be applied to a root inflated elsewhere. bind looks up each child in a
 * fixed order and throws on the first missing ID, so a returned binding has every field non-null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fotoapparat.view.CameraView;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivityReportCarCameraBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views by the edge of the
   * views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DesignTextView buttonConfirm;

  @NonNull
  public final DesignImageView buttonTakePhoto;

  /**
   * Camera preview view from the fotoapparat library; this binding only holds the reference and
   * does not start or stop the camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final DesignConstraintLayout containerCameraBottom;

  /**
   * Nested binding of the included guide-photo layout, stored instead of the include's root view.
   */
  @NonNull
  public final LayoutGuidePhotoBinding containerGuidePhoto;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so
   * setting visibility on it affects several views at once.
   */
  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final Group groupPhotoGuideImage;

  @NonNull
  public final DesignImageView iconPhotoGuide;

  @NonNull
  public final DesignImageView photoGuideImage;

  @NonNull
  public final DesignTextView photoGuideText;

  @NonNull
  public final DesignImageView photoList;

  @NonNull
  public final DesignTextView photoListCount;

  @NonNull
  public final MellevoToolbar toolbar;

  /**
   * Reachable only from bind after all fourteen lookups have passed, so no argument is null.
   */
  private ActivityReportCarCameraBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull DesignTextView buttonConfirm,
      @NonNull DesignImageView buttonTakePhoto, @NonNull CameraView cameraView,
      @NonNull DesignConstraintLayout containerCameraBottom,
      @NonNull LayoutGuidePhotoBinding containerGuidePhoto, @NonNull Group groupPhoto,
      @NonNull Group groupPhotoGuideImage, @NonNull DesignImageView iconPhotoGuide,
      @NonNull DesignImageView photoGuideImage, @NonNull DesignTextView photoGuideText,
      @NonNull DesignImageView photoList, @NonNull DesignTextView photoListCount,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonConfirm = buttonConfirm;
    this.buttonTakePhoto = buttonTakePhoto;
    this.cameraView = cameraView;
    this.containerCameraBottom = containerCameraBottom;
    this.containerGuidePhoto = containerGuidePhoto;
    this.groupPhoto = groupPhoto;
    this.groupPhotoGuideImage = groupPhotoGuideImage;
    this.iconPhotoGuide = iconPhotoGuide;
    this.photoGuideImage = photoGuideImage;
    this.photoGuideText = photoGuideText;
    this.photoList = photoList;
    this.photoListCount = photoListCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCarCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added by hand if attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityReportCarCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_car_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DesignConstraintLayout; the cast happens only after every lookup passes, so
   * a wrong root type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityReportCarCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Helpers such as Barrier and Group are real views with IDs in the hierarchy, so they are
      // found and required just like visible widgets.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      DesignTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      DesignImageView buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.container_camera_bottom;
      DesignConstraintLayout containerCameraBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerCameraBottom == null) {
        break missingId;
      }

      id = R.id.container_guide_photo;
      // The include is fetched as a plain View first, so its absence is reported by this ID; only
      // then is it wrapped by LayoutGuidePhotoBinding.bind.
      View containerGuidePhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerGuidePhoto == null) {
        break missingId;
      }
      LayoutGuidePhotoBinding binding_containerGuidePhoto = LayoutGuidePhotoBinding.bind(containerGuidePhoto);

      id = R.id.group_photo;
      Group groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.group_photo_guide_image;
      Group groupPhotoGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (groupPhotoGuideImage == null) {
        break missingId;
      }

      id = R.id.icon_photo_guide;
      DesignImageView iconPhotoGuide = ViewBindings.findChildViewById(rootView, id);
      if (iconPhotoGuide == null) {
        break missingId;
      }

      id = R.id.photo_guide_image;
      DesignImageView photoGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (photoGuideImage == null) {
        break missingId;
      }

      id = R.id.photo_guide_text;
      DesignTextView photoGuideText = ViewBindings.findChildViewById(rootView, id);
      if (photoGuideText == null) {
        break missingId;
      }

      id = R.id.photo_list;
      DesignImageView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.photo_list_count;
      DesignTextView photoListCount = ViewBindings.findChildViewById(rootView, id);
      if (photoListCount == null) {
        break missingId;
      }

      // Checked last; because lookups stop at the first miss, if both photo_list_count and toolbar
      // were absent the message would name photo_list_count.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReportCarCameraBinding((DesignConstraintLayout) rootView, barrier,
          buttonConfirm, buttonTakePhoto, cameraView, containerCameraBottom,
          binding_containerGuidePhoto, groupPhoto, groupPhotoGuideImage, iconPhotoGuide,
          photoGuideImage, photoGuideText, photoList, photoListCount, toolbar);
    }
    // Converts the ID left in id by the break into its resource name, so the message reads like
    // package:id/toolbar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

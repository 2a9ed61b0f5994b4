/*
 * Wraps the root view of the activity_register_license_camera layout and holds typed references to
 * sixteen of its descendants, so callers avoid repeated lookups. A caller can inflate through
 * either inflate overload, both of which end in bind, or call bind directly on a view it already
 * has. bind finds each child by ID and stops at the first one that is absent. Only when all
 * sixteen are present does it build the binding through the private constructor. Every reference
 * is final and set once, so the binding reflects the hierarchy as it was when bound.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fotoapparat.view.CameraView;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ActivityRegisterLicenseCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and its type
   * matches the cast that bind applies to the view it is given.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignConstraintLayout borderContainer;

  @NonNull
  public final DesignImageView borderFitBottom;

  @NonNull
  public final DesignImageView borderFitTop;

  /**
   * The only field typed with the io.fotoapparat CameraView. The layout must declare this class or
   * a subclass at camera_view, or bind fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final CameraView cameraView;

  /**
   * Despite its name, this reference is a DesignFrameLayout, so only frame-layout methods are
   * available on it without a further cast.
   */
  @NonNull
  public final DesignFrameLayout cancelTextView;

  /**
   * Declared as the platform ImageView, unlike the other image fields, which are all
   * DesignImageView.
   */
  @NonNull
  public final ImageView cropCheckView;

  @NonNull
  public final DesignImageView designImageView;

  /**
   * The four dimming views are typed only as View, so any View subclass in the layout satisfies
   * their lookups.
   */
  @NonNull
  public final View dimmingViewBottom;

  @NonNull
  public final View dimmingViewEnd;

  @NonNull
  public final View dimmingViewStart;

  @NonNull
  public final View dimmingViewTop;

  @NonNull
  public final DesignTextView guideTextView;

  @NonNull
  public final DesignConstraintLayout interestRegionContainer;

  @NonNull
  public final DesignView interestRegionView;

  @NonNull
  public final DesignLinearLayout loadingAnimationView;

  @NonNull
  public final DesignImageView takePhotoImageView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check when it arrives here.
   */
  private ActivityRegisterLicenseCameraBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout borderContainer, @NonNull DesignImageView borderFitBottom,
      @NonNull DesignImageView borderFitTop, @NonNull CameraView cameraView,
      @NonNull DesignFrameLayout cancelTextView, @NonNull ImageView cropCheckView,
      @NonNull DesignImageView designImageView, @NonNull View dimmingViewBottom,
      @NonNull View dimmingViewEnd, @NonNull View dimmingViewStart, @NonNull View dimmingViewTop,
      @NonNull DesignTextView guideTextView, @NonNull DesignConstraintLayout interestRegionContainer,
      @NonNull DesignView interestRegionView, @NonNull DesignLinearLayout loadingAnimationView,
      @NonNull DesignImageView takePhotoImageView) {
    this.rootView = rootView;
    this.borderContainer = borderContainer;
    this.borderFitBottom = borderFitBottom;
    this.borderFitTop = borderFitTop;
    this.cameraView = cameraView;
    this.cancelTextView = cancelTextView;
    this.cropCheckView = cropCheckView;
    this.designImageView = designImageView;
    this.dimmingViewBottom = dimmingViewBottom;
    this.dimmingViewEnd = dimmingViewEnd;
    this.dimmingViewStart = dimmingViewStart;
    this.dimmingViewTop = dimmingViewTop;
    this.guideTextView = guideTextView;
    this.interestRegionContainer = interestRegionContainer;
    this.interestRegionView = interestRegionView;
    this.loadingAnimationView = loadingAnimationView;
    this.takePhotoImageView = takePhotoImageView;
  }

  /**
   * Narrows the ViewBinding return type from View to DesignConstraintLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLicenseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout_ attributes are not turned into
    // LayoutParams. This suits callers that hand the root to a window themselves, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLicenseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies LayoutParams for
    // the root. Attaching is done separately below, because an attaching inflate would return the
    // parent and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_register_license_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLicenseCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the ID that was being tried.
    missingId: {
      // Lookups run in alphabetical order of the ID names, so when several views are absent the
      // error names the first in that order. For example, with both camera_view and
      // guide_text_view missing, the message names camera_view.
      id = R.id.border_container;
      // findChildViewById searches only the descendants of rootView, so the root itself never
      // matches. A match whose class differs from the declared type throws ClassCastException at
      // this assignment instead of taking the missing-view path.
      DesignConstraintLayout borderContainer = ViewBindings.findChildViewById(rootView, id);
      if (borderContainer == null) {
        break missingId;
      }

      id = R.id.border_fit_bottom;
      DesignImageView borderFitBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderFitBottom == null) {
        break missingId;
      }

      id = R.id.border_fit_top;
      DesignImageView borderFitTop = ViewBindings.findChildViewById(rootView, id);
      if (borderFitTop == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      DesignFrameLayout cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.crop_check_view;
      ImageView cropCheckView = ViewBindings.findChildViewById(rootView, id);
      if (cropCheckView == null) {
        break missingId;
      }

      id = R.id.designImageView;
      DesignImageView designImageView = ViewBindings.findChildViewById(rootView, id);
      if (designImageView == null) {
        break missingId;
      }

      id = R.id.dimming_view_bottom;
      View dimmingViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewBottom == null) {
        break missingId;
      }

      id = R.id.dimming_view_end;
      View dimmingViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewEnd == null) {
        break missingId;
      }

      id = R.id.dimming_view_start;
      View dimmingViewStart = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewStart == null) {
        break missingId;
      }

      id = R.id.dimming_view_top;
      View dimmingViewTop = ViewBindings.findChildViewById(rootView, id);
      if (dimmingViewTop == null) {
        break missingId;
      }

      id = R.id.guide_text_view;
      DesignTextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.interest_region_container;
      DesignConstraintLayout interestRegionContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestRegionContainer == null) {
        break missingId;
      }

      id = R.id.interest_region_view;
      DesignView interestRegionView = ViewBindings.findChildViewById(rootView, id);
      if (interestRegionView == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      DesignLinearLayout loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.take_photo_image_view;
      DesignImageView takePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoImageView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the layout root to be a
      // DesignConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityRegisterLicenseCameraBinding((DesignConstraintLayout) rootView,
          borderContainer, borderFitBottom, borderFitTop, cameraView, cancelTextView,
          cropCheckView, designImageView, dimmingViewBottom, dimmingViewEnd, dimmingViewStart,
          dimmingViewTop, guideTextView, interestRegionContainer, interestRegionView,
          loadingAnimationView, takePhotoImageView);
    }
    // getResourceName turns the numeric ID into its package:id/name form, for example one ending
    // in id/camera_view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resolved name. A layout that
    // drops or renames any required view therefore fails at bind time rather than at a later first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

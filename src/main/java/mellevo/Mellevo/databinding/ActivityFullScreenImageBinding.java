/*
 * Binds the full-screen image layout, whose root is a coordinator layout holding a zoomable
 * PhotoView and a toolbar. inflate builds the layout and passes the root to bind, which casts the
 * root and then looks up the two required children. If either child is missing, bind throws with
 * that child's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import kr.mellevo.common.view.widget.MellevoToolbar;
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout;

import mellevo.Mellevo.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final DesignCoordinatorLayout rootView;

  /**
   * The same object as the private root, kept under its layout name.
   */
  @NonNull
  public final DesignCoordinatorLayout coordinatorLayout;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final MellevoToolbar toolbar;

  private ActivityFullScreenImageBinding(@NonNull DesignCoordinatorLayout rootView,
      @NonNull DesignCoordinatorLayout coordinatorLayout, @NonNull PhotoView photoView,
      @NonNull MellevoToolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.photoView = photoView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // The root itself is the coordinator, so this cast throws ClassCastException before any lookup
    // if the layout's root has another class.
    DesignCoordinatorLayout coordinatorLayout = (DesignCoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Checked only after the photo view is found, so when both are missing the message names
      // photo_view.
      id = R.id.toolbar;
      MellevoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFullScreenImageBinding((DesignCoordinatorLayout) rootView,
          coordinatorLayout, photoView, toolbar);
    }
    // Reached only when a lookup returned null; id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the shimmer_dummy_location_text layout and exposes a DesignView placeholder, a
 * ConstraintLayout Guideline and the skeleton-loading root. inflate routes the new view through
 * bind, which finds the placeholder and then the guideline by id before calling the private
 * constructor. The first one missing ends bind with a NullPointerException naming its resource.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ShimmerDummyLocationTextBinding implements ViewBinding {
  @NonNull
  private final DesignComponentSkeletonLoading rootView;

  @NonNull
  public final DesignView dummyLocationTop;

  @NonNull
  public final Guideline guideSkeletonTopEnd;

  @NonNull
  public final DesignComponentSkeletonLoading shimmerDummyLocationContainer;

  private ShimmerDummyLocationTextBinding(@NonNull DesignComponentSkeletonLoading rootView,
      @NonNull DesignView dummyLocationTop, @NonNull Guideline guideSkeletonTopEnd,
      @NonNull DesignComponentSkeletonLoading shimmerDummyLocationContainer) {
    this.rootView = rootView;
    this.dummyLocationTop = dummyLocationTop;
    this.guideSkeletonTopEnd = guideSkeletonTopEnd;
    this.shimmerDummyLocationContainer = shimmerDummyLocationContainer;
  }

  @Override
  @NonNull
  public DesignComponentSkeletonLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDummyLocationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDummyLocationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the call returns the layout root itself rather than
    // parent. Attaching happens afterwards through addView, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_dummy_location_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDummyLocationTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dummy_location_top;
      DesignView dummyLocationTop = ViewBindings.findChildViewById(rootView, id);
      if (dummyLocationTop == null) {
        break missingId;
      }

      // The guideline is required like any visible view. A layout without guide_skeleton_top_end
      // fails bind even when dummy_location_top is present, and the message then names
      // guide_skeleton_top_end.
      id = R.id.guide_skeleton_top_end;
      Guideline guideSkeletonTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideSkeletonTopEnd == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search skips rootView. A root of
      // another type throws ClassCastException here, after both children were already found.
      DesignComponentSkeletonLoading shimmerDummyLocationContainer = (DesignComponentSkeletonLoading) rootView;

      return new ShimmerDummyLocationTextBinding((DesignComponentSkeletonLoading) rootView,
          dummyLocationTop, guideSkeletonTopEnd, shimmerDummyLocationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the shimmer_dummy_time_slider layout and wraps its root, which must be a
 * DesignComponentSkeletonLoading. bind checks the root for null, casts it and stores it twice, as
 * rootView and as shimmerRentalContainer.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ShimmerDummyTimeSliderBinding implements ViewBinding {
  @NonNull
  private final DesignComponentSkeletonLoading rootView;

  @NonNull
  public final DesignComponentSkeletonLoading shimmerRentalContainer;

  private ShimmerDummyTimeSliderBinding(@NonNull DesignComponentSkeletonLoading rootView,
      @NonNull DesignComponentSkeletonLoading shimmerRentalContainer) {
    this.rootView = rootView;
    this.shimmerRentalContainer = shimmerRentalContainer;
  }

  @Override
  @NonNull
  public DesignComponentSkeletonLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDummyTimeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDummyTimeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching through addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_dummy_time_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDummyTimeSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reached by cast because it is the only view this binding exposes. A root of
    // another type fails here with ClassCastException, and both fields end up holding the same
    // object.
    DesignComponentSkeletonLoading shimmerRentalContainer = (DesignComponentSkeletonLoading) rootView;

    return new ShimmerDummyTimeSliderBinding((DesignComponentSkeletonLoading) rootView,
        shimmerRentalContainer);
  }
}

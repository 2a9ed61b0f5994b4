/*
 * Inflates the shimmer_dummy_car_list_banner layout and wraps its root, which must be a
 * DesignComponentSkeletonLoading; no child views are exposed, so bind only checks the root for
 * null and casts it.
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

public final class ShimmerDummyCarListBannerBinding implements ViewBinding {
  @NonNull
  private final DesignComponentSkeletonLoading rootView;

  private ShimmerDummyCarListBannerBinding(@NonNull DesignComponentSkeletonLoading rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignComponentSkeletonLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDummyCarListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDummyCarListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent.
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_dummy_car_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDummyCarListBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ShimmerDummyCarListBannerBinding((DesignComponentSkeletonLoading) rootView);
  }
}

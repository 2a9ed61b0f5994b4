/*
 * Inflates the shimmer_dummy_car_list layout and exposes its DesignLinearLayout child
 * dummyCarContainer together with the skeleton-loading root. inflate hands the new view to bind,
 * which resolves the child by id, casts the root and passes both to the private constructor. A
 * missing child aborts with a NullPointerException naming its resource.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ShimmerDummyCarListBinding implements ViewBinding {
  @NonNull
  private final DesignComponentSkeletonLoading rootView;

  @NonNull
  public final DesignLinearLayout dummyCarContainer;

  @NonNull
  public final DesignComponentSkeletonLoading shimmerCarListContainer;

  private ShimmerDummyCarListBinding(@NonNull DesignComponentSkeletonLoading rootView,
      @NonNull DesignLinearLayout dummyCarContainer,
      @NonNull DesignComponentSkeletonLoading shimmerCarListContainer) {
    this.rootView = rootView;
    this.dummyCarContainer = dummyCarContainer;
    this.shimmerCarListContainer = shimmerCarListContainer;
  }

  @Override
  @NonNull
  public DesignComponentSkeletonLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDummyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDummyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching
    // happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_dummy_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDummyCarListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dummy_car_container;
      DesignLinearLayout dummyCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (dummyCarContainer == null) {
        break missingId;
      }

      // shimmerCarListContainer is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below rootView and would not match the root's own id. It
      // is the same object getRoot() returns.
      DesignComponentSkeletonLoading shimmerCarListContainer = (DesignComponentSkeletonLoading) rootView;

      return new ShimmerDummyCarListBinding((DesignComponentSkeletonLoading) rootView, dummyCarContainer,
          shimmerCarListContainer);
    }
    // This line is reached only through break. id holds the failed lookup's value, which here can
    // only be R.id.dummy_car_container. getResourceName turns it into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

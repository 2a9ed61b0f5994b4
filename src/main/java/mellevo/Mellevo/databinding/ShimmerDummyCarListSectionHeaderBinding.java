/*
 * Inflates the shimmer_dummy_car_list_section_header layout and exposes three DesignView
 * placeholders, one title and two descriptions, plus the skeleton-loading root. inflate delegates
 * to bind, which resolves the placeholders one by one. It builds the binding through the private
 * constructor only when all three are found. The first missing placeholder ends bind with a
 * NullPointerException naming it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ShimmerDummyCarListSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignComponentSkeletonLoading rootView;

  @NonNull
  public final DesignView dummyDescFirst;

  @NonNull
  public final DesignView dummyDescSecond;

  @NonNull
  public final DesignView dummyTitle;

  @NonNull
  public final DesignComponentSkeletonLoading shimmerDummyLocationContainer;

  private ShimmerDummyCarListSectionHeaderBinding(@NonNull DesignComponentSkeletonLoading rootView,
      @NonNull DesignView dummyDescFirst, @NonNull DesignView dummyDescSecond,
      @NonNull DesignView dummyTitle,
      @NonNull DesignComponentSkeletonLoading shimmerDummyLocationContainer) {
    this.rootView = rootView;
    this.dummyDescFirst = dummyDescFirst;
    this.dummyDescSecond = dummyDescSecond;
    this.dummyTitle = dummyTitle;
    this.shimmerDummyLocationContainer = shimmerDummyLocationContainer;
  }

  @Override
  @NonNull
  public DesignComponentSkeletonLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDummyCarListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDummyCarListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root, which bind needs.
    // When attachToParent is true the view is added afterwards, so parent may be null only when it
    // is false.
    View root = inflater.inflate(R.layout.shimmer_dummy_car_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDummyCarListSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dummy_desc_first;
      DesignView dummyDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (dummyDescFirst == null) {
        break missingId;
      }

      // If dummy_desc_first was found but this view is missing, id now holds
      // R.id.dummy_desc_second, so the message names dummy_desc_second and not the earlier view.
      id = R.id.dummy_desc_second;
      DesignView dummyDescSecond = ViewBindings.findChildViewById(rootView, id);
      if (dummyDescSecond == null) {
        break missingId;
      }

      id = R.id.dummy_title;
      DesignView dummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dummyTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search does not test rootView itself.
      // shimmerDummyLocationContainer and getRoot() refer to one object, and a root of another
      // type throws ClassCastException.
      DesignComponentSkeletonLoading shimmerDummyLocationContainer = (DesignComponentSkeletonLoading) rootView;

      return new ShimmerDummyCarListSectionHeaderBinding((DesignComponentSkeletonLoading) rootView,
          dummyDescFirst, dummyDescSecond, dummyTitle, shimmerDummyLocationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

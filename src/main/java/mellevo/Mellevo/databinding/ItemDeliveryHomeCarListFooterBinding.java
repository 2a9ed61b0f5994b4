/*
 * Wraps the car-list footer layout, whose root is a single DesignView with no child views bound.
 * inflate builds it from the layout resource and passes it to bind, which only checks for null and
 * casts.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeCarListFooterBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemDeliveryHomeCarListFooterBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeCarListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeCarListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_home_car_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeCarListFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemDeliveryHomeCarListFooterBinding((DesignView) rootView);
  }
}

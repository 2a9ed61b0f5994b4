/*
 * Wraps the divider item layout, whose only bound view is the root itself, a DesignFrameLayout.
 * inflate builds the tree from the layout resource and hands it to bind, which checks for null and
 * casts without any child lookup.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignFrameLayout;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeCarListDividerBinding implements ViewBinding {
  @NonNull
  private final DesignFrameLayout rootView;

  private ItemDeliveryHomeCarListDividerBinding(@NonNull DesignFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeCarListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeCarListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is left to addView below, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_delivery_home_car_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeCarListDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DesignFrameLayout throws ClassCastException here.
    return new ItemDeliveryHomeCarListDividerBinding((DesignFrameLayout) rootView);
  }
}

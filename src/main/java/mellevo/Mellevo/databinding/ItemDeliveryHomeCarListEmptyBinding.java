/*
 * Wraps the empty-list item layout, a single DesignConstraintLayout root exposed under two names.
 * inflate builds the tree from the layout resource and passes it to bind, which needs no child
 * lookups and only checks for null and casts.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import mellevo.Mellevo.R;

public final class ItemDeliveryHomeCarListEmptyBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final DesignConstraintLayout background;

  private ItemDeliveryHomeCarListEmptyBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHomeCarListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryHomeCarListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_home_car_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHomeCarListEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, not a child, so no lookup can fail here; a root of another type
    // throws ClassCastException.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;
    return new ItemDeliveryHomeCarListEmptyBinding((DesignConstraintLayout) rootView, background);
  }
}

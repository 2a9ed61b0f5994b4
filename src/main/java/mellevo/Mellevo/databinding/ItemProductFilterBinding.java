/*
 * Binds R.layout.item_product_filter, a frame-layout root that wraps one ProductFilterChip, and
 * gives callers the chip as a typed field; inflate builds the tree and calls bind, which either
 * finds the chip or throws with its id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.socarapp4.feature.reservation.ProductFilterChip;

import mellevo.Mellevo.R;

public final class ItemProductFilterBinding implements ViewBinding {
  @NonNull
  private final DesignFrameLayout rootView;

  /**
   * The chip is resolved by an id lookup in bind, not by casting the root, and is typed by that
   * lookup.
   */
  @NonNull
  public final ProductFilterChip productFilterChip;

  private ItemProductFilterBinding(@NonNull DesignFrameLayout rootView,
      @NonNull ProductFilterChip productFilterChip) {
    this.rootView = rootView;
    this.productFilterChip = productFilterChip;
  }

  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // With one required child this block has a single exit: a null chip breaks out with id set to
    // R.id.product_filter_chip, the only id this message can name.
    missingId: {
      id = R.id.product_filter_chip;
      ProductFilterChip productFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (productFilterChip == null) {
        break missingId;
      }

      // The root is cast to DesignFrameLayout only after the chip is found; a root of another type
      // throws ClassCastException.
      return new ItemProductFilterBinding((DesignFrameLayout) rootView, productFilterChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_reserve_additional_discount_tail layout, whose root is a single DesignView with
 * no children to look up. inflate builds the view and passes it to bind, which only checks for
 * null and casts it.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemReserveAdditionalDiscountTailBinding implements ViewBinding {
  @NonNull
  private final DesignView rootView;

  private ItemReserveAdditionalDiscountTailBinding(@NonNull DesignView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveAdditionalDiscountTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveAdditionalDiscountTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_reserve_additional_discount_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveAdditionalDiscountTailBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DesignView.
    return new ItemReserveAdditionalDiscountTailBinding((DesignView) rootView);
  }
}

/*
 * Binds the item_reserve_additional_discount layout, holding a description, a discount amount and
 * a title that is a check button. The inflate overloads build and optionally attach the tree, then
 * call bind. bind resolves description, discount_amount and title in turn and returns the binding
 * only when all three exist; otherwise it throws a NullPointerException with the first missing
 * id's name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReserveAdditionalDiscountBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignTextView description;

  @NonNull
  public final DesignTextView discountAmount;

  /**
   * title is a DesignComponentCheckButton here, while the same R.id.title is read as a
   * DesignTextView in the header binding, so the class used for title depends on the layout being
   * bound.
   */
  @NonNull
  public final DesignComponentCheckButton title;

  private ItemReserveAdditionalDiscountBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView description, @NonNull DesignTextView discountAmount,
      @NonNull DesignComponentCheckButton title) {
    this.rootView = rootView;
    this.description = description;
    this.discountAmount = discountAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveAdditionalDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveAdditionalDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the explicit addView below is the only attach
    // step.
    View root = inflater.inflate(R.layout.item_reserve_additional_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveAdditionalDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // description is checked first, so it is the one reported if several views are missing.
    missingId: {
      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      DesignTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.title;
      DesignComponentCheckButton title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new ItemReserveAdditionalDiscountBinding((DesignConstraintLayout) rootView, description,
          discountAmount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_reserve_affiliate_discount layout, exposing the amount and name text views beside
 * the root. inflate creates the tree and calls bind, which looks up text_affiliate_discount_amount
 * before text_affiliate_discount_name. The binding is built only when both are found; otherwise
 * bind throws a NullPointerException naming the missing id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReserveAffiliateDiscountBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Both fields are DesignTextView, so only the ids keep amount and name from swapping.
   */
  @NonNull
  public final DesignTextView textAffiliateDiscountAmount;

  @NonNull
  public final DesignTextView textAffiliateDiscountName;

  private ItemReserveAffiliateDiscountBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView textAffiliateDiscountAmount,
      @NonNull DesignTextView textAffiliateDiscountName) {
    this.rootView = rootView;
    this.textAffiliateDiscountAmount = textAffiliateDiscountAmount;
    this.textAffiliateDiscountName = textAffiliateDiscountName;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveAffiliateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveAffiliateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters, but attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_reserve_affiliate_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveAffiliateDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Amount is checked before name, so the amount id is reported when both are absent.
    missingId: {
      id = R.id.text_affiliate_discount_amount;
      DesignTextView textAffiliateDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAffiliateDiscountAmount == null) {
        break missingId;
      }

      id = R.id.text_affiliate_discount_name;
      DesignTextView textAffiliateDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (textAffiliateDiscountName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException for any
      // root that is not a DesignConstraintLayout.
      return new ItemReserveAffiliateDiscountBinding((DesignConstraintLayout) rootView,
          textAffiliateDiscountAmount, textAffiliateDiscountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
